/*
 * Holds the state that every gadget shares: the owning parcel, a name, a character encoding and a
 * MIME type, plus the property map from the container base. Subclasses supply getBytes and write.
 * getDocument and getText throw UnsupportedOperationException unless a subclass overrides them and
 * also makes isDocument or isText return true.
 */
package jp.gr.java_conf.jaba2.parcel;

import java.io.IOException;
import java.io.OutputStream;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public abstract class AbstractGadget extends AbstractPropertyContainer implements IGadget
{
	private IParcel owner_ = null;
	private String name_ = null;
	/**
	 * Starts as UTF-8. The text-based subclasses read it through getEncoding when they turn their
	 * content into bytes.
	 */
	private String encoding_ = "UTF-8";
	private String mimeType_ = null;

	public abstract byte[] getBytes() throws IOException;

	public Document getDocument() throws IOException, SAXException {
		throw new UnsupportedOperationException();
	}

	public final String getEncoding() {
		return encoding_;
	}
	public final String getMIMEType() {
		return mimeType_;
	}
	public final String getName() {
		return name_;
	}

	public final IParcel getOwnerParcel() {
		return owner_;
	}

	public String getText() throws IOException {
		throw new UnsupportedOperationException();
	}

	public boolean isDocument() {
		return false;
	}

	public boolean isText() {
		return false;
	}

	public final void setEncoding(String encoding) {
		encoding_ = encoding;
	}
	public final void setMIMEType(String mimeType) {
		mimeType_ = mimeType;
	}
	public final void setName(String name) {
		name_ = name;
	}
	public final void setOwnerParcel(IParcel parcel) {
		owner_ = parcel;
	}

	public abstract void write(OutputStream out) throws IOException;
}
