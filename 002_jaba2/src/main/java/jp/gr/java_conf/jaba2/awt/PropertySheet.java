/*
 * Builds an editing form for a PropertyList, with one row per key in the order getKeys returns
 * them. Each row is a label, a colon and a widget chosen from the value and its declared type.
 * Components are added with constraint strings that PropertySheetLayout reads. Edits go straight
 * back into the list with put, and String, Integer and Color edits also record the key in
 * modified_. PropertyValue values supply their own viewer, editor and optional dialogs, which the
 * Edit or View buttons open on demand.
 */
package jp.gr.java_conf.jaba2.awt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.HashSet;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

import jp.gr.java_conf.jaba2.awt.property.PropertyValueViewer;
import jp.gr.java_conf.jaba2.util.Debug;
import jp.gr.java_conf.jaba2.util.PropertyList;
import jp.gr.java_conf.jaba2.util.property.FileHolder;
import jp.gr.java_conf.jaba2.util.property.LinkString;
import jp.gr.java_conf.jaba2.util.property.PropertyValue;
import jp.gr.java_conf.jaba2.util.property.PropertyValueEditor;
import jp.gr.java_conf.jaba2.util.property.TextResource;

public class PropertySheet extends JComponent {
    protected PropertyList properties_;
    /**
     * Holds keys changed through the sheet's own text fields and colour chooser; edits made
     * through PropertyValue editors are not recorded here, and nothing here clears the set.
     */
    protected HashSet modified_ = new HashSet();

    /**
     * For each key this reads the type, the constant flag and the "label" and "style" attributes
     * and hands them to _addProperty; a key without a label attribute passes null to the JLabel.
     */
    public PropertySheet(PropertyList properties) {
	properties_ = properties;
	setLayout(new PropertySheetLayout());
	String keys[] = properties_.getKeys();
	for (int i = 0; i < keys.length; i++) {
	    Object value = properties_.get(keys[i]);
	    Class type = properties_.getType(keys[i]);
	    boolean constant = properties_.isConstant(keys[i]);
	    String label = properties_.getAttrString(keys[i], "label");
	    String style = properties_.getAttrString(keys[i], "style");
	    _addProperty(keys[i], value, type, constant, label, style);
	}
    }

