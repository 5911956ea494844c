/*
 * Keeps the state that LJClass and LJInterface share, which ULJModel reads to write the head and
 * methods of a unit's source. Each optional text starts as null, and ULJModel leaves out its line
 * while it stays null. Imports and methods keep the order they were added in, and that is the
 * order they are written in; duplicates are kept and written twice.
 */
package jp.gr.java_conf.jaba2.jmodel.lang;

import java.util.ArrayList;
import java.util.List;

/**
 * What classes and interfaces share: name, access mode, package, imports, description, author,
 * version and methods.
 */
abstract class LJUnit
{
	private String name_;
	private int access_;
	/**
	 * Set only through _setPackageName, which LJModel.addClass and addInterface call with the
	 * package name given to them.
	 */
	private String packageName_ = null;
	private List imports_ = new ArrayList();
	private String description_ = null;
	private String author_ = null;
	private String version_ = null;
	private List methods_ = new ArrayList();

	LJUnit(String name, int access) {
		name_ = name;
		access_ = access;
	}

	public String getName() {
		return name_;
	}

	public int getAccess() {
		return access_;
	}

	/**
	 * The package the model added this to, or null for the default package.
	 */
	public String getPackageName() {
		return packageName_;
	}

	void _setPackageName(String packageName) {
		packageName_ = packageName;
	}

	public void addImportPackage(String importName) {
		imports_.add(importName);
	}

	/**
	 * toArray fills a new array on each call, so changing the returned array does not change the
	 * unit.
	 */
	public String[] getImportPackages() {
		return (String[])imports_.toArray(new String[imports_.size()]);
	}

	public String getDescription() {
		return description_;
	}

	public void setDescription(String description) {
		description_ = description;
	}

	public String getAuthor() {
		return author_;
	}

	public void setAuthor(String author) {
		author_ = author;
	}

	public String getVersion() {
		return version_;
	}

	public void setVersion(String version) {
		version_ = version;
	}

	public void addMethod(LJMethod method) {
		methods_.add(method);
	}

	public LJMethod[] getMethods() {
		return (LJMethod[])methods_.toArray(new LJMethod[methods_.size()]);
	}
}
