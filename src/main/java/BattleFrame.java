/*
 * Builds a window that shows and edits one record kept at fixed offsets around 0x122C4 in a
 * random-access file, and writes the edits back in place. The constructor fills three name tables,
 * builds combo boxes from them and lays out ten rows. It then calls loadData, which seeks to each
 * offset and reads unsigned bytes and big-endian shorts into text fields and combo selections.
 * Item listeners keep typeData, itemData and the moveNData ints in step with the combo boxes,
 * while the text fields are parsed only when saveData runs. The Close button and the window's
 * close box both call saveData and dispose only if it succeeds, and dispose also closes the file,
 * so the frame owns the RandomAccessFile it is given. The shiny check box works differently: it
 * writes the two ID bytes the moment it changes.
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
import java.io.IOException;
import java.io.RandomAccessFile;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class BattleFrame extends JFrame
{
	/**
	 * One file pointer shared by loadData, saveData and the check box handler, so each group of
	 * reads or writes begins with its own seek. It is closed in dispose and must not be used after
	 * the frame has gone.
	 */
	private RandomAccessFile pokefile;
	/**
	 * Content pane. It uses the ten-row grid, so row2 to row11 stack top to bottom in the order
	 * they are added.
	 */
	private Container c;
	
	//Panels:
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
	 * Labeled Close, but SaveAction runs saveData first and closes only when the save succeeds.
	 */
	private JButton saveButton = new JButton("Close");
						
	/**
	 * Ten rows, one column and 5 pixel gaps both ways. Exactly ten panels are added, so each one
	 * gets one equal-height row.
	 */
	private GridLayout grid = new GridLayout(10,1,5,5);
	/**
	 * Left-aligned layout used by row2 and row3.
	 */
	private FlowLayout flow = new FlowLayout();
	/**
	 * Centered layout used by rows 4 to 11.
	 */
	private FlowLayout flowc = new FlowLayout();
		
	//Editable Items
	private JLabel levelLabel = new JLabel("Level: ");
	/**
	 * Level as text. saveData parses it and writes one byte, so only the low 8 bits are kept.
	 */
	private JTextField levelField = new JTextField(3);
	private String level = "";
	
	private JLabel typeLabel = new JLabel("Type: ");
	private String Stype = "";
	
	private JLabel chpLabel = new JLabel("Current/Max HP: ");
	private JTextField chpField = new JTextField(5);
	private String chp = "";
	private JLabel mhpLabel = new JLabel("/");
	private JTextField mhpField = new JTextField(5);
	private String mhp = "";
	
	private JLabel itemLabel = new JLabel("Item: ");
	private String Sitem = "";
	
	private JLabel pp1Label = new JLabel("PP: ");
	private JTextField pp1Field= new JTextField(5);
	private String pp1 = "";
	private JLabel pp2Label = new JLabel("PP: ");
	private JTextField pp2Field= new JTextField(5);
	private String pp2 = "";
	private JLabel pp3Label = new JLabel("PP: ");
	private JTextField pp3Field= new JTextField(5);
	private String pp3 = "";
	private JLabel pp4Label = new JLabel("PP: ");
	private JTextField pp4Field= new JTextField(5);
	private String pp4 = "";
	
	private JLabel idLabel = new JLabel("ID#: ");
	private JTextField idField = new JTextField(5);
	private String id = "";
		
	/**
	 * Leading spaces widen this label and the special attack label, so those two rows keep their
	 * fields roughly in line.
	 */
	private JLabel attackLabel = new JLabel("       Attack: ");
	private JTextField attackField = new JTextField(5);
	private String attack = "";
	private JLabel defenseLabel = new JLabel("Defense: ");
	private JTextField defenseField = new JTextField(5);
	private String defense = "";
	private JLabel sattackLabel = new JLabel("     Spcl.Atk: ");
	private JTextField sattackField = new JTextField(5);
	private String sattack = "";
	private JLabel sdefenseLabel = new JLabel("Spcl.Def: ");
	private JTextField sdefenseField = new JTextField(5);
	private String sdefense = "";
	private JLabel speedLabel = new JLabel("Speed: ");
	private JTextField speedField = new JTextField(5);
	private String speed = "";
	
	
	/**
	 * Parsed copies of the text fields. saveData fills them all before any byte is written.
	 */
	private int Ichp;
	private int Imhp;
	private int Iid;
	private int Ipp1;
	private int Ipp2;
	private int Ipp3;
	private int Ipp4;
	private int Iattack;
	private int Idefense;
	private int Isattack;
	private int Isdefense;
	private int Ispeed;
	
	//Combo Boxes
	private JComboBox type;
	/**
	 * Stored type id, one more than the type combo index: id 1 is types[0]. ChangeType keeps it
	 * current.
	 */
	private int typeData;
	
	private JComboBox move1;
	/**
	 * Stored move ids equal their combo index, because moves[0] is the entry for an empty slot.
	 * ChangeMove refreshes all four together.
	 */
	private int move1Data;
	private JComboBox move2;
	private int move2Data;
	private JComboBox move3;
	private int move3Data;
	private JComboBox move4;
	private int move4Data;
	private JComboBox item;
	/**
	 * Stored item id, one more than the item combo index.
	 */
	private int itemData;
	
	/**
	 * Filled by loadTypes before the combo box is built: 251 names for ids 1 to 251.
	 */
	private String[] types;
	/**
	 * 252 names for ids 0 to 251, used by all four move combo boxes.
	 */
	private String[] moves;
	/**
	 * Allocated here with 255 slots for ids 1 to 255; loadItems only fills it. Some names repeat,
	 * and that changes the index the item combo reports.
	 */
	private String[] items = new String[255];
	
	//Shiny Item
	private JCheckBox shinycheck = new JCheckBox();
		
	
	/**
	 * Scratch value. It holds each unsigned byte or short while loadData formats it, and the
	 * parsed level while saveData writes.
	 */
	private int data1;
	private char letter;
	
	
	/**
	 * Builds and shows the frame for an already open file and takes ownership of it, since dispose
	 * closes the file. The order of steps matters: name tables before combo boxes, the type, move
	 * and check box listeners before loadData, and the item listener after it.
	 */
	public BattleFrame(RandomAccessFile pokefile)
	{
		super("Pokemon Gold Editor: Battle Pokemon Editor");
		try
		{
			// Field initializers have already built the panels, fields and labels, and none of
			// them is in the frame yet. So this refresh reaches only the frame itself, while the
			// combo boxes and labels created later in the constructor pick up the named look and
			// feel.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
			SwingUtilities.updateComponentTreeUI(this);
		}
		
		catch(Exception e)
		{
			// If the look and feel class cannot be loaded, the default one stays in place and
			// construction goes on.
			System.out.println("Error in Look and Feel");
		}
		this.pokefile = pokefile;
		c = getContentPane();
		c.setLayout(grid);
		flow.setAlignment(FlowLayout.LEFT);
		flowc.setAlignment(FlowLayout.CENTER);
		row2.setLayout(flow);
		row3.setLayout(flow);
		row4.setLayout(flowc);
		row5.setLayout(flowc);
		row6.setLayout(flowc);
		row7.setLayout(flowc);
		row8.setLayout(flowc);
		row9.setLayout(flowc);
		row10.setLayout(flowc);
		row11.setLayout(flowc);
		
		// GridLayout places children top to bottom in the order they are added, so this order is
		// the on-screen row order.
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

		// The combo boxes take their entries from these arrays when they are built, so the arrays
		// must be filled first.
		loadTypes();
		loadMoves();
		loadItems();
		type = new JComboBox(types);
		// Each popup shows five entries at a time and scrolls for the rest.
		type.setMaximumRowCount(5);
		type.addItemListener(new ChangeType());
		move1 = new JComboBox(moves);
		move1.setMaximumRowCount(5);
		// All four move boxes get a ChangeMove, which rereads every box, so a change in any one of
		// them refreshes all four moveNData values.
		move1.addItemListener(new ChangeMove());
		move2 = new JComboBox(moves);
		move2.setMaximumRowCount(5);
		move2.addItemListener(new ChangeMove());
		move3 = new JComboBox(moves);
		move3.setMaximumRowCount(5);
		move3.addItemListener(new ChangeMove());
		move4 = new JComboBox(moves);
		move4.setMaximumRowCount(5);
		move4.addItemListener(new ChangeMove());
		item = new JComboBox(items);
		item.setMaximumRowCount(5);
		
		
		// Registered before loadData, so a shiny record found while loading also ticks the box
		// through this handler.
		CheckBoxHandler handler = new CheckBoxHandler();
		shinycheck.addItemListener(handler);
						
		// Row 2 holds type, level, the shiny box and ID; row 3 holds item and HP.
		row2.add(typeLabel);
		row2.add(type);
		row2.add(levelLabel);
		row2.add(levelField);
		row2.add(new JLabel("Shiny?:"));
		row2.add(shinycheck);
		row2.add(idLabel);
		row2.add(idField);
		
		row3.add(itemLabel);
		row3.add(item);
		row3.add(chpLabel);
		row3.add(chpField);
		row3.add(mhpLabel);
		row3.add(mhpField);
	
		row4.add(new JLabel("Move 1"));
		row4.add(move1);
		// Blank label used as a fixed-width spacer between a move box and its PP field.
		row4.add(new JLabel("                 "));
		row4.add(pp1Label);
		row4.add(pp1Field);
		
		row5.add(new JLabel("Move 2"));
		row5.add(move2);
		row5.add(new JLabel("                 "));
		row5.add(pp2Label);
		row5.add(pp2Field);
		
		row6.add(new JLabel("Move 3"));
		row6.add(move3);
		row6.add(new JLabel("                 "));
		row6.add(pp3Label);
		row6.add(pp3Field);
		
		row7.add(new JLabel("Move 4"));
		row7.add(move4);
		row7.add(new JLabel("                 "));
		
		row7.add(pp4Label);
		row7.add(pp4Field);
		
		// On screen the stats run attack, defense, special attack, special defense, speed. In the
		// file speed comes third, so row order is not byte order.
		row8.add(attackLabel);
		row8.add(attackField);
		row8.add(new JLabel("                 "));
		row8.add(defenseLabel);
		row8.add(defenseField);
		
		row9.add(sattackLabel);
		row9.add(sattackField);
		row9.add(new JLabel("                 "));
		row9.add(sdefenseLabel);
		row9.add(sdefenseField);
		
		row10.add(speedLabel);
		row10.add(speedField);
		
		row11.add(saveButton);
		
		
		// A failed save keeps the window open with the user's edits intact.
		saveButton.addActionListener(new SaveAction());
		
		// With this setting the close box does nothing by itself. Closing goes only through the
		// listener below, which saves, disposes on success and keeps the window open on failure.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter(){
		public void windowClosing(WindowEvent event)
			{
				if(saveData())
					dispose();
			}
		}
	);
	
		// Runs after the type, move and check box listeners are attached, so each setSelectedIndex
		// and setSelected call inside loadData also refreshes the matching data field.
		this.loadData();
		// Attached after the load, so a held item whose name is listed more than once, such as
		// "N/A", keeps the id as read.
		item.addItemListener(new ChangeItem());
		// 450 by 450 pixels, then made visible.
		setSize(450,450);
		show();		
	}
	
	/**
	 * Reads the record into the form. One-byte fields use readUnsignedByte (0 to 255) and two-byte
	 * fields use readUnsignedShort, which reads the high byte first: bytes 0x01 0x2C give 300. An
	 * IOException, including reading past the end of a short file, stops the load at that point
	 * and leaves the remaining controls at their defaults.
	 */
	public void loadData()
	{
		try
		{
			pokefile.seek(0x122D1);
			levelField.setText(Integer.toString(pokefile.readUnsignedByte()));
			
			pokefile.seek(0x122C4);
			typeData = pokefile.readUnsignedByte();
			// The stored id is 1-based, so id 1 selects index 0. An id of 0 gives index -1, which
			// clears the selection. An id above 251 makes setSelectedIndex throw
			// IllegalArgumentException, which the IOException catch below does not handle.
			type.setSelectedIndex(typeData - 1);
			
			// The ID is a big-endian short across 0x122CA and 0x122CB, the same two bytes the
			// shiny test reads at the end.
			pokefile.seek(0x122CA);
			data1 = pokefile.readUnsignedShort();
			id=Integer.toString(data1);
			idField.setText(id);
			
			// Two shorts in a row: current HP at 0x122D4, then max HP at 0x122D6.
			pokefile.seek(0x122D4);
			data1 = pokefile.readUnsignedShort();
			chp = Integer.toString(data1);
			chpField.setText(chp);
			data1 = pokefile.readUnsignedShort();
			mhp = Integer.toString(data1);
			mhpField.setText(mhp);
				
			pokefile.seek(0x122C5);
			itemData = pokefile.readUnsignedByte();
			// Same 1-based rule as the type. An id of 0 clears the selection but still saves as 0,
			// and 255, the largest byte, selects the last entry.
			item.setSelectedIndex(itemData - 1);
					
			// Moves are 0-based. Each read must follow the previous box's setSelectedIndex,
			// because that call fires ChangeMove and sets all four moveNData from the boxes, and
			// boxes not yet loaded still show index 0. For example, loading move1 sets move2Data
			// to 0 until the read just below replaces it with the file's byte.
			pokefile.seek(0x122C6);
			move1Data = pokefile.readUnsignedByte();
			move1.setSelectedIndex(move1Data);
			move2Data = pokefile.readUnsignedByte();
			move2.setSelectedIndex(move2Data);
			move3Data = pokefile.readUnsignedByte();
			move3.setSelectedIndex(move3Data);
			move4Data = pokefile.readUnsignedByte();
			move4.setSelectedIndex(move4Data);

			// Four PP bytes start at 0x122CC, one per move slot, in slot order.
			pokefile.seek(0x122CC);
			data1 = pokefile.readUnsignedByte();
			pp1 = Integer.toString(data1);
			pp1Field.setText(pp1);
			data1 = pokefile.readUnsignedByte();
			pp2 = Integer.toString(data1);
			pp2Field.setText(pp2);
			data1 = pokefile.readUnsignedByte();
			pp3 = Integer.toString(data1);
			pp3Field.setText(pp3);
			data1 = pokefile.readUnsignedByte();
			pp4 = Integer.toString(data1);
			pp4Field.setText(pp4);

			// Five shorts from 0x122D8 in file order: attack, defense, speed, special attack,
			// special defense. saveData writes them in the same order.
			pokefile.seek(0x122D8);
			data1 = pokefile.readUnsignedShort();
			attack = Integer.toString(data1);
			attackField.setText(attack);
			data1 = pokefile.readUnsignedShort();
			defense = Integer.toString(data1);
			defenseField.setText(defense);
			
			data1 = pokefile.readUnsignedShort();
			speed = Integer.toString(data1);
			speedField.setText(speed);
			data1 = pokefile.readUnsignedShort();
			sattack = Integer.toString(data1);
			sattackField.setText(sattack);
			data1 = pokefile.readUnsignedShort();
			sdefense = Integer.toString(data1);
			sdefenseField.setText(sdefense);
			
			//Check to see if Pokemon is Shiny:
			pokefile.seek(0x122CA);
			int b1 = pokefile.readUnsignedByte();
			int b2 = pokefile.readUnsignedByte();
			if((b1 == 234) && (b2 == 170))
				shinycheck.setSelected(true);		
		}
		catch(IOException e)
		{
			System.out.println("Error reading file.");
		}
		
		}
		
	/**
	 * Maps one byte to a display character through the table below. Runs such as 128 to 153 give A
	 * to Z, 160 to 185 give a to z and 246 to 255 give 0 to 9, plus a few punctuation bytes. 96,
	 * 97 and 114 also map to A, B and P, and any byte not listed gives a space.
	 */
	public char translateNumber(int i)
	{
		switch(i)
		{
			case 96:
				return 'A';
			case 97:
				return 'B';
			case 114:
				return 'P';
			case 128:
				return 'A';
			case 129:
				return 'B';
			case 130:
				return 'C';
			case 131:
				return 'D';
			case 132:
				return 'E';
			case 133:
				return 'F';
			case 134:
				return 'G';
			case 135:
				return 'H';
			case 136:
				return 'I';
			case 137:
				return 'J';
			case 138:
				return 'K';
			case 139:
				return 'L';
			case 140:
				return 'M';
			case 141:
				return 'N';
			case 142:
				return 'O';
			case 143:
				return 'P';
			case 144:
				return 'Q';
			case 145:
				return 'R';
			case 146:
				return 'S';
			case 147:
				return 'T';
			case 148:
				return 'U';
			case 149:
				return 'V';
			case 150:
				return 'W';
			case 151:
				return 'X';
			case 152:
				return 'Y';
			case 153:
				return 'Z';
			case 154:
				return '(';
			case 155:
				return ')';
			case 156:
				return ':';
			case 157:
				return ';';
			case 158:
				return '[';
			case 159:
				return ']';
			case 160:
				return 'a';
			case 161:
				return 'b';
			case 162:
				return 'c';
			case 163:
				return 'd';
			case 164:
				return 'e';
			case 165:
				return 'f';
			case 166:
				return 'g';
			case 167:
				return 'h';
			case 168:
				return 'i';
			case 169:
				return 'j';
			case 170:
				return 'k';
			case 171:
				return 'l';
			case 172:
				return 'm';
			case 173:
				return 'n';
			case 174:
				return 'o';
			case 175:
				return 'p';
			case 176:
				return 'q';
			case 177:
				return 'r';
			case 178:
				return 's';
			case 179:
				return 't';
			case 180:
				return 'u';
			case 181:
				return 'v';
			case 182:
				return 'w';
			case 183:
				return 'x';
			case 184:
				return 'y';
			case 185:
				return 'z';
			case 230:
				return '?';
			case 231:
				return '!';
			case 241:
				return '*';
			case 242:
				return '.';
			case 243:
				return '/';	
			case 244:
				return ',';
		
			case 246:
				return '0';
			case 247:
				return '1';
			case 248:
				return '2';
			case 249:
				return '3';
			case 250:
				return '4';
			case 251:
				return '5';
			case 252:
				return '6';
			case 253:
				return '7';
			case 254:
				return '8';
			case 255:
				return '9';
			default:
				return ' ';
		}
	}
		
