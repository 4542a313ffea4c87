import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.RandomAccessFile;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Edits a count byte and sixteen one-byte item slots at a fixed offset of the file it is given.
 * Choices are held in fields and written when the Close button is pressed or the window is closed.
 */
public class KeyFrame extends JFrame 
{

     private RandomAccessFile pokefile;

	 private Container c;
	 private JPanel row0 = new JPanel();
	 private JPanel row1 = new JPanel();
	 private JPanel row2 = new JPanel();
	 private JPanel row3 = new JPanel();
	 private JPanel row4 = new JPanel();
	 private JPanel row5 = new JPanel();
	 private JPanel row6 = new JPanel();
	 private JPanel row7 = new JPanel();
	 private JPanel row8 = new JPanel();

	 private JPanel row11 = new JPanel();

	 /**
	  * Labelled "Close", but its action saves before closing (see SaveAction).
	  */
	 private JButton saveButton = new JButton("Close");

	 private GridLayout grid = new GridLayout(10,1,5,5);
	 private FlowLayout flow = new FlowLayout();
	 private FlowLayout flowc = new FlowLayout();
	 private JLabel itemnumLabel = new JLabel("Number of Items: ");
	 /**
	  * Two columns only sets the display width; it does not limit how many characters can be
	  * typed.
	  */
	 private JTextField itemnumField = new JTextField(2);

	 private JLabel item1Label = new JLabel("Item 1: ");
	 private JComboBox item1;
	 private JLabel item2Label = new JLabel("Item 2: ");
	 private JComboBox item2;
	 private JLabel item3Label = new JLabel("Item 3: ");
	 private JComboBox item3;
	 private JLabel item4Label = new JLabel("Item 4: ");
	 private JComboBox item4;
	 private JLabel item5Label = new JLabel("Item 5: ");
	 private JComboBox item5;
	 private JLabel item6Label = new JLabel("Item 6: ");
	 private JComboBox item6;
	 private JLabel item7Label = new JLabel("Item 7: ");
	 private JComboBox item7;
	 private JLabel item8Label = new JLabel("Item 8: ");
	 private JComboBox item8;
	 private JLabel item9Label = new JLabel("Item 9: ");
	 private JComboBox item9;
	 private JLabel item10Label = new JLabel("Item 10: ");
	 private JComboBox item10;
	 private JLabel item11Label = new JLabel("Item 11: ");
	 private JComboBox item11;
	 private JLabel item12Label = new JLabel("Item 12: ");
	 private JComboBox item12;
	 private JLabel item13Label = new JLabel("Item 13: ");
	 private JComboBox item13;
	 private JLabel item14Label = new JLabel("Item 14: ");
	 private JComboBox item14;
	 private JLabel item15Label = new JLabel("Item 15: ");
	 private JComboBox item15;
	 private JLabel item16Label = new JLabel("Item 16: ");
	 private JComboBox item16;


	 /**
	  * The count as loaded, then as parsed from the text field at save time.
	  */
	 private int itemnum;
	 /**
	  * Per-slot byte codes that saveData writes. After loadData they hold the codes as read, also
	  * any code the table does not list.
	  */
	 private int Iitem1;
	 private int Iitem2;
	 private int Iitem3;
	 private int Iitem4;
	 private int Iitem5;
	 private int Iitem6;
	 private int Iitem7;
	 private int Iitem8;
	 private int Iitem9;
	 private int Iitem10;
	 private int Iitem11;
	 private int Iitem12;
	 private int Iitem13;
	 private int Iitem14;
	 private int Iitem15;
	 private int Iitem16;
     
	 /**
	  * Holds 16 named items plus "Nothing" at index 16. Changing the size or order means changing
	  * every switch to match.
	  */
	 private String[] items = new String[17];
	 
	 int data1 = 0;
     /**
	  * Constructor
	  */
      
