/*
 * Reads a topLevel element whose single child is a ref, choice, sequence, none or empty element,
 * keeps it as content_, and writes it back with makeElement. init tries the five kinds in a fixed
 * order and throws IllegalArgumentException if the child matches none of them. The static isMatch
 * applies the same rule and also requires that nothing follows that one child.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GTopLevel
        implements Serializable, IGDocumentationPCDATA, IGAppinfoPCDATA
{
    private String                  xmlPrefix_;
    /**
     * The one child; it stays null until setup or setContent assigns it.
     */
    private IGTopLevelContent       content_;

    public GTopLevel()
    {
    }

    public GTopLevel(RStack stack)
    {
        this();
        setup(stack);
    }

    public GTopLevel(Document doc)
    {
        this();
        setup(doc.getDocumentElement());
    }

    public GTopLevel(Element element)
    {
        this();
        setup(element);
    }

    public void setup(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element)
    {
        init(element);
    }

    public void setup(RStack stack)
    {
        setup(stack.popElement());
    }

    /**
     * Only the first child is examined; unlike isMatch, children after the matched one are not
     * checked here.
     */
    private void init(Element element)
    {
        RStack      stack;

        stack = new RStack(element);

        xmlPrefix_ = element.getPrefix();

        if (GRef.isMatch(stack)) {
            setContent(new GRef(stack));
        }
        else if (GChoice.isMatch(stack)) {
            setContent(new GChoice(stack));
        }
        else if (GSequence.isMatch(stack)) {
            setContent(new GSequence(stack));
        }
        else if (GNone.isMatch(stack)) {
            setContent(new GNone(stack));
        }
        else if (GEmpty.isMatch(stack)) {
            setContent(new GEmpty(stack));
        }
        else {
            // Thrown with no message when the first child is none of the five kinds.
            throw new IllegalArgumentException();
        }
    }

    public void makeElement(Node parent)
    {
        Document        doc;
        Element         element;

        if (parent instanceof Document) {
            doc = (Document)parent;
        }
        else {
            doc = parent.getOwnerDocument();
        }

        element = doc.createElementNS("http://www.xml.gr.jp/xmlns/relaxNamespace",  "topLevel");
        if (xmlPrefix_ != null) {
            element.setPrefix(xmlPrefix_);
        }

        // content_ writes its own element inside the new topLevel element.
        content_.makeElement(element);

        parent.appendChild(element);
    }


    /**
     * xmlPrefix プロパティの値を取得します。
     * 
     * @return    属性xmlPrefixの型
     */
    public final String getXmlPrefix()
    {
        return xmlPrefix_;
    }

    /**
     * xmlPrefix プロパティの値を設定します。
     * 
     * @param  xmlPrefix
     */
    public final void setXmlPrefix(final String xmlPrefix)
    {
        xmlPrefix_ = xmlPrefix;
    }

    /**
     * content プロパティの値を取得します。
     * 
     * @return    子要素contentの型
     */
    public final IGTopLevelContent getContent()
    {
        return content_;
    }

    /**
     * content プロパティの値を設定します。
     * 
     * @param  content
     */
    public final void setContent(final IGTopLevelContent content)
    {
        content_ = content;
    }


    public static boolean isMatch(Element element)
    {
        RStack      stack;

        if (! URelaxer2.isTargetElement(element, "http://www.xml.gr.jp/xmlns/relaxNamespace", "topLevel")) {
            return false;
        }

        stack = new RStack(element);

        // The first hungry matcher that succeeds pops the child, so the order of the tests decides
        // which kind wins; then the stack must be empty, so a ref followed by a choice gives
        // false.
        if (GRef.isMatchHungry(stack)
         || GChoice.isMatchHungry(stack)
         || GSequence.isMatchHungry(stack)
         || GNone.isMatchHungry(stack)
         || GEmpty.isMatchHungry(stack)
           ) {
            if (! stack.isEmptyElement()) {
                return false;
            }
        }
        else {
            return false;
        }

        return true;
    }

    public static boolean isMatch(RStack stack)
    {
        Element element;

        element = stack.peekElement();
        if (element == null) {
            return false;
        }

        return isMatch(element);
    }

    /**
     * Pops the element only on a match, letting a parent's matcher move on to the next sibling.
     */
    public static boolean isMatchHungry(RStack stack)
    {
        Element element;

        element = stack.peekElement();
        if (element == null) {
            return false;
        }

        if (isMatch(element)) {
            stack.popElement();
            return true;
        }

        return false;
    }
}    // end of class
