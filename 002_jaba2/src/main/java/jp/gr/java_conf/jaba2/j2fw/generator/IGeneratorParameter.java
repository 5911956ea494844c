package jp.gr.java_conf.jaba2.j2fw.generator;

/**
 * Parameters of one run of a generator.
 */
public interface IGeneratorParameter
{
}
