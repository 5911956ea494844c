package jp.gr.java_conf.jaba2.j2fw.generator;

/**
 * One generated file: its name, its text and the encoding to write it in.
 */
public class GeneratorArtifact
{
	private String name_;
	private String text_;
	private String encoding_;

	public GeneratorArtifact(String name, String text, String encoding) {
		name_ = name;
		text_ = text;
		encoding_ = encoding;
	}

	public String getName() {
		return name_;
	}

	public String getText() {
		return text_;
	}

	public String getEncoding() {
		return encoding_;
	}
}
