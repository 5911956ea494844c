package jp.gr.java_conf.jaba2.xml.relax.expanded;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rules of one namespace: element rules, content rules, the labels it exports, and properties
 * that generators may attach. Adding a rule gives it this module and the next id of its kind.
 */
public class EModule
{
	private String targetNamespace_;
	private List elementRules_ = new ArrayList();
	private List contentRules_ = new ArrayList();
	private List exportLabels_ = new ArrayList();
	private Map properties_ = new HashMap();

	/**
	 * @param targetNamespace the namespace, or null for none
	 */
	public EModule(String targetNamespace) {
		targetNamespace_ = targetNamespace;
	}

	public String getTargetNamespace() {
		return targetNamespace_;
	}

	public void addElementRule(EElementNode rule) {
		elementRules_.add(rule);
		rule._setId(elementRules_.size());
		rule._setModule(this);
	}

	public void addContentRule(EContentNode rule) {
		contentRules_.add(rule);
		rule._setId(contentRules_.size());
		rule._setModule(this);
	}

	public ERuleNode[] getElementRules() {
		return (ERuleNode[])elementRules_.toArray(new ERuleNode[elementRules_.size()]);
	}

	public ERuleNode[] getContentRules() {
		return (ERuleNode[])contentRules_.toArray(new ERuleNode[contentRules_.size()]);
	}

	public void addExportLabel(String label) {
		exportLabels_.add(label);
	}

	/**
	 * The labels of the element rules other documents may start with; empty, never null.
	 */
	public String[] getExportLabels() {
		return (String[])exportLabels_.toArray(new String[exportLabels_.size()]);
	}

	public Object getProperty(String name) {
		return properties_.get(name);
	}

	public void setProperty(String name, Object value) {
		properties_.put(name, value);
	}
}
