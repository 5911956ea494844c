package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML matrixrow element: a container of content markup.
 */
public class MMatrixrow extends AbstractMElement
    implements IMPresentationItem, IMContentItem
{
    public MMatrixrow() {
        super("matrixrow", CONTENT, NO_ATTRIBUTES);
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MMatrixrow(RStack stack) {
        this();
        setup(stack);
    }

    public void enter(IRVisitor visitor) {
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    /**
     * Keeps the child's parent link in step with the list by pointing it at this node.
     */
    public final void addContent(IMMatrixrowContent content) {
        _addContent(content);
    }

    /**
     * The returned array is a copy, so edits to it do not change this node.
     */
    public final IMMatrixrowContent[] getContent() {
        return (IMMatrixrowContent[]) _getContent(new IMMatrixrowContent[_getContentCount()]);
    }

    public final void setContent(IMMatrixrowContent content) {
        _setContent(new IRNode[] {content});
    }

    public final void setContent(IMMatrixrowContent[] content) {
        _setContent(content);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a matrixrow element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "matrixrow", CONTENT);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
