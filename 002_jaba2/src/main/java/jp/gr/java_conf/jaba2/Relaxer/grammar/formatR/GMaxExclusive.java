/*
 * Binds maxExclusive facets. The constructors hand an RStack, Document or Element to setup, and
 * the static matchers let a parser test the next child before it builds an instance.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds a maxExclusive element: its prefix, the value attribute and an optional annotation child.
 */
public class GMaxExclusive extends GFacet {

    public GMaxExclusive() {
        super("maxExclusive");
    }

    public GMaxExclusive(RStack rstack) {
        this();
        setup(rstack);
    }

    public GMaxExclusive(Document document) {
        this();
        setup(document);
    }

    public GMaxExclusive(Element element) {
        this();
        setup(element);
    }

    /**
     * Delegates to GFacet.isFacet, which requires the tag and at most one annotation inside.
     */
    public static boolean isMatch(Element element) {
        return isFacet(element, "maxExclusive");
    }

    public static boolean isMatch(RStack rstack) {
        return isMatch(rstack.peekElement());
    }

    /**
     * Pops the peeked element only when isMatch accepted it.
     */
    public static boolean isMatchHungry(RStack rstack) {
        return rstack.popElementIf(isMatch(rstack));
    }
}