     public KeyFrame(RandomAccessFile pokefile) 
	 {

          super("Pokemon Gold Editor: Item Editor");

		  // The Windows look and feel is not available on every platform. Where it is missing the
		  // call throws, the message is printed, and the default look stays. When it does succeed,
		  // updateComponentTreeUI restyles the components already created by the field
		  // initializers, which ran before this body.
		  try { UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
	    	 SwingUtilities.updateComponentTreeUI(this); }
	    
			catch(Exception e) 
			   {
				System.out.println("Error in Look and Feel");
			   }
		 
		  this.pokefile = pokefile;
		  c = getContentPane();
		  // Ten rows by one column with 5-pixel gaps, and exactly ten panels are added below (row0
		  // to row8 and row11). An eleventh would make GridLayout add a second column.
		  c.setLayout(grid);
		  
		  // One FlowLayout instance serves all of row1 to row8 (left-aligned), and flowc serves
		  // row0 and row11 (centered). FlowLayout keeps no per-panel state, so sharing it works.
		  flow.setAlignment(FlowLayout.LEFT);
		  flowc.setAlignment(FlowLayout.CENTER);
		  row0.setLayout(flowc);
          row1.setLayout(flow);
		  row2.setLayout(flow);
		  row3.setLayout(flow);
		  row4.setLayout(flow);
		  row5.setLayout(flow);
		  row6.setLayout(flow);
		  row7.setLayout(flow);
		  row8.setLayout(flow);
		  row11.setLayout(flowc);

		  c.add(row0);
		  c.add(row1);
		  c.add(row2);		  
		  c.add(row3);
		  c.add(row4);
          c.add(row5);
		  c.add(row6);
		  c.add(row7);
		  c.add(row8);
		  c.add(row11);
          
		  // Load data into JComboBoxes
		  loadItems();
		    
		  // The boxes are built after loadItems has filled the names and before loadData selects
		  // entries in them. All sixteen draw their entries from the same array.
		  item1 = new JComboBox(items);
		  item2 = new JComboBox(items);
		  item3 = new JComboBox(items);
		  item4 = new JComboBox(items);
		  item5 = new JComboBox(items);
		  item6 = new JComboBox(items);
		  item7 = new JComboBox(items);
		  item8 = new JComboBox(items);
		  item9 = new JComboBox(items);
		  item10 = new JComboBox(items);
		  item11 = new JComboBox(items);
		  item12 = new JComboBox(items);
		  item13 = new JComboBox(items);
		  item14 = new JComboBox(items);
		  item15 = new JComboBox(items);
		  item16 = new JComboBox(items);
  
		  row0.add(itemnumLabel); 
		  row0.add(itemnumField);

		  row1.add(item1Label);
		  row1.add(item1);
		  // The blank label only spaces the two item columns of a row apart.
		  row1.add(new JLabel("                 "));
		  row1.add(item2Label);
		  row1.add(item2);

		  row2.add(item3Label);
		  row2.add(item3);
		  row2.add(new JLabel("                 "));		  
		  row2.add(item4Label);
		  row2.add(item4);

		  row3.add(item5Label);
		  row3.add(item5);
		  row3.add(new JLabel("                 "));		  
		  row3.add(item6Label);
		  row3.add(item6);

		  row4.add(item7Label);
		  row4.add(item7);
		  row4.add(new JLabel("                 "));		  
		  row4.add(item8Label);
		  row4.add(item8);

		  row5.add(item9Label);
		  row5.add(item9);
		  row5.add(new JLabel("                 "));		  
		  row5.add(item10Label);
		  row5.add(item10);

		  row6.add(item11Label);
		  row6.add(item11);
		  row6.add(new JLabel("                "));		  
		  row6.add(item12Label);
		  row6.add(item12);

		  row7.add(item13Label);
		  row7.add(item13);
		  row7.add(new JLabel("                "));		  
		  row7.add(item14Label);
		  row7.add(item14);

		  row8.add(item15Label);
		  row8.add(item15);
		  row8.add(new JLabel("                "));		  
		  row8.add(item16Label);
		  row8.add(item16);

		  row11.add(saveButton);
		 
		  saveButton.addActionListener(new SaveAction());		

          // Closing from the title bar also saves, then disposes the frame. A failed save leaves
          // it open.
          setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
          addWindowListener(new WindowAdapter() 
		     {
                 public void windowClosing(WindowEvent e) 
                    {
				     if (saveData())
				       dispose();
                    }
             }
		  );
		  
		  // Must come after the boxes exist. The listeners are added after it, so the codes it
		  // reads stay as read, including codes the table does not list.
		  loadData();

          // Add ItemListeners to JComboBoxes
		  item1.addItemListener(new ChangeItem());
		  item2.addItemListener(new ChangeItem());
		  item3.addItemListener(new ChangeItem());
		  item4.addItemListener(new ChangeItem());
		  item5.addItemListener(new ChangeItem());
		  item6.addItemListener(new ChangeItem());
		  item7.addItemListener(new ChangeItem());
		  item8.addItemListener(new ChangeItem());
		  item9.addItemListener(new ChangeItem());
		  item10.addItemListener(new ChangeItem());
		  item11.addItemListener(new ChangeItem());
		  item12.addItemListener(new ChangeItem());
		  item13.addItemListener(new ChangeItem());
		  item14.addItemListener(new ChangeItem());
		  item15.addItemListener(new ChangeItem());
		  item16.addItemListener(new ChangeItem());
             
		  // 500 by 450 pixels. The frame is shown only after every row is filled and the data
		  // loaded, so the first paint includes them.
		  setSize(500,450);
          show();
		}
		
	  /**
	   * Fills the 17 display names. Indices 0..15 line up with the case order in loadData and
	   * ChangeItem, and index 16 is the fallback for any other code. This must run before the
	   * combo boxes are built from the array, or they would list empty entries.
	   */
	  public void loadItems()
	   {
		  items[0] = "Bicycle";
		  items[1] = "Coin Case";
		  items[2] = "Slotfinder";
		  items[3] = "Old Rod";
		  items[4] = "Good Rod";
		  items[5] = "Super Rod";
		  items[6] = "Red Scale";
		  items[7] = "S.S. Ticket";
          items[8] = "Mystery Egg";
		  items[9] = "Silver Wing";
		  items[10] = "Card Key";
		  items[11] = "Machine Part";
		  items[12] = "Basement Key";
		  items[13] = "Pass";
		  items[14] = "Squirtbottle";
		  items[15] = "Rainbow Wing";
		  items[16] = "Nothing";
	   }

