package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Base of the model nodes that hold a list of parts, as MChoice does: each part gets this node as
 * its parent.
 */
abstract class AbstractMParts extends AbstractMNode {
    private List parts_ = new ArrayList();

    AbstractMParts(String tag) {
        super(tag);
    }

    public final void addParts(IMParts parts) {
        parts_.add(parts);
        // Setting the parent lets the part's getRContextResolved call delegate up to this node.
        parts.setParentRNode(this);
    }

    /**
     * Returns a new array each call, so changing the array leaves the parts untouched.
     */
    public final IMParts[] getParts() {
        return (IMParts[])parts_.toArray(new IMParts[parts_.size()]);
    }

    public IRNode[] getRNodes() {
        return (IRNode[])parts_.toArray(new IRNode[parts_.size()]);
    }

    void init(Element element, RStack demand) {
        IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();
        parts_.clear();
        // The first matcher that accepts the current child decides its type, in MChoice's order.
        while (!demand.isEmptyElement()) {
            if (MElementSlot.isMatch(demand)) {
                addParts(factory.createMElementSlot(demand));
            }
            else if (MAttributeSlot.isMatch(demand)) {
                addParts(factory.createMAttributeSlot(demand));
            }
            else if (MElementRef.isMatch(demand)) {
                addParts(factory.createMElementRef(demand));
            }
            else if (MHedgeRef.isMatch(demand)) {
                addParts(factory.createMHedgeRef(demand));
            }
            else if (MChoice.isMatch(demand)) {
                addParts(factory.createMChoice(demand));
            }
            else if (MMixed.isMatch(demand)) {
                addParts(factory.createMMixed(demand));
            }
            else if (MExternalElementRef.isMatch(demand)) {
                addParts(factory.createMExternalElementRef(demand));
            }
            else if (MExternalHedgeRef.isMatch(demand)) {
                addParts(factory.createMExternalHedgeRef(demand));
            }
            else {
                break;
            }
        }
    }

    void makeContent(Element element) {
        for (int i = 0; i < parts_.size(); i++) {
            ((IMParts)parts_.get(i)).makeElement(element);
        }
    }

    /**
     * True for the tag in the model's namespace when every child is a part.
     */
    static boolean isPartsElement(Element element, String tag) {
        if (!URelaxer2.isTargetElement(element, NAMESPACE, tag)) {
            return false;
        }
        RStack demand = new RStack(element);
        while (MElementSlot.isMatchHungry(demand)
                || MAttributeSlot.isMatchHungry(demand)
                || MElementRef.isMatchHungry(demand)
                || MHedgeRef.isMatchHungry(demand)
                || MChoice.isMatchHungry(demand)
                || MMixed.isMatchHungry(demand)
                || MExternalElementRef.isMatchHungry(demand)
                || MExternalHedgeRef.isMatchHungry(demand)) {
        }
        return demand.isEmptyElement();
    }
}
