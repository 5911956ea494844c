package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML msup element: a container of presentation markup.
 */
public class MMsup extends AbstractMElement
    implements IMPresentationItem, IMContentItem, IMCiPCDATA, IMCnPCDATA
{
    public MMsup() {
        super("msup", PRESENTATION, new String[] {"superscriptshift"});
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MMsup(RStack stack) {
        this();
        setup(stack);
    }

    public void enter(IRVisitor visitor) {
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final String getSuperscriptshift() {
        return _getAttribute("superscriptshift");
    }

    public final void setSuperscriptshift(String superscriptshift) {
        _setAttribute("superscriptshift", superscriptshift);
    }

    /**
     * Keeps the child's parent link in step with the list by pointing it at this node.
     */
    public final void addContent(IMMsupContent content) {
        _addContent(content);
    }

    /**
     * The returned array is a copy, so edits to it do not change this node.
     */
    public final IMMsupContent[] getContent() {
        return (IMMsupContent[]) _getContent(new IMMsupContent[_getContentCount()]);
    }

    public final void setContent(IMMsupContent content) {
        _setContent(new IRNode[] {content});
    }

    public final void setContent(IMMsupContent[] content) {
        _setContent(content);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a msup element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "msup", PRESENTATION);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
