/*
 * Lets a pluggable DragModel drive mouse dragging on a Swing component. A press starts a drag only
 * where the model accepts the point; later drags and the release are forwarded to the model, and
 * the model paints at the latest drag point. One MouseHandler serves as both mouse and motion
 * listener and shares state with the pane through current_, which is non-null only while a drag is
 * active.
 */
package jp.gr.java_conf.jaba2.awt;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;

import jp.gr.java_conf.jaba2.awt.model.DragModel;
import jp.gr.java_conf.jaba2.awt.model.TestDragModel;

public class DragPane extends JComponent {
    protected DragModel model_;
    protected Point current_;

    public DragPane(DragModel model) {
	super();
	model_ = model;
	current_ = null;
	MouseHandler handler = new MouseHandler(this);
	addMouseListener(handler);
	addMouseMotionListener(handler);
    }

    public static void main(String args[]) {
	DragPane pane = new DragPane(new TestDragModel());
	new JTestFrame("DragPane test", pane);
    }

    /**
     * Paints nothing outside a drag, not even a background, because the model is only asked to
     * paint when there is a non-null point.
     */
    public void paint(Graphics g) {
	if (current_ != null) {
	    model_.paint(g, current_);
	}
    }

    static class MouseHandler extends MouseAdapter implements MouseMotionListener {
	private final DragPane pane;

	MouseHandler(DragPane pane) {
	    this.pane = pane;
	}

	public void mouseDragged(MouseEvent evt) {
	    if (pane.current_ != null) {
		pane.current_ = evt.getPoint();
		pane.model_.dragged(evt.getPoint());
		pane.repaint();
	    }
	}

	public void mouseMoved(MouseEvent evt) {
	    if (pane.model_.moved(evt.getPoint())) {
		pane.repaint();
	    }
	}

	public void mousePressed(MouseEvent evt) {
	    Point point = evt.getPoint();
	    if (pane.model_.isStartDragging(point)) {
		pane.current_ = point;
	    } else {
		pane.current_ = null;
	    }
	    pane.repaint();
	}

	public void mouseReleased(MouseEvent evt) {
	    if (pane.current_ != null) {
		pane.model_.stopDragging(evt.getPoint());
		pane.current_ = null;
		pane.repaint();
	    }
	}

    }

}
