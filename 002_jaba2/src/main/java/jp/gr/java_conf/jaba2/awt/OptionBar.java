package jp.gr.java_conf.jaba2.awt;

import java.awt.FlowLayout;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Row of buttons, one per action, aligned to the right.
 */
public class OptionBar extends JPanel {

    public OptionBar(Action[] actions) {
	super(new FlowLayout(FlowLayout.RIGHT));
	for (int i = 0; i < actions.length; i++) {
	    add(new JButton(actions[i]));
	}
    }
}
