/*
 * Holds a label and a rectangle; contains hit-tests points against the rectangle, and paint
 * outlines it with the label inside.
 */
package jp.gr.java_conf.jaba2.awt.graph;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A labelled box of a graph.
 */
public class GraphObject {
    protected String label_;
    protected Rectangle bounds_;

    public GraphObject(String label, Rectangle bounds) {
	label_ = label;
	bounds_ = bounds;
    }

    public String getLabel() {
	return label_;
    }

    public boolean contains(Point point) {
	return bounds_.contains(point);
    }

    public void paint(Graphics g) {
	g.drawRect(bounds_.x, bounds_.y, bounds_.width, bounds_.height);
	// For bounds (10, 20, 100, 40) the baseline lands at (14, 44).
	g.drawString(label_, bounds_.x + 4, bounds_.y + bounds_.height / 2 + 4);
    }
}
