/*
 * Lays out a container's components as property-sheet rows, where each entry holds up to four
 * slots (name, separator, value and more) and each slot's column has one width across all entries.
 * addLayoutComponent groups components into Entry objects by their string constraint. PanelData
 * reads every entry's preferred sizes and takes the widest per slot as the column width. It then
 * walks the entries top to bottom, storing a Rectangle per slot and the overall extent.
 * preferredLayoutSize reports that extent with the insets, and layoutContainer rebuilds a
 * PanelData, re-places line-style rows and passes each component with its rectangle to
 * _moveComponentsOnView.
 */
package jp.gr.java_conf.jaba2.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public
class PropertySheetLayout extends AbstractLayoutManager implements PropertySheetConstants {

    /**
     * Entries in the order they were started; each owns its four components and the rectangles
     * that PanelData computes for them.
     */
    List entries_;
    /**
     * Entry that non-starting constraints fill; null until the first "first", "line", "pack" or
     * "area" constraint, and replaced by each later one.
     */
    Entry current_;

    public PropertySheetLayout() {
        super( 5, 5, 5, 5 );
        entries_ = new ArrayList();
        current_ = null;
    }

    /**
     * Width of the MORE column: the largest preferred MORE width over all entries, or 0 when there
     * are none. It reads cached prefs, so _syncPrefs must have run after the components last
     * changed size.
     */
    protected int _calcMoreWidth() {
        int width = 0;
        for( int i = 0, n = entries_.size(); i < n; i ++ ) {
            Entry entry = (Entry)entries_.get( i );
            width = Math.max( width, entry.prefs[ Entry.MORE ].width );
        }
        return width;
    }

    /**
     * Same maximum as _calcMoreWidth, for the NAME column, so every name cell gets one width and
     * the separators after it line up.
     */
    protected int _calcNameWidth() {
        int width = 0;
        for( int i = 0, n = entries_.size(); i < n; i ++ ) {
            Entry entry = (Entry)entries_.get( i );
            width = Math.max( width, entry.prefs[ Entry.NAME ].width );
        }
        return width;
    }

    /**
     * Same maximum for the SEPARATOR column, keeping every value cell at one x.
     */
    protected int _calcSeparatorWidth() {
        int width = 0;
        for( int i = 0, n = entries_.size(); i < n; i ++ ) {
            Entry entry = (Entry)entries_.get( i );
            width = Math.max( width, entry.prefs[ Entry.SEPARATOR ].width );
        }
        return width;
    }

    /**
     * Same maximum for the VALUE column; area entries count too, so their value width also widens
     * line rows.
     */
    protected int _calcValueWidth() {
        int width = 0;
        for( int i = 0, n = entries_.size(); i < n; i ++ ) {
            Entry entry = (Entry)entries_.get( i );
            width = Math.max( width, entry.prefs[ Entry.VALUE ].width );
        }
        return width;
    }

