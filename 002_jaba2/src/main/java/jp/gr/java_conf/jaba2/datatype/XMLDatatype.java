package jp.gr.java_conf.jaba2.datatype;

/**
 * A datatype given by its name alone.
 */
public class XMLDatatype implements IXMLDatatype
{
	private String name_;

	public XMLDatatype(String name) {
		name_ = name;
	}

	public String getName() {
		return name_;
	}
}
