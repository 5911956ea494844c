package jp.gr.java_conf.jaba2.jmodel.lang;

/**
 * An interface of the Java source model; ULJModel.getCode writes its source.
 */
public class LJInterface extends LJUnit
{
	public LJInterface(String name, int access) {
		super(name, access);
	}
}
