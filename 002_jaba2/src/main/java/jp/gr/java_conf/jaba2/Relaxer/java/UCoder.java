package jp.gr.java_conf.jaba2.Relaxer.java;

import java.io.IOException;
import java.net.URL;

import jp.gr.java_conf.jaba2.io.UIO;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorArtifact;
import jp.gr.java_conf.jaba2.text.UString;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EModule;
import jp.gr.java_conf.jaba2.xml.relax.expanded.IEOccurs;

/**
 * Helpful functions for the Java coders
 */
public final class UCoder {

    /**
     * The namespace of the element's module, "" for none, as SAX reports it.
     */
    public static String getNamespaceURI(EElementNode node) {
        return _getNamespaceURI(node.getModule());
    }

    public static String getNamespaceURI(EElementSlot slot) {
        return _getNamespaceURI(slot.getModule());
    }

    private static String _getNamespaceURI(EModule module) {
        String namespace = module.getTargetNamespace();
        return (namespace != null) ? namespace : "";
    }

    /**
     * Writes the statement that stores the text in the local variable "string" into the property:
     * "set<Property>(...);" for a property that occurs once, the same inside "if (string != null)"
     * for an optional one, "add<Property>(...);" for one that repeats. The caller has begun the
     * line with its "@" marks, and the lines of the "if" keep them.
     */
    public static void makeSetValue(String property, DataType dataType, int occurs,
            StringBuffer buffer) {
        String indent = buffer.substring(buffer.lastIndexOf("\n") + 1);
        switch (occurs) {
        case IEOccurs.OCCURS_ONE:
            buffer.append("set");
            break;
        case IEOccurs.OCCURS_ZERO_OR_ONE:
            buffer.append("if (string != null) {\n");
            buffer.append(indent);
            buffer.append("@set");
            break;
        case IEOccurs.OCCURS_ONE_OR_MORE:
        case IEOccurs.OCCURS_ZERO_OR_MORE:
            buffer.append("add");
            break;
        default:
            throw new InternalError("occurs = " + occurs);
        }
        buffer.append(UString.capitalize(property));
        buffer.append("(");
        buffer.append(dataType.makeConversion("string"));
        buffer.append(");\n");
        if (occurs == IEOccurs.OCCURS_ZERO_OR_ONE) {
            buffer.append(indent);
            buffer.append("}\n");
        }
    }

    /**
     * A source file copied from the classpath resource, in the package when it is not null.
     */
    public static GeneratorArtifact makeArtifact(String resource, String fileName,
            String packageName) {
        URL url = UCoder.class.getResource(resource);
        if (url == null) {
            throw new InternalError("no resource : " + resource);
        }
        try {
            String text = new String(UIO.URL2Bytes(url), "UTF-8");
            if (packageName != null) {
                text = "package " + packageName + ";\n\n" + text;
            }
            return new GeneratorArtifact(fileName, text, "UTF-8");
        } catch (IOException e) {
            throw new InternalError(e.toString());
        }
    }
}
