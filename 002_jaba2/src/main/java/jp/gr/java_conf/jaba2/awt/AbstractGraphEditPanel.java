package jp.gr.java_conf.jaba2.awt;

import java.awt.Graphics;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JPanel;

import jp.gr.java_conf.jaba2.awt.graph.GraphModel;
import jp.gr.java_conf.jaba2.awt.graph.GraphObject;

/**
 * Shows the objects of a graph model, and offers the edit popup of the graph edit panels.
 */
abstract class AbstractGraphEditPanel extends JPanel {
    protected GraphModel model_;

    AbstractGraphEditPanel(GraphModel model) {
	model_ = model;
	model_.addView(this);
    }

    protected void paintComponent(Graphics g) {
	super.paintComponent(g);
	GraphObject[] objects = model_.getObjects();
	for (int i = 0; i < objects.length; i++) {
	    objects[i].paint(g);
	}
    }

    /**
     * On a popup trigger over an object, shows a popup with a "Delete" item.
     */
    abstract static class PopupHandler extends MouseAdapter {
	final AbstractGraphEditPanel view_;

	PopupHandler(AbstractGraphEditPanel view) {
	    view_ = view;
	}

	/**
	 * The listener of the "Delete" item for gobj.
	 */
	abstract ActionListener _makeDeleteAction(GraphObject gobj);

	public void mousePressed(MouseEvent evt) {
	    _popup(evt);
	}

	public void mouseReleased(MouseEvent evt) {
	    _popup(evt);
	}

	private void _popup(MouseEvent evt) {
	    GraphObject gobj = view_.model_.findObject(evt.getPoint());
	    if (evt.isPopupTrigger() && gobj != null) {
		JPopupMenu popup = new JPopupMenu();
		JMenuItem item = new JMenuItem("Delete");
		item.addActionListener(_makeDeleteAction(gobj));
		popup.add(item);
		popup.show(view_, evt.getX(), evt.getY());
	    }
	}
    }
}
