/*
 * Exercises a Fuzzy applet through its own listeners: each helper sets a component's state, then
 * hands the listener the event AWT would send, because setting state from code fires no event.
 * Results are checked as the texts of the results panel's two fields.
 */
package fn;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives a real Fuzzy applet (needs a display, e.g. Xvfb) as its components' listeners would.
 */
public class FuzzyTest {
	private	Fuzzy	fuzzy;

	@Before
	public void setUp() {
		fuzzy	= new Fuzzy();
		// Each test gets a fresh applet, initialised but never started.
		fuzzy.init();
	}

	private void select(int index) {
		fuzzy.cExamples.select(index);
		// Choice.select fires no ItemEvent, so the listener is called by hand with the newly
		// selected item.
		fuzzy.itemStateChanged(new ItemEvent(fuzzy.cExamples, ItemEvent.ITEM_STATE_CHANGED,
			fuzzy.cExamples.getSelectedItem(), ItemEvent.SELECTED));
	}

	private void press(PanelValue pv, Button button) {
		// The event's source is the button and its command is the button's label, as a real click
		// would give.
		pv.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
	}

	private void tick(java.awt.event.ItemListener listener, Checkbox box) {
		// The box is ticked first, since setState alone tells no listener.
		box.setState(true);
		listener.itemStateChanged(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED,
			box.getLabel(), ItemEvent.SELECTED));
	}

	/**
	 * In every case here the two expected texts add up to 1.
	 */
	private void assertResults(String greater, String less) {
		assertEquals(greater, fuzzy.pResults.eValue1.getText());
		assertEquals(less, fuzzy.pResults.eValue2.getText());
	}

	@Test
	public void exampleFillsPanelsResultsAndPicture() {
		select(2);
		assertEquals(1.8, fuzzy.pfnA1.pv[0].getValue(), 0);
		assertEquals(3.5, fuzzy.pfnA2.pv[1].getValue(), 0);
		assertResults("0.59", "0.41");
		assertNotNull(fuzzy.cPicture.A1);
		// Worked: 30 + (int) (45 * 1.8) = 30 + 81 = 111.
		assertEquals(30 + (int) (45 * 1.8), fuzzy.cPicture.A1.xpoints[0]);
	}

	@Test
	public void stepsPushNeighboursAndStayInRange() {
		select(2);
		PanelValue[] pv = fuzzy.pfnA1.pv;
		for (int i = 0; i < 8; i++)
			press(pv[1], pv[1].bMinus);
		// Stepping pv[1] down pushes pv[0] to the same value.
		assertEquals(1.7, pv[1].getValue(), 0);
		assertEquals(1.7, pv[0].getValue(), 0);
		assertResults("0.54", "0.46");
		// 45 * 1.7 truncates to 76, so x is 106.
		assertEquals(30 + (int) (45 * 1.7), fuzzy.cPicture.A1.xpoints[1]);
		press(pv[2], pv[2].bPlus);
		assertEquals(5, pv[2].getValue(), 0);
	}

	@Test
	public void trapezoidShowsFourthValue() {
		select(2);
		tick(fuzzy.pfnA1, fuzzy.pfnA1.rbTrFN);
		assertTrue(fuzzy.pfnA1.pv[3].isVisible());
		assertResults("0.65", "0.35");
		tick(fuzzy.pfnA1, fuzzy.pfnA1.rbTFN);
		assertFalse(fuzzy.pfnA1.pv[3].isVisible());
		assertResults("0.59", "0.41");
	}

	@Test
	public void variantUsesSplitComparison() {
		select(8);
		assertResults("0.65", "0.35");
		tick(fuzzy, fuzzy.cbB2x);
		assertResults("0.68", "0.32");
	}

	@Test
	public void crispNumbersBlankResultsButDraw() {
		select(2);
		// Choosing example 0 after example 2 shows the earlier result texts get blanked.
		select(0);
		assertResults("", "");
		assertNotNull(fuzzy.cPicture.A1);
	}

	@Test(expected = Exception.class)
	public void intervalRejectsLowerAboveUpper() throws Exception {
		new Interval(2, 1);
	}

	@Test
	public void degreesOfAPairAddUpToOne() throws Exception {
		FuzzyNumber a1 = new FuzzyNumber(1.5, 2.5, 4, 4.5);
		FuzzyNumber a2 = new FuzzyNumber(.8, 3.5, 4);
		// The static degrees must sum to 1 within 1e-9, the instance ones only within 1e-3.
		assertEquals(1, FuzzyNumber.greaterThan(a1, a2) + FuzzyNumber.lessThan(a1, a2), 1e-9);
		assertEquals(1, a1.mGreaterThan(a2) + a1.mLessThan(a2), 1e-3);
	}
}
