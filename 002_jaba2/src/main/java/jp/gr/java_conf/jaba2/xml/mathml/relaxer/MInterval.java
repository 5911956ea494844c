package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML interval element: a container of content markup.
 */
public class MInterval extends AbstractMElement
    implements IMPresentationItem, IMContentItem
{
    public MInterval() {
        super("interval", CONTENT, new String[] {"closure"});
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MInterval(RStack stack) {
        this();
        setup(stack);
    }

    public void enter(IRVisitor visitor) {
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final String getClosure() {
        return _getAttribute("closure");
    }

    public final void setClosure(String closure) {
        _setAttribute("closure", closure);
    }

    /**
     * Keeps the child's parent link in step with the list by pointing it at this node.
     */
    public final void addContent(IMIntervalContent content) {
        _addContent(content);
    }

    /**
     * The returned array is a copy, so edits to it do not change this node.
     */
    public final IMIntervalContent[] getContent() {
        return (IMIntervalContent[]) _getContent(new IMIntervalContent[_getContentCount()]);
    }

    public final void setContent(IMIntervalContent content) {
        _setContent(new IRNode[] {content});
    }

    public final void setContent(IMIntervalContent[] content) {
        _setContent(content);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a interval element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "interval", CONTENT);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
