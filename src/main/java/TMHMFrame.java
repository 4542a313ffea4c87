/*
 * Edits 57 one-byte values stored one after another from a fixed offset in an open random-access
 * file, and shows each one as a label beside a two-column text field. The constructor lays out the
 * rows, sends the Exit item and the window close button down the same save-then-dispose path,
 * fills the fields through loadData and then shows the window. loadData and saveData share the
 * file handle, the offset and field indexes 1 to 57, so field i maps to the byte i minus one past
 * the offset. Disposing closes the file, so a save that fails keeps both the window and the file
 * open.
 */
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.RandomAccessFile;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/*** 
 ***	TM/HM Frame
 ***	This window allows editing of the TMs & HM owned
 **/

public class TMHMFrame extends JFrame
{
	/**
	 * Handle supplied by the caller. This frame seeks, reads and writes it and closes it on
	 * dispose, and leaves its file pointer wherever the last load or save stopped.
	 */
	private RandomAccessFile	pokefile;
	private Container			content;
	private JMenuBar			bar = new JMenuBar();
	private JMenuItem			exitMenuItem = new JMenuItem("Exit");
	/**
	 * One panel per label and field pair; the numeric suffix matches the label and the field index
	 * it holds, so row29 holds item29 and itemField[29].
	 */
	private JPanel	row01 = new JPanel(),row29 = new JPanel(),row57 = new JPanel(),
					row02 = new JPanel(),row30 = new JPanel(),row00 = new JPanel(),
					row03 = new JPanel(),row31 = new JPanel(),
					row04 = new JPanel(),row32 = new JPanel(),
					row05 = new JPanel(),row33 = new JPanel(),
					row06 = new JPanel(),row34 = new JPanel(),
					row07 = new JPanel(),row35 = new JPanel(),
					row08 = new JPanel(),row36 = new JPanel(),
					row09 = new JPanel(),row37 = new JPanel(),
					row10 = new JPanel(),row38 = new JPanel(),
					row11 = new JPanel(),row39 = new JPanel(),
					row12 = new JPanel(),row40 = new JPanel(),
					row13 = new JPanel(),row41 = new JPanel(),
					row14 = new JPanel(),row42 = new JPanel(),
					row15 = new JPanel(),row43 = new JPanel(),
					row16 = new JPanel(),row44 = new JPanel(),
					row17 = new JPanel(),row45 = new JPanel(),
					row18 = new JPanel(),row46 = new JPanel(),
					row19 = new JPanel(),row47 = new JPanel(),
					row20 = new JPanel(),row48 = new JPanel(),
					row21 = new JPanel(),row49 = new JPanel(),
					row22 = new JPanel(),row50 = new JPanel(),
					row23 = new JPanel(),row51 = new JPanel(),
					row24 = new JPanel(),row52 = new JPanel(),
					row25 = new JPanel(),row53 = new JPanel(),
					row26 = new JPanel(),row54 = new JPanel(),
					row27 = new JPanel(),row55 = new JPanel(),
					row28 = new JPanel(),row56 = new JPanel();
	/**
	 * With both counts nonzero, GridLayout keeps the row count and derives the columns from the
	 * number of children: 57 row panels over 16 rows gives ceil(57/16) = 4 columns, filled left to
	 * right one grid row at a time.
	 */
	private GridLayout	grid = new GridLayout(16,8);
	private FlowLayout	flow = new FlowLayout(FlowLayout.LEFT),
						flowr = new FlowLayout(FlowLayout.RIGHT),
						flowc = new FlowLayout();
	
