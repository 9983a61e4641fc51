/*
 * Drives the LazyLOS calculator dialog through its package-visible fields. calc types the five
 * inputs, sets the crest box, clicks the calculate button and returns the result label's text, so
 * each test can compare verdict strings directly. Further tests check the blank-input case, the
 * help label and the close box. Under JUnit's default lifecycle each test method gets a new test
 * object and so a fresh dialog.
 */
package valnofen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import org.junit.jupiter.api.Test;

class LazyLOSDialogTest
{
	private final LazyLOSDialog dialog = new LazyLOSDialog();

	/**
	 * Inputs are passed as strings, as a user would type them, and the label text is read after
	 * the click, so an input that fails to compute shows up as an empty string.
	 */
	private String calc(String hf, String ro, String ho, String rt, String ht, boolean crest)
	{
		dialog.tf_hf.setText(hf);
		dialog.tf_ro.setText(ro);
		dialog.tf_ho.setText(ho);
		dialog.tf_rt.setText(rt);
		dialog.tf_ht.setText(ht);
		dialog.cb_c.setSelected(crest);
		dialog.b_calc.doClick();
		return dialog.l_result.getText();
	}
	@Test
	void eachRuleGivesItsVerdict()
	{
		assertEquals("No LOS", calc("2", "3", "3", "3", "1", false));
		assertEquals("3 Blind Hexes F---T LOS OK", calc("4", "7", "3", "6", "1", false));
		assertEquals("3 Blind Hexes F---T No LOS", calc("4", "7", "3", "3", "1", false));
		assertEquals("3 Blind Hexes T---F LOS OK", calc("1", "6", "3", "7", "4", false));
	}
	@Test
	void crestLineRaisesZeroToOneAndHoldsNegativeAtZero()
	{
		assertEquals("1 Blind Hex F---T LOS OK", calc("3", "4", "3", "3", "3", true));
		assertEquals("LOS OK", calc("5", "3", "2", "4", "1", true));
	}
	@Test
	void blankFieldClearsTheResult()
	{
		// This first run fills the label, so the next assertion proves that a blank field clears
		// an earlier verdict, not merely that the label started empty.
		calc("2", "3", "3", "3", "1", false);
		assertEquals("", calc("2", "3", "", "3", "1", false));
	}
	@Test
	void helpLabelOpensHelpThatCloseHides()
	{
		// A single click at (5,5) on the help label, with a click count of 1, plays the user's
		// part; the help dialog must then show at (50,50).
		dialog.l_help.dispatchEvent(new MouseEvent(dialog.l_help, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
		HelpDialog help = (HelpDialog) LazyLOSTest.showing("LazyLOS Help");
		assertEquals(new Point(50, 50), help.getLocation());
		help.b_close.doClick();
		assertFalse(help.isVisible());
	}
	@Test
	void closeBoxHidesTheCalculator()
	{
		dialog.setVisible(true);
		// WINDOW_CLOSING is what the close box sends; the dialog must end up hidden.
		dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
		assertFalse(dialog.isVisible());
	}
}
