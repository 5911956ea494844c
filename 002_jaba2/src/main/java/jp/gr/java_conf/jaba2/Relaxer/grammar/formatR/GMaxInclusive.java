/*
 * Binds maxInclusive facets. The constructors pass their source to setup, and the static matchers
 * test the next child of a stack before one is built.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds a maxInclusive element: its prefix, the value attribute and an optional annotation child.
 */
public class GMaxInclusive extends GFacet {

    public GMaxInclusive() {
        // This tag and the literal in isMatch are separate strings, so both must change together.
        super("maxInclusive");
    }

    public GMaxInclusive(RStack rstack) {
        this();
        setup(rstack);
    }

    public GMaxInclusive(Document document) {
        this();
        setup(document);
    }

    public GMaxInclusive(Element element) {
        this();
        setup(element);
    }

    public static boolean isMatch(Element element) {
        return isFacet(element, "maxInclusive");
    }

    /**
     * Peeks only, so the stack is unchanged whatever the answer.
     */
    public static boolean isMatch(RStack rstack) {
        return isMatch(rstack.peekElement());
    }

    public static boolean isMatchHungry(RStack rstack) {
        return rstack.popElementIf(isMatch(rstack));
    }
}
