package jp.gr.java_conf.jaba2.awt;

import java.awt.Color;
import java.awt.Toolkit;

/**
 * Helpful functions for colors
 * <br>
 *
 */
public final class UColor {

	private static Toolkit toolkit__ = Toolkit.getDefaultToolkit();

	/**
	 * Converts color rgb definition to a hex string without the alpha part
	 * <br>
	 */
	public static String makeRGBString(Color color) {

		// getRGB puts alpha in the top byte, and substring(2) drops the first two hex digits.
		// Opaque red 0xFFFF0000 gives "ffff0000", then "ff0000".
		return Integer.toHexString(color.getRGB()).substring(2);

	}

	/**
	 * Converts color rgb definition to similar hex string except they are a
	 * darker
	 * <br>
	 * @see java.awt.Color#darker()
	 */
	public static String makeRGBStringDark(Color color) {

		return Integer.toHexString(color.darker().getRGB()).substring(2);

	}

	/**
	 * Converts color rgb definition to similar hex string except they are a
	 * brighter
	 * <br>
	 * @see java.awt.Color#brighter()
	 */
	public static String makeRGBStringLight(Color color) {

		return Integer.toHexString(color.brighter().getRGB()).substring(2);

	}

}
