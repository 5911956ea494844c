/*
 * Contract for objects that append their own DOM form under a node.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import org.w3c.dom.Node;

public interface IGAppinfoPCDATA
{
    public void makeElement(Node parent);
}
