/*
 * Adds a namespace attribute to the reference node's read and write. init and makeContent both run
 * the inherited steps first, so namespace is read and written after occurs, label and idref.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import org.w3c.dom.Element;

/**
 * Base of the references into another module: a reference that also names the target's namespace.
 */
abstract class AbstractMExternalRef extends AbstractMRef {
    private String namespace_;

    AbstractMExternalRef(String tag) {
        super(tag);
    }

    public final String getNamespace() {
        return namespace_;
    }

    public final void setNamespace(String namespace) {
        namespace_ = namespace;
    }

    void init(Element element, RStack stack) {
        super.init(element, stack);
        // The namespace is read from the same element that super.init has just read.
        namespace_ = URelaxer.getAttributePropertyAsString(element, "namespace");
    }

    void makeContent(Element element) {
        super.makeContent(element);
        URelaxer.setAttributePropertyByString(element, "namespace", namespace_);
    }
}
