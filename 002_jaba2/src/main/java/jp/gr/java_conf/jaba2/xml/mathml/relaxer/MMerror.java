package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML merror element: a container of presentation markup.
 */
public class MMerror extends AbstractMElement
    implements IMPresentationItem, IMContentItem, IMCiPCDATA, IMCnPCDATA
{
    public MMerror() {
        super("merror", PRESENTATION, NO_ATTRIBUTES);
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MMerror(RStack stack) {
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
    public final void addContent(IMMerrorContent content) {
        _addContent(content);
    }

    /**
     * The returned array is a copy, so edits to it do not change this node.
     */
    public final IMMerrorContent[] getContent() {
        return (IMMerrorContent[]) _getContent(new IMMerrorContent[_getContentCount()]);
    }

    public final void setContent(IMMerrorContent content) {
        _setContent(new IRNode[] {content});
    }

    public final void setContent(IMMerrorContent[] content) {
        _setContent(content);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a merror element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "merror", PRESENTATION);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
