// Stands in for the VASSAL engine, which is not served here: only what LazyLOS calls.
package VASSAL.build;

import javax.swing.JToolBar;

/**
 * The module that components are built into. It holds the one toolbar they add their buttons to.
 */
public class GameModule implements Buildable
{
	/**
	 * The module is the top of the tree; it is built into nothing.
	 */
	public void addTo(Buildable parent)
	{
	}
	public JToolBar getToolBar()
	{
		return toolBar;
	}
	private final JToolBar toolBar = new JToolBar();
}
