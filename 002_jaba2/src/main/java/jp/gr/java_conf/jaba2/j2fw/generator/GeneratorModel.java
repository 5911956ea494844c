package jp.gr.java_conf.jaba2.j2fw.generator;

/**
 * What a generator generates from; each generator knows its own kind of model.
 */
public interface GeneratorModel
{
}
