package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML list element: a container of content markup.
 */
public class MList extends AbstractMElement
    implements IMPresentationItem, IMContentItem
{
    public MList() {
        super("list", CONTENT, new String[] {"order"});
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MList(RStack stack) {
        this();
        setup(stack);
    }

    public void enter(IRVisitor visitor) {
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final String getOrder() {
        return _getAttribute("order");
    }

    public final void setOrder(String order) {
        _setAttribute("order", order);
    }

    /**
     * Keeps the child's parent link in step with the list by pointing it at this node.
     */
    public final void addContent(IMListContent content) {
        _addContent(content);
    }

    /**
     * The returned array is a copy, so edits to it do not change this node.
     */
    public final IMListContent[] getContent() {
        return (IMListContent[]) _getContent(new IMListContent[_getContentCount()]);
    }

    public final void setContent(IMListContent content) {
        _setContent(new IRNode[] {content});
    }

    public final void setContent(IMListContent[] content) {
        _setContent(content);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a list element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "list", CONTENT);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
