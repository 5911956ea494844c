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

		// getRGB puts alpha in the top byte; it is replaced by 0x01 so that the hex string always
		// has 7 digits, and substring(1) drops that one. Red 0xFFFF0000 gives "1ff0000", then "ff0000".
		return Integer.toHexString(color.getRGB() & 0xFFFFFF | 0x1000000).substring(1);

	}

	/**
	 * Converts color rgb definition to similar hex string except they are a
	 * darker
	 * <br>
	 * @see java.awt.Color#darker()
	 */
	public static String makeRGBStringDark(Color color) {

		return Integer.toHexString(color.darker().getRGB() & 0xFFFFFF | 0x1000000).substring(1);

	}

	/**
	 * Converts color rgb definition to similar hex string except they are a
	 * brighter
	 * <br>
	 * @see java.awt.Color#brighter()
	 */
	public static String makeRGBStringLight(Color color) {

		return Integer.toHexString(color.brighter().getRGB() & 0xFFFFFF | 0x1000000).substring(1);

	}

}
