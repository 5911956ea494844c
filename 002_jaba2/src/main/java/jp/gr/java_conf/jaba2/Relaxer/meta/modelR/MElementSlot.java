/*
 * Models a RelaxerModel "elementSlot" element: occurs and name attributes plus exactly one
 * datatype child held as an MDatatype. isMatch accepts the slot only when that datatype child
 * comes first and nothing follows it. init reads the attributes and builds the datatype from a
 * child RStack, and makeElement writes both back. setDatatype links the datatype to this slot, so
 * the datatype's context lookups and setRContext both pass through here.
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

public class MElementSlot implements Serializable, IRNode, IMParts {

    private String xmlPrefix_;
    private String occurs_;
    private String name_;
    /**
     * The sole child node, set by init or setDatatype; makeElement expects it to be present.
     */
    private MDatatype datatype_;
    private IRNode parentRNode_;
    private RContext rContext_;


    public MElementSlot() {
    }

    public MElementSlot(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public MElementSlot(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public MElementSlot(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public MElementSlot(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public MElementSlot(RStack stack) {
        setup(stack);
    }

    public MElementSlot(Document doc) {
        setup(doc.getDocumentElement());
    }

    public MElementSlot(Element element) {
        setup(element);
    }

    // getter

    public final MDatatype getDatatype() {
        return datatype_;
    }

    public final String getName() {
        return name_;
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

    public RContext getRContextResolved() {
        if (rContext_ != null) {
            return rContext_;
        }
        return parentRNode_.getRContextResolved();
    }

    /**
     * setRContext uses this to reach the datatype.
     */
    public IRNode[] getRNodes() {
        List list = new ArrayList();

        // datatype_ is left out while none has been set.
        if (datatype_ != null) {
            list.add(datatype_);
        }

        IRNode[] ret = new IRNode[list.size()];
        return (IRNode[])list.toArray(ret);
    }

    public final String getXmlPrefix() {
        return xmlPrefix_;
    }

    private void init(Element element) {
        IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();

        // demand is built over this slot's children, and createMDatatype reads the first of them
        // as the datatype.
        RStack demand = new RStack(element);
        xmlPrefix_  = element.getPrefix();
        occurs_ = URelaxer.getAttributePropertyAsString(element, "occurs");
        name_ = URelaxer.getAttributePropertyAsString(element, "name");

        // init does no checking of its own; it expects the content isMatch requires, with the
        // datatype as the first child.
        setDatatype(factory.createMDatatype(demand));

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
     * An elementSlot holding only a datatype passes. If a second child follows the datatype, the
     * datatype is popped but demand is not empty, so the result is false. With no children,
     * MDatatype.isMatchHungry finds nothing and the result is false.
     */
    public static boolean isMatch(Element element) {
        // self namespace and localName match?
        if (!URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/RelaxerModel", "elementSlot")) {
            return false;
        }

        // match particles nodes
        RStack demand = new RStack(element);

        // The datatype must be the first child; isMatchHungry pops it on success, so the emptiness
        // check below sees only what follows.
        if (!MDatatype.isMatchHungry(demand)) {
            return false;
        }

        if (!demand.isEmptyElement()) {
            return false;
        }

        return true;
    }

    /**
     * Pops the slot only when the whole slot matches, so a container's loop can move on.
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
        // A Document has no owner document, so it is used directly; any other node gives its
        // owner.
        if (parent instanceof Document) {
            document = (Document)parent;
        }
        else {
            document = parent.getOwnerDocument();
        }

        Element element = document.createElementNS("http://www.relaxer.org/xmlns/RelaxerModel", "elementSlot");
        if (xmlPrefix_ != null) element.setPrefix(xmlPrefix_);
        URelaxer.setAttributePropertyByString(element, "occurs", occurs_);
        URelaxer.setAttributePropertyByString(element, "name", name_);
          // The datatype element is nested inside the slot after the two attributes and before the
          // slot is attached to parent.
          datatype_.makeElement(element);

        parent.appendChild(element);
    }

    // setter

    public final void setDatatype(MDatatype datatype) {
        // Links the datatype back here so its getRContextResolved falls back on this slot; the
        // argument must not be null.
        datatype_ = datatype;
        datatype.setParentRNode(this);
    }

    public final void setName(String name) {
        name_ = name;
    }

    public final void setOccurs(String occurs) {
        occurs_ = occurs;
    }

    public final void setParentRNode(IRNode parent) {
        parentRNode_ = parent;
    }

    /**
     * Stores the context and passes it to the datatype when one is set.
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
     * Pops the top element, so the caller's stack advances past this slot.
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
