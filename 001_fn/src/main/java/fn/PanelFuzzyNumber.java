/*
 * Edits one fuzzy number through four value editors on 0 to 5 in steps of 0.1, with radio buttons
 * choosing a triangle, where the fourth editor is hidden, or a trapezoid. Any edit keeps the
 * editors nondecreasing and then asks the owning Fuzzy to recompute; getValue turns the editors
 * into a FuzzyNumber and setValue loads one back.
 */
package fn;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class	PanelFuzzyNumber
	extends 	Panel
	implements	ItemListener, PanelValueListener
{
	/*
	 *	Program
	 */
	private	Fuzzy	fuzzy;
	private double  min  = 0;
	private	double	max  = 5;
	private	double	step = .1;

	/*
	 *	Components
	 */
		// Edits
	protected	PanelValue[]	pv;
		// Radiobuttons
	protected	CheckboxGroup 	rb;
	protected	Checkbox	rbTFN;
	protected	Checkbox	rbTrFN;
		// Labels
	protected	Label		lName;

	/*
	 *	Constructor
	 */
	public	PanelFuzzyNumber(Fuzzy fuzzy, String name) {
		super();
		this.setLayout(null);
		this.setSize(400,55);

		/*
		 *	Program
		 */
		this.fuzzy = fuzzy;

		/*
		 *	Components
		 */
			// Label
		lName = new Label(name,Label.CENTER);
		lName.setFont(new Font("Dialog", Font.PLAIN, 14));
		this.add(lName);
		lName.setBounds(0,20,30,20);
			// Radiobuttons + labels
		rb			= new CheckboxGroup();
		rbTFN		= new Checkbox("TFN", rb, true);
		rbTFN.setFont(new Font("Dialog", Font.PLAIN, 14));
		this.add(rbTFN);
		rbTFN.setBounds(35,7,50,20);

		rbTrFN	= new Checkbox("TrFN", rb, false);
		rbTrFN.setFont(new Font("Dialog", Font.PLAIN, 14));
		this.add(rbTrFN);
		rbTrFN.setBounds(35,33,50,20);
			// Edits
		pv	= new PanelValue[4];
		for (int ic=0; ic<4; ic++) {
			pv[ic]	= new PanelValue(min, max, step);
			if (ic==3)
				pv[ic].setVisible(false);
			this.add(pv[ic]);
			pv[ic].setBounds(90+75*ic,15,74,20);
			pv[ic].addPanelValueListener(this);
		}

		/*
		 *	Listeners
		 */
		rbTFN.addItemListener(this);
		rbTrFN.addItemListener(this);
	}

	/*
	 *	Listen for PanelValue events
	 *	@param event	Component id
	 */
 	public synchronized void panelValueChanged(PanelValueEvent event) {
		PanelValue pvf	= ((PanelValue)event.getSource());
		double	   vf	= event.getValue();
		int c;
		// find the index of the panel that changed
		for (c=0; (pvf!=pv[c])&&(c<4); c++) {}
		// Pushes a neighbour so the values stay nondecreasing; each push fires that neighbour's
		// own event, which cascades outward and stops when a value is unchanged. For 1,2,3,4 with
		// the second raised to 3.5, the third becomes 3.5 and the fourth stays 4.
		if (c>0)
			if (pv[c-1].getValue()>vf)
				pv[c-1].setValue(vf);
		if (c<3)
			if (pv[c+1].getValue()<vf)
				pv[c+1].setValue(vf);

		// Runs once per event, so a cascade recomputes several times.
		fuzzy.compute();
	}

	/*
	 *	Listen for RadioButton events
	 *	@param event	Component id
	 */
	public void itemStateChanged(ItemEvent event) {
		Object	source	= event.getSource();

		if (source==rbTrFN)
			clickedRbTrFN();
		else if (source==rbTFN)
			clickedRbTFN();
	}
	/*
	 *	Pressing of rbTFN
	 */
	public void clickedRbTFN() {
		// getValue uses this visibility to pick three or four values; recomputation happens only
		// on an actual change.
		if (pv[3].isVisible()) {
			pv[3].setVisible(false);
			fuzzy.compute();
		}
	}
	/*
	 *	Pressing of rbTrFN
	 */
	public void clickedRbTrFN() {
		if (!pv[3].isVisible()) {
			pv[3].setVisible(true);
			fuzzy.compute();
		}
	}

	/*
	 * Catch click on rbTFN in the program
	 */
	public void clickRbTFN() {
		if (!rbTFN.getState()) {
			// setState delivers no item event, so the handler is called directly.
			rbTFN.setState(true);
			clickedRbTFN();
		}
	}

	/*
	 * Catch click on rbTrFN in the program
	 */
	public void clickRbTrFN() {
		if (!rbTrFN.getState()) {
			rbTrFN.setState(true);
			clickedRbTrFN();
		}
	}

	/*
	 *	External setting of fuzzy number
	 *	@param fn	FuzzyNumber
	 */
	public void setValue(FuzzyNumber fn) {
		setEnabled(false);
		double l	= fn.getLevel(0).getLower();
		double u1	= fn.getLevel(FuzzyNumber.NOPL-1).getLower();
		double u2	= fn.getLevel(FuzzyNumber.NOPL-1).getUpper();
		double u	= fn.getLevel(0).getUpper();
		if( (l<=u1) && (u1<=u2) && (u2<=u) ) {
			pv[0].setValue(l);
			pv[1].setValue(u1);
			// For a triangle the third editor holds the right end of the support and the hidden
			// fourth is parked at max, so setting it never lowers the third.
			if (u1==u2) {
				u2 = u;
				u = max;
				clickRbTFN();
			}
			else {
				clickRbTrFN();
			}
			pv[2].setValue(u2);
			pv[3].setValue(u);
		}
		setEnabled(true);
	}

	/*
	 *	Creates fuzzy number from edit panels
	 */
	public FuzzyNumber getValue() throws Exception {
		setEnabled(false);
		FuzzyNumber ret = null;
		double l  = pv[0].getValue();
		double u1 = pv[1].getValue();
		double u2 = pv[2].getValue();
		double u;
		if (pv[3].isVisible()) {
			u = pv[3].getValue();
			// Out-of-order values give null, which Fuzzy.compute shows as empty results.
			if( (l<=u1) && (u1<=u2) && (u2<=u) ) {
				ret = new FuzzyNumber(l,u1,u2,u);
			}
		}
		else if( (l<=u1) && (u1<=u2) ) {
			ret = new FuzzyNumber(l,u1,u2);
		}
		setEnabled(true);
		return ret;
	}
}
