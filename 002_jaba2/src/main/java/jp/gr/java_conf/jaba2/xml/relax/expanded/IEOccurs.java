package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * How often a node occurs: once, at most once, once or more, any number of times.
 */
public interface IEOccurs
{
	public static final int OCCURS_ONE = 1;
	public static final int OCCURS_ZERO_OR_ONE = 2;
	public static final int OCCURS_ONE_OR_MORE = 3;
	public static final int OCCURS_ZERO_OR_MORE = 4;
}
