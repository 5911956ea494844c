/*
 * Binds scale facets. The constructors pass their source to setup, and the static matchers test
 * the next child before one is constructed.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds a scale element: its prefix, the value attribute and an optional annotation child.
 */
public class GScale extends GFacet {

    public GScale() {
        super("scale");
    }

    public GScale(RStack rstack) {
        this();
        setup(rstack);
    }

    public GScale(Document document) {
        this();
        setup(document);
    }

    public GScale(Element element) {
        this();
        setup(element);
    }

    /**
     * A second annotation or any other child makes this false.
     */
    public static boolean isMatch(Element element) {
        return isFacet(element, "scale");
    }

    public static boolean isMatch(RStack rstack) {
        return isMatch(rstack.peekElement());
    }

    /**
     * Pops the element only after isMatch accepts it.
     */
    public static boolean isMatchHungry(RStack rstack) {
        return rstack.popElementIf(isMatch(rstack));
    }
}
