package jp.gr.java_conf.jaba2.awt.model;

import java.awt.Graphics;
import java.awt.Point;

/**
 * Rubber band model that draws a line and prints both ends on release.
 */
public class LineRubberBandModel implements RubberBandModel {

    public boolean isStartDragging(Point point) {
	return true;
    }

    public void dragged(Point point) {
    }

    public boolean moved(Point point) {
	return false;
    }

    public void stopDragging(Point base, Point current) {
	System.out.println("line = " + base.x + "," + base.y + " - " + current.x + "," + current.y);
    }

    public void paint(Graphics g, Point base, Point current) {
	g.drawLine(base.x, base.y, current.x, current.y);
    }
}
