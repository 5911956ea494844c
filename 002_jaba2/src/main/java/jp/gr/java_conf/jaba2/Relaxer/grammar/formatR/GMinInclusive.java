/*
 * Binds minInclusive facets. The constructors hand their source to setup, and the static matchers
 * let a parser test the next child before constructing one.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds a minInclusive element: its prefix, the value attribute and an optional annotation child.
 */
public class GMinInclusive extends GFacet {

    public GMinInclusive() {
        // Must stay equal to the literal in isMatch, which is a separate string.
        super("minInclusive");
    }

    public GMinInclusive(RStack rstack) {
        this();
        setup(rstack);
    }

    public GMinInclusive(Document document) {
        this();
        setup(document);
    }

    public GMinInclusive(Element element) {
        this();
        setup(element);
    }

    public static boolean isMatch(Element element) {
        return isFacet(element, "minInclusive");
    }

    /**
     * Looks at the top element without popping it.
     */
    public static boolean isMatch(RStack rstack) {
        return isMatch(rstack.peekElement());
    }

    public static boolean isMatchHungry(RStack rstack) {
        return rstack.popElementIf(isMatch(rstack));
    }
}
