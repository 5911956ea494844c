/*
 * Binds a module element holding two attributes, namespace and location. init copies both
 * attributes from a parsed element, and makeContent writes both back. The static matchers accept
 * the tag only when it has no children, so a parser can test the next child of a stack before it
 * builds a GModule from it. No child is ever read, so init ignores the stack it is given.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A module element: the module of a namespace, with an optional location.
 */
public class GModule extends GElement
        implements IGGrammarContent, IGDivContent {

    /**
     * Raw namespace attribute text, copied as is with no check.
     */
    private String namespace_;
    /**
     * Raw location attribute text, read and written the same way as the namespace.
     */
    private String location_;

    public GModule() {
        super("module");
    }

    public GModule(RStack rstack) {
        this();
        setup(rstack);
    }

    public GModule(Document document) {
        this();
        setup(document);
    }

    public GModule(Element element) {
        this();
        setup(element);
    }

    void init(Element element, RStack rstack) {
        namespace_ = URelaxer.getAttributePropertyAsString(element, "namespace");
        location_ = URelaxer.getAttributePropertyAsString(element, "location");
    }

    void makeContent(Element element) {
        URelaxer.setAttributePropertyByString(element, "namespace", namespace_);
        URelaxer.setAttributePropertyByString(element, "location", location_);
    }

    public final String getNamespace() {
        return namespace_;
    }

    public final void setNamespace(String namespace) {
        namespace_ = namespace;
    }

    public final String getLocation() {
        return location_;
    }

    public final void setLocation(String location) {
        location_ = location;
    }

    /**
     * True for the tag with no children.
     */
    public static boolean isMatch(Element element) {
        // A module with any child at all, even text or an annotation, is rejected, unlike the
        // facet classes, which allow one annotation.
        return URelaxer2.isTargetElement(element, NAMESPACE, "module")
                && new RStack(element).isEmptyElement();
    }

    /**
     * Peeks only; the caller's stack does not move.
     */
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
