/*
 * Exercises a grid layout manager through Swing panels. The demo main must open a frame titled
 * "TableLayout test" whose first content child holds a 2-by-3 label grid with 5-pixel gaps and
 * prints its logs. Constraint codes and constraint objects must pick the expected cells. A bad
 * action and the listed policies must throw IllegalArgumentException. The resize and base policies
 * must give the checked bounds.
 */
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
	// main returns no reference, so its frame is found by title; if none matches, grid stays null
	// and doLayout throws NullPointerException.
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
	// Cell (x, y) must hold the 1-based label "row-col", e.g. (2, 1) holds "2-3". Each x is the
	// row's first x plus x times (width + 5), so with the left cell at 10 and width 40, column 2
	// sits at 100.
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
	// Expected cells: a (null) at (0, 0), b ("last") at (1, 0), c ("next") at (0, 1), d (3, 0 with
	// action 1) at (3, 0) and e (-3, -2 with action 3) at (2, 1). Then f ("first") takes (0, 0),
	// and once f is removed that cell reads null, not a.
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

    @Test
    public void policyOutsideTheListIsRejected() {
	// Policies that layoutContainer cannot lay out are refused when the layout is made.
	int[] policies = {TableLayout.HEIGHT_FILL, TableLayout.WIDTH_FILL, TableLayout.WIDTH_RELATIVE,
	    TableLayout.WIDTH_ABSOLUTE, TableLayout.HBASE_FILL, TableLayout.VBASE_FILL};
	for (int i = 0; i < policies.length; i++) {
	    try {
		new TableLayout(policies[i]);
		fail(Integer.toHexString(policies[i]));
	    } catch (IllegalArgumentException expected) {
	    }
	}
    }

    @Test
    public void preferredSizeAndResizePolicies() {
	// 7 and 3 act as gaps: two columns of the wide label's width w make 2w + 7, and two rows of
	// height h make 2h + 3.
	JPanel panel = new JPanel(new TableLayout(TableLayout.WIDTH_EQUAL | TableLayout.RESIZE_WIDTH, 7, 3));
	JLabel wide = label(panel, "wide label", null);
	JLabel narrow = label(panel, "n", "last");
	JLabel below = label(panel, "below", null);
	int w = wide.getPreferredSize().width;
	int h = wide.getPreferredSize().height;
	assertEquals(w * 2 + 7, panel.getPreferredSize().width);
	assertEquals(h * 2 + 3, panel.getPreferredSize().height);
	// A cell twice as tall as the labels: each label keeps its own height, centered.
	wide.setPreferredSize(new java.awt.Dimension(w, h * 2));
	// Row 0 is now 2h tall, so narrow stretches to width w but stays h tall, centered at y = h /
	// 2, and below starts at 2h + 3, e.g. 8 and 35 for h = 16.
	panel.setSize(panel.getPreferredSize());
	panel.doLayout();
	assertEquals(w + 7, narrow.getX());
	assertEquals(w, narrow.getWidth());
	assertEquals(h / 2, narrow.getY());
	assertEquals(h, narrow.getHeight());
	assertEquals(h * 2 + 3, below.getY());

	// Under RESIZE_HEIGHT the axes swap; under RESIZE_NONE the label keeps its preferred size.
	int n = narrow.getPreferredSize().width;
	panel.setLayout(new TableLayout(TableLayout.WIDTH_EQUAL | TableLayout.RESIZE_HEIGHT, 7, 3));
	// Re-adding existing children makes Swing remove and add them again, so the new layout records
	// them.
	panel.add(wide);
	panel.add(narrow, "last");
	panel.doLayout();
	assertEquals(w + 7 + (w - n) / 2, narrow.getX());
	assertEquals(n, narrow.getWidth());
	assertEquals(h * 2, narrow.getHeight());
	panel.setLayout(new TableLayout(TableLayout.WIDTH_EQUAL | TableLayout.RESIZE_NONE, 7, 3));
	panel.add(wide);
	panel.add(narrow, "last");
	panel.doLayout();
	assertEquals(new java.awt.Rectangle(w + 7 + (w - n) / 2, wide.getY() + h / 2, n, h), narrow.getBounds());
	wide.setPreferredSize(null);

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
