package jp.gr.java_conf.jaba2.jmodel.lang;

/**
 * Access modes of the Java source model.
 */
public interface IAccessMode
{
	public static final int ACCESS_PACKAGE = 0;
	public static final int ACCESS_PRIVATE = 1;
	public static final int ACCESS_PROTECTED = 2;
	public static final int ACCESS_PUBLIC = 3;
}
