/*
 * Shows the two comparison degrees in read-only text fields, or blanks them.
 */
package fn;

import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.text.DecimalFormat;

public class	PanelResults
	extends		Panel
{
	protected	Label		eName1;
	protected	Label		eName2;
	protected	TextField	eValue1;
	protected	TextField	eValue2;

	protected	static	DecimalFormat	decFormat	= new DecimalFormat("0.##");

	/*
	 *	Constructor
	 */
	public PanelResults() {
		super();
		this.setLayout(null);
		this.setSize(110,60);

		eName1	= new Label("A1>A2", Label.LEFT);
		eName1.setFont(new Font("Dialog", Font.PLAIN, 14));
		this.add(eName1);
		eName1.setBounds(0,0,60,20);

		eName2	= new Label("A1<A2", Label.LEFT);
		eName2.setFont(new Font("Dialog", Font.PLAIN, 14));
		this.add(eName2);
		eName2.setBounds(0,40,60,20);

		eValue1	= new TextField(5);
		eValue1.setFont(new Font("Dialog", Font.PLAIN, 14));
		eValue1.setText("");
		eValue1.setEditable(false);
		this.add(eValue1);
		eValue1.setBounds(60, 0,40,20);

		eValue2	= new TextField(5);
		eValue2.setFont(new Font("Dialog", Font.PLAIN, 14));
		eValue2.setText("");
		eValue2.setEditable(false);
		this.add(eValue2);
		eValue2.setBounds(60,40,40,20);
	}


	public void setValues(double value1, double value2) {
		// Rounds to two decimals before formatting, so 0.256 shows as 0.26 and 1.0 as 1, since the
		// pattern drops trailing zeros.
		value1 = Math.round(value1*100) / 100.;
		value2 = Math.round(value2*100) / 100.;
		setValues(decFormat.format(value1),decFormat.format(value2));
	}

	/**
	 * Fuzzy.compute passes empty strings here to clear both fields when there is nothing to show.
	 */
	public void setValues(String string1, String string2) {
		eValue1.setText(string1);
		eValue2.setText(string2);
	}
}
