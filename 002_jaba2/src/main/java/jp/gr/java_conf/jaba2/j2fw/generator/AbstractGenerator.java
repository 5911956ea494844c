package jp.gr.java_conf.jaba2.j2fw.generator;

/**
 * Base of the generators: setup hands in the model before generation.
 */
public abstract class AbstractGenerator
{
	public void setup(GeneratorModel model) {
	}
}
