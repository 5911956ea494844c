/*
 * Models a RelaxerModel "elementRef" element: an empty element whose occurs, label and idref
 * attributes are kept as strings. The setup overloads and constructors reduce their input to one
 * Element for init, the static isMatch pair tests an element without building it, and makeElement
 * writes the three attributes back. The idref can be looked up as a node through this object's own
 * RContext. As a part, it is linked to its container through setParentRNode.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class MElementRef implements Serializable, IRNode, IMParts {

    private String xmlPrefix_;
    /**
     * Attribute strings are stored as read, and makeElement writes all three back in the order
     * occurs, label, idref.
     */
    private String occurs_;
    private String label_;
    private String idref_;
    private IRNode parentRNode_;
    private RContext rContext_;


    public MElementRef() {
    }

    public MElementRef(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public MElementRef(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public MElementRef(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public MElementRef(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public MElementRef(RStack stack) {
        setup(stack);
    }

    public MElementRef(Document doc) {
        setup(doc.getDocumentElement());
    }

    public MElementRef(Element element) {
        setup(element);
    }

    // getter

    public final String getIdref() {
        return idref_;
    }

    /**
     * Looks the idref up in this node's own context only, not in getRContextResolved. A reference
     * whose context lives only on an ancestor therefore returns null here until setRContext is
     * called on it directly or passed down by a parent.
     */
    public IRNode getIdrefAsIRNode() {
        if (rContext_ == null) {
            return null;
        }
        return rContext_.getIRNode(getIdref());
    }

    public final String getLabel() {
        return label_;
    }

    public final String getOccurs() {
        return occurs_;
    }

    public final IRNode getParentRNode() {
        return parentRNode_;
    }

    public final RContext getRContext() {
        return rContext_;
    }

    /**
     * This node's own context when it has one, else the one its parent chain resolves.
     */
    public RContext getRContextResolved() {
        if (rContext_ != null) {
            return rContext_;
        }
        return parentRNode_.getRContextResolved();
    }

    /**
     * Always empty: an element reference has no child nodes, so setRContext only stores the value.
     */
    public IRNode[] getRNodes() {
        List list = new ArrayList();

        IRNode[] ret = new IRNode[list.size()];
        return (IRNode[])list.toArray(ret);
    }

    public final String getXmlPrefix() {
        return xmlPrefix_;
    }

    private void init(Element element) {
        RelaxerModelFactory.getFactory();

        new RStack(element);
        // No content is read; init takes only the prefix and the three attributes.
        xmlPrefix_  = element.getPrefix();
        occurs_ = URelaxer.getAttributePropertyAsString(element, "occurs");
        label_ = URelaxer.getAttributePropertyAsString(element, "label");
        idref_ = URelaxer.getAttributePropertyAsString(element, "idref");
    }

    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();

        // exists current Element?
        if (element == null) {
            return false;
        }

        return isMatch(element);
    }

    /**
     * Matches only an elementRef in the RelaxerModel namespace whose RStack reports no content;
     * MChoice.isMatch applies this test to each elementRef child.
     */
    public static boolean isMatch(Element element) {
        // self namespace and localName match?
        if (!URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/RelaxerModel", "elementRef")) {
            return false;
        }

        // match particles nodes
        RStack demand = new RStack(element);


        if (!demand.isEmptyElement()) {
            return false;
        }

        return true;
    }

    /**
     * Consumes the element on a match, which lets a container's isMatch loop step on to the next
     * child.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();

        // exists current Element?
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }

    public Document makeDocument() throws ParserConfigurationException {
        Document ret = UJAXP.makeDocument();
        makeElement(ret);
        return ret;
    }

    public void makeElement(Node parent) {
        Document document;
        // A Document creates the element itself, because it has no owner document; any other node
        // gives its owner.
        if (parent instanceof Document) {
            document = (Document)parent;
        }
        else {
            document = parent.getOwnerDocument();
        }

        Element element = document.createElementNS("http://www.relaxer.org/xmlns/RelaxerModel", "elementRef");
        if (xmlPrefix_ != null) element.setPrefix(xmlPrefix_);
        // The attributes are set in a fixed order before the element is attached to parent.
        URelaxer.setAttributePropertyByString(element, "occurs", occurs_);
        URelaxer.setAttributePropertyByString(element, "label", label_);
        URelaxer.setAttributePropertyByString(element, "idref", idref_);

        parent.appendChild(element);
    }

    // setter

    public final void setIdref(String idref) {
        idref_ = idref;
    }

    public final void setLabel(String label) {
        label_ = label;
    }

    public final void setOccurs(String occurs) {
        occurs_ = occurs;
    }

    public final void setParentRNode(IRNode parent) {
        parentRNode_ = parent;
    }

    /**
     * Stores the context that getIdrefAsIRNode reads; there are no children to pass it on to.
     */
    public final void setRContext(RContext rContext) {
        rContext_ = rContext;
        IRNode[] rnodes = getRNodes();
        for (int i = 0; i < rnodes.length; i++) {
            rnodes[i].setRContext(rContext_);
        }
    }

    public final void setXmlPrefix(String prefix) {
        xmlPrefix_ = prefix;
    }

    // series of setup method

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // The input becomes a Document through UJAXP, then its root element goes to init.
        setup(file.toURL());
    }

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getValidDocument(in));
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getValidDocument(uri));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getValidDocument(url));
    }

    /**
     * Pops the top element, so the caller's stack advances past this reference.
     */
    public void setup(RStack stack) {
        setup(stack.popElement());
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element elem) {
        init(elem);
    }

}
