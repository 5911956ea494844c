package jp.gr.java_conf.jaba2.awt;

/**
 * Where TableLayout puts a component. x and y: -1 keeps the current column or row, -2 moves one
 * on, -3 one back, any other value is absolute. xaction and yaction, after the add: 1 keeps, 2
 * advances, 3 returns to 0. The defaults are "next": the same cell, then one column on.
 */
public class TableLayoutConstraints {
    public int x = -1;
    public int y = -1;
    public int xaction = 2;
    public int yaction = 1;

    /**
     * The last cell of a row: the next component starts the next row.
     */
    public static TableLayoutConstraints makeLast() {
	TableLayoutConstraints info = new TableLayoutConstraints();
	info.xaction = 3;
	info.yaction = 2;
	return info;
    }

    /**
     * The first cell of the current row.
     */
    public static TableLayoutConstraints makeFirst() {
	TableLayoutConstraints info = new TableLayoutConstraints();
	info.x = 0;
	return info;
    }
}
