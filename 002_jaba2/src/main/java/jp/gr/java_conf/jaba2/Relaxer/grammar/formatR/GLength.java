/*
 * Converts a length element in the relaxNamespace to an object and back, keeping its prefix, value
 * attribute and optional annotation. Building from an element, a document's root or a popped stack
 * element all go through init. makeElement reverses init by creating the element and attaching it
 * to a given node. The static isMatch methods accept only an element carrying at most one
 * annotation child. Only the hungry form removes the element from a caller's stack.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GLength
        implements Serializable, IGSimpleTypeContent, IGAppinfoPCDATA, IGDocumentationPCDATA {

    /**
     * Recorded prefix of the source element; null leaves the written element unprefixed.
     */
    private String xmlPrefix_;
    private String value_;
    private GAnnotation annotation_;

    public GLength() {
    }

    public GLength(RStack rstack) {
        setup(rstack);
    }

    public GLength(Document document) {
        setup(document);
    }

    public GLength(Element element) {
        setup(element);
    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack rstack) {
        // Always pops, so callers are expected to test with isMatch before constructing from a
        // stack.
        setup(rstack.popElement());
    }

    private void init(Element element) {
        // Own stack over this element's children; the caller's stack is not touched by the reads
        // below.
        RStack rstack = new RStack(element);

        xmlPrefix_ = element.getPrefix();
        value_ = URelaxer.getAttributePropertyAsString(element, "value");

        // annotation?
        if (GAnnotation.isMatch(rstack)) {
            // Taken only if the first child is an annotation; otherwise annotation_ is left
            // unchanged, including any value from an earlier setup.
            setAnnotation(new GAnnotation(rstack));
        }
    }

    public void makeElement(Node node) {

        Document document;
        // Uses the node itself when it is a Document, otherwise its owner document, to create the
        // element.
        if (node instanceof Document) {
            document = (Document) node;
        } else {
            document = node.getOwnerDocument();
        }

        Element element = document.createElementNS(
                "http://www.xml.gr.jp/xmlns/relaxNamespace", "length");

        // prefix
        if (xmlPrefix_ != null) {
            // Skipped when no prefix is known, so the element keeps just its namespace URI.
            element.setPrefix(xmlPrefix_);
        }

        // value
        URelaxer.setAttributePropertyByString(element, "value", value_);

        // annotation?
        if (annotation_ != null) {
            annotation_.makeElement(element);
        }

        // Attached last, once the value attribute and annotation child are in place.
        node.appendChild(element);
    }

    public final String getXmlPrefix() {
        return xmlPrefix_;
    }

    public final void setXmlPrefix(String xmlPrefix) {
        xmlPrefix_ = xmlPrefix;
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

    public static boolean isMatch(Element element) {
        if (URelaxer2.isTargetElement(element, "http://www.xml.gr.jp/xmlns/relaxNamespace",
                "length")) {

        } else {
            return false;
        }

        // The optional annotation is popped from this private stack so the emptiness check below
        // judges only the remaining children.
        RStack rstack = new RStack(element);

        // annotation?
        if (GAnnotation.isMatchHungry(rstack)) {
        }

        // empty element?
        if (rstack.isEmptyElement()) {
        } else {
            // Any child other than one leading annotation rejects the element, for example two
            // annotations in a row.
            return false;
        }

        return true;
    }

    public static boolean isMatch(RStack rstack) {
        Element element = rstack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack rstack) {
        Element element = rstack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            // Removed from the stack only after a successful match; a failure leaves the stack
            // intact.
            rstack.popElement();
            return true;
        }
        return false;
    }
}
