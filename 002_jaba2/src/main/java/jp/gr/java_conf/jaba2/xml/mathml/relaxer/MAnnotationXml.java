package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML annotation-xml element: a container of content markup.
 */
public class MAnnotationXml extends AbstractMElement
    implements IMContentItem
{
    public MAnnotationXml() {
        super("annotation-xml", CONTENT, new String[] {"encoding"});
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MAnnotationXml(RStack stack) {
        this();
        setup(stack);
    }

    public void enter(IRVisitor visitor) {
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final String getEncoding() {
        return _getAttribute("encoding");
    }

    public final void setEncoding(String encoding) {
        _setAttribute("encoding", encoding);
    }

    /**
     * Keeps the child's parent link in step with the list by pointing it at this node.
     */
    public final void addContent(IMAnnotationXmlContent content) {
        _addContent(content);
    }

    /**
     * The returned array is a copy, so edits to it do not change this node.
     */
    public final IMAnnotationXmlContent[] getContent() {
        return (IMAnnotationXmlContent[]) _getContent(new IMAnnotationXmlContent[_getContentCount()]);
    }

    public final void setContent(IMAnnotationXmlContent content) {
        _setContent(new IRNode[] {content});
    }

    public final void setContent(IMAnnotationXmlContent[] content) {
        _setContent(content);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a annotation-xml element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "annotation-xml", CONTENT);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
