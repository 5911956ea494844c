/*
 * Holds an attPool element's role and namespace attributes, which are read from a DOM element and
 * written back onto a new one; the element has no children. init copies both attributes into the
 * fields, and the setters can change them. makeContent writes them onto the element that
 * GElement.makeElement creates, so a parsed pool can be edited and written out again.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * An attPool element: the attribute pool of a role in a namespace.
 */
public class GAttPool extends GElement
        implements IGGrammarContent, IGDivContent {

    private String role_;
    private String namespace_;

    public GAttPool() {
        super("attPool");
    }

    public GAttPool(RStack rstack) {
        this();
        setup(rstack);
    }

    public GAttPool(Document document) {
        this();
        setup(document);
    }

    public GAttPool(Element element) {
        this();
        setup(element);
    }

    void init(Element element, RStack rstack) {
        role_ = URelaxer.getAttributePropertyAsString(element, "role");
        namespace_ = URelaxer.getAttributePropertyAsString(element, "namespace");
    }

    void makeContent(Element element) {
        URelaxer.setAttributePropertyByString(element, "role", role_);
        URelaxer.setAttributePropertyByString(element, "namespace", namespace_);
    }

    public final String getRole() {
        return role_;
    }

    public final void setRole(String role) {
        role_ = role;
    }

    public final String getNamespace() {
        return namespace_;
    }

    public final void setNamespace(String namespace) {
        namespace_ = namespace;
    }

    /**
     * True for the tag with no children.
     */
    public static boolean isMatch(Element element) {
        // The && short-circuits, so the RStack over the children is only built for an attPool tag.
        // Any child at all makes the match fail.
        return URelaxer2.isTargetElement(element, NAMESPACE, "attPool")
                && new RStack(element).isEmptyElement();
    }

    public static boolean isMatch(RStack rstack) {
        return isMatch(rstack.peekElement());
    }

    /**
     * isMatch's result goes to popElementIf, and its result is returned. GDiv.isMatch chains this
     * call with || as one of its four alternatives.
     */
    public static boolean isMatchHungry(RStack rstack) {
        return rstack.popElementIf(isMatch(rstack));
    }
}
