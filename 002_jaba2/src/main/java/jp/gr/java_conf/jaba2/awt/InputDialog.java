/*
 * Wraps a caller-supplied component in a dialog with OK and Cancel buttons and reports which one
 * was pressed to action listeners. The constructor installs an InputPanel as the content pane,
 * which puts the component in the centre and an OptionBar at the bottom. Each button sets the
 * dialog's action command to "ok" or "cancel", fires the listeners and then hides the dialog, so
 * callers read the component's state in a listener or after the dialog is hidden.
 */
package jp.gr.java_conf.jaba2.awt;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class InputDialog extends ActionDialog {
    protected Component comp_;

    public InputDialog(Component parent, String title, Component comp) {
	this(JOptionPane.getFrameForComponent(parent), title, comp);
    }

    public InputDialog(Frame frame, String title, Component comp) {
	super(frame, title, true);
	setContentPane(new InputPanel(this, comp));
	comp_ = comp;
	// Packs after the content pane is set so the size fits both the component and the button bar.
	pack();
    }

    public Component getComponent() {
	return comp_;
    }

    public static void main(String args[]) throws Exception {
	JDialogTestFrame frame = new JDialogTestFrame();
	InputDialog dialog = new InputDialog(frame, "Test", new JLabel("Label"));
	dialog.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		System.out.println("event = " + evt.getActionCommand());
	    }
	  });
	  frame.testDialog(dialog);
    }

    static class InputPanel extends JPanel {
	final InputDialog dialog;

	public InputPanel(final InputDialog dialog, Component comp) {
	    this.dialog = dialog;
	    Action[] actions = new Action[2];
	    actions[0] = new AbstractAction() {
		public void actionPerformed(ActionEvent evt) {
		    // The command is set before firing so listeners can tell the two buttons apart through
		    // getActionCommand.
		    dialog.setActionCommand("ok");
		    dialog._fireActionPerformed();
		    dialog.setVisible(false);
		}
	    };
	    actions[0].putValue(Action.NAME, "OK");
	    actions[1] = new AbstractAction() {
		public void actionPerformed(ActionEvent evt) {
		    dialog.setActionCommand("cancel");
		    dialog._fireActionPerformed();
		    dialog.setVisible(false);
		}
	    };
	    actions[1].putValue(Action.NAME, "Cancel");
	    OptionBar options = new OptionBar(actions);

	    setLayout(new BorderLayout());
	    add(comp, BorderLayout.CENTER);
	    add(options, BorderLayout.SOUTH);
	}
    }
}
