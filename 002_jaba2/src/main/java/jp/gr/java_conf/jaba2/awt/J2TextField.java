package jp.gr.java_conf.jaba2.awt;

import javax.swing.JTextField;

/**
 * Text field of the property sheet.
 */
public class J2TextField extends JTextField {

    public J2TextField(String text) {
	super(text);
    }
}
