/*
 * Holds a parsed grammar element of the relaxNamespace: its prefix, the relaxNamespaceVersion and
 * grammarVersion attributes, an optional annotation, a required topLevel child and an ordered list
 * of module, hedgeRule, attPool and div children. init walks the children through one shared
 * stack, and each child class's isMatch test and constructor take their elements in document
 * order. makeElement writes the same pieces back in that order. The static isMatch checks the full
 * child sequence without building anything and consumes children with the hungry variants.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GGrammar
        implements Serializable, IGDocumentationPCDATA, IGAppinfoPCDATA {

    private String xmlPrefix_;
    private String relaxNamespaceVersion_;
    private String grammarVersion_;
    private GAnnotation annotation_;
    private GTopLevel topLevel_;
    /**
     * Raw list of IGGrammarContent values in document order; makeElement casts each entry, so only
     * that type should be added.
     */
    private List content_ = new ArrayList();

    public GGrammar() {
    }

    public GGrammar(RStack rstack) {
        setup(rstack);
    }

    public GGrammar(Document document) {
        setup(document);
    }

    public GGrammar(Element element) {
        setup(element);
    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack rstack) {
        // Pops the grammar element, moving the caller's stack to the next sibling.
        setup(rstack.popElement());
    }

    private void init(Element element) {
        RStack rstack = new RStack(element);

        xmlPrefix_ = element.getPrefix();
        relaxNamespaceVersion_ = URelaxer.getAttributePropertyAsString(
                element, "relaxNamespaceVersion");
        grammarVersion_ = URelaxer.getAttributePropertyAsString(
                element, "grammarVersion");

        // annotation?
        if (GAnnotation.isMatch(rstack)) {
            setAnnotation(new GAnnotation(rstack));
        }

        // Built without a test because topLevel must follow the optional annotation directly;
        // isMatch rejects elements lacking it.
        setTopLevel(new GTopLevel(rstack));
        // Cleared so that a second setup on the same object replaces the earlier content instead
        // of appending to it.
        content_.clear();
        // Children may come in any order and number; the first one matching none of the four kinds
        // ends the loop, and it and any later children are dropped without error, whereas isMatch
        // would reject such an element.
        while (!rstack.isEmptyElement()) {
            if (GModule.isMatch(rstack)) {
                addContent(new GModule(rstack));
            } else if (GHedgeRule.isMatch(rstack)) {
                addContent(new GHedgeRule(rstack));
            } else if (GAttPool.isMatch(rstack)) {
                addContent(new GAttPool(rstack));
            } else if (GDiv.isMatch(rstack)) {
                addContent(new GDiv(rstack));
            } else {
                break;
            }
        }
    }

    public void makeElement(Node node) {

        Document document;
        if (node instanceof Document) {
            document = (Document) node;
        } else {
            document = node.getOwnerDocument();
        }

        Element element = document.createElementNS(
                "http://www.xml.gr.jp/xmlns/relaxNamespace", "grammar");

        // prefix
        if (xmlPrefix_ != null) {
            element.setPrefix(xmlPrefix_);
        }

        // relaxNamespaceVersion
        URelaxer.setAttributePropertyByString(element, "relaxNamespaceVersion",
                relaxNamespaceVersion_);

        // grammarVersion?
        if (grammarVersion_ != null) {
            // grammarVersion is optional and written only when set; relaxNamespaceVersion above is
            // passed on without a check.
            URelaxer.setAttributePropertyByString(element, "grammarVersion",
                    grammarVersion_);
        }

        // annotation?
        if (annotation_ != null) {
            annotation_.makeElement(element);
        }

        // topLevel
        topLevel_.makeElement(element);

        // content +
        int len = content_.size();
        // topLevel_ is used above without a null check, so a grammar made with the no-argument
        // constructor needs setTopLevel first; children then follow as annotation, topLevel, then
        // content in list order, the order init and isMatch expect.
        for (int i = 0; i < len; i++) {
            IGGrammarContent obj = (IGGrammarContent) content_.get(i);
            obj.makeElement(element);
        }

        node.appendChild(element);
    }

    public final String getXmlPrefix() {
        return xmlPrefix_;
    }

    public final void setXmlPrefix(String xmlPrefix) {
        xmlPrefix_ = xmlPrefix;
    }

    public final String getRelaxNamespaceVersion() {
        return relaxNamespaceVersion_;
    }

    public final void setRelaxNamespaceVersion(
            String relaxNamespaceVersion) {
        relaxNamespaceVersion_ = relaxNamespaceVersion;
    }

    public final String getGrammarVersion() {
        return grammarVersion_;
    }

    public final void setGrammarVersion(String grammarVersion) {
        grammarVersion_ = grammarVersion;
    }

    public final GAnnotation getAnnotation() {
        return annotation_;
    }

    public final void setAnnotation(GAnnotation annotation) {
        annotation_ = annotation;
    }

    public final GTopLevel getTopLevel() {
        return topLevel_;
    }

    public final void setTopLevel(GTopLevel topLevel) {
        topLevel_ = topLevel;
    }

    public final IGGrammarContent[] getContent() {
        // Returns a new array, so changing its slots leaves the list alone; the presized array
        // lets toArray fill it in place.
        IGGrammarContent[] _contents = new IGGrammarContent[content_.size()];
        return (IGGrammarContent[]) content_.toArray(_contents);
    }

    public final void setContent(IGGrammarContent[] goals) {
        content_.clear();
        // Replaces the whole list; addAll copies the references, so later writes to the array do
        // not reach the list.
        content_.addAll(Arrays.asList(goals));
    }

    public final void setContent(IGGrammarContent g) {
        content_.clear();
        // Replaces all content with the single entry g.
        content_.add(g);
    }

    public final void addContent(IGGrammarContent g) {
        content_.add(g);
    }

    public final int getContentCount() {
        return content_.size();
    }

    public final IGGrammarContent getContent(int _index) {
        // The index must be from 0 to getContentCount() minus one, or the list throws
        // IndexOutOfBoundsException.
        return (IGGrammarContent) content_.get(_index);
    }

    public final void setContent(int _index, IGGrammarContent g) {
        // Overwrites an existing slot only and cannot grow the list; the same index range applies.
        content_.set(_index, g);
    }

    public static boolean isMatch(Element element) {
        if (URelaxer2.isTargetElement(element, "http://www.xml.gr.jp/xmlns/relaxNamespace",
                "grammar")) {

        } else {
            return false;
        }

        // Private stack over the grammar's children; each hungry test below pops what it accepts.
        RStack rstack = new RStack(element);

        // annotation?
        if (GAnnotation.isMatchHungry(rstack)) {
        }

        // topLevel
        if (GTopLevel.isMatchHungry(rstack)) {
        } else {
            // topLevel is the one required child; if it does not come right after the optional
            // annotation, the element does not match.
            return false;
        }

        // content
        while (true) {
            // Consumes any run of module, hedgeRule, attPool and div children; e.g. annotation,
            // topLevel, module, div empties the stack and matches, while an unknown child stops
            // the loop with the stack non-empty.
            if (rstack.isEmptyElement()) {
                break;
            } else if (GModule.isMatchHungry(rstack)) {
            } else if (GHedgeRule.isMatchHungry(rstack)) {
            } else if (GAttPool.isMatchHungry(rstack)) {
            } else if (GDiv.isMatchHungry(rstack)) {
            } else {
                break;
            }
        }

        // empty element?
        if (rstack.isEmptyElement()) {
        } else {
            // Fails when the content loop stopped on a child that none of the alternatives
            // accepted.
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
            // Popped only on success, so a caller can try another alternative on the same stack.
            rstack.popElement();
            return true;
        }
        return false;
    }
}
