/*
 * Holds an attributeSlot element of the RelaxerModel namespace as a name, a required flag, an
 * optional XML prefix and one MDatatype child, and converts between that element and the object.
 * Every constructor and setup overload ends in setup(Element), which calls init to copy the
 * attributes and have the shared factory build the datatype. makeElement goes the other way: it
 * rebuilds the element and has the datatype append itself inside it. The parent link and RContext
 * let the datatype and this slot resolve one shared context.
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

/**
 * Model of the attributeSlot element.
 */
public class MAttributeSlot
		implements Serializable, IRNode, IMParts
{
	private
	String xmlPrefix_;
	private
	String name_;
	private
	boolean required_;
	private
	MDatatype datatype_;
	/**
	 * Set by the owner when this slot becomes its child. It is read only when no context of its
	 * own is set.
	 */
	private
	IRNode parentRNode_;
	private
	RContext rContext_;

	public
	MAttributeSlot() {
	}


	public
	MAttributeSlot(File file)
			throws
					IOException,
					SAXException,
					ParserConfigurationException {
		setup(file);
	}

	public
	MAttributeSlot(InputStream in)
			throws
					IOException,
					SAXException,
					ParserConfigurationException {
		setup(in);
	}

	public
	MAttributeSlot(String uri)
			throws
					IOException,
					SAXException,
					ParserConfigurationException {
		setup(uri);
	}

	public
	MAttributeSlot(URL url)
			throws
					IOException,
					SAXException,
					ParserConfigurationException {
		setup(url);
	}

	public
	MAttributeSlot(RStack stack) {
		setup(stack);
	}

	public
	MAttributeSlot(Document doc) {
		setup(doc.getDocumentElement());
	}

	public
	MAttributeSlot(Element element) {
		setup(element);
	}

	public final
	MDatatype getDatatype() {
		return datatype_;
	}

	public final
	String getName() {
		return name_;
	}

	public final
	IRNode getParentRNode() {
		return parentRNode_;
	}

	public final
	RContext getRContext() {
		return rContext_;
	}

	public
	RContext getRContextResolved() {
		// The own context comes first; without one it is taken from the parent.
		if (rContext_ != null) {
			return rContext_;
		}
		// With neither an own context nor a parent set, this dereferences null, so a parentless
		// slot needs a context.
		return parentRNode_.getRContextResolved();
	}

	public
	IRNode[] getRNodes() {
		// The datatype is the only child, left out while none has been set.
		List classNodes = new ArrayList();
		if (datatype_ != null) {
			classNodes.add(datatype_);
		}

		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray(nodes);
	}

	public final
	boolean getRequired() {
		return required_;
	}

	public final
	String getXmlPrefix() {
		return xmlPrefix_;
	}


	private
	void init(Element element) {

		IRelaxerModelFactory factory =
				RelaxerModelFactory.getFactory();
		// A fresh stack over this element lets the factory consume the datatype from the element's
		// own content.
		RStack stack = new RStack(element);
		xmlPrefix_ = element.getPrefix();
		name_ = URelaxer.getAttributePropertyAsString(element, "name");
		required_ = URelaxer.getAttributePropertyAsBoolean(element, "required");
		setDatatype(factory.createMDatatype(stack));
	}

	public static
	boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	public static
	boolean isMatch(Element element) {
		if (!URelaxer2.isTargetElement(element,
				"http://www.relaxer.org/xmlns/RelaxerModel",
				"attributeSlot")) {
			return false;
		}

		// the element must hold exactly one datatype and nothing else
		RStack target = new RStack(element);
		if (!MDatatype.isMatchHungry(target)) {
			return false;
		}
		if (!target.isEmptyElement()) {
			return false;
		}

		return true;
	}

	public static
	boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}

		// The stack is popped only on a match, so a failed probe leaves it unchanged for the next
		// candidate.
		if (isMatch(element)) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}

	public
	Document makeDocument()
			throws
					ParserConfigurationException {

		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public
	void makeElement(Node parent) {
		Document doc;
		// A Document parent becomes the owner itself. Any other node supplies its owner document
		// for creating the new element.
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		/*
		 * RELAXER:attributeSlot(name)
		 */
		Element element =
				doc.createElementNS(
						"http://www.relaxer.org/xmlns/RelaxerModel",
						"attributeSlot");

		if (xmlPrefix_ != null) {
			element.setPrefix(xmlPrefix_);
		}
		URelaxer.
				setAttributePropertyByString(element,
						"name",
						name_);

		URelaxer.
				setAttributePropertyByBoolean(element,
						"required",
						required_);

		// The datatype must already be set. Otherwise this throws before the element is attached
		// to the parent.
		datatype_.makeElement(element);

		parent.appendChild(element);
	}

	public final
	void setDatatype(MDatatype datatype) {
		datatype_ = datatype;
		// The back-link lets the datatype resolve its context through this slot. A null argument
		// throws here.
		datatype.setParentRNode(this);
	}

	public final
	void setName(String name) {
		name_ = name;
	}

	public final
	void setParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	public final
	void setRContext(RContext rContext) {
		rContext_ = rContext;

		// The new context is pushed to the datatype if one is set. Setting the context before the
		// datatype leaves the datatype without it.
		IRNode[] contextRNodes =
				this.getRNodes();
		for (int i = 0; i < contextRNodes.length; i++) {
			contextRNodes[i].setRContext(rContext_);
		}
	}

	public final
	void setRequired(boolean required) {
		required_ = required;
	}

	public final
	void setXmlPrefix(String xmlPrefix) {
		xmlPrefix_ = xmlPrefix;
	}

	public
	void setup(File file)
			throws
					IOException,
					SAXException,
					ParserConfigurationException {
		setup(file.toURL());
	}

	public
	void setup(InputStream in)
			throws
					IOException,
					SAXException,
					ParserConfigurationException {
		setup(UJAXP.getValidDocument(in));
	}


	public
	void setup(String uri)
			throws
					IOException,
					SAXException,
					ParserConfigurationException {
		setup(UJAXP.getValidDocument(uri));
	}


	public
	void setup(URL url)
			throws
					IOException,
					SAXException,
					ParserConfigurationException {
		setup(UJAXP.getValidDocument(url));
	}


	public
	void setup(RStack stack) {
		// Popping consumes the element, so the caller's stack moves on to the next sibling.
		setup(stack.popElement());
	}

	public
	void setup(Document doc) {
		setup(doc.getDocumentElement());
	}


	public
	void setup(Element element) {
		init(element);
	}
}
