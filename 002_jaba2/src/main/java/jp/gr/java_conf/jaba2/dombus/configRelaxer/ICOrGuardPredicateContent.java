package jp.gr.java_conf.jaba2.dombus.configRelaxer;

/**
 * A child of a "or" element, written back through makeElement.
 */
public interface ICOrGuardPredicateContent {
    void makeElement(org.w3c.dom.Node inNode);
}
