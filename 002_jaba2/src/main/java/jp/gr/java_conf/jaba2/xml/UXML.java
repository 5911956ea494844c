package jp.gr.java_conf.jaba2.xml;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Helpful functions for XML documents
 */
public final class UXML
{
	/**
	 * The document as XML text in UTF-8, as it is.
	 */
	public static String doc2String4Data(Document doc) {
		return _doc2String(doc, false);
	}

	/**
	 * The document as XML text in UTF-8, indented for people to read.
	 */
	public static String doc2String4Print(Document doc) {
		return _doc2String(doc, true);
	}

	private static String _doc2String(Document doc, boolean indent) {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			if (indent) {
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
			}
			StringWriter writer = new StringWriter();
			transformer.transform(new DOMSource(doc), new StreamResult(writer));
			return writer.toString();
		} catch (TransformerException e) {
			throw new IllegalStateException(e.getMessage());
		}
	}
}
