package fn;

import java.awt.Button;
import java.awt.Font;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The value lives only in the text field, clamped to [min,max] and rounded to 2 decimals. Every
 * change is reported to listeners.
 */
public class PanelValue
	extends		Panel
	implements	ActionListener
{
	protected	TextField	eValue;
	protected	Button		bMinus;
	protected	Button		bPlus;
	protected	double		min;
	protected	double		max;
	protected	double		step;

	protected	static	DecimalFormat	decFormat	= new DecimalFormat("0.##");

	/*
	 *	Event support
	 */
	protected	Vector	listeners	= new Vector();

  	/*
	 *	Constructor
	 */
	public PanelValue(double min, double max, double step) {
    	super();
		this.setLayout(null);
		this.setSize(74,20);

		bMinus = new Button("-");
		bMinus.setFont(new Font("Dialog", Font.PLAIN, 14));
		this.add(bMinus);
		bMinus.setBounds(0,0,20,20);
			/*
	    	 *   Edit field is read-only
		     */
		eValue = new TextField("0.0", 4);
		eValue.setFont(new Font("Dialog", Font.PLAIN, 14));
		this.add(eValue);
		eValue.setBounds(20,0,34,20);
		eValue.setEditable(false);
		bPlus  = new Button("+");
		bPlus.setFont(new Font("Dialog", Font.PLAIN, 14));
		this.add(bPlus);
		bPlus.setBounds(54,0,20,20);

		// These must be set before setValue(min), which clamps against them. With min 0 the
		// initial "0.0" already matches and no event fires.
		this.min	= min;
		this.max	= max;
		this.step	= step;
		setValue(min);

		/*
		 * Add listeners
		 */
		bMinus.addActionListener(this);
		eValue.addActionListener(this);
		bPlus.addActionListener(this);
	}

	/*
	 * Listeners
	 */
	/*
	 *	@param event	Component id
	 */
	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();
		if (source	== eValue) {
			// Unparsable text falls back to min.
			try { setValue((new Double(eValue.getText())).doubleValue()); }
			catch (Exception e) { setValue(min); }
	    }
	    else if (source	== bPlus)
	    {
	    	clickedBPlus();
	    }
	    else if (source == bMinus)
	    {
	    	clickedBMinus();
	    }
	}

	/*
	 *	Event support
	 */
	/*
	 *	Add panel value event listener
	 *	@param listener	Object implementing PanelValueListener
	 */
	public void addPanelValueListener(PanelValueListener listener) {
  		listeners.add(listener);
	}

	/*
	 *	Remove panel value listener
	 *	@param listener	Object implementing PanelValueListener
	 */
	public void removePanelValueListener(PanelValueListener listener) 	{
 		listeners.remove(listener);
  	}

	/*
	 *	Panel value event notification
	 */
	protected void notifyPanelValueListeners(PanelValueEvent event) {
		Enumeration	enumeration	= listeners.elements();

    		while (enumeration.hasMoreElements())
      			((PanelValueListener)enumeration.nextElement()).panelValueChanged(event);
  	}

	/*
	 *	Value handling procedures
	 */
	/*
	 *	Set value to editbox
	 */
	public synchronized void setValue(double value) {
		// Equal values are ignored, which ends PanelFuzzyNumber's neighbour-push cascades. The
		// check uses the unclamped input, so pressing + at max still notifies with the same value.
		if (value!=getValue()) {
			if (value<min)
				value = min;
			else if (value>max)
				value = max;
			// This also removes step drift: 0.2 + 0.1 = 0.30000000000000004 becomes 0.3.
			value = Math.round(value*100) / 100.;
			eValue.setText(decFormat.format(value));
			// Listeners run synchronously after the text is updated, so getValue already returns
			// the new value.
			notifyPanelValueListeners(new PanelValueEvent(this, value));
		}
	}

	/*
	 *	Get value from editbox
	 */
	public synchronized double getValue() {
		// Throws NumberFormatException if the text is not a number.
		return (new Double(eValue.getText())).doubleValue();
	}

	/*
	 *	Event of pressing the Minus button
	 */
	public synchronized void clickedBMinus() {
		setValue((getValue()-step));
	}

	/*
	 *	Event of pressing the Plus button
	 */
	public synchronized void clickedBPlus() {
		setValue((getValue()+step));
	}
}
