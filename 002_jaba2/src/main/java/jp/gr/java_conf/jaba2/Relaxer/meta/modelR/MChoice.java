/*
 * Reads, holds and writes a RelaxerModel "choice" element as an object tree. Parsing starts at any
 * setup overload, which narrows its input to one DOM Element and hands it to init. init walks the
 * child elements through an RStack, picks the first part type whose static isMatch accepts the
 * current child, and adds the part the factory builds. The static isMatch/isMatchHungry pair
 * checks a whole element without building anything, and makeElement writes the tree back out in
 * the same namespace. Parts keep a back link to this node, and setRContext pushes one context down
 * to them.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class MChoice implements Serializable, IRNode, IMParts {

    private String xmlPrefix_;
    private String occurs_;
    /**
     * Ordered parts; makeElement emits them in this order, and each part added through the add and
     * set methods gets this node as its parent.
     */
    private List parts_ = new ArrayList();
    /**
     * Back link set by the enclosing node; getRContextResolved climbs through it when this node
     * has no context of its own.
     */
    private IRNode parentRNode_;
    /**
     * Own context, null until setRContext is called; setRContext also copies it to every part.
     */
    private RContext rContext_;


    public MChoice() {
    }

    public MChoice(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public MChoice(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public MChoice(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public MChoice(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    /**
     * Takes the element on top of the stack: setup(RStack) pops it, so the caller's stack moves
     * past this choice.
     */
    public MChoice(RStack stack) {
        setup(stack);
    }

    public MChoice(Document doc) {
        setup(doc.getDocumentElement());
    }

    public MChoice(Element element) {
        setup(element);
    }

    // contained objects(parts) series method

    public final void addParts(IMParts parts) {
        // Adding and then linking keeps the list and the back link in step, so the part's
        // getRContextResolved can fall back on this choice.
        parts_.add(parts);
        parts.setParentRNode(this);
    }

    // end of contained objects series method

    // getter

    public final String getOccurs() {
        return occurs_;
    }

    public final IRNode getParentRNode() {
        return parentRNode_;
    }

    public final IMParts[] getParts() {
        // The array is sized exactly, so toArray fills it in place and returns it; callers get a
        // new array on each call, though the parts themselves are shared.
        IMParts[] ret = new IMParts[parts_.size()];
        return (IMParts[])parts_.toArray(ret);
    }

    public final IMParts getParts(int i) {
        return (IMParts)parts_.get(i);
    }

    public final int getPartsCount() {
        return parts_.size();
    }

    public final RContext getRContext() {
        return rContext_;
    }

    public RContext getRContextResolved() {
        // The own context comes first; without one it is taken from the parent chain.
        if (rContext_ != null) {
            return rContext_;
        }
        return parentRNode_.getRContextResolved();
    }

    /**
     * Child nodes that setRContext walks: every part, in list order; a choice with no parts gives
     * an empty array.
     */
    public IRNode[] getRNodes() {
        List list = new ArrayList();
        list.addAll(parts_);

        IRNode[] ret = new IRNode[list.size()];
        return (IRNode[])list.toArray(ret);
    }

    public final String getXmlPrefix() {
        return xmlPrefix_;
    }

    private void init(Element element) {
        IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();

        // demand walks the children of element and is local, so parsing this element leaves any
        // caller's stack untouched.
        RStack demand = new RStack(element);
        xmlPrefix_  = element.getPrefix();
        occurs_ = URelaxer.getAttributePropertyAsString(element, "occurs");
        // Clearing first means a second setup on the same object replaces the parts instead of
        // appending to them.
        parts_.clear();

        // particles
        init:while (!demand.isEmptyElement()) {
            if (MElementSlot.isMatch(demand)) {
                addParts(factory.createMElementSlot(demand));
            }
            else if (MAttributeSlot.isMatch(demand)) {
                addParts(factory.createMAttributeSlot(demand));
            }
            else if (MElementRef.isMatch(demand)) {
                addParts(factory.createMElementRef(demand));
            }
            else if (MHedgeRef.isMatch(demand)) {
                addParts(factory.createMHedgeRef(demand));
            }
            else if (isMatch(demand)) {
                addParts(factory.createMChoice(demand));
            }
            else if (MMixed.isMatch(demand)) {
                addParts(factory.createMMixed(demand));
            }
            else if (MExternalElementRef.isMatch(demand)) {
                addParts(factory.createMExternalElementRef(demand));
            }
            else if (MExternalHedgeRef.isMatch(demand)) {
                addParts(factory.createMExternalHedgeRef(demand));
            }
            else {
                // A child that no part type accepts ends parsing; it and any later children are
                // left out of parts_ without an error.
                break init;
            }
        }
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
     * Checks the whole content: the tag must be choice in the RelaxerModel namespace, and some
     * part's isMatchHungry must consume every child. A choice with no children passes. For a
     * choice holding an elementRef and then an unknown foo element, the elementRef is consumed,
     * foo breaks the loop, and the leftover makes the result false.
     */
    public static boolean isMatch(Element element) {
        // self namespace and localName match?
        if (!URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/RelaxerModel", "choice")) {
            return false;
        }

        // match particles nodes
        RStack demand = new RStack(element);
        demand:while (! demand.isEmptyElement()) {
            if (MElementSlot.isMatchHungry(demand)) {
            }
            else if (MAttributeSlot.isMatchHungry(demand)) {
            }
            else if (MElementRef.isMatchHungry(demand)) {
            }
            else if (MHedgeRef.isMatchHungry(demand)) {
            }
            else if (isMatchHungry(demand)) {
            }
            else if (MMixed.isMatchHungry(demand)) {
            }
            else if (MExternalElementRef.isMatchHungry(demand)) {
            }
            else if (MExternalHedgeRef.isMatchHungry(demand)) {
            }
            else {
                break demand;
            }
        }
        if (!demand.isEmptyElement()) {
            return false;
        }

        return true;
    }

    /**
     * Like isMatch, but on success it pops the element so the caller's stack moves on; on failure
     * the stack is left as it was.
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
        // A Document has no owner document, so it must be used directly; any other node supplies
        // its owner to create the new element.
        if (parent instanceof Document) {
            document = (Document)parent;
        }
        else {
            document = parent.getOwnerDocument();
        }

        Element element = document.createElementNS("http://www.relaxer.org/xmlns/RelaxerModel", "choice");
        // The element is created without a prefix and only gets one when the parsed or set prefix
        // is non-null.
        if (xmlPrefix_ != null) element.setPrefix(xmlPrefix_);
        URelaxer.setAttributePropertyByString(element, "occurs", occurs_);

        // make contained objects(parts).
        for (int i = 0, imax = parts_.size(); i < imax; i++) {
            IMParts mparts = (IMParts)parts_.get(i);
            mparts.makeElement(element);
        }

        parent.appendChild(element);
    }

    // setter

    public final void setOccurs(String occurs) {
        occurs_ = occurs;
    }

    public final void setParentRNode(IRNode parent) {
        parentRNode_ = parent;
    }

    /**
     * Replaces the part at i, which must lie between 0 and count minus 1 under ArrayList rules,
     * and links the new part back here.
     */
    public final void setParts(int i, IMParts parts) {
        parts_.set(i, parts);
        parts.setParentRNode(this);
    }

    /**
     * Leaves exactly one part.
     */
    public final void setParts(IMParts parts) {
        parts_.clear();
        parts_.add(parts);
        parts.setParentRNode(this);
    }

    /**
     * Takes the array's elements in order, and each gets this choice as parent.
     */
    public final void setParts(IMParts[] parts) {
        parts_.clear();
        parts_.addAll(Arrays.asList(parts));
        for (int i = 0; i < parts.length; i++) {
            IMParts mparts = parts[i];
            mparts.setParentRNode(this);
        }
    }

    /**
     * Sets this node's context and pushes the same value into each part; the part classes shown
     * pass it on to their own children.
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
        // Every setup overload ends in setup(Element): a file becomes a URL; a stream, URI string
        // or URL becomes a Document through UJAXP; and a Document yields its root element.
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
