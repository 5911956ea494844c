/*
 * Wraps a two-dimensional D2Array table, which is read and replaced only through getD2Array and
 * setD2Array. getBinary, getBytes, setBinary and write all throw InternalError. getDocument and
 * getText throw UnsupportedOperationException, which matches isDocument and isText returning
 * false.
 */
package jp.gr.java_conf.jaba2.parcel;

import java.io.IOException;
import java.io.OutputStream;

import jp.gr.java_conf.jaba2.util.D2Array;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class TableGadget extends AbstractGadget
{
	private D2Array table_ = null;

	/**
	 * Stores the reference it is given, so changes made later to that D2Array are visible through
	 * getD2Array.
	 */
	public TableGadget(D2Array table)
	{
		table_ = table;
	}

	public final byte[] getBinary()
	{
		throw new InternalError();
	}

	public byte[] getBytes() throws IOException
	{
		throw new InternalError();
	}

	public D2Array getD2Array()
	{
		return table_;
	}

	public Document getDocument() throws IOException, SAXException
	{
		// "getDocument" の動作は未定義
		throw new UnsupportedOperationException();
	}

	public String getText() throws IOException
	{
		// "getText" の動作は未定義
		throw new UnsupportedOperationException();
	}

	public boolean isDocument()
	{
		return false;
	}

	public boolean isText()
	{
		return false;
	}

	public final void setBinary(byte[] buff)
	{
		throw new InternalError();
	}

	public void setD2Array(D2Array table)
	{
		table_ = table;
	}

	public void write(OutputStream out) throws IOException
	{
		throw new InternalError();
	}
}
