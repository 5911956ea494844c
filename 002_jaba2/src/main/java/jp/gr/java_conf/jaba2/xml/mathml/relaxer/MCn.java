package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML cn element: a number of text, presentation markup and sep.
 */
public class MCn extends AbstractMElement
    implements IMPresentationItem, IMContentItem
{
    public MCn() {
        super("cn", CN, new String[] {"type", "base"});
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MCn(RStack stack) {
        this();
        setup(stack);
    }

    public void enter(IRVisitor visitor) {
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final String getType() {
        return _getAttribute("type");
    }

    public final void setType(String type) {
        _setAttribute("type", type);
    }

    public final String getBase() {
        return _getAttribute("base");
    }

    public final void setBase(String base) {
        _setAttribute("base", base);
    }

    /**
     * Keeps the child's parent link in step with the list by pointing it at this node.
     */
    public final void addContent(IMCnPCDATA content) {
        _addContent(content);
    }

    /**
     * The returned array is a copy, so edits to it do not change this node.
     */
    public final IMCnPCDATA[] getContent() {
        return (IMCnPCDATA[]) _getContent(new IMCnPCDATA[_getContentCount()]);
    }

    public final void setContent(IMCnPCDATA content) {
        _setContent(new IRNode[] {content});
    }

    public final void setContent(IMCnPCDATA[] content) {
        _setContent(content);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a cn element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "cn", CN);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
