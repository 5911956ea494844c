/*
 * Represents a hedgeRule element of the relaxNamespace. Its state is the prefix, an optional
 * label, a namespace attribute, and one content child that is a ref, choice, sequence, none or
 * empty. init reads the attributes and hands the child to the first of those five classes whose
 * isMatch accepts it. makeElement writes the attributes and asks that child to write itself inside
 * the new element. The static isMatch methods check the same shape without building, and only the
 * hungry variant pops the element from a caller's stack.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GHedgeRule
        implements Serializable, IGDivContent, IGDocumentationPCDATA, IGAppinfoPCDATA, IGGrammarContent {

    private String xmlPrefix_;
    private String label_;
    private String namespace_;
    /**
     * The single child, typed by the shared interface so makeElement can call it whatever its
     * kind.
     */
    private IGHedgeRuleContent content_;

    public GHedgeRule() {
    }

    /**
     * @param rstack
     */
    public GHedgeRule(RStack rstack) {
        setup(rstack);
    }

    /**
     * @param document
     */
    public GHedgeRule(Document document) {
        setup(document);
    }

    /**
     * @param element
     */
    public GHedgeRule(Element element) {
        setup(element);
    }

    /**
     * @param document
     */
    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    /**
     * @param element
     */
    public void setup(Element element) {
        init(element);
    }

    /**
     * @param rstack
     */
    public void setup(RStack rstack) {
        // A parent that peeked with isMatch and then builds this object has its stack moved past
        // the hedgeRule here.
        setup(rstack.popElement());
    }

    /**
     * @param element
     */
    private void init(Element element) {
        RStack rstack = new RStack(element);

        xmlPrefix_ = element.getPrefix();
        label_ = URelaxer.getAttributePropertyAsString(element, "label");
        namespace_ = URelaxer.getAttributePropertyAsString(element,
                "namespace");

        // ref | choice | sequence | none | empty
        if (GRef.isMatch(rstack)) {
            setContent(new GRef(rstack));
        } else if (GChoice.isMatch(rstack)) {
            setContent(new GChoice(rstack));
        } else if (GSequence.isMatch(rstack)) {
            setContent(new GSequence(rstack));
        } else if (GNone.isMatch(rstack)) {
            setContent(new GNone(rstack));
        } else if (GEmpty.isMatch(rstack)) {
            setContent(new GEmpty(rstack));
        } else {
            // Reached when none of the five tests accepts the first child; construction then fails
            // instead of leaving content_ unset.
            throw new IllegalArgumentException();
        }
    }

    /**
     * @param node
     */
    public void makeElement(Node node) {

        // document
        Document document;
        // A Document creates the element itself; other nodes use their owner document.
        if (node instanceof Document) {
            document = (Document) node;
        } else {
            document = node.getOwnerDocument();
        }

        // hedgeRule element
        Element element = document.createElementNS(
                "http://www.xml.gr.jp/xmlns/relaxNamespace", "hedgeRule");

        // xmlPrefix
        if (xmlPrefix_ != null) {
            element.setPrefix(xmlPrefix_);
        }

        // label?
        if (label_ != null) {
            // label is written only when set, while namespace below is passed on unchecked;
            // content_ is then used without a null check, so an object from the no-argument
            // constructor needs setContent first.
            URelaxer.setAttributePropertyByString(element, "label", label_);
        }

        // namespace
        URelaxer.setAttributePropertyByString(element, "namespace",
                namespace_);

        // ref | choice | sequence | none | empty
        content_.makeElement(element);

        // append hedgeRule to node
        node.appendChild(element);
    }

    /**
     * @return prefix
     */
    final public String getXmlPrefix() {
        return xmlPrefix_;
    }

    /**
     * @param prefix
     */
    final public void setXmlPrefix(String prefix) {
        xmlPrefix_ = prefix;
    }

    /**
     * @return label
     */
    final public String getLabel() {
        return label_;
    }

    /**
     * @param label
     */
    final public void setLabel(String label) {
        label_ = label;
    }

    /**
     * @return namespace
     */
    final public String getNamespace() {
        return namespace_;
    }

    /**
     * @param namespace
     */
    final public void setNamespace(String namespace) {
        namespace_ = namespace;
    }

    /**
     * @return content
     */
    final public IGHedgeRuleContent getContent() {
        return content_;
    }

    /**
     * @param content
     */
    final public void setContent(IGHedgeRuleContent content) {
        content_ = content;
    }

    static public boolean isMatch(Element element) {
        // hedgeRule element?
        if (URelaxer2.isTargetElement(element, "http://www.xml.gr.jp/xmlns/relaxNamespace",
                "hedgeRule")) {

        } else {
            return false;
        }

        // Unlike the value facets, hedgeRule takes no annotation: the first child must already be
        // one of the five content kinds.
        RStack rstack = new RStack(element);

        // ref | choice | sequence | none | empty
        if (GRef.isMatchHungry(rstack)) {
        } else if (GChoice.isMatchHungry(rstack)) {
        } else if (GSequence.isMatchHungry(rstack)) {
        } else if (GNone.isMatchHungry(rstack)) {
        } else if (GEmpty.isMatchHungry(rstack)) {
        } else {
            // Fails when no alternative consumes the first child.
            return false;
        }

        // empty element?
        if (rstack.isEmptyElement()) {
        } else {
            // Only one content child is allowed, so any second child fails here; e.g. a ref
            // followed by an empty does not match.
            return false;
        }

        return true;
    }

    static public boolean isMatch(RStack rstack) {
        Element element = rstack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    static public boolean isMatchHungry(RStack rstack) {
        Element element = rstack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            // Popped only on success, leaving the stack as it was for the caller's next
            // alternative.
            rstack.popElement();
            return true;
        }
        return false;
    }
}
