package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * Text mixed with its children, in any order and number.
 */
public class EMixedNode extends ENode
{
}
