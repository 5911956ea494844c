/*
 * Binds an empty in element of the Relaxer IDL namespace that carries name, namespace and label
 * attributes and no type attribute, one of the two input forms a method can hold. setup reads the
 * element from an RStack, a Document or an Element into the four fields. isMatch tests without
 * consuming, and isMatchHungry pops on success. makeElement writes the element to a DOM tree or as
 * SAX events.
 */
package jp.gr.java_conf.jaba2.Relaxer.idl.formatR;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class IDLInLabel implements Serializable, IIDLInput {

	private String xmlPrefix_;
	private String name_;
	private String namespace_;
	private String label_;

	public IDLInLabel() {}

	public IDLInLabel(RStack stack) {
		setup(stack);
	}

	public IDLInLabel(Document doc) {
		setup(doc);
	}

	public IDLInLabel(Element elem) {
		setup(elem);
	}

	public final String getLabel() {
		return this.label_;
	}

	public final String getName() {
		return this.name_;
	}

	public final String getNamespace() {
		return this.namespace_;
	}

	public final String getXmlPrefix() {
		return this.xmlPrefix_;
	}

	private void init(Element elem) {
		new RStack(elem);
		this.xmlPrefix_ = elem.getPrefix();
		this.name_ = URelaxer.getAttributePropertyAsString(elem, "name");
		this.namespace_ = URelaxer.getAttributePropertyAsString(elem, "namespace");
		this.label_ = URelaxer.getAttributePropertyAsString(elem, "label");
	}

	public static boolean isMatch(RStack stack) {
		Element elem = stack.peekElement();
		if (elem == null)
			return false;
		return isMatch(elem);
	}

	/**
	 * The type check tells this form apart from IDLInType, which matches the same element name; an
	 * in element carrying only name passes both tests, so callers that try this class first, as
	 * IDLMethod does, read it as a label input.
	 */
	public static boolean isMatch(Element elem) {
		if (!URelaxer2.isTargetElement(elem, "http://www.relaxer.org/xmlns/idl/1.0","in"))
			return false;
		if (URelaxer.hasAttribute(elem, "type"))
			return false;
		RStack eStack = new RStack(elem);
		if (!eStack.isEmptyElement())
			return false;
		return true;
	}

	public static boolean isMatchHungry(RStack stack) {
		Element elem = stack.peekElement();
		if (elem == null)
			return false;
		if (isMatch(elem)) {
			stack.popElement();    // hungry
			return true;
		} else {
			return false;
		}
	}

	public void makeDocument(ContentHandler out) throws SAXException {
		out.startDocument();
		makeElement(out);
		out.endDocument();
	}

	/**
	 * Resolves the owner document from node, since a Document has no owner of its own, and appends
	 * the new element as node's last child.
	 */
	public void makeElement(Node node) {
		Document ownerDoc = null;
		if (node instanceof Document) {
			ownerDoc = (Document)node;
		} else {
			ownerDoc = node.getOwnerDocument();
		}
		Element elem = ownerDoc.createElementNS("http://www.relaxer.org/xmlns/idl/1.0","in");
		if (this.xmlPrefix_ != null) {
			elem.setPrefix(this.xmlPrefix_);
		}
		URelaxer.setAttributePropertyByString(elem, "name", this.name_);
		URelaxer.setAttributePropertyByString(elem, "namespace", this.namespace_);
		URelaxer.setAttributePropertyByString(elem, "label", this.label_);
		node.appendChild(elem);
	}

	/**
	 * Only non-null fields become attributes; the qualified name combines the stored prefix with
	 * in through USAX.getQName.
	 */
	public void makeElement(ContentHandler out) throws SAXException {
		AttributesImpl attrs = new AttributesImpl();
		if (getName() != null) attrs.addAttribute("", "name", "name", "CDATA", getName());
		if (getNamespace() != null) attrs.addAttribute("", "namespace", "namespace", "CDATA", getNamespace());
		if (getLabel() != null) attrs.addAttribute("", "label", "label", "CDATA", getLabel());
		out.startElement("http://www.relaxer.org/xmlns/idl/1.0", "in", USAX.getQName(this.getXmlPrefix(), "in"), attrs);
		out.endElement("http://www.relaxer.org/xmlns/idl/1.0", "in", USAX.getQName(this.getXmlPrefix(), "in"));
	}

	public final void setLabel(String label) {
		this.label_ = label;
	}

	public final void setName(String name) {
		this.name_ = name;
	}

	public final void setNamespace(String ns) {
		this.namespace_ = ns;
	}

	public final void setXmlPrefix(String prefix) {
		this.xmlPrefix_ = prefix;
	}

	/**
	 * Pops the top element, so call isMatch first when the next element may be of another kind.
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
