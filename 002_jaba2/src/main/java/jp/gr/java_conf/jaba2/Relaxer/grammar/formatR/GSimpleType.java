/*
 * Reads a simpleType element into its prefix, its name and base attributes, an optional annotation
 * and an ordered list of facet children, and can write the same shape back into a DOM tree.
 * Parsing runs through init, which walks an RStack built from the element; each facet class tests
 * the stack with isMatch and is then built from it. The static isMatch methods check a whole
 * element against the same content model without building objects, so callers can test before they
 * construct. makeElement rebuilds the element with the annotation first, then the facets in list
 * order.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GSimpleType
        implements Serializable, IGAppinfoPCDATA, IGDocumentationPCDATA
{
    private String          xmlPrefix_;
    private String          name_;
    private String          base_;
    private GAnnotation     annotation_;
    /**
     * Facet children in document order, held in a raw List and cast to IGSimpleTypeContent on
     * read; every constructor runs this() first, so the list exists before setup fills it.
     */
    private List            content_;

    public GSimpleType()
    {
        content_ = new ArrayList();
    }

    /**
     * setup(RStack) pops the element it reads, so the caller's stack moves past this simpleType.
     */
    public GSimpleType(RStack stack)
    {
        this();
        setup(stack);
    }

    public GSimpleType(Document doc)
    {
        this();
        setup(doc.getDocumentElement());
    }

    public GSimpleType(Element element)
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
     * content_ is cleared before facets are added, so a second setup on the same object replaces
     * the earlier facets instead of appending to them.
     */
    private void init(Element element)
    {
        RStack      stack;

        stack = new RStack(element);

        xmlPrefix_ = element.getPrefix();
        name_ = URelaxer.getAttributePropertyAsString(element, "name");
        base_ = URelaxer.getAttributePropertyAsString(element, "base");

        // The annotation is looked for once, before any facet, so an annotation that comes after a
        // facet is not read here.
        if (GAnnotation.isMatch(stack)) {
            setAnnotation(new GAnnotation(stack));
        }

        content_.clear();
        // The loop only advances if each facet constructor takes its element off the stack, as
        // GSimpleType(RStack) does with its own; the first child that matches no facet ends the
        // loop and any children after it are skipped. Example: children annotation, pattern,
        // length, then an unknown element give a content_ of pattern and length.
        while (! stack.isEmptyElement()) {
            if (GMinInclusive.isMatch(stack)) {
                addContent(new GMinInclusive(stack));
            }
            else if (GMinExclusive.isMatch(stack)) {
                addContent(new GMinExclusive(stack));
            }
            else if (GMaxInclusive.isMatch(stack)) {
                addContent(new GMaxInclusive(stack));
            }
            else if (GMaxExclusive.isMatch(stack)) {
                addContent(new GMaxExclusive(stack));
            }
            else if (GPrecision.isMatch(stack)) {
                addContent(new GPrecision(stack));
            }
            else if (GScale.isMatch(stack)) {
                addContent(new GScale(stack));
            }
            else if (GPattern.isMatch(stack)) {
                addContent(new GPattern(stack));
            }
            else if (GEnumeration.isMatch(stack)) {
                addContent(new GEnumeration(stack));
            }
            else if (GLength.isMatch(stack)) {
                addContent(new GLength(stack));
            }
            else if (GMaxLength.isMatch(stack)) {
                addContent(new GMaxLength(stack));
            }
            else if (GMinLength.isMatch(stack)) {
                addContent(new GMinLength(stack));
            }
            else if (GEncoding.isMatch(stack)) {
                addContent(new GEncoding(stack));
            }
            else if (GPeriod.isMatch(stack)) {
                addContent(new GPeriod(stack));
            }
            else if (GDuration.isMatch(stack)) {
                addContent(new GDuration(stack));
            }
            else {
                break;
            }
        }
    }

    /**
     * parent may be a Document or any node inside one; the element is created from the owner
     * document, filled, and only then appended to parent.
     */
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

        element = doc.createElementNS("http://www.xml.gr.jp/xmlns/relaxNamespace",  "simpleType");
        // Restores the prefix read in init, so output keeps the input's prefix.
        if (xmlPrefix_ != null) {
            element.setPrefix(xmlPrefix_);
        }
        if (name_ != null) {
            URelaxer.setAttributePropertyByString(element, "name", name_);
        }
        // name is written only when set, but base is passed on even when it is null.
        URelaxer.setAttributePropertyByString(element, "base", base_);

        if (annotation_ != null) {
            annotation_.makeElement(element);
        }

        // Facets are written in list order, which keeps the order init read them in.
        int   size = content_.size();
        for (int i = 0;  i < size;  i++) {
            IGSimpleTypeContent value = (IGSimpleTypeContent)content_.get(i);
            value.makeElement(element);
        }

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
     * name プロパティの値を取得します。
     * 
     * @return    属性nameの型
     */
    public final String getName()
    {
        return name_;
    }

    /**
     * name プロパティの値を設定します。
     * 
     * @param  name
     */
    public final void setName(final String name)
    {
        name_ = name;
    }

    /**
     * base プロパティの値を取得します。
     * 
     * @return    属性baseの型
     */
    public final String getBase()
    {
        return base_;
    }

    /**
     * base プロパティの値を設定します。
     * 
     * @param  base
     */
    public final void setBase(final String base)
    {
        base_ = base;
    }

    /**
     * annotation プロパティの値を取得します。
     * 
     * @return    子要素annotationの型
     */
    public final GAnnotation getAnnotation()
    {
        return annotation_;
    }

    /**
     * annotation プロパティの値を設定します。
     * 
     * @param  annotation
     */
    public final void setAnnotation(final GAnnotation annotation)
    {
        annotation_ = annotation;
    }

    /**
     * content プロパティの値を取得します。
     * contentはmaxOccurs=unboundedです
     * 
     * @return    子要素contentの型
     */
    public final IGSimpleTypeContent[] getContent()
    {
        // Returns a new array filled from the list; replacing its slots does not change the list.
        IGSimpleTypeContent[] array = new IGSimpleTypeContent[content_.size()];
        return (IGSimpleTypeContent[])content_.toArray(array);
    }

    /**
     * content プロパティの値を設定します。
     * contentはmaxOccurs=unboundedです
     * 
     * @param  content
     */
    public final void setContent(final IGSimpleTypeContent[] content)
    {
        content_.clear();
        // Replaces the whole list with the array's elements in array order.
        content_.addAll(Arrays.asList(content));
    }

    /**
     * content プロパティの値を設定します。<br>
     * このメソッドはcontentプロパティに対し、与えられた引数contentのみを要素とするコレクションを設定します。
     * 
     * @param  content
     */
    public final void setContent(final IGSimpleTypeContent content)
    {
        content_.clear();
        content_.add(content);
    }

    /**
     * content プロパティの値を追加します。
     * contentはmaxOccurs=unboundedです
     * 
     * @param  content
     */
    public final void addContent(final IGSimpleTypeContent content)
    {
        content_.add(content);
    }

    /**
     * content プロパティを構成する要素の数を取得します。
     * 
     * @return    要素アイテムの数
     */
    public final int getContentCount()
    {
        return content_.size();
    }

    /**
     * content プロパティの値を取得します。<br>
     * このメソッドは指定された添字(index)で、contentに属する特定の要素アイテムを返します。
     * 
     * @param  index
     * @return    子要素contentの型
     */
    public final IGSimpleTypeContent getContent(int index)
    {
        // An index outside 0 to getContentCount()-1 throws IndexOutOfBoundsException from the
        // list.
        return (IGSimpleTypeContent)content_.get(index);
    }

    /**
     * contentプロパティの値を設定します。<br>
     * このメソッドは指定された添字(index)で、contentに属する特定の要素アイテムに対して値を設定します。
     * 
     * @param  index
     * @param  content
     */
    public final void setContent(int index, final IGSimpleTypeContent content)
    {
        // Replaces an existing item; it cannot append, so the index must already be in range.
        content_.set(index, content);
    }


    /**
     * Checks name and namespace, then consumes an optional annotation and as many facets as the
     * hungry matchers accept; the element matches only if no child is left over. Example: pattern
     * followed by an unknown element stops the loop at the unknown one, the stack is not empty,
     * and the result is false; a simpleType with no children gives true.
     */
    public static boolean isMatch(Element element)
    {
        RStack      stack;

        if (! URelaxer2.isTargetElement(element, "http://www.xml.gr.jp/xmlns/relaxNamespace", "simpleType")) {
            return false;
        }

        stack = new RStack(element);

        // The result is ignored; the call is made only to pop a leading annotation if one is
        // there.
        if (GAnnotation.isMatchHungry(stack))
          ;
        // The loop body is empty because each isMatchHungry pops the child it accepts; the loop
        // stops at an empty stack or at the first child no matcher accepts.
        while ((! stack.isEmptyElement())
                && ((GMinInclusive.isMatchHungry(stack))
                || (GMinExclusive.isMatchHungry(stack))
                || (GMaxInclusive.isMatchHungry(stack))
                || (GMaxExclusive.isMatchHungry(stack))
                || (GPrecision.isMatchHungry(stack))
                || (GScale.isMatchHungry(stack))
                || (GPattern.isMatchHungry(stack))
                || (GEnumeration.isMatchHungry(stack))
                || (GLength.isMatchHungry(stack))
                || (GMaxLength.isMatchHungry(stack))
                || (GMinLength.isMatchHungry(stack))
                || (GEncoding.isMatchHungry(stack))
                || (GPeriod.isMatchHungry(stack))
                || (GDuration.isMatchHungry(stack)))
                )
          ;
        if (! stack.isEmptyElement()) {
            return false;
        }

        return true;
    }

    /**
     * Peeks without popping, so the caller's stack is unchanged; false when no element is next.
     */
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
     * Pops the element on a match, so a parent's matcher can chain calls and move on to the next
     * sibling.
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
