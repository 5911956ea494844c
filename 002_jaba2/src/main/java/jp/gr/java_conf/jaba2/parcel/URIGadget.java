package jp.gr.java_conf.jaba2.parcel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;

import jp.gr.java_conf.jaba2.io.UIO;

public class URIGadget extends AbstractGadget
{
	private URL url_ = null;

	/**
	 * A malformed URL fails here, before any read.
	 */
	public URIGadget(String urlForm) throws MalformedURLException {
		url_ = new URL(urlForm);
	}

	public URIGadget(URL url) {
		url_ = url;
	}

	public byte[] getBytes() throws IOException {
		return UIO.URL2Bytes(url_);
	}

	/**
	 * Each call opens a new stream from the URL; only that input stream is closed here, also when
	 * the copy fails, and out stays open.
	 */
	public void write(OutputStream out) throws IOException {
		InputStream in = url_.openStream();
		try {
			UIO.concatStreams(in, out);
		} finally {
			in.close();
		}
	}
}
