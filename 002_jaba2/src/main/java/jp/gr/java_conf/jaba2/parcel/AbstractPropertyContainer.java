/*
 * Keeps a per-instance map of named properties. Reads go through a read-only view, and setProperty
 * replaces any value already stored under the same name.
 */
package jp.gr.java_conf.jaba2.parcel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractPropertyContainer
{
	private Map properties_;

	public AbstractPropertyContainer() {
		properties_ = new HashMap();
	}

	/**
	 * The returned view shows later setProperty calls but throws if a caller tries to modify it.
	 */
	public final Map getProperties() {
		return Collections.unmodifiableMap(properties_);
	}

	public final Object getProperty(String name) {
		return properties_.get(name);
	}

	public final void setProperty(String name, Object propertyValue) {
		properties_.put(name, propertyValue);
	}
}
