package jp.gr.java_conf.jaba2.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-dimensional array that grows as cells are put; rows may differ in length. A cell never put
 * reads as null.
 */
public class D2Array
{
	private List rows_ = new ArrayList();

	public Object get(int x, int y) {
		if (y >= rows_.size()) {
			return null;
		}
		List row = (List)rows_.get(y);
		return (x < row.size()) ? row.get(x) : null;
	}

	public void put(int x, int y, Object value) {
		while (rows_.size() <= y) {
			rows_.add(new ArrayList());
		}
		List row = (List)rows_.get(y);
		while (row.size() <= x) {
			row.add(null);
		}
		row.set(x, value);
	}

	/**
	 * The length of the longest row.
	 */
	public int getWidth() {
		int width = 0;
		for (int y = 0; y < rows_.size(); y++) {
			width = Math.max(width, ((List)rows_.get(y)).size());
		}
		return width;
	}

	public int getHeight() {
		return rows_.size();
	}

	/**
	 * Row by row, e.g. [[a, b], [c]].
	 */
	public String toString() {
		return rows_.toString();
	}
}
