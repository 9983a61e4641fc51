/*
 * A small calculator window takes a firer height, a firer-to-obstacle range, an obstacle height,
 * an obstacle-to-target range and a target height. It reports whether line of sight exists and how
 * many blind hexes the obstacle casts. The constructor lays out five text fields left to right in
 * that order, each under a letter or dash label, plus a crest-line checkbox, Calculate, a result
 * label and a '?' label, all placed by absolute bounds. Calculate runs calc, which reads the
 * fields afresh each time and writes only the result label.
 */
package valnofen;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class LazyLOSDialog extends JDialog
{
	public LazyLOSDialog()
	{
		this((Frame)null);
	}
	public LazyLOSDialog(Frame parent)
	{
		super(parent);
		setResizable(false);
		getContentPane().setLayout(null);
		getContentPane().setFont(new Font("Dialog", Font.PLAIN, 11));
		this.getContentPane().setBackground(new Color(182, 182, 107));
		setSize(204, 156);
		setVisible(false);
		tf_hf.setSelectionColor(new Color(204, 204, 255));
		tf_hf.setSelectedTextColor(Color.black);
		tf_hf.setCaretColor(Color.black);
		tf_hf.setColumns(4);
		tf_hf.setHorizontalAlignment(SwingConstants.CENTER);
		tf_hf.setAlignmentY(0.0F);
		tf_hf.setAlignmentX(0.0F);
		tf_hf.setDisabledTextColor(new Color(153, 153, 153));
		tf_hf.setToolTipText("Height of Firer");
		tf_hf.setDoubleBuffered(true);
		getContentPane().add(tf_hf);
		tf_hf.setBackground(Color.white);
		tf_hf.setFont(new Font("SansSerif", Font.PLAIN, 11));
		tf_hf.setBounds(16,27,32,18);
		tf_ro.setSelectionColor(new Color(204, 204, 255));
		tf_ro.setSelectedTextColor(Color.black);
		tf_ro.setCaretColor(Color.black);
		tf_ro.setColumns(4);
		tf_ro.setHorizontalAlignment(SwingConstants.CENTER);
		tf_ro.setAlignmentY(0.0F);
		tf_ro.setAlignmentX(0.0F);
		tf_ro.setDisabledTextColor(new Color(153, 153, 153));
		tf_ro.setToolTipText("Range of Firer to Obstacle");
		tf_ro.setDoubleBuffered(true);
		getContentPane().add(tf_ro);
		tf_ro.setBackground(Color.white);
		tf_ro.setFont(new Font("SansSerif", Font.PLAIN, 11));
		tf_ro.setBounds(51,27,32,18);
		tf_ho.setSelectionColor(new Color(204, 204, 255));
		tf_ho.setSelectedTextColor(Color.black);
		tf_ho.setCaretColor(Color.black);
		tf_ho.setColumns(4);
		tf_ho.setHorizontalAlignment(SwingConstants.CENTER);
		tf_ho.setAlignmentY(0.0F);
		tf_ho.setAlignmentX(0.0F);
		tf_ho.setDisabledTextColor(new Color(153, 153, 153));
		tf_ho.setToolTipText("Height of Obstacle");
		tf_ho.setDoubleBuffered(true);
		getContentPane().add(tf_ho);
		tf_ho.setBackground(Color.white);
		tf_ho.setFont(new Font("SansSerif", Font.PLAIN, 11));
		tf_ho.setBounds(86,27,32,18);
		tf_rt.setSelectionColor(new Color(204, 204, 255));
		tf_rt.setSelectedTextColor(Color.black);
		tf_rt.setCaretColor(Color.black);
		tf_rt.setColumns(4);
		tf_rt.setHorizontalAlignment(SwingConstants.CENTER);
		tf_rt.setAlignmentY(0.0F);
		tf_rt.setAlignmentX(0.0F);
		tf_rt.setDisabledTextColor(new Color(153, 153, 153));
		tf_rt.setToolTipText("Range of Obstacle to Target");
		tf_rt.setDoubleBuffered(true);
		getContentPane().add(tf_rt);
		tf_rt.setBackground(Color.white);
		tf_rt.setFont(new Font("SansSerif", Font.PLAIN, 11));
		tf_rt.setBounds(121,27,32,18);
		tf_ht.setSelectionColor(new Color(204, 204, 255));
		tf_ht.setSelectedTextColor(Color.black);
		tf_ht.setCaretColor(Color.black);
		tf_ht.setColumns(4);
		tf_ht.setHorizontalAlignment(SwingConstants.CENTER);
		tf_ht.setAlignmentY(0.0F);
		tf_ht.setAlignmentX(0.0F);
		tf_ht.setDisabledTextColor(new Color(153, 153, 153));
		tf_ht.setToolTipText("Height of Target");
		tf_ht.setDoubleBuffered(true);
		getContentPane().add(tf_ht);
		tf_ht.setBackground(Color.white);
		tf_ht.setFont(new Font("SansSerif", Font.PLAIN, 11));
		tf_ht.setBounds(156,27,32,18);
		cb_c.setText("Crest Line");
		cb_c.setActionCommand("Crest Line");
		cb_c.setAlignmentY(0.5F);
		getContentPane().add(cb_c);
		cb_c.setForeground(new Color(50, 50, 24));
		cb_c.setBackground(new Color(182, 182, 107));
		cb_c.setFont(new Font("Dialog", Font.PLAIN, 11));
		cb_c.setBounds(67,52,70,19);
		b_calc.setText("Calculate");
		b_calc.setActionCommand("Calculate");
		b_calc.setAlignmentY(0.5F);
		getContentPane().add(b_calc);
		b_calc.setForeground(new Color(50, 50, 24));
		b_calc.setBackground(new Color(182, 182, 107));
		b_calc.setFont(new Font("Dialog", Font.BOLD, 11));
		b_calc.setBounds(53,75,98,22);
		l_result.setHorizontalAlignment(SwingConstants.CENTER);
		getContentPane().add(l_result);
		l_result.setBackground(Color.orange);
		l_result.setForeground(Color.black);
		l_result.setFont(new Font("Dialog", Font.BOLD, 12));
		l_result.setBounds(14,105,176,18);
		l_hf.setHorizontalTextPosition(SwingConstants.CENTER);
		l_hf.setHorizontalAlignment(SwingConstants.CENTER);
		l_hf.setText("F");
		getContentPane().add(l_hf);
		l_hf.setForeground(new Color(50, 50, 24));
		l_hf.setFont(new Font("Dialog", Font.BOLD, 12));
		l_hf.setBounds(16,8,32,18);
		l_ro.setHorizontalTextPosition(SwingConstants.CENTER);
		l_ro.setHorizontalAlignment(SwingConstants.CENTER);
		l_ro.setText("---");
		getContentPane().add(l_ro);
		l_ro.setForeground(new Color(50, 50, 24));
		l_ro.setFont(new Font("Dialog", Font.BOLD, 12));
		l_ro.setBounds(52,6,32,18);
		l_ho.setHorizontalTextPosition(SwingConstants.CENTER);
		l_ho.setHorizontalAlignment(SwingConstants.CENTER);
		l_ho.setText("O");
		getContentPane().add(l_ho);
		l_ho.setForeground(new Color(50, 50, 24));
		l_ho.setFont(new Font("Dialog", Font.BOLD, 12));
		l_ho.setBounds(86,8,32,18);
		l_rt.setHorizontalTextPosition(SwingConstants.CENTER);
		l_rt.setHorizontalAlignment(SwingConstants.CENTER);
		l_rt.setText("---");
		getContentPane().add(l_rt);
		l_rt.setForeground(new Color(50, 50, 24));
		l_rt.setFont(new Font("Dialog", Font.BOLD, 12));
		l_rt.setBounds(122,6,32,18);
		l_ht.setHorizontalTextPosition(SwingConstants.CENTER);
		l_ht.setHorizontalAlignment(SwingConstants.CENTER);
		l_ht.setText("T");
		getContentPane().add(l_ht);
		l_ht.setForeground(new Color(50, 50, 24));
		l_ht.setFont(new Font("Dialog", Font.BOLD, 12));
		l_ht.setBounds(156,8,32,18);
		l_help.setHorizontalAlignment(SwingConstants.CENTER);
		l_help.setText("?");
		l_help.setToolTipText("Help");
		getContentPane().add(l_help);
		l_help.setForeground(new Color(50, 50, 24));
		l_help.setFont(new Font("Dialog", Font.BOLD, 9));
		l_help.setBounds(187,-1,12,16);
		// One listener serves both the window-closing event and the Calculate button, holding this
		// dialog so it can call its private methods.
		Listener listener = new Listener(this);
		addWindowListener(listener);
		b_calc.addActionListener(listener);
		l_help.addMouseListener(new HelpListener(this));
	}
	public LazyLOSDialog(String sTitle)
	{
		this();
		setTitle(sTitle);
	}
	/**
	 * Each call parses all five fields as floats and keeps no state between calls. Text that does
	 * not parse, including an empty field, throws and reaches the catch, which blanks the result
	 * rather than leaving an earlier answer.
	 */
	private void calc()
	{
		try
		{
			// Values of entered data:
			float fhf = Float.valueOf(tf_hf.getText()).floatValue(); // Height of Firer
			float fro = Float.valueOf(tf_ro.getText()).floatValue(); // Range between Firer and Obstacle
			float fho = Float.valueOf(tf_ho.getText()).floatValue(); // Height of the Obstacle
			float frt = Float.valueOf(tf_rt.getText()).floatValue(); // Range between Obstacle and Target
			float fht = Float.valueOf(tf_ht.getText()).floatValue(); // Height of Target
			// This test runs on the raw floats before truncation. The obstacle blocks outright
			// when it is higher than both ends, or level with one end and higher than the other.
			// An obstacle level with both ends falls through to the blind-hex count.
			if ((fho > fhf && fho > fht) || (fho == fhf && fho > fht) || (fho > fhf && fho == fht))
			{
				l_result.setForeground(new Color(160, 32, 32));
				l_result.setText("No LOS");
				return;
			}
			// Entered values truncated to whole numbers:
			int hf = f2i(fhf); // Height of Firer
			int ro = f2i(fro); // Range between Firer and Obstacle
			int ho = f2i(fho); // Height of the Obstacle
			int rt = f2i(frt); // Range between Obstacle and Target
			int ht = f2i(fht); // Height of Target
			// range becomes the distance from the higher end to the obstacle, and shadow the
			// distance from the obstacle to the lower end. On a height tie the firer counts as
			// higher, so range stays ro.
			int highest = hf;
			int range = ro;
			int shadow = rt;
			if (ht > highest)
			{
				highest = ht;
				range = rt;
				shadow = ro;
			}
			int c = 0;
			if (!cb_c.isSelected()) c++;
			// Twice the obstacle height, plus one per full five hexes of range (integer division),
			// minus both end heights, plus one unless the crest box is ticked. Example: F 3, range
			// 6, O 2, range 4, T 1, no crest gives 4 + 1 - 3 - 1 + 1 = 2.
			int bh = 2 * ho + ((range / 5) - hf - ht + c);
			// With the crest box ticked, a negative count is raised to 0 and a count of exactly 0
			// to 1; without it, the value stays as computed, even when negative.
			if (cb_c.isSelected())
			{
				if (bh < 0)
				{
					bh = 0;
				}
				else if (bh < 1)
				{
					bh = 1;
				}
			}
			// The blind-hex prefix appears only for a positive count, with F---T when the firer is
			// the higher or tied end and T---F otherwise.
			String response = "";
			if (bh > 0)
			{
				response = (String.valueOf(bh) + " Blind Hex");
				if (bh > 1) response += "es";
				if (hf == highest)
					response += " F---T ";
				else	response += " T---F ";
			}
			// LOS holds only when the blind hexes stop short of the lower end. The example above,
			// 2 against a shadow of 4, shows '2 Blind Hexes F---T LOS OK' in green, while a count
			// of 0 against a shadow of 0 reads No LOS.
			if (bh < shadow)
			{
				response += "LOS OK";
				l_result.setForeground(new Color(32, 160, 32));
			}
			else
			{
				response += "No LOS";
				l_result.setForeground(new Color(160, 32, 32));
			}
			l_result.setText(response);
		} catch (Exception e) {l_result.setText("");}
	}
	/**
	 * Hides rather than disposes, so the same window, its typed values and its help dialog return
	 * when it is shown again.
	 */
	private void close()
	{
		try
		{
			setVisible(false);
		} catch (Exception e) {}
	}
	/**
	 * A plain cast truncates toward zero, so 2.9 gives 2 and -1.5 gives -1.
	 */
	private int f2i(float f)
	{
		return (int)f;
	}
	public static void main(String args[])
	{
		(new LazyLOSDialog()).setVisible(true);
	}
	/**
	 * The single help dialog is reused, with modality and title set again on each open; being
	 * non-modal, it leaves the calculator usable.
	 */
	private void openHelp()
	{
		help.setModal(false);
		help.setTitle("LazyLOS Help");
		help.setVisible(true);
	}
	/**
	 * Each show places the window at screen position 50,50, so it does not keep a position the
	 * user dragged it to.
	 */
	public void setVisible(boolean b)
	{
		if(b)
		{
			setLocation(50, 50);
		}
		super.setVisible(b);
	}
	JTextField tf_hf = new JTextField();
	JTextField tf_ro = new JTextField();
	JTextField tf_ho = new JTextField();
	JTextField tf_rt = new JTextField();
	JTextField tf_ht = new JTextField();
	JCheckBox  cb_c  = new JCheckBox();
	JButton    b_calc= new JButton();
	JLabel     l_result = new JLabel();
	JLabel     l_hf = new JLabel();
	JLabel     l_ro = new JLabel();
	JLabel     l_ho = new JLabel();
	JLabel     l_rt = new JLabel();
	JLabel     l_ht = new JLabel();
	JLabel     l_help = new JLabel();
	// One help window, hidden on close and shown again on each click.
	HelpDialog help = new HelpDialog();
	/**
	 * A static nested class that reaches the dialog through an explicit reference; each handler
	 * checks its event source and ignores anything else.
	 */
	static class Listener extends WindowAdapter implements ActionListener
	{
		Listener(LazyLOSDialog dialog)
		{
			this.dialog = dialog;
		}
		public void actionPerformed(ActionEvent event)
		{
			if(event.getSource() == dialog.b_calc)
			{
				dialog.calc();
			}
		}
		public void windowClosing(WindowEvent event)
		{
			if(event.getSource() == dialog)
			{
				dialog.close();
			}
		}
		private LazyLOSDialog dialog;
	}
	/**
	 * Any mouse click on the '?' label opens help, since a label has no button action of its own.
	 */
	static class HelpListener extends MouseAdapter
	{
		HelpListener(LazyLOSDialog dialog)
		{
			this.dialog = dialog;
		}
		public void mouseClicked(MouseEvent event)
		{
			if(event.getSource() == dialog.l_help)
			{
				dialog.openHelp();
			}
		}
		private LazyLOSDialog dialog;
	}
}
