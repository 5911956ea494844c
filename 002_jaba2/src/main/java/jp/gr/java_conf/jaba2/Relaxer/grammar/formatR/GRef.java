/*
 * Binds an empty "ref" element that names a label. Each constructor passes its stack, document or
 * element to setup, and init and makeContent carry the label between the object and the element's
 * "label" attribute. isMatch checks the tag in NAMESPACE and that the element has no children;
 * isMatchHungry also hands that result to the stack's popElementIf.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A ref element: a reference to the hedge rules of a label.
 */
public class GRef extends GElement
        implements IGHedgeRuleContent, IGTopLevelContent, IGSequenceContent, IGChoiceContent {

    private String label_;

    public GRef() {
        super("ref");
    }

    public GRef(RStack rstack) {
        this();
        setup(rstack);
    }

    public GRef(Document document) {
        this();
        setup(document);
    }

    public GRef(Element element) {
        this();
        setup(element);
    }

    void init(Element element, RStack rstack) {
        label_ = URelaxer.getAttributePropertyAsString(element, "label");
    }

    void makeContent(Element element) {
        URelaxer.setAttributePropertyByString(element, "label", label_);
    }

    public final String getLabel() {
        return label_;
    }

    public final void setLabel(String label) {
        label_ = label;
    }

    /**
     * True for the tag with no children.
     */
    public static boolean isMatch(Element element) {
        // A new RStack over the element's own children tells whether it has any, so a "ref" with a
        // child is rejected.
        return URelaxer2.isTargetElement(element, NAMESPACE, "ref")
                && new RStack(element).isEmptyElement();
    }

    public static boolean isMatch(RStack rstack) {
        // Tests the stack's current element without moving past it.
        return isMatch(rstack.peekElement());
    }

    public static boolean isMatchHungry(RStack rstack) {
        return rstack.popElementIf(isMatch(rstack));
    }
}
