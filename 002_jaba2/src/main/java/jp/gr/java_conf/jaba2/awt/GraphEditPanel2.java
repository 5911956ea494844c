/*
 * Lets the user delete graph objects: the mouse handler added by the constructor shows a popup
 * with a Delete item over an object, and choosing it removes that object from the model this panel
 * shares, then sync repaints every view of that model.
 */
package jp.gr.java_conf.jaba2.awt;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import jp.gr.java_conf.jaba2.awt.graph.GraphModel;
import jp.gr.java_conf.jaba2.awt.graph.GraphObject;

/**
 * Graph edit panel: a popup over an object offers to delete it (DeleteAction).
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
	    return new DeleteAction(gobj, this);
	}
    }

    static final class DeleteAction implements ActionListener {

	private final MouseEventHandler handler;

	private final GraphObject gobj;

	DeleteAction(GraphObject gobj, MouseEventHandler handler) {
	    this.gobj = gobj;
	    this.handler = handler;
	}

	/**
	 * Deletes the object that was found when the popup opened, not whatever lies under the pointer
	 * now.
	 */
	public void actionPerformed(ActionEvent evt) {
	    handler.panel.model_.remove(gobj);
	    handler.panel.model_.sync();
	}
    }
}
