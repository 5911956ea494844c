/*
 * Reads and writes a div element that groups module, hedgeRule, attPool and nested div children in
 * document order. isMatch consumes the children with the four classes' isMatchHungry and succeeds
 * only if none remain, recursing into GDiv for nested divs. init runs from setup on a fresh RStack
 * over the element and builds the same children through readDivision. makeContent writes each
 * child back through makeElement.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A div element: module, hedgeRule, attPool and div children, kept in document order.
 */
public class GDiv extends GElement
        implements IGGrammarContent, IGDivContent {

    private List content_ = new ArrayList();

    public GDiv() {
        super("div");
    }

    public GDiv(RStack rstack) {
        this();
        setup(rstack);
    }

    public GDiv(Document document) {
        this();
        setup(document);
    }

    public GDiv(Element element) {
        this();
        setup(element);
    }

    void init(Element element, RStack rstack) {
        // Cleared first so that a second setup replaces the children instead of appending to them.
        content_.clear();
        Object item;
        while ((item = readDivision(rstack)) != null) {
            content_.add(item);
        }
    }

    private static Object readDivision(RStack rstack) {
        // The kinds are tried in the same order as in isMatch. The first whose isMatch accepts
        // builds the object, and that constructor pops the child.
        if (GModule.isMatch(rstack)) {
            return new GModule(rstack);
        } else if (GHedgeRule.isMatch(rstack)) {
            return new GHedgeRule(rstack);
        } else if (GAttPool.isMatch(rstack)) {
            return new GAttPool(rstack);
        } else if (GDiv.isMatch(rstack)) {
            return new GDiv(rstack);
        }
        return null;
    }

    void makeContent(Element element) {
        for (int i = 0; i < content_.size(); i++) {
            ((IGDivContent) content_.get(i)).makeElement(element);
        }
    }

    public final IGDivContent[] getContent() {
        return (IGDivContent[]) content_.toArray(new IGDivContent[content_.size()]);
    }

    public final void addContent(IGDivContent content) {
        content_.add(content);
    }

    /**
     * True for the tag when every child fits the content.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element, NAMESPACE, "div")) {
            return false;
        }
        RStack rstack = new RStack(element);
        // Each alternative passes its isMatch result to popElementIf, so the empty body is enough.
        // For example, for the children module, div, attPool, the first pass is settled by
        // GModule, the second by GDiv and the third by GAttPool. The fourth pass finds no
        // alternative that accepts and ends the loop.
        while (GModule.isMatchHungry(rstack) || GHedgeRule.isMatchHungry(rstack)
                || GAttPool.isMatchHungry(rstack) || GDiv.isMatchHungry(rstack)) {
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
