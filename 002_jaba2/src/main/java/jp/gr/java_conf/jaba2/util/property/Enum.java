package jp.gr.java_conf.jaba2.util.property;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * One choice out of fixed items, the first at the start; its combo box editor changes it in place.
 */
public class Enum extends AbstractPropertyValue
{
	private String[] items_;
	private int selected_ = 0;

	public Enum(String[] items) {
		items_ = items;
	}

	public Component getEditor() {
		final JComboBox combo = new JComboBox(items_);
		combo.setSelectedIndex(selected_);
		combo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				selected_ = combo.getSelectedIndex();
			}
		});
		return combo;
	}

	public String toString() {
		return items_[selected_];
	}
}
