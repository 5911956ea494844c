package jp.gr.java_conf.jaba2.xml.relax.expanded;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of an expanded grammar: its children in order, its parent, and the module that defines
 * it. A child added to a node, or a rule added to a module, takes over that module.
 */
public abstract class ENode
{
	private List children_ = new ArrayList();
	private ENode parent_ = null;
	private EModule module_ = null;

	public void addChild(ENode child) {
		children_.add(child);
		child.parent_ = this;
		child._setModule(module_);
	}

	public ENode[] getChildren() {
		return (ENode[])children_.toArray(new ENode[children_.size()]);
	}

	/**
	 * The node this one is a child of, or null for a rule.
	 */
	public ENode getParent() {
		return parent_;
	}

	public EModule getModule() {
		return module_;
	}

	void _setModule(EModule module) {
		module_ = module;
		for (int i = 0; i < children_.size(); i++) {
			((ENode)children_.get(i))._setModule(module);
		}
	}

	/**
	 * The class name without its package, e.g. "EChoiceNode".
	 */
	public String toString() {
		return getClass().getSimpleName();
	}
}
