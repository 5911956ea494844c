/*
 * Defines one named item of a parcel. Its content can be read as bytes or written to a stream, and
 * isDocument and isText tell whether getDocument and getText may be called.
 */
package jp.gr.java_conf.jaba2.parcel;

import java.io.IOException;
import java.io.OutputStream;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public interface IGadget extends IPropertyContainer {
	public byte[] getBytes() throws IOException;
	public Document getDocument() throws IOException, SAXException;
	public String getEncoding();
	public String getMIMEType();
	public String getName();
	public IParcel getOwnerParcel();
	public String getText() throws IOException;
	public boolean isDocument();
	public boolean isText();
	public void setOwnerParcel(IParcel parcel);
	public void write(OutputStream out) throws IOException;
}
