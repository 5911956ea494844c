/*
 * Pairs a method argument model with an optional alternate type; alter stays null when the
 * one-argument constructor is used.
 */
package jp.gr.java_conf.jaba2.Relaxer.idl;

import jp.gr.java_conf.jaba2.jmodel.lang.LJArgument;
import jp.gr.java_conf.jaba2.jmodel.lang.LJType;

public class IDLArgument {

	public LJArgument value;
	public LJType alter;

	public IDLArgument(LJArgument value) {
		this.value = value;
	}

	public IDLArgument(LJArgument value, LJType alter) {
		this.value = value;
		this.alter = alter;
	}

}
