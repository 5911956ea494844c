package jp.gr.java_conf.jaba2.text.cui;

/**
 * 行間の空白を表すノードです.
 */

public class CGap extends CNode
{
	/**
	 * 新しいCGap を作ります.
	 */
	public CGap() {
		this(1);
	}

	/**
	 * 高さを指定して, 新しいCGap を作ります.
	 * @param height 高さ
	 */
	public CGap(int height) {
		// Takes vertical space only: width stays 0, and draw and layout do nothing.
		height_ = height;
		width_ = 0;
	}

	public void draw(ICBoard board) {
		// dummy
	}

	public void layout(int width) {
		// dummy
	}
}
