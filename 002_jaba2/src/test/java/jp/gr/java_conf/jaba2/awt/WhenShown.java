package jp.gr.java_conf.jaba2.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.AbstractButton;

/**
 * Test helper: acts on the next dialog that shows, on the event thread, so that a test can open
 * a modal dialog without blocking.
 */
abstract class WhenShown implements Runnable {
    abstract void act(Dialog dialog);

    WhenShown start() {
	Thread thread = new Thread(this);
	thread.setDaemon(true);
	thread.start();
	return this;
    }

    public void run() {
	try {
	    for (int i = 0; i < 400; i++) {
		Window[] windows = Window.getWindows();
		for (int j = 0; j < windows.length; j++) {
		    if (windows[j] instanceof Dialog && windows[j].isShowing()) {
			final Dialog dialog = (Dialog)windows[j];
			EventQueue.invokeAndWait(new Runnable() {
			    public void run() {
				act(dialog);
			    }
			});
			return;
		    }
		}
		Thread.sleep(25);
	    }
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
    }

    /**
     * The first component of the type in the tree below container, or null.
     */
    static Component find(Container container, Class type) {
	Component[] comps = container.getComponents();
	for (int i = 0; i < comps.length; i++) {
	    if (type.isInstance(comps[i])) {
		return comps[i];
	    }
	    if (comps[i] instanceof Container) {
		Component found = find((Container)comps[i], type);
		if (found != null) {
		    return found;
		}
	    }
	}
	return null;
    }

    static AbstractButton button(Container container, String text) {
	Component[] comps = container.getComponents();
	for (int i = 0; i < comps.length; i++) {
	    if (comps[i] instanceof AbstractButton && text.equals(((AbstractButton)comps[i]).getText())) {
		return (AbstractButton)comps[i];
	    }
	    if (comps[i] instanceof Container) {
		AbstractButton found = button((Container)comps[i], text);
		if (found != null) {
		    return found;
		}
	    }
	}
	return null;
    }

    /**
     * Presses the button of this text in the next dialog.
     */
    static WhenShown press(final String text) {
	return new WhenShown() {
	    void act(Dialog dialog) {
		button(dialog, text).doClick();
	    }
	}.start();
    }

    /**
     * Runs task and returns what it printed on System.out.
     */
    static String printed(Runnable task) {
	PrintStream out = System.out;
	ByteArrayOutputStream buffer = new ByteArrayOutputStream();
	System.setOut(new PrintStream(buffer, true));
	try {
	    task.run();
	} finally {
	    System.setOut(out);
	}
	return buffer.toString();
    }
}