	private JLabel 	item01 = new JLabel("TM 01 - Dynamic Punch"),
					item02 = new JLabel("TM 02 - Headbutt"),
					item03 = new JLabel("TM 03 - Curse"),
					item04 = new JLabel("TM 04 - Rollout"),
					item05 = new JLabel("TM 05 - Roar"),
					item06 = new JLabel("TM 06 - Toxic"),
					item07 = new JLabel("TM 07 - Zap Cannon"),
					item08 = new JLabel("TM 08 - Rock Smash"),
					item09 = new JLabel("TM 09 - Psych Up"),
					item10 = new JLabel("TM 10 - Hidden Power"),
					item11 = new JLabel("TM 11 - Sunny Day"),
					item12 = new JLabel("TM 12 - Sweet Scent"),
					item13 = new JLabel("TM 13 - Snore"),
					item14 = new JLabel("TM 14 - Blizzard"),
					item15 = new JLabel("TM 15 - Hyper Beam"),
					item16 = new JLabel("TM 16 - Icy Wind"),
					item17 = new JLabel("TM 17 - Protect"),
					item18 = new JLabel("TM 18 - Rain Dance"),
					item19 = new JLabel("TM 19 - Giga Drain"),
					item20 = new JLabel("TM 20 - Endure"),
					item21 = new JLabel("TM 21 - Frustration"),
					item22 = new JLabel("TM 22 - Solar Beam"),
					item23 = new JLabel("TM 23 - Iron Tail"),
					item24 = new JLabel("TM 24 - Dragon Breath"),
					item25 = new JLabel("TM 25 - Thunder"),
					item26 = new JLabel("TM 26 - Earthquake"),
					item27 = new JLabel("TM 27 - Return"),
					item28 = new JLabel("TM 28 - Dig"),
					item29 = new JLabel("TM 29 - Psychic"),
					item30 = new JLabel("TM 30 - Shadow Ball"),
					item31 = new JLabel("TM 31 - Mud - Slap"),
					item32 = new JLabel("TM 32 - Double Team"),
					item33 = new JLabel("TM 33 - Ice Punch"),
					item34 = new JLabel("TM 34 - Swagger"),
					item35 = new JLabel("TM 35 - Sleep Talk"),
					item36 = new JLabel("TM 36 - Sludge Bomb"),
					item37 = new JLabel("TM 37 - Sand Storm"),
					item38 = new JLabel("TM 38 - Fire Blast"),
					item39 = new JLabel("TM 39 - Swift"),
					item40 = new JLabel("TM 40 - Defense Curl"),
					item41 = new JLabel("TM 41 - Thunder Punch"),
					item42 = new JLabel("TM 42 - Dream Eater"),
					item43 = new JLabel("TM 43 - Detect"),
					item44 = new JLabel("TM 44 - Rest"),
					item45 = new JLabel("TM 45 - Attract"),
					item46 = new JLabel("TM 46 - Thief"),
					item47 = new JLabel("TM 47 - Steel Wing"),
					item48 = new JLabel("TM 48 - Fire Punch"),
					item49 = new JLabel("TM 49 - Fury Cutter"),
					item50 = new JLabel("TM 50 - Nightmare"),
					item51 = new JLabel("HM 01 - Cut"),
					item52 = new JLabel("HM 02 - Fly"),
					item53 = new JLabel("HM 03 - Surf"),
					item54 = new JLabel("HM 04 - Strength"),
					item55 = new JLabel("HM 05 - Flash"),
					item56 = new JLabel("HM 06 - Whirlpool"),
					item57 = new JLabel("HM 07 - Waterfall");

