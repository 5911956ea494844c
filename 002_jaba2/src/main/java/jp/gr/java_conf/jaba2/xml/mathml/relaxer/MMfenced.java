package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML mfenced element: a container of presentation markup.
 */
public class MMfenced extends AbstractMElement
    implements IMPresentationItem, IMContentItem, IMCiPCDATA, IMCnPCDATA
{
    public MMfenced() {
        super("mfenced", PRESENTATION, new String[] {"open", "close", "separators"});
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MMfenced(RStack stack) {
        this();
        setup(stack);
    }

    public void enter(IRVisitor visitor) {
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final String getOpen() {
        return _getAttribute("open");
    }

    public final void setOpen(String open) {
        _setAttribute("open", open);
    }

    public final String getClose() {
        return _getAttribute("close");
    }

    public final void setClose(String close) {
        _setAttribute("close", close);
    }

    public final String getSeparators() {
        return _getAttribute("separators");
    }

    public final void setSeparators(String separators) {
        _setAttribute("separators", separators);
    }

    /**
     * Keeps the child's parent link in step with the list by pointing it at this node.
     */
    public final void addContent(IMMfencedContent content) {
        _addContent(content);
    }

    /**
     * The returned array is a copy, so edits to it do not change this node.
     */
    public final IMMfencedContent[] getContent() {
        return (IMMfencedContent[]) _getContent(new IMMfencedContent[_getContentCount()]);
    }

    public final void setContent(IMMfencedContent content) {
        _setContent(new IRNode[] {content});
    }

    public final void setContent(IMMfencedContent[] content) {
        _setContent(content);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a mfenced element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "mfenced", PRESENTATION);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
