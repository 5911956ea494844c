package jp.gr.java_conf.jaba2.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Helpful functions for streams
 */
public final class UIO
{
	/**
	 * Reads all that the URL holds.
	 */
	public static byte[] URL2Bytes(URL url) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		InputStream in = url.openStream();
		try {
			concatStreams(in, out);
		} finally {
			in.close();
		}
		return out.toByteArray();
	}

	/**
	 * Copies in to out up to the end of in; neither stream is closed.
	 */
	public static void concatStreams(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
	}
}
