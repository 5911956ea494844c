/*
 * Holds a type model plus an optional alternate type, which the one-argument constructor leaves
 * null.
 */
package jp.gr.java_conf.jaba2.Relaxer.idl;

import jp.gr.java_conf.jaba2.jmodel.lang.LJType;

public class IDLType {

	public LJType value;
	public LJType alter;

	public IDLType(LJType value) {
		this.value = value;
	}

	public IDLType(LJType value, LJType alter) {
		this.value = value;
		this.alter = alter;
	}

}
