package jp.gr.java_conf.jaba2.awt;

import java.awt.AWTEventMulticaster;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * Dialog that reports how it was closed to its action listeners, as the action command set by
 * setActionCommand.
 */
public class ActionDialog extends JDialog {
    protected ActionListener listener_ = null;
    protected String command_ = null;

    public ActionDialog(Frame owner, String title, boolean modal) {
	super(owner, title, modal);
    }

    public void addActionListener(ActionListener listener) {
	listener_ = AWTEventMulticaster.add(listener_, listener);
    }

    public void removeActionListener(ActionListener listener) {
	listener_ = AWTEventMulticaster.remove(listener_, listener);
    }

    public String getActionCommand() {
	return command_;
    }

    public void setActionCommand(String command) {
	command_ = command;
    }

    /**
     * Tells every listener the current action command.
     */
    void _fireActionPerformed() {
	if (listener_ != null) {
	    listener_.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command_));
	}
    }
}
