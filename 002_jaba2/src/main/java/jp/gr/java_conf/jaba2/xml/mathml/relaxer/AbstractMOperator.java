package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

/**
 * Base of the empty operators of content markup, such as plus, sin and eq: no children, and a
 * definitionURL beside the global attributes.
 */
abstract class AbstractMOperator extends AbstractMElement implements IMContentItem {

    AbstractMOperator(String tag) {
        this(tag, NO_ATTRIBUTES);
    }

    AbstractMOperator(String tag, String[] names) {
        super(tag, EMPTY, _withDefinitionURL(names));
    }

    private static String[] _withDefinitionURL(String[] names) {
        String[] all = new String[names.length + 1];
        all[0] = "definitionURL";
        System.arraycopy(names, 0, all, 1, names.length);
        return all;
    }

    public final String getDefinitionURL() {
        return _getAttribute("definitionURL");
    }

    public final void setDefinitionURL(String definitionURL) {
        _setAttribute("definitionURL", definitionURL);
    }
}
