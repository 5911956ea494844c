package jp.gr.java_conf.jaba2.jmodel.lang;

/**
 * A field, with its access mode (IAccessMode) and an optional initial value.
 */
public class LJAttribute
{
	private String name_;
	private LJType type_;
	private int access_;
	private String initValue_ = null;

	public LJAttribute(String name, LJType type, int access) {
		name_ = name;
		type_ = type;
		access_ = access;
	}

	public String getName() {
		return name_;
	}

	public LJType getType() {
		return type_;
	}

	public int getAccess() {
		return access_;
	}

	/**
	 * The expression the field starts with, e.g. "new ArrayList()", or null.
	 */
	public String getInitValue() {
		return initValue_;
	}

	public void setInitValue(String initValue) {
		initValue_ = initValue;
	}
}
