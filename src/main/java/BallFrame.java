/*
 * Edits a fixed block of bytes in a file passed in by the caller, through a Swing window. At
 * offset 75729 the block holds a count byte followed by twelve pairs of an item id and a quantity.
 * loadData reads them into the Iitem fields and the form, ChangeItem keeps each id in step with
 * its combo box, and saveData writes the count, the twelve pairs and a final byte of 255 back to
 * the same place. In each box, index i stands for id i + 1. The constructor must fill the names
 * before it builds the boxes, and load the data before it attaches listeners. A successful save on
 * either close path ends in dispose, which also closes the file.
 */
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

public class BallFrame extends JFrame
{
	/**
	 * Opened by the caller and owned by this frame from then on. Every read and write seeks to the
	 * same offset, and dispose closes it, so the frame cannot be reused after it closes.
	 */
	private RandomAccessFile pokefile;
	private Container c;
	private JPanel row0 = new JPanel();
	private JPanel row1 = new JPanel();
	private JPanel row2 = new JPanel();
	private JPanel row3 = new JPanel();
	private JPanel row4 = new JPanel();
	private JPanel row5 = new JPanel();
	private JPanel row6 = new JPanel();
	private JPanel row11 = new JPanel();
	/**
	 * Labelled Close, but pressing it saves first, through SaveAction.
	 */
	private JButton saveButton = new JButton ("Close");
	/**
	 * Eight rows in one column with 5 pixel gaps, one for each panel added below: the count, six
	 * rows of two items each, and the button.
	 */
	private GridLayout grid = new GridLayout(8,1,5,5);
	/**
	 * Left-aligned layout for the six item rows; flowc centres the count row and the button row.
	 */
	private FlowLayout flow= new FlowLayout();
	private FlowLayout flowc= new FlowLayout();
	
	private JLabel itemnumLabel = new JLabel("Number of Items: ");
	/**
	 * The column count 2 only sets the preferred width, so longer text can still be typed;
	 * saveData is what limits the value.
	 */
	private JTextField itemnumField = new JTextField(2);
	private JLabel item1Label = new JLabel("Item 1: ");
	private JLabel item1nLabel = new JLabel("#: ");
	/**
	 * Null until the constructor builds it from items, which is why the names are filled and the
	 * boxes created before loadData selects anything.
	 */
	private JComboBox item1 ;
	private JTextField item1Field = new JTextField(2);
	private JLabel item2Label = new JLabel("Item 2: ");
	private JLabel item2nLabel = new JLabel("#: ");
	private JComboBox item2 ;
	private JTextField item2Field = new JTextField(2);
	private JLabel item3Label = new JLabel("Item 3: ");
	private JLabel item3nLabel = new JLabel("#: ");
	private JComboBox item3 ;
	private JTextField item3Field = new JTextField(2);
	private JLabel item4Label = new JLabel("Item 4: ");
	private JLabel item4nLabel = new JLabel("#: ");
	private JComboBox item4 ;
	private JTextField item4Field = new JTextField(2);
	private JLabel item5Label = new JLabel("Item 5: ");
	private JLabel item5nLabel = new JLabel("#: ");
	private JComboBox item5 ;
	private JTextField item5Field = new JTextField(2);
	private JLabel item6Label = new JLabel("Item 6: ");
	private JLabel item6nLabel = new JLabel("#: ");
	private JComboBox item6 ;
	private JTextField item6Field = new JTextField(2);
	private JLabel item7Label = new JLabel("Item 7: ");
	private JLabel item7nLabel = new JLabel("#: ");
	private JComboBox item7 ;
	private JTextField item7Field = new JTextField(2);
	private JLabel item8Label = new JLabel("Item 8: ");
	private JLabel item8nLabel = new JLabel("#: ");
	private JComboBox item8 ;
	private JTextField item8Field = new JTextField(2);
	private JLabel item9Label = new JLabel("Item 9: ");
	private JLabel item9nLabel = new JLabel("#: ");
	private JComboBox item9 ;
	private JTextField item9Field = new JTextField(2);
	private JLabel item10Label = new JLabel("Item 10: ");
	private JLabel item10nLabel = new JLabel("#: ");
	private JComboBox item10 ;
	private JTextField item10Field = new JTextField(2);
	private JLabel item11Label = new JLabel("Item 11: ");
	private JLabel item11nLabel = new JLabel("#: ");
	private JComboBox item11 ;
	private JTextField item11Field = new JTextField(2);
	private JLabel item12Label = new JLabel("Item 12: ");
	private JLabel item12nLabel = new JLabel("#: ");
	private JComboBox item12 ;
	private JTextField item12Field = new JTextField(2);
	
	
	/**
	 * Count byte as shown in its field. It is written as typed and does not limit how many pairs
	 * are handled; all twelve are always read and written.
	 */
	private int itemnum;
	/**
	 * Item ids, each one more than the selected index of its box. Id 0 means no selection, and id
	 * 255 maps to the last entry.
	 */
	private int Iitem1,Iitem2,Iitem3,Iitem4,Iitem5,Iitem6,Iitem7,Iitem8,Iitem9,Iitem10,Iitem11,Iitem12;
    /**
     * Quantities, filled from the file on load and from the text fields on save.
     */
    private int Iitem1num,Iitem2num,Iitem3num,Iitem4num,Iitem5num,Iitem6num,Iitem7num,Iitem8num,Iitem9num,Iitem10num,Iitem11num,Iitem12num;
	

	
	
