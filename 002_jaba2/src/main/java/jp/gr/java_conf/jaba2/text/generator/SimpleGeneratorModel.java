/*
 * Stores tag-to-replacement pairs in a hash map. Depending on the constructor, it loads the
 * prototype through the base class helpers from a file, a named resource or a URL.
 */
package jp.gr.java_conf.jaba2.text.generator;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SimpleGeneratorModel extends AbstractGeneratorModel
{
	protected Map map_ = new HashMap();

	public SimpleGeneratorModel() {
		super();
	}

	public SimpleGeneratorModel(File prototypeFile) {
		super();
		_setPrototypeFromFile(prototypeFile);
	}

	public SimpleGeneratorModel(String prototypeFileName) {
		super();
		_setPrototypeFromResource(prototypeFileName);
	}

	public SimpleGeneratorModel(URL prototypeFileURL) {
		super();
		_setPrototypeFromURL(prototypeFileURL);
	}

	/**
	 * Returns null for a tag that was never set.
	 */
	public String getSubstituteString(String tag) {
		return (String)map_.get(tag);
	}

	/**
	 * Tags come out in the hash map's iteration order, not in insertion order. An empty map gives
	 * an empty array.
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

	public void setMap(String key, String val) {
		map_.put(key, val);
	}

	/**
	 * In each row, index 0 is the key and index 1 the value. For a repeated key the later row
	 * wins: {{"a","1"},{"a","2"}} leaves a mapped to 2.
	 */
	public void setMap(String[][] newMap) {
		for (int i = 0; i < newMap.length; ++i) {
			map_.put(newMap[i][0], newMap[i][1]);
		}
	}
}
