package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import org.w3c.dom.Node;

/**
 * Common type for simpleType facets; each writes its element under the parent.
 */
public interface IGSimpleTypeContent
{
    public void makeElement(Node parent);
}
