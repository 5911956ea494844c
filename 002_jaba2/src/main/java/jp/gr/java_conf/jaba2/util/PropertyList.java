package jp.gr.java_conf.jaba2.util;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Properties in the order they were first put, each with a value, a type, a constant flag and
 * string attributes such as "label". Listeners of a key hear each put of it.
 */
public class PropertyList
{
	private Map entries_ = new LinkedHashMap();
	private PropertyChangeSupport support_ = new PropertyChangeSupport(this);

	private static class Entry
	{
		Object value;
		Class type;
		boolean constant;
		Map attrs = new HashMap();
	}

	public String[] getKeys() {
		return (String[])entries_.keySet().toArray(new String[entries_.size()]);
	}

	public Object get(String key) {
		return _getEntry(key).value;
	}

	public Class getType(String key) {
		return _getEntry(key).type;
	}

	public boolean isConstant(String key) {
		return _getEntry(key).constant;
	}

	/**
	 * Returns null when the attribute is not set.
	 */
	public String getAttrString(String key, String attr) {
		return (String)_getEntry(key).attrs.get(attr);
	}

	public void put(String key, Object value, Class type, boolean constant) {
		Entry entry = new Entry();
		entry.type = type;
		entry.constant = constant;
		Entry old = (Entry)entries_.get(key);
		if (old != null) {
			entry.attrs = old.attrs;
		}
		entries_.put(key, entry);
		put(key, value);
	}

	/**
	 * Replaces the value and keeps the type and flag; the listeners of the key are told.
	 */
	public void put(String key, Object value) {
		Entry entry = _getEntry(key);
		Object old = entry.value;
		entry.value = value;
		support_.firePropertyChange(key, old, value);
	}

	public void setLabel(String key, String label) {
		_getEntry(key).attrs.put("label", label);
	}

	public void addPropertyChangeListener(String key, PropertyChangeListener listener) {
		support_.addPropertyChangeListener(key, listener);
	}

	private Entry _getEntry(String key) {
		Entry entry = (Entry)entries_.get(key);
		if (entry == null) {
			throw new IllegalArgumentException("no property : " + key);
		}
		return entry;
	}
}
