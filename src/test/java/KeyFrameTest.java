/*
 * Checks that KeyFrame maps its sixteen code bytes through a lookup table rather than by id
 * arithmetic. Listed codes select their entry, while unlisted codes show Nothing and are written
 * back unchanged. The tests also check the 0xFF end byte after the sixteenth code, that a blank
 * count stops the whole save, and that a cut-off file loads what it can without an error dialog.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JFrame;

import org.junit.Test;

/**
 * KeyFrame: a count byte and sixteen one-byte codes at 0x127B6, shown through its code table
 * (0x07 Bicycle is entry 0, 0x7F Card Key entry 10, 0xB2 Rainbow Wing entry 15).
 */
public class KeyFrameTest extends EditorHarness
{
	private static final int OFFSET = 0x127B6;

	@Test
	public void loadsCodesThroughTheTableAndWritesChoicesBack() throws Exception
	{
		// the codes after the second are 0x00, which the table does not list
		File file = snapshot(OFFSET, 2, 0x07, 0xB2);
		JFrame frame = open(file, KeyFrame::new);
		assertEquals("2", fields(frame).get(0).getText());
		assertEquals(0, boxes(frame).get(0).getSelectedIndex());
		assertEquals(15, boxes(frame).get(1).getSelectedIndex());
		assertEquals("Nothing", boxes(frame).get(2).getSelectedItem());
		assertEquals("Nothing", boxes(frame).get(15).getSelectedItem());

		edt(() -> {
			fields(frame).get(0).setText("3");
			boxes(frame).get(2).setSelectedIndex(10);
		});
		click(frame, "Close");
		assertFalse(frame.isDisplayable());
		// the unlisted codes are written back as read
		int[] expected = new int[18];
		expected[0] = 3;
		expected[1] = 0x07;
		expected[2] = 0xB2;
		// Box 2 at entry 10 saves 0x7F at block offset 3, and the block ends with 0xFF at offset
		// 17.
		expected[3] = 0x7F;
		expected[17] = 0xFF;
		assertArrayEquals(expected, read(file, OFFSET, 18));

		JFrame again = open(file, KeyFrame::new);
		// Reloading maps 0x7F back to entry 10, so the table works in both directions.
		assertEquals(10, boxes(again).get(2).getSelectedIndex());
		edt(() -> fields(again).get(0).setText("5"));
		closeWindow(again);
		assertFalse(again.isDisplayable());
		// Closing the window saves too, and the count byte takes the new 5.
		assertEquals(5, read(file, OFFSET, 1)[0]);
	}

	@Test
	public void blankCountShowsAnErrorWritesNothingAndKeepsTheWindowOpen() throws Exception
	{
		File file = snapshot(OFFSET, 2, 0x07, 0xB2);
		JFrame frame = open(file, KeyFrame::new);
		edt(() -> {
			fields(frame).get(0).setText("");
			boxes(frame).get(0).setSelectedIndex(10);
		});
		click(frame, "Close", "Error saving Key Frame");
		closeWindow(frame, "Error saving Key Frame");
		assertTrue(frame.isDisplayable());
		// The box change is not written: byte 1 stays 0x07 rather than becoming 0x7F.
		assertArrayEquals(new int[] { 2, 0x07, 0xB2, 0 }, read(file, OFFSET, 4));
		// Offset 17 stays 0, so the end byte is not written either.
		assertEquals(0, read(file, OFFSET + 17, 1)[0]);
	}

	@Test
	public void shortFileLeavesTheFrameOpenWithWhatLoaded() throws Exception
	{
		// Only the count and the first code remain. Box 0 shows entry 10, and box 1, whose byte
		// lies past the end, is at index 0.
		File file = shorten(snapshot(OFFSET, 2, 0x7F, 0xB2), OFFSET + 2);
		JFrame frame = open(file, KeyFrame::new);
		assertTrue(frame.isShowing());
		assertEquals("2", fields(frame).get(0).getText());
		assertEquals(10, boxes(frame).get(0).getSelectedIndex());
		assertEquals(0, boxes(frame).get(1).getSelectedIndex());
	}
}
