package jp.gr.java_conf.jaba2.text.cui;

/**
 * 文字を置く盤面です. 呼び出し側が用意します.
 */
public interface ICBoard
{
	/**
	 * 文字列を (x, y) から置きます.
	 */
	public void put(int x, int y, String s);
}
