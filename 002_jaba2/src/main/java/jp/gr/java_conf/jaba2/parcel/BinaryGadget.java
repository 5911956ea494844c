/*
 * Holds raw bytes. getBinary and getBytes both return the same stored array, and write sends it to
 * the stream unchanged.
 */
package jp.gr.java_conf.jaba2.parcel;

import java.io.IOException;
import java.io.OutputStream;

public class BinaryGadget extends AbstractGadget
{
	private byte[] content_ = null;

	public final byte[] getBinary() {
		return content_;
	}

	public byte[] getBytes() throws IOException {
		return content_;
	}

	public final void setBinary(byte[] buff) {
		content_ = buff;
	}

	/**
	 * setBinary must be called first, because content_ starts as null.
	 */
	public void write(OutputStream out) throws IOException {
		out.write(content_);
	}
}
