package jp.gr.java_conf.jaba2.awt;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Helpful functions for AWT geometry
 */
public final class UAWT {

    /**
     * The origin that centres something of the given size in area.
     */
    public static Point calcPointToDrawCenter(Rectangle area, Dimension size) {
	return new Point(area.x + (area.width - size.width) / 2,
			 area.y + (area.height - size.height) / 2);
    }
}
