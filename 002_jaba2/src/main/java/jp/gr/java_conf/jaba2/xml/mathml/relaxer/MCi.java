package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML ci element: an identifier of text and presentation markup.
 */
public class MCi extends AbstractMElement
    implements IMPresentationItem, IMContentItem
{
    public MCi() {
        super("ci", CI, new String[] {"type"});
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MCi(RStack stack) {
        this();
        setup(stack);
    }

    public void enter(IRVisitor visitor) {
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final String getType() {
        return _getAttribute("type");
    }

    public final void setType(String type) {
        _setAttribute("type", type);
    }

    /**
     * Keeps the child's parent link in step with the list by pointing it at this node.
     */
    public final void addContent(IMCiPCDATA content) {
        _addContent(content);
    }

    /**
     * The returned array is a copy, so edits to it do not change this node.
     */
    public final IMCiPCDATA[] getContent() {
        return (IMCiPCDATA[]) _getContent(new IMCiPCDATA[_getContentCount()]);
    }

    public final void setContent(IMCiPCDATA content) {
        _setContent(new IRNode[] {content});
    }

    public final void setContent(IMCiPCDATA[] content) {
        _setContent(content);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a ci element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "ci", CI);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
