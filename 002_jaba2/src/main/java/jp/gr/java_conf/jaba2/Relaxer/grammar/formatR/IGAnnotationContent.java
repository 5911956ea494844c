/*
 * Contract for objects that append their own DOM form to a parent.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import org.w3c.dom.Node;

public interface IGAnnotationContent
{
    public void makeElement(Node parent);
}
