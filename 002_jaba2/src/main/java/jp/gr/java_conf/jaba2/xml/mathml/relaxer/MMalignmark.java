package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML malignmark element: an empty alignment mark.
 */
public class MMalignmark extends AbstractMElement
    implements IMPresentationItem, IMContentItem, IMCiPCDATA, IMCnPCDATA
{
    public MMalignmark() {
        super("malignmark", EMPTY, new String[] {"edge"});
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MMalignmark(RStack stack) {
        this();
        setup(stack);
    }

    public void enter(IRVisitor visitor) {
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final String getEdge() {
        return _getAttribute("edge");
    }

    public final void setEdge(String edge) {
        _setAttribute("edge", edge);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a malignmark element with no children; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "malignmark", EMPTY);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
