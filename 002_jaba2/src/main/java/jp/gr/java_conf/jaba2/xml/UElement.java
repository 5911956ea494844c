package jp.gr.java_conf.jaba2.xml;

import org.w3c.dom.Element;

/**
 * Helpful functions for the attributes and names of elements. An absent attribute reads as null,
 * and a null value is not written.
 */
public class UElement
{
	protected UElement() {
	}

	public static String getAttributePropertyAsString(Element element, String name) {
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}

	public static void setAttributePropertyByString(Element element, String name, String value) {
		if (value != null) {
			element.setAttribute(name, value);
		}
	}

	public static boolean hasAttribute(Element element, String name) {
		return element.hasAttribute(name);
	}

	/**
	 * True when the element has this local name and the namespace uri or none: elements made
	 * without a namespace are taken as in it. False for null, such as a stack's next element when
	 * there is none.
	 */
	public static boolean isTargetElement(Element element, String uri, String localName) {
		if (element == null) {
			return false;
		}
		String name = element.getLocalName();
		if (name == null) {
			name = element.getTagName();
			name = name.substring(name.indexOf(':') + 1);
		}
		String namespace = element.getNamespaceURI();
		return localName.equals(name) && (namespace == null || namespace.equals(uri));
	}
}
