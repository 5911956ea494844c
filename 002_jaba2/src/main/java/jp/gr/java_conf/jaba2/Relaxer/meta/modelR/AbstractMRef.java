package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import org.w3c.dom.Element;

/**
 * Base of the references written on MElementRef's pattern: an empty element with occurs, label and
 * idref, which points to another node through the context.
 */
abstract class AbstractMRef extends AbstractMNode implements IMParts {
    private String occurs_;
    private String label_;
    private String idref_;

    AbstractMRef(String tag) {
        super(tag);
    }

    public final String getIdref() {
        return idref_;
    }

    /**
     * Looks the idref up in this node's own context; null until setRContext has been given one,
     * and for an idref the context does not hold.
     */
    public IRNode getIdrefAsIRNode() {
        if (getRContext() == null) {
            return null;
        }
        return getRContext().getIRNode(idref_);
    }

    public final String getLabel() {
        return label_;
    }

    public final String getOccurs() {
        return occurs_;
    }

    public final void setIdref(String idref) {
        idref_ = idref;
    }

    public final void setLabel(String label) {
        label_ = label;
    }

    public final void setOccurs(String occurs) {
        occurs_ = occurs;
    }

    void init(Element element, RStack stack) {
        occurs_ = URelaxer.getAttributePropertyAsString(element, "occurs");
        label_ = URelaxer.getAttributePropertyAsString(element, "label");
        idref_ = URelaxer.getAttributePropertyAsString(element, "idref");
    }

    void makeContent(Element element) {
        URelaxer.setAttributePropertyByString(element, "occurs", occurs_);
        URelaxer.setAttributePropertyByString(element, "label", label_);
        URelaxer.setAttributePropertyByString(element, "idref", idref_);
    }

    /**
     * True for the tag in the model's namespace with no content.
     */
    static boolean isRefElement(Element element, String tag) {
        return URelaxer2.isTargetElement(element, NAMESPACE, tag)
            && new RStack(element).isEmptyElement();
    }
}
