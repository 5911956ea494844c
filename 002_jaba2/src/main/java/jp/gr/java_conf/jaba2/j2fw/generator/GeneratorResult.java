package jp.gr.java_conf.jaba2.j2fw.generator;

import java.util.ArrayList;
import java.util.List;

/**
 * The files a generator made, in the order they were added.
 */
public class GeneratorResult
{
	private List artifacts_ = new ArrayList();

	public void addArtifact(GeneratorArtifact artifact) {
		artifacts_.add(artifact);
	}

	public void addArtifact(String name, String text, String encoding) {
		addArtifact(new GeneratorArtifact(name, text, encoding));
	}

	/**
	 * Adds a file to be written in UTF-8.
	 */
	public void addArtifact(String name, String text) {
		addArtifact(name, text, "UTF-8");
	}

	public GeneratorArtifact[] getArtifacts() {
		return (GeneratorArtifact[])artifacts_.toArray(new GeneratorArtifact[artifacts_.size()]);
	}
}
