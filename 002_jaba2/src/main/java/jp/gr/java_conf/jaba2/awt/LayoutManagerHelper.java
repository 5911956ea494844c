package jp.gr.java_conf.jaba2.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

/**
 * Preferred sizes of one row or column of components, read by setup.
 */
public class LayoutManagerHelper {
    protected Container parent_;
    protected Component[] comps_;
    /**
     * The widest preferred width and the tallest preferred height.
     */
    public Dimension maxPref;
    public Dimension[] prefs;

    public LayoutManagerHelper(Container parent, Component[] comps) {
	parent_ = parent;
	comps_ = comps;
    }

    /**
     * Reads the sizes now, so the caller may reuse its component array afterwards.
     */
    public void setup() {
	maxPref = new Dimension(0, 0);
	prefs = new Dimension[comps_.length];
	for (int i = 0; i < comps_.length; i++) {
	    prefs[i] = comps_[i].getPreferredSize();
	    maxPref.width = Math.max(maxPref.width, prefs[i].width);
	    maxPref.height = Math.max(maxPref.height, prefs[i].height);
	}
    }
}
