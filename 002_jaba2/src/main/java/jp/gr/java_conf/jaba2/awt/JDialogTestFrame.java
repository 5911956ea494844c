package jp.gr.java_conf.jaba2.awt;

import java.awt.Dialog;

import javax.swing.JFrame;

/**
 * Owner frame for the dialog test mains; exits when closed.
 */
public class JDialogTestFrame extends JFrame {

    public JDialogTestFrame() {
	super("Dialog test");
	setDefaultCloseOperation(EXIT_ON_CLOSE);
	setSize(300, 200);
    }

    /**
     * Shows this frame, then the dialog; returns when a modal dialog is closed.
     */
    public void testDialog(Dialog dialog) {
	setVisible(true);
	dialog.setVisible(true);
    }
}
