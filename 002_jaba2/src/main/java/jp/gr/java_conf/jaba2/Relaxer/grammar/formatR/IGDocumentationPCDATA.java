/*
 * Contract for values that append their own DOM form under a node.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import org.w3c.dom.Node;

public interface IGDocumentationPCDATA
{
    public void makeElement(Node parent);
}
