package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Base of the model nodes written on MChoice's pattern: the prefix, the parent link and context,
 * the setup forms, and makeElement, which writes the element in the model's namespace and lets the
 * subclass add its attributes and children.
 */
abstract class AbstractMNode implements Serializable, IRNode {
    static final String NAMESPACE = "http://www.relaxer.org/xmlns/RelaxerModel";

    private final String tag_;
    private String xmlPrefix_;
    private IRNode parentRNode_;
    private RContext rContext_;

    AbstractMNode(String tag) {
        tag_ = tag;
    }

    /**
     * Reads the attributes, and the children from stack. Does no validation, so call isMatch first;
     * reading stops at the first child that does not fit.
     */
    abstract void init(Element element, RStack stack);

    /**
     * Writes the attributes and children onto element, in the order init reads them.
     */
    abstract void makeContent(Element element);

    public final IRNode getParentRNode() {
        return parentRNode_;
    }

    public final void setParentRNode(IRNode parent) {
        parentRNode_ = parent;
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
     * No child nodes unless a subclass has them.
     */
    public IRNode[] getRNodes() {
        return new IRNode[0];
    }

    /**
     * Stores the context and passes it down to every child node.
     */
    public void setRContext(RContext rContext) {
        rContext_ = rContext;
        IRNode[] rnodes = getRNodes();
        for (int i = 0; i < rnodes.length; i++) {
            rnodes[i].setRContext(rContext_);
        }
    }

    public final String getXmlPrefix() {
        return xmlPrefix_;
    }

    public final void setXmlPrefix(String prefix) {
        xmlPrefix_ = prefix;
    }

    // series of setup method
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURI().toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getValidDocument(uri));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getValidDocument(url));
    }

    public void setup(RStack stack) {
        // Takes the current element off the caller's stack, so the caller's stack moves forward.
        setup(stack.popElement());
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element elem) {
        xmlPrefix_ = elem.getPrefix();
        init(elem, new RStack(elem));
    }

    public Document makeDocument() throws ParserConfigurationException {
        Document ret = UJAXP.makeDocument();
        makeElement(ret);
        return ret;
    }

    public void makeElement(Node parent) {
        Document document;
        if (parent instanceof Document) {
            document = (Document)parent;
        }
        else {
            document = parent.getOwnerDocument();
        }
        Element element = document.createElementNS(NAMESPACE, tag_);
        // Without a stored prefix, the element is created with no prefix.
        if (xmlPrefix_ != null) element.setPrefix(xmlPrefix_);
        makeContent(element);
        parent.appendChild(element);
    }
}
