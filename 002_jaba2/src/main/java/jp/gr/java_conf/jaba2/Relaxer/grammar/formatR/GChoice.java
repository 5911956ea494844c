/*
 * Reads and writes a choice element whose children are ref, choice, sequence, none and empty
 * particles, kept in document order. Both matching and reading use GElement's shared skipParticle
 * and readParticle, so a nested choice is checked and read by recursion into this class.
 * makeContent writes each particle back through its makeElement.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A choice element: one of its ref, choice, sequence, none or empty children.
 */
public class GChoice extends GElement
        implements IGHedgeRuleContent, IGTopLevelContent, IGSequenceContent, IGChoiceContent {

    private List content_ = new ArrayList();

    public GChoice() {
        super("choice");
    }

    public GChoice(RStack rstack) {
        this();
        setup(rstack);
    }

    public GChoice(Document document) {
        this();
        setup(document);
    }

    public GChoice(Element element) {
        this();
        setup(element);
    }

    void init(Element element, RStack rstack) {
        // Cleared first so that a second setup replaces the particles instead of appending to
        // them.
        content_.clear();
        Object item;
        // readParticle tries ref, choice, sequence, none and empty in that order. The first whose
        // isMatch accepts the next child builds it, and that constructor pops the child from
        // rstack.
        while ((item = readParticle(rstack)) != null) {
            content_.add(item);
        }
    }

    void makeContent(Element element) {
        for (int i = 0; i < content_.size(); i++) {
            ((IGChoiceContent) content_.get(i)).makeElement(element);
        }
    }

    public final IGChoiceContent[] getContent() {
        return (IGChoiceContent[]) content_.toArray(new IGChoiceContent[content_.size()]);
    }

    public final void addContent(IGChoiceContent content) {
        content_.add(content);
    }

    /**
     * True for the tag when every child fits the content.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element, NAMESPACE, "choice")) {
            return false;
        }
        RStack rstack = new RStack(element);
        // Each pass takes one particle that matches in full. The loop ends when no particle
        // accepts the next child, and the result then rests on isEmptyElement.
        while (skipParticle(rstack)) {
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
