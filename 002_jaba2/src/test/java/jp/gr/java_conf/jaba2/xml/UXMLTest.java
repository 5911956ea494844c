/*
 * Tests the two document serializers: the data form adds no whitespace, the print form indents
 * children two spaces with the platform line separator, and both keep é as a character after the
 * UTF-8 declaration.
 */
package jp.gr.java_conf.jaba2.xml;

import static org.junit.Assert.*;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class UXMLTest
{
	@Test
	public void dataIsPlainAndPrintIsIndented() throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = doc.createElement("root");
		doc.appendChild(root);
		root.appendChild(doc.createElement("x")).appendChild(doc.createTextNode("\u00e9"));
		String head = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>";
		assertEquals(head + "<root><x>\u00e9</x></root>", UXML.doc2String4Data(doc));
		String print = UXML.doc2String4Print(doc);
		assertTrue(print.startsWith(head));
		assertTrue(print.contains("<root>" + System.lineSeparator() + "  <x>\u00e9</x>"));
	}
}
