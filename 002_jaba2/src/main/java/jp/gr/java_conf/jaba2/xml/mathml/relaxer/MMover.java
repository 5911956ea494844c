package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML mover element: a container of presentation markup.
 */
public class MMover extends AbstractMElement
    implements IMPresentationItem, IMContentItem, IMCiPCDATA, IMCnPCDATA
{
    public MMover() {
        super("mover", PRESENTATION, new String[] {"accent"});
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MMover(RStack stack) {
        this();
        setup(stack);
    }

    public void enter(IRVisitor visitor) {
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final String getAccent() {
        return _getAttribute("accent");
    }

    public final void setAccent(String accent) {
        _setAttribute("accent", accent);
    }

    /**
     * Keeps the child's parent link in step with the list by pointing it at this node.
     */
    public final void addContent(IMMoverContent content) {
        _addContent(content);
    }

    /**
     * The returned array is a copy, so edits to it do not change this node.
     */
    public final IMMoverContent[] getContent() {
        return (IMMoverContent[]) _getContent(new IMMoverContent[_getContentCount()]);
    }

    public final void setContent(IMMoverContent content) {
        _setContent(new IRNode[] {content});
    }

    public final void setContent(IMMoverContent[] content) {
        _setContent(content);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a mover element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "mover", PRESENTATION);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
