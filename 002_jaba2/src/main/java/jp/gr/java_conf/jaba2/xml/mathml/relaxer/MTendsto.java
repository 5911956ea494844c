package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML tendsto element: an empty operator.
 */
public class MTendsto extends AbstractMOperator
{
    public MTendsto() {
        super("tendsto", new String[] {"type"});
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MTendsto(RStack stack) {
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

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a tendsto element with no children; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "tendsto", EMPTY);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