	/**
	 * Names for ids 1 to 255 at indexes 0 to 254. One array backs all twelve boxes, so each box
	 * shows the same list in the same order.
	 */
	private String [] items = new String[255];
	int data1 = 0;
	
	public BallFrame(RandomAccessFile p)
	{
	
	super("Pokemon Gold Editor: PokeBall Editor");
		try{
			// The class name is looked up at run time. Where it is not available, the exception
			// lands in the catch below and the default look stays, with only a console message.
			UIManager.setLookAndFeel(
			"com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
			SwingUtilities.updateComponentTreeUI(this); 
      }catch(Exception e){
		System.out.println("Error in Look and Feel");
      }
      // Kept for loadData, saveData and dispose, which all use it after the constructor returns.
      pokefile = p;
      c= getContentPane();
      c.setLayout( grid );
      flow.setAlignment( FlowLayout.LEFT );
      flowc.setAlignment( FlowLayout.CENTER );
      row0.setLayout(flowc);
      row1.setLayout(flow);
      row2.setLayout(flow);
      row3.setLayout(flow);
      row4.setLayout(flow);
      row5.setLayout(flow);
      row6.setLayout(flow);
      row11.setLayout(flowc);
      
 
      c.add(row0);
      c.add(row1);
      c.add(row2);
      c.add(row3);
      c.add(row4);
      c.add(row5);
      c.add(row6);
      c.add(row11);
      
      // Must run before the boxes are built, since each box takes its entries from the array at
      // that point; before this call every slot is null.
      loadItems();
      item1= new JComboBox (items);
      item2= new JComboBox (items);
      item3= new JComboBox (items);
      item4= new JComboBox (items);
      item5= new JComboBox (items);
      item6= new JComboBox (items);
      item7= new JComboBox (items);
      item8= new JComboBox (items);
      item9= new JComboBox (items);
      item10= new JComboBox (items);
      item11= new JComboBox (items);
      item12= new JComboBox (items);
      
      // Rows are filled in order: row0 gets the count, row1 to row6 each take two items side by
      // side, and row11 takes the button.
      row0.add( itemnumLabel );
      row0.add( itemnumField);
      row1.add( item1Label );
      row1.add( item1 );
      row1.add( item1nLabel );
      row1.add( item1Field );
      // Blank label used only as a gap between the left and right pair of a row.
      row1.add( new JLabel ("                 ") );
      row1.add( item2Label );
      row1.add( item2 );
      row1.add( item2nLabel );
      row1.add( item2Field );
      row2.add( item3Label );
      row2.add( item3 );
      row2.add( item3nLabel );
      row2.add( item3Field );
      row2.add( new JLabel ("                 ") );
      row2.add( item4Label );
      row2.add( item4 );
      row2.add( item4nLabel );
      row2.add( item4Field );
      row3.add( item5Label );
      row3.add( item5 );
      row3.add( item5nLabel );
      row3.add( item5Field );
      row3.add( new JLabel ("                 ") );
      row3.add( item6Label );
      row3.add( item6 );
      row3.add( item6nLabel );
      row3.add( item6Field );
      row4.add( item7Label );
      row4.add( item7 );
      row4.add( item7nLabel );
      row4.add( item7Field );
      row4.add( new JLabel ("                 ") );
      row4.add( item8Label );
      row4.add( item8 );
      row4.add( item8nLabel );
      row4.add( item8Field );
      row5.add( item9Label );
      row5.add( item9 );
      row5.add( item9nLabel );
      row5.add( item9Field );
      row5.add( new JLabel ("                 ") );
      row5.add( item10Label );
      row5.add( item10 );
      row5.add( item10nLabel );
      row5.add( item10Field );
        row6.add( item11Label );
      row6.add( item11 );
      row6.add( item11nLabel );
      row6.add( item11Field );
      row6.add( new JLabel ("                ") );
      row6.add( item12Label );
      row6.add( item12 );
      row6.add( item12nLabel );
      row6.add( item12Field);
      
      row11.add( saveButton ); 
      // The only listener on the button; it saves and then closes.
      saveButton.addActionListener( new SaveAction() );
      // Without this, the default close would hide the frame even when saveData fails; here
      // windowClosing alone decides.
      setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );
      addWindowListener
         (
            new WindowAdapter()
            {
               // Closing the window saves too, so edits are written even when the Close button is
               // not used. The button calls dispose, which does not fire windowClosing, so each
               // path saves once. A failed save leaves the window open.
               public void windowClosing( WindowEvent e )
               {
                  if (saveData())
                     dispose();
               }
            }
         );
         // This runs before the listeners are attached, so the Iitem fields that saveData writes
         // keep the ids as read, also where a name such as "N/A" is listed more than once and the
         // box reports its first entry.
         loadData();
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
      // Sizing and showing come last, after the data is loaded, so the window first appears with
      // the file's values.
      setSize (600,400);
      show();
      }
    /**
     * Fills items with 255 fixed names. Several entries repeat, such as "N/A" and two TM lines, so
     * a name alone does not identify an id; only its index does.
     */
    public void loadItems()
    {
    	items[0]="Master Ball";
    	items[1]="Ultra Ball";
    	items[2]="Bright Powder";
    	items[3]="Great Ball";
    	items[4]="Poke Ball";
    	items[5]="N/A";
    	items[6]="Bicycle";
    	items[7]="Moon Stone";
    	items[8]="Antidote";
    	items[9]="Burn heal";
    	items[10]="Ice heal";
    	items[11]="Awakening";
    	items[12]="Paralyze heal";
    	items[13]="Full Restore";
    	items[14]="Max Potion";
    	items[15]="Hyper Potion";
    	items[16]="Super Potion";
    	items[17]="Potion";
    	items[18]="Escape Rope";
    	items[19]="Repel";
    	items[20]="Max Elixir";
    	items[21]="Fire Stone";
    	items[22]="Thunder Stone";
    	items[23]="Water Stone";
    	items[24]="N/A";
    	items[25]="HP Up";
    	items[26]="Protein";
    	items[27]="Iron";
    	items[28]="Carbos";
    	items[29]="Lucky Punch";
    	items[30]="Calcium";
    	items[31]="Rare Candy";
    	items[32]="X Accuracy";
    	items[33]="Leaf Stone";
    	items[34]="Metal Powder";
    	items[35]="Nugget";
    	items[36]="PokeDoll";
    	items[37]="Full Heal";
    	items[38]="Revive";
    	items[39]="Max Revive";
    	items[40]="Guard Spec.";
    	items[41]="Super Repel";
    	items[42]="Max Repel";
    	items[43]="Dire Hit";
    	items[44]="N/A";
    	items[45]="Fresh Water";
    	items[46]="Soda Pop";
    	items[47]="Lemonade";
    	items[48]="X - Attack";
    	items[49]="N/A";
    	items[50]="X - Defend";
    	items[51]="X - Speed";
    	items[52]="X - Special";
    	items[53]="Coin Case";
    	items[54]="Item Finder";
    	items[55]="N/A";
    	items[56]="Exp. Share";
    	items[57]="Old Rod";
    	items[58]="Good Rod";
    	items[59]="Silver Leaf";
    	items[60]="Super Rod";
    	items[61]="PP UP";
    	items[62]="Ether";
    	items[63]="Max Ether";
    	items[64]="Elixer";
    	items[65]="Red Scale";
    	items[66]="Secret Potion";
    	items[67]="S.S.Aqua Ticket";
    	items[68]="Mystery Egg";
    	items[69]="N/A";
    	items[70]="Silver Wing";
    	items[71]="MooMoo Milk";
    	items[72]="Quick Claw";
    	items[73]="Poison Cure Berry";
    	items[74]="Gold Leaf";
    	items[75]="Soft Sand";
    	items[76]="Sharp Beak";
    	items[77]="Paralyze Cure Berry";
    	items[78]="Burnt Berry";
    	items[79]="Ice Berry";
    	items[80]="Poison Barb";
    	items[81]="King's Rock";
    	items[82]="Bitter Berry";
    	items[83]="Mint Berry";
    	items[84]="Red Apricorn";
    	items[85]="Tiny Mushroom";
    	items[86]="Big Mushroom";
    	items[87]="Silver Powder";
    	items[88]="Blue Apricorn";
    	items[89]="N/A";
    	items[90]="Amulet Coin";
    	items[91]="Yellow Apricorn";
    	items[92]="Green Apricorn";
    	items[93]="Cleanse Tag";
    	items[94]="Mystic Water";
    	items[95]="Twisted Spoon";
    	items[96]="White Apricorn";
    	items[97]="Black Belt";
    	items[98]="Black Apricorn";
    	items[99]="N/A";
    	items[100]="Pink Apricorn";
    	items[101]="Black Glasses";
    	items[102]="Slowpoke Tail";
    	items[103]="Pink Bow";
    	items[104]="Stick";
    	items[105]="Smoke Ball";
    	items[106]="Never - Melt Ice";
    	items[107]="Magnet";
    	items[108]="Miracle Berry";
    	items[109]="Pearl";
    	items[110]="Big Pearl";
    	items[111]="EverStone";
    	items[112]="Spell Tag";
    	items[113]="Rage Candy Bar";
    	items[114]="N/A";
    	items[115]="N/A";
    	items[116]="Miracle seed";
    	items[117]="Thick Club";
    	items[118]="Focus Band";
    	items[119]="N/A";
    	items[120]="Energy Powder";
    	items[121]="Energy Root";
    	items[122]="Heal Powder";
    	items[123]="Revival Herb";
    	items[124]="Hard Stone";
    	items[125]="Lucky Egg";
    	items[126]="Card Key";
    	items[127]="Machine Part";
    	items[128]="N/A";
    	items[129]="Lost Item";
    	items[130]="Star Dust";
    	items[131]="Star Piece";
    	items[132]="Basement key";
    	items[133]="Pass";
    	items[134]="N/A";
    	items[135]="N/A";
    	items[136]="N/A";
    	items[137]="Charcoal";
    	items[138]="Berry Juice";
    	items[139]="Scope Lens";
    	items[140]="N/A";
    	items[141]="N/A";
    	items[142]="Metal Coat";
    	items[143]="Dragon Fang";
    	items[144]="N/A";
    	items[145]="LeftOvers";
    	items[146]="N/A";
    	items[147]="N/A";
    	items[148]="N/A";
    	items[149]="Mystery Berry";
    	items[150]="Dragon scale";
    	items[151]="Berserk Gene";
    	items[152]="N/A";
    	items[153]="N/A";
    	items[154]="N/A";
    	items[155]="Sacred Ash";
    	items[156]="Heavy Ball";
    	items[157]="Flower Mail";
    	items[158]="Level Ball";
    	items[159]="Lure Ball";
    	items[160]="Fast Ball";
    	items[161]="N/A";
    	items[162]="Light Ball";
    	items[163]="Friend Ball";
    	items[164]="Moon Ball";
    	items[165]="Love Ball";
    	items[166]="Normal Box";
    	items[167]="Gorgeous Box";
    	items[168]="Sun Stone";
    	items[169]="Polkadot Bow";
    	items[170]="N/A";
    	items[171]="Up - Grade";
    	items[172]="Berry";
    	items[173]="Gold Berry";
    	items[174]="Squirt Bottle";
    	items[175]="N/A";
    	items[176]="Park Ball";
    	items[177]="Rainbow Wing";
    	items[178]="N/A";
    	items[179]="Brick Piece";
    	items[180]="Surf Mail";
    	items[181]="Lite Blue Mail";
    	items[182]="Portrait Mail";
    	items[183]="Lovely Mail";
    	items[184]="Eon Mail";
    	items[185]="Morph Mail";
    	items[186]="Blue Sky Mail";
    	items[187]="Music Mail";
    	items[188]="Mirage Mail";
    	items[189]="N/A";
    	items[190]="TM 1 - Dynamic Punch";
    	items[191]="TM 2 - Headbutt";
    	items[192]="TM 3 - Curse";
    	items[193]="TM 4 - Rollout";
    	items[194]="TM 4 - Rollout";
    	items[195]="TM 5 - Roar";
    	items[196]="TM 6 - Toxic";
    	items[197]="TM 7 - Zap Cannon";
    	items[198]="TM 8 - Rock Smash";
    	items[199]="TM 9 - Psych Up";
    	items[200]="TM 10 - Hidden Power";
    	items[201]="TM 11 - Sunny Day";
    	items[202]="TM 12 - Sweet Scent";
    	items[203]="TM 13 - Snore";
    	items[204]="TM 14 - Blizzard";
    	items[205]="TM 15 - Hyper Beam";
    	items[206]="TM 16 - Icy Wind";
    	items[207]="TM 17 - Protect";
    	items[208]="TM 18 - Rain Dance";
    	items[209]="TM 19 - Giga Drain";
    	items[210]="TM 20 - Endure";
    	items[211]="TM 21 - Frustration";
    	items[212]="TM 22 - Solar Beam";
    	items[213]="TM 23 - Iron Tail";
    	items[214]="TM 24 - Dragon Breath";
    	items[215]="TM 25 - Thunder";
    	items[216]="TM 26 - Earthquake";
    	items[217]="TM 27 - Return";
    	items[218]="TM 28 - Dig";
    	items[219]="TM 28 - Dig";
    	items[220]="TM 29 - Psychic";
    	items[221]="TM 30 - Shadow Ball";
    	items[222]="TM 31 - Mud - Slap";
    	items[223]="TM 32 - Double Team";
    	items[224]="TM 33 - Ice Punch";
    	items[225]="TM 34 - Swagger";
    	items[226]="TM 35 - Sleep Talk";
    	items[227]="TM 36 - Sludge Bomb";
    	items[228]="TM 37 - Sand Storm";
    	items[229]="TM 38 - Fire Blast";
    	items[230]="TM 39 - Swift";
    	items[231]="TM 40 - Defense Curl";
    	items[232]="TM 41 - Thunder Punch";
    	items[233]="TM 42 - Dream Eater";
    	items[234]="TM 43 - Detect";
    	items[235]="TM 44 - Rest";
    	items[236]="TM 45 - Attract";
    	items[237]="TM 46 - Thief";
    	items[238]="TM 47 - Steel Wing";
    	items[239]="TM 48 - Fire Punch";
    	items[240]="TM 49 - Fury Cutter";
    	items[241]="TM 50 - Nightmare";
    	items[242]="HM 1 - Cut";
    	items[243]="HM 2 - Fly";
    	items[244]="HM 3 - Surf";
    	items[245]="HM 4 - Strength";
    	items[246]="HM 5 - Flash";
    	items[247]="HM 6 - Whirlpool";
    	items[248]="HM 7 - Waterfall";
    	items[249]="";
    	items[250]="";
    	items[251]="";
    	items[252]="";
    	items[253]="";
    	items[254]="Nothing";
    
    
    
    }
                  
