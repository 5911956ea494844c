package jp.gr.java_conf.jaba2.dombus.configRelaxer;

/**
 * A child of a "and" element, written back through makeElement.
 */
public interface ICAndGuardPredicateContent {
    void makeElement(org.w3c.dom.Node inNode);
}
