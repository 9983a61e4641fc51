/*
 * Shows a fixed-size, read-only help text in a non-resizable dialog with a Close button, every
 * component placed by absolute pixel bounds on a null layout. The no-argument and title
 * constructors both lead into the Frame constructor, which fills and styles the text area and
 * wires the button's listener. Close only hides the dialog, so one instance can be shown again,
 * and it reappears at the same screen spot each time.
 */
package valnofen;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextArea;

public class HelpDialog extends JDialog
{
	public HelpDialog()
	{
		this((Frame)null);
	}
	/**
	 * The text area and button come from the field initializers, which run right after
	 * super(parent), so they already exist when this body styles them.
	 */
	public HelpDialog(Frame parent)
	{
		super(parent);
		setResizable(false);
		getContentPane().setLayout(null);
		this.getContentPane().setBackground(new Color(182, 182, 107));
		setSize(404, 450);
		setVisible(false);
		jta.setText( "\n"
			+ " LazyLOS Help\n\n"
			+ " Please enter data in the text boxes as follows:\n\n"
			+ "   F    Height of firer.\n"
			+ "  ---   Range in hexes from Firer to Obstacle\n"
			+ "   O   Height of Obstacle\n"
			+ "  ---   Range in hexes from Obstacle to Target\n"
			+ "   T    Height of Target\n\n"
			+ " Remember to put in the full height levels (F, O & T), i.e. for a firer at building\n"
			+ " Level 1 in a building whose base level is 2 you must enter 3 for 'Height of\n"
			+ " Firer'. For the obstacle height put in the full height of the obstacle, i.e. for a\n"
			+ " woods obstacle whose base level is 1 you must enter 2 for 'Height of\n"
			+ " Obstacle'. The same guidelines apply to Targets.\n\n"
			+ " If you have valid values in all 5 boxes press 'Calculate' to see whether LOS\n"
			+ " exists or not in the given situation (it may also show if any blind hexes are\n"
			+ " created). If the obstacle is a non-Cliff Crest Line please check the appropriate\n"
			+ " box.\n\n"
			+ " Version: 1.0\n"
			+ " Author: Alex Sample\n"
			+ " Email: author@mail.example\n"
			+ " With thanks to Sam Carter for his excellent LOSaid document which can be\n"
			+ " found at http://docs.example/LOSaid.PDF" );

		jta.setSelectionColor(Color.orange);
		jta.setSelectedTextColor(new Color(128, 0, 0));
		jta.setLineWrap(true);
		// The area is disabled below so it takes no input or focus, which makes Swing paint its
		// text in this disabled color instead of the normal foreground.
		jta.setDisabledTextColor(new Color(24, 24, 24));
		jta.setEditable(false);
		jta.setEnabled(false);
		getContentPane().add(jta);
		jta.setBackground(new Color(182, 182, 107));
		jta.setFont(new Font("SansSerif", Font.PLAIN, 11));
		jta.setBounds(11,4,382,383);
		b_close.setText("Close");
		getContentPane().add(b_close);
		b_close.setForeground(new Color(50, 50, 24));
		b_close.setBackground(new Color(182, 182, 107));
		b_close.setBounds(162,394,80,22);
		b_close.addActionListener(new Listener());
	}
	public HelpDialog(String sTitle)
	{
		this();
		setTitle(sTitle);
	}
	void close()
	{
		setVisible(false);
	}
	public static void main(String args[])
	{
		(new HelpDialog()).setVisible(true);
	}
	/**
	 * Each show moves the dialog back to screen position 50,50, since a window's location is in
	 * screen coordinates; hiding passes straight through.
	 */
	public void setVisible(boolean b)
	{
		if(b)
		{
			setLocation(50, 50);
		}
		super.setVisible(b);
	}
	JTextArea jta = new JTextArea();
	JButton b_close = new JButton();
	/**
	 * Checks the event source, so it acts only for the Close button.
	 */
	class Listener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			if(event.getSource() == b_close)
			{
				close();
			}
		}
	}
}
