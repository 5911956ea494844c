/*
 * Binds minExclusive facets. The constructors forward their source to setup, and the static
 * matchers decide from a stack's next child whether one should be built.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds a minExclusive element: its prefix, the value attribute and an optional annotation child.
 */
public class GMinExclusive extends GFacet {

    public GMinExclusive() {
        super("minExclusive");
    }

    public GMinExclusive(RStack rstack) {
        this();
        setup(rstack);
    }

    public GMinExclusive(Document document) {
        this();
        setup(document);
    }

    public GMinExclusive(Element element) {
        this();
        setup(element);
    }

    /**
     * Same test as every GFacet subclass: the tag plus at most one annotation child.
     */
    public static boolean isMatch(Element element) {
        return isFacet(element, "minExclusive");
    }

    public static boolean isMatch(RStack rstack) {
        return isMatch(rstack.peekElement());
    }

    /**
     * Consumes the element only on a match, so a caller can try other facets in turn.
     */
    public static boolean isMatchHungry(RStack rstack) {
        return rstack.popElementIf(isMatch(rstack));
    }
}
