package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Node;

/**
 * A text or child of a mn element.
 */
public interface IMMnPCDATA extends IMNode
{
    public void makeElement(Node parent);
}
