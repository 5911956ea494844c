/*
 * Reads and writes a documentation element as an ordered list of RString, GSimpleType and
 * GTopLevel items. Its code path matches GAppinfo's, differing only in the tag and in the
 * IGDocumentationPCDATA type of its items. isMatch runs the children through GElement.skipInfo and
 * succeeds only if none remain. init collects the items with readInfo from the RStack that setup
 * builds, and makeContent writes them back in order.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A documentation element: text, simpleType and topLevel children, kept in document order.
 */
public class GDocumentation extends GElement
        implements IGAnnotationContent {

    private List content_ = new ArrayList();

    public GDocumentation() {
        super("documentation");
    }

    public GDocumentation(RStack rstack) {
        this();
        setup(rstack);
    }

    public GDocumentation(Document document) {
        this();
        setup(document);
    }

    public GDocumentation(Element element) {
        this();
        setup(element);
    }

    void init(Element element, RStack rstack) {
        // Cleared first so that a second setup replaces the items instead of adding to them.
        content_.clear();
        Object item;
        // readInfo tries RString, GSimpleType, then GTopLevel, and returns null at the first child
        // that none of them accepts, so any later children are left unread.
        while ((item = readInfo(rstack)) != null) {
            content_.add(item);
        }
    }

    void makeContent(Element element) {
        for (int i = 0; i < content_.size(); i++) {
            ((IGDocumentationPCDATA) content_.get(i)).makeElement(element);
        }
    }

    public final IGDocumentationPCDATA[] getContent() {
        return (IGDocumentationPCDATA[]) content_.toArray(new IGDocumentationPCDATA[content_.size()]);
    }

    public final void addContent(IGDocumentationPCDATA content) {
        content_.add(content);
    }

    /**
     * True for the tag when every child fits the content.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element, NAMESPACE, "documentation")) {
            return false;
        }
        RStack rstack = new RStack(element);
        // The loop ends when skipInfo takes nothing more, and only a child list it consumed
        // completely passes the isEmptyElement test.
        while (skipInfo(rstack)) {
        }
        return rstack.isEmptyElement();
    }

    public static boolean isMatch(RStack rstack) {
        return isMatch(rstack.peekElement());
    }

    public static boolean isMatchHungry(RStack rstack) {
        // GAnnotation.isMatch chains this with GAppinfo.isMatchHungry by || to take a
        // documentation child.
        return rstack.popElementIf(isMatch(rstack));
    }
}
