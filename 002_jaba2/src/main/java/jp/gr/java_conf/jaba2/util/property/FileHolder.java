package jp.gr.java_conf.jaba2.util.property;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * A file, chosen in a modal file dialog; a cancelled dialog keeps the file.
 */
public class FileHolder extends AbstractPropertyValue
{
	private File file_ = null;

	public FileHolder() {
	}

	public FileHolder(File file) {
		file_ = file;
	}

	public boolean hasEditorDialog() {
		return true;
	}

	public Dialog getEditorDialog(Component requester) {
		return new EditorDialog(requester);
	}

	/**
	 * The path, or "" without a file.
	 */
	public String toString() {
		return (file_ != null) ? file_.getPath() : "";
	}

	class EditorDialog extends JDialog implements PropertyValueEditor, ActionListener
	{
		JFileChooser chooser_ = new JFileChooser();
		Object value_ = FileHolder.this;

		EditorDialog(Component requester) {
			super(JOptionPane.getFrameForComponent(requester), "File", true);
			chooser_.setSelectedFile(file_);
			chooser_.addActionListener(this);
			setContentPane(chooser_);
			pack();
		}

		public void actionPerformed(ActionEvent evt) {
			if (JFileChooser.APPROVE_SELECTION.equals(evt.getActionCommand())) {
				// This holder keeps the file for a later Cancel; the new one is what the sheet's
				// listeners hear as a change.
				file_ = chooser_.getSelectedFile();
				value_ = new FileHolder(file_);
			}
			setVisible(false);
		}

		public Object getValue() {
			return value_;
		}
	}
}
