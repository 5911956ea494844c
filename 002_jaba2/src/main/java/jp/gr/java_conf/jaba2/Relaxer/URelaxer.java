package jp.gr.java_conf.jaba2.Relaxer;

import jp.gr.java_conf.jaba2.xml.relax.expanded.EAttributeSlot;

/**
 * Helpful functions for the generators
 */
public final class URelaxer {

    /**
     * The default value of the attribute, escaped for the target ("dtd": as the text of a quoted
     * attribute default), or null when it has none.
     */
    public static String getDefaultValue(EAttributeSlot slot, String target) {
        String value = slot.getDefaultValue();
        if (value == null || !"dtd".equals(target)) {
            return value;
        }
        return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll("\"", "&quot;");
    }
}
