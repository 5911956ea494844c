package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import jp.gr.java_conf.jaba2.xml.UElement;

/**
 * Attribute helpers of the binding classes of this package.
 */
public final class URelaxer extends UElement {
    private URelaxer() {
    }
}
