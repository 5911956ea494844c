/*
 * Binds minLength facets. The constructors forward an RStack, Document or Element to setup, and
 * the static matchers check a stack's next child first.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds a minLength element: its prefix, the value attribute and an optional annotation child.
 */
public class GMinLength extends GFacet {

    public GMinLength() {
        super("minLength");
    }

    public GMinLength(RStack rstack) {
        this();
        setup(rstack);
    }

    public GMinLength(Document document) {
        this();
        setup(document);
    }

    public GMinLength(Element element) {
        this();
        setup(element);
    }

    /**
     * Any child other than one leading annotation makes this false.
     */
    public static boolean isMatch(Element element) {
        return isFacet(element, "minLength");
    }

    public static boolean isMatch(RStack rstack) {
        return isMatch(rstack.peekElement());
    }

    /**
     * Pops only when isMatch is true, leaving a failed try's stack intact.
     */
    public static boolean isMatchHungry(RStack rstack) {
        return rstack.popElementIf(isMatch(rstack));
    }
}
