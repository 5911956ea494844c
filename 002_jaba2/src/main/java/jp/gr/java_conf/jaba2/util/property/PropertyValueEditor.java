package jp.gr.java_conf.jaba2.util.property;

/**
 * An editor whose result is read after it is closed.
 */
public interface PropertyValueEditor
{
	public Object getValue();
}
