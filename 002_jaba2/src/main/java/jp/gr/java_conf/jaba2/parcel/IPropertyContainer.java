/*
 * Defines objects that carry a map of named properties holding values of any type.
 */
package jp.gr.java_conf.jaba2.parcel;

import java.util.Map;

public interface IPropertyContainer
{
	public Map getProperties();
	public Object getProperty(String key);
	public void setProperty(String key, Object value);
}
