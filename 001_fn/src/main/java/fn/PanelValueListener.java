/*
 * Callback PanelValue invokes on each listener after its shown value changes.
 */
package fn;

public interface	PanelValueListener {
	public abstract void panelValueChanged(PanelValueEvent event);
}