      public void loadData()
        {
          try 
		   {
			 // The file holds a count byte at 0x127B6, then sixteen one-byte slot codes read in
			 // sequence. saveData writes the same layout from the same offset.
			 pokefile.seek(0x127B6);
			 // readUnsignedByte returns 0..255, so codes of 0x80 and above match their cases. A
			 // signed read would make them negative, and they would all load as "Nothing".
			 itemnum = pokefile.readUnsignedByte();
		     itemnumField.setText(Integer.toString(itemnum));
			 
			 // Each field is set from the file and its box is selected to match. No listener is
			 // attached yet, so the field keeps the byte just read.
			 Iitem1 = pokefile.readUnsignedByte();
		     switch (Iitem1) 
               {
				case 0x07: { item1.setSelectedIndex(0); break; }
		        case 0x36: { item1.setSelectedIndex(1); break; }
		        case 0x37: { item1.setSelectedIndex(2); break; }
		        case 0x3A: { item1.setSelectedIndex(3); break; }
		        case 0x3B: { item1.setSelectedIndex(4); break; }
		        case 0x3D: { item1.setSelectedIndex(5); break; }
		        case 0x42: { item1.setSelectedIndex(6); break; }
				case 0x44: { item1.setSelectedIndex(7); break; }
				case 0x45: { item1.setSelectedIndex(8); break; }
				case 0x47: { item1.setSelectedIndex(9); break; }
				case 0x7F: { item1.setSelectedIndex(10); break; }
				case 0x80: { item1.setSelectedIndex(11); break; }
				case 0x85: { item1.setSelectedIndex(12); break; }
				case 0x86: { item1.setSelectedIndex(13); break; }
				case 0xAF: { item1.setSelectedIndex(14); break; }
				case 0xB2: { item1.setSelectedIndex(15); break; }
					// Any code not listed shows as "Nothing" and is written back as read until
					// its box is changed.
					default:  { item1.setSelectedIndex(16); break; }
			   }
			 
			 Iitem2 = pokefile.readUnsignedByte();
		     switch (Iitem2) 
               {
				case 0x07: { item2.setSelectedIndex(0); break; }
		        case 0x36: { item2.setSelectedIndex(1); break; }
		        case 0x37: { item2.setSelectedIndex(2); break; }
		        case 0x3A: { item2.setSelectedIndex(3); break; }
		        case 0x3B: { item2.setSelectedIndex(4); break; }
		        case 0x3D: { item2.setSelectedIndex(5); break; }
		        case 0x42: { item2.setSelectedIndex(6); break; }
				case 0x44: { item2.setSelectedIndex(7); break; }
				case 0x45: { item2.setSelectedIndex(8); break; }
				case 0x47: { item2.setSelectedIndex(9); break; }
				case 0x7F: { item2.setSelectedIndex(10); break; }
				case 0x80: { item2.setSelectedIndex(11); break; }
				case 0x85: { item2.setSelectedIndex(12); break; }
				case 0x86: { item2.setSelectedIndex(13); break; }
				case 0xAF: { item2.setSelectedIndex(14); break; }
				case 0xB2: { item2.setSelectedIndex(15); break; }
					default:  { item2.setSelectedIndex(16); break; }
			   }

			 Iitem3 = pokefile.readUnsignedByte();
		     switch (Iitem3) 
               {
				case 0x07: { item3.setSelectedIndex(0); break; }
		        case 0x36: { item3.setSelectedIndex(1); break; }
		        case 0x37: { item3.setSelectedIndex(2); break; }
		        case 0x3A: { item3.setSelectedIndex(3); break; }
		        case 0x3B: { item3.setSelectedIndex(4); break; }
		        case 0x3D: { item3.setSelectedIndex(5); break; }
		        case 0x42: { item3.setSelectedIndex(6); break; }
				case 0x44: { item3.setSelectedIndex(7); break; }
				case 0x45: { item3.setSelectedIndex(8); break; }
				case 0x47: { item3.setSelectedIndex(9); break; }
				case 0x7F: { item3.setSelectedIndex(10); break; }
				case 0x80: { item3.setSelectedIndex(11); break; }
				case 0x85: { item3.setSelectedIndex(12); break; }
				case 0x86: { item3.setSelectedIndex(13); break; }
				case 0xAF: { item3.setSelectedIndex(14); break; }
				case 0xB2: { item3.setSelectedIndex(15); break; }
					default:  { item3.setSelectedIndex(16); break; }
			   }

			 Iitem4 = pokefile.readUnsignedByte();
		     switch (Iitem4) 
               {
				case 0x07: { item4.setSelectedIndex(0); break; }
		        case 0x36: { item4.setSelectedIndex(1); break; }
		        case 0x37: { item4.setSelectedIndex(2); break; }
		        case 0x3A: { item4.setSelectedIndex(3); break; }
		        case 0x3B: { item4.setSelectedIndex(4); break; }
		        case 0x3D: { item4.setSelectedIndex(5); break; }
		        case 0x42: { item4.setSelectedIndex(6); break; }
				case 0x44: { item4.setSelectedIndex(7); break; }
				case 0x45: { item4.setSelectedIndex(8); break; }
				case 0x47: { item4.setSelectedIndex(9); break; }
				case 0x7F: { item4.setSelectedIndex(10); break; }
				case 0x80: { item4.setSelectedIndex(11); break; }
				case 0x85: { item4.setSelectedIndex(12); break; }
				case 0x86: { item4.setSelectedIndex(13); break; }
				case 0xAF: { item4.setSelectedIndex(14); break; }
				case 0xB2: { item4.setSelectedIndex(15); break; }
					default:  { item4.setSelectedIndex(16); break; }
			   }

			 Iitem5 = pokefile.readUnsignedByte();
		     switch (Iitem5) 
               {
				case 0x07: { item5.setSelectedIndex(0); break; }
		        case 0x36: { item5.setSelectedIndex(1); break; }
		        case 0x37: { item5.setSelectedIndex(2); break; }
		        case 0x3A: { item5.setSelectedIndex(3); break; }
		        case 0x3B: { item5.setSelectedIndex(4); break; }
		        case 0x3D: { item5.setSelectedIndex(5); break; }
		        case 0x42: { item5.setSelectedIndex(6); break; }
				case 0x44: { item5.setSelectedIndex(7); break; }
				case 0x45: { item5.setSelectedIndex(8); break; }
				case 0x47: { item5.setSelectedIndex(9); break; }
				case 0x7F: { item5.setSelectedIndex(10); break; }
				case 0x80: { item5.setSelectedIndex(11); break; }
				case 0x85: { item5.setSelectedIndex(12); break; }
				case 0x86: { item5.setSelectedIndex(13); break; }
				case 0xAF: { item5.setSelectedIndex(14); break; }
				case 0xB2: { item5.setSelectedIndex(15); break; }
					default:  { item5.setSelectedIndex(16); break; }
			   }

			 Iitem6 = pokefile.readUnsignedByte();
		     switch (Iitem6) 
               {
				case 0x07: { item6.setSelectedIndex(0); break; }
		        case 0x36: { item6.setSelectedIndex(1); break; }
		        case 0x37: { item6.setSelectedIndex(2); break; }
		        case 0x3A: { item6.setSelectedIndex(3); break; }
		        case 0x3B: { item6.setSelectedIndex(4); break; }
		        case 0x3D: { item6.setSelectedIndex(5); break; }
		        case 0x42: { item6.setSelectedIndex(6); break; }
				case 0x44: { item6.setSelectedIndex(7); break; }
				case 0x45: { item6.setSelectedIndex(8); break; }
				case 0x47: { item6.setSelectedIndex(9); break; }
				case 0x7F: { item6.setSelectedIndex(10); break; }
				case 0x80: { item6.setSelectedIndex(11); break; }
				case 0x85: { item6.setSelectedIndex(12); break; }
				case 0x86: { item6.setSelectedIndex(13); break; }
				case 0xAF: { item6.setSelectedIndex(14); break; }
				case 0xB2: { item6.setSelectedIndex(15); break; }
					default:  { item6.setSelectedIndex(16); break; }
			   }

			 Iitem7 = pokefile.readUnsignedByte();
		     switch (Iitem7) 
               {
				case 0x07: { item7.setSelectedIndex(0); break; }
		        case 0x36: { item7.setSelectedIndex(1); break; }
		        case 0x37: { item7.setSelectedIndex(2); break; }
		        case 0x3A: { item7.setSelectedIndex(3); break; }
		        case 0x3B: { item7.setSelectedIndex(4); break; }
		        case 0x3D: { item7.setSelectedIndex(5); break; }
		        case 0x42: { item7.setSelectedIndex(6); break; }
				case 0x44: { item7.setSelectedIndex(7); break; }
				case 0x45: { item7.setSelectedIndex(8); break; }
				case 0x47: { item7.setSelectedIndex(9); break; }
				case 0x7F: { item7.setSelectedIndex(10); break; }
				case 0x80: { item7.setSelectedIndex(11); break; }
				case 0x85: { item7.setSelectedIndex(12); break; }
				case 0x86: { item7.setSelectedIndex(13); break; }
				case 0xAF: { item7.setSelectedIndex(14); break; }
				case 0xB2: { item7.setSelectedIndex(15); break; }
					default:  { item7.setSelectedIndex(16); break; }
			   }

			 Iitem8 = pokefile.readUnsignedByte();
		     switch (Iitem8) 
               {
				case 0x07: { item8.setSelectedIndex(0); break; }
		        case 0x36: { item8.setSelectedIndex(1); break; }
		        case 0x37: { item8.setSelectedIndex(2); break; }
		        case 0x3A: { item8.setSelectedIndex(3); break; }
		        case 0x3B: { item8.setSelectedIndex(4); break; }
		        case 0x3D: { item8.setSelectedIndex(5); break; }
		        case 0x42: { item8.setSelectedIndex(6); break; }
				case 0x44: { item8.setSelectedIndex(7); break; }
				case 0x45: { item8.setSelectedIndex(8); break; }
				case 0x47: { item8.setSelectedIndex(9); break; }
				case 0x7F: { item8.setSelectedIndex(10); break; }
				case 0x80: { item8.setSelectedIndex(11); break; }
				case 0x85: { item8.setSelectedIndex(12); break; }
				case 0x86: { item8.setSelectedIndex(13); break; }
				case 0xAF: { item8.setSelectedIndex(14); break; }
				case 0xB2: { item8.setSelectedIndex(15); break; }
					default:  { item8.setSelectedIndex(16); break; }
			   }

			 Iitem9 = pokefile.readUnsignedByte();
		     switch (Iitem9) 
               {
				case 0x07: { item9.setSelectedIndex(0); break; }
		        case 0x36: { item9.setSelectedIndex(1); break; }
		        case 0x37: { item9.setSelectedIndex(2); break; }
		        case 0x3A: { item9.setSelectedIndex(3); break; }
		        case 0x3B: { item9.setSelectedIndex(4); break; }
		        case 0x3D: { item9.setSelectedIndex(5); break; }
		        case 0x42: { item9.setSelectedIndex(6); break; }
				case 0x44: { item9.setSelectedIndex(7); break; }
				case 0x45: { item9.setSelectedIndex(8); break; }
				case 0x47: { item9.setSelectedIndex(9); break; }
				case 0x7F: { item9.setSelectedIndex(10); break; }
				case 0x80: { item9.setSelectedIndex(11); break; }
				case 0x85: { item9.setSelectedIndex(12); break; }
				case 0x86: { item9.setSelectedIndex(13); break; }
				case 0xAF: { item9.setSelectedIndex(14); break; }
				case 0xB2: { item9.setSelectedIndex(15); break; }
					default:  { item9.setSelectedIndex(16); break; }
			   }

			 Iitem10 = pokefile.readUnsignedByte();
		     switch (Iitem10) 
               {
				case 0x07: { item10.setSelectedIndex(0); break; }
		        case 0x36: { item10.setSelectedIndex(1); break; }
		        case 0x37: { item10.setSelectedIndex(2); break; }
		        case 0x3A: { item10.setSelectedIndex(3); break; }
		        case 0x3B: { item10.setSelectedIndex(4); break; }
		        case 0x3D: { item10.setSelectedIndex(5); break; }
		        case 0x42: { item10.setSelectedIndex(6); break; }
				case 0x44: { item10.setSelectedIndex(7); break; }
				case 0x45: { item10.setSelectedIndex(8); break; }
				case 0x47: { item10.setSelectedIndex(9); break; }
				case 0x7F: { item10.setSelectedIndex(10); break; }
				case 0x80: { item10.setSelectedIndex(11); break; }
				case 0x85: { item10.setSelectedIndex(12); break; }
				case 0x86: { item10.setSelectedIndex(13); break; }
				case 0xAF: { item10.setSelectedIndex(14); break; }
				case 0xB2: { item10.setSelectedIndex(15); break; }
					default:  { item10.setSelectedIndex(16); break; }
			   }

			 Iitem11 = pokefile.readUnsignedByte();
		     switch (Iitem11) 
               {
				case 0x07: { item11.setSelectedIndex(0); break; }
		        case 0x36: { item11.setSelectedIndex(1); break; }
		        case 0x37: { item11.setSelectedIndex(2); break; }
		        case 0x3A: { item11.setSelectedIndex(3); break; }
		        case 0x3B: { item11.setSelectedIndex(4); break; }
		        case 0x3D: { item11.setSelectedIndex(5); break; }
		        case 0x42: { item11.setSelectedIndex(6); break; }
				case 0x44: { item11.setSelectedIndex(7); break; }
				case 0x45: { item11.setSelectedIndex(8); break; }
				case 0x47: { item11.setSelectedIndex(9); break; }
				case 0x7F: { item11.setSelectedIndex(10); break; }
				case 0x80: { item11.setSelectedIndex(11); break; }
				case 0x85: { item11.setSelectedIndex(12); break; }
				case 0x86: { item11.setSelectedIndex(13); break; }
				case 0xAF: { item11.setSelectedIndex(14); break; }
				case 0xB2: { item11.setSelectedIndex(15); break; }
					default:  { item11.setSelectedIndex(16); break; }
			   }

			 Iitem12 = pokefile.readUnsignedByte();
		     switch (Iitem12) 
               {
				case 0x07: { item12.setSelectedIndex(0); break; }
		        case 0x36: { item12.setSelectedIndex(1); break; }
		        case 0x37: { item12.setSelectedIndex(2); break; }
		        case 0x3A: { item12.setSelectedIndex(3); break; }
		        case 0x3B: { item12.setSelectedIndex(4); break; }
		        case 0x3D: { item12.setSelectedIndex(5); break; }
		        case 0x42: { item12.setSelectedIndex(6); break; }
				case 0x44: { item12.setSelectedIndex(7); break; }
				case 0x45: { item12.setSelectedIndex(8); break; }
				case 0x47: { item12.setSelectedIndex(9); break; }
				case 0x7F: { item12.setSelectedIndex(10); break; }
				case 0x80: { item12.setSelectedIndex(11); break; }
				case 0x85: { item12.setSelectedIndex(12); break; }
				case 0x86: { item12.setSelectedIndex(13); break; }
				case 0xAF: { item12.setSelectedIndex(14); break; }
				case 0xB2: { item12.setSelectedIndex(15); break; }
					default:  { item12.setSelectedIndex(16); break; }
			   }

			 Iitem13 = pokefile.readUnsignedByte();
		     switch (Iitem13) 
               {
				case 0x07: { item13.setSelectedIndex(0); break; }
		        case 0x36: { item13.setSelectedIndex(1); break; }
		        case 0x37: { item13.setSelectedIndex(2); break; }
		        case 0x3A: { item13.setSelectedIndex(3); break; }
		        case 0x3B: { item13.setSelectedIndex(4); break; }
		        case 0x3D: { item13.setSelectedIndex(5); break; }
		        case 0x42: { item13.setSelectedIndex(6); break; }
				case 0x44: { item13.setSelectedIndex(7); break; }
				case 0x45: { item13.setSelectedIndex(8); break; }
				case 0x47: { item13.setSelectedIndex(9); break; }
				case 0x7F: { item13.setSelectedIndex(10); break; }
				case 0x80: { item13.setSelectedIndex(11); break; }
				case 0x85: { item13.setSelectedIndex(12); break; }
				case 0x86: { item13.setSelectedIndex(13); break; }
				case 0xAF: { item13.setSelectedIndex(14); break; }
				case 0xB2: { item13.setSelectedIndex(15); break; }
					default:  { item13.setSelectedIndex(16); break; }
			   }

			 Iitem14 = pokefile.readUnsignedByte();
		     switch (Iitem14) 
               {
				case 0x07: { item14.setSelectedIndex(0); break; }
		        case 0x36: { item14.setSelectedIndex(1); break; }
		        case 0x37: { item14.setSelectedIndex(2); break; }
		        case 0x3A: { item14.setSelectedIndex(3); break; }
		        case 0x3B: { item14.setSelectedIndex(4); break; }
		        case 0x3D: { item14.setSelectedIndex(5); break; }
		        case 0x42: { item14.setSelectedIndex(6); break; }
				case 0x44: { item14.setSelectedIndex(7); break; }
				case 0x45: { item14.setSelectedIndex(8); break; }
				case 0x47: { item14.setSelectedIndex(9); break; }
				case 0x7F: { item14.setSelectedIndex(10); break; }
				case 0x80: { item14.setSelectedIndex(11); break; }
				case 0x85: { item14.setSelectedIndex(12); break; }
				case 0x86: { item14.setSelectedIndex(13); break; }
				case 0xAF: { item14.setSelectedIndex(14); break; }
				case 0xB2: { item14.setSelectedIndex(15); break; }
					default:  { item14.setSelectedIndex(16); break; }
			   }

			 Iitem15 = pokefile.readUnsignedByte();
		     switch (Iitem15) 
               {
				case 0x07: { item15.setSelectedIndex(0); break; }
		        case 0x36: { item15.setSelectedIndex(1); break; }
		        case 0x37: { item15.setSelectedIndex(2); break; }
		        case 0x3A: { item15.setSelectedIndex(3); break; }
		        case 0x3B: { item15.setSelectedIndex(4); break; }
		        case 0x3D: { item15.setSelectedIndex(5); break; }
		        case 0x42: { item15.setSelectedIndex(6); break; }
				case 0x44: { item15.setSelectedIndex(7); break; }
				case 0x45: { item15.setSelectedIndex(8); break; }
				case 0x47: { item15.setSelectedIndex(9); break; }
				case 0x7F: { item15.setSelectedIndex(10); break; }
				case 0x80: { item15.setSelectedIndex(11); break; }
				case 0x85: { item15.setSelectedIndex(12); break; }
				case 0x86: { item15.setSelectedIndex(13); break; }
				case 0xAF: { item15.setSelectedIndex(14); break; }
				case 0xB2: { item15.setSelectedIndex(15); break; }
					default:  { item15.setSelectedIndex(16); break; }
			   }

			 Iitem16 = pokefile.readUnsignedByte();
		     switch (Iitem16) 
               {
				case 0x07: { item16.setSelectedIndex(0); break; }
		        case 0x36: { item16.setSelectedIndex(1); break; }
		        case 0x37: { item16.setSelectedIndex(2); break; }
		        case 0x3A: { item16.setSelectedIndex(3); break; }
		        case 0x3B: { item16.setSelectedIndex(4); break; }
		        case 0x3D: { item16.setSelectedIndex(5); break; }
		        case 0x42: { item16.setSelectedIndex(6); break; }
				case 0x44: { item16.setSelectedIndex(7); break; }
				case 0x45: { item16.setSelectedIndex(8); break; }
				case 0x47: { item16.setSelectedIndex(9); break; }
				case 0x7F: { item16.setSelectedIndex(10); break; }
				case 0x80: { item16.setSelectedIndex(11); break; }
				case 0x85: { item16.setSelectedIndex(12); break; }
				case 0x86: { item16.setSelectedIndex(13); break; }
				case 0xAF: { item16.setSelectedIndex(14); break; }
				case 0xB2: { item16.setSelectedIndex(15); break; }
					default:  { item16.setSelectedIndex(16); break; }
			   }
		   }
		  catch(Exception e) 
		    {
              System.out.println("Error loading file.");
			  System.out.println(e.getMessage());
		    }
        }

