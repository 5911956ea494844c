/*
 * Builds a PropertySheet from a PropertyList of five typed properties and checks that edits made
 * through its value fields and edit buttons are written back to the list and shown on the sheet.
 * Components are reached through the layout's entries, by row and slot. Each edit button opens a
 * modal dialog, so the action on that dialog is set up with WhenShown before the button is
 * clicked. Two further tests place labels and buttons in a PropertySheetLayout directly to check
 * column alignment, shrinking, and where the edit button goes in an area row.
 */
package jp.gr.java_conf.jaba2.awt;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Rectangle;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.junit.Test;

import jp.gr.java_conf.jaba2.util.PropertyList;
import jp.gr.java_conf.jaba2.util.property.FileHolder;
import jp.gr.java_conf.jaba2.util.property.LinkString;
import jp.gr.java_conf.jaba2.util.property.TextResource;

/**
 * PropertySheet on a list like its main's, and PropertySheetLayout.
 */
public class PropertySheetTest {

    private static Component slot(PropertySheet sheet, int row, int slot) {
	// Reads the package-visible entries of the layout; slot 0 holds the name label, slot 2 the
	// value component and slot 3 the edit button.
	PropertySheetLayout layout = (PropertySheetLayout)sheet.getLayout();
	return ((PropertySheetLayout.Entry)layout.entries_.get(row)).comps[slot];
    }

    @Test
    public void sheetEditsWriteBack() {
	final PropertyList list = new PropertyList();
	// Rows follow the order of put: text, background, link, tr and file are rows 0 to 4.
	list.put("text", "String", String.class, false);
	list.setLabel("text", "Text");
	list.put("background", Color.green, Color.class, false);
	list.put("link", new LinkString("text", list), LinkString.class, false);
	list.put("tr", new TextResource("Sample"), TextResource.class, false);
	list.put("file", new FileHolder(), FileHolder.class, false);
	PropertySheet sheet = new PropertySheet(list);
	sheet.setSize(sheet.getPreferredSize());
	sheet.doLayout();
	assertEquals("Text", ((JLabel)slot(sheet, 0, 0)).getText());
	// The value column starts at the same x in every row.
	for (int row = 1; row < 5; row++) {
	    assertEquals(slot(sheet, 0, 2).getX(), slot(sheet, row, 2).getX());
	}

	J2TextField field = (J2TextField)slot(sheet, 0, 2);
	field.setText("Hello");
	// Firing the field's action writes the text into the list, and the link row, which points at
	// text, then shows the new value.
	field.postActionEvent();
	assertEquals("Hello", list.get("text"));
	assertEquals("Hello", ((JLabel)slot(sheet, 2, 2)).getText());

	// Row 1's edit button opens a colour chooser, and this handler picks red and presses OK.
	new WhenShown() {
	    void act(Dialog dialog) {
		((JColorChooser)find(dialog, JColorChooser.class)).setColor(Color.red);
		button(dialog, "OK").doClick();
	    }
	}.start();
	((AbstractButton)slot(sheet, 1, 3)).doClick();
	assertEquals(Color.red, list.get("background"));

	new WhenShown() {
	    void act(Dialog dialog) {
		((JTextArea)find(dialog, JTextArea.class)).setText("Changed");
		button(dialog, "OK").doClick();
	    }
	}.start();
	((AbstractButton)slot(sheet, 3, 3)).doClick();
	assertEquals("Changed", list.get("tr").toString());
	assertEquals("Changed", ((JLabel)slot(sheet, 3, 2)).getText());

	Object before = list.get("file");
	// Cancelling the file dialog leaves the very same holder object in the list.
	WhenShown.press("Cancel");
	((AbstractButton)slot(sheet, 4, 3)).doClick();
	assertSame(before, list.get("file"));

	final File file = new File("/tmp/chosen.txt");
	new WhenShown() {
	    void act(Dialog dialog) {
		JFileChooser chooser = (JFileChooser)find(dialog, JFileChooser.class);
		chooser.setSelectedFile(file);
		chooser.approveSelection();
	    }
	}.start();
	((AbstractButton)slot(sheet, 4, 3)).doClick();
	// Approving a file stores its path in the list and shows it in the value label.
	assertEquals(file.getPath(), list.get("file").toString());
	assertEquals(file.getPath(), ((JLabel)slot(sheet, 4, 2)).getText());

	final File[] shown = new File[1];
	new WhenShown() {
	    void act(Dialog dialog) {
		JFileChooser chooser = (JFileChooser)find(dialog, JFileChooser.class);
		shown[0] = chooser.getSelectedFile();
		chooser.cancelSelection();
	    }
	}.start();
	((AbstractButton)slot(sheet, 4, 3)).doClick();
	// Reopening the chooser shows the file picked before, and cancelling then keeps it.
	assertEquals(file, shown[0]);
	assertEquals(file.getPath(), list.get("file").toString());
	assertEquals(file.getPath(), ((JLabel)slot(sheet, 4, 2)).getText());
    }

    @Test
    public void layoutAlignsColumnsAndShrinksThem() {
	JPanel panel = new JPanel(new PropertySheetLayout());
	// The "line" constraint begins a new row. The first row has only a name and a separator; the
	// second adds a value and an edit button.
	panel.add(new JLabel("Empty"), "line");
	panel.add(new JLabel(":"));
	panel.add(new JLabel("Name"), "line");
	panel.add(new JLabel(":"));
	JLabel value = new JLabel("a rather long value");
	panel.add(value);
	JButton more = new JButton("Edit");
	panel.add(more);
	panel.setSize(panel.getPreferredSize());
	panel.doLayout();
	int wide = more.getX();
	int nameWidth = Math.max(panel.getComponent(0).getPreferredSize().width,
	    panel.getComponent(2).getPreferredSize().width);
	// The separator column starts after the wider of the two names, with 5 pixels on each side.
	assertEquals(5 + nameWidth + 5, panel.getComponent(3).getX());
	assertEquals(value.getX() + value.getWidth() + 5, wide);

	value.setText("v");
	panel.setSize(panel.getPreferredSize());
	panel.doLayout();
	// After the value shrinks to "v", the edit button moves left to the value's new preferred
	// width plus 5, so columns shrink as well as grow.
	assertEquals(value.getX() + value.getPreferredSize().width + 5, more.getX());
	assertTrue(more.getX() < wide);
    }

    @Test
    public void areaRowPlacesMoreAfterSeparator() {
	PropertySheetLayout layout = new PropertySheetLayout();
	JPanel panel = new JPanel(layout);
	JLabel name = new JLabel("Name");
	JLabel separator = new JLabel(":");
	panel.add(name, "area");
	panel.add(separator);
	panel.add(new JLabel("a value wider than the rest"));
	panel.add(new JButton("Edit"));
	layout.preferredLayoutSize(panel);
	// Only preferredLayoutSize is run here, and areas[3] is the edit button's area.
	Rectangle moreArea = ((PropertySheetLayout.Entry)layout.entries_.get(0)).areas[3];
	// In an area row the edit button sits right after the separator, not after the value: name
	// width, then 5, then separator width, then 5.
	assertEquals(name.getPreferredSize().width + 5 + separator.getPreferredSize().width + 5,
	    moreArea.x);
    }

    @Test(expected = InternalError.class)
    public void areaRowLayoutIsUnderConstruction() {
	JPanel panel = new JPanel(new PropertySheetLayout());
	panel.add(new JLabel("Name"), "area");
	panel.setSize(100, 100);
	// Laying out an area row with doLayout is expected to throw InternalError.
	panel.doLayout();
    }
}
