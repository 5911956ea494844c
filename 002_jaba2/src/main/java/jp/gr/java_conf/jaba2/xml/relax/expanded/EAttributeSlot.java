package jp.gr.java_conf.jaba2.xml.relax.expanded;

import jp.gr.java_conf.jaba2.datatype.IXMLDatatype;

/**
 * An attribute of an element rule: name, datatype, whether it is required, and optionally a
 * namespace, the values it may take and a default value.
 */
public class EAttributeSlot extends ENode
{
	private String attrName_;
	private IXMLDatatype datatype_;
	private boolean required_;
	private String namespace_ = null;
	private String[] enumerations_ = null;
	private String defaultValue_ = null;

	public EAttributeSlot(String attrName, IXMLDatatype datatype, boolean required) {
		attrName_ = attrName;
		datatype_ = datatype;
		required_ = required;
	}

	public String getAttrName() {
		return attrName_;
	}

	public IXMLDatatype getDatatype() {
		return datatype_;
	}

	public boolean isRequired() {
		return required_;
	}

	/**
	 * Null for an unqualified attribute.
	 */
	public String getNamespace() {
		return namespace_;
	}

	public void setNamespace(String namespace) {
		namespace_ = namespace;
	}

	/**
	 * Null when any value is allowed.
	 */
	public String[] getEnumerations() {
		return enumerations_;
	}

	public void setEnumerations(String[] enumerations) {
		enumerations_ = enumerations;
	}

	/**
	 * Null when there is none.
	 */
	public String getDefaultValue() {
		return defaultValue_;
	}

	public void setDefaultValue(String defaultValue) {
		defaultValue_ = defaultValue;
	}
}