/**
 * Builds a new 251-entry table in which index i names stored type id i + 1.
 */
public void loadTypes()
{
	
	types = new String[251];
	
	types[0] = "Bulbasaur";
	types[1] = "Ivysaur";
	types[2] = "Venusaur";
	types[3] = "Charmander";
	types[4] = "Charmeleon";
	types[5] = "Charizard";
	types[6] = "Squirtle";
	types[7] = "Wartortle";
	types[8] = "Blasttoise";
	types[9] = "Caterpie";
	types[10] = "Metapod";
	types[11] = "Butterfree";
	types[12] = "Weedle";
	types[13] = "Kakuna";
	types[14] = "Beedrill";
	types[15] = "Pidgey";
	types[16] = "Pidgeotto";
	types[17] = "Pidgeot";
	types[18] = "Rattata";
	types[19] = "Raticate";
	types[20] = "Spearow";
	types[21] = "Fearow";
	types[22] = "Ekans";
	types[23] = "Arbok";
	types[24] = "Pikachu";
	types[25] = "Raichu";
	types[26] = "Sandshrew";
	types[27] = "Sandslash";
	types[28] = "Nidoran female";
	types[29] = "Nidorina";
	types[30] = "Nidoqueen";
	types[31] = "Nidoran male";
	types[32] = "Nidorino";
	types[33] = "Nidoking";
	types[34] = "Clefairy";
	types[35] = "Clefable";
	types[36] = "Vulpix";
	types[37] = "Ninetails";
	types[38] = "Jigglypuff";
	types[39] = "Wigglytuff";
	types[40] = "Zubat";
	types[41] = "Golbat";
	types[42] = "Oddish";
	types[43] = "Gloom";
	types[44] = "Vileplume";
	types[45] = "Paras";
	types[46] = "Parasect";
	types[47] = "Venonat";
	types[48] = "Venomoth";
	types[49] = "Diglett";
	types[50] = "Dugtrio";
	types[51] = "Meowth";
	types[52] = "Persian";
	types[53] = "Psyduck";
	types[54] = "Golduck";
	types[55] = "Mankey";
	types[56] = "Primeape";
	types[57] = "Growlithe";
	types[58] = "Arcanine";
	types[59] = "Poliwag";
	types[60] =  "Poliwhirl";
	types[61] =  "Poliwrath";
	types[62] =  "Abra";
	types[63] = "Kadabra";
	types[64] = "Alakazam";
	types[65] = "Machop";
	types[66] = "Machoke";
	types[67] = "Machamp";
	types[68] = "Bellsprout";
	types[69] = "Weepinbell";
	types[70] = "Victreebell";
	types[71] = "Ventacool";
	types[72] = "Tentacruel";
	types[73] = "Geodude";
	types[74] = "Graveler";
	types[75] = "Golem";
	types[76] ="Ponyta";
	types[77] ="Rapidash";
	types[78] ="Slowpoke";
	types[79] ="Slowbro";
	types[80] ="Magnemite";
	types[81] ="Magneton";
	types[82] ="Farfetchd";
	types[83] ="Doduo";
	types[84] ="Dodrio";
	types[85] ="Seel";
	types[86] ="Dewgong";
	types[87] ="Grimer";
	types[88] ="Muk";
	types[89] ="Shellder";
	types[90] ="Cloyster";
	types[91] ="Gastly";
	types[92] ="Haunter";
	types[93] ="Gengar";
	types[94] ="Onix";
	types[95] ="Drowzee";
	types[96] ="Hypno";
	types[97] ="Krabby";
	types[98] ="Kingler";
	types[99] ="Voltorb";
	types[100] ="Electrode";
	types[101] ="Exeggcute";
	types[102] ="Exeggcutor";
	types[103] ="Cubone";
	types[104] ="Marowak";
	types[105] ="Hitmonlee";
	types[106] ="Hitmonchan";
	types[107] ="Lickitung";
	types[108] ="Koffing";
	types[109] ="Weezing";
	types[110] ="Rhyhorn";
	types[111] ="Rhydon";
	types[112] ="Chansey";
	types[113] ="Tangela";
	types[114] ="Kangaskhan";
	types[115] ="Horsea";
	types[116] ="Seadra";
	types[117] ="Goldeen";
	types[118] ="Seaking";
	types[119] ="Staryu";
	types[120] ="Starmie";
	types[121] ="Mr. Mime";
	types[122] ="Scyther";
	types[123] ="Jynx";
	types[124] ="Electabuzz";
	types[125] ="Magmar";
	types[126] ="Pinsir";
	types[127] ="Tauros";
	types[128] ="Magikarp";
	types[129] ="Gyarados";
	types[130] ="Lapras";
	types[131] ="Ditto";
	types[132] ="Eevee";
	types[133] ="Vaporeon";
	types[134] ="Jolteon";
	types[135] ="Flareon";
	types[136] ="Porygon";
	types[137] ="Omanyte";
	types[138] ="Omastar";
	types[139] ="Kabuto";
	types[140] ="Kabutops";
	types[141] ="Aerodactyl";
	types[142] ="Snorlax";
	types[143] ="Articunno";
	types[144] ="Zapdos";
	types[145] ="Moltres";
	types[146] ="Dratini";
	types[147] ="Dragonair";
	types[148] ="Dragonite";
	types[149] ="Mewtwo";
	types[150] ="Mew";
	types[151] ="Chikorita";
	types[152] ="Bayleef";
	types[153] ="Meganium";
	types[154] ="Cyndaquil";
	types[155] ="Quilava";
	types[156] ="Typhlosion";
	types[157] ="Totodile";
	types[158] ="Croconaw";
	types[159] ="Feraligatr";
	types[160] ="Sentret";
	types[161] ="Furret";
	types[162] ="Hoothoot";
	types[163] ="Noctowl";
	types[164] ="Ledyba";
	types[165] ="Ledian";
	types[166] ="Spinarak";
	types[167] ="Ariados";
	types[168] ="Crobat";
	types[169] ="Chinchou";
	types[170] ="Lanturn";
	types[171] ="Pichu";
	types[172] ="Cleffa";
	types[173] ="Igglybuff";
	types[174] ="Togepi";
	types[175] ="Togetic";
	types[176] ="Natu";
	types[177] ="Xatu";
	types[178] ="Mareep";
	types[179] ="Flaaffy";
	types[180] ="Ampharos";
	types[181] ="Bellossom";
	types[182] ="Marill";
	types[183] ="Azumarill";
	types[184] ="Sudowoodo";
	types[185] ="Politoed";
	types[186] ="Hoppip";
	types[187] ="Skiploom";
	types[188] ="Jumpluff";
	types[189] ="Aipom";
	types[190] ="Sunkern";
	types[191] ="Sunflora";
	types[192] ="Yanma";
	types[193] ="Wooper";
	types[194] ="Quagsire";
	types[195] ="Espeon";
	types[196] ="Umbreon";
	types[197] ="Murkrow";
	types[198] ="Slowking";
	types[199] ="Misdreavus";
	types[200] ="Unown";
	types[201] ="Wobbuffet";
	types[202] ="Girafarig";
	types[203] ="Pineco";
	types[204] ="Forretress";
	types[205] ="Dunsparce";
	types[206] ="Gligar";
	types[207] ="Steelix";
	types[208] ="Snubbull";
	types[209] ="Granbull";
	types[210] ="Qwilfish";
	types[211] ="Scizor";
	types[212] ="Shuckle";
	types[213] ="Heracross";
	types[214] ="Sneasel";
	types[215] ="Teddiursa";
	types[216] ="Ursaring";
	types[217] ="Slugma";
	types[218] ="Magcargo";
	types[219] ="Swinub";
	types[220] ="Piloswine";
	types[221] ="Corsola";
	types[222] ="Remoraid";
	types[223] ="Octillery";
	types[224] ="Delibird";
	types[225] ="Mantine";
	types[226] ="Skarmory";
	types[227] ="Houndour";
	types[228] ="Houndoom";
	types[229] ="Kingdra";
	types[230] ="Phanpy";
	types[231] ="Donphan";
	types[232] ="Porygon2";
	types[233] ="Stantler";
	types[234] ="Smeargle";
	types[235] ="Tyrogue";
	types[236] ="Hitmontop";
	types[237] ="Smoochum";
	types[238] ="Elekid";
	types[239] ="Magby";
	types[240] ="Miltank";
	types[241] ="Blissey";
	types[242] ="Raikou";
	types[243] ="Entei";
	types[244] ="Suicune";
	types[245] ="Larvitar";
	types[246] ="Pupitar";
	types[247] ="Tyranitar";
	types[248] ="Lugia";
	types[249] ="Ho - oh";
	types[250] ="Celebi";

}

