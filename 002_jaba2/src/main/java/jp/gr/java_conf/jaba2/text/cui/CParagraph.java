package jp.gr.java_conf.jaba2.text.cui;

/**
 * 1つの段落を表します.
 */

public class CParagraph extends CBox
{
	/**
	 * 文字列を指定して, 新しいCParagraph を作成します.
	 * @param text 文字列
	 */
	public CParagraph(String text) {
		// Prefixes two spaces, so "abc" reaches CBox as "  abc".
		super("  " + text);
	}
}
