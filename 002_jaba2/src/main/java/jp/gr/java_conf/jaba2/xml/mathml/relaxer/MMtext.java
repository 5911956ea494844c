package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML mtext element: a token holding text.
 */
public class MMtext extends AbstractMToken
{
    public MMtext() {
        super("mtext", NO_ATTRIBUTES);
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MMtext(RStack stack) {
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
    public final void addContent(IMMtextPCDATA content) {
        _addContent(content);
    }

    /**
     * The returned array is a copy, so edits to it do not change this node.
     */
    public final IMMtextPCDATA[] getContent() {
        return (IMMtextPCDATA[]) _getContent(new IMMtextPCDATA[_getContentCount()]);
    }

    public final void setContent(IMMtextPCDATA content) {
        _setContent(new IRNode[] {content});
    }

    public final void setContent(IMMtextPCDATA[] content) {
        _setContent(content);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a mtext element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "mtext", TEXT);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
