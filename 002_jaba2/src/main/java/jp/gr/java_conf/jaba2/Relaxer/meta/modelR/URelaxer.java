package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.w3c.dom.Element;

import jp.gr.java_conf.jaba2.xml.UElement;

/**
 * Attribute helpers of the binding classes of this package, with boolean and string-list values.
 */
public final class URelaxer extends UElement {
    private URelaxer() {
    }

    /**
     * "true" and "1" read as true; any other value, or none, as false.
     */
    public static boolean getAttributePropertyAsBoolean(Element element, String name) {
        String value = getAttributePropertyAsString(element, name);
        return "true".equals(value) || "1".equals(value);
    }

    public static void setAttributePropertyByBoolean(Element element, String name, boolean value) {
        setAttributePropertyByString(element, name, value ? "true" : "false");
    }

    /**
     * The whitespace-separated tokens of the attribute, in a new list; empty when it is absent.
     */
    public static List getAttributePropertyAsStringList(Element element, String name) {
        List list = new ArrayList();
        String value = getAttributePropertyAsString(element, name);
        if (value != null) {
            StringTokenizer tokens = new StringTokenizer(value);
            while (tokens.hasMoreTokens()) {
                list.add(tokens.nextToken());
            }
        }
        return list;
    }

    /**
     * Writes the strings joined by spaces; an empty list writes nothing.
     */
    public static void setAttributePropertyByStringList(Element element, String name, List list) {
        if (list.isEmpty()) {
            return;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                buffer.append(' ');
            }
            buffer.append(list.get(i));
        }
        setAttributePropertyByString(element, name, buffer.toString());
    }
}
