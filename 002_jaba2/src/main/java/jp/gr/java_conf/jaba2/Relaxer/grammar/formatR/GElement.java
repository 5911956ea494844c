package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base of the grammar elements written on GDuration's pattern: the prefix, the three setup forms,
 * and makeElement, which writes the element in the relaxNamespace and lets the subclass add its
 * attributes and children. It also reads and checks the two shared child lists.
 */
abstract class GElement
        implements Serializable, IGAppinfoPCDATA, IGDocumentationPCDATA {

    static final String NAMESPACE = "http://www.xml.gr.jp/xmlns/relaxNamespace";

    private final String tag_;
    private String xmlPrefix_;

    GElement(String tag) {
        tag_ = tag;
    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element element) {
        xmlPrefix_ = element.getPrefix();
        init(element, new RStack(element));
    }

    public void setup(RStack rstack) {
        setup(rstack.popElement());
    }

    /**
     * Reads the attributes, and the children from rstack. Does no validation, so call isMatch
     * first; reading stops at the first child that does not fit.
     */
    abstract void init(Element element, RStack rstack);

    public void makeElement(Node node) {
        Document document;
        // A Document has no owner document, so it is used directly when the element goes at the
        // root.
        if (node instanceof Document) {
            document = (Document) node;
        } else {
            document = node.getOwnerDocument();
        }

        Element element = document.createElementNS(NAMESPACE, tag_);
        if (xmlPrefix_ != null) {
            element.setPrefix(xmlPrefix_);
        }
        makeContent(element);
        node.appendChild(element);
    }

    /**
     * Writes the attributes and children onto element.
     */
    abstract void makeContent(Element element);

    public final String getXmlPrefix() {
        return xmlPrefix_;
    }

    public final void setXmlPrefix(String xmlPrefix) {
        xmlPrefix_ = xmlPrefix;
    }

    /**
     * Reads the next of ref | choice | sequence | none | empty, or returns null.
     */
    static Object readParticle(RStack rstack) {
        if (GRef.isMatch(rstack)) {
            return new GRef(rstack);
        } else if (GChoice.isMatch(rstack)) {
            return new GChoice(rstack);
        } else if (GSequence.isMatch(rstack)) {
            return new GSequence(rstack);
        } else if (GNone.isMatch(rstack)) {
            return new GNone(rstack);
        } else if (GEmpty.isMatch(rstack)) {
            return new GEmpty(rstack);
        }
        return null;
    }

    static boolean skipParticle(RStack rstack) {
        return GRef.isMatchHungry(rstack) || GChoice.isMatchHungry(rstack)
                || GSequence.isMatchHungry(rstack) || GNone.isMatchHungry(rstack)
                || GEmpty.isMatchHungry(rstack);
    }

    /**
     * Reads the next content of appinfo and documentation: text, simpleType or topLevel, or
     * returns null.
     */
    static Object readInfo(RStack rstack) {
        if (RString.isMatch(rstack)) {
            return new RString(rstack);
        } else if (GSimpleType.isMatch(rstack)) {
            return new GSimpleType(rstack);
        } else if (GTopLevel.isMatch(rstack)) {
            return new GTopLevel(rstack);
        }
        return null;
    }

    static boolean skipInfo(RStack rstack) {
        if (RString.isMatch(rstack)) {
            rstack.pop();
            return true;
        }
        return GSimpleType.isMatchHungry(rstack) || GTopLevel.isMatchHungry(rstack);
    }
}
