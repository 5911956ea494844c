package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML sin element: an empty operator.
 */
public class MSin extends AbstractMOperator
{
    public MSin() {
        super("sin");
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MSin(RStack stack) {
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
     * True for a sin element with no children; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "sin", EMPTY);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
