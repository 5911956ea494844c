package jp.gr.java_conf.jaba2.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.List;

/**
 * Base of the layout managers: a border gap (hGap_, vGap_) inside the insets, and inner gaps
 * (hInnerGap_, vInnerGap_) between neighbouring components. The minimum size is the preferred
 * size.
 */
public abstract class AbstractLayoutManager implements LayoutManager2 {
    protected int hGap_;
    protected int vGap_;
    protected int hInnerGap_;
    protected int vInnerGap_;

    public AbstractLayoutManager(int hInnerGap, int vInnerGap) {
	this(0, 0, hInnerGap, vInnerGap);
    }

    public AbstractLayoutManager(int hGap, int vGap, int hInnerGap, int vInnerGap) {
	hGap_ = hGap;
	vGap_ = vGap;
	hInnerGap_ = hInnerGap;
	vInnerGap_ = vInnerGap;
    }

    protected int _getLeftGap(Insets insets) {
	return insets.left + hGap_;
    }

    protected int _getTopGap(Insets insets) {
	return insets.top + vGap_;
    }

    protected int _getLeftRightGaps(Insets insets) {
	return insets.left + insets.right + 2 * hGap_;
    }

    protected int _getTopBottomGaps(Insets insets) {
	return insets.top + insets.bottom + 2 * vGap_;
    }

    /**
     * The gaps between n components in a row: n - 1 of them, none after the last.
     */
    protected int _getHInnerGaps(int n) {
	return (n - 1) * hInnerGap_;
    }

    protected int _getVInnerGaps(int n) {
	return (n - 1) * vInnerGap_;
    }

    /**
     * Adds the insets and border gaps to the size of the components.
     */
    protected Dimension _adjustBorder(Dimension size, Insets insets) {
	return new Dimension(size.width + _getLeftRightGaps(insets),
			     size.height + _getTopBottomGaps(insets));
    }

    /**
     * The size of the parent inside its insets and border gaps.
     */
    protected Dimension _getViewSize(Container parent) {
	Dimension size = parent.getSize();
	Insets insets = parent.getInsets();
	return new Dimension(size.width - _getLeftRightGaps(insets),
			     size.height - _getTopBottomGaps(insets));
    }

    protected void _moveComponents(Component[] comps, Rectangle[] areas) {
	for (int i = 0; i < comps.length; i++) {
	    comps[i].setBounds(areas[i]);
	}
    }

    /**
     * Moves each component to its area, given relative to the view inside insets and border gaps.
     */
    protected void _moveComponentsOnView(List comps, List areas, Insets insets) {
	for (int i = 0; i < comps.size(); i++) {
	    Rectangle area = (Rectangle)areas.get(i);
	    ((Component)comps.get(i)).setBounds(area.x + _getLeftGap(insets),
						area.y + _getTopGap(insets),
						area.width, area.height);
	}
    }

    public void addLayoutComponent(String name, Component comp) {
	addLayoutComponent(comp, name);
    }

    public void removeLayoutComponent(Component comp) {
    }

    public Dimension minimumLayoutSize(Container parent) {
	return preferredLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container target) {
	return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public float getLayoutAlignmentX(Container target) {
	return 0.5f;
    }

    public float getLayoutAlignmentY(Container target) {
	return 0.5f;
    }

    public void invalidateLayout(Container target) {
    }

    /**
     * Placeholder for an empty slot; it prefers 0 by 0.
     */
    static class NullComponent extends StubComponent {
    }
}
