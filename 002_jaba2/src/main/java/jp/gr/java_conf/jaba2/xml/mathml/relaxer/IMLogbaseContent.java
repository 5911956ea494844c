package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Node;

/**
 * A child of a logbase element.
 */
public interface IMLogbaseContent extends IMNode
{
    public void makeElement(Node parent);
}
