package jp.gr.java_conf.jaba2.util.property;

import java.awt.Component;

import javax.swing.JTextArea;

/**
 * A text edited in a text area; the edit gives a new TextResource.
 */
public class TextResource extends AbstractPropertyValue
{
	private String text_;

	public TextResource(String text) {
		text_ = text;
	}

	public boolean hasWideEditor() {
		return true;
	}

	public Component getWideEditor() {
		return new Editor(text_);
	}

	public String toString() {
		return text_;
	}

	static class Editor extends JTextArea implements PropertyValueEditor
	{
		Editor(String text) {
			super(text, 10, 40);
		}

		public Object getValue() {
			return new TextResource(getText());
		}
	}
}
