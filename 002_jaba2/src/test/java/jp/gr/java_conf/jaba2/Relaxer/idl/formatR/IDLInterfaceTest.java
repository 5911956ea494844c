/*
 * Reads an IDL interface document into IDLInterface, checks its module, methods and parameters,
 * and writes it back through both DOM and SAX. The namespace is taken from what the binding itself
 * writes, so the test text and the binding agree without the test spelling out the URI. Both write
 * paths must reproduce the same DOM text, and null attributes must be left out of the SAX output.
 */
package jp.gr.java_conf.jaba2.Relaxer.idl.formatR;

import static org.junit.Assert.*;

import java.io.StringWriter;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.junit.Test;
import org.w3c.dom.Document;

import jp.gr.java_conf.jaba2.xml.XmlTesting;

public class IDLInterfaceTest {

    /** The idl namespace, as the binding writes it. */
    private static String namespace() throws Exception {
        // An empty IDLModule is written only to learn which namespace its element gets.
        Document doc = XmlTesting.newDocument();
        new IDLModule().makeElement(doc);
        return doc.getDocumentElement().getNamespaceURI();
    }

    private static Document document() throws Exception {
        // Two kinds of in element are used, one with a type and one with a namespace and label;
        // they read as IDLInType and IDLInLabel.
        return XmlTesting.parse(
            "<interface xmlns=\"" + namespace() + "\" name=\"Calc\">\n"
            + "  <module namespace=\"urn:calc\"/>\n"
            + "  <method name=\"add\">\n"
            + "    <in name=\"a\" type=\"int\"/>\n"
            + "    <in name=\"b\" namespace=\"urn:calc\" label=\"number\"/>\n"
            + "    <out type=\"int\"/>\n"
            + "  </method>\n"
            + "  <method name=\"reset\"/>\n"
            + "</interface>\n");
    }

    /**
     * The handler's result is a stream, so makeDocument drives SAX events straight into text.
     */
    private static String sax(IDLInterface idl) throws Exception {
        TransformerHandler handler =
            ((SAXTransformerFactory) TransformerFactory.newInstance()).newTransformerHandler();
        StringWriter out = new StringWriter();
        handler.setResult(new StreamResult(out));
        idl.makeDocument(handler);
        return out.toString();
    }

    private static String write(IDLInterface idl) throws Exception {
        Document doc = XmlTesting.newDocument();
        idl.makeElement(doc);
        return XmlTesting.text(doc);
    }

    @Test
    public void interfaceReadsAndWritesToDomAndSax() throws Exception {
        Document doc = document();
        assertTrue(IDLInterface.isMatch(doc.getDocumentElement()));
        IDLInterface idl = new IDLInterface(doc);
        assertEquals("Calc", idl.getName());
        assertNull(((IDLModule) idl.getContent()).getLocation());
        IDLMethod add = idl.getMethod()[0];
        assertEquals("int", ((IDLInType) add.getInput()[0]).getType());
        assertEquals("number", ((IDLInLabel) add.getInput()[1]).getLabel());
        assertEquals("int", ((IDLOutType) add.getOutput()).getType());
        // reset has no out element, so its output is null.
        assertNull(idl.getMethod()[1].getOutput());

        String text = write(idl);
        assertTrue(text.contains("<module namespace=\"urn:calc\"/>"));
        assertEquals(text, write(new IDLInterface(XmlTesting.parse(text))));
        // The SAX output, parsed again, must write the same DOM text as the original did.
        assertEquals(text, write(new IDLInterface(XmlTesting.parse(sax(idl)))));
    }

    @Test
    public void saxLeavesNullAttributesOut() throws Exception {
        IDLInterface idl = new IDLInterface();
        idl.setContent(new IDLModule());
        String text = sax(idl);
        // endsWith lets any declaration the transformer writes before the root pass. Neither a
        // name nor a location appears, because both are null.
        assertTrue(text, text.endsWith("<interface xmlns=\"" + namespace() + "\"><module/></interface>"));
    }

    @Test
    public void misplacedChildIsRejected() throws Exception {
        Document doc = document();
        // Appending an element that is already in the tree moves it, so module ends up after the
        // methods, out of its place.
        doc.getDocumentElement().appendChild(doc.getDocumentElement().getElementsByTagNameNS("*", "module").item(0));
        assertFalse(IDLInterface.isMatch(doc.getDocumentElement()));
        assertFalse(IDLInterface.isMatch(XmlTesting.parse(
            "<interface xmlns=\"" + namespace() + "\">text</interface>").getDocumentElement()));
    }
}