	/**
	 * Sized 58 so the indexes can follow the item numbers 1 to 57; every element, index 0
	 * included, is created in the constructor, and load and save touch only 1 to 57.
	 */
	private JTextField[] 	itemField = new JTextField[58];

	
	/**
	 * The handle must allow reading for loadData and writing for saveData; the frame uses it as
	 * given and does not open a file of its own.
	 */
	public TMHMFrame(RandomAccessFile file)
	{
		//Standard Window Stuff
		super("Pokemon Gold Editor: TM/HM Editor");
		try 
		{
			// Switching look and feel throws when the named class cannot be loaded or is
			// unsupported; the catch prints a line and the frame keeps its current look.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
			SwingUtilities.updateComponentTreeUI( this );
		}
		catch(Exception e) 
		{ 
			System.out.println("Error in Look and Feel"); 
		}
		
		//Standard PokeFile Stuff
		pokefile = file;
		
		setJMenuBar(bar);
		content = getContentPane();
		content.setLayout(grid);
		
		//Layout of top bar
		bar.add(exitMenuItem);

		//Various rows for the displays
		//Each row is used for one TM/HM and
		//Contains two fields, a label and a textfield
		row01.setLayout(flow);
		row02.setLayout(flow);
		row03.setLayout(flow);
		row04.setLayout(flow);
		row05.setLayout(flow);
		row06.setLayout(flow);
		row07.setLayout(flow);
		row08.setLayout(flow);
		row09.setLayout(flow);
		row10.setLayout(flow);
		row11.setLayout(flow);
		row12.setLayout(flow);
		row13.setLayout(flow);
		row14.setLayout(flow);
		row15.setLayout(flow);
		row16.setLayout(flow);
		row17.setLayout(flow);
		row18.setLayout(flow);
		row19.setLayout(flow);
		row20.setLayout(flow);
		row21.setLayout(flow);
		row22.setLayout(flow);
		row23.setLayout(flow);
		row24.setLayout(flow);
		row25.setLayout(flow);
		row26.setLayout(flow);
		row27.setLayout(flow);
		row28.setLayout(flow);
		row29.setLayout(flow);
		row30.setLayout(flow);
		row31.setLayout(flow);
		row32.setLayout(flow);
		row33.setLayout(flow);
		row34.setLayout(flow);
		row35.setLayout(flow);
		row36.setLayout(flow);
		row37.setLayout(flow);
		row38.setLayout(flow);
		row39.setLayout(flow);
		row40.setLayout(flow);
		row41.setLayout(flow);
		row42.setLayout(flow);
		row43.setLayout(flow);
		row44.setLayout(flow);
		row45.setLayout(flow);
		row46.setLayout(flow);
		row47.setLayout(flow);
		row48.setLayout(flow);
		row49.setLayout(flow);
		row50.setLayout(flow);
		row51.setLayout(flow);
		row52.setLayout(flow);
		row53.setLayout(flow);
		row54.setLayout(flow);
		row55.setLayout(flow);
		row56.setLayout(flow);
		row57.setLayout(flow);
		row00.setLayout(flowc);

		//Add rows to the screen
		content.add(row01);
		content.add(row02);
		content.add(row03);
		content.add(row04);
		content.add(row05);
		content.add(row06);
		content.add(row07);
		content.add(row08);
		content.add(row09);
		content.add(row10);
		content.add(row11);
		content.add(row12);
		content.add(row13);
		content.add(row14);
		content.add(row15);
		content.add(row16);
		content.add(row17);
		content.add(row18);
		content.add(row19);
		content.add(row20);
		content.add(row21);
		content.add(row22);
		content.add(row23);
		content.add(row24);
		content.add(row25);
		content.add(row26);
		content.add(row27);
		content.add(row28);
		content.add(row29);
		content.add(row30);
		content.add(row31);
		content.add(row32);
		content.add(row33);
		content.add(row34);
		content.add(row35);
		content.add(row36);
		content.add(row37);
		content.add(row38);
		content.add(row39);
		content.add(row40);
		content.add(row41);
		content.add(row42);
		content.add(row43);
		content.add(row44);
		content.add(row45);
		content.add(row46);
		content.add(row47);
		content.add(row48);
		content.add(row49);
		content.add(row50);
		content.add(row51);
		content.add(row52);
		content.add(row53);
		content.add(row54);
		content.add(row55);
		content.add(row56);
		content.add(row57);

		//Initialize fields to contain data
		for (int i=0;i<58;i++){ itemField[i] = new JTextField(2); }

		//Add fields to their appropriate rows
		row01.add(item01);	row01.add(itemField[1]);
		row02.add(item02);	row02.add(itemField[2]);
		row03.add(item03);	row03.add(itemField[3]);
		row04.add(item04);	row04.add(itemField[4]);
		row05.add(item05);	row05.add(itemField[5]);
		row06.add(item06);	row06.add(itemField[6]);
		row07.add(item07);	row07.add(itemField[7]);
		row08.add(item08);	row08.add(itemField[8]);
		row09.add(item09);	row09.add(itemField[9]);
		row10.add(item10);	row10.add(itemField[10]);
		row11.add(item11);	row11.add(itemField[11]);
		row12.add(item12);	row12.add(itemField[12]);
		row13.add(item13);	row13.add(itemField[13]);
		row14.add(item14);	row14.add(itemField[14]);
		row15.add(item15);	row15.add(itemField[15]);
		row16.add(item16);	row16.add(itemField[16]);
		row17.add(item17);	row17.add(itemField[17]);
		row18.add(item18);	row18.add(itemField[18]);
		row19.add(item19);	row19.add(itemField[19]);
		row20.add(item20);	row20.add(itemField[20]);
		row21.add(item21);	row21.add(itemField[21]);
		row22.add(item22);	row22.add(itemField[22]);
		row23.add(item23);	row23.add(itemField[23]);
		row24.add(item24);	row24.add(itemField[24]);
		row25.add(item25);	row25.add(itemField[25]);
		row26.add(item26);	row26.add(itemField[26]);
		row27.add(item27);	row27.add(itemField[27]);
		row28.add(item28);	row28.add(itemField[28]);
		row29.add(item29);	row29.add(itemField[29]);
		row30.add(item30);	row30.add(itemField[30]);
		row31.add(item31);	row31.add(itemField[31]);
		row32.add(item32);	row32.add(itemField[32]);
		row33.add(item33);	row33.add(itemField[33]);
		row34.add(item34);	row34.add(itemField[34]);
		row35.add(item35);	row35.add(itemField[35]);
		row36.add(item36);	row36.add(itemField[36]);
		row37.add(item37);	row37.add(itemField[37]);
		row38.add(item38);	row38.add(itemField[38]);
		row39.add(item39);	row39.add(itemField[39]);
		row40.add(item40);	row40.add(itemField[40]);
		row41.add(item41);	row41.add(itemField[41]);
		row42.add(item42);	row42.add(itemField[42]);
		row43.add(item43);	row43.add(itemField[43]);
		row44.add(item44);	row44.add(itemField[44]);
		row45.add(item45);	row45.add(itemField[45]);
		row46.add(item46);	row46.add(itemField[46]);
		row47.add(item47);	row47.add(itemField[47]);
		row48.add(item48);	row48.add(itemField[48]);
		row49.add(item49);	row49.add(itemField[49]);
		row50.add(item50);	row50.add(itemField[50]);
		row51.add(item51);	row51.add(itemField[51]);
		row52.add(item52);	row52.add(itemField[52]);
		row53.add(item53);	row53.add(itemField[53]);
		row54.add(item54);	row54.add(itemField[54]);
		row55.add(item55);	row55.add(itemField[55]);
		row56.add(item56);	row56.add(itemField[56]);
		row57.add(item57);	row57.add(itemField[57]);
		
		//Set on close function to save data
		exitMenuItem.addActionListener(new SaveAction());
		// Without this the default close operation would hide the frame even when the save fails;
		// here the listener alone decides whether the frame goes away.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		// Registered before loadData and before the window is shown, so the close button is
		// already guarded when the user first sees the frame.
		addWindowListener(new SaveOnCloseListener(this));
		
		//Load data
		loadData();
		
		//Show screen
		setSize(675,500);
		// Everything above, loadData included, runs before the frame becomes visible, so the first
		// paint already shows the values read from the file.
		show();
	}

