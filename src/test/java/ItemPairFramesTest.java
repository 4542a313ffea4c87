/*
 * Runs the same three tests on BallFrame, ItemFrame and PcFrame, with each parameter row giving
 * the block offset, the slot count and the title used in error dialogs. Each test lays out a count
 * byte and id, quantity pairs. The tests then check loading, saving with the end byte, an error
 * that stops all writing, and a file cut off partway through a pair.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.function.Function;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

/**
 * BallFrame, ItemFrame and PcFrame: a count byte, then (id, quantity) pairs, box index = id - 1,
 * and a 255 end byte after the last pair on save. Fields in layout order: the count, then one
 * quantity per slot.
 */
@RunWith(Parameterized.class)
public class ItemPairFramesTest extends EditorHarness
{
	/**
	 * The {0} name labels each run with the editor's class name.
	 */
	@Parameters(name = "{0}")
	public static Object[][] editors()
	{
		return new Object[][] {
			{ "BallFrame", 75729, 12, (Function<RandomAccessFile, JFrame>) BallFrame::new, "Ball" },
			{ "ItemFrame", 75660, 20, (Function<RandomAccessFile, JFrame>) ItemFrame::new, "Item" },
			{ "PcFrame", 0x127EB, 20, (Function<RandomAccessFile, JFrame>) PcFrame::new, "PC" },
		};
	}

	@Parameter(0)
	public String name;
	@Parameter(1)
	public int offset;
	@Parameter(2)
	public int slots;
	@Parameter(3)
	public Function<RandomAccessFile, JFrame> editor;
	@Parameter(4)
	public String title;

	@Test
	public void loadsPairsAndWritesEditsBackWithEndByte() throws Exception
	{
		// count 3; Poke Ball x5, Nothing x0, then id 0 in the middle slots, Antidote x12 last
		int[] block = new int[1 + 2 * slots];
		block[0] = 3;
		block[1] = 5;
		block[2] = 5;
		block[3] = 255;
		block[2 * slots - 1] = 9;
		block[2 * slots] = 12;
		File file = snapshot(offset, block);
		JFrame frame = open(file, editor);
		List<JTextField> fields = fields(frame);
		List<JComboBox> boxes = boxes(frame);
		// One count field plus one quantity field per slot, so the last slot's quantity is
		// fields.get(slots).
		assertEquals(1 + slots, fields.size());
		assertEquals("3", fields.get(0).getText());
		assertEquals(4, boxes.get(0).getSelectedIndex());
		assertEquals("5", fields.get(1).getText());
		assertEquals("Nothing", boxes.get(1).getSelectedItem());
		// Id 0 leaves the box unselected, since id minus one gives index -1.
		assertEquals(-1, boxes.get(2).getSelectedIndex());
		assertEquals(8, boxes.get(slots - 1).getSelectedIndex());
		assertEquals("12", fields.get(slots).getText());

		edt(() -> {
			fields.get(0).setText("4");
			boxes.get(1).setSelectedIndex(1);
			fields.get(2).setText("99");
		});
		click(frame, "Close");
		assertFalse(frame.isDisplayable());
		// Expected is one byte longer than the block. The untouched middle slots save as id 0 and
		// quantity 0, and 255 follows the last slot whatever the count says.
		int[] expected = new int[2 + 2 * slots];
		// Box 1 at index 1 saves id 2, followed by the new quantity 99.
		System.arraycopy(new int[] { 4, 5, 5, 2, 99 }, 0, expected, 0, 5);
		expected[2 * slots - 1] = 9;
		expected[2 * slots] = 12;
		expected[2 * slots + 1] = 255;
		assertArrayEquals(expected, read(file, offset, 2 + 2 * slots));

		JFrame again = open(file, editor);
		assertEquals(1, boxes(again).get(1).getSelectedIndex());
		edt(() -> fields(again).get(1).setText("7"));
		closeWindow(again);
		assertFalse(again.isDisplayable());
		// offset + 2 is the first pair's quantity.
		assertEquals(7, read(file, offset + 2, 1)[0]);
	}

	@Test
	public void blankQuantityShowsAnErrorWritesNothingAndKeepsTheWindowOpen() throws Exception
	{
		File file = snapshot(offset, 2, 5, 5, 9, 12, 1, 3);
		JFrame frame = open(file, editor);
		edt(() -> {
			fields(frame).get(0).setText("6");
			boxes(frame).get(0).setSelectedIndex(1);
			fields(frame).get(2).setText("");
			boxes(frame).get(2).setSelectedIndex(1);
		});
		click(frame, "Close", "Error saving " + title + " Frame");
		closeWindow(frame, "Error saving " + title + " Frame");
		assertTrue(frame.isDisplayable());
		// The count and box changes made around the blank field all stay out of the file.
		assertArrayEquals(new int[] { 2, 5, 5, 9, 12, 1, 3 }, read(file, offset, 7));
		// The byte after the last slot stays 0, so no end byte is written either.
		assertEquals(0, read(file, offset + 1 + 2 * slots, 1)[0]);
	}

	@Test
	public void shortFileLeavesTheFrameOpenWithWhatLoaded() throws Exception
	{
		// The file ends at offset + 4, just after the second pair's id. That id still selects box
		// index 8, its quantity field stays blank, and no error dialog opens.
		File file = shorten(snapshot(offset, 2, 5, 5, 9, 12), offset + 4);
		JFrame frame = open(file, editor);
		assertTrue(frame.isShowing());
		assertEquals("5", fields(frame).get(1).getText());
		assertEquals(8, boxes(frame).get(1).getSelectedIndex());
		assertEquals("", fields(frame).get(2).getText());
	}
}
