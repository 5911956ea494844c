package jp.gr.java_conf.jaba2.datatype;

/**
 * A datatype of XML text, known by its name, e.g. "String", "ID" or "int".
 */
public interface IXMLDatatype
{
	public String getName();
}
