package jp.gr.java_conf.jaba2.util.property;

import java.awt.Component;
import java.awt.Dialog;
import java.beans.PropertyChangeEvent;

import javax.swing.JLabel;

import jp.gr.java_conf.jaba2.awt.property.PropertyValueViewer;

/**
 * Base of the property values: a label showing toString, and no editor or wide forms.
 */
public abstract class AbstractPropertyValue implements PropertyValue
{
	public Component getViewer() {
		return new Viewer(this);
	}

	public boolean hasWideViewer() {
		return false;
	}

	public Component getWideViewer() {
		return null;
	}

	public Component getEditor() {
		return null;
	}

	public boolean hasEditorDialog() {
		return false;
	}

	public Dialog getEditorDialog(Component requester) {
		return null;
	}

	public boolean hasWideEditor() {
		return false;
	}

	public Component getWideEditor() {
		return null;
	}

	/**
	 * Label that shows the new value of the key it listens to.
	 */
	static class Viewer extends JLabel implements PropertyValueViewer
	{
		Viewer(Object value) {
			super(String.valueOf(value));
		}

		public void propertyChange(PropertyChangeEvent evt) {
			setText(String.valueOf(evt.getNewValue()));
		}
	}
}
