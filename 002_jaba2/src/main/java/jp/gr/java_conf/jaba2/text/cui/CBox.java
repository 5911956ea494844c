package jp.gr.java_conf.jaba2.text.cui;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字列を幅で折り返して表示するノードです.
 */
public class CBox extends CNode
{
	protected String text_;
	protected List lines_ = new ArrayList();

	/**
	 * 文字列を指定して, 新しいCBox を作成します.
	 * @param text 文字列
	 */
	public CBox(String text) {
		text_ = text;
	}

	/**
	 * Draws the lines from layout one per row, from (0, 0).
	 */
	public void draw(ICBoard board) {
		for (int y = 0; y < lines_.size(); ++y) {
			board.put(0, y, (String)lines_.get(y));
		}
	}

	/**
	 * Cuts the text into lines of width characters; the height is the number of lines.
	 */
	public void layout(int width) {
		lines_.clear();
		for (int i = 0; i < text_.length(); i += width) {
			lines_.add(text_.substring(i, Math.min(i + width, text_.length())));
		}
		width_ = width;
		height_ = lines_.size();
	}
}
