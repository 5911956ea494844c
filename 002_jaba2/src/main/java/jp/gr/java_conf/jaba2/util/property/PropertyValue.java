package jp.gr.java_conf.jaba2.util.property;

import java.awt.Component;
import java.awt.Dialog;

/**
 * A property value that supplies its own user interface: a viewer, an editor changing the value
 * in place, a modal editor dialog (a PropertyValueEditor), or wide forms shown in a dialog.
 */
public interface PropertyValue
{
	public Component getViewer();

	public boolean hasWideViewer();

	public Component getWideViewer();

	/**
	 * Returns null when the value has no inline editor.
	 */
	public Component getEditor();

	public boolean hasEditorDialog();

	public Dialog getEditorDialog(Component requester);

	public boolean hasWideEditor();

	public Component getWideEditor();
}
