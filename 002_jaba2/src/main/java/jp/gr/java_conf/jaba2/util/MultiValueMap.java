package jp.gr.java_conf.jaba2.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A map that keeps every value put under a key, in order. Values come back as arrays of the type
 * of the empty array given to the constructor.
 */
public class MultiValueMap
{
	private Map map_ = new LinkedHashMap();
	private Object[] typedEmpty_;

	public MultiValueMap(Object[] typedEmpty) {
		typedEmpty_ = typedEmpty;
	}

	public void put(Object key, Object value) {
		List values = (List)map_.get(key);
		if (values == null) {
			values = new ArrayList();
			map_.put(key, values);
		}
		values.add(value);
	}

	/**
	 * The values of the key, or null when none was put.
	 */
	public Object get(Object key) {
		List values = (List)map_.get(key);
		return (values == null) ? null : values.toArray(typedEmpty_);
	}

	/**
	 * The arrays of values of every key, in the order the keys were first put.
	 */
	public Collection values() {
		List arrays = new ArrayList();
		for (Iterator iter = map_.values().iterator(); iter.hasNext(); ) {
			arrays.add(((List)iter.next()).toArray(typedEmpty_));
		}
		return arrays;
	}
}
