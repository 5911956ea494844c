package jp.gr.java_conf.jaba2.awt.model;

import java.awt.Graphics;
import java.awt.Point;

/**
 * Drag model for tests: any press starts, a small box follows the pointer, the drop is printed.
 */
public class TestDragModel implements DragModel {

    public boolean isStartDragging(Point point) {
	return true;
    }

    public void dragged(Point point) {
    }

    public boolean moved(Point point) {
	return false;
    }

    public void stopDragging(Point point) {
	System.out.println("drop = " + point.x + "," + point.y);
    }

    public void paint(Graphics g, Point current) {
	g.drawRect(current.x - 5, current.y - 5, 10, 10);
    }
}