	  public boolean saveData() 
	    {
		  try 
		     {
			  // This is the same offset loadData reads, so the layout matches: count at 0x127B6,
			  // slots at 0x127B7 through 0x127C6, and a closing 0xFF at 0x127C7 (0x127B6 + 1 +
			  // 16).
			  pokefile.seek(0x127B6);

			  // Empty or non-numeric text throws NumberFormatException before any byte is written,
			  // and the catch leaves the file as it was and the window open. The count is stored
			  // as typed and is not checked against how many slots hold something other than
			  // "Nothing".
			  itemnum = Integer.parseInt(itemnumField.getText());
			  // writeByte keeps only the low 8 bits, so a count outside 0 to 255 is refused here as
			  // well rather than stored as another number.
			  if((itemnum & ~0xFF) != 0)
				  throw new NumberFormatException("Count out of range");
			  pokefile.writeByte(itemnum);

			  // These fields, not the combo boxes, are what gets written. They agree with the
			  // boxes only through ChangeItem and through the order of reads and selections in
			  // loadData.
			  pokefile.writeByte(Iitem1);
  			  pokefile.writeByte(Iitem2);
			  pokefile.writeByte(Iitem3);
			  pokefile.writeByte(Iitem4);
			  pokefile.writeByte(Iitem5);
			  pokefile.writeByte(Iitem6);
			  pokefile.writeByte(Iitem7);
			  pokefile.writeByte(Iitem8);
			  pokefile.writeByte(Iitem9);
			  pokefile.writeByte(Iitem10);
			  pokefile.writeByte(Iitem11);
			  pokefile.writeByte(Iitem12);
			  pokefile.writeByte(Iitem13);
			  pokefile.writeByte(Iitem14);
			  pokefile.writeByte(Iitem15);
			  pokefile.writeByte(Iitem16);
			  // A fixed 0xFF follows the sixteenth slot on every save, whatever the count says.
			  pokefile.writeByte(0xFF);
			  return true;
		     }
		   catch(Exception e) 
		     {
			   System.out.println("Error");
			   System.out.println(e.getMessage());
			   JOptionPane.showMessageDialog(null, "Error saving Key Frame", "Error", JOptionPane.ERROR_MESSAGE);
			   return false;
		     }
          }

