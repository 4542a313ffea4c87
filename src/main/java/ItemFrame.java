/*
 * Edits an item count and twenty item slots stored at a fixed byte offset in a file, through a
 * Swing window. The constructor builds a twelve-row grid and fills a shared table of 255 names. It
 * then makes one combo per slot from that table, and loadData reads the bytes into the combos and
 * text fields. Slot ids live in the Iitem fields: loadData sets them first, and ChangeItem updates
 * one on each later selection. Quantities and the count stay in the text fields until saveData
 * parses them. Clicking Close or closing the window calls saveData, and only a successful save
 * leads to dispose, which also closes the file.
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

//item editor
public class ItemFrame extends JFrame {

  /**
   * The file is supplied open by the caller and kept for the frame's lifetime. It is read once
   * during construction and written back, at the same fixed offset, when the window is closed by
   * either route, and closed with the window.
   */
  private RandomAccessFile pokefile;

  private Container c;

  /**
   * Twelve panels stacked by the grid: row0 holds the count, row n (1 to 10) holds slots 2n-1 and
   * 2n, so row 3 shows slots 5 and 6, and row11 holds the button.
   */
  private JPanel row0 = new JPanel();
  private JPanel row1 = new JPanel();
  private JPanel row2 = new JPanel();
  private JPanel row3 = new JPanel();
  private JPanel row4 = new JPanel();
  private JPanel row5 = new JPanel();
  private JPanel row6 = new JPanel();
  private JPanel row7 = new JPanel();
  private JPanel row8 = new JPanel();
  private JPanel row9 = new JPanel();
  private JPanel row10 = new JPanel();
  private JPanel row11 = new JPanel();

  /**
   * Labelled Close, but its listener writes the data before the window goes away.
   */
  private JButton saveButton = new JButton("Close");

  /**
   * Twelve rows in one column with 5 pixel gaps, matching the twelve panels added to the content
   * pane.
   */
  private GridLayout grid = new GridLayout(12, 1, 5, 5);
  private FlowLayout flow = new FlowLayout();
  private FlowLayout flowc = new FlowLayout();



  private JLabel itemnumLabel = new JLabel("Number of Items: ");
  /**
   * The 2 sets the visible width in columns and does not limit input; the 0 to 255 range of the
   * count is checked only when saving.
   */
  private JTextField itemnumField = new JTextField(2);

  private JLabel item1Label = new JLabel("Item 1: ");
  private JLabel item1nLabel = new JLabel("#: ");
  /**
   * Built in the constructor rather than here, because its entries come from items, which
   * loadItems fills only after field initialisation.
   */
  private JComboBox item1;
  private JTextField item1Field = new JTextField(2);

  private JLabel item2Label = new JLabel("Item 2: ");
  private JLabel item2nLabel = new JLabel("#: ");
  private JComboBox item2;
  private JTextField item2Field = new JTextField(2);

  private JLabel item3Label = new JLabel("Item 3: ");
  private JLabel item3nLabel = new JLabel("#: ");
  private JComboBox item3;
  private JTextField item3Field = new JTextField(2);

  private JLabel item4Label = new JLabel("Item 4: ");
  private JLabel item4nLabel = new JLabel("#: ");
  private JComboBox item4;
  private JTextField item4Field = new JTextField(2);

  private JLabel item5Label = new JLabel("Item 5: ");
  private JLabel item5nLabel = new JLabel("#: ");
  private JComboBox item5;
  private JTextField item5Field = new JTextField(2);

  private JLabel item6Label = new JLabel("Item 6: ");
  private JLabel item6nLabel = new JLabel("#: ");
  private JComboBox item6;
  private JTextField item6Field = new JTextField(2);

  private JLabel item7Label = new JLabel("Item 7: ");
  private JLabel item7nLabel = new JLabel("#: ");
  private JComboBox item7;
  private JTextField item7Field = new JTextField(2);

  private JLabel item8Label = new JLabel("Item 8: ");
  private JLabel item8nLabel = new JLabel("#: ");
  private JComboBox item8;
  private JTextField item8Field = new JTextField(2);

  private JLabel item9Label = new JLabel("Item 9: ");
  private JLabel item9nLabel = new JLabel("#: ");
  private JComboBox item9;
  private JTextField item9Field = new JTextField(2);

  private JLabel item10Label = new JLabel("Item 10: ");
  private JLabel item10nLabel = new JLabel("#: ");
  private JComboBox item10;
  private JTextField item10Field = new JTextField(2);

  private JLabel item11Label = new JLabel("Item 11: ");
  private JLabel item11nLabel = new JLabel("#: ");
  private JComboBox item11;
  private JTextField item11Field = new JTextField(2);

  private JLabel item12Label = new JLabel("Item 12: ");
  private JLabel item12nLabel = new JLabel("#: ");
  private JComboBox item12;
  private JTextField item12Field = new JTextField(2);

  private JLabel item13Label = new JLabel("Item 13: ");
  private JLabel item13nLabel = new JLabel("#: ");
  private JComboBox item13;
  private JTextField item13Field = new JTextField(2);

  private JLabel item14Label = new JLabel("Item 14: ");
  private JLabel item14nLabel = new JLabel("#: ");
  private JComboBox item14;
  private JTextField item14Field = new JTextField(2);

  private JLabel item15Label = new JLabel("Item 15: ");
  private JLabel item15nLabel = new JLabel("#: ");
  private JComboBox item15;
  private JTextField item15Field = new JTextField(2);

  private JLabel item16Label = new JLabel("Item 16: ");
  private JLabel item16nLabel = new JLabel("#: ");
  private JComboBox item16;
  private JTextField item16Field = new JTextField(2);

  private JLabel item17Label = new JLabel("Item 17: ");
  private JLabel item17nLabel = new JLabel("#: ");
  private JComboBox item17;
  private JTextField item17Field = new JTextField(2);

  private JLabel item18Label = new JLabel("Item 18: ");
  private JLabel item18nLabel = new JLabel("#: ");
  private JComboBox item18;
  private JTextField item18Field = new JTextField(2);

  private JLabel item19Label = new JLabel("Item 19: ");
  private JLabel item19nLabel = new JLabel("#: ");
  private JComboBox item19;
  private JTextField item19Field = new JTextField(2);

  private JLabel item20Label = new JLabel("Item 20: ");
  private JLabel item20nLabel = new JLabel("#: ");
  private JComboBox item20;
  private JTextField item20Field = new JTextField(2);


  /**
   * Count as read from the file or parsed for writing; between those two points it is not kept in
   * step with itemnumField.
   */
  private int itemnum;
  /**
   * One item id per slot: id n is shown at combo index n - 1, so a selection from -1 to 254 gives
   * ids 0 to 255, all of which fit in one byte.
   */
  private int Iitem1, Iitem2, Iitem3, Iitem4, Iitem5;
  private int Iitem6, Iitem7, Iitem8, Iitem9, Iitem10;
  private int Iitem11, Iitem12, Iitem13, Iitem14, Iitem15;
  private int Iitem16, Iitem17, Iitem18, Iitem19, Iitem20;
  /**
   * Quantity per slot, set from the file on load and from the text fields on save; typing in a
   * field does not reach these until saveData runs.
   */
  private int Iitem1num, Iitem2num, Iitem3num, Iitem4num, Iitem5num;
  private int Iitem6num, Iitem7num, Iitem8num, Iitem9num, Iitem10num;
  private int Iitem11num, Iitem12num, Iitem13num, Iitem14num, Iitem15num;
  private int Iitem16num, Iitem17num, Iitem18num, Iitem19num, Iitem20num;

  /**
   * Names by combo index; 255 entries so that the highest unsigned byte, 255, maps to index 254,
   * the last entry.
   */
  private String items[] = new String[255];

  int data1 = 0;

  /**
   * Order matters here: names before combos, combos before loadData, loadData before the
   * listeners, and the window is shown last.
   */
  public ItemFrame(RandomAccessFile pokefile) {
    super("Pokemon Gold Editor: Item Editor");
    try {
      // If this look and feel cannot be found or used, setLookAndFeel throws, the message is
      // printed and the current look stays.
      UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
      SwingUtilities.updateComponentTreeUI(this);
    } catch (Exception e) {
      System.out.println("Error in Look and Feel");
    }


    // Must be set before loadData, which reads through it.
    this.pokefile = pokefile;
    c = getContentPane();
    c.setLayout(grid);

    // flow is one instance shared by all ten item rows, so this alignment applies to every one of
    // them.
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
    row9.setLayout(flow);
    row10.setLayout(flow);
    row11.setLayout(flowc);

    // Adding order is the top-to-bottom order of the grid.
    c.add(row0);
    c.add(row1);
    c.add(row2);
    c.add(row3);
    c.add(row4);
    c.add(row5);
    c.add(row6);
    c.add(row7);
    c.add(row8);
    c.add(row9);
    c.add(row10);
    c.add(row11);

    // Must run before the combos are built, since each JComboBox takes its entries from items when
    // constructed.
    loadItems();

    // Every slot gets its own combo over the same names, so combo index i means the same item in
    // all twenty slots.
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
    item17 = new JComboBox(items);
    item18 = new JComboBox(items);
    item19 = new JComboBox(items);
    item20 = new JComboBox(items);

    // The two bottom-row combos show three rows at a time in their popup instead of the default
    // eight.
    item19.setMaximumRowCount(3);
    item20.setMaximumRowCount(3);

    row0.add(itemnumLabel);
    row0.add(itemnumField);

    // Each item row holds label, combo, "#:" label and quantity field for two slots, with a label
    // of spaces between the pairs.
    row1.add(item1Label);
    row1.add(item1);
    row1.add(item1nLabel);
    row1.add(item1Field);
    row1.add(new JLabel("                 "));
    row1.add(item2Label);
    row1.add(item2);
    row1.add(item2nLabel);
    row1.add(item2Field);

    row2.add(item3Label);
    row2.add(item3);
    row2.add(item3nLabel);
    row2.add(item3Field);
    row2.add(new JLabel("                 "));
    row2.add(item4Label);
    row2.add(item4);
    row2.add(item4nLabel);
    row2.add(item4Field);

    row3.add(item5Label);
    row3.add(item5);
    row3.add(item5nLabel);
    row3.add(item5Field);
    row3.add(new JLabel("                 "));
    row3.add(item6Label);
    row3.add(item6);
    row3.add(item6nLabel);
    row3.add(item6Field);

    row4.add(item7Label);
    row4.add(item7);
    row4.add(item7nLabel);
    row4.add(item7Field);
    row4.add(new JLabel("                 "));
    row4.add(item8Label);
    row4.add(item8);
    row4.add(item8nLabel);
    row4.add(item8Field);

    row5.add(item9Label);
    row5.add(item9);
    row5.add(item9nLabel);
    row5.add(item9Field);
    row5.add(new JLabel("                 "));
    row5.add(item10Label);
    row5.add(item10);
    row5.add(item10nLabel);
    row5.add(item10Field);

    row6.add(item11Label);
    row6.add(item11);
    row6.add(item11nLabel);
    row6.add(item11Field);
    row6.add(new JLabel("                "));
    row6.add(item12Label);
    row6.add(item12);
    row6.add(item12nLabel);
    row6.add(item12Field);

    row7.add(item13Label);
    row7.add(item13);
    row7.add(item13nLabel);
    row7.add(item13Field);
    row7.add(new JLabel("                "));
    row7.add(item14Label);
    row7.add(item14);
    row7.add(item14nLabel);
    row7.add(item14Field);

    row8.add(item15Label);
    row8.add(item15);
    row8.add(item15nLabel);
    row8.add(item15Field);
    row8.add(new JLabel("                "));
    row8.add(item16Label);
    row8.add(item16);
    row8.add(item16nLabel);
    row8.add(item16Field);

    row9.add(item17Label);
    row9.add(item17);
    row9.add(item17nLabel);
    row9.add(item17Field);
    row9.add(new JLabel("                "));
    row9.add(item18Label);
    row9.add(item18);
    row9.add(item18nLabel);
    row9.add(item18Field);

    row10.add(item19Label);
    row10.add(item19);
    row10.add(item19nLabel);
    row10.add(item19Field);
    row10.add(new JLabel("                "));
    row10.add(item20Label);
    row10.add(item20);
    row10.add(item20nLabel);
    row10.add(item20Field);

    // Centered by flowc, alone in the last grid row.
    row11.add(saveButton);

    saveButton.addActionListener(new SaveAction());

    // Closing from the window frame also saves, and disposes the window once saved. The Close
    // button calls dispose, which fires windowClosed rather than windowClosing, so that path saves
    // only once.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(
      new WindowAdapter() {
        // With DO_NOTHING_ON_CLOSE, a failed save leaves the window open after saveData shows its
        // error, so the user can fix the field.
        public void windowClosing(WindowEvent event) {
          if (saveData())
            dispose();
        }
      }
    );

    // Runs before the listeners are attached, so the ids it reads stay as read, also where a
    // name such as "N/A" is listed more than once and the combo reports its first entry.
    loadData();

    // Every combo gets its own listener, and each listener sets the id of its own combo only.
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
    item17.addItemListener(new ChangeItem());
    item18.addItemListener(new ChangeItem());
    item19.addItemListener(new ChangeItem());
    item20.addItemListener(new ChangeItem());
    // Fixed size; the grid divides the height evenly among the twelve rows.
    setSize(600, 500);
    // Makes the frame visible, so callers only need to construct it.
    show();
  }


  /**
   * Entry i is shown for item id i + 1; for example, a stored id 1 selects index 0. Names may
   * repeat, such as "N/A" and the empty strings near the end.
   */
  public void loadItems() {
    items[0] = "Master Ball";
    items[1] = "Ultra Ball";
    items[2] = "Bright Powder";
    items[3] = "Great Ball";
    items[4] = "Poke Ball";
    items[5] = "N/A";
    items[6] = "Bicycle";
    items[7] = "Moon Stone";
    items[8] = "Antidote";
    items[9] = "Burn heal";
    items[10] = "Ice heal";
    items[11] = "Awakening";
    items[12] = "Paralyze heal";
    items[13] = "Full Restore";
    items[14] = "Max Potion";
    items[15] = "Hyper Potion";
    items[16] = "Super Potion";
    items[17] = "Potion";
    items[18] = "Escape Rope";
    items[19] = "Repel";
    items[20] = "Max Elixir";
    items[21] = "Fire Stone";
    items[22] = "Thunder Stone";
    items[23] = "Water Stone";
    items[24] = "N/A";
    items[25] = "HP Up";
    items[26] = "Protein";
    items[27] = "Iron";
    items[28] = "Carbos";
    items[29] = "Lucky Punch";
    items[30] = "Calcium";
    items[31] = "Rare Candy";
    items[32] = "X Accuracy";
    items[33] = "Leaf Stone";
    items[34] = "Metal Powder";
    items[35] = "Nugget";
    items[36] = "PokeDoll";
    items[37] = "Full Heal";
    items[38] = "Revive";
    items[39] = "Max Revive";
    items[40] = "Guard Spec.";
    items[41] = "Super Repel";
    items[42] = "Max Repel";
    items[43] = "Dire Hit";
    items[44] = "N/A";
    items[45] = "Fresh Water";
    items[46] = "Soda Pop";
    items[47] = "Lemonade";
    items[48] = "X - Attack";
    items[49] = "N/A";
    items[50] = "X - Defend";
    items[51] = "X - Speed";
    items[52] = "X - Special";
    items[53] = "Coin Case";
    items[54] = "Item Finder";
    items[55] = "N/A";
    items[56] = "Exp. Share";
    items[57] = "Old Rod";
    items[58] = "Good Rod";
    items[59] = "Silver Leaf";
    items[60] = "Super Rod";
    items[61] = "PP UP";
    items[62] = "Ether";
    items[63] = "Max Ether";
    items[64] = "Elixer";
    items[65] = "Red Scale";
    items[66] = "Secret Potion";
    items[67] = "S.S.Aqua Ticket";
    items[68] = "Mystery Egg";
    items[69] = "N/A";
    items[70] = "Silver Wing";
    items[71] = "MooMoo Milk";
    items[72] = "Quick Claw";
    items[73] = "Poison Cure Berry";
    items[74] = "Gold Leaf";
    items[75] = "Soft Sand";
    items[76] = "Sharp Beak";
    items[77] = "Paralyze Cure Berry";
    items[78] = "Burnt Berry";
    items[79] = "Ice Berry";
    items[80] = "Poison Barb";
    items[81] = "King's Rock";
    items[82] = "Bitter Berry";
    items[83] = "Mint Berry";
    items[84] = "Red Apricorn";
    items[85] = "Tiny Mushroom";
    items[86] = "Big Mushroom";
    items[87] = "Silver Powder";
    items[88] = "Blue Apricorn";
    items[89] = "N/A";
    items[90] = "Amulet Coin";
    items[91] = "Yellow Apricorn";
    items[92] = "Green Apricorn";
    items[93] = "Cleanse Tag";
    items[94] = "Mystic Water";
    items[95] = "Twisted Spoon";
    items[96] = "White Apricorn";
    items[97] = "Black Belt";
    items[98] = "Black Apricorn";
    items[99] = "N/A";
    items[100] = "Pink Apricorn";
    items[101] = "Black Glasses";
    items[102] = "Slowpoke Tail";
    items[103] = "Pink Bow";
    items[104] = "Stick";
    items[105] = "Smoke Ball";
    items[106] = "Never - Melt Ice";
    items[107] = "Magnet";
    items[108] = "Miracle Berry";
    items[109] = "Pearl";
    items[110] = "Big Pearl";
    items[111] = "EverStone";
    items[112] = "Spell Tag";
    items[113] = "Rage Candy Bar";
    items[114] = "N/A";
    items[115] = "N/A";
    items[116] = "Miracle seed";
    items[117] = "Thick Club";
    items[118] = "Focus Band";
    items[119] = "N/A";
    items[120] = "Energy Powder";
    items[121] = "Energy Root";
    items[122] = "Heal Powder";
    items[123] = "Revival Herb";
    items[124] = "Hard Stone";
    items[125] = "Lucky Egg";
    items[126] = "Card Key";
    items[127] = "Machine Part";
    items[128] = "N/A";
    items[129] = "Lost Item";
    items[130] = "Star Dust";
    items[131] = "Star Piece";
    items[132] = "Basement key";
    items[133] = "Pass";
    items[134] = "N/A";
    items[135] = "N/A";
    items[136] = "N/A";
    items[137] = "Charcoal";
    items[138] = "Berry Juice";
    items[139] = "Scope Lens";
    items[140] = "N/A";
    items[141] = "N/A";
    items[142] = "Metal Coat";
    items[143] = "Dragon Fang";
    items[144] = "N/A";
    items[145] = "LeftOvers";
    items[146] = "N/A";
    items[147] = "N/A";
    items[148] = "N/A";
    items[149] = "Mystery Berry";
    items[150] = "Dragon scale";
    items[151] = "Berserk Gene";
    items[152] = "N/A";
    items[153] = "N/A";
    items[154] = "N/A";
    items[155] = "Sacred Ash";
    items[156] = "Heavy Ball";
    items[157] = "Flower Mail";
    items[158] = "Level Ball";
    items[159] = "Lure Ball";
    items[160] = "Fast Ball";
    items[161] = "N/A";
    items[162] = "Light Ball";
    items[163] = "Friend Ball";
    items[164] = "Moon Ball";
    items[165] = "Love Ball";
    items[166] = "Normal Box";
    items[167] = "Gorgeous Box";
    items[168] = "Sun Stone";
    items[169] = "Polkadot Bow";
    items[170] = "N/A";
    items[171] = "Up - Grade";
    items[172] = "Berry";
    items[173] = "Gold Berry";
    items[174] = "Squirt Bottle";
    items[175] = "N/A";
    items[176] = "Park Ball";
    items[177] = "Rainbow Wing";
    items[178] = "N/A";
    items[179] = "Brick Piece";
    items[180] = "Surf Mail";
    items[181] = "Lite Blue Mail";
    items[182] = "Portrait Mail";
    items[183] = "Lovely Mail";
    items[184] = "Eon Mail";
    items[185] = "Morph Mail";
    items[186] = "Blue Sky Mail";
    items[187] = "Music Mail";
    items[188] = "Mirage Mail";
    items[189] = "N/A";
    // From here the list holds TM names, then HM names from index 242, then the empty entries and
    // "Nothing" at 254.
    items[190] = "TM 1 - Dynamic Punch";
    items[191] = "TM 2 - Headbutt";
    items[192] = "TM 3 - Curse";
    items[193] = "TM 4 - Rollout";
    items[194] = "TM 4 - Rollout";
    items[195] = "TM 5 - Roar";
    items[196] = "TM 6 - Toxic";
    items[197] = "TM 7 - Zap Cannon";
    items[198] = "TM 8 - Rock Smash";
    items[199] = "TM 9 - Psych Up";
    items[200] = "TM 10 - Hidden Power";
    items[201] = "TM 11 - Sunny Day";
    items[202] = "TM 12 - Sweet Scent";
    items[203] = "TM 13 - Snore";
    items[204] = "TM 14 - Blizzard";
    items[205] = "TM 15 - Hyper Beam";
    items[206] = "TM 16 - Icy Wind";
    items[207] = "TM 17 - Protect";
    items[208] = "TM 18 - Rain Dance";
    items[209] = "TM 19 - Giga Drain";
    items[210] = "TM 20 - Endure";
    items[211] = "TM 21 - Frustration";
    items[212] = "TM 22 - Solar Beam";
    items[213] = "TM 23 - Iron Tail";
    items[214] = "TM 24 - Dragon Breath";
    items[215] = "TM 25 - Thunder";
    items[216] = "TM 26 - Earthquake";
    items[217] = "TM 27 - Return";
    items[218] = "TM 28 - Dig";
    items[219] = "TM 28 - Dig";
    items[220] = "TM 29 - Psychic";
    items[221] = "TM 30 - Shadow Ball";
    items[222] = "TM 31 - Mud - Slap";
    items[223] = "TM 32 - Double Team";
    items[224] = "TM 33 - Ice Punch";
    items[225] = "TM 34 - Swagger";
    items[226] = "TM 35 - Sleep Talk";
    items[227] = "TM 36 - Sludge Bomb";
    items[228] = "TM 37 - Sand Storm";
    items[229] = "TM 38 - Fire Blast";
    items[230] = "TM 39 - Swift";
    items[231] = "TM 40 - Defense Curl";
    items[232] = "TM 41 - Thunder Punch";
    items[233] = "TM 42 - Dream Eater";
    items[234] = "TM 43 - Detect";
    items[235] = "TM 44 - Rest";
    items[236] = "TM 45 - Attract";
    items[237] = "TM 46 - Thief";
    items[238] = "TM 47 - Steel Wing";
    items[239] = "TM 48 - Fire Punch";
    items[240] = "TM 49 - Fury Cutter";
    items[241] = "TM 50 - Nightmare";
    items[242] = "HM 1 - Cut";
    items[243] = "HM 2 - Fly";
    items[244] = "HM 3 - Surf";
    items[245] = "HM 4 - Strength";
    items[246] = "HM 5 - Flash";
    items[247] = "HM 6 - Whirlpool";
    items[248] = "HM 7 - Waterfall";
    items[249] = "";
    items[250] = "";
    items[251] = "";
    items[252] = "";
    items[253] = "";
    items[254] = "Nothing";
  }

  /**
   * Reads 41 bytes, from 75660 to 75700, leaving the 255 marker at 75701 unread. Slots are filled
   * in order 1 to 20, so a failure partway leaves the later slots as the constructor built them.
   */
  public void loadData() {
    try {
      // item count, then (item id, quantity) pairs; combo index is item id - 1
      pokefile.seek(75660);
      // readUnsignedByte yields 0 to 255, so every value read can later be written back by
      // writeByte unchanged.
      itemnum = pokefile.readUnsignedByte();
      // Shown as decimal text; it is parsed back only when saving.
      itemnumField.setText(Integer.toString(itemnum));

      // The id is stored directly here, because no listener is attached yet.
      Iitem1 = pokefile.readUnsignedByte();
      // A stored 0 gives index -1, which clears the selection, and is kept as id 0. A stored 255
      // gives index 254, "Nothing".
      item1.setSelectedIndex(Iitem1 - 1);
      // Quantity byte, 0 to 255, shown in the slot's text field, for example 99 as "99".
      Iitem1num = pokefile.readUnsignedByte();
      item1Field.setText(Integer.toString(Iitem1num));

      // Each later slot repeats the same read, select and fill steps. Each read advances the
      // pointer one byte, so slot n's id sits at 75660 + 2n - 1 and its quantity at 75660 + 2n;
      // slot 20 uses 75699 and 75700.
      Iitem2 = pokefile.readUnsignedByte();
      item2.setSelectedIndex(Iitem2 - 1);
      Iitem2num = pokefile.readUnsignedByte();
      item2Field.setText(Integer.toString(Iitem2num));

      Iitem3 = pokefile.readUnsignedByte();
      item3.setSelectedIndex(Iitem3 - 1);
      Iitem3num = pokefile.readUnsignedByte();
      item3Field.setText(Integer.toString(Iitem3num));

      Iitem4 = pokefile.readUnsignedByte();
      item4.setSelectedIndex(Iitem4 - 1);
      Iitem4num = pokefile.readUnsignedByte();
      item4Field.setText(Integer.toString(Iitem4num));

      Iitem5 = pokefile.readUnsignedByte();
      item5.setSelectedIndex(Iitem5 - 1);
      Iitem5num = pokefile.readUnsignedByte();
      item5Field.setText(Integer.toString(Iitem5num));

      Iitem6 = pokefile.readUnsignedByte();
      item6.setSelectedIndex(Iitem6 - 1);
      Iitem6num = pokefile.readUnsignedByte();
      item6Field.setText(Integer.toString(Iitem6num));

      Iitem7 = pokefile.readUnsignedByte();
      item7.setSelectedIndex(Iitem7 - 1);
      Iitem7num = pokefile.readUnsignedByte();
      item7Field.setText(Integer.toString(Iitem7num));

      Iitem8 = pokefile.readUnsignedByte();
      item8.setSelectedIndex(Iitem8 - 1);
      Iitem8num = pokefile.readUnsignedByte();
      item8Field.setText(Integer.toString(Iitem8num));

      Iitem9 = pokefile.readUnsignedByte();
      item9.setSelectedIndex(Iitem9 - 1);
      Iitem9num = pokefile.readUnsignedByte();
      item9Field.setText(Integer.toString(Iitem9num));

      Iitem10 = pokefile.readUnsignedByte();
      item10.setSelectedIndex(Iitem10 - 1);
      Iitem10num = pokefile.readUnsignedByte();
      item10Field.setText(Integer.toString(Iitem10num));


      Iitem11 = pokefile.readUnsignedByte();
      item11.setSelectedIndex(Iitem11 - 1);
      Iitem11num = pokefile.readUnsignedByte();
      item11Field.setText(Integer.toString(Iitem11num));

      Iitem12 = pokefile.readUnsignedByte();
      item12.setSelectedIndex(Iitem12 - 1);
      Iitem12num = pokefile.readUnsignedByte();
      item12Field.setText(Integer.toString(Iitem12num));

      Iitem13 = pokefile.readUnsignedByte();
      item13.setSelectedIndex(Iitem13 - 1);
      Iitem13num = pokefile.readUnsignedByte();
      item13Field.setText(Integer.toString(Iitem13num));

      Iitem14 = pokefile.readUnsignedByte();
      item14.setSelectedIndex(Iitem14 - 1);
      Iitem14num = pokefile.readUnsignedByte();
      item14Field.setText(Integer.toString(Iitem14num));

      Iitem15 = pokefile.readUnsignedByte();
      item15.setSelectedIndex(Iitem15 - 1);
      Iitem15num = pokefile.readUnsignedByte();
      item15Field.setText(Integer.toString(Iitem15num));

      Iitem16 = pokefile.readUnsignedByte();
      item16.setSelectedIndex(Iitem16 - 1);
      Iitem16num = pokefile.readUnsignedByte();
      item16Field.setText(Integer.toString(Iitem16num));

      Iitem17 = pokefile.readUnsignedByte();
      item17.setSelectedIndex(Iitem17 - 1);
      Iitem17num = pokefile.readUnsignedByte();
      item17Field.setText(Integer.toString(Iitem17num));

      Iitem18 = pokefile.readUnsignedByte();
      item18.setSelectedIndex(Iitem18 - 1);
      Iitem18num = pokefile.readUnsignedByte();
      item18Field.setText(Integer.toString(Iitem18num));

      Iitem19 = pokefile.readUnsignedByte();
      item19.setSelectedIndex(Iitem19 - 1);
      Iitem19num = pokefile.readUnsignedByte();
      item19Field.setText(Integer.toString(Iitem19num));

      Iitem20 = pokefile.readUnsignedByte();
      item20.setSelectedIndex(Iitem20 - 1);
      Iitem20num = pokefile.readUnsignedByte();
      item20Field.setText(Integer.toString(Iitem20num));
    }
    catch (Exception e) {
      // Any read error lands here, including EOFException when the file is shorter than 75701
      // bytes. Id fields of slots not yet read stay 0.
      System.out.println("Error loading file.");
      System.out.println(e.getMessage());
    }


  }


  /**
   * Writes 42 bytes in place: the count at 75660, twenty (id, quantity) pairs at 75661 to 75700,
   * and a 255 marker at 75701. Ids come from the Iitem fields kept by ChangeItem. Quantities and
   * the count are parsed from the text fields at this point, before any byte is written. Returns
   * true when saved, or shows an error and returns false.
   */
  public boolean saveData() {
    try {
      // Integer.parseInt throws NumberFormatException on empty text, letters or surrounding
      // spaces, so "12 " or "" ends the save here.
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
      Iitem13num = Integer.parseInt(item13Field.getText());
      Iitem14num = Integer.parseInt(item14Field.getText());
      Iitem15num = Integer.parseInt(item15Field.getText());
      Iitem16num = Integer.parseInt(item16Field.getText());
      Iitem17num = Integer.parseInt(item17Field.getText());
      Iitem18num = Integer.parseInt(item18Field.getText());
      Iitem19num = Integer.parseInt(item19Field.getText());
      Iitem20num = Integer.parseInt(item20Field.getText());
      // writeByte keeps only the low eight bits, so a count or quantity outside 0 to 255 is
      // refused here rather than stored as another number.
      if (((itemnum | Iitem1num | Iitem2num | Iitem3num | Iitem4num | Iitem5num | Iitem6num
          | Iitem7num | Iitem8num | Iitem9num | Iitem10num | Iitem11num | Iitem12num | Iitem13num
          | Iitem14num | Iitem15num | Iitem16num | Iitem17num | Iitem18num | Iitem19num
          | Iitem20num) & ~0xFF) != 0)
        throw new NumberFormatException("Count or quantity out of range");
      // Ids need no range check, since loadData and ChangeItem only ever store values from 0 to
      // 255.
      pokefile.seek(75660);
      // writeByte stores the low eight bits, which for a value from 0 to 255 is the value itself.
      pokefile.writeByte(itemnum);
      // Pairs go out in slot order, id then quantity, the same layout loadData reads.
      pokefile.writeByte(Iitem1);
      pokefile.writeByte(Iitem1num);
      pokefile.writeByte(Iitem2);
      pokefile.writeByte(Iitem2num);
      pokefile.writeByte(Iitem3);
      pokefile.writeByte(Iitem3num);
      pokefile.writeByte(Iitem4);
      pokefile.writeByte(Iitem4num);
      pokefile.writeByte(Iitem5);
      pokefile.writeByte(Iitem5num);
      pokefile.writeByte(Iitem6);
      pokefile.writeByte(Iitem6num);
      pokefile.writeByte(Iitem7);
      pokefile.writeByte(Iitem7num);
      pokefile.writeByte(Iitem8);
      pokefile.writeByte(Iitem8num);
      pokefile.writeByte(Iitem9);
      pokefile.writeByte(Iitem9num);
      pokefile.writeByte(Iitem10);
      pokefile.writeByte(Iitem10num);
      pokefile.writeByte(Iitem11);
      pokefile.writeByte(Iitem11num);
      pokefile.writeByte(Iitem12);
      pokefile.writeByte(Iitem12num);
      pokefile.writeByte(Iitem13);
      pokefile.writeByte(Iitem13num);
      pokefile.writeByte(Iitem14);
      pokefile.writeByte(Iitem14num);
      pokefile.writeByte(Iitem15);
      pokefile.writeByte(Iitem15num);
      pokefile.writeByte(Iitem16);
      pokefile.writeByte(Iitem16num);
      pokefile.writeByte(Iitem17);
      pokefile.writeByte(Iitem17num);
      pokefile.writeByte(Iitem18);
      pokefile.writeByte(Iitem18num);
      pokefile.writeByte(Iitem19);
      pokefile.writeByte(Iitem19num);
      pokefile.writeByte(Iitem20);
      pokefile.writeByte(Iitem20num);
      // end-of-list marker
      pokefile.writeByte(255);
      // True tells both callers to dispose the window, which also closes the file.
      return true;
    }
    catch (Exception e) {
      // An empty, non-numeric or out-of-range field throws before the seek, so the block is left
      // as it was on disk.
      System.out.println("Error");
      System.out.println(e.getMessage());
      // With a null parent the dialog has no owning window, so it is not tied to this frame.
      JOptionPane.showMessageDialog(null, "Error saving Item Frame", "Error", JOptionPane.ERROR_MESSAGE);
      // False keeps both callers from disposing, so the user can correct the field and try again.
      return false;
    }
  }

  /**
   * Reads the selection of the combo that fired only, so the other slots keep their ids. A cleared
   * combo (index -1) yields id 0.
   */
  private class ChangeItem implements ItemListener {
    /**
     * A change fires a DESELECTED event for the old choice and a SELECTED one for the new. Both
     * read the combo's current index, so the id ends at the new choice either way.
     */
    public void itemStateChanged(ItemEvent event) {
      // Object identity picks the slot, and only one branch can match. For a name listed more than
      // once, the combo reports the first position holding it; choosing either "TM 28 - Dig" entry
      // gives index 218 and id 219.
      if (event.getSource() == item1)
        Iitem1 = item1.getSelectedIndex() + 1;
      if (event.getSource() == item2)
        Iitem2 = item2.getSelectedIndex() + 1;
      if (event.getSource() == item3)
        Iitem3 = item3.getSelectedIndex() + 1;
      if (event.getSource() == item4)
        Iitem4 = item4.getSelectedIndex() + 1;
      if (event.getSource() == item5)
        Iitem5 = item5.getSelectedIndex() + 1;
      if (event.getSource() == item6)
        Iitem6 = item6.getSelectedIndex() + 1;
      if (event.getSource() == item7)
        Iitem7 = item7.getSelectedIndex() + 1;
      if (event.getSource() == item8)
        Iitem8 = item8.getSelectedIndex() + 1;
      if (event.getSource() == item9)
        Iitem9 = item9.getSelectedIndex() + 1;
      if (event.getSource() == item10)
        Iitem10 = item10.getSelectedIndex() + 1;
      if (event.getSource() == item11)
        Iitem11 = item11.getSelectedIndex() + 1;
      if (event.getSource() == item12)
        Iitem12 = item12.getSelectedIndex() + 1;
      if (event.getSource() == item13)
        Iitem13 = item13.getSelectedIndex() + 1;
      if (event.getSource() == item14)
        Iitem14 = item14.getSelectedIndex() + 1;
      if (event.getSource() == item15)
        Iitem15 = item15.getSelectedIndex() + 1;
      if (event.getSource() == item16)
        Iitem16 = item16.getSelectedIndex() + 1;
      if (event.getSource() == item17)
        Iitem17 = item17.getSelectedIndex() + 1;
      if (event.getSource() == item18)
        Iitem18 = item18.getSelectedIndex() + 1;
      if (event.getSource() == item19)
        Iitem19 = item19.getSelectedIndex() + 1;
      if (event.getSource() == item20)
        Iitem20 = item20.getSelectedIndex() + 1;
    }
  }

  /**
   * Saves and then disposes. A failed save leaves the window open.
   */
  private class SaveAction implements ActionListener {
    /**
     * Runs on a click of the Close button.
     */
    public void actionPerformed(ActionEvent event) {
      if (saveData())
        dispose();
    }
  }

  /**
   * Closes the file along with the window.
   */
  public void dispose() {
    // The window is released first, then the file is closed, and a close failure is only printed.
    super.dispose();
    try {
      // Once closed, any later saveData call would fail at the seek and show its error dialog.
      pokefile.close();
    }
    catch (Exception e) {
      System.out.println("Error");
      System.out.println(e.getMessage());
    }
  }

  /**
   * Opens poke.sna in the working directory for reading and writing and hands it to the frame,
   * which keeps it and closes it on dispose.
   */
  public static void main(String[] args) {
    try {
      // Mode "rw" creates the file if it is missing. An empty file makes loadData stop at the
      // first read, leaving the defaults in place. The constructor shows the frame itself.
      new ItemFrame(new RandomAccessFile("poke.sna", "rw"));
    } catch (Exception e) {
      // Reached when the file cannot be opened in rw mode, such as a read-only file; the frame is
      // then never built.
      System.out.println("Error");
      System.out.println(e.getMessage());
    }
  }
}
