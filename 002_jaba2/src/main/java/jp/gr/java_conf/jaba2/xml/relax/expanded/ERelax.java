/*
 * Modules stay in the order added, and getModules copies them into a new array, so changing that
 * array leaves the list untouched.
 */
package jp.gr.java_conf.jaba2.xml.relax.expanded;

import java.util.ArrayList;
import java.util.List;

/**
 * An expanded grammar: its modules in order.
 */
public class ERelax
{
	private List modules_ = new ArrayList();

	public void addModule(EModule module) {
		modules_.add(module);
	}

	public EModule[] getModules() {
		return (EModule[])modules_.toArray(new EModule[modules_.size()]);
	}
}
