/*
 * Tests a jagged two-dimensional array and a keyed property list with per-key listeners.
 */
package jp.gr.java_conf.jaba2.util;

import static org.junit.Assert.*;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.junit.Test;

public class UtilTest
{
	@Test
	public void d2ArrayGrowsJagged() {
		D2Array array = new D2Array();
		assertEquals(0, array.getWidth());
		// put(2, 0) makes row 0 three cells long and put(0, 1) makes row 1 one cell long; width is
		// the longest row, 3, and reads beyond a row or below the last row give null.
		array.put(2, 0, "c");
		array.put(0, 1, "d");
		assertEquals(3, array.getWidth());
		assertEquals(2, array.getHeight());
		assertEquals("c", array.get(2, 0));
		assertNull(array.get(1, 0));
		assertNull(array.get(1, 1));
		assertNull(array.get(0, 5));
		assertEquals("[[null, null, c], [d]]", array.toString());
	}

	@Test
	public void propertyListTellsListenersOfTheirKey() {
		PropertyList list = new PropertyList();
		list.put("b", "1", String.class, true);
		list.put("a", "2", String.class, false);
		list.setLabel("a", "A");
		final StringBuffer heard = new StringBuffer();
		list.addPropertyChangeListener("a", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				heard.append(evt.getOldValue()).append('>').append(evt.getNewValue());
			}
		});
		// The listener is on "a" only, so b's change goes unheard and only 2>4 is recorded.
		list.put("b", "3");
		list.put("a", "4");
		assertEquals("2>4", heard.toString());
		assertArrayEquals(new String[] {"b", "a"}, list.getKeys());
		assertEquals(String.class, list.getType("a"));
		assertTrue(list.isConstant("b"));
		assertEquals("A", list.getAttrString("a", "label"));
		assertNull(list.getAttrString("a", "style"));
	}
}