/**
 * Builds a new 252-entry table in which the index equals the stored move id, and index 0 is the
 * entry for an empty slot.
 */
public void loadMoves()
{
	moves = new String[252];
	moves[0] = "Nothing";
	moves[1] = "Pound";
	moves[2] = "Karate Chop";
	moves[3] = "Double Slap";
	moves[4] = "Comet Punch";
	moves[5] = "Mega Punch";
	moves[6] = "Pay Day";
	moves[7] = "Fire Punch";
	moves[8] = "Ice Punch";
	moves[9] = "Thunder Punch";
	moves[10] = "Scratch";
	moves[11] = "Vice Grip";
	moves[12] = "Guillotine";
	moves[13] = "Razor Wind";
	moves[14] = "Swords Dance";
	moves[15] = "Cut";
	moves[16] = "Gust";
	moves[17] = "Wing Attack";
	moves[18] = "Whirl Wind";
	moves[19] = "Fly";
	moves[20] = "Bird";
	moves[21] = "Slam";
	moves[22] = "Vine Whip";
	moves[23] = "Stomp";
	moves[24] = "Double Kick";
	moves[25] = "Mega Kick";
	moves[26] = "Jump Kick";
	moves[27] = "Rolling Kick";
	moves[28] = "Sand Attack";
	moves[29] = "Head Butt";
	moves[30] = "Horn Attack";
	moves[31] = "Fury Attack";
	moves[32] = "Horn Drill";
	moves[33] = "Tackle";
	moves[34] = "Body Slam";
	moves[35] = "Wrap";
	moves[36] = "Take Down";
	moves[37] = "Thrash";
	moves[38] = "Double Edge";
	moves[39] = "Tail Whip";
	moves[40] = "Poison Sting";
	moves[41] = "Twin Edle";
	moves[42] = "Pin Missile";
	moves[43] = "Leer";
	moves[44] = "Bite";
	moves[45] = "Growl";
	moves[46] = "Roar";
	moves[47] = "Sing";
	moves[48] = "Supersonic";
	moves[49] = "Sonicboom";
	moves[50] = "Disable";
	moves[51] = "Acid";
	moves[52] = "Ember";
	moves[53] = "Flamethrower";
	moves[54] = "Mist";
	moves[55] = "Water Gun";
	moves[56] = "Hydro Pump";
	moves[57] = "Surf";
	moves[58] = "Ice Beam";
	moves[59] = "Blizzard";
	moves[60] = "Psybeam";
	moves[61] =	"Bubblebeam";
    moves[62] = "Aurora Beam";
    moves[63] = "Hyper Beam";
    moves[64] = "Peck";
    moves[65] = "Drill Peck";
    moves[66] = "Submission";
    moves[67] = "Low Kick";
    moves[68] = "Counter";
    moves[69] = "Seismic Toss";
    moves[70] = "Strength";
    moves[71] = "Absorb";
    moves[72] = "Mega Drain";
    moves[73] = "Leech Seed";
    moves[74] = "Growth";
    moves[75] = "Razor Leaf";
    moves[76] = "Solar Beam";
    moves[77] = "Poisonpowder";
    moves[78] = "Stun Spore";
    moves[79] = "Sleep Powder";
    moves[80] = "Petal Dance";
    moves[81] = "String Shot";
    moves[82] = "Dragon Rage";
    moves[83] = "Fire Spin";
    moves[84] = "Thundershock";
    moves[85] = "Thunderbolt";
    moves[86] = "Thunder Wave";
    moves[87] = "Thunder";
    moves[88] = "Rock Throw";
    moves[89] = "Earthquake";
    moves[90] = "Fissure";
    moves[91] = "Dig";
    moves[92] = "Toxic";
    moves[93] = "Confusion";
    moves[94] = "Psychic";
    moves[95] = "Hypnosis";
    moves[96] = "Meditate";
    moves[97] = "Agility";
    moves[98] = "Quick Attack";
    moves[99] = "Rage";
    moves[100] = "Teleport";
    moves[101] = "Night Shade";
    moves[102] = "Mimic";
    moves[103] = "Screech";
    moves[104] = "Double Team";
    moves[105] = "Recover";
    moves[106] = "Harden";
    moves[107] = "Minimize";
    moves[108] = "Smoke Screen";
    moves[109] = "Confuse Ray";
    moves[110] = "Withdraw";
    moves[111] = "Defense Curl";
    moves[112] = "Barrier";
    moves[113] = "Light Screen";
    moves[114] = "Haze";
    moves[115] = "Reflect";
    moves[116] = "Focus Energy";
    moves[117] = "Hide";
    moves[118] = "Metronome";
    moves[119] = "Mirror Move";
    moves[120] = "Selfdestruct";
    moves[121] = "Egg Bomb";
    moves[122] = "Lick";
    moves[123] = "Smog";
    moves[124] = "Sludge";
    moves[125] = "Bone Club";
    moves[126] = "Fire Blast";
    moves[127] = "Waterfall";
    moves[128] = "Clamp";
    moves[129] = "Swift";
    moves[130] = "Skull Bash";
    moves[131] = "Spike Cannon";
    moves[132] = "Constrict";
    moves[133] = "Amnesia";
    moves[134] = "Kinesis";
    moves[135] = "Softboiled";
    moves[136] = "Hi Jump Kick";
    moves[137] = "Glare";
    moves[138] = "Dream Eater";
    moves[139] = "Poison Gas";
    moves[140] = "Barrage";
    moves[141] = "Leech Life";
    moves[142] = "Lovely Kiss";
    moves[143] = "Sky Attack";
    moves[144] = "Transform";
    moves[145] = "Bubble";
    moves[146] = "Dizzy Punch";
    moves[147] = "Spore";
    moves[148] = "Flash";
    moves[149] = "Psywave";
    moves[150] = "Splash";
    moves[151] = "Acid Armor";
    moves[152] = "Crabhammer";
    moves[153] = "Exposion";
    moves[154] = "Fury Swipes";
    moves[155] = "Bonemerang";
    moves[156] = "Rest";
    moves[157] = "Rock Slide";
    moves[158] = "Hyper Fang";
    moves[159] = "Sharpen";
    moves[160] = "Conversion";
    moves[161] = "Tri Attack";
    moves[162] = "Super Fang";
    moves[163] = "Slash";
    moves[164] = "Substitute";
    moves[165] = "Struggle";
    moves[166] = "Sketch";
    moves[167] = "Triple Kick";
    moves[168] = "Thief";
    moves[169] = "Spider Web";
    moves[170] = "Mind Reader";
    moves[171] = "Nightmare";
    moves[172] = "Flame Wheel";
    moves[173] = "Snore";
    moves[174] = "Curse";
    moves[175] = "Flail";
    moves[176] = "Conversion2";
    moves[177] = "Aeroblast";
    moves[178] = "Cotton Spore";
    moves[179] = "Reversal";
    moves[180] = "Spite";
    moves[181] = "Powder Snow";
    moves[182] = "Protect";
    moves[183] = "Mach Punch";
    moves[184] = "Scary Face";
    moves[185] = "Faint Attack";
    moves[186] = "Sweet Kiss";
    moves[187] = "Belly Drum";
    moves[188] = "Sludge Bomb";
    moves[189] = "Mud - Slap";
    moves[190] = "Octazooka";
    moves[191] = "Spikes";
    moves[192] = "Zap Cannon";
    moves[193] = "Foresight";
    moves[194] = "Destiny Bond";
    moves[195] = "Perish Song";
    moves[196] = "Icy Wind";
    moves[197] = "Detect";
    moves[198] = "Bone Rush";
    moves[199] = "Lock - On";
    moves[200] = "Outrage";
    moves[201] = "Sandstorm";
    moves[202] = "Giga Drain";
    moves[203] = "Endure";
    moves[204] = "Charm";
    moves[205] = "Rollout";
    moves[206] = "False Swipe";
    moves[207] = "Swagger";
    moves[208] = "Milk Drink";
    moves[209] = "Spark";
    moves[210] = "Fury Cutter";
    moves[211] = "Steel Wing";
    moves[212] = "Mean Look";
    moves[213] = "Attract";
    moves[214] = "Sleep Talk";
    moves[215] = "Heal Bell";
    moves[216] = "Return";
    moves[217] = "Present";
    moves[218] = "Frustration";
    moves[219] = "Safeguard";
    moves[220] = "Pain Split";
    moves[221] = "Sacred Fire";
    moves[222] = "Magnitude";
    moves[223] = "Dynamicpunch";
    moves[224] = "Megahorn";
    moves[225] = "Dragonbreath";
    moves[226] = "Baton Pass";
    moves[227] = "Encore";
    moves[228] = "Pursuit";
    moves[229] = "Rapid Spin";
    moves[230] = "Sweet Scent";
    moves[231] = "Iron Tail";
    moves[232] = "Metal Claw";
    moves[233] = "Vital Throw";
    moves[234] = "Morning Sun";
    moves[235] = "Synthesis";
    moves[236] = "Moonlight";
    moves[237] = "Hidden Power";
    moves[238] = "Cross Chop";
    moves[239] = "Twister";
    moves[240] = "Rain Dance";
    moves[241] = "Sunny Day";
    moves[242] = "Crunch";
    moves[243] = "Mirror Coat";
    moves[244] = "Psych Up";
    moves[245] = "Extremespeed";
    moves[246] = "Ancientpower";
    moves[247] = "Shadow Ball";
    moves[248] = "Future Sight";
    moves[249] = "Rock Smash";
    moves[250] = "Whirlpool";
    moves[251] = "Beat Up";
    
}

