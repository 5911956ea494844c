/*
 * Holds a string and produces its bytes by encoding it with the gadget's encoding, which is UTF-8
 * unless changed.
 */
package jp.gr.java_conf.jaba2.parcel;

import java.io.IOException;
import java.io.OutputStream;

public class TextGadget extends AbstractGadget
{
	private String text_ = null;

	public TextGadget() {
		setEncoding("UTF-8");
	}

	/**
	 * setText must be called first. If text_ is still null, this call throws NullPointerException.
	 */
	public byte[] getBytes() throws IOException {
		return text_.getBytes(getEncoding());
	}

	public final String getText() {
		return text_;
	}

	public boolean isText() {
		return true;
	}

	public final void setText(String text) {
		text_ = text;
	}

	public void write(OutputStream out) throws IOException {
		out.write(getBytes());
	}
}
