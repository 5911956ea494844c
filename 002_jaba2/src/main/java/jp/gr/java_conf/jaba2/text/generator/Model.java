/*
 * Offers the same three queries: a prototype text, its tags and the replacement for each tag.
 */
package jp.gr.java_conf.jaba2.text.generator;

public interface Model
{
	public String getPrototype();

	public String getSubstituteString(String tag);

	public String[] getTags();
}
