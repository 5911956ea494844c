package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base of the element classes written on MMrow's pattern: the global attributes class, style, id
 * and other, then the class's own attributes, the children its kind of content allows, and the
 * parent link. As in MMrow, the element is written in the MathML namespace and the attributes
 * unqualified.
 */
abstract class AbstractMElement implements IRVisitable, IRNode, Serializable {
    static final String NAMESPACE = "http://www.w3.org/1998/Math/MathML";

    /**
     * Kinds of content: none, text, the text and presentation markup of ci, that of cn (with sep),
     * presentation markup and content markup.
     */
    static final int EMPTY = 0;
    static final int TEXT = 1;
    static final int CI = 2;
    static final int CN = 3;
    static final int PRESENTATION = 4;
    static final int CONTENT = 5;

    static final String[] NO_ATTRIBUTES = new String[0];
    private static final String[] GLOBALS = {"class", "style", "id", "other"};

    private final String tag_;
    private final int kind_;
    private final String[] names_;
    private Map attributes_ = new HashMap();
    /**
     * Children in order, each with its parent link set to this node.
     */
    private List content_ = new ArrayList();
    private IRNode parentRNode_;

    AbstractMElement(String tag, int kind, String[] names) {
        tag_ = tag;
        kind_ = kind;
        names_ = new String[GLOBALS.length + names.length];
        System.arraycopy(GLOBALS, 0, names_, 0, GLOBALS.length);
        System.arraycopy(names, 0, names_, GLOBALS.length, names.length);
    }

    final String _getAttribute(String name) {
        return (String)attributes_.get(name);
    }

    final void _setAttribute(String name, String value) {
        attributes_.put(name, value);
    }

    public final String getClassValue() {
        return _getAttribute("class");
    }

    public final void setClassValue(String classValue) {
        _setAttribute("class", classValue);
    }

    public final String getStyle() {
        return _getAttribute("style");
    }

    public final void setStyle(String style) {
        _setAttribute("style", style);
    }

    public final String getId() {
        return _getAttribute("id");
    }

    public final void setId(String id) {
        _setAttribute("id", id);
    }

    public final String getOther() {
        return _getAttribute("other");
    }

    public final void setOther(String other) {
        _setAttribute("other", other);
    }

    public final IRNode getParentRNode() {
        return parentRNode_;
    }

    public final void setParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * The children in order, in a new array.
     */
    public IRNode[] getRNodes() {
        return (IRNode[])content_.toArray(new IRNode[content_.size()]);
    }

    final void _addContent(IRNode content) {
        content_.add(content);
        content.setParentRNode(this);
    }

    final Object[] _getContent(Object[] array) {
        return content_.toArray(array);
    }

    final int _getContentCount() {
        return content_.size();
    }

    /**
     * Replaces all children, and sets this node as the parent of each.
     */
    final void _setContent(IRNode[] content) {
        content_.clear();
        content_.addAll(Arrays.asList(content));
        for (int i = 0; i < content.length; i++) {
            content[i].setParentRNode(this);
        }
    }

    /**
     * The text of all children, or null without children.
     */
    final String _getText() {
        if (content_.isEmpty()) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < content_.size(); i++) {
            buffer.append(content_.get(i));
        }
        return buffer.toString();
    }

    final void _setText(String text) {
        _setContent((text == null) ? new IRNode[0] : new IRNode[] {new RString(text)});
    }

    /**
     * Consumes the top element of the stack.
     */
    public void setup(RStack stack) {
        setup(stack.popElement());
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Overwrites every attribute and the whole child list from the element. Does not check the
     * element's name, so call isMatch first; reading stops at the first child that does not fit.
     */
    public void setup(Element element) {
        for (int i = 0; i < names_.length; i++) {
            _setAttribute(names_[i],
                URelaxer2.getAttributePropertyAsString(element, NAMESPACE, names_[i]));
        }
        content_.clear();
        RStack stack = new RStack(element);
        IRNode child;
        while ((child = UMathML.read(stack, kind_)) != null) {
            _addContent(child);
        }
    }

    /**
     * Writes this node and its subtree under parent, which may be the Document or a node inside it.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElementNS(NAMESPACE, tag_);
        // Null values produce no attribute.
        for (int i = 0; i < names_.length; i++) {
            URelaxer2.setAttributePropertyByString(element, NAMESPACE, names_[i],
                _getAttribute(names_[i]));
        }
        for (int i = 0; i < content_.size(); i++) {
            ((IMNode)content_.get(i)).makeElement(element);
        }
        parent.appendChild(element);
    }

    /**
     * True for an element of this tag in the MathML namespace (or none) whose children all fit the
     * kind of content; false for null.
     */
    static boolean _isMatch(Element element, String tag, int kind) {
        if (!URelaxer2.isTargetElement(element, NAMESPACE, tag)) {
            return false;
        }
        RStack stack = new RStack(element);
        while (!stack.isEmptyElement() && UMathML.skip(stack, kind)) {
        }
        return stack.isEmptyElement();
    }
}
