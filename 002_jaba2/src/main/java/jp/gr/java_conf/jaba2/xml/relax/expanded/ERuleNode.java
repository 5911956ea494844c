package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * A rule of a module: an element rule or a content (hedge) rule, with its label and the id its
 * module gives it.
 */
public abstract class ERuleNode extends ENode
{
	private String label_;
	private int id_ = 0;

	protected ERuleNode(String label) {
		label_ = label;
	}

	public String getLabel() {
		return label_;
	}

	/**
	 * Unique among the rules of the same kind in the module, from 1; 0 before the rule is added.
	 */
	public int getId() {
		return id_;
	}

	void _setId(int id) {
		id_ = id;
	}

	public String toString() {
		return super.toString() + "(" + label_ + ")";
	}
}
