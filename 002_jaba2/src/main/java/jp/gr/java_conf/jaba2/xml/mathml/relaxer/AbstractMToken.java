/*
 * Binds the presentation tokens, whose content is text. The constructor puts the five font
 * attribute names ahead of the subclass's own names, and the base constructor then puts the global
 * names ahead of both. Because setup and makeElement walk that combined list, every font attribute
 * is read and written with no further code here. Each getter and setter reads or stores its value
 * in the base class's attribute map, keyed by the attribute name.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

/**
 * Base of the presentation tokens mi, mn, mo, ms and mtext: text content, and the font attributes
 * fontsize, fontweight, fontstyle, fontfamily and color beside the global ones.
 */
abstract class AbstractMToken extends AbstractMElement
    implements IMPresentationItem, IMContentItem, IMCiPCDATA, IMCnPCDATA {

    /**
     * This order is the order in which these attributes are read and written, after class, style,
     * id and other.
     */
    private static final String[] FONT = {"fontsize", "fontweight", "fontstyle", "fontfamily", "color"};

    AbstractMToken(String tag, String[] names) {
        super(tag, TEXT, _withFont(names));
    }

    /**
     * Example: one subclass name n gives {fontsize, fontweight, fontstyle, fontfamily, color, n},
     * and the base then makes that ten names in all.
     */
    private static String[] _withFont(String[] names) {
        String[] all = new String[FONT.length + names.length];
        System.arraycopy(FONT, 0, all, 0, FONT.length);
        System.arraycopy(names, 0, all, FONT.length, names.length);
        return all;
    }

    /**
     * Returns null while the map holds no value under this name.
     */
    public final String getFontsize() {
        return _getAttribute("fontsize");
    }

    public final void setFontsize(String fontsize) {
        _setAttribute("fontsize", fontsize);
    }

    public final String getFontweight() {
        return _getAttribute("fontweight");
    }

    public final void setFontweight(String fontweight) {
        _setAttribute("fontweight", fontweight);
    }

    public final String getFontstyle() {
        return _getAttribute("fontstyle");
    }

    public final void setFontstyle(String fontstyle) {
        _setAttribute("fontstyle", fontstyle);
    }

    public final String getFontfamily() {
        return _getAttribute("fontfamily");
    }

    public final void setFontfamily(String fontfamily) {
        _setAttribute("fontfamily", fontfamily);
    }

    public final String getColor() {
        return _getAttribute("color");
    }

    public final void setColor(String color) {
        _setAttribute("color", color);
    }
}
