package jp.gr.java_conf.jaba2.awt;

/**
 * Constants of the property sheet. Its layout takes the row styles as the strings "first",
 * "line", "pack" and "area".
 */
public interface PropertySheetConstants {
}
