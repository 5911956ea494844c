package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML ms element: a token holding text.
 */
public class MMs extends AbstractMToken
{
    public MMs() {
        super("ms", new String[] {"lquote", "rquote"});
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MMs(RStack stack) {
        this();
        setup(stack);
    }

    public void enter(IRVisitor visitor) {
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final String getLquote() {
        return _getAttribute("lquote");
    }

    public final void setLquote(String lquote) {
        _setAttribute("lquote", lquote);
    }

    public final String getRquote() {
        return _getAttribute("rquote");
    }

    public final void setRquote(String rquote) {
        _setAttribute("rquote", rquote);
    }

    /**
     * Keeps the child's parent link in step with the list by pointing it at this node.
     */
    public final void addContent(IMMsPCDATA content) {
        _addContent(content);
    }

    /**
     * The returned array is a copy, so edits to it do not change this node.
     */
    public final IMMsPCDATA[] getContent() {
        return (IMMsPCDATA[]) _getContent(new IMMsPCDATA[_getContentCount()]);
    }

    public final void setContent(IMMsPCDATA content) {
        _setContent(new IRNode[] {content});
    }

    public final void setContent(IMMsPCDATA[] content) {
        _setContent(content);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a ms element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "ms", TEXT);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
