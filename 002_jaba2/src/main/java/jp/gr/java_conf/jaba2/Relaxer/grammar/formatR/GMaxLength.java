/*
 * Binds maxLength facets. The constructors pass an RStack, Document or Element to setup, and the
 * static matchers check the next child before an instance is made.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds a maxLength element: its prefix, the value attribute and an optional annotation child.
 */
public class GMaxLength extends GFacet {

    public GMaxLength() {
        super("maxLength");
    }

    public GMaxLength(RStack rstack) {
        this();
        setup(rstack);
    }

    public GMaxLength(Document document) {
        this();
        setup(document);
    }

    public GMaxLength(Element element) {
        this();
        setup(element);
    }

    /**
     * Accepts maxLength with an optional annotation only; the value text itself is never checked
     * here.
     */
    public static boolean isMatch(Element element) {
        return isFacet(element, "maxLength");
    }

    public static boolean isMatch(RStack rstack) {
        return isMatch(rstack.peekElement());
    }

    /**
     * A false result leaves the stack for the next alternative.
     */
    public static boolean isMatchHungry(RStack rstack) {
        return rstack.popElementIf(isMatch(rstack));
    }
}
