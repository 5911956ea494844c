package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML and element: an empty operator.
 */
public class MAnd extends AbstractMOperator
{
    public MAnd() {
        super("and");
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MAnd(RStack stack) {
        this();
        setup(stack);
    }

    public void enter(IRVisitor visitor) {
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a and element with no children; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "and", EMPTY);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
