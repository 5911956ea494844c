package jp.gr.java_conf.jaba2.text.generator;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import jp.gr.java_conf.jaba2.io.UIO;

/**
 * Holds the prototype text, read in UTF-8 from a file, a resource or a URL. A prototype that
 * cannot be read throws IllegalArgumentException.
 */
public abstract class AbstractGeneratorModel implements GeneratorModel
{
	protected String prototype_ = null;

	public AbstractGeneratorModel() {
	}

	public String getPrototype() {
		return prototype_;
	}

	protected void _setPrototypeFromFile(File file) {
		try {
			_setPrototypeFromURL(file.toURI().toURL());
		} catch (IOException e) {
			throw new IllegalArgumentException(file.toString());
		}
	}

	/**
	 * The name is resolved as by Class.getResource from the model's class.
	 */
	protected void _setPrototypeFromResource(String name) {
		URL url = getClass().getResource(name);
		if (url == null) {
			throw new IllegalArgumentException(name);
		}
		_setPrototypeFromURL(url);
	}

	protected void _setPrototypeFromURL(URL url) {
		try {
			prototype_ = new String(UIO.URL2Bytes(url), "UTF-8");
		} catch (IOException e) {
			throw new IllegalArgumentException(url.toString());
		}
	}
}
