/*
 * Checks the toolbar entry that LazyLOS adds to a GameModule. Clicking the first toolbar button
 * must show a non-modal LazyLOS dialog. After that dialog is hidden, a second click must show the
 * very same object with its typed text kept and its location reset to (50,50). showing finds a
 * visible dialog by title and is also used by LazyLOSDialogTest.
 */
package valnofen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import VASSAL.build.GameModule;

import java.awt.Dialog;
import java.awt.Point;
import java.awt.Window;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

class LazyLOSTest
{
	/**
	 * The showing dialog with this title, or null.
	 */
	static Dialog showing(String title)
	{
		// getWindows also lists hidden windows, so isShowing is needed; a hidden dialog with a
		// matching title is skipped and null comes back.
		for (Window window : Window.getWindows())
		{
			if (window instanceof Dialog && title.equals(((Dialog) window).getTitle()) && window.isShowing())
				return (Dialog) window;
		}
		return null;
	}
	@Test
	void toolbarButtonReopensTheSameCalculator()
	{
		GameModule module = new GameModule();
		new LazyLOS().addTo(module);
		JButton button = (JButton) module.getToolBar().getComponent(0);
		assertEquals(" LazyLOS ", button.getText());
		button.doClick();
		LazyLOSDialog dialog = (LazyLOSDialog) showing("LazyLOS");
		assertFalse(dialog.isModal());
		dialog.tf_hf.setText("4");
		// Moving the dialog before hiding it lets the later check prove that reopening puts it
		// back at (50,50).
		dialog.setLocation(200, 120);
		dialog.setVisible(false);
		button.doClick();
		assertSame(dialog, showing("LazyLOS"));
		assertEquals("4", dialog.tf_hf.getText());
		assertEquals(new Point(50, 50), dialog.getLocation());
		dialog.setVisible(false);
	}
}
