/*
 * Keeps tag replacements in a hash map and takes its prototype from a file, a resource name or a
 * URL, depending on which constructor runs.
 */
package jp.gr.java_conf.jaba2.text.generator;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SimpleModel extends AbstractGeneratorModel
{
	protected Map map_ = new HashMap();

	public SimpleModel() {
		super();
	}

	public SimpleModel(File prototypeFile) {
		super();
		_setPrototypeFromFile(prototypeFile);
	}

	public SimpleModel(String prototypeFileName) {
		super();
		_setPrototypeFromResource(prototypeFileName);
	}

	public SimpleModel(URL prototypeFileURL) {
		super();
		_setPrototypeFromURL(prototypeFileURL);
	}

	/**
	 * Yields null for any tag that has no entry.
	 */
	public String getSubstituteString(String tag) {
		return (String)map_.get(tag);
	}

	/**
	 * Copies the current keys into a new array sized to the map, in hash order, so a later setMap
	 * call does not change an array already returned.
	 */
	public String[] getTags() {
		String[] tags = new String[map_.size()];
		Iterator iter = map_.keySet().iterator();
		int i = 0;
		while (iter.hasNext()) {
			tags[i++] = (String)iter.next();
		}
		return tags;
	}

	/**
	 * Putting a key that already exists replaces its earlier value.
	 */
	public void setMap(String key, String val) {
		map_.put(key, val);
	}

	/**
	 * Each row needs at least two entries. A shorter row throws ArrayIndexOutOfBoundsException,
	 * and the rows before it stay stored.
	 */
	public void setMap(String[][] newMap) {
		for (int i = 0; i < newMap.length; ++i) {
			map_.put(newMap[i][0], newMap[i][1]);
		}
	}
}