    /**
     * Refreshes every entry's cached preferred sizes and heights. PanelData calls this before the
     * _calc methods, which read those caches.
     */
    protected void _syncPrefs() {
        for( int i = 0, n = entries_.size(); i < n; i ++ ) {
            Entry entry = (Entry)entries_.get( i );
            entry.syncPrefs();
        }
    }

/**
 * The constraint must be a String. "first" is treated as "line"; "line", "pack" and "area", in any
 * case, start a new entry of that style with comp as its name. Any other value, including null,
 * goes into the current entry's first slot that still holds a NullComponent, in the order
 * separator, value, more. A fourth extra component therefore throws IllegalArgumentException. A
 * starting constraint must come before the others, because the fill branches read current_.
 */
public
    void addLayoutComponent( Component comp, Object constraints ) {
        String action = (String)constraints;
        if( "first".equalsIgnoreCase( action ) ) {
            action = "line";
        }
        if( "line".equalsIgnoreCase( action ) ) {
            current_ = new Entry( Entry.STYLE_LINE );
            entries_.add( current_ );
            current_.comps[ Entry.NAME ] = comp;
        }else
        if( "pack".equalsIgnoreCase( action ) ) {
            current_ = new Entry( Entry.STYLE_PACK );
            entries_.add( current_ );
            current_.comps[ Entry.NAME ] = comp;
        }else
        if( "area".equalsIgnoreCase( action ) ) {
            current_ = new Entry( Entry.STYLE_AREA );
            entries_.add( current_ );
            current_.comps[ Entry.NAME ] = comp;
        }else
        if( current_.comps[ Entry.SEPARATOR ] instanceof NullComponent ) {
            current_.comps[ Entry.SEPARATOR ] = comp;
        }else
        if( current_.comps[ Entry.VALUE ] instanceof NullComponent ) {
            current_.comps[ Entry.VALUE ] = comp;
        }else
        if( current_.comps[ Entry.MORE ] instanceof NullComponent ) {
            current_.comps[ Entry.MORE ] = comp;
        }else{
            throw new IllegalArgumentException( "Already sufficient" );
        }
    }

/**
 * Does nothing for an empty or zero-sized container. Otherwise it builds a fresh PanelData, which
 * re-reads preferred sizes and recreates every entry's rectangles, and then places the components.
 */
public
    void layoutContainer( Container target ) {
        if( target.getComponentCount() == 0 ) {
            return;
        }
        Dimension size = target.getSize();
        if( size.width == 0
            || size.height == 0 ) {
            return;
        }
        Insets insets = target.getInsets();

        Dimension viewSize = _getViewSize( target );
        PanelData panel = new PanelData();
        List lines = panel.lines;
        int nLines = panel.nLines;

        int linesHeight = 0;
        if( nLines > 0 ) {
            LineData data = (LineData)panel.lines.get( 0 );
            linesHeight = data.indicatorHeight;
            for( int i = 1; i < nLines; i ++ ) {
                linesHeight += this.vInnerGap_;
                data = (LineData)panel.lines.get( i );
                linesHeight += data.indicatorHeight;
            }
        }
        int heightForValueAreas = viewSize.height - linesHeight;
        int heightPerValueArea;
        if( panel.nAreas == 0 ) {
            heightPerValueArea = 0;
        }else{
            heightPerValueArea = heightForValueAreas / panel.nAreas;
        }

        int x = 0;
        int y = 0;
        // Line rows are placed again here from y = 0, each one taking data.height plus vInnerGap_.
        // The x steps match PanelData: with name 50, separator 10, value 100 and a gap of 5, the
        // slots start at 0, 55, 70 and 175.
        for( int i=0; i < nLines; i ++ ) {
            LineData data = (LineData)lines.get( i );
            switch( data.style ) {
            case LineData.STYLE_LINE:
                // locate NAME component
                x = 0;
                // A line-style LineData holds exactly one entry, added by PanelData.
                Entry entry = (Entry)data.entries.get( 0 );
                // The Rectangles already exist from PanelData and their fields are overwritten in
                // place, so the same instances are passed on below.
                entry.areas[ Entry.NAME ].x = x;
                entry.areas[ Entry.NAME ].y = y;
                entry.areas[ Entry.NAME ].width = panel.nameWidth;
                entry.areas[ Entry.NAME ].height = data.height;
                x += entry.areas[ Entry.NAME ].width;
                x += this.hInnerGap_;

                // locate SEPARATOR component
                entry.areas[ Entry.SEPARATOR ].x = x;
                entry.areas[ Entry.SEPARATOR ].y = y;
                entry.areas[ Entry.SEPARATOR ].width = panel.separatorWidth;
                entry.areas[ Entry.SEPARATOR ].height = data.height;
                x += entry.areas[ Entry.SEPARATOR ].width;
                x += this.hInnerGap_;

                // locate VALUE component
                entry.areas[ Entry.VALUE ].x = x;
                entry.areas[ Entry.VALUE ].y = y;
                entry.areas[ Entry.VALUE ].width = panel.valueWidth;
                entry.areas[ Entry.VALUE ].height = data.height;
                x += entry.areas[ Entry.VALUE ].width;
                x += this.hInnerGap_;

                // locate MORE component
                entry.areas[ Entry.MORE ].x = x;
                entry.areas[ Entry.MORE ].y = y;
                entry.areas[ Entry.MORE ].width = panel.moreWidth;
                entry.areas[ Entry.MORE ].height = data.height;

                y += data.height;
                y += this.vInnerGap_;
                break;
            case LineData.STYLE_PACK:
                // under construction
                throw new InternalError( "under construction" );
            case LineData.STYLE_AREA:
                // under construction
                throw new InternalError( "under construction" );
            default:
                throw new InternalError( "bad style : " + data.style );
            }
        }

        // move components
        List comps = new ArrayList();
        // comps and areas are filled in step, four per entry in slot order, so index k of one
        // pairs with index k of the other. Unused slots pass their NullComponent.
        List areas = new ArrayList();
        for( int i = 0, nEntries = entries_.size(); i < nEntries; i ++ ) {
            Entry entry = (Entry)entries_.get( i );
            comps.add( entry.comps[ Entry.NAME ] );
            comps.add( entry.comps[ Entry.SEPARATOR ] );
            comps.add( entry.comps[ Entry.VALUE ] );
            comps.add( entry.comps[ Entry.MORE ] );

            areas.add( entry.areas[ Entry.NAME ] );
            areas.add( entry.areas[ Entry.SEPARATOR ] );
            areas.add( entry.areas[ Entry.VALUE ] );
            areas.add( entry.areas[ Entry.MORE ] );
        }
        _moveComponentsOnView( comps, areas, insets );
    }

