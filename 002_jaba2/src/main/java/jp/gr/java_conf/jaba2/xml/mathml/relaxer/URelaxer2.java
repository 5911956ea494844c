package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

import jp.gr.java_conf.jaba2.xml.UElement;

/**
 * Element and attribute helpers of the binding classes of this package. MathML attributes are
 * unqualified, so they are written without a namespace and read by plain name first.
 */
public final class URelaxer2 extends UElement {
    private URelaxer2() {
    }

    /**
     * The attribute's value, or null when it is absent.
     */
    public static String getAttributePropertyAsString(Element element, String namespaceURI,
            String name) {
        if (element.hasAttribute(name)) {
            return element.getAttribute(name);
        }
        return element.hasAttributeNS(namespaceURI, name)
            ? element.getAttributeNS(namespaceURI, name) : null;
    }

    /**
     * Writes the attribute unqualified; a null value writes nothing.
     */
    public static void setAttributePropertyByString(Element element, String namespaceURI,
            String name, String value) {
        setAttributePropertyByString(element, name, value);
    }
}
