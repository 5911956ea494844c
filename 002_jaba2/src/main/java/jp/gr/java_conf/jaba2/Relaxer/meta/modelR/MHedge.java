package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import org.w3c.dom.Element;

/**
 * Model of a RelaxerModel "hedge" element: a named content model, a sequence of parts. When a
 * context is set, the hedge is registered under its id.
 */
public class MHedge extends AbstractMParts {
    private String id_;
    private String label_;

    public MHedge() {
        super("hedge");
    }

    public final String getId() {
        return id_;
    }

    public final String getLabel() {
        return label_;
    }

    /**
     * Registers under the new id only when a context is set.
     */
    public final void setId(String id) {
        id_ = id;
        if (getRContext() != null) {
            getRContext().setIRNode(id_, this);
        }
    }

    public final void setLabel(String label) {
        label_ = label;
    }

    /**
     * The parts get the context first; then the hedge registers itself under its id.
     */
    public void setRContext(RContext context) {
        super.setRContext(context);
        setId(getId());
    }

    void init(Element element, RStack stack) {
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        label_ = URelaxer.getAttributePropertyAsString(element, "label");
        super.init(element, stack);
    }

    void makeContent(Element element) {
        URelaxer.setAttributePropertyByString(element, "id", id_);
        URelaxer.setAttributePropertyByString(element, "label", label_);
        super.makeContent(element);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    public static boolean isMatch(Element element) {
        return isPartsElement(element, "hedge");
    }

    /**
     * The stack is popped only on a match and is left as it was otherwise.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
