package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Model of the RelaxerModel "grammar" element, the root of a model document: its modules in order.
 * As the root, it resolves the context to its own.
 */
public class MGrammar extends AbstractMNode {
    private List module_ = new ArrayList();

    public MGrammar() {
        super("grammar");
    }

    public final void addModule(MModule module) {
        module_.add(module);
        module.setParentRNode(this);
    }

    public final MModule[] getModule() {
        return (MModule[])module_.toArray(new MModule[module_.size()]);
    }

    /**
     * The root ends the chain that every node's getRContextResolved follows.
     */
    public RContext getRContextResolved() {
        return getRContext();
    }

    public IRNode[] getRNodes() {
        return (IRNode[])module_.toArray(new IRNode[module_.size()]);
    }

    void init(Element element, RStack stack) {
        IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();
        module_.clear();
        while (MModule.isMatch(stack)) {
            addModule(factory.createMModule(stack));
        }
    }

    void makeContent(Element element) {
        for (int i = 0; i < module_.size(); i++) {
            ((MModule)module_.get(i)).makeElement(element);
        }
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    public static boolean isMatch(Element element) {
        return URelaxer2.isTargetElement(element, NAMESPACE, "grammar")
            && _isModules(new RStack(element));
    }

    private static boolean _isModules(RStack demand) {
        while (MModule.isMatchHungry(demand)) {
        }
        return demand.isEmptyElement();
    }

    /**
     * The stack is popped only on a match and is left as it was otherwise.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
