/*
 * Binds period facets. The constructors hand their source to setup, and the static matchers test a
 * stack's next child before one is built.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds a period element: its prefix, the value attribute and an optional annotation child.
 */
public class GPeriod extends GFacet {

    public GPeriod() {
        // Keep this literal equal to the one isMatch checks.
        super("period");
    }

    public GPeriod(RStack rstack) {
        this();
        setup(rstack);
    }

    public GPeriod(Document document) {
        this();
        setup(document);
    }

    public GPeriod(Element element) {
        this();
        setup(element);
    }

    public static boolean isMatch(Element element) {
        return isFacet(element, "period");
    }

    /**
     * Peeks without popping, so a false answer costs nothing.
     */
    public static boolean isMatch(RStack rstack) {
        return isMatch(rstack.peekElement());
    }

    public static boolean isMatchHungry(RStack rstack) {
        return rstack.popElementIf(isMatch(rstack));
    }
}
