package jp.gr.java_conf.jaba2.awt;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

/**
 * TableLayout: its main's grid, the constraint codes and the policies.
 */
public class TableLayoutTest {

    private static JLabel label(JPanel panel, String text, Object constraints) {
	JLabel label = new JLabel(text);
	panel.add(label, constraints);
	return label;
    }

    @Test
    public void mainShowsGridAndLogs() {
	TableLayout.main(new String[0]);
	Frame[] frames = Frame.getFrames();
	JPanel panel = null;
	for (int i = 0; i < frames.length; i++) {
	    if ("TableLayout test".equals(frames[i].getTitle())) {
		panel = (JPanel)((JFrame)frames[i]).getContentPane().getComponent(0);
	    }
	}
	final JPanel grid = panel;
	String log = WhenShown.printed(new Runnable() {
	    public void run() {
		grid.doLayout();
	    }
	});
	assertTrue(log.contains("TableLayout[3]: components : "));
	assertTrue(log.contains("TableLayout[3]: after calculation : "));
	TableLayout layout = (TableLayout)grid.getLayout();
	for (int y = 0; y < 2; y++) {
	    for (int x = 0; x < 3; x++) {
		Component cell = layout.getComponent(x, y);
		assertEquals((y + 1) + "-" + (x + 1), ((JLabel)cell).getText());
		Component left = layout.getComponent(0, y);
		assertEquals(left.getX() + x * (left.getWidth() + 5), cell.getX());
		assertEquals(layout.getComponent(x, 0).getY() + y * (cell.getHeight() + 5), cell.getY());
	    }
	}
	Window[] windows = Window.getWindows();
	for (int i = 0; i < windows.length; i++) {
	    windows[i].dispose();
	}
    }

    @Test
    public void constraintCodesPlaceComponents() {
	JPanel panel = new JPanel(new TableLayout());
	TableLayout layout = (TableLayout)panel.getLayout();
	JLabel a = label(panel, "a", null);
	JLabel b = label(panel, "b", "last");
	JLabel c = label(panel, "c", "next");
	TableLayoutConstraints info = new TableLayoutConstraints();
	info.x = 3;
	info.y = 0;
	info.xaction = 1;
	info.yaction = 1;
	JLabel d = label(panel, "d", info);
	info = new TableLayoutConstraints();
	info.x = -3;
	info.y = -2;
	info.xaction = 3;
	info.yaction = 3;
	JLabel e = label(panel, "e", info);
	assertSame(a, layout.getComponent(0, 0));
	JLabel f = label(panel, "f", "first");
	assertSame(b, layout.getComponent(1, 0));
	assertSame(c, layout.getComponent(0, 1));
	assertSame(d, layout.getComponent(3, 0));
	assertSame(e, layout.getComponent(2, 1));
	assertSame(f, layout.getComponent(0, 0));
	assertNull(layout.getComponent(3, 1));
	panel.remove(f);
	assertNull(layout.getComponent(0, 0));
    }

    @Test(expected = IllegalArgumentException.class)
    public void badActionIsRejected() {
	TableLayoutConstraints info = new TableLayoutConstraints();
	info.xaction = 4;
	new JPanel(new TableLayout()).add(new JLabel("x"), info);
    }

    @Test(expected = IllegalArgumentException.class)
    public void policyOutsideTheListIsRejected() {
	new TableLayout(TableLayout.HEIGHT_FILL);
    }

    @Test
    public void preferredSizeAndResizePolicies() {
	JPanel panel = new JPanel(new TableLayout(TableLayout.WIDTH_EQUAL | TableLayout.RESIZE_WIDTH, 7, 3));
	JLabel wide = label(panel, "wide label", null);
	JLabel narrow = label(panel, "n", "last");
	JLabel below = label(panel, "below", null);
	int w = wide.getPreferredSize().width;
	int h = wide.getPreferredSize().height;
	assertEquals(w * 2 + 7, panel.getPreferredSize().width);
	assertEquals(h * 2 + 3, panel.getPreferredSize().height);
	panel.setSize(panel.getPreferredSize());
	panel.doLayout();
	assertEquals(w + 7, narrow.getX());
	assertEquals(narrow.getPreferredSize().width, narrow.getWidth());
	assertEquals(h + 3, below.getY());

	panel.setLayout(new TableLayout(TableLayout.HBASE_LEFT | TableLayout.VBASE_TOP));
	panel.add(wide);
	panel.add(narrow, "last");
	panel.add(below);
	panel.setSize(300, 200);
	panel.doLayout();
	assertEquals(0, wide.getX());
	assertEquals(0, below.getY() - h - 5);
	assertEquals(w, below.getWidth());
    }
}
