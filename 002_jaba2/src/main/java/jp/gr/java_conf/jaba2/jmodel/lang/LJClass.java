package jp.gr.java_conf.jaba2.jmodel.lang;

import java.util.ArrayList;
import java.util.List;

/**
 * A class of the Java source model: besides the methods, its parent class, the interfaces it
 * implements, its fields and its static fields and methods. ULJModel.getCode writes its source.
 */
public class LJClass extends LJUnit
{
	private boolean abstract_ = false;
	private LJClass parentClass_ = null;
	private List interfaces_ = new ArrayList();
	private List classAttributes_ = new ArrayList();
	private List attributes_ = new ArrayList();
	private List classMethods_ = new ArrayList();

	public LJClass(String name, int access) {
		super(name, access);
	}

	public boolean isAbstract() {
		return abstract_;
	}

	public void setAbstract(boolean isAbstract) {
		abstract_ = isAbstract;
	}

	/**
	 * Null when the class extends Object.
	 */
	public LJClass getParentClass() {
		return parentClass_;
	}

	public void setParentClass(LJClass parentClass) {
		parentClass_ = parentClass;
	}

	public void addImplementsInterface(LJInterface ljInterface) {
		interfaces_.add(ljInterface);
	}

	public LJInterface[] getImplementsInterfaces() {
		return (LJInterface[])interfaces_.toArray(new LJInterface[interfaces_.size()]);
	}

	/**
	 * Adds a static field.
	 */
	public void addClassAttribute(LJAttribute attribute) {
		classAttributes_.add(attribute);
	}

	public LJAttribute[] getClassAttributes() {
		return (LJAttribute[])classAttributes_.toArray(new LJAttribute[classAttributes_.size()]);
	}

	public void addAttribute(LJAttribute attribute) {
		attributes_.add(attribute);
	}

	public LJAttribute[] getAttributes() {
		return (LJAttribute[])attributes_.toArray(new LJAttribute[attributes_.size()]);
	}

	/**
	 * Adds a static method.
	 */
	public void addClassMethod(LJMethod method) {
		classMethods_.add(method);
	}

	public LJMethod[] getClassMethods() {
		return (LJMethod[])classMethods_.toArray(new LJMethod[classMethods_.size()]);
	}
}
