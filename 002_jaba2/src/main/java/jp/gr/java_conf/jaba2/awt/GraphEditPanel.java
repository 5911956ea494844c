package jp.gr.java_conf.jaba2.awt;

import java.awt.event.ActionListener;

import jp.gr.java_conf.jaba2.awt.graph.GraphModel;
import jp.gr.java_conf.jaba2.awt.graph.GraphObject;

/**
 * Graph edit panel: a popup over an object offers to delete it (GraphEditPanel$1).
 * This file must hold no anonymous class, as javac would name it GraphEditPanel$1.
 */
public class GraphEditPanel extends AbstractGraphEditPanel {

    public GraphEditPanel(GraphModel model) {
	super(model);
	addMouseListener(new MouseEventHandler(this));
    }

    static class MouseEventHandler extends PopupHandler {
	final GraphEditPanel panel;

	MouseEventHandler(GraphEditPanel panel) {
	    super(panel);
	    this.panel = panel;
	}

	ActionListener _makeDeleteAction(GraphObject gobj) {
	    return new GraphEditPanel$1(gobj, this);
	}
    }
}
