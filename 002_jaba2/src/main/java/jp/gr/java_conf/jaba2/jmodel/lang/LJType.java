package jp.gr.java_conf.jaba2.jmodel.lang;

/**
 * A Java type, written by the name it was given, e.g. "void", "char[]" or "org.xml.sax.ErrorHandler".
 */
public class LJType
{
	private String name_;

	public LJType(String name) {
		name_ = name;
	}

	public String getName() {
		return name_;
	}
}
