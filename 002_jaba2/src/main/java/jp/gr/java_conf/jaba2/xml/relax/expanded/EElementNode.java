package jp.gr.java_conf.jaba2.xml.relax.expanded;

import jp.gr.java_conf.jaba2.datatype.IXMLDatatype;

/**
 * An element rule: the element's name, and either a datatype (a text-only element) or children.
 */
public class EElementNode extends ERuleNode
{
	private String elementName_;
	private IXMLDatatype datatype_ = null;

	public EElementNode(String label, String elementName) {
		super(label);
		elementName_ = elementName;
	}

	public String getElementName() {
		return elementName_;
	}

	/**
	 * Null unless the element holds text of this datatype.
	 */
	public IXMLDatatype getDatatype() {
		return datatype_;
	}

	public void setDatatype(IXMLDatatype datatype) {
		datatype_ = datatype;
	}
}
