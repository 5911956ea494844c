/*
 * Binds pattern facets. The constructors pass their source to setup, and the static matchers check
 * the next child before an instance is made.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds a pattern element: its prefix, the value attribute and an optional annotation child.
 */
public class GPattern extends GFacet {

    public GPattern() {
        super("pattern");
    }

    public GPattern(RStack rstack) {
        this();
        setup(rstack);
    }

    public GPattern(Document document) {
        this();
        setup(document);
    }

    public GPattern(Element element) {
        this();
        setup(element);
    }

    /**
     * The value holds the pattern text unchanged; only the element's shape is tested.
     */
    public static boolean isMatch(Element element) {
        return isFacet(element, "pattern");
    }

    public static boolean isMatch(RStack rstack) {
        return isMatch(rstack.peekElement());
    }

    /**
     * Pops the element only on a match.
     */
    public static boolean isMatchHungry(RStack rstack) {
        return rstack.popElementIf(isMatch(rstack));
    }
}
