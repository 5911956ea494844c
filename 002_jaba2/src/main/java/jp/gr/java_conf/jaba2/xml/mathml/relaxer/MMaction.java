package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML maction element: a container of presentation markup.
 */
public class MMaction extends AbstractMElement
    implements IMPresentationItem, IMContentItem, IMCiPCDATA, IMCnPCDATA
{
    public MMaction() {
        super("maction", PRESENTATION, new String[] {"actiontype", "selection"});
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MMaction(RStack stack) {
        this();
        setup(stack);
    }

    public void enter(IRVisitor visitor) {
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final String getActiontype() {
        return _getAttribute("actiontype");
    }

    public final void setActiontype(String actiontype) {
        _setAttribute("actiontype", actiontype);
    }

    public final String getSelection() {
        return _getAttribute("selection");
    }

    public final void setSelection(String selection) {
        _setAttribute("selection", selection);
    }

    /**
     * Keeps the child's parent link in step with the list by pointing it at this node.
     */
    public final void addContent(IMMactionContent content) {
        _addContent(content);
    }

    /**
     * The returned array is a copy, so edits to it do not change this node.
     */
    public final IMMactionContent[] getContent() {
        return (IMMactionContent[]) _getContent(new IMMactionContent[_getContentCount()]);
    }

    public final void setContent(IMMactionContent content) {
        _setContent(new IRNode[] {content});
    }

    public final void setContent(IMMactionContent[] content) {
        _setContent(content);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a maction element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "maction", PRESENTATION);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
