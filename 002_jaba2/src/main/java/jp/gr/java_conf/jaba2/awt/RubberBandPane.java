/*
 * Shows a rubber band that follows a mouse drag, leaving a RubberBandModel to decide where a drag
 * may start, how the band is drawn and what happens when it ends. A mouse handler keeps two points
 * on the pane: base_, set on a press the model accepts, and current_, updated on each drag. paint
 * draws only when both points are set. A release passes the base and end points to the model and
 * clears both. main shows the pane with a LineRubberBandModel in a test frame.
 */
package jp.gr.java_conf.jaba2.awt;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;

import jp.gr.java_conf.jaba2.awt.model.LineRubberBandModel;
import jp.gr.java_conf.jaba2.awt.model.RubberBandModel;

public
class RubberBandPane extends JComponent {
    protected RubberBandModel model_;
    /**
     * Press point of the drag in progress. While it is null, drags and releases are ignored.
     */
    protected Point base_;
    /**
     * Latest drag point. It is null after a press until the first drag, so nothing is painted in
     * between.
     */
    protected Point current_;

    public RubberBandPane( RubberBandModel model ) {
        super();
        this.model_ = model;
        this.current_ = null;
        this.base_ = null;
        MouseHandler handler = new MouseHandler( this );
        addMouseListener( handler );
        addMouseMotionListener( handler );
    }

    public static
    void main( String args[] ) {
        RubberBandPane pane;
        pane = new RubberBandPane( new LineRubberBandModel() );
        new JTestFrame( "RubberBandPane test", pane );
    }

/**
 * Draws only the band through the model; the inherited paint is not called.
 */
public
    void paint( Graphics g ) {
        if( base_ != null
            && current_ != null ) {
            model_.paint( g, base_, current_ );
        }
    }

    static
    class MouseHandler extends MouseAdapter implements MouseMotionListener {
        private final RubberBandPane pane;

        MouseHandler( RubberBandPane pane ) {
            this.pane = pane;
        }

    public
        void mouseDragged( MouseEvent evt ) {
            if( pane.base_ != null ) {
                pane.current_ = evt.getPoint();
                pane.model_.dragged( evt.getPoint() );
                pane.repaint();
            }
        }

    public
        void mouseMoved( MouseEvent evt ) {
            // Repaints only when the model returns true for the move.
            if( pane.model_.moved( evt.getPoint() ) ) {
                pane.repaint();
            }
        }

    public
        void mousePressed( MouseEvent evt ) {
            Point point = evt.getPoint();

            // A press the model rejects clears any earlier band, so the repaint below erases it.
            if( pane.model_.isStartDragging( point ) ) {
                pane.base_ = point;
                pane.current_ = null;
            }else{
                pane.base_ = null;
                pane.current_ = null;
            }
            pane.repaint();
        }

    public
        void mouseReleased( MouseEvent evt ) {
            if( pane.base_ != null ) {
                // The model gets the start and end points before the pane's state is cleared.
                pane.model_.stopDragging( pane.base_, evt.getPoint() );
                pane.base_ = null;
                pane.current_ = null;
                pane.repaint();
            }
        }
    }
}
