/*
 * Produces a string from a model that is set beforehand through setModel.
 */
package jp.gr.java_conf.jaba2.text.generator;

public interface Generator
{
	public String generate();

	public void setModel(GeneratorModel model);
}
