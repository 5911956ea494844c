package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML uplimit element: a container of content markup.
 */
public class MUplimit extends AbstractMElement
    implements IMContentItem
{
    public MUplimit() {
        super("uplimit", CONTENT, NO_ATTRIBUTES);
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MUplimit(RStack stack) {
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
    public final void addContent(IMUplimitContent content) {
        _addContent(content);
    }

    /**
     * The returned array is a copy, so edits to it do not change this node.
     */
    public final IMUplimitContent[] getContent() {
        return (IMUplimitContent[]) _getContent(new IMUplimitContent[_getContentCount()]);
    }

    public final void setContent(IMUplimitContent content) {
        _setContent(new IRNode[] {content});
    }

    public final void setContent(IMUplimitContent[] content) {
        _setContent(content);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a uplimit element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "uplimit", CONTENT);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
