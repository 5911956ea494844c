package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import org.w3c.dom.Node;

/**
 * Common type for the single child that a topLevel element can hold.
 */
public interface IGTopLevelContent
{
    public void makeElement(Node parent);
}