    /**
     * Builds a PanelData for its extent: maxWidth is the widest row and maxHeight is the bottom of
     * the last row without a trailing gap. _adjustBorder combines that extent with the insets.
     */
    public Dimension preferredLayoutSize( Container target ) {
        Insets insets = target.getInsets();
        PanelData data = new PanelData();
        return _adjustBorder( new Dimension( data.maxWidth, data.maxHeight ), insets );
    }

    /**
     * One property row. Its four slots, NAME to MORE, use the same index in comps, prefs and
     * areas. Every slot starts as a NullComponent, so unused slots are sized and moved like real
     * ones, and addLayoutComponent treats a NullComponent as an empty slot.
     */
    static
    class Entry {
        static int NAME = 0;
        static int SEPARATOR = 1;
        static int VALUE = 2;
        static int MORE = 3;

        /**
         * Same values as the LineData style constants.
         */
        static final int STYLE_LINE = 1;
        static final int STYLE_PACK = 2;
        static final int STYLE_AREA = 3;

        int style;
        Component comps[] = new Component[ 4 ];
        Dimension prefs[] = new Dimension[ 4 ];
        Rectangle areas[] = new Rectangle[ 4 ];
        /**
         * prefLineHeight is the tallest slot on the entry's indicator row. prefAreaHeight is the
         * height of the value below that row for area style, and 0 otherwise.
         */
        int prefLineHeight;
        int prefAreaHeight;
        Entry( int style ) {
            this.style = style;
            this.comps[ NAME ] = new NullComponent();
            this.comps[ SEPARATOR ] = new NullComponent();
            this.comps[ VALUE ] = new NullComponent();
            this.comps[ MORE ] = new NullComponent();
        }
        /**
         * For line and pack styles the row height is the tallest of all four slots. For area style
         * the value is left out of the row, and its height alone becomes prefAreaHeight. For
         * example, name 20, separator 16, more 22 and value 120 give a row of 22 and an area of
         * 120.
         */
        void syncPrefs() {
            if( this.style != STYLE_AREA ) {
                this.prefLineHeight = 0;
                for( int i = NAME; i <= MORE; i ++ ) {
                    Dimension pref = this.comps[ i ].getPreferredSize();
                    this.prefs[ i ] = pref;
                    this.prefLineHeight = Math.max( this.prefLineHeight, pref.height );
                }
                this.prefAreaHeight = 0;
            }else{
                Dimension pref;
                this.prefLineHeight = 0;
                pref = this.comps[ NAME ].getPreferredSize();
                this.prefs[ NAME ] = pref;
                this.prefLineHeight = Math.max( this.prefLineHeight, pref.height );
                pref = this.comps[ SEPARATOR ].getPreferredSize();
                this.prefs[ SEPARATOR ] = pref;
                this.prefLineHeight = Math.max( this.prefLineHeight, pref.height );
                pref = this.comps[ MORE ].getPreferredSize();
                this.prefs[ MORE ] = pref;
                this.prefLineHeight = Math.max( this.prefLineHeight, pref.height );
                pref = this.comps[ VALUE ].getPreferredSize();
                this.prefs[ VALUE ] = pref;
                this.prefAreaHeight = pref.height;
            }
        }
    }

