/*
 * Draws a horizontal rule of dashes on the board's first row, as wide as the width passed to
 * layout.
 */
package jp.gr.java_conf.jaba2.text.cui;

public class CHr extends CNode
{
	public CHr() {
		this(1); // one row
	}

	/**
	 * Width stays 0 until layout runs, so a call to draw before then puts nothing on the board.
	 */
	public CHr(int height) {
		height_ = height;
	}

	public void draw(ICBoard board) {
		for (int x = 0; x < width_; ++x) {
			board.put(x, 0, "-");
		}
	}

	public void layout(int width) {
		width_ = width;
	}
}
