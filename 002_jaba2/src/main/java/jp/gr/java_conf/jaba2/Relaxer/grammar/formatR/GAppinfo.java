/*
 * Reads and writes an appinfo element as an ordered list of RString, GSimpleType and GTopLevel
 * items, using GElement's shared readInfo and skipInfo. isMatch runs the children through skipInfo
 * and accepts only if none remain. init runs from setup on a fresh RStack and collects the items
 * with readInfo. makeContent writes each item back in order.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * An appinfo element: text, simpleType and topLevel children, kept in document order.
 */
public class GAppinfo extends GElement
        implements IGAnnotationContent {

    private List content_ = new ArrayList();

    public GAppinfo() {
        super("appinfo");
    }

    public GAppinfo(RStack rstack) {
        this();
        setup(rstack);
    }

    public GAppinfo(Document document) {
        this();
        setup(document);
    }

    public GAppinfo(Element element) {
        this();
        setup(element);
    }

    void init(Element element, RStack rstack) {
        // Cleared first so that a second setup replaces the items instead of adding to them.
        content_.clear();
        Object item;
        while ((item = readInfo(rstack)) != null) {
            content_.add(item);
        }
    }

    void makeContent(Element element) {
        for (int i = 0; i < content_.size(); i++) {
            ((IGAppinfoPCDATA) content_.get(i)).makeElement(element);
        }
    }

    public final IGAppinfoPCDATA[] getContent() {
        return (IGAppinfoPCDATA[]) content_.toArray(new IGAppinfoPCDATA[content_.size()]);
    }

    public final void addContent(IGAppinfoPCDATA content) {
        content_.add(content);
    }

    /**
     * True for the tag when every child fits the content.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element, NAMESPACE, "appinfo")) {
            return false;
        }
        RStack rstack = new RStack(element);
        // skipInfo drops an item that RString.isMatch accepts with a plain pop. It takes a
        // simpleType or topLevel only when that child matches in full, so any other child ends the
        // loop before the isEmptyElement test.
        while (skipInfo(rstack)) {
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