    /**
     * One laid-out row. A pack row holds every consecutive pack entry; line and area rows hold one
     * entry. For area style, height covers the indicator row (indicatorHeight), a gap and the
     * value area below it.
     */
    static
    class LineData {
        static final int STYLE_LINE = 1;
        static final int STYLE_PACK = 2;
        static final int STYLE_AREA = 3;

        int style;
        int width;
        int height;
        int indicatorHeight;
        List entries;
        LineData( int style ) {
            this.style = style;
            this.width = 0;
            this.height = 0;
            this.indicatorHeight = 0;
            this.entries = new ArrayList();
        }
    }

    /**
     * Computed in its constructor from the outer layout's entries: the shared column widths, the
     * rows, the area count and the overall extent. Creating one rewrites every entry's prefs and
     * areas, so a new one is built for each size query and layout.
     */
    class PanelData {
        int nameWidth;
        int separatorWidth;
        int valueWidth;
        int moreWidth;
        List lines;
        int nLines;
        int nAreas;
        int maxWidth;
        int maxHeight;
        PanelData() {
            Entry entry;
            LineData data = null;
            int nEntries = PropertySheetLayout.this.entries_.size();
            // x and y carry over from one entry to the next. Line and area style and a new pack row
            // reset x before placing, and area style resets x again for its value row.
            int x = 0;
            int y = 0;
            this.lines = new ArrayList();
            this.nAreas = 0;
            this.maxWidth = 0;
            this.maxHeight = 0;

            // Must run before the width calculations, which read the prefs this fills.
            PropertySheetLayout.this._syncPrefs();

            this.nameWidth = PropertySheetLayout.this._calcNameWidth();
            this.separatorWidth = PropertySheetLayout.this._calcSeparatorWidth();
            this.valueWidth = PropertySheetLayout.this._calcValueWidth();
            this.moreWidth = PropertySheetLayout.this._calcMoreWidth();

            for( int i=0; i < nEntries; i ++ ) {
                entry = (Entry)PropertySheetLayout.this.entries_.get( i );
                switch( entry.style ) {
                case Entry.STYLE_LINE:
                    // a pack row before this line ends here
                    if( data != null ) y += data.height + PropertySheetLayout.this.vInnerGap_;
                    // create new line data
                    data = new LineData( LineData.STYLE_LINE );
                    this.lines.add( data );

                    // locate NAME component
                    x = 0;
                    // For a line row, height and indicatorHeight are both the entry's tallest
                    // slot.
                    data.height = entry.prefLineHeight;
                    data.indicatorHeight = entry.prefLineHeight;
                    data.entries.add( entry );
                    entry.areas[ Entry.NAME ] = new Rectangle( x, y, this.nameWidth, data.height );
                    x += this.nameWidth;
                    x += PropertySheetLayout.this.hInnerGap_;

                    // locate SEPARATOR component
                    entry.areas[ Entry.SEPARATOR ] = new Rectangle( x, y, this.separatorWidth, data.height );
                    x += this.separatorWidth;
                    x += PropertySheetLayout.this.hInnerGap_;

                    // locate VALUE component
                    entry.areas[ Entry.VALUE ] = new Rectangle( x, y, this.valueWidth, data.height );
                    x += this.valueWidth;
                    x += PropertySheetLayout.this.hInnerGap_;

                    // locate MORE component
                    entry.areas[ Entry.MORE ] = new Rectangle( x, y, this.moreWidth, data.height );
                    // The width ends at MORE's right edge with no trailing gap: 50 + 10 + 100 + 20
                    // plus three gaps of 5 gives 195.
                    data.width = x + this.moreWidth;

                    this.maxWidth = Math.max( this.maxWidth, data.width );

                    y += entry.prefLineHeight;
                    // maxHeight is assigned rather than maxed, because rows only move down; it
                    // leaves out the gap added next.
                    this.maxHeight = y;
                    y += PropertySheetLayout.this.vInnerGap_;

                    // release LineData
                    data = null;
                    break;
                // Consecutive pack entries share one LineData, because data stays non-null until a
                // line or area entry clears it. They sit side by side with hInnerGap_ after each;
                // y advances past the row when a line or area entry follows.
                case Entry.STYLE_PACK:
                    // A new pack row starts at x = 0; later pack entries continue after the
                    // previous entry's trailing gap.
                    if( data == null ) {
                        data = new LineData( LineData.STYLE_PACK );
                        this.lines.add( data );
                        x = 0;
                    }
                    // The row height is the tallest pack entry placed so far, and maxHeight takes
                    // this row's bottom at the current y.
                    data.height = Math.max( data.height, entry.prefLineHeight );
                    this.maxHeight = Math.max( this.maxHeight, y + data.height );
                    data.indicatorHeight = Math.max( data.height, entry.prefLineHeight );
                    data.entries.add( entry );

                    // locate NAME component
                    entry.areas[ Entry.NAME ] = new Rectangle( x, y, this.nameWidth, data.height );
                    x += this.nameWidth;
                    x += PropertySheetLayout.this.hInnerGap_;

                    // locate SEPARATOR component
                    entry.areas[ Entry.SEPARATOR ] = new Rectangle( x, y, this.separatorWidth, data.height );
                    x += this.separatorWidth;
                    x += PropertySheetLayout.this.hInnerGap_;

                    // locate VALUE component
                    entry.areas[ Entry.VALUE ] = new Rectangle( x, y, this.valueWidth, data.height );
                    x += this.valueWidth;
                    x += PropertySheetLayout.this.hInnerGap_;

                    // locate MORE component
                    entry.areas[ Entry.MORE ] = new Rectangle( x, y, this.moreWidth, data.height );
                    x += this.moreWidth;
                    // maxWidth is taken before the trailing gap, so it ends at this MORE's right
                    // edge, while x and width keep the gap for the next pack entry.
                    this.maxWidth = Math.max( this.maxWidth, x );
                    x += PropertySheetLayout.this.hInnerGap_;

                    data.width = x;
                    break;
                case Entry.STYLE_AREA:
                    this.nAreas ++;
                    // a pack row before this area ends here
                    if( data != null ) y += data.height + PropertySheetLayout.this.vInnerGap_;
                    // create new line data
                    data = new LineData( LineData.STYLE_AREA );
                    this.lines.add( data );
                    data.entries.add( entry );

                    // locate NAME component
                    x = 0;
                    // The indicator row holds name, separator and more at prefLineHeight; the
                    // value slot stays out of it.
                    entry.areas[ Entry.NAME ] = new Rectangle( x, y, this.nameWidth, entry.prefLineHeight );
                    x += this.nameWidth;
                    x += PropertySheetLayout.this.hInnerGap_;

                    // locate SEPARATOR component
                    entry.areas[ Entry.SEPARATOR ] = new Rectangle( x, y, this.separatorWidth, entry.prefLineHeight );
                    x += this.separatorWidth;
                    x += PropertySheetLayout.this.hInnerGap_;

                    // locate MORE component
                    entry.areas[ Entry.MORE ] = new Rectangle( x, y, this.moreWidth, entry.prefLineHeight );
                    data.width = x + this.moreWidth;

                    // locate VALUE component below the indicator line
                    x = 0;
                    // The value gets its own row at x = 0, one gap below the indicator. With a row
                    // of 22, a gap of 5 and a value of 120 starting at y = 0, the value starts at
                    // 27 and the row height is 147.
                    y += entry.prefLineHeight;
                    y += PropertySheetLayout.this.vInnerGap_;
                    entry.areas[ Entry.VALUE ] = new Rectangle( x, y, this.valueWidth, entry.prefAreaHeight );
                    // The row is as wide as the wider of the indicator row and the value column.
                    data.width = Math.max( data.width, this.valueWidth );
                    data.indicatorHeight = entry.prefLineHeight;
                    data.height = data.indicatorHeight + PropertySheetLayout.this.vInnerGap_
                        + entry.prefAreaHeight;

                    this.maxWidth = Math.max( this.maxWidth, data.width );

                    y += entry.prefAreaHeight;
                    this.maxHeight = y;
                    y += PropertySheetLayout.this.vInnerGap_;

                    // release LineData
                    data = null;
                    break;
                default:
                    throw new InternalError( "bad style : " + entry.style );
                }
            }
            this.nLines = this.lines.size();
        }
    }
}
