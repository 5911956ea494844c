package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import org.w3c.dom.Element;

/**
 * Model node for a RelaxerModel "mixed" element: text mixed with an ordered list of parts, each of
 * which gets this node as its parent.
 */
public class MMixed extends AbstractMParts implements IMParts {

    public MMixed() {
        super("mixed");
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    public static boolean isMatch(Element element) {
        return isPartsElement(element, "mixed");
    }

    /**
     * The stack is popped only on a match and is left as it was otherwise.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
