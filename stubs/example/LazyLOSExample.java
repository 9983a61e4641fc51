// Example start: does the VASSAL engine's part, which is not served here. It creates a module,
// builds the LazyLOS plug-in into it and shows the module's toolbar.
package example;

import VASSAL.build.GameModule;

import javax.swing.JFrame;

import valnofen.LazyLOS;

public class LazyLOSExample
{
	public static void main(String args[])
	{
		GameModule module = new GameModule();
		new LazyLOS().addTo(module);
		JFrame frame = new JFrame("LazyLOS example");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(module.getToolBar());
		frame.pack();
		frame.setVisible(true);
	}
}
