package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML apply element: a container of content markup.
 */
public class MApply extends AbstractMElement
    implements IMPresentationItem, IMContentItem
{
    public MApply() {
        super("apply", CONTENT, NO_ATTRIBUTES);
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MApply(RStack stack) {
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
    public final void addContent(IMApplyContent content) {
        _addContent(content);
    }

    /**
     * The returned array is a copy, so edits to it do not change this node.
     */
    public final IMApplyContent[] getContent() {
        return (IMApplyContent[]) _getContent(new IMApplyContent[_getContentCount()]);
    }

    public final void setContent(IMApplyContent content) {
        _setContent(new IRNode[] {content});
    }

    public final void setContent(IMApplyContent[] content) {
        _setContent(content);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a apply element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "apply", CONTENT);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
