package jp.gr.java_conf.jaba2.awt;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JFrame;

/**
 * Frame for the test mains: shows comp at once, at least 300 by 300, and exits when closed.
 */
public class JTestFrame extends JFrame {

    public JTestFrame(String title, Component comp) {
	super(title);
	setDefaultCloseOperation(EXIT_ON_CLOSE);
	getContentPane().add(comp, BorderLayout.CENTER);
	pack();
	Dimension size = getSize();
	setSize(Math.max(size.width, 300), Math.max(size.height, 300));
	setVisible(true);
    }
}
