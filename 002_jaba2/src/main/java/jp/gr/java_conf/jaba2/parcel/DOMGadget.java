/*
 * Wraps a DOM document and serializes it with UXML.doc2String4Data, so the gadget answers both as
 * a document and as text.
 */
package jp.gr.java_conf.jaba2.parcel;

import java.io.IOException;
import java.io.OutputStream;

import jp.gr.java_conf.jaba2.xml.UXML;

import org.w3c.dom.Document;

public class DOMGadget extends AbstractGadget
{
	private Document doc_ = null;

	public DOMGadget() {
		setEncoding("UTF-8");
	}

	/**
	 * Serializes the document again on each call, then encodes the text with the gadget's
	 * encoding. An encoding name that Java does not recognise raises UnsupportedEncodingException.
	 */
	public byte[] getBytes() throws IOException {
		return getText().getBytes(getEncoding());
	}

	public final Document getDocument()
	{
		return doc_;
	}

	public final String getText() {
		return UXML.doc2String4Data(doc_);
	}

	public final boolean isDocument() {
		return true;
	}

	public final boolean isText() {
		return true;
	}

	public final void setDocument(Document doc)
	{
		doc_ = doc;
	}

	public void write(OutputStream out) throws IOException {
		out.write(getBytes());
	}
}