    /**
     * Adds one row. The branches are tried in order, so a PropertyValue is handled by its own
     * viewer and editor whatever its declared type; otherwise the declared type selects the
     * widget. Example: key "text", type String, not constant, value "String" gives a "line" label
     * "Text", a colon and a text field showing "String".
     */
    protected void _addProperty(final String key, Object value, final Class type,
	    boolean constant, String label, String style) {
	String valueText = (value != null) ? value.toString() : "";
	if (style == null) {
	    style = "line";
	}
	add(new JLabel(label), style);
	add(new JLabel(":"));
	if (value instanceof PropertyValue) {
            final PropertyValue pv = (PropertyValue)value;
	    // Constant values only show their viewer; a wide viewer adds a View button that opens it
	    // in a ShowDialog.
	    if (constant) {
                Component pvv = pv.getViewer();
		add(pvv);
		if (pv.hasWideViewer()) {
		    JButton button = new JButton("View");
		    button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
			    ShowDialog dialog = new ShowDialog(PropertySheet.this, "Viewer",
				pv.getWideViewer());
			    dialog.show();
			}
		    });
		    add(button);
		}
	    } else {
                Component editor = pv.getEditor();
		// Without an inline editor the viewer is shown instead, and when it is a
		// PropertyValueViewer it is registered as a change listener for this key, so values
		// written later, for example by the Edit dialog below, reach it.
		if (editor == null) {
                    Component pvv = pv.getViewer();
		    if (pvv instanceof PropertyValueViewer) {
			properties_.addPropertyChangeListener(key, (PropertyValueViewer)pvv);
		    }
		    add(pvv);
		} else {
		    add(editor);
		}
		// At most one button is added: an editor dialog takes precedence over a wide editor, which
		// takes precedence over a wide viewer.
		if (pv.hasEditorDialog()) {
		    JButton button = new JButton("Edit");
		    button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
			    Dialog dialog = pv.getEditorDialog(PropertySheet.this);
			    // The value is read as soon as show() returns, so the dialog must block until it
			    // is closed and must implement PropertyValueEditor. The result is stored however
			    // the dialog was closed. The dialog is disposed once read.
			    dialog.show();
			    Object value = ((PropertyValueEditor)dialog).getValue();
			    dialog.dispose();
			    properties_.put(key, value);
			}
		    });
		    add(button);
		} else if (pv.hasWideEditor()) {
		    JButton button = new JButton("Edit");
                    final Component pve = pv.getWideEditor();
		    if (pve instanceof PropertyValueEditor) {
		        button.addActionListener(new ActionListener() {
			    public void actionPerformed(ActionEvent evt) {
			        // A new dialog is built on each click around the same pve, and adding pve to
			        // it moves it out of any earlier parent. Only "ok" writes the result back, and the
			        // dialog is disposed once closed.
			        InputDialog dialog = new InputDialog(PropertySheet.this, "Editor",
                                   pve);
				dialog.addActionListener(new ActionListener() {
				    public void actionPerformed(ActionEvent evt) {
					if (evt.getActionCommand().equals("ok")) {
					    Object result = ((PropertyValueEditor)pve).getValue();
					    properties_.put(key, result);
					}
				    }
				});
			        dialog.show();
			        dialog.dispose();
			    }
		        });
		    } else {
                        // A wide editor that is not a PropertyValueEditor has no getValue to read,
                        // so it is only shown in a ShowDialog and nothing is written back.
                        button.addActionListener(new ActionListener() {
                            public void actionPerformed(ActionEvent evt) {
                                ShowDialog dialog = new ShowDialog(PropertySheet.this,
                                    "Editor", pve);
                                dialog.show();
                            }
                        });
                    }
		    add(button);
		} else if (pv.hasWideViewer()) {
		    JButton button = new JButton("View");
		    button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
			    ShowDialog dialog = new ShowDialog(PropertySheet.this, "Viewer",
				pv.getWideViewer());
			    dialog.show();
			}
		    });
		    add(button);
		}
	    }
	} else if (type == String.class) {
	    if (constant) {
		add(new JLabel(valueText));
	    } else {
                final JTextField view = new J2TextField(valueText);
                // The text is committed only on the field's action event, usually Enter; typing
                // alone leaves the list unchanged.
                view.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        properties_.put(key, view.getText());
                        modified_.add(key);
                    }
                });
                add(view);
	    }
	} else if (type == Color.class) {
	    // The value is cast without a check, so a Color-typed key must hold a Color or null; the
	    // chooser returns null on cancel, and then nothing is stored.
	    final Color color = (Color)value;
	    final JLabel view = new JLabel();
	    view.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    view.setOpaque(true);
	    view.setBackground(color);
	    add(view);
	    JButton button = new JButton("Edit");
	    button.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent evt) {
		    Color choose = JColorChooser.showDialog(PropertySheet.this, "Color Chooser", color);
		    if (choose != null) {
			view.setBackground(choose);
			view.repaint();
			properties_.put(key, choose);
			modified_.add(key);
		    }
		}
	    });
	    add(button, "last");
	} else if (type == Integer.class) {
	    if (constant) {
		add(new JLabel(valueText));
	    } else {
                final JTextField view = new J2TextField(valueText);
                view.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        // Non-numeric text makes the Integer constructor throw
                        // NumberFormatException, so neither put nor modified_.add runs and the
                        // field keeps the text.
                        properties_.put(key, new Integer(view.getText()));
                        modified_.add(key);
                    }
                });
                add(view);
	    }
	} else if (type == Font.class) {
	    add(new JLabel(valueText));
	    JButton button = new JButton("Edit");
	    button.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent evt) {
		}
	    });
	    add(button);
	} else if (type == File.class) {
	    add(new JLabel(valueText));
	    JButton button = new JButton("Edit");
	    button.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent evt) {
		}
	    });
	    add(button);
	} else if (value == null) {
	    System.out.println(key + ";" + value + ":" + type);
	} else {
            // Any other type is shown read-only as its toString text.
            add(new JLabel(valueText));
        }
    }

    public PropertyList getPropertyList() {
	return properties_;
    }

    /**
     * Entry point for tests.
     * @param args array of command line parameters.
     */
    public static void main(String args[]) throws Exception {
	Debug.setClass("PropertySheetLayout");
	// Builds a sample list with String, Color and Font entries plus Enum, LinkString, TextResource
	// and FileHolder values, all non-constant, and shows the sheet in a test frame.
	PropertyList properties = new PropertyList();
	jp.gr.java_conf.jaba2.util.property.Enum e = new jp.gr.java_conf.jaba2.util.property.Enum(new String[] {"one", "two", "three"});
	properties.put("text", "String", String.class, false);
	properties.setLabel("text", "Text");
	properties.put("background", Color.green, Color.class, false);
	properties.setLabel("background", "Background");
	properties.put("font", Font.decode("times"), Font.class, false);
	properties.setLabel("font", "Font");
	properties.put("list", e, jp.gr.java_conf.jaba2.util.property.Enum.class, false);
	properties.setLabel("list", "List");
	LinkString link = new LinkString("text", properties);
	properties.put("link", link, LinkString.class, false);
	properties.setLabel("link", "LinkString");
	TextResource text = new TextResource("Sample");
	properties.put("tr", text, TextResource.class, false);
	properties.setLabel("tr", "TextResource");
	FileHolder file = new FileHolder();
	properties.put("file", file, FileHolder.class, false);
	properties.setLabel("file", "File");
	PropertySheet sheet = new PropertySheet(properties);
	new JTestFrame("PropertySheet test", sheet);
    }

}
