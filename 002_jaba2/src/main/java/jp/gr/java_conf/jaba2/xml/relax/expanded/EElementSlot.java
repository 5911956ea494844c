package jp.gr.java_conf.jaba2.xml.relax.expanded;

import jp.gr.java_conf.jaba2.datatype.IXMLDatatype;

/**
 * A child element holding text of a datatype, with its occurrence (IEOccurs).
 */
public class EElementSlot extends ENode
{
	private String elementName_;
	private IXMLDatatype datatype_;
	private int occurs_;

	public EElementSlot(String elementName, IXMLDatatype datatype, int occurs) {
		elementName_ = elementName;
		datatype_ = datatype;
		occurs_ = occurs;
	}

	public String getElementName() {
		return elementName_;
	}

	public IXMLDatatype getDatatype() {
		return datatype_;
	}

	public int getOccurs() {
		return occurs_;
	}
}
