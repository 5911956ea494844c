package jp.gr.java_conf.jaba2.awt.graph;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

/**
 * The objects of a graph, and the views that show them; sync repaints the views.
 */
public class GraphModel {
    protected List objects_ = new ArrayList();
    protected List views_ = new ArrayList();

    public void add(GraphObject gobj) {
	objects_.add(gobj);
    }

    public void remove(GraphObject gobj) {
	objects_.remove(gobj);
    }

    public GraphObject[] getObjects() {
	return (GraphObject[])objects_.toArray(new GraphObject[objects_.size()]);
    }

    /**
     * Returns the topmost object at point, or null.
     */
    public GraphObject findObject(java.awt.Point point) {
	for (int i = objects_.size() - 1; i >= 0; i--) {
	    GraphObject gobj = (GraphObject)objects_.get(i);
	    if (gobj.contains(point)) {
		return gobj;
	    }
	}
	return null;
    }

    public void addView(Component view) {
	views_.add(view);
    }

    public void sync() {
	for (int i = 0; i < views_.size(); i++) {
	    ((Component)views_.get(i)).repaint();
	}
    }
}
