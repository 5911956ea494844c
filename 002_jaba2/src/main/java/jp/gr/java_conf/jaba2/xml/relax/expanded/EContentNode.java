package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * A content (hedge) rule: a named group of children that element rules refer to.
 */
public class EContentNode extends ERuleNode
{
	public EContentNode(String label) {
		super(label);
	}

	/**
	 * The label with the module's target namespace, unique across modules, e.g. "body@urn:doc".
	 */
	public String getUniqueName() {
		String namespace = (getModule() != null) ? getModule().getTargetNamespace() : null;
		return getLabel() + "@" + ((namespace != null) ? namespace : "");
	}
}
