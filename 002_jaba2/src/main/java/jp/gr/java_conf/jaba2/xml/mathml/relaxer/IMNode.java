package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Node;

/**
 * A node that writes itself under a DOM parent: what every content interface of this package
 * shares.
 */
interface IMNode extends IRNode
{
    public void makeElement(Node parent);
}
