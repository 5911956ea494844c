package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import jp.gr.java_conf.jaba2.xml.UElement;

/**
 * Element name helpers of the binding classes of this package.
 */
public final class URelaxer2 extends UElement {
    private URelaxer2() {
    }
}