	  /**
	   * Turns combo box positions back into the byte codes stored in the file. The case order must
	   * stay in step with items[] and with the switches in loadData; changing one table alone
	   * writes the wrong codes.
	   */
	  private class ChangeItem implements ItemListener
	   {
		 public void itemStateChanged(ItemEvent e)
		   {
		     // Only the field of the box that fired is rebuilt, so slots holding a code the table
		     // does not list keep it until their own box changes. Swing sends a DESELECTED and a
		     // SELECTED event per change, and running twice gives the same result. Index 16
		     // ("Nothing"), or -1 when a box has no selection, falls to default and gives 0xFF.
		     if (e.getSource() == item1)
		     switch (item1.getSelectedIndex()) 
             {
				case 0: { Iitem1 = 0x07; break; }
		        case 1: { Iitem1 = 0x36; break; }
		        case 2: { Iitem1 = 0x37; break; }
		        case 3: { Iitem1 = 0x3A; break; }
		        case 4: { Iitem1 = 0x3B; break; }
		        case 5: { Iitem1 = 0x3D; break; }
		        case 6: { Iitem1 = 0x42; break; }
				case 7: { Iitem1 = 0x44; break; }
				case 8: { Iitem1 = 0x45; break; }
				case 9: { Iitem1 = 0x47; break; }
				case 10: { Iitem1 = 0x7F; break; }
				case 11: { Iitem1 = 0x80; break; }
				case 12: { Iitem1 = 0x85; break; }
				case 13: { Iitem1 = 0x86; break; }
				case 14: { Iitem1 = 0xAF; break; }
				case 15: { Iitem1 = 0xB2; break; }
				default: { Iitem1 = 0xFF; break; }
			 }
		     if (e.getSource() == item2)
		     switch (item2.getSelectedIndex()) 
             {
				case 0: { Iitem2 = 0x07; break; }
		        case 1: { Iitem2 = 0x36; break; }
		        case 2: { Iitem2 = 0x37; break; }
		        case 3: { Iitem2 = 0x3A; break; }
		        case 4: { Iitem2 = 0x3B; break; }
		        case 5: { Iitem2 = 0x3D; break; }
		        case 6: { Iitem2 = 0x42; break; }
				case 7: { Iitem2 = 0x44; break; }
				case 8: { Iitem2 = 0x45; break; }
				case 9: { Iitem2 = 0x47; break; }
				case 10: { Iitem2 = 0x7F; break; }
				case 11: { Iitem2 = 0x80; break; }
				case 12: { Iitem2 = 0x85; break; }
				case 13: { Iitem2 = 0x86; break; }
				case 14: { Iitem2 = 0xAF; break; }
				case 15: { Iitem2 = 0xB2; break; }
				default: { Iitem2 = 0xFF; break; }
				}
		     if (e.getSource() == item3)
		     switch (item3.getSelectedIndex()) 
             {
				case 0: { Iitem3 = 0x07; break; }
		        case 1: { Iitem3 = 0x36; break; }
		        case 2: { Iitem3 = 0x37; break; }
		        case 3: { Iitem3 = 0x3A; break; }
		        case 4: { Iitem3 = 0x3B; break; }
		        case 5: { Iitem3 = 0x3D; break; }
		        case 6: { Iitem3 = 0x42; break; }
				case 7: { Iitem3 = 0x44; break; }
				case 8: { Iitem3 = 0x45; break; }
				case 9: { Iitem3 = 0x47; break; }
				case 10: { Iitem3 = 0x7F; break; }
				case 11: { Iitem3 = 0x80; break; }
				case 12: { Iitem3 = 0x85; break; }
				case 13: { Iitem3 = 0x86; break; }
				case 14: { Iitem3 = 0xAF; break; }
				case 15: { Iitem3 = 0xB2; break; }
				default: { Iitem3 = 0xFF; break; }
				}
		     if (e.getSource() == item4)
		     switch (item4.getSelectedIndex()) 
             {
				case 0: { Iitem4 = 0x07; break; }
		        case 1: { Iitem4 = 0x36; break; }
		        case 2: { Iitem4 = 0x37; break; }
		        case 3: { Iitem4 = 0x3A; break; }
		        case 4: { Iitem4 = 0x3B; break; }
		        case 5: { Iitem4 = 0x3D; break; }
		        case 6: { Iitem4 = 0x42; break; }
				case 7: { Iitem4 = 0x44; break; }
				case 8: { Iitem4 = 0x45; break; }
				case 9: { Iitem4 = 0x47; break; }
				case 10: { Iitem4 = 0x7F; break; }
				case 11: { Iitem4 = 0x80; break; }
				case 12: { Iitem4 = 0x85; break; }
				case 13: { Iitem4 = 0x86; break; }
				case 14: { Iitem4 = 0xAF; break; }
				case 15: { Iitem4 = 0xB2; break; }
				default: { Iitem4 = 0xFF; break; }
				}
		     if (e.getSource() == item5)
		     switch (item5.getSelectedIndex()) 
             {
				case 0: { Iitem5 = 0x07; break; }
		        case 1: { Iitem5 = 0x36; break; }
		        case 2: { Iitem5 = 0x37; break; }
		        case 3: { Iitem5 = 0x3A; break; }
		        case 4: { Iitem5 = 0x3B; break; }
		        case 5: { Iitem5 = 0x3D; break; }
		        case 6: { Iitem5 = 0x42; break; }
				case 7: { Iitem5 = 0x44; break; }
				case 8: { Iitem5 = 0x45; break; }
				case 9: { Iitem5 = 0x47; break; }
				case 10: { Iitem5 = 0x7F; break; }
				case 11: { Iitem5 = 0x80; break; }
				case 12: { Iitem5 = 0x85; break; }
				case 13: { Iitem5 = 0x86; break; }
				case 14: { Iitem5 = 0xAF; break; }
				case 15: { Iitem5 = 0xB2; break; }
				default: { Iitem5 = 0xFF; break; }
				}
		     if (e.getSource() == item6)
		     switch (item6.getSelectedIndex()) 
             {
				case 0: { Iitem6 = 0x07; break; }
		        case 1: { Iitem6 = 0x36; break; }
		        case 2: { Iitem6 = 0x37; break; }
		        case 3: { Iitem6 = 0x3A; break; }
		        case 4: { Iitem6 = 0x3B; break; }
		        case 5: { Iitem6 = 0x3D; break; }
		        case 6: { Iitem6 = 0x42; break; }
				case 7: { Iitem6 = 0x44; break; }
				case 8: { Iitem6 = 0x45; break; }
				case 9: { Iitem6 = 0x47; break; }
				case 10: { Iitem6 = 0x7F; break; }
				case 11: { Iitem6 = 0x80; break; }
				case 12: { Iitem6 = 0x85; break; }
				case 13: { Iitem6 = 0x86; break; }
				case 14: { Iitem6 = 0xAF; break; }
				case 15: { Iitem6 = 0xB2; break; }
				default: { Iitem6 = 0xFF; break; }
				}
		     if (e.getSource() == item7)
		     switch (item7.getSelectedIndex()) 
             {
				case 0: { Iitem7 = 0x07; break; }
		        case 1: { Iitem7 = 0x36; break; }
		        case 2: { Iitem7 = 0x37; break; }
		        case 3: { Iitem7 = 0x3A; break; }
		        case 4: { Iitem7 = 0x3B; break; }
		        case 5: { Iitem7 = 0x3D; break; }
		        case 6: { Iitem7 = 0x42; break; }
				case 7: { Iitem7 = 0x44; break; }
				case 8: { Iitem7 = 0x45; break; }
				case 9: { Iitem7 = 0x47; break; }
				case 10: { Iitem7 = 0x7F; break; }
				case 11: { Iitem7 = 0x80; break; }
				case 12: { Iitem7 = 0x85; break; }
				case 13: { Iitem7 = 0x86; break; }
				case 14: { Iitem7 = 0xAF; break; }
				case 15: { Iitem7 = 0xB2; break; }
				default: { Iitem7 = 0xFF; break; }
				}
		     if (e.getSource() == item8)
		     switch (item8.getSelectedIndex()) 
             {
				case 0: { Iitem8 = 0x07; break; }
		        case 1: { Iitem8 = 0x36; break; }
		        case 2: { Iitem8 = 0x37; break; }
		        case 3: { Iitem8 = 0x3A; break; }
		        case 4: { Iitem8= 0x3B; break; }
		        case 5: { Iitem8 = 0x3D; break; }
		        case 6: { Iitem8= 0x42; break; }
				case 7: { Iitem8 = 0x44; break; }
				case 8: { Iitem8 = 0x45; break; }
				case 9: { Iitem8 = 0x47; break; }
				case 10: { Iitem8 = 0x7F; break; }
				case 11: { Iitem8 = 0x80; break; }
				case 12: { Iitem8 = 0x85; break; }
				case 13: { Iitem8 = 0x86; break; }
				case 14: { Iitem8 = 0xAF; break; }
				case 15: { Iitem8 = 0xB2; break; }
				default: { Iitem8 = 0xFF; break; }
				}
		     if (e.getSource() == item9)
		     switch (item9.getSelectedIndex()) 
             {
				case 0: { Iitem9 = 0x07; break; }
		        case 1: { Iitem9 = 0x36; break; }
		        case 2: { Iitem9 = 0x37; break; }
		        case 3: { Iitem9 = 0x3A; break; }
		        case 4: { Iitem9 = 0x3B; break; }
		        case 5: { Iitem9 = 0x3D; break; }
		        case 6: { Iitem9 = 0x42; break; }
				case 7: { Iitem9 = 0x44; break; }
				case 8: { Iitem9 = 0x45; break; }
				case 9: { Iitem9 = 0x47; break; }
				case 10: { Iitem9 = 0x7F; break; }
				case 11: { Iitem9 = 0x80; break; }
				case 12: { Iitem9 = 0x85; break; }
				case 13: { Iitem9 = 0x86; break; }
				case 14: { Iitem9 = 0xAF; break; }
				case 15: { Iitem9 = 0xB2; break; }
				default: { Iitem9 = 0xFF; break; }
				}
		     if (e.getSource() == item10)
		     switch (item10.getSelectedIndex()) 
             {
				case 0: { Iitem10 = 0x07; break; }
		        case 1: { Iitem10 = 0x36; break; }
		        case 2: { Iitem10 = 0x37; break; }
		        case 3: { Iitem10 = 0x3A; break; }
		        case 4: { Iitem10 = 0x3B; break; }
		        case 5: { Iitem10 = 0x3D; break; }
		        case 6: { Iitem10 = 0x42; break; }
				case 7: { Iitem10 = 0x44; break; }
				case 8: { Iitem10 = 0x45; break; }
				case 9: { Iitem10 = 0x47; break; }
				case 10: { Iitem10 = 0x7F; break; }
				case 11: { Iitem10 = 0x80; break; }
				case 12: { Iitem10 = 0x85; break; }
				case 13: { Iitem10 = 0x86; break; }
				case 14: { Iitem10 = 0xAF; break; }
				case 15: { Iitem10 = 0xB2; break; }
				default: { Iitem10 = 0xFF; break; }
				}
		     if (e.getSource() == item11)
		     switch (item11.getSelectedIndex()) 
             {
				case 0: { Iitem11 = 0x07; break; }
		        case 1: { Iitem11 = 0x36; break; }
		        case 2: { Iitem11 = 0x37; break; }
		        case 3: { Iitem11 = 0x3A; break; }
		        case 4: { Iitem11 = 0x3B; break; }
		        case 5: { Iitem11 = 0x3D; break; }
		        case 6: { Iitem11 = 0x42; break; }
				case 7: { Iitem11 = 0x44; break; }
				case 8: { Iitem11 = 0x45; break; }
				case 9: { Iitem11 = 0x47; break; }
				case 10: { Iitem11 = 0x7F; break; }
				case 11: { Iitem11 = 0x80; break; }
				case 12: { Iitem11 = 0x85; break; }
				case 13: { Iitem11 = 0x86; break; }
				case 14: { Iitem11 = 0xAF; break; }
				case 15: { Iitem11 = 0xB2; break; }
				default: { Iitem11 = 0xFF; break; }
				}
		     if (e.getSource() == item12)
		     switch (item12.getSelectedIndex()) 
             {
				case 0: { Iitem12 = 0x07; break; }
		        case 1: { Iitem12 = 0x36; break; }
		        case 2: { Iitem12 = 0x37; break; }
		        case 3: { Iitem12 = 0x3A; break; }
		        case 4: { Iitem12 = 0x3B; break; }
		        case 5: { Iitem12 = 0x3D; break; }
		        case 6: { Iitem12 = 0x42; break; }
				case 7: { Iitem12 = 0x44; break; }
				case 8: { Iitem12 = 0x45; break; }
				case 9: { Iitem12 = 0x47; break; }
				case 10: { Iitem12 = 0x7F; break; }
				case 11: { Iitem12 = 0x80; break; }
				case 12: { Iitem12 = 0x85; break; }
				case 13: { Iitem12 = 0x86; break; }
				case 14: { Iitem12 = 0xAF; break; }
				case 15: { Iitem12 = 0xB2; break; }
				default: { Iitem12 = 0xFF; break; }
				}
		     if (e.getSource() == item13)
		     switch (item13.getSelectedIndex()) 
             {
				case 0: { Iitem13 = 0x07; break; }
		        case 1: { Iitem13 = 0x36; break; }
		        case 2: { Iitem13 = 0x37; break; }
		        case 3: { Iitem13 = 0x3A; break; }
		        case 4: { Iitem13 = 0x3B; break; }
		        case 5: { Iitem13 = 0x3D; break; }
		        case 6: { Iitem13 = 0x42; break; }
				case 7: { Iitem13 = 0x44; break; }
				case 8: { Iitem13 = 0x45; break; }
				case 9: { Iitem13 = 0x47; break; }
				case 10: { Iitem13 = 0x7F; break; }
				case 11: { Iitem13 = 0x80; break; }
				case 12: { Iitem13 = 0x85; break; }
				case 13: { Iitem13 = 0x86; break; }
				case 14: { Iitem13 = 0xAF; break; }
				case 15: { Iitem13 = 0xB2; break; }
				default: { Iitem13 = 0xFF; break; }
				}
		     if (e.getSource() == item14)
		     switch (item14.getSelectedIndex()) 
             {
				case 0: { Iitem14 = 0x07; break; }
		        case 1: { Iitem14 = 0x36; break; }
		        case 2: { Iitem14 = 0x37; break; }
		        case 3: { Iitem14 = 0x3A; break; }
		        case 4: { Iitem14 = 0x3B; break; }
		        case 5: { Iitem14 = 0x3D; break; }
		        case 6: { Iitem14 = 0x42; break; }
				case 7: { Iitem14 = 0x44; break; }
				case 8: { Iitem14 = 0x45; break; }
				case 9: { Iitem14 = 0x47; break; }
				case 10: { Iitem14 = 0x7F; break; }
				case 11: { Iitem14 = 0x80; break; }
				case 12: { Iitem14 = 0x85; break; }
				case 13: { Iitem14 = 0x86; break; }
				case 14: { Iitem14 = 0xAF; break; }
				case 15: { Iitem14 = 0xB2; break; }
				default: { Iitem14 = 0xFF; break; }
				}
		     if (e.getSource() == item15)
		     switch (item15.getSelectedIndex()) 
             {
				case 0: { Iitem15 = 0x07; break; }
		        case 1: { Iitem15 = 0x36; break; }
		        case 2: { Iitem15 = 0x37; break; }
		        case 3: { Iitem15 = 0x3A; break; }
		        case 4: { Iitem15 = 0x3B; break; }
		        case 5: { Iitem15 = 0x3D; break; }
		        case 6: { Iitem15 = 0x42; break; }
				case 7: { Iitem15 = 0x44; break; }
				case 8: { Iitem15 = 0x45; break; }
				case 9: { Iitem15 = 0x47; break; }
				case 10: { Iitem15 = 0x7F; break; }
				case 11: { Iitem15 = 0x80; break; }
				case 12: { Iitem15 = 0x85; break; }
				case 13: { Iitem15 = 0x86; break; }
				case 14: { Iitem15 = 0xAF; break; }
				case 15: { Iitem15 = 0xB2; break; }
				default: { Iitem15 = 0xFF; break; }
				}
		     if (e.getSource() == item16)
		     switch (item16.getSelectedIndex()) 
             {
				case 0: { Iitem16 = 0x07; break; }
		        case 1: { Iitem16 = 0x36; break; }
		        case 2: { Iitem16 = 0x37; break; }
		        case 3: { Iitem16 = 0x3A; break; }
		        case 4: { Iitem16 = 0x3B; break; }
		        case 5: { Iitem16 = 0x3D; break; }
		        case 6: { Iitem16 = 0x42; break; }
				case 7: { Iitem16 = 0x44; break; }
				case 8: { Iitem16 = 0x45; break; }
				case 9: { Iitem16 = 0x47; break; }
				case 10: { Iitem16 = 0x7F; break; }
				case 11: { Iitem16 = 0x80; break; }
				case 12: { Iitem16 = 0x85; break; }
				case 13: { Iitem16 = 0x86; break; }
				case 14: { Iitem16 = 0xAF; break; }
				case 15: { Iitem16 = 0xB2; break; }
				default: { Iitem16 = 0xFF; break; }
				}
		   }
          }

      private class SaveAction implements ActionListener
         {
           public void actionPerformed(ActionEvent e)
             {
               // Saves before disposing. dispose does not fire windowClosing, so this path writes
               // only once. A failed save leaves the window open.
               if (saveData())
			     dispose();
             }
         }

	  /**
	   * Closes the file along with the window.
	   */
	  public void dispose()
	    {
		  super.dispose();
		  try
		     {
			  pokefile.close();
		     }
		   catch(Exception e)
		     {
			   System.out.println("Error");
			   System.out.println(e.getMessage());
		     }
	    }


	public static void main( String[] args ) 
	  {		   
		 try
          {
           // "rw" opens the file for reading and writing and creates it if it is missing; the
           // relative name resolves against the working directory. A newly created empty file
           // makes loadData fail at its first read.
		   // The frame shows itself from its constructor. The file stays open while the frame
		   // exists, and disposing the frame closes it.
		   new KeyFrame(new RandomAccessFile("poke.sna","rw"));
		  }
		 catch(Exception e)
		   {
			System.out.println("Error");
			System.out.println(e.getMessage());
		   }
		}
}
