/*
 * Carries the clamped, two-decimal value a PanelValue just displayed, with that panel as source.
 */
package fn;

import java.util.EventObject;

public class	PanelValueEvent
	extends 	EventObject
{
	protected	double value;
	
	public PanelValueEvent(PanelValue source, double value) { 
		super(source);
		this.value = value;
  	}

	public double getValue() {
		return value;
  	}
}
