package jp.gr.java_conf.jaba2.text.cui;

/**
 * Base of text layout nodes: layout receives the available width, and draw renders onto a board.
 * Position and size start at 0 until set.
 */
public abstract class CNode
{
	protected int x_, y_, width_, height_;

	/**
	 * このノードを描画します.
	 */
	public abstract void draw(ICBoard board);

	/**
	 * このノードの高さを返します.
	 */
	public int getHeight() {
		return height_;
	}

	/**
	 * このノードの幅を返します.
	 */
	public int getWidth() {
		return width_;
	}

	/**
	 * このノードのx座標値を返します.
	 */
	public int getX() {
		return x_;
	}

	/**
	 * このノードのy座標値を返します.
	 */
	public int getY() {
		return y_;
	}

	public abstract void layout(int width);

	/**
	 * このノードの高さを設定します.
	 * @param height 高さ
	 */
	public void setHeight(int height) {
		height_ = height;
	}

	/**
	 * このノードの幅を設定します.
	 * @param width 幅
	 */
	public void setWidth(int width) {
		width_ = width;
	}

	/**
	 * このノードのx座標値を設定します.
	 * @param x x座標値
	 */
	public void setX(int x) {
		x_ = x;
	}

	/**
	 * このノードのy座標値を設定します.
	 * @param y y座標値
	 */
	public void setY(int y) {
		y_ = y;
	}
}