/**
 * Fills indexes 0 to 254 of the preallocated items array, so index i names item id i + 1. Some
 * names repeat, such as N/A, TM 4 - Rollout at 193 and 194, and TM 28 - Dig at 218 and 219, so two
 * ids can show the same text.
 */
public void loadItems()
{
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
	 * Close button handler. It disposes only when saveData returns true.
	 */
	private class SaveAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			if(saveData())
				dispose();
		}
	}
	
	/**
	 * Closes the file along with the window.
	 */
	public void dispose()
	{
		// The window is released first, then the file is closed. In this class dispose is called
		// only after a successful saveData, so every write has finished before the close. A
		// failure to close is only printed.
		super.dispose();
		try
		{
			pokefile.close();
		}
		catch(IOException e)
		{
			System.out.println("Error");
		}
	}
	
	/**
	 * Writes the fields back and returns true, or shows an error and returns false.
	 */
	public boolean saveData()
	{
		try
		{
			// A blank or non-numeric field makes parseInt throw here, before any byte is written.
			data1 = Integer.parseInt(levelField.getText());
			Iid=Integer.parseInt(idField.getText());
			Ichp=Integer.parseInt(chpField.getText());
			Imhp=Integer.parseInt(mhpField.getText());
			Ipp1=Integer.parseInt(pp1Field.getText());
			Ipp2=Integer.parseInt(pp2Field.getText());
			Ipp3=Integer.parseInt(pp3Field.getText());
			Ipp4=Integer.parseInt(pp4Field.getText());
			Iattack = Integer.parseInt(attackField.getText());
			Idefense = Integer.parseInt(defenseField.getText());
			Ispeed = Integer.parseInt(speedField.getText());
			Isattack = Integer.parseInt(sattackField.getText());
			Isdefense = Integer.parseInt(sdefenseField.getText());
			
			//Save Level
			pokefile.seek(0x122D1);
			// writeByte keeps the low 8 bits with no range check: a level of 300 is stored as 44,
			// and -1 as 255.
			pokefile.writeByte(data1);
			
			//Save Type:
			pokefile.seek(0x122C4);
			// typeData comes from the combo box, not a text field, so it is always the current
			// index plus one, or 0 when nothing is selected.
			pokefile.writeByte(typeData);
			
			// The same type id is also written two bytes earlier, at 0x122C2. loadData reads only
			// 0x122C4, so the two copies are set together only here.
			pokefile.seek(0x122C2);
			pokefile.writeByte(typeData);
		
			//Save ID:
			pokefile.seek(0x122CA);
			// Writes whatever the ID field holds, high byte first: 60074 becomes 234 then 170.
			// This runs after any check box write, so an ID typed after ticking the box replaces
			// the bytes the box wrote, and the box is not updated to match.
			pokefile.writeShort(Iid);
				
			//Save HP:
			pokefile.seek(0x122D4);
			// writeShort keeps the low 16 bits, so 70000 is stored as 70000 − 65536 = 4464.
			pokefile.writeShort(Ichp);
			pokefile.writeShort(Imhp);
			
			//Save Item:
			pokefile.seek(0x122C5);
			pokefile.writeByte(itemData);
			
			//Save Moves:
			pokefile.seek(0x122C6);
			// The four move ids come from the last ChangeMove refresh, in slot order.
			pokefile.writeByte(move1Data);
			pokefile.writeByte(move2Data);
			pokefile.writeByte(move3Data);
			pokefile.writeByte(move4Data);
			
			pokefile.seek(0x122CC);
			pokefile.writeByte(Ipp1);
			pokefile.writeByte(Ipp2);
			pokefile.writeByte(Ipp3);
			pokefile.writeByte(Ipp4);
			
			//Save Stats:
			pokefile.seek(0x122D8);
			// Same order as loadData reads them; keep the two in step, because the on-screen order
			// differs.
			pokefile.writeShort(Iattack);
			pokefile.writeShort(Idefense);
			pokefile.writeShort(Ispeed);		
			pokefile.writeShort(Isattack);
			pokefile.writeShort(Isdefense);
			// Reached only when every parse and every write succeeded.
			return true;
			}
			
			catch(Exception e)
			{
				// Any exception ends up here, whether from parsing or from I/O. A parse failure
				// has written nothing, but an I/O failure partway through leaves the earlier
				// writes in the file. Returning false keeps the window open.
				System.out.println("Error reading file.");
				JOptionPane.showMessageDialog(null, "Error saving Battle Frame", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
	}
	
	/**
	 * Reverses translateNumber for the listed characters: 'A' gives 128, and translateNumber(128)
	 * gives 'A' back. The extra bytes 96, 97 and 114 are never produced, so they do not
	 * round-trip. Any other character, including a space, gives 80, which translateNumber turns
	 * back into a space.
	 */
	public int translateLetter(char c)
	{
		switch(c)
		{
		case 'A':
			return 128;
		case 'B':
			return 129;
		case 'C':
			return 130;
		case 'D':
			return 131;
		case 'E':
			return 132;
		case 'F':
			return 133;
		case 'G':
			return 134;
		case 'H':
			return 135;
		case 'I':
			return 136;
		case 'J':
			return 137;
		case 'K':
			return 138;
		case 'L':
			return 139;
		case 'M':
			return 140;
		case 'N':
			return 141;
		case 'O':
			return 142;
		case 'P':
			return 143;
		case 'Q':
			return 144;
		case 'R':
			return 145;
		case 'S':
			return 146;
		case 'T':
			return 147;
		case 'U':
			return 148;
		case 'V':
			return 149;
		case 'W':
			return 150;
		case 'X':
			return 151;
		case 'Y':
			return 152;
		case 'Z':
			return 153;
		case '(':
			return 154;
		case ')':
			return 155;
		case ':':
			return 156;
		case ';':
			return 157;
		case '[':
			return 158;
		case ']':
			return 159;
		case 'a':
			return 160;
		case 'b':
			return 161;
		case 'c':
			return 162;
		case 'd':
			return 163;
		case 'e':
			return 164;
		case 'f':
			return 165;
		case 'g':
			return 166;
		case 'h':
			return 167;
		case 'i':
			return 168;
		case 'j':
			return 169;
		case 'k':
			return 170;
		case 'l':
			return 171;
		case 'm':
			return 172;
		case 'n':
			return 173;
		case 'o':
			return 174;
		case 'p':
			return 175;
		case 'q':
			return 176;
		case 'r':
			return 177;
		case 's':
			return 178;
		case 't':
			return 179;
		case 'u':
			return 180;
		case 'v':
			return 181;
		case 'w':
			return 182;
		case 'x':
			return 183;
		case 'y':
			return 184;
		case 'z':
			return 185;
		case '?':
			return 230;
		case '!':
			return 231;
		case '*':
			return 241;
		case '.':
			return 242;
		case '/':
			return 243;	
		case ',':
			return 244;
		case '0':
			return 246;
		case '1':
			return 247;
		case '2':
			return 248;
		case '3':
			return 249;
		case '4':
			return 250;
		case '5':
			return 251;
		case '6':
			return 252;
		case '7':
			return 253;
		case '8':
			return 254;
		case '9':
			return 255;
		default:
			return 80;
		}
	}
	
		
	/**
	 * JComboBox fires a deselect event and then a select event for one change, with the new
	 * selection already in place. Both events set typeData from the current index, so the result
	 * is the same either way.
	 */
	private class ChangeType implements ItemListener
	{
		public void itemStateChanged(ItemEvent event)
		{
			// Index -1, meaning no selection, gives 0.
			typeData = type.getSelectedIndex() + 1;
		}
	}
	
	private class ChangeMove implements ItemListener
	{
		public void itemStateChanged(ItemEvent event)
		{
			// Rereads all four boxes no matter which one fired, so one handler class keeps every
			// slot current.
			move1Data = move1.getSelectedIndex();
			move2Data = move2.getSelectedIndex();
			move3Data = move3.getSelectedIndex();
			move4Data = move4.getSelectedIndex();
			
		}
	}
	
	private class ChangeItem implements ItemListener
	{
		public void itemStateChanged(ItemEvent event)
		{
			// getSelectedIndex returns the first entry equal to the selected name, so picking a
			// repeated name stores the id of its first copy. Choosing TM 4 - Rollout at index 194
			// gives itemData 194 (from index 193), not 195.
			itemData = item.getSelectedIndex() + 1;
		}
	}
	
	/**
	 * Writes straight to the file on every change, outside saveData, then sets the ID field to the
	 * matching number so the next save writes the same bytes. Ticking writes 234 and 170, which is
	 * 60074. Clearing writes 244 and 131, which read big-endian are 244 × 256 + 131 = 62595. These
	 * bytes stay in the file even if a later save fails.
	 */
	private class CheckBoxHandler implements ItemListener
	{
		public void itemStateChanged(ItemEvent event)
		{
			try
			{
				if(event.getStateChange() == ItemEvent.SELECTED)
				{
					// Seeks first because the shared pointer may be anywhere after loadData or
					// another write.
					pokefile.seek(0x122CA);
					pokefile.writeByte(234);
					pokefile.writeByte(170);
					idField.setText("60074");
				}
			
				else
				{
					pokefile.seek(0x122CA);
					pokefile.writeByte(244);
					pokefile.writeByte(131);
					idField.setText("62595");
				}
				
			}
			
			catch(IOException e)
			{
				// A write failure is only printed, and the ID field then keeps its old text.
				System.out.println("Error");
			}
			
		}
	}
	
	/**
	 * Opens poke.sna in the working directory for reading and writing and passes it to the frame,
	 * which closes it on dispose. Mode rw creates the file if it is absent; an empty file then
	 * fails the first read in loadData, and the form keeps its defaults.
	 */
	public static void main(String args[])
	{
		try
		{
			new BattleFrame(new RandomAccessFile("poke.sna","rw"));
		}
		
		catch(IOException e)
		{
			// Only a failure to open the file reaches this catch, because the frame handles its
			// own read errors inside loadData.
			System.out.println("Didn't work.");
		}
	}
}
