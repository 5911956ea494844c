package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML maligngroup element: an empty alignment group mark.
 */
public class MMaligngroup extends AbstractMElement
    implements IMPresentationItem, IMContentItem, IMCiPCDATA, IMCnPCDATA
{
    public MMaligngroup() {
        super("maligngroup", EMPTY, new String[] {"groupalign"});
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MMaligngroup(RStack stack) {
        this();
        setup(stack);
    }

    public void enter(IRVisitor visitor) {
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final String getGroupalign() {
        return _getAttribute("groupalign");
    }

    public final void setGroupalign(String groupalign) {
        _setAttribute("groupalign", groupalign);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a maligngroup element with no children; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "maligngroup", EMPTY);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
