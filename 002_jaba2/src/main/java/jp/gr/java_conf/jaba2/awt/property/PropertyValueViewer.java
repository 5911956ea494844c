package jp.gr.java_conf.jaba2.awt.property;

import java.beans.PropertyChangeListener;

/**
 * A viewer of a property value that follows the changes of its key.
 */
public interface PropertyValueViewer extends PropertyChangeListener {
}
