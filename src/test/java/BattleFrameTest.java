/*
 * Drives BattleFrame over one 32-byte block at 0x122C2. Each test writes a snapshot, opens the
 * editor on it, checks what the boxes and fields show, edits them on the event thread, then closes
 * through the Close button or the window and reads the bytes back. Together the tests pin down
 * which byte feeds which control, that one bad field blocks the whole save, the character
 * translation, the shiny check box, empty ids and a truncated file.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * BattleFrame: the battle Pokemon's block from 0x122C2. Boxes in layout order: species, item,
 * moves 1 to 4. Fields: level, ID#, current and max HP, PP 1 to 4, attack, defense, special
 * attack, special defense, speed.
 */
public class BattleFrameTest extends EditorHarness
{
	private static final int OFFSET = 0x122C2;

	/**
	 * Two-byte values are big-endian: 0, 100 reads as HP 100 and 1, 2 as attack 258. Speed is
	 * stored before the two special stats, while the fields list it last.
	 */
	private static final int[] BLOCK = {
		0, 0, 25, 5, 85, 98, 0, 251,	// species copy, -, species, item, moves
		0x12, 0x34, 15, 30, 0, 10,		// DVs, PP
		0, 42, 0, 0, 0, 100, 0, 120,	// -, level, -, -, HP, max HP
		1, 2, 0, 80, 0, 90, 0, 70, 0, 60	// attack, defense, speed, special attack, special defense
	};

	/**
	 * Field texts in layout order, so one array check covers all thirteen fields.
	 */
	private static String[] texts(List<JTextField> fields)
	{
		return fields.stream().map(JTextField::getText).toArray(String[]::new);
	}

	@Test
	public void loadsTheBattlePokemonAndWritesEditsBack() throws Exception
	{
		File file = snapshot(OFFSET, BLOCK);
		JFrame frame = open(file, BattleFrame::new);
		List<JComboBox> boxes = boxes(frame);
		List<JTextField> fields = fields(frame);
		// Species and item boxes are indexed by id minus one, so 25 shows as 24 and 5 as 4. Move
		// boxes use the byte itself, so 0 and 251 are indexes 0 and 251.
		assertEquals(24, boxes.get(0).getSelectedIndex());
		assertEquals(4, boxes.get(1).getSelectedIndex());
		assertEquals(85, boxes.get(2).getSelectedIndex());
		assertEquals(98, boxes.get(3).getSelectedIndex());
		assertEquals(0, boxes.get(4).getSelectedIndex());
		assertEquals(251, boxes.get(5).getSelectedIndex());
		// Field 1 joins bytes 8 and 9 big-endian: 0x12 * 256 + 0x34 = 4660.
		assertArrayEquals(new String[] { "42", "4660", "100", "120", "15", "30", "0", "10", "258", "80", "70", "60", "90" },
			texts(fields));

		edt(() -> {
			boxes.get(0).setSelectedIndex(151);
			boxes.get(1).setSelectedIndex(1);
			boxes.get(4).setSelectedIndex(33);
			fields.get(0).setText("50");
			fields.get(1).setText("4661");
			fields.get(2).setText("110");
			fields.get(6).setText("35");
			fields.get(12).setText("300");
		});
		click(frame, "Close");
		assertFalse(frame.isDisplayable());
		int[] expected = BLOCK.clone();
		// Species index 151 saves as id 152, both in the species byte and in its copy at the start
		// of the block.
		expected[0] = expected[2] = 152;
		expected[3] = 2;
		expected[6] = 33;
		// 4661 is 0x1235, so only the low byte changes.
		expected[9] = 0x35;
		expected[12] = 35;
		expected[15] = 50;
		expected[19] = 110;
		// Speed 300 is 0x012C, written high byte first.
		expected[26] = 0x01;
		expected[27] = 0x2C;
		assertArrayEquals(expected, read(file, OFFSET, BLOCK.length));

		// A second editor on the saved file checks that closing the window saves as the Close
		// button does.
		JFrame again = open(file, BattleFrame::new);
		edt(() -> fields(again).get(0).setText("51"));
		closeWindow(again);
		assertFalse(again.isDisplayable());
		// 0x122D1 is the level byte, at block offset 15.
		assertEquals(51, read(file, 0x122D1, 1)[0]);
	}

