/*
 * Holds the name and type that ULJModel writes for one method argument, type first.
 */
package jp.gr.java_conf.jaba2.jmodel.lang;

/**
 * An argument of a method.
 */
public class LJArgument
{
	private String name_;
	private LJType type_;

	public LJArgument(String name, LJType type) {
		name_ = name;
		type_ = type;
	}

	public String getName() {
		return name_;
	}

	public LJType getType() {
		return type_;
	}
}
