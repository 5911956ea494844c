package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A none element: no element at all. It has no attributes or children.
 */
public class GNone extends GElement
        implements IGHedgeRuleContent, IGTopLevelContent, IGSequenceContent, IGChoiceContent {


    public GNone() {
        super("none");
    }

    public GNone(RStack rstack) {
        this();
        setup(rstack);
    }

    public GNone(Document document) {
        this();
        setup(document);
    }

    public GNone(Element element) {
        this();
        setup(element);
    }

    void init(Element element, RStack rstack) {
        // no attributes
    }

    void makeContent(Element element) {
        // no attributes
    }

    /**
     * True for the tag with no children.
     */
    public static boolean isMatch(Element element) {
        return URelaxer2.isTargetElement(element, NAMESPACE, "none")
                && new RStack(element).isEmptyElement();
    }

    public static boolean isMatch(RStack rstack) {
        return isMatch(rstack.peekElement());
    }

    /**
     * Pops only on a match, so a failed try leaves the stack for the next alternative.
     */
    public static boolean isMatchHungry(RStack rstack) {
        return rstack.popElementIf(isMatch(rstack));
    }
}
