package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import org.w3c.dom.Element;

/**
 * Leaf model node for a RelaxerModel "externalHedgeRef" element. It points to a hedge of another module through its idref and namespace attributes, and also carries label and occurs.
 */
public class MExternalHedgeRef extends AbstractMExternalRef {

    public MExternalHedgeRef() {
        super("externalHedgeRef");
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    public static boolean isMatch(Element element) {
        return isRefElement(element, "externalHedgeRef");
    }

    /**
     * The stack is popped only on a match and is left as it was otherwise.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
