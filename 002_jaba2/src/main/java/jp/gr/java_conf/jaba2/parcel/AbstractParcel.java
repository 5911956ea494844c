/*
 * Declares the parcel's gadget lookups, by position or by path name, on top of the shared property
 * map, and implements none of them.
 */
package jp.gr.java_conf.jaba2.parcel;

public abstract class AbstractParcel extends AbstractPropertyContainer implements IParcel
{
	public abstract IGadget getGadget(int index);
	public abstract IGadget getGadget(String pathName);
	public abstract IGadget[] getGadgets();
	public abstract String[] getPathNames();
	public abstract int nGadgets();
}
