/*
 * Defines a container of gadgets that can be looked up by index or by path name.
 */
package jp.gr.java_conf.jaba2.parcel;

public interface IParcel extends IPropertyContainer
{
	public IGadget getGadget(int nth);
	public IGadget getGadget(String pathName);
	public IGadget[] getGadgets();
	public String[] getPathNames();
	public int nGadgets();
}
