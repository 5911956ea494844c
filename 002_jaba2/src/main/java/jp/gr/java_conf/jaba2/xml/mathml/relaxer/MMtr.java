package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML mtr element: a container of presentation markup.
 */
public class MMtr extends AbstractMElement
    implements IMPresentationItem, IMContentItem, IMCiPCDATA, IMCnPCDATA
{
    public MMtr() {
        super("mtr", PRESENTATION, new String[] {"rowalign", "columnalign", "groupalign"});
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MMtr(RStack stack) {
        this();
        setup(stack);
    }

    public void enter(IRVisitor visitor) {
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final String getRowalign() {
        return _getAttribute("rowalign");
    }

    public final void setRowalign(String rowalign) {
        _setAttribute("rowalign", rowalign);
    }

    public final String getColumnalign() {
        return _getAttribute("columnalign");
    }

    public final void setColumnalign(String columnalign) {
        _setAttribute("columnalign", columnalign);
    }

    public final String getGroupalign() {
        return _getAttribute("groupalign");
    }

    public final void setGroupalign(String groupalign) {
        _setAttribute("groupalign", groupalign);
    }

    /**
     * Keeps the child's parent link in step with the list by pointing it at this node.
     */
    public final void addContent(IMMtrContent content) {
        _addContent(content);
    }

    /**
     * The returned array is a copy, so edits to it do not change this node.
     */
    public final IMMtrContent[] getContent() {
        return (IMMtrContent[]) _getContent(new IMMtrContent[_getContentCount()]);
    }

    public final void setContent(IMMtrContent content) {
        _setContent(new IRNode[] {content});
    }

    public final void setContent(IMMtrContent[] content) {
        _setContent(content);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a mtr element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "mtr", PRESENTATION);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
