/*
 * Adds a toolbar button to a VASSAL game module that opens the LazyLOS calculator dialog. addTo
 * casts its parent to GameModule without checking. The dialog is built on the first click and only
 * shown again on later clicks.
 */
package valnofen;

import VASSAL.build.AbstractBuildable;
import VASSAL.build.Buildable;
import VASSAL.build.GameModule;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class LazyLOS extends AbstractBuildable
{
	public void addTo(Buildable parent)
	{
		GameModule mod = (GameModule) parent;
		b_launch = new JButton(" LazyLOS ");
		b_launch.setAlignmentY(0.0F);
		b_launch.addActionListener(new Listener());
		mod.getToolBar().add(b_launch);
	}
	public String[] getAttributeNames()
	{
		return null;
	}
	public String getAttributeValueString(String key)
	{
		return null;
	}
	private void open()
	{
		if (d_LL == null)
		{
			d_LL = new LazyLOSDialog();
			d_LL.setModal(false);
			d_LL.setTitle("LazyLOS");
		}
		d_LL.setVisible(true);
	}
	public void setAttribute(String key, Object value)
	{
	}
	class Listener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			if (event.getSource() == b_launch) open();
		}
	}
	/**
	 * Static, so every LazyLOS instance in the JVM shares one dialog and the last launch button
	 * added.
	 */
	private static LazyLOSDialog d_LL;
	private static JButton b_launch;
}
