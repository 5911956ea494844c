package jp.gr.java_conf.jaba2.awt.model;

import java.awt.Graphics;
import java.awt.Point;

/**
 * What a RubberBandPane draws between the press point (base) and the pointer.
 */
public interface RubberBandModel {
    boolean isStartDragging(Point point);
    void dragged(Point point);
    /**
     * Returns true when the pane should repaint after a move without a button.
     */
    boolean moved(Point point);
    void stopDragging(Point base, Point current);
    void paint(Graphics g, Point base, Point current);
}
