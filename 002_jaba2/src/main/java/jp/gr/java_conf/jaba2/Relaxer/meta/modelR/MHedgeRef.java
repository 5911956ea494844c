package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import org.w3c.dom.Element;

/**
 * Leaf model node for a RelaxerModel "hedgeRef" element. It points to a hedge through its idref attribute and also carries label and occurs.
 */
public class MHedgeRef extends AbstractMRef {

    public MHedgeRef() {
        super("hedgeRef");
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    public static boolean isMatch(Element element) {
        return isRefElement(element, "hedgeRef");
    }

    /**
     * The stack is popped only on a match and is left as it was otherwise.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
