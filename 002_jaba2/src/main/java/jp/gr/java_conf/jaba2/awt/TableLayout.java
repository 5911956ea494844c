/*
 * Places the container's components in a grid of cells addressed by column and row.
 * addLayoutComponent moves an insertion cursor (x_, y_) as the constraints direct, stores the
 * component in comps_, and refreshes the grid size from it. preferredLayoutSize and
 * layoutContainer both build one helper per row and one per column from comps_, using
 * NullComponent placeholders for empty cells, and size the columns and rows from the helpers'
 * maxPref values under the width and height policies. layoutContainer then shifts the whole grid
 * by the base policies, trims each cell by the resize policy, and passes the flattened cells to
 * _moveComponents. The policy int packs one hex digit per group, and the constructor decodes it
 * once.
 */
package jp.gr.java_conf.jaba2.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.gr.java_conf.jaba2.util.D2Array;
import jp.gr.java_conf.jaba2.util.Debug;

/**
 * Lays out components in a table of cells addressed by column and row.<br>
 * The layout is controlled by a policy made of the HBASE_, VBASE_, HALIGN_,
 * VALIGN_, WIDTH_, HEIGHT_ and RESIZE_ flags.
 */
public class TableLayout
    extends AbstractLayoutManager
{

    /////////////////////////////////////////////
    //
    // constant variables for policies
    //
    /////////////////////////////////////////////

    /**
     * for HBASE_XXXX
     */
    private static final int HBASE_MASK = 0x00F;

    /**
     * DEFAULT CENTER
     */
    public static final int HBASE_DEFAULT = 0x000;
    /**
     * Values of the lowest hex digit, picked out by HBASE_MASK. They are ORed with the other
     * groups' values, so HBASE_LEFT | VBASE_TOP gives 0x011.
     */
    public static final int HBASE_LEFT = 0x001;
    public static final int HBASE_CENTER = 0x002;
    public static final int HBASE_RIGHT = 0x003;
    public static final int HBASE_FILL = 0x004;

    /**
     * for VBASE_XXXX
     */
    private static final int VBASE_MASK = 0x0F0;

    /**
     * DEFAULT CENTER
     */
    public static final int VBASE_DEFAULT = 0x000;
    /**
     * Values of the second hex digit, picked out by VBASE_MASK.
     */
    public static final int VBASE_TOP = 0x010;
    public static final int VBASE_CENTER = 0x020;
    public static final int VBASE_BOTTOM = 0x030;
    public static final int VBASE_FILL = 0x040;

    //------------------------------------------------------------
    /**
     * for HALIGN_XXXX
     */
    private static final int HALIGN_MASK = 0x00F00;

    /**
     * DEFAULT PREFERRED
     */
    public static final int HALIGN_DEFAULT = 0x00000;

    /**
     * Left align
     */
    public static final int HALIGN_LEFT = 0x00100;

    /**
     * Center align
     */
    public static final int HALIGN_CENTER = 0x00200;

    /**
     * Right align
     */
    public static final int HALIGN_RIGHT = 0x00300;

    /**
     * Align to fill.
     */
    public static final int HALIGN_FILL = 0x00400;

    /**
     * DEFAULT
     */
    public static final int HALIGN_PREFERRED = 0x00500;
    //------------------------------------------------------------

    /**
     * for VALIGN_XXXX
     */
    private static final int VALIGN_MASK = 0x0F000;
    /**
     * Values of the fourth hex digit, picked out by VALIGN_MASK; the HALIGN values above use the
     * third digit.
     */
    public static final int VALIGN_DEFAULT = 0x00000;
    public static final int VALIGN_TOP = 0x01000;
    public static final int VALIGN_CENTER = 0x02000;
    public static final int VALIGN_BOTTOM = 0x03000;
    public static final int VALIGN_FILL = 0x04000;

    public static final int VALIGN_PREFERRED = 0x05000;

    /**
     * for WIDTH_XXXX
     */
    private static final int WIDTH_MASK = 0x0F0000;
    /**
     * Values of the fifth hex digit; WIDTH_EQUAL | HEIGHT_EQUAL gives 0x220000.
     */
    public static final int WIDTH_DEFAULT = 0x000000;
    public static final int WIDTH_PREFERRED = 0x010000;
    public static final int WIDTH_EQUAL = 0x020000;
    public static final int WIDTH_FILL = 0x030000;
    public static final int WIDTH_RELATIVE = 0x040000;
    public static final int WIDTH_ABSOLUTE = 0x050000;

    /**
     * for HEIGHT_XXXX
     */
    private static final int HEIGHT_MASK = 0x0F00000;
    /**
     * Values of the sixth hex digit, picked out by HEIGHT_MASK.
     */
    public static final int HEIGHT_DEFAULT = 0x0000000;
    public static final int HEIGHT_PREFERRED = 0x0100000;
    public static final int HEIGHT_EQUAL = 0x0200000;
    public static final int HEIGHT_FILL = 0x0300000;
    public static final int HEIGHT_RELATIVE = 0x0400000;
    public static final int HEIGHT_ABSOLUTE = 0x0500000;

    /**
     * for RESIZE_XXXX
     */
    private static final int RESIZE_MASK = 0x0F000000;

    /**
     * DEFAULT BOUND
     */
    public static final int RESIZE_DEFAULT = 0x0000000;
    /**
     * Values of the seventh hex digit, picked out by RESIZE_MASK.
     */
    public static final int RESIZE_NONE = 0x1000000;
    public static final int RESIZE_WIDTH = 0x2000000;
    public static final int RESIZE_HEIGHT = 0x3000000;
    public static final int RESIZE_BOUND = 0x4000000;

    //////////////////////////////////////////////////
    //
    // member variables
    //
    //////////////////////////////////////////////////
    protected int hbasePolicy_;
    /**
     * Each policy field holds its group's masked digit, with zero replaced by that group's
     * default. After the constructor returns, none of them holds a DEFAULT value.
     */
    protected int vbasePolicy_;
    protected int halignPolicy_;
    protected int valignPolicy_;

    protected int widthPolicy_;     // specify the whole width of the layout manager.
    protected int heightPolicy_;    // specify the whole height of the layout manager.
    protected int resizePolicy_;    // specify how the cells are resized.

    /**
     * Current insertion position.
     */
    protected int x_ = 0;
    /**
     * Row of the cell that the next component goes into; x_ is its column. Both are changed only
     * by addLayoutComponent.
     */
    protected int y_ = 0;
    /**
     * Number of columns
     */
    protected int width_ = 0;
    /**
     * Number of rows
     */
    protected int height_ = 0;

    /**
     * The components by column and row.
     */
    protected D2Array comps_ = new D2Array();

    //////////////////////////////////////////////////
    //
    // constructor
    //
    //////////////////////////////////////////////////

    public TableLayout()
    {
        // A policy of 0 makes every group take its default: centered base, preferred alignment,
        // preferred width and height, and RESIZE_BOUND.
        this(HBASE_DEFAULT);
    }

    public TableLayout(int policy)
    {
        // Both gaps default to 5.
        this(policy, 5, 5);
    }

    public TableLayout(int policy,
                       int horizontalGap,
                       int verticalGap)
    {
        // The superclass keeps the gaps; hInnerGap_ and vInnerGap_ are read later when cells are
        // spaced.
        super(horizontalGap, verticalGap);

        // Each group is decoded the same way: mask out its digit, then substitute the default if
        // the digit is zero. For example, policy 0x001 gives HBASE_LEFT and leaves every other
        // group at its default.
        hbasePolicy_ = policy & HBASE_MASK;
        if (hbasePolicy_ == HBASE_DEFAULT)
            hbasePolicy_ = HBASE_CENTER;

        vbasePolicy_ = policy & VBASE_MASK;
        if (vbasePolicy_ == VBASE_DEFAULT)
            vbasePolicy_ = VBASE_CENTER;

        halignPolicy_ = policy & HALIGN_MASK;
        if (halignPolicy_ == HALIGN_DEFAULT)
            halignPolicy_ = HALIGN_PREFERRED;

        valignPolicy_ = policy & VALIGN_MASK;
        if (valignPolicy_ == VALIGN_DEFAULT)
            valignPolicy_ = VALIGN_PREFERRED;

        widthPolicy_ = policy & WIDTH_MASK;
        if (widthPolicy_ == WIDTH_DEFAULT)
            widthPolicy_ = WIDTH_PREFERRED;

        heightPolicy_ = policy & HEIGHT_MASK;
        if (heightPolicy_ == HEIGHT_DEFAULT)
            heightPolicy_ = HEIGHT_PREFERRED;

        resizePolicy_ = policy & RESIZE_MASK;
        if (resizePolicy_ == RESIZE_DEFAULT)
            resizePolicy_ = RESIZE_BOUND;

        // Only the values that layoutContainer handles are accepted. Any other digit in a group,
        // including HBASE_FILL, VBASE_FILL and the FILL, RELATIVE and ABSOLUTE widths and heights,
        // throws here.
        if ((hbasePolicy_ == HBASE_LEFT ||
             hbasePolicy_ == HBASE_CENTER ||
             hbasePolicy_ == HBASE_RIGHT)
            && (vbasePolicy_ == VBASE_TOP ||
                vbasePolicy_ == VBASE_CENTER ||
                vbasePolicy_ == VBASE_BOTTOM)
            && (halignPolicy_ == HALIGN_LEFT ||
                halignPolicy_ == HALIGN_CENTER ||
                halignPolicy_ == HALIGN_RIGHT ||
                halignPolicy_ == HALIGN_FILL ||
                halignPolicy_ == HALIGN_PREFERRED)
            && (valignPolicy_ == VALIGN_TOP ||
                valignPolicy_ == VALIGN_CENTER ||
                valignPolicy_ == VALIGN_BOTTOM ||
                valignPolicy_ == VALIGN_FILL ||
                valignPolicy_ == VALIGN_PREFERRED)
            && (widthPolicy_ == WIDTH_PREFERRED ||
                widthPolicy_ == WIDTH_EQUAL)
            && (heightPolicy_ == HEIGHT_PREFERRED ||
                heightPolicy_ == HEIGHT_EQUAL)
            && (resizePolicy_ == RESIZE_NONE ||
                resizePolicy_ == RESIZE_WIDTH ||
                resizePolicy_ == RESIZE_HEIGHT ||
                resizePolicy_ == RESIZE_BOUND))
        {
            // OK
        } else
        {
            // The message shows the whole policy in hex, so passing WIDTH_FILL alone reads "policy
            // : 30000".
            throw new IllegalArgumentException("policy : " + Integer.toHexString(policy));
        }
    }

    /**
     * Adds a component at the position given by the constraints.
     * @param component the component in the layout
     * @param constraints a TableLayoutConstraints, "next", "last", "first"
     * or <code>null</code> (same as "next")
     */
    public void addLayoutComponent(Component component, Object constraints)
    {
        // The strings are compared with constraints.equals, and any other object is cast. A
        // constraints object of another type therefore fails here with ClassCastException, before
        // the cursor moves.
        TableLayoutConstraints info;
        if (constraints == null)
        {
            info = new TableLayoutConstraints();
        } else if (constraints.equals("next"))
        {
            info = new TableLayoutConstraints();
        } else if (constraints.equals("last"))
        {
            info = TableLayoutConstraints.makeLast();
        } else if (constraints.equals("first"))
        {
            info = TableLayoutConstraints.makeFirst();
        } else
        {
            info = (TableLayoutConstraints)constraints;
        }

        // Negative codes move the cursor relative to its place: -1 keeps the column, -2 steps
        // right, -3 steps left. Any other value is taken as an absolute column.
        switch(info.x)
        {
        default:
            x_ = info.x;
            break;

        case -1:
            // unchanged
            break;

        case -2:
            x_ += 1;
            break;

        case -3:
            x_ -= 1;
            break;
        }

        // Same codes as for x, applied to the row.
        switch(info.y)
        {
        default:
            y_ = info.y;
            break;

        case -1:
            // unchanged
            break;

        case -2:
            y_ += 1;
            break;

        case -3:
            y_ -= 1;
            break;
        }

        // The component goes into the cell first, and the actions below only move the cursor for
        // the next add. width_ and height_ are refreshed after every put so that the layout loops
        // cover the new cell.
        comps_.put(x_, y_, component);
        width_ = comps_.getWidth();
        height_ = comps_.getHeight();

        // xaction 1 leaves the column, 2 advances it, and 3 returns to column 0. Any other value
        // throws, but only after the component has already been stored.
        switch(info.xaction)
        {
        default:
            throw new IllegalArgumentException("Invalid xaction : " + info.xaction);

        case 1:
            // DO NOTHING
            break;

        case 2:
            x_ += 1;
            break;

        case 3:
            x_ = 0;
            break;
        }

        // yaction uses the same codes for the row: 1 stays, 2 advances, 3 returns to row 0.
        // Invalid values throw after the component is stored and the column action has run.
        switch(info.yaction)
        {
        default:
            throw new IllegalArgumentException("Invalid yaction : " + info.yaction);

        case 1:
            // DO NOTHING
            break;

        case 2:
            y_ += 1;
            break;

        case 3:
            y_ = 0;
            break;
        }

    }

    /**
     * Returns the component in the given cell, or <code>null</code>.
     */
    public Component getComponent(int x, int y)
    {
        // The stored Object is cast back to Component; a cell that was never filled or was cleared
        // gives null.
        return((Component)comps_.get(x, y));
    }

    public void layoutContainer(Container parent)
    {
        // With no components there is nothing to place, and the grid size may still be zero.
        if (parent.getComponentCount() == 0)
        {
            return;
        }

        // Helpers are rebuilt on every layout, so changes to components' preferred sizes are
        // picked up each time.
        LayoutManagerHelper[] rowHelpers = makeRowHelpers(parent);
        LayoutManagerHelper[] columnHelpers = makeColumnHelpers(parent);

        ///// Ensure Size0 /////
        // A container that has not been sized yet has size zero.
        Dimension size = parent.getSize();
        Insets insets = parent.getInsets();

        // An unsized container leaves the components where they are until a later layout with a
        // real size.
        if (size.width == 0 || size.height == 0)
        {
            return;
        }

        //////////////////////////////////////////////////
        //
        // areas.get(x, y) : area of the (x, y) component
        //
        //////////////////////////////////////////////////
        ArrayMatrix areas = new ArrayMatrix(width_, height_);

        // Every cell gets its own Rectangle, empty ones included, because the steps below read
        // each cell without a null check.
        for (int x = 0; x < width_; x++)
        {
            for (int y = 0; y < height_; y++)
            {
                areas.put(x, y, new Rectangle(0, 0, 0, 0));
            }
        }
        // Grid state is logged at level 3 after each stage.
        Debug.log(3, this, "components : " + comps_);
        Debug.log(3, this, "after initialize : " + areas);

        //////////////////////////////////////////////////
        //
        // relativeX and width
        //
        //////////////////////////////////////////////////
        int relativeX;
        int width;
        // The constructor admits only WIDTH_PREFERRED and WIDTH_EQUAL, so the default branch is
        // reached only if a subclass changes widthPolicy_.
        switch(widthPolicy_)
        {
        default:
            throw new InternalError("Invalid width policy : " + Integer.toHexString(widthPolicy_));

        case WIDTH_PREFERRED:
            relativeX = 0;
            for (int x = 0; x < width_; x++)
            {
                // Every cell in column x gets the column helper's maxPref width. With maxPref
                // widths 40 and 60 and a gap of 5, the columns start at 0 and 45, and relativeX
                // ends at 110.
                width = columnHelpers[x].maxPref.width;

                for (int y = 0; y < height_; y++)
                {
                    Rectangle area = ((Rectangle)areas.get(x, y));
                    area.x = relativeX;
                    area.width = width;
                }

                // relativeX is for making x position
                relativeX += width + hInnerGap_;
            }
            break;

        case WIDTH_EQUAL:
            relativeX = 0;

            width = 0;

            for (int x = 0; x < width_; x++)
            {
                // First pass finds the widest column, and the second pass gives that width to
                // every column. With 40 and 60 and gap 5, the columns are both 60 wide and start
                // at 0 and 65.
                width = Math.max(columnHelpers[x].maxPref.width, width);
            }

            for (int x = 0; x < width_; x++)
            {
                for (int y = 0; y < height_; y++)
                {
                    Rectangle area = ((Rectangle)areas.get(x, y));
                    area.x = relativeX;
                    area.width = width;
                }
                relativeX += width + hInnerGap_;
            }
            break;
        }

        Debug.log(3, this, "after relative x position and width : " + areas);

        //////////////////////////////////////////////////
        //
        // relativeY and height
        //
        //////////////////////////////////////////////////
        int relativeY;
        int height;
        // As with widthPolicy_, only PREFERRED and EQUAL pass the constructor.
        switch(heightPolicy_)
        {
        default:
            throw new InternalError("Invalid height policy : " + Integer.toHexString(heightPolicy_));

        case HEIGHT_PREFERRED:
            relativeY = 0;
            for (int y = 0; y < height_; y++)
            {
                // Row height is the row helper's maxPref height; rows stack with vInnerGap_
                // between them.
                height = rowHelpers[y].maxPref.height;

                for (int x = 0; x < width_; x++)
                {
                    Rectangle area = ((Rectangle)areas.get(x, y));
                    area.y = relativeY;
                    area.height = height;
                }

                // relativeY is for making y position
                relativeY += height + vInnerGap_;
            }
            break;

        case HEIGHT_EQUAL:
            relativeY = 0;

            height = 0;

            for (int y = 0; y < height_; y++)
            {
                // Tallest row first, then every row takes that height.
                height = Math.max(rowHelpers[y].maxPref.height, height);
            }

            for (int y = 0; y < height_; y++)
            {
                for (int x = 0; x < width_; x++)
                {
                    Rectangle area = ((Rectangle)areas.get(x, y));
                    area.y = relativeY;
                    area.height = height;
                }
                relativeY += height + vInnerGap_;
            }
            break;
        }

        Debug.log(3, this, "after relative y position and height : " + areas);

        //////////////////////////////////////////////////
        //
        // translate Basic
        //
        //////////////////////////////////////////////////

        // the last cell gives the total size of the components
        Rectangle componentsLast = ((Rectangle)areas.get(width_ - 1, height_ - 1));
        // Cells in one column share x and width, and cells in one row share y and height. The
        // bottom-right cell's far edges therefore give the whole grid size with the inner gaps
        // included: 105 wide in the PREFERRED example above.
        int componentsWidth = componentsLast.x + componentsLast.width;
        int componentsHeight = componentsLast.y + componentsLast.height;

        int basicX;
        int basicY;

		// horizontal operations
		final int viewWidth = size.width - _getLeftRightGaps(insets);
        // viewWidth is the container width minus the gaps reported by _getLeftRightGaps; the grid
        // is placed inside that span.
        switch(hbasePolicy_)
        {
        default:
            throw new InternalError("Invalid hbase policy : " + Integer.toHexString(hbasePolicy_));

        case HBASE_LEFT:
            basicX = _getLeftGap(insets);
            break;

        case HBASE_CENTER:
            // Integer halves are used. With a left gap of 5, viewWidth 205 and componentsWidth
            // 105, basicX = 5 + 102 - 52 = 55. A grid wider than the view is pinned at the left
            // gap instead of being pushed past the left edge.
            if (viewWidth > componentsWidth)
                basicX = _getLeftGap(insets) + (viewWidth / 2) - (componentsWidth / 2);
            else
                basicX = _getLeftGap(insets);

            break;

        case HBASE_RIGHT:
            // The grid's right edge meets the view's right edge. With viewWidth 205 and
            // componentsWidth 105, it starts 100 past the left gap.
            if (viewWidth > componentsWidth)
                basicX = _getLeftGap(insets) + viewWidth - componentsWidth;
            else
                basicX = _getLeftGap(insets);

            break;
        }
		
		// vertical operations
		final int viewHeight = size.height - _getTopBottomGaps(insets);
        // The vertical base uses the same scheme with the top gap and viewHeight.
        switch(vbasePolicy_)
        {
        default:
            throw new InternalError("Invalid vbase policy : " + Integer.toHexString(vbasePolicy_));

        case VBASE_TOP:
            basicY = _getTopGap(insets);
            break;

        case VBASE_CENTER:
            // Same halving as the horizontal center; an oversized grid sticks to the top gap.
            if (viewHeight > componentsHeight)
                basicY = _getTopGap(insets) + (viewHeight / 2) - (componentsHeight / 2);
            else
                basicY = _getTopGap(insets);

            break;

        case VBASE_BOTTOM:
            if (viewHeight > componentsHeight)
                basicY = _getTopGap(insets) + viewHeight - componentsHeight;
            else
                basicY = _getTopGap(insets);

            break;
        }

        // One offset moves all cells, so the spacing worked out above is kept.
        for (int x = 0; x < width_; x++)
        {
            for (int y = 0; y < height_; y++)
            {
                Rectangle area = ((Rectangle)areas.get(x, y));
                area.translate(basicX, basicY);
            }
        }

        Debug.log(3, this, "after translate : " + areas);

        //////////////////////////////////////////////////
        //
        // final calculation policies
        //
        //////////////////////////////////////////////////
        switch(resizePolicy_)
        {
        // Like the other policy switches, this default is reachable only if the field is changed
        // after construction.
        default:
            throw new InternalError("Bad resizePolicy_ : " + Integer.toHexString(resizePolicy_));

        // The component keeps its preferred size, centered in the cell by
        // UAWT.calcPointToDrawCenter.
        case RESIZE_NONE:
            for (int x = 0; x < width_; x++)
            {
                for (int y = 0; y < height_; y++)
                {
                    Rectangle area = ((Rectangle)areas.get(x, y));
                    // prefs[y] of column x's helper is the preferred size of the component at (x,
                    // y), because makeColumnHelpers passed that column's components in row order.
                    Dimension compsize = columnHelpers[x].prefs[y];

                    // The point comes from the full cell, so the resized rectangle sits centered
                    // where the cell was.
                    Point point = UAWT.calcPointToDrawCenter(area, compsize);

                    area.x = point.x;
                    area.y = point.y;
                    area.width = compsize.width;
                    area.height = compsize.height;
                }
            }
            break;

        // The width is resized to the cell's; the height shrinks to the preferred height, centered
        // in the cell.
        case RESIZE_WIDTH:
            for (int x = 0; x < width_; x++)
            {
                for (int y = 0; y < height_; y++)
                {
                    Rectangle area = ((Rectangle)areas.get(x, y));
                    Dimension compsize = columnHelpers[x].prefs[y];

                    Point point = UAWT.calcPointToDrawCenter(area, compsize);

                    // Only y and height change, so x and width stay as the cell's.
                    area.height = compsize.height;
                    area.y = point.y;
                }
            }
            break;

        // The height is resized to the cell's; the width shrinks to the preferred width, centered
        // in the cell.
        case RESIZE_HEIGHT:
            for (int x = 0; x < width_; x++)
            {
                for (int y = 0; y < height_; y++)
                {
                    Rectangle area = ((Rectangle)areas.get(x, y));
                    Dimension compsize = columnHelpers[x].prefs[y];
                    Point point = UAWT.calcPointToDrawCenter(area, compsize);

                    // Only x and width change, so y and height stay as the cell's.
                    area.x = point.x;
                    area.width = compsize.width;
                }
            }
            break;

        // The component takes the whole cell rectangle.
        case RESIZE_BOUND:
            // DO NOTHING
            break;
        }

        Debug.log(3, this, "after calculation : " + areas);


        ///// convert Matrix to Array /////
        // Flatten the cells row by row so that the components can be
        // moved and resized together.
        Component[] compList = new Component[width_ * height_];
        // Both arrays are filled in the same row-major order, so compList[i] and areaList[i]
        // always belong to the same cell.
        Rectangle[] areaList = new Rectangle[width_ * height_];

        int index = 0;
        for (int y = 0; y < height_; y++)
        {
            for (int x = 0; x < width_; x++)
            {
                Component comp = (Component)comps_.get(x, y);

                if (comp == null)
                {
                    // An empty cell gets a fresh placeholder so that indexes in the two arrays
                    // stay aligned.
                    compList[index] = new NullComponent();
                } else
                {
                    compList[index] = comp;
                }
                areaList[index] = (Rectangle)areas.get(x, y);

                index++;
            }
        }

        // _moveComponents receives the two parallel arrays and applies each area to the component
        // at the same index.
        _moveComponents(compList, areaList);
    }


    /**
     * Builds a panel with six labels in the default policy, where two of them are added with
     * "last".
     */
    public static void main(String[] args)
    {
        Debug.setClass("TableLayout");

        JPanel panel;

        panel = new JPanel();

        panel.setLayout(new TableLayout());

        panel.add(new JLabel("1-1"));
        panel.add(new JLabel("1-2"));
        panel.add(new JLabel("1-3"), "last");

        panel.add(new JLabel("2-1"));
        panel.add(new JLabel("2-2"));
        panel.add(new JLabel("2-3"), "last");

        new JTestFrame("TableLayout test", panel);
    }

    //////////////////////////////////////////////////
    //
    // helper methods
    //
    //////////////////////////////////////////////////

    //==============================
    // basic makeColumnHelpers
    //==============================
    /**
     * Be careful for the x and y order.<br>
     * Makes one helper per column from the components of that column.
     */
    protected LayoutManagerHelper[] makeColumnHelpers(Container parent)
    {
        // helpers[x] describes column x, so the array length is the column count width_.
        LayoutManagerHelper[] helpers = new LayoutManagerHelper[width_];

        // Rows
        Component[] rows = new Component[height_];

        // The same rows array is refilled for each column. setup is called right after
        // construction, while rows still holds this column's components.
        for (int x = 0; x < width_; x++)
        {
            for (int y = 0; y < height_; y++)
            {
                Component comp = (Component)comps_.get(x, y);

                if (comp == null)
                {
                    // An empty cell becomes a placeholder so that rows[y] stays aligned with row y
                    // and the helper never receives a null entry.
                    rows[y] = new NullComponent();
                } else
                {
                    rows[y] = comp;
                }
            }
            helpers[x] = new LayoutManagerHelper(parent, rows);

            helpers[x].setup();
        }
        return(helpers);
    }

    //==============================
    // basic makeRowHelpers
    //==============================
    /**
     * Be careful for the x and y order.<br>
     * Makes one helper per row from the components of that row.
     */
    protected LayoutManagerHelper[] makeRowHelpers(Container parent)
    {
        // helpers[y] describes row y, so the array length is the row count height_.
        LayoutManagerHelper[] helpers = new LayoutManagerHelper[height_];

        // Columns
        Component[] columns = new Component[width_];

        for (int y = 0; y < height_; y++)
        {
            for (int x = 0; x < width_; x++)
            {

                Component comp = (Component)comps_.get(x, y);

                if (comp == null)
                {
                    // Placeholders keep columns[x] aligned with column x for empty cells.
                    columns[x] = new NullComponent();
                } else
                {
                    columns[x] = comp;
                }
            }
            helpers[y] = new LayoutManagerHelper(parent, columns);

            helpers[y].setup();
        }
        return(helpers);
    }

    //////////////////////////////////////////////////
    //
    // public interface LayoutManager
    //
    //////////////////////////////////////////////////
    public Dimension minimumLayoutSize(Container parent)
    {
        // The minimum size is the same as the preferred size, so the layout has no smaller
        // fallback.
        return(preferredLayoutSize(parent));
    }

    /**
     * Be careful for the x and y order.
     */
    public Dimension preferredLayoutSize(Container parent)
    {
        Insets insets = parent.getInsets();

        // An empty container needs only its insets and outer gaps.
        if (parent.getComponentCount() == 0)
        {
            return(new Dimension(_getLeftRightGaps(insets), _getTopBottomGaps(insets)));
        }

        LayoutManagerHelper[] rowHelpers = makeRowHelpers(parent);
        LayoutManagerHelper[] columnHelpers = makeColumnHelpers(parent);

        int width = 0;
        switch(widthPolicy_)
        {
        default:
            throw new InternalError("Invalid width policy : " + Integer.toHexString(widthPolicy_));

        case WIDTH_PREFERRED:
            for (int x = 0; x < width_; x++)
            {
                // Column widths are summed, so 40 and 60 give 100; inner gaps are added at the
                // end.
                width += columnHelpers[x].maxPref.width;
            }
            break;

        case WIDTH_EQUAL:
            int maxWidth = 0;
            for (int x = 0; x < width_; x++)
            {
                maxWidth = Math.max(columnHelpers[x].maxPref.width, maxWidth);
            }
            // Every column counts at the widest width, so 40 and 60 in two columns give 120.
            width = maxWidth * width_;
            break;
        }

        int height = 0;
        switch(heightPolicy_)
        {
        default:
            throw new InternalError("Invalid height policy : " + Integer.toHexString(heightPolicy_));

        case HEIGHT_PREFERRED:
            for (int y = 0; y < height_; y++)
            {
                // Row heights are summed the same way.
                height += rowHelpers[y].maxPref.height;
            }
            break;

        case HEIGHT_EQUAL:
            int maxHeight = 0;
            for (int y = 0; y < height_; y++)
            {
                maxHeight = Math.max(rowHelpers[y].maxPref.height, maxHeight);
            }
            // Every row counts at the tallest height.
            height = maxHeight * height_;
            break;
        }

        // Inner gaps for width_ columns and height_ rows are added to the cell totals, then
        // _adjustBorder adds the insets to the result.
        return(_adjustBorder(new Dimension(width + _getHInnerGaps(width_), height + _getVInnerGaps(height_)), insets));
    }

    public void removeLayoutComponent(Component comp)
    {
        // Cells are matched by identity, so a component stored in several cells is cleared from
        // all of them. width_ and height_ are not reduced, so cleared cells stay in the grid as
        // empty cells.
        super.removeLayoutComponent(comp);

        ///// Clear every cell holding the component /////
        for (int x = 0; x < width_; x++)
        {
            for (int y = 0; y < height_; y++)
            {
                if (comps_.get(x, y) == comp)
                {
                    comps_.put(x, y, null);
                }
            }
        }
    }

    //////////////////////////////////////////////////
    //
    // inner classes
    //
    //////////////////////////////////////////////////

    static class ArrayMatrix
    {
        /**
         * Cells are stored row by row: (x, y) is at y * width_ + x, so in a 3-wide matrix (2, 1)
         * is index 5.
         */
        protected Object[] data_;
        protected int width_;
        protected int height_;

        ArrayMatrix(int width,
                    int height)
        {
            data_ = new Object[width * height];
            width_ = width;
            height_ = height;
        }

        Object get(int x, int y)
        {
            return(data_[y * width_ + x]);
        }

        /**
         * Returns the backing array itself, in row-major order.
         */
        Object[] getComps()
        {
            return(data_);
        }

        void put(int x, int y, Object obj)
        {
            data_[y * width_ + x] = obj;
        }

        public String toString()
        {
            StringBuffer buffer = new StringBuffer();
            // [[a,b,c,][d,e,f,]]
            buffer.append('[');
            // Each row goes in its own brackets, with a comma after every cell.
            for (int y = 0; y < height_; y++)
            {
                buffer.append('[');
                for (int x = 0; x < width_; x++)
                {
                    buffer.append(get(x, y));
                    buffer.append(',');
                }
                buffer.append(']');
            }
            buffer.append(']');

            return(buffer.toString());
        }
    }

    /**
     * Stands in for an empty cell in the helpers and in the arrays passed to _moveComponents. It
     * is never added to the container.
     */
    public static class NullComponent extends Component
    {
    }
}
