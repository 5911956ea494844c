/*
 * Converts the childless empty element of the relaxNamespace to an object that holds only its
 * prefix, and writes it back with makeElement. It can be built from a document's root, from a bare
 * element, or from a stack whose top element setup(RStack) pops. A parent can call the static
 * isMatch methods first; isMatchHungry also pops the element on success, which lets the parent
 * scan a sequence of children.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GEmpty
        implements Serializable, IGSequenceContent, IGChoiceContent,
        IGHedgeRuleContent, IGDocumentationPCDATA, IGTopLevelContent,
        IGAppinfoPCDATA {

    private String xmlPrefix_;

    public GEmpty() {
    }

    public GEmpty(RStack rstack) {
        setup(rstack);
    }

    public GEmpty(Document document) {
        setup(document);
    }

    public GEmpty(Element element) {
        setup(element);
    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack rstack) {
        // Popping here moves the caller's stack past this element.
        setup(rstack.popElement());
    }

    private void init(Element element) {
        RStack rstack = new RStack(element);

        // The prefix is the only state read; attributes and children are not examined when
        // building.
        xmlPrefix_ = element.getPrefix();
    }

    public void makeElement(Node node) {

        Document document;
        // A Document is used as is; any other node provides its owner document for creating the
        // element.
        if (node instanceof Document) {
            document = (Document) node;
        } else {
            document = node.getOwnerDocument();
        }

        Element element = document.createElementNS(
                "http://www.xml.gr.jp/xmlns/relaxNamespace", "empty");

        // prefix
        if (xmlPrefix_ != null) {
            // Set only when a prefix was recorded, so an unprefixed source yields an unprefixed
            // element.
            element.setPrefix(xmlPrefix_);
        }

        node.appendChild(element);
    }

    public final String getXmlPrefix() {
        return xmlPrefix_;
    }

    public final void setXmlPrefix(String xmlPrefix) {
        xmlPrefix_ = xmlPrefix;
    }

    public static boolean isMatch(Element element) {
        if (URelaxer2.isTargetElement(element, "http://www.xml.gr.jp/xmlns/relaxNamespace",
                "empty")) {

        } else {
            return false;
        }

        // Private stack over this element's children, used only for the emptiness test below.
        RStack rstack = new RStack(element);

        // empty element?
        if (rstack.isEmptyElement()) {
        } else {
            // No child of any kind is accepted here, not even an annotation.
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
            // Popped only after a match, so a failed test leaves the stack for the next
            // alternative in the caller's chain.
            rstack.popElement();
            return true;
        }
        return false;
    }
}
