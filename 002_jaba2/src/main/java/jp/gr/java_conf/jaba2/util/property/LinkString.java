package jp.gr.java_conf.jaba2.util.property;

import java.awt.Component;

import jp.gr.java_conf.jaba2.util.PropertyList;

/**
 * Shows the value of another key of the same list, and follows its changes.
 */
public class LinkString extends AbstractPropertyValue
{
	private String linkedKey_;
	private PropertyList list_;

	public LinkString(String linkedKey, PropertyList list) {
		linkedKey_ = linkedKey;
		list_ = list;
	}

	public Component getViewer() {
		Viewer viewer = new Viewer(this);
		list_.addPropertyChangeListener(linkedKey_, viewer);
		return viewer;
	}

	public String toString() {
		return String.valueOf(list_.get(linkedKey_));
	}
}
