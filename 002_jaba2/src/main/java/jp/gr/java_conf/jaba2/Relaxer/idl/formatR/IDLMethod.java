/*
 * Binds a method element of the Relaxer IDL namespace: a name attribute, a run of input children
 * in label or type form, and at most one output child in label or type form. init reads these in
 * that order from a fresh RStack, and isMatch replays the same sequence with the hungry matchers.
 * isMatchHungry pops a matching element from the caller's stack. makeElement writes the inputs and
 * then the output, to a DOM tree or as SAX events.
 */
package jp.gr.java_conf.jaba2.Relaxer.idl.formatR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class IDLMethod implements Serializable {

	private String xmlPrefix_;
	private String name_;
	/**
	 * Holds IIDLInput objects in document order; init fills it with IDLInLabel or IDLInType
	 * entries.
	 */
	private List input_ = new ArrayList();
	private IIDLOutput output_;

	public IDLMethod() {}

	public IDLMethod(RStack stack) {
		setup(stack);
	}

	public IDLMethod(Document doc) {
		setup(doc);
	}

	public IDLMethod(Element elem) {
		setup(elem);
	}

	public final void addInput(IIDLInput input) {
		this.input_.add(input);
	}

	public final IIDLInput[] getInput() {
		IIDLInput obj[] = new IIDLInput[this.input_.size()];
		return (IIDLInput[])this.input_.toArray(obj);
	}

	public final IIDLInput getInput(int idx) {
		return (IIDLInput)this.input_.get(idx);
	}

	public final int getInputCount() {
		return this.input_.size();
	}

	public final String getName() {
		return this.name_;
	}

	public final IIDLOutput getOutput() {
		return this.output_;
	}

	public final String getXmlPrefix() {
		return this.xmlPrefix_;
	}

	/**
	 * Inputs are read until the first child that neither input form matches. For each child
	 * IDLInLabel is tried before IDLInType, so an in element with only a name attribute becomes
	 * IDLInLabel. After the inputs, one output child is read if present, label form first.
	 */
	private void init(Element elem) {
		RStack eStack = new RStack(elem);
		this.xmlPrefix_ = elem.getPrefix();
		this.name_ = URelaxer.getAttributePropertyAsString(elem, "name");
		// Clearing lets setup be called again without keeping inputs from an earlier element.
		this.input_.clear();
		while (!eStack.isEmptyElement()) {
			if (IDLInLabel.isMatch(eStack)) {
				addInput(new IDLInLabel(eStack));
			} else if (IDLInType.isMatch(eStack)) {
				addInput(new IDLInType(eStack));
			} else {
				break;
			}
		}
		if (IDLOutLabel.isMatch(eStack)) {
			setOutput(new IDLOutLabel(eStack));
		} else if (IDLOutType.isMatch(eStack)) {
			setOutput(new IDLOutType(eStack));
		}
	}

	public static boolean isMatch(RStack stack) {
		Element elem = stack.peekElement();
		if (elem == null)
			return false;
		return isMatch(elem);
	}

	/**
	 * A dry run on a private stack: the loop pops input children until one fails, then one
	 * optional output is popped, and the element matches only if no children remain. For example,
	 * in, in and then an output child matches, while an output child followed by an in child
	 * leaves the in unconsumed and returns false.
	 */
	public static boolean isMatch(Element elem) {
		if (!URelaxer2.isTargetElement(elem, "http://www.relaxer.org/xmlns/idl/1.0","method"))
			return false;
		RStack eStack = new RStack(elem);
		while (!eStack.isEmptyElement() && (IDLInLabel.isMatchHungry(eStack) || IDLInType.isMatchHungry(eStack)))
			;
		if (!IDLOutLabel.isMatchHungry(eStack)) {
			IDLOutType.isMatchHungry(eStack);
		}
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

	public void makeElement(Node node) {
		Document ownerDoc = null;
		if (node instanceof Document) {
			ownerDoc = (Document)node;
		} else {
			ownerDoc = node.getOwnerDocument();
		}
		Element elem = ownerDoc.createElementNS("http://www.relaxer.org/xmlns/idl/1.0","method");
		if (this.xmlPrefix_ != null) {
			elem.setPrefix(this.xmlPrefix_);
		}
		if (this.name_ != null) {
			URelaxer.setAttributePropertyByString(elem, "name", this.name_);
		}
		// Inputs are emitted before the output, matching the order that init and isMatch require.
		for (int i = 0, size = this.input_.size(); i < size; i++) {
			IIDLInput obj = (IIDLInput)this.input_.get(i);
			obj.makeElement(elem);
		}
		if (this.output_ != null) {
			this.output_.makeElement(elem);
		}
		node.appendChild(elem);
	}

	public void makeElement(ContentHandler out) throws SAXException {
		AttributesImpl attrs = new AttributesImpl();
		if (getName() != null) attrs.addAttribute("", "name", "name", "CDATA", getName());
		out.startElement("http://www.relaxer.org/xmlns/idl/1.0", "method", USAX.getQName(this.getXmlPrefix(), "method"), attrs);
		for (int i = 0, size = this.input_.size(); i < size; i++) {
			IIDLInput obj = (IIDLInput)this.input_.get(i);
			obj.makeElement(out);
		}
		if (this.output_ != null) {
			this.output_.makeElement(out);
		}
		out.endElement("http://www.relaxer.org/xmlns/idl/1.0", "method", USAX.getQName(this.getXmlPrefix(), "method"));
	}

	/**
	 * Replaces the entry at idx, so the index must already exist in the list or ArrayList.set
	 * throws.
	 */
	public final void setInput(int idx, IIDLInput input) {
		this.input_.set(idx, input);
	}

	public final void setInput(IIDLInput input) {
		this.input_.clear();
		this.input_.add(input);
	}

	/**
	 * Copies the array's entries into the list and drops all previous inputs.
	 */
	public final void setInput(IIDLInput obj[]) {
		this.input_.clear();
		this.input_.addAll(Arrays.asList(obj));
	}

	public final void setName(String name) {
		this.name_ = name;
	}

	public final void setOutput(IIDLOutput output) {
		this.output_ = output;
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