	public void loadData()
	{
		 try
   		 {
			// Same offset as saveData; the two must agree, or saved bytes land somewhere other
			// than where they were loaded from.
			pokefile.seek(0x12753);
			
			for (int i=1;i<=57;i++)
			{
				// readUnsignedByte yields 0 to 255, so a stored 0xFF shows as "255" rather than
				// "-1"; reading past the end of the file throws EOFException, which leaves that
				// field and every later one as it was.
				itemField[i].setText(Integer.toString(pokefile.readUnsignedByte()));
			}
	     }
		 catch (Exception e)
		 {	
			// A null parent centres the dialog on the screen; the constructor then carries on, and
			// the frame opens with whatever fields were filled before the failure.
			JOptionPane.showMessageDialog(null, 
						"Error loading TMHM Frame", 
						"Error", 
						JOptionPane.ERROR_MESSAGE);
		 }	
	}

	/**
	 * Writes fields 1 to 57 back to the same 57 bytes and returns true. Empty or non-numeric text,
	 * or a number outside 0 to 255, throws NumberFormatException at that field before any byte is
	 * written; the error dialog shows and false is returned.
	 */
	public boolean saveData()
	{
		 try
   		 {
			// All 57 values are parsed and checked into this array first, so a bad field aborts
			// before the seek and the file is left untouched.
			int[] counts = new int[58];
			for (int i=1;i<=57;i++)
			{
				// parseInt accepts a leading sign but not surrounding spaces, so "+7" and "-0"
				// parse while " 5" throws.
				counts[i] = Integer.parseInt(itemField[i].getText());
				// Masking off the low eight bits leaves a nonzero result for anything outside 0 to
				// 255: 256 is 0x100 and survives the mask, -1 has every bit set, while 255 masks
				// to 0 and passes.
				if ((counts[i] & ~0xFF) != 0)
					throw new NumberFormatException("Count out of range");
			}
			
			// Seeks again because loadData or an earlier save left the file pointer 57 bytes past
			// the offset.
			pokefile.seek(0x12753);
			
			for (int i=1;i<=57;i++)
			{
				// writeByte keeps only the low eight bits, which the range check above has already
				// made equal to the whole value.
				pokefile.writeByte(counts[i]);
			}
			// True tells both close paths that the frame may now be disposed.
			return true;
	     }
		 catch (Exception e)
		 {	 
			// Every exception ends here, including the range NumberFormatException thrown above
			// and any IOException from seek or writeByte.
			JOptionPane.showMessageDialog(null, 
						"Error saving TMHM Frame", 
						"Error", 
						JOptionPane.ERROR_MESSAGE);
			// False keeps the window open so the user can correct the fields and try again.
			return false;
		 }		
	}

