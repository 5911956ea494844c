/*
 * Binds precision facets. The constructors forward an RStack, Document or Element to setup, and
 * the static matchers check the next child first.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds a precision element: its prefix, the value attribute and an optional annotation child.
 */
public class GPrecision extends GFacet {

    public GPrecision() {
        super("precision");
    }

    public GPrecision(RStack rstack) {
        this();
        setup(rstack);
    }

    public GPrecision(Document document) {
        this();
        setup(document);
    }

    public GPrecision(Element element) {
        this();
        setup(element);
    }

    /**
     * Accepts the tag with at most one annotation child, through GFacet.isFacet.
     */
    public static boolean isMatch(Element element) {
        return isFacet(element, "precision");
    }

    public static boolean isMatch(RStack rstack) {
        return isMatch(rstack.peekElement());
    }

    /**
     * A failed match leaves the element on the stack for other alternatives.
     */
    public static boolean isMatchHungry(RStack rstack) {
        return rstack.popElementIf(isMatch(rstack));
    }
}
