/*
 * Starts the awt widgets through their mains or constructors and drives them with synthesized
 * mouse events, dialog button presses and popup menus. Frames are found by title among showing
 * frames, and every window is disposed after each test so later lookups do not find leftover
 * frames. Drawing is checked by painting a component into an offscreen image and reading single
 * pixels during and after a drag. Dialog tests arrange a button press with WhenShown before the
 * dialog is shown, then check which action commands the dialog's listener heard.
 */
package jp.gr.java_conf.jaba2.awt;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

import org.junit.After;
import org.junit.Test;

import jp.gr.java_conf.jaba2.awt.graph.GraphModel;
import jp.gr.java_conf.jaba2.awt.graph.GraphObject;

/**
 * The awt widgets, started as their mains start them (needs a display, e.g. Xvfb).
 */
public class AwtWidgetsTest {

    @After
    public void disposeWindows() {
	// Disposes every window the JVM knows of, including those opened by the mains.
	Window[] windows = Window.getWindows();
	for (int i = 0; i < windows.length; i++) {
	    windows[i].dispose();
	}
    }

    private static Frame frame(String title) {
	Frame[] frames = Frame.getFrames();
	for (int i = 0; i < frames.length; i++) {
	    // Only a showing frame matches, so a disposed frame with the same title from an earlier
	    // test is skipped.
	    if (title.equals(frames[i].getTitle()) && frames[i].isShowing()) {
		return frames[i];
	    }
	}
	throw new AssertionError("no frame " + title);
    }

    private static void mouse(Component comp, int id, int x, int y) {
	// dispatchEvent delivers the event to the component on the calling thread, so the test sees
	// its effect on the next line. The modifier mask and the button both name the left button.
	comp.dispatchEvent(new MouseEvent(comp, id, 0, InputEvent.BUTTON1_DOWN_MASK, x, y, 1,
	    false, MouseEvent.BUTTON1));
    }

    private static BufferedImage paint(Component comp) {
	// A 200 by 200 RGB image is large enough for every pixel the tests read.
	BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
	comp.paint(image.getGraphics());
	return image;
    }

    @Test
    public void cardPanelShowsRaisedCard() throws Exception {
	CardPanel.main(new String[0]);
	CardPanel main = (CardPanel)frame("CardPanel Test").getComponent(0);
	// The main raises card 1, so the second label is visible and the first is hidden.
	assertTrue(((Label)main.getComponent(1)).isVisible());
	assertFalse(((Label)main.getComponent(0)).isVisible());

	CardPanel panel = new CardPanel();
	Label first = new Label("0");
	Label second = new Label("1");
	panel.add(first, 0);
	panel.add(second, 1);
	panel.raise(1);
	assertTrue(second.isVisible());
	// A string matching no card leaves the raised card unchanged.
	panel.raise("unknown");
	assertTrue(second.isVisible());
	panel.raise("0");
	assertTrue(first.isVisible());
	assertFalse(second.isVisible());
    }

    @Test(expected = IllegalArgumentException.class)
    public void cardPanelRejectsPositionPastEnd() {
	// Position 2 lies past the end of an empty panel, so the add is rejected.
	new CardPanel().add(new Label("2"), 2);
    }

    @Test
    public void dragPaneDrawsMarkAndDrops() {
	DragPane.main(new String[0]);
	final DragPane pane = (DragPane)((JFrame)frame("DragPane test")).getContentPane().getComponent(0);
	mouse(pane, MouseEvent.MOUSE_PRESSED, 20, 20);
	mouse(pane, MouseEvent.MOUSE_DRAGGED, 60, 70);
	// While dragging, pixel 55,70 near the pointer at 60,70 is white; after the drop it is black
	// again.
	assertEquals(Color.WHITE.getRGB(), paint(pane).getRGB(55, 70));
	String out = WhenShown.printed(new Runnable() {
	    public void run() {
		mouse(pane, MouseEvent.MOUSE_RELEASED, 60, 70);
	    }
	});
	assertEquals("drop = 60,70", out.trim());
	assertEquals(Color.BLACK.getRGB(), paint(pane).getRGB(55, 70));
    }

