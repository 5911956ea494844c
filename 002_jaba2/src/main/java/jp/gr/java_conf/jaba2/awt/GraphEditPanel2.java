package jp.gr.java_conf.jaba2.awt;

import java.awt.event.ActionListener;

import jp.gr.java_conf.jaba2.awt.graph.GraphModel;
import jp.gr.java_conf.jaba2.awt.graph.GraphObject;

/**
 * Graph edit panel: a popup over an object offers to delete it (GraphEditPanel2$1).
 * This file must hold no anonymous class, as javac would name it GraphEditPanel2$1.
 */
public class GraphEditPanel2 extends AbstractGraphEditPanel {

    public GraphEditPanel2(GraphModel model) {
	super(model);
	addMouseListener(new MouseEventHandler(this));
    }

    static class MouseEventHandler extends PopupHandler {
	final GraphEditPanel2 panel;

	MouseEventHandler(GraphEditPanel2 panel) {
	    super(panel);
	    this.panel = panel;
	}

	ActionListener _makeDeleteAction(GraphObject gobj) {
	    return new GraphEditPanel2$1(gobj, this);
	}
    }
}
