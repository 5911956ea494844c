/*
 * Tests the parcel gadget kinds, each giving its content as bytes or writing it to a stream: text
 * encoded as UTF-8 until another encoding is set, raw bytes, a DOM document serialized to XML,
 * content fetched from a URI string or a URL, and a table that is neither text nor document.
 */
package jp.gr.java_conf.jaba2.parcel;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

import jp.gr.java_conf.jaba2.util.D2Array;

public class GadgetsTest
{
	@Test
	public void textGadgetEncodesItsText() throws Exception {
		TextGadget gadget = new TextGadget();
		gadget.setText("caf\u00e9");
		assertTrue(gadget.isText());
		assertArrayEquals("caf\u00e9".getBytes("UTF-8"), gadget.getBytes());
		gadget.setEncoding("ISO-8859-1");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		gadget.write(out);
		// After the encoding changes to ISO-8859-1, é is written as the single byte 0xe9 instead
		// of UTF-8's two bytes.
		assertArrayEquals(new byte[] {'c', 'a', 'f', (byte)0xe9}, out.toByteArray());
	}

	@Test
	public void binaryGadgetWritesItsBytes() throws Exception {
		BinaryGadget gadget = new BinaryGadget();
		gadget.setBinary(new byte[] {1, 2, 3});
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		gadget.write(out);
		assertArrayEquals(new byte[] {1, 2, 3}, out.toByteArray());
	}

	@Test
	public void domGadgetWritesXml() throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		doc.appendChild(doc.createElement("root")).appendChild(doc.createElement("x"));
		DOMGadget gadget = new DOMGadget();
		gadget.setDocument(doc);
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?><root><x/></root>",
			gadget.getText());
		// getBytes must be the UTF-8 form of the same text.
		assertEquals(gadget.getText(), new String(gadget.getBytes(), "UTF-8"));
	}

	@Test
	public void uriGadgetReadsTheUrl() throws Exception {
		File file = File.createTempFile("gadget", ".txt");
		file.deleteOnExit();
		Files.write(file.toPath(), "content".getBytes("UTF-8"));
		// The temporary file serves both the string and the URL constructor.
		URIGadget gadget = new URIGadget(file.toURI().toString());
		assertEquals("content", new String(gadget.getBytes(), "UTF-8"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new URIGadget(file.toURI().toURL()).write(out);
		assertEquals("content", out.toString("UTF-8"));
	}

	@Test
	public void tableGadgetHoldsTableOnly() throws Exception {
		D2Array table = new D2Array();
		TableGadget gadget = new TableGadget(table);
		assertSame(table, gadget.getD2Array());
		assertFalse(gadget.isDocument());
		assertFalse(gadget.isText());
	}
}
