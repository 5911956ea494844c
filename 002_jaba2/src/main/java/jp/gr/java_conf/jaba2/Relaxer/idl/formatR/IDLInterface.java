/*
 * Binds an interface element of the Relaxer IDL namespace: a name attribute, an optional leading
 * content child that is either a grammar or a module, then any number of method children. init
 * walks the children in that order on a fresh RStack, and isMatch replays the same order with the
 * hungry matchers to check that nothing else is left. Methods are kept in an ordered list that the
 * setters replace either wholesale or by index. makeElement writes content before methods, for
 * both DOM and SAX output.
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

public class IDLInterface implements Serializable {

	private String xmlPrefix_;
	private String name_;
	private IIDLInterfaceContent content_;
	/**
	 * Holds IDLMethod objects in document order; getMethod casts each entry back, so only
	 * IDLMethod instances belong here.
	 */
	private List method_ = new ArrayList();

	public IDLInterface() {}

	public IDLInterface(RStack stack) {
		setup(stack);
	}

	public IDLInterface(Document doc) {
		setup(doc);
	}

	public IDLInterface(Element elem) {
		setup(elem);
	}

	public final void addMethod(IDLMethod method) {
		this.method_.add(method);
	}

	public final IIDLInterfaceContent getContent() {
		return this.content_;
	}

	/**
	 * Returns a new array sized to the list, so changes to the array do not alter the list.
	 */
	public final IDLMethod[] getMethod() {
		IDLMethod obj[] = new IDLMethod[this.method_.size()];
		return (IDLMethod[])this.method_.toArray(obj);
	}

	public final IDLMethod getMethod(int idx) {
		return (IDLMethod)this.method_.get(idx);
	}

	public final int getMethodCount() {
		return this.method_.size();
	}

	public final String getName() {
		return this.name_;
	}

	public final String getXmlPrefix() {
		return this.xmlPrefix_;
	}

	/**
	 * Grammar is tested before module, and only one of them is kept as content; the method loop
	 * stops at the first child that is not a method and leaves the rest unread.
	 */
	private void init(Element elem) {
		RStack eStack = new RStack(elem);
		this.xmlPrefix_ = elem.getPrefix();
		this.name_ = URelaxer.getAttributePropertyAsString(elem, "name");
		if (IDLGrammar.isMatch(eStack)) {
			setContent(new IDLGrammar(eStack));
		} else if (IDLModule.isMatch(eStack)) {
			setContent(new IDLModule(eStack));
		}
		// Clearing first means a second call to setup on this object replaces the methods instead
		// of appending to them.
		this.method_.clear();
		while (!eStack.isEmptyElement() && IDLMethod.isMatch(eStack))
			addMethod(new IDLMethod(eStack));
	}

	public static boolean isMatch(RStack stack) {
		Element elem = stack.peekElement();
		if (elem == null)
			return false;
		return isMatch(elem);
	}

	/**
	 * Walks the children on a private stack with the hungry matchers, which pop what they match;
	 * the element matches only when every child was consumed. For example, grammar, method, method
	 * matches, but grammar, method, then an unknown child stops the loop with one element left and
	 * returns false.
	 */
	public static boolean isMatch(Element elem) {
		if (!URelaxer2.isTargetElement(elem, "http://www.relaxer.org/xmlns/idl/1.0","interface"))
			return false;
		RStack eStack = new RStack(elem);
		if (!IDLGrammar.isMatchHungry(eStack)) {
			IDLModule.isMatchHungry(eStack);
		}
		while (!eStack.isEmptyElement() && IDLMethod.isMatchHungry(eStack))
			;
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
		Element elem = ownerDoc.createElementNS("http://www.relaxer.org/xmlns/idl/1.0","interface");
		if (this.xmlPrefix_ != null) {
			elem.setPrefix(this.xmlPrefix_);
		}
		if (this.name_ != null) {
			URelaxer.setAttributePropertyByString(elem, "name", this.name_);
		}
		if (this.content_ != null) {
			this.content_.makeElement(elem);
		}
		// Methods follow the content element so the output keeps the order that isMatch and init
		// expect.
		for (int i = 0, size = this.method_.size(); i < size; i++) {
			IDLMethod obj = (IDLMethod)this.method_.get(i);
			obj.makeElement(elem);
		}
		node.appendChild(elem);
	}

	public void makeElement(ContentHandler out) throws SAXException {
		AttributesImpl attrs = new AttributesImpl();
		if (getName() != null) attrs.addAttribute("", "name", "name", "CDATA", getName());
		out.startElement("http://www.relaxer.org/xmlns/idl/1.0", "interface", USAX.getQName(this.getXmlPrefix(), "interface"), attrs);
		if (this.content_ != null) {
			this.content_.makeElement(out);
		}
		for (int i = 0, size = this.method_.size(); i < size; i++) {
			IDLMethod obj = (IDLMethod)this.method_.get(i);
			obj.makeElement(out);
		}
		out.endElement("http://www.relaxer.org/xmlns/idl/1.0", "interface", USAX.getQName(this.getXmlPrefix(), "interface"));
	}

	public final void setContent(IIDLInterfaceContent content) {
		this.content_ = content;
	}

	public final void setMethod(int idx, IDLMethod method) {
		this.method_.set(idx, method);
	}

	/**
	 * Replaces the whole list with this single method.
	 */
	public final void setMethod(IDLMethod method) {
		this.method_.clear();
		this.method_.add(method);
	}

	public final void setMethod(IDLMethod obj[]) {
		this.method_.clear();
		this.method_.addAll(Arrays.asList(obj));
	}

	public final void setName(String name) {
		this.name_ = name;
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
