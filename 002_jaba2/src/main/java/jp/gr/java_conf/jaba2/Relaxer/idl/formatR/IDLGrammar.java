/*
 * Binds an empty grammar element in the Relaxer IDL namespace to an object holding its prefix and
 * its namespace and location attributes. Parsing goes through setup, which takes the element from
 * an RStack, a Document's root or an Element and copies the attributes in init. isMatch checks an
 * element without consuming it, while isMatchHungry pops it from the stack when it matches. Output
 * goes either into a DOM tree or as SAX events, and only non-null attributes are written.
 */
package jp.gr.java_conf.jaba2.Relaxer.idl.formatR;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class IDLGrammar implements Serializable, IIDLInterfaceContent {

	private String xmlPrefix_;
	private String namespace_;
	private String location_;

	public IDLGrammar() {}

	public IDLGrammar(RStack stack) {
		setup(stack);
	}

	public IDLGrammar(Document doc) {
		setup(doc);
	}

	public IDLGrammar(Element elem) {
		setup(elem);
	}

	public final String getLocation() {
		return this.location_;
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
		this.namespace_ = URelaxer.getAttributePropertyAsString(elem, "namespace");
		this.location_ = URelaxer.getAttributePropertyAsString(elem, "location");
	}

	/**
	 * Returns false on an empty stack and otherwise tests the top element without popping it, so
	 * callers can try several candidate classes in turn.
	 */
	public static boolean isMatch(RStack stack) {
		Element elem = stack.peekElement();
		if (elem == null)
			return false;
		return isMatch(elem);
	}

	/**
	 * Matches only a grammar element in the IDL namespace whose children leave nothing on a fresh
	 * RStack.
	 */
	public static boolean isMatch(Element elem) {
		if (!URelaxer2.isTargetElement(elem, "http://www.relaxer.org/xmlns/idl/1.0","grammar"))
			return false;
		RStack eStack = new RStack(elem);
		if (!eStack.isEmptyElement())
			return false;
		return true;
	}

	/**
	 * Popping the element on success lets a parent's dry-run match move on to its next child.
	 */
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
	 * Accepts either a Document or any node inside one; the owner document creates the new
	 * element, which is appended as node's last child.
	 */
	public void makeElement(Node node) {
		Document ownerDoc = null;
		if (node instanceof Document) {
			ownerDoc = (Document)node;
		} else {
			ownerDoc = node.getOwnerDocument();
		}
		Element elem = ownerDoc.createElementNS("http://www.relaxer.org/xmlns/idl/1.0","grammar");
		if (this.xmlPrefix_ != null) {
			elem.setPrefix(this.xmlPrefix_);
		}
		if (this.namespace_ != null) {
			URelaxer.setAttributePropertyByString(elem, "namespace", this.namespace_);
		}
		if (this.location_ != null) {
			URelaxer.setAttributePropertyByString(elem, "location", this.location_);
		}
		node.appendChild(elem);
	}

	public void makeElement(ContentHandler out) throws SAXException {
		AttributesImpl attrs = new AttributesImpl();
		if (getNamespace() != null) attrs.addAttribute("", "namespace", "namespace", "CDATA", getNamespace());
		if (getLocation() != null) attrs.addAttribute("", "location", "location", "CDATA", getLocation());
		out.startElement("http://www.relaxer.org/xmlns/idl/1.0", "grammar", USAX.getQName(this.getXmlPrefix(), "grammar"), attrs);
		out.endElement("http://www.relaxer.org/xmlns/idl/1.0", "grammar", USAX.getQName(this.getXmlPrefix(), "grammar"));
	}

	public final void setLocation(String location) {
		this.location_ = location;
	}

	public final void setNamespace(String ns) {
		this.namespace_ = ns;
	}

	public final void setXmlPrefix(String prefix) {
		this.xmlPrefix_ = prefix;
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
