package jp.gr.java_conf.jaba2.xml;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The children of an element in document order, read one by one: each child element as an
 * Element, each run of text as one String. Text of whitespace only, comments and processing
 * instructions are left out.
 */
public class ChildStack
{
	private List items_ = new ArrayList();
	private int index_ = 0;

	public ChildStack(Element element) {
		StringBuffer text = new StringBuffer();
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
			switch (node.getNodeType()) {
			case Node.ELEMENT_NODE:
				_addText(text);
				items_.add(node);
				break;
			case Node.TEXT_NODE:
			case Node.CDATA_SECTION_NODE:
			case Node.ENTITY_REFERENCE_NODE:
				text.append(node.getTextContent());
				break;
			default:
				break;
			}
		}
		_addText(text);
	}

	private void _addText(StringBuffer text) {
		if (text.toString().trim().length() > 0) {
			items_.add(text.toString());
		}
		text.setLength(0);
	}

	/**
	 * True when nothing is left.
	 */
	public boolean isEmptyElement() {
		return index_ >= items_.size();
	}

	/**
	 * The next item, or null when nothing is left; it stays on the stack.
	 */
	public Object peek() {
		return isEmptyElement() ? null : items_.get(index_);
	}

	public Object pop() {
		Object item = peek();
		if (item != null) {
			index_++;
		}
		return item;
	}

	/**
	 * The next item if it is an element, else null; it stays on the stack.
	 */
	public Element peekElement() {
		Object item = peek();
		return (item instanceof Element) ? (Element)item : null;
	}

	/**
	 * Takes the next element when matched is true, as an isMatchHungry does after its isMatch;
	 * returns matched.
	 */
	public boolean popElementIf(boolean matched) {
		if (matched) {
			popElement();
		}
		return matched;
	}

	/**
	 * Takes the next item if it is an element, else returns null and takes nothing.
	 */
	public Element popElement() {
		Element element = peekElement();
		if (element != null) {
			index_++;
		}
		return element;
	}
}
