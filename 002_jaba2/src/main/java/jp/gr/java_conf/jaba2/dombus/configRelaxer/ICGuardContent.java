package jp.gr.java_conf.jaba2.dombus.configRelaxer;

/**
 * A child of a "guard" element, written back through makeElement.
 */
public interface ICGuardContent {
    void makeElement(org.w3c.dom.Node inNode);
}
