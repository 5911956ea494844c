package jp.gr.java_conf.jaba2.awt;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Label;

/**
 * Panel that shows one child at a time through its CardLayout, picking cards by name.
 */
public class CardPanel extends ActionPanel {
    protected CardLayout layout_;

    public CardPanel() {
	layout_ = new CardLayout();
	setLayout(layout_);
    }

    /**
     * Adds the specified component to this card panel.
     * This is a convenience method for CardLayout,
     * which names the card by its index.
     * @param comp the component to be added
     * @param no the index, also used as the card name
     * @return the component argument
     */
    public Component add(Component comp, int no) {
	// The decimal index is the card name and also the insert position, so it must not exceed the
	// current child count.
	add(comp, Integer.toString(no), no);
	return comp;
    }

    /**
     * Entry point for tests.
     * @param args the arguments
     */
    public static void main(String args[]) throws Exception {
	Frame f = new Frame("CardPanel Test");
	CardPanel panel = new CardPanel();
	panel.add("First", new Label("First"));
	panel.add("Second", new Label("Second"));
	f.add("Center", panel);
	panel.raise("Second");
	f.pack();
	f.show();
    }

    /**
     * Only finds cards added with add(Component, int); an unknown name leaves the shown card
     * unchanged.
     */
    public void raise(int no) {
	layout_.show(this, Integer.toString(no));
    }

    public void raise(String name) {
	layout_.show(this, name);
    }
}
