package jp.gr.java_conf.jaba2.awt.model;

import java.awt.Graphics;
import java.awt.Point;

/**
 * What a DragPane drags: where a drag may start, what is painted at the pointer, and the drop.
 */
public interface DragModel {
    boolean isStartDragging(Point point);
    void dragged(Point point);
    /**
     * Returns true when the pane should repaint after a move without a button.
     */
    boolean moved(Point point);
    void stopDragging(Point point);
    void paint(Graphics g, Point current);
}