	@Test
	public void blankFieldShowsAnErrorWritesNothingAndKeepsTheWindowOpen() throws Exception
	{
		File file = snapshot(OFFSET, BLOCK);
		JFrame frame = open(file, BattleFrame::new);
		edt(() -> {
			fields(frame).get(0).setText("50");
			fields(frame).get(12).setText("");
		});
		// The level edit made before the blank field must not reach the file. The error stops the
		// whole write, and both ways of closing leave the window up.
		click(frame, "Close", "Error saving Battle Frame");
		closeWindow(frame, "Error saving Battle Frame");
		assertTrue(frame.isDisplayable());
		assertArrayEquals(BLOCK, read(file, OFFSET, BLOCK.length));
	}

	@Test
	public void translatesLettersAndNumbersBothWays() throws Exception
	{
		BattleFrame frame = open(snapshot(OFFSET), BattleFrame::new);
		assertEquals(128, frame.translateLetter('A'));
		assertEquals('A', frame.translateNumber(128));
		assertEquals(251, frame.translateLetter('5'));
		assertEquals('5', frame.translateNumber(251));
		// '~' has no code that returns it: it maps to 80, and 80 reads back as a space.
		assertEquals(80, frame.translateLetter('~'));
		assertEquals(' ', frame.translateNumber(80));
	}

	@Test
	public void shinyBoxSurvivesTheCloseButton() throws Exception
	{
		// Only the two DV bytes at block offset 8 are set. Ticking the box rewrites both bytes,
		// and unticking writes 0xF4, 0x83 rather than the bytes first read.
		File file = snapshot(0x122CA, 0x12, 0x34);
		JFrame frame = open(file, BattleFrame::new);
		assertFalse(find(frame, JCheckBox.class).get(0).isSelected());
		edt(() -> find(frame, JCheckBox.class).get(0).doClick());
		click(frame, "Close");
		assertArrayEquals(new int[] { 0xEA, 0xAA }, read(file, 0x122CA, 2));

		JFrame again = open(file, BattleFrame::new);
		assertTrue(find(again, JCheckBox.class).get(0).isSelected());
		edt(() -> find(again, JCheckBox.class).get(0).doClick());
		click(again, "Close");
		assertArrayEquals(new int[] { 0xF4, 0x83 }, read(file, 0x122CA, 2));
	}

	@Test
	public void storedIdZeroLeavesSpeciesAndItemUnselected() throws Exception
	{
		// Byte 0 starts at 7 but is saved as 0, because the copy follows the species box and an
		// unselected box saves id 0.
		File file = snapshot(OFFSET, 7, 0, 0, 0);
		JFrame frame = open(file, BattleFrame::new);
		assertEquals(-1, boxes(frame).get(0).getSelectedIndex());
		assertEquals(-1, boxes(frame).get(1).getSelectedIndex());
		click(frame, "Close");
		assertArrayEquals(new int[] { 0, 0, 0, 0 }, read(file, OFFSET, 4));
	}

	@Test
	public void shortFileLeavesTheFrameOpenWithWhatLoaded() throws Exception
	{
		// 0x122D8 is block offset 22, so the file ends after max HP. The fields up to max HP and
		// the PPs load, attack onward stay blank, and no error dialog opens, since open names
		// none.
		File file = shorten(snapshot(OFFSET, BLOCK), 0x122D8);
		JFrame frame = open(file, BattleFrame::new);
		assertTrue(frame.isShowing());
		assertEquals("120", fields(frame).get(3).getText());
		assertEquals("10", fields(frame).get(7).getText());
		assertEquals("", fields(frame).get(8).getText());
	}
}
