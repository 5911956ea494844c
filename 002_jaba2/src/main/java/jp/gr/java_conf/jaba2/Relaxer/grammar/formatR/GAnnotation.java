/*
 * Reads and writes an annotation element as an ordered list of GAppinfo and GDocumentation
 * children. isMatch checks an element by consuming its children with the two classes'
 * isMatchHungry, and succeeds only if nothing is left. init runs from setup on a fresh RStack over
 * the element and builds the same children through readAnnotation. makeContent writes each child
 * back through its makeElement, in the order read or added.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * An annotation element: appinfo and documentation children, kept in document order.
 */
public class GAnnotation extends GElement
        implements IGAnnotationContent {

    private List content_ = new ArrayList();

    public GAnnotation() {
        super("annotation");
    }

    public GAnnotation(RStack rstack) {
        this();
        setup(rstack);
    }

    public GAnnotation(Document document) {
        this();
        setup(document);
    }

    public GAnnotation(Element element) {
        this();
        setup(element);
    }

    void init(Element element, RStack rstack) {
        // Cleared first so that a second setup replaces the children instead of appending to them.
        content_.clear();
        Object item;
        // Each readAnnotation call tests the next child with isMatch, which scans that child's
        // whole subtree, and the chosen constructor pops it through setup; null ends the loop.
        while ((item = readAnnotation(rstack)) != null) {
            content_.add(item);
        }
    }

    private static Object readAnnotation(RStack rstack) {
        if (GAppinfo.isMatch(rstack)) {
            return new GAppinfo(rstack);
        } else if (GDocumentation.isMatch(rstack)) {
            return new GDocumentation(rstack);
        }
        return null;
    }

    void makeContent(Element element) {
        for (int i = 0; i < content_.size(); i++) {
            ((IGAnnotationContent) content_.get(i)).makeElement(element);
        }
    }

    public final IGAnnotationContent[] getContent() {
        return (IGAnnotationContent[]) content_.toArray(new IGAnnotationContent[content_.size()]);
    }

    public final void addContent(IGAnnotationContent content) {
        content_.add(content);
    }

    /**
     * True for the tag when every child fits the content.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element, NAMESPACE, "annotation")) {
            return false;
        }
        RStack rstack = new RStack(element);
        // The body is empty because the conditions do the work: each pass takes one appinfo or
        // documentation child. The loop ends when neither accepts the next child, and the result
        // then rests on isEmptyElement.
        while (GAppinfo.isMatchHungry(rstack) || GDocumentation.isMatchHungry(rstack)) {
        }
        return rstack.isEmptyElement();
    }

    public static boolean isMatch(RStack rstack) {
        return isMatch(rstack.peekElement());
    }

    public static boolean isMatchHungry(RStack rstack) {
        return rstack.popElementIf(isMatch(rstack));
    }
}
