/*
 * Binds the facet elements that carry a value attribute and may hold one annotation child. A
 * subclass supplies only the tag. init fills the value and annotation from a parsed element and
 * its child stack, and makeContent writes them back in the same order. The static isFacet gives
 * each subclass its match test, which runs before any object is built.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import org.w3c.dom.Element;

/**
 * Base of the facets written on GDuration's pattern: the value attribute and an optional
 * annotation child.
 */
abstract class GFacet extends GElement implements IGSimpleTypeContent {

    /**
     * Raw text of the value attribute, kept with no parsing or range check.
     */
    private String value_;
    /**
     * Null when no annotation was read or set, in which case makeContent writes no child.
     */
    private GAnnotation annotation_;

    GFacet(String tag) {
        super(tag);
    }

    void init(Element element, RStack rstack) {
        value_ = URelaxer.getAttributePropertyAsString(element, "value");

        // annotation?
        if (GAnnotation.isMatch(rstack)) {
            setAnnotation(new GAnnotation(rstack));
        }
    }

    void makeContent(Element element) {
        URelaxer.setAttributePropertyByString(element, "value", value_);
        if (annotation_ != null) {
            annotation_.makeElement(element);
        }
    }

    public final String getValue() {
        return value_;
    }

    public final void setValue(String value) {
        value_ = value;
    }

    public final GAnnotation getAnnotation() {
        return annotation_;
    }

    public final void setAnnotation(GAnnotation annotation) {
        annotation_ = annotation;
    }

    /**
     * True for the facet tag with at most an annotation inside.
     */
    static boolean isFacet(Element element, String tag) {
        if (!URelaxer2.isTargetElement(element, NAMESPACE, tag)) {
            return false;
        }
        // A fresh stack over this element's own children, so the check never moves the caller's
        // stack.
        RStack rstack = new RStack(element);
        GAnnotation.isMatchHungry(rstack);
        // True only when nothing remains after an optional leading annotation; a facet holding any
        // other child, or a second annotation, fails.
        return rstack.isEmptyElement();
    }
}
