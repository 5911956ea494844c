/*
 * Tests console text nodes drawn onto a board that records each put: a wrapped paragraph, a rule
 * and a gap.
 */
package jp.gr.java_conf.jaba2.text.cui;

import static org.junit.Assert.*;

import org.junit.Test;

public class CNodeTest
{
	/**
	 * A board that records what is put, one "x,y:s" line each.
	 */
	static class Board implements ICBoard
	{
		StringBuffer puts = new StringBuffer();

		public void put(int x, int y, String s) {
			puts.append(x).append(',').append(y).append(':').append(s).append('\n');
		}
	}

	@Test
	public void paragraphWrapsToWidth() {
		CParagraph paragraph = new CParagraph("abcdefghijklm");
		paragraph.layout(6);
		assertEquals(3, paragraph.getHeight());
		Board board = new Board();
		paragraph.draw(board);
		// Width 6 splits 13 letters as 4, 6, 3, because the first line's two-space indent takes 2
		// of its 6 columns.
		assertEquals("0,0:  abcd\n0,1:efghij\n0,2:klm\n", board.puts.toString());
	}

	@Test
	public void ruleAndGapDraw() {
		CHr hr = new CHr();
		hr.layout(3);
		Board board = new Board();
		hr.draw(board);
		CGap gap = new CGap(2);
		gap.layout(3);
		gap.draw(board);
		assertEquals("0,0:-\n1,0:-\n2,0:-\n", board.puts.toString());
		assertEquals(2, gap.getHeight());
	}
}
