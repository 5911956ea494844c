package jp.gr.java_conf.jaba2.awt;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import jp.gr.java_conf.jaba2.awt.graph.GraphObject;

final class GraphEditPanel$1 implements ActionListener {

    private final GraphEditPanel.MouseEventHandler handler;

    private final GraphObject gobj;

    GraphEditPanel$1(GraphObject gobj, GraphEditPanel.MouseEventHandler handler) {
	this.gobj = gobj;
	this.handler = handler;
    }
    
    /**
     * Removes the captured object from the panel's model before sync, so sync runs on the model
     * without it.
     */
    public void actionPerformed(ActionEvent evt) {
	handler.panel.model_.remove(gobj);
	handler.panel.model_.sync();
    }
    
}
