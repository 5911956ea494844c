package jp.gr.java_conf.jaba2.jmodel.lang;

/**
 * A method: name, access mode (IAccessMode), return type, arguments, exceptions, a description and
 * the text of its body. In the body each line may begin with "@" marks, one per level of
 * indentation.
 */
public class LJMethod
{
	private String name_;
	private int access_;
	private LJType returnType_;
	private LJArgument[] arguments_;
	private LJType[] exceptions_ = new LJType[0];
	private String description_ = null;
	private String implementation_ = null;

	public LJMethod(String name, int access, LJType returnType, LJArgument... arguments) {
		name_ = name;
		access_ = access;
		returnType_ = returnType;
		arguments_ = arguments;
	}

	public String getName() {
		return name_;
	}

	public int getAccess() {
		return access_;
	}

	public LJType getReturnType() {
		return returnType_;
	}

	public LJArgument[] getArguments() {
		return arguments_;
	}

	public LJType[] getExceptions() {
		return exceptions_;
	}

	public void setExceptions(LJType[] exceptions) {
		exceptions_ = exceptions;
	}

	public String getDescription() {
		return description_;
	}

	public void setDescription(String description) {
		description_ = description;
	}

	public String getImplementation() {
		return implementation_;
	}

	public void setImplementation(String implementation) {
		implementation_ = implementation;
	}
}
