package fn;

import java.applet.Applet;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Applet that compares two fuzzy numbers, A1 and A2. Every component is placed by absolute bounds,
 * so sizes and positions must be changed together.
 */
public class Fuzzy
	extends 	Applet
	implements	ItemListener
{
	/*
	 *	Components
	 */
	protected	PanelFuzzyNumber		pfnA1;
	protected	PanelFuzzyNumber		pfnA2;
	protected	PanelResults		pResults;
	protected	Choice			cExamples;
	protected	Checkbox		cbB2x;
	protected	Label			lB2;
	protected	Label			lExamples;
	protected	Picture			cPicture;

	/*
	 *	Applet initialisation
	 */
	public void init() {
		super.init();

		/*
		 *	Layout
		 */
		setLayout(null);
		setSize(420,350);
		setBackground(Color.lightGray);

		/*
		 *	Components
		 */
		 	// Picture
		cPicture = new Picture(this, 285, 220);
		add(cPicture);
		cPicture.setBounds(10,10,285,220);

			// Checkbox
		cbB2x = new Checkbox("Variant");
		cbB2x.setFont(new Font("Dialog", Font.PLAIN, 14));
		cbB2x.setState(false);
		add(cbB2x);
		cbB2x.setBounds(322,20,160,20);

			// Result panel
		pResults	= new PanelResults();
		add(pResults);
		pResults.setBounds(300, 60, 100, 70);

			// Combo box with examples
		lExamples	= new Label("Examples",Label.LEFT);
		lExamples.setFont(new Font("Dialog", Font.PLAIN, 14));
		add(lExamples);
		lExamples.setBounds(300,175,100,20);
		cExamples	= new Choice();
		cExamples.setFont(new Font("Dialog", Font.PLAIN, 14));
		add(cExamples);
		cExamples.setBounds(310,200,100,20);
		// Item positions are the indices that selectedCExamples switches on. Inserting or
		// reordering an item shifts every case after it.
		cExamples.addItem("None");
		cExamples.addItem("Case (a)");
		cExamples.addItem("Case (b)");
		cExamples.addItem("Case (c.1)");
		cExamples.addItem("Case (c.2)");
		cExamples.addItem("Case (c.3)");
		cExamples.addItem("Case (d)");
		cExamples.addItem("Case (e.1)");
		cExamples.addItem("Case (e.2)");
		cExamples.addItem("Case (e.3)");

			// Panels for fuzzy numbers
		pfnA1 = new PanelFuzzyNumber(this, "A1");
		add(pfnA1);
		pfnA1.setBounds(10, 230, 400, 55);
		pfnA2 = new PanelFuzzyNumber(this, "A2");
		add(pfnA2);
		pfnA2.setBounds(10, 285, 400, 55);


		/*
		 *	Listeners
		 */
		cbB2x.addItemListener(this);
		cExamples.addItemListener(this);
	}

	/*
	 *	Listener events
	 */
	/*
	 *	Listen for Combo box and checkbox events
	 *	@param event Component id
	 */
	public void itemStateChanged(ItemEvent event) {
		/*
		 *	Combo box
		 */
	    if (event.getSource() == cExamples) {
	    	// This only loads the example into the panels. The recomputation comes from the
	    	// panels' own value-change events.
	    	selectedCExamples();
		}
		/*
		 *	Checkboxes
		 */
	    else if (event.getSource() == cbB2x) {
	    	// The checkbox only switches the comparison method, so the current inputs are just
	    	// recomputed.
	    	compute();
		}
	}

	/*
	 *	Components events
	 */
	/*
	 *	Computation of results
	 */
	public synchronized void compute() {
		// Also called on every panel value change and radio switch, so one user action can run it
		// several times.
		try {
			/*
			 *	Disable this component because of fuzzy number computing
			 */
			setEnabled(false);

			/*
			 *	creation of fuzzy numbers
			 */
			FuzzyNumber	fnA1 = pfnA1.getValue();
			// A null from either panel means its values are out of order. Both result fields and
			// the plot are then cleared.
			FuzzyNumber	fnA2 = pfnA2.getValue();
			/*
			 *	Computation of results
			 */
			if (	(fnA1!=null) && (fnA2!=null) ) {
				double greaterThan;
				double lessThan;
				/*
				 *	How to compare numbers?
				 */
				if (cbB2x.getState()==true) {
					// Checked: A1 is split into left slope, core and right slope. Unchecked: the
					// numbers are compared level by level.
					greaterThan = FuzzyNumber.mGreaterThan(fnA1, fnA2);
					lessThan    = FuzzyNumber.mLessThan(fnA1, fnA2);
				}
				else {
					greaterThan = FuzzyNumber.greaterThan(fnA1, fnA2);
					lessThan    = FuzzyNumber.lessThan(fnA1, fnA2);
				}
				/*
				 *	Results or not?
				 */
				if ( (greaterThan==0) && (lessThan==0) )
				{
					// Per level, greaterThan and lessThan add up to 1, so both are 0 only when
					// every level weight is 0, as when A1 or A2 is crisp. The fields stay blank
					// but the graphs are still drawn.
					pResults.setValues("","");
					cPicture.setValues(fnA1,fnA2);
				}
				else {
					pResults.setValues(greaterThan, lessThan);
					cPicture.setValues(fnA1, fnA2);
				}
			}
			else {
				pResults.setValues("","");
				cPicture.setValues(null,null);
			}
			/*
			 *	plot graphs of fuzzy numbers
			 */
			cPicture.repaint();

			/*
			 *	Enable this component again, computing is done
			 */
			setEnabled(true);
		}
		catch(Exception ex) {
			ex.printStackTrace(System.err);
		}
	}

	/*
	 *	Event of combo box with examples
	 */
	private synchronized void selectedCExamples() {
		/*
		 *	try to create some FuzzyNumbers
		 */
		try {
			// Every one of the ten choice indices assigns both numbers, so setValue never receives
			// null here.
			FuzzyNumber	fnA1 = null;
			FuzzyNumber	fnA2 = null;

			/*
			* Get number of selected line from Combo box.
			*/
			switch (cExamples.getSelectedIndex()) {
			case 0: /*
				 *	None example
				 */
				fnA1 = new FuzzyNumber( 0,0,0 );
				fnA2 = new FuzzyNumber( 0,0,0 );
				break;

				/*
				 * case (a)
				 */
			case 1: fnA1 = new FuzzyNumber( 3,3.5, 4  );
				fnA2 = new FuzzyNumber(  4,4.5,5 );
				break;

				/*
				 * case (b)
				 */
			case 2: fnA1 = new FuzzyNumber( 1.8,2.5, 5   );
				fnA2 = new FuzzyNumber(  .8,3.5,4 );
				break;

				/*
				 * case (c1)
				 */
			case 3: fnA1 = new FuzzyNumber( 2,4.5,5  );
				fnA2 = new FuzzyNumber( 2,3.5,5  );
				break;

				/*
				 * case (c2)
				 */
			case 4: fnA1 = new FuzzyNumber( 2,4.5,5  );
				fnA2 = new FuzzyNumber(  2,2.5,5 );
				break;

				/*
				 * case (c3)
				 */
			case 5: fnA1 = new FuzzyNumber( 2,3.5,  5 );
				fnA2 = new FuzzyNumber(  2,2.5, 5 );
				break;

				/*
				 * case (d)
				 */
			case 6: fnA1 = new FuzzyNumber( 1,2.5,  4  );
				fnA2 = new FuzzyNumber( 2,2.5,  3 );
				break;

				/*
				 *	case (e1)
				 */
			case 7: fnA1 = new FuzzyNumber( 1.5,2.5,4, 4.5 );
				fnA2 = new FuzzyNumber( 1.5,2.5,4.5  );
				break;

				/*
				 *	case (e2)
				 */
			case 8: fnA1 = new FuzzyNumber( 1.5,2.5,4, 4.5);
				fnA2 = new FuzzyNumber( 1.5,2.5,3.5  );
				break;

				/*
				 *	case (e3)
				 */
			case 9: fnA1 = new FuzzyNumber(  1.5,2.5, 4.5);
				fnA2 = new FuzzyNumber(  1.5,2.5,3.5 );
				break;
			}
			/*
			 *	Set the fuzzy number panels to the selected example
			 */
			pfnA1.setValue(fnA1);
			pfnA2.setValue(fnA2);

		}
		catch(Exception ex) {
			ex.printStackTrace(System.err);
		}
	}
}
