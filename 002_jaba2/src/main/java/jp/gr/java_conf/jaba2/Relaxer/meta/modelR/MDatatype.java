/*
 * Models a RelaxerModel "datatype" element that carries only its prefix and name attribute. The
 * setup overloads reduce any input to an Element, and init reads the two values. isMatch accepts
 * the element only when it has the right tag and nothing inside, and makeElement writes it back
 * with the name attribute. It has no child nodes, so context propagation stops here and context
 * lookups fall back on its parent, such as the element slot that owns it.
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

public class MDatatype implements Serializable, IRNode {

    private String xmlPrefix_;
    /**
     * Value of the name attribute as read through URelaxer; makeElement writes it back unchanged.
     */
    private String name_;
    /**
     * Set by the owning node, as MElementSlot.setDatatype does.
     */
    private IRNode parentRNode_;
    private RContext rContext_;


    public MDatatype() {
    }

    public MDatatype(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public MDatatype(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public MDatatype(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public MDatatype(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public MDatatype(RStack stack) {
        setup(stack);
    }

    public MDatatype(Document doc) {
        setup(doc.getDocumentElement());
    }

    public MDatatype(Element element) {
        setup(element);
    }

    // getter

    public final String getName() {
        return name_;
    }

    public final IRNode getParentRNode() {
        return parentRNode_;
    }

    public final RContext getRContext() {
        return rContext_;
    }

    public RContext getRContextResolved() {
        // The own context comes first; without one it comes from the parent.
        if (rContext_ != null) {
            return rContext_;
        }
        return parentRNode_.getRContextResolved();
    }

    /**
     * Always an empty array: a datatype has no child nodes, so setRContext below only stores the
     * value.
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
        // Only the prefix and the name attribute are read; the element's content is checked only
        // by isMatch, never here.
        xmlPrefix_  = element.getPrefix();
        name_ = URelaxer.getAttributePropertyAsString(element, "name");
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
     * Matches only a datatype element in the RelaxerModel namespace whose child RStack reports no
     * remaining content; there is no particle loop, so any child the RStack keeps makes it fail.
     */
    public static boolean isMatch(Element element) {
        // self namespace and localName match?
        if (!URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/RelaxerModel", "datatype")) {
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
     * Pops the element only when isMatch accepts it; MElementSlot.isMatch relies on this to
     * consume its single datatype child.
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
        // A Document creates the element itself; any other node gives its owner document.
        if (parent instanceof Document) {
            document = (Document)parent;
        }
        else {
            document = parent.getOwnerDocument();
        }

        Element element = document.createElementNS("http://www.relaxer.org/xmlns/RelaxerModel", "datatype");
        // The prefix is applied only when one is known.
        if (xmlPrefix_ != null) element.setPrefix(xmlPrefix_);
        URelaxer.setAttributePropertyByString(element, "name", name_);

        // Appended last, after its attribute is set.
        parent.appendChild(element);
    }

    // setter

    public final void setName(String name) {
        name_ = name;
    }

    public final void setParentRNode(IRNode parent) {
        parentRNode_ = parent;
    }

    /**
     * Stores the context; the loop has nothing to visit because getRNodes is empty.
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
        // This follows the same chain as the other model classes: the input becomes a Document
        // through UJAXP, then its root element goes to init.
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
     * Pops the top element, so the caller's stack advances past this datatype.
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
