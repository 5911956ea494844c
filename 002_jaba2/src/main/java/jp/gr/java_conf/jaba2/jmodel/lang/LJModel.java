package jp.gr.java_conf.jaba2.jmodel.lang;

/**
 * The classes and interfaces of a generated program. Adding one to a package records the package
 * on it, for its source; ULJModel.getCode writes each of them.
 */
public class LJModel
{
	/**
	 * The type of this name, as written in source.
	 */
	public LJType getType(String name) {
		return new LJType(name);
	}

	public void addClass(LJClass ljClass) {
	}

	public void addClass(String packageName, LJClass ljClass) {
		ljClass._setPackageName(packageName);
		addClass(ljClass);
	}

	public void addInterface(LJInterface ljInterface) {
	}

	public void addInterface(String packageName, LJInterface ljInterface) {
		ljInterface._setPackageName(packageName);
		addInterface(ljInterface);
	}
}