	/**
	 * Reads 25 bytes in file order: the count, then an id and a quantity for each of the twelve
	 * slots. readUnsignedByte gives 0 to 255, so the index id - 1 always lies between -1 and 254,
	 * inside what setSelectedIndex accepts for 255 entries. For example, a byte of 5 selects index
	 * 4, "Poke Ball", and a byte of 0 selects nothing. If the file ends early, readUnsignedByte
	 * throws and the catch prints the error; slots not yet reached keep empty fields and id 0.
	 */
	public void loadData()
	{
		try
		{
			// Same offset saveData seeks to, so the bytes shown are the bytes later overwritten.
			pokefile.seek( 75729);
			itemnum = pokefile.readUnsignedByte();
			itemnumField.setText(Integer.toString (itemnum ));
			Iitem1 = pokefile.readUnsignedByte();
			item1.setSelectedIndex (Iitem1-1);
			Iitem1num = pokefile.readUnsignedByte();
			item1Field.setText(Integer.toString (Iitem1num ));
			Iitem2 = pokefile.readUnsignedByte();
			item2.setSelectedIndex (Iitem2-1);
			Iitem2num = pokefile.readUnsignedByte();
			item2Field.setText(Integer.toString (Iitem2num ));
			Iitem3 = pokefile.readUnsignedByte();
			item3.setSelectedIndex (Iitem3-1);
			Iitem3num = pokefile.readUnsignedByte();
			item3Field.setText(Integer.toString (Iitem3num ));
			Iitem4 = pokefile.readUnsignedByte();
			item4.setSelectedIndex (Iitem4-1);
			Iitem4num = pokefile.readUnsignedByte();
			item4Field.setText(Integer.toString (Iitem4num ));
			Iitem5 = pokefile.readUnsignedByte();
			item5.setSelectedIndex (Iitem5-1);
			Iitem5num = pokefile.readUnsignedByte();
			item5Field.setText(Integer.toString (Iitem5num ));
			Iitem6 = pokefile.readUnsignedByte();
			item6.setSelectedIndex (Iitem6-1);
			Iitem6num = pokefile.readUnsignedByte();
			item6Field.setText(Integer.toString (Iitem6num ));
			Iitem7 = pokefile.readUnsignedByte();
			item7.setSelectedIndex (Iitem7-1);
			Iitem7num = pokefile.readUnsignedByte();
			item7Field.setText(Integer.toString (Iitem7num ));
			Iitem8 = pokefile.readUnsignedByte();
			item8.setSelectedIndex (Iitem8-1);
			Iitem8num = pokefile.readUnsignedByte();
			item8Field.setText(Integer.toString (Iitem8num ));
			Iitem9 = pokefile.readUnsignedByte();
			item9.setSelectedIndex (Iitem9-1);
			Iitem9num = pokefile.readUnsignedByte();
			item9Field.setText(Integer.toString (Iitem9num ));
			Iitem10 = pokefile.readUnsignedByte();
			item10.setSelectedIndex (Iitem10-1);
			Iitem10num = pokefile.readUnsignedByte();
			item10Field.setText(Integer.toString (Iitem10num ));
			Iitem11 = pokefile.readUnsignedByte();
			item11.setSelectedIndex (Iitem11-1);
			Iitem11num = pokefile.readUnsignedByte();
			item11Field.setText(Integer.toString (Iitem11num ));
			Iitem12 = pokefile.readUnsignedByte();
			item12.setSelectedIndex (Iitem12-1);
			Iitem12num = pokefile.readUnsignedByte();
			item12Field.setText(Integer.toString (Iitem12num ));
			
		}
		catch (Exception e)
		{
			// A partial load is not undone, and the window still opens with whatever was read.
			System.out.println("Error loading file."); 
			System.out.println(e.getMessage());
		}
	}
	/**
	 * Writes the block back and returns true, or shows an error and returns false.
	 */
	public boolean saveData()
	{
		try
		{
			// A blank or non-numeric field makes parseInt throw here, before any byte is written.
			itemnum = Integer.parseInt(itemnumField.getText()); 
			Iitem1num = Integer.parseInt(item1Field.getText()); 
			Iitem2num = Integer.parseInt(item2Field.getText()); 
			Iitem3num = Integer.parseInt(item3Field.getText()); 
			Iitem4num = Integer.parseInt(item4Field.getText()); 
			Iitem5num = Integer.parseInt(item5Field.getText()); 
			Iitem6num = Integer.parseInt(item6Field.getText()); 
			Iitem7num = Integer.parseInt(item7Field.getText()); 
			Iitem8num = Integer.parseInt(item8Field.getText()); 
			Iitem9num = Integer.parseInt(item9Field.getText()); 
			Iitem10num = Integer.parseInt(item10Field.getText()); 
			Iitem11num = Integer.parseInt(item11Field.getText()); 
			Iitem12num = Integer.parseInt(item12Field.getText()); 
			// writeByte keeps only the low 8 bits, so a count or quantity outside 0 to 255 is
			// refused here rather than stored as another number.
			if (((itemnum | Iitem1num | Iitem2num | Iitem3num | Iitem4num | Iitem5num | Iitem6num
					| Iitem7num | Iitem8num | Iitem9num | Iitem10num | Iitem11num | Iitem12num) & ~0xFF) != 0)
				throw new NumberFormatException("Count or quantity out of range");
			// Reached only after every value passed the check above. For example, a quantity typed
			// as 300 (0x12C) has bit 0x100 set and is refused, as is -1, whose upper bits are all
			// set. From 75729 this writes 26 bytes: the count, the twelve id and quantity pairs
			// (24 bytes), and a byte of 255 at 75754, one past the last byte loadData reads.
			pokefile.seek( 75729);
			
			pokefile.writeByte( itemnum );
			
			// Ids come from the fields ChangeItem keeps, not from the boxes. Each is already 0 to
			// 255, so writeByte stores it unchanged.
			pokefile.writeByte( Iitem1 );
			pokefile.writeByte( Iitem1num );
			pokefile.writeByte( Iitem2 );
			pokefile.writeByte( Iitem2num );
			pokefile.writeByte( Iitem3 );
			pokefile.writeByte( Iitem3num);
			pokefile.writeByte( Iitem4 );
			pokefile.writeByte( Iitem4num );
			pokefile.writeByte( Iitem5 );
			pokefile.writeByte( Iitem5num );
			pokefile.writeByte( Iitem6 );
			pokefile.writeByte( Iitem6num );
			pokefile.writeByte( Iitem7 );
			pokefile.writeByte( Iitem7num );
			pokefile.writeByte( Iitem8 );
			pokefile.writeByte( Iitem8num );
			pokefile.writeByte( Iitem9 );
			pokefile.writeByte( Iitem9num );			
			pokefile.writeByte( Iitem10 );
			pokefile.writeByte( Iitem10num );
			pokefile.writeByte( Iitem11 );
			pokefile.writeByte( Iitem11num );
			pokefile.writeByte( Iitem12 );
			pokefile.writeByte( Iitem12num );
			// Written on every save, whatever was at this position before.
			pokefile.writeByte(255);
			// Returning true lets the caller dispose, which closes the file.
			return true;
 	    }
		catch (Exception e)
		{
			System.out.println("Error");
			System.out.println(e.getMessage());
			// With a null parent the dialog is centred on the screen rather than over this frame.
			// The form keeps the typed values, so the user can correct them and try again.
			JOptionPane.showMessageDialog(null, "Error saving Ball Frame", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
	}

	/**
	 * One instance of this listener is registered on each box. Any instance works for any box,
	 * because each one reads the box that fired.
	 */
	private class ChangeItem implements ItemListener
	{
		/**
		 * When one entry replaces another, a JComboBox fires this twice: once for the entry
		 * deselected and once for the new one. Both calls read the current selection, so the
		 * second stores the same id again. For example, picking "Ultra Ball" at index 1 stores id
		 * 2.
		 */
		public void itemStateChanged( ItemEvent e )
		{
		// A selection change sets only the id of the box that fired, so the other Iitem fields keep
		// theirs. An empty selection (-1) becomes id 0.
		if (e.getSource() == item1)
			Iitem1 = item1.getSelectedIndex()+1;
		// Separate ifs rather than else-if, so each comparison runs, but at most one can match
		// because the sources are distinct boxes.
		if (e.getSource() == item2)
			Iitem2 = item2.getSelectedIndex()+1;
		if (e.getSource() == item3)
			Iitem3 = item3.getSelectedIndex()+1;
		if (e.getSource() == item4)
			Iitem4 = item4.getSelectedIndex()+1;
		if (e.getSource() == item5)
			Iitem5 = item5.getSelectedIndex()+1;
		if (e.getSource() == item6)
			Iitem6 = item6.getSelectedIndex()+1;
		if (e.getSource() == item7)
			Iitem7 = item7.getSelectedIndex()+1;
		if (e.getSource() == item8)
			Iitem8 = item8.getSelectedIndex()+1;
		if (e.getSource() == item9)
			Iitem9 = item9.getSelectedIndex()+1;
		if (e.getSource() == item10)
			Iitem10 = item10.getSelectedIndex()+1;
		if (e.getSource() == item11)
			Iitem11 = item11.getSelectedIndex()+1;
		if (e.getSource() == item12)
			Iitem12 = item12.getSelectedIndex()+1;
		        
		}
	   }
	  
	
	
	
	/**
	 * Registered only on the button, in the constructor.
	 */
	private class SaveAction implements ActionListener
	{
	    public void actionPerformed(ActionEvent e)                
		{
			// The save runs before dispose, while the fields still hold the user's values. A
			// failed save leaves the window open.
			if (saveData())
				dispose();
		}
	}
	
	/**
	 * Closes the file along with the window.
	 */
	public void dispose()
	{
		// The window is released first, so a failure in close below still leaves it gone; that
		// failure is only printed.
		super.dispose();
		try
		{
			// After this, every read or write on pokefile throws, so no save may follow a dispose.
			pokefile.close();
		}
		catch (Exception e)
		{
			System.out.println("Error");
			System.out.println(e.getMessage());
		}
	}
	
	
	/**
	 * Opens "poke.sna" in the working directory for reading and writing; mode "rw" creates the
	 * file when it is missing. With a new empty file, loadData stops at the first read and leaves
	 * every field blank, so saving fails in parseInt until all thirteen fields hold numbers.
	 */
	public static void main(String args[])
	{
		try
		{

			new BallFrame (new RandomAccessFile("poke.sna","rw"));
		}
		catch (Exception e)
		{
			// Only a failure to open the file or to build the frame reaches here. The message is
			// printed and no window opens.
			System.out.println("Error");	
			System.out.println(e.getMessage());
		}
	}
	
	
	
	
	}