    @Test
    public void rubberBandPaneDrawsLineAndReportsBothPoints() {
	RubberBandPane.main(new String[0]);
	final RubberBandPane pane =
	    (RubberBandPane)((JFrame)frame("RubberBandPane test")).getContentPane().getComponent(0);
	mouse(pane, MouseEvent.MOUSE_PRESSED, 10, 10);
	mouse(pane, MouseEvent.MOUSE_DRAGGED, 50, 10);
	// Pixel 30,10 lies midway on the line from 10,10 to 50,10; it is white while the band is shown
	// and black after release.
	assertEquals(Color.WHITE.getRGB(), paint(pane).getRGB(30, 10));
	String out = WhenShown.printed(new Runnable() {
	    public void run() {
		mouse(pane, MouseEvent.MOUSE_RELEASED, 50, 10);
	    }
	});
	assertEquals("line = 10,10 - 50,10", out.trim());
	assertEquals(Color.BLACK.getRGB(), paint(pane).getRGB(30, 10));
    }

    private static String closeWith(final ActionDialog dialog, String button) {
	final StringBuffer events = new StringBuffer();
	dialog.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		// Records the command, plus the word hidden if the dialog is already hidden at that
		// moment. A result of "ok" alone means the listener ran before the dialog was hidden.
		events.append(evt.getActionCommand()).append(dialog.isVisible() ? "" : " hidden");
	    }
	});
	// The press is arranged before testDialog shows the dialog; once testDialog returns, the
	// dialog must be hidden.
	WhenShown.press(button);
	new JDialogTestFrame().testDialog(dialog);
	assertFalse(dialog.isVisible());
	return events.toString();
    }

    @Test
    public void inputDialogReportsOkAndCancel() {
	JDialogTestFrame frame = new JDialogTestFrame();
	assertEquals("ok", closeWith(new InputDialog(frame, "Test", new JLabel("Label")), "OK"));
	assertEquals("cancel", closeWith(new InputDialog(frame, "Test", new JLabel("Label")), "Cancel"));
    }

    @Test
    public void showDialogReportsOk() {
	ShowDialog dialog = new ShowDialog(new JDialogTestFrame(), "Test", new JLabel("Label"));
	// ShowDialog has an OK button but no Cancel button.
	assertNull(WhenShown.button(dialog, "Cancel"));
	assertEquals("ok", closeWith(dialog, "OK"));
    }

    /**
     * Shows the panel with objects a and b, and returns the item of the popup over b.
     */
    private static JMenuItem popupOverB(AbstractGraphEditPanel panel, GraphModel model) {
	model.add(new GraphObject("a", new Rectangle(10, 10, 40, 20)));
	model.add(new GraphObject("b", new Rectangle(80, 10, 40, 20)));
	new JTestFrame("graph", panel);
	// A right-button press marked as a popup trigger at 90,20 falls inside b's rectangle, x 80 to
	// 120 and y 10 to 30, and so opens the popup for b.
	panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0,
	    InputEvent.BUTTON3_DOWN_MASK, 90, 20, 1, true, MouseEvent.BUTTON3));
	MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
	// The first item of the open popup is taken as the delete item, and the selection is then
	// cleared to close the popup.
	JMenuItem delete = (JMenuItem)((JPopupMenu)path[0]).getComponent(0);
	MenuSelectionManager.defaultManager().clearSelectedPath();
	return delete;
    }

    @Test
    public void graphEditPanelsDeleteFromPopup() {
	GraphModel model = new GraphModel();
	final int[] repaints = new int[1];
	JMenuItem delete = popupOverB(new GraphEditPanel(model) {
	    public void repaint() {
		repaints[0]++;
	    }
	}, model);
	assertTrue(delete.getActionListeners()[0] instanceof GraphEditPanel.DeleteAction);
	// Repaints from setup are discarded, so exactly one repaint must follow the delete.
	repaints[0] = 0;
	delete.doClick();
	assertEquals(1, model.getObjects().length);
	assertEquals("a", model.getObjects()[0].getLabel());
	assertEquals(1, repaints[0]);

	model = new GraphModel();
	delete = popupOverB(new GraphEditPanel2(model), model);
	assertTrue(delete.getActionListeners()[0] instanceof GraphEditPanel2.DeleteAction);
	delete.doClick();
	assertEquals(1, model.getObjects().length);
    }

    @Test
    public void uColorGivesSixHexDigits() {
	assertEquals("ff0000", UColor.makeRGBString(Color.red));
	// Alpha is left out of the string, so a red with alpha 5 still gives ff0000.
	assertEquals("ff0000", UColor.makeRGBString(new Color(255, 0, 0, 5)));
	assertEquals("0000ff", UColor.makeRGBString(Color.blue));
	// Each channel of white becomes b2, that is 178, which is 255 times 0.7 rounded down; the
	// light form of white stays ffffff.
	assertEquals("b2b2b2", UColor.makeRGBStringDark(Color.white));
	assertEquals("ffffff", UColor.makeRGBStringLight(Color.white));
    }
}
