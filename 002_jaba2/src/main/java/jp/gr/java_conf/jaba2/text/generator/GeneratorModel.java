/*
 * Supplies a prototype text, the tags it knows and the replacement string for each tag.
 */
package jp.gr.java_conf.jaba2.text.generator;

public interface GeneratorModel
{
	public String getPrototype();

	public String getSubstituteString(String tag);

	public String[] getTags();
}