	/**
	 * Closes the file along with the window.
	 */
	public void dispose()
	{
		// The window is released first and the file closed after it, so the handle must not be
		// used again once dispose returns.
		super.dispose();
		try
		{
			// A failure to close is only printed; dispose itself does not throw for it.
			pokefile.close();
		}
		catch (Exception e)
		{
			System.out.println("Error");
			System.out.println(e.getMessage());
		}
	}

	//This is called when you select exit from the menu bar
	private class SaveAction implements ActionListener
	{	
		/**
		 * Saves before dispose so the fields are still read from a live frame. The frame stays
		 * open when saving ended in the error dialog.
		 */
		public void actionPerformed(ActionEvent e)
		{
			// Makes the same decision as SaveOnCloseListener, so the Exit item and the close
			// button behave alike.
			if (saveData())
				dispose();
		}
	}

	public static void main(String[] args)
	{
		try
	 	{
			// Mode "rw" opens the file for reading and writing and creates it when it is absent; a
			// new empty file then fails the first read in loadData and shows the loading error.
			// Exceptions from opening, such as a missing directory or no permission, are printed
			// here and no frame appears.
			new TMHMFrame(new RandomAccessFile("poke.sna","rw"));
  		}
  		catch (Exception e)
	  	{
			System.out.println("Error");
			System.out.println(e.getMessage());
		}
	}
}
