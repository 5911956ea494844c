/*
 * Test helpers that parse text into a namespace-aware document, make an empty document, and
 * serialize a document through UXML's data form without the declaration.
 */
package jp.gr.java_conf.jaba2.xml;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Test helper: documents from text, and back.
 */
public class XmlTesting
{
	public static Document parse(String text) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness lets tests check namespace URIs and local names.
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(new InputSource(new StringReader(text)));
	}

	public static Document newDocument() throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
	}

	/**
	 * The document as text without the XML declaration.
	 */
	public static String text(Document doc) {
		String text = UXML.doc2String4Data(doc);
		// The first "?>" ends the declaration that the data form starts with.
		return text.substring(text.indexOf("?>") + 2);
	}
}
