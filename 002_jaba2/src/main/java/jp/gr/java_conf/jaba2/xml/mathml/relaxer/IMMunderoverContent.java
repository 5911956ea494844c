package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Node;

/**
 * A child of a munderover element.
 */
public interface IMMunderoverContent extends IMNode
{
    public void makeElement(Node parent);
}
