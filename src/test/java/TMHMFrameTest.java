/*
 * Checks TMHMFrame's one-byte-per-field layout over 57 bytes. The Exit item and closing the window
 * both save, and a non-numeric field blocks the whole write with an error dialog. A short file
 * opens with an error dialog yet shows the bytes it did read.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * TMHMFrame: 57 bytes at 0x12753 in 57 fields, saved by the Exit menu item and on closing the
 * window. Its errors open a modal dialog.
 */
public class TMHMFrameTest extends EditorHarness
{
	private static final int OFFSET = 0x12753;

	private static int[] counts()
	{
		// Field i holds i + 1, so a shifted or skipped byte shows up as a wrong number.
		int[] counts = new int[57];
		for (int i = 0; i < 57; i++)
			counts[i] = i + 1;
		return counts;
	}

	@Test
	public void loadsTheFiftySevenBytesAndExitWritesThemBack() throws Exception
	{
		File file = snapshot(OFFSET, counts());
		JFrame frame = open(file, TMHMFrame::new);
		List<JTextField> fields = fields(frame);
		assertEquals(57, fields.size());
		for (int i = 0; i < 57; i++)
			assertEquals(Integer.toString(i + 1), fields.get(i).getText());

		edt(() -> {
			fields.get(0).setText("9");
			fields.get(56).setText("200");
		});
		click(frame, "Exit");
		assertFalse(frame.isDisplayable());
		int[] expected = counts();
		expected[0] = 9;
		expected[56] = 200;
		assertArrayEquals(expected, read(file, OFFSET, 57));
	}

	@Test
	public void closingTheWindowSaves() throws Exception
	{
		File file = snapshot(OFFSET, counts());
		JFrame frame = open(file, TMHMFrame::new);
		// Field 49 set to 0 lands at block offset 49, because fields map to bytes one to one.
		edt(() -> fields(frame).get(49).setText("0"));
		closeWindow(frame);
		assertFalse(frame.isDisplayable());
		assertEquals(0, read(file, OFFSET + 49, 1)[0]);
	}

	@Test
	public void nonNumericFieldShowsAnErrorWritesNothingAndKeepsTheWindowOpen() throws Exception
	{
		File file = snapshot(OFFSET, counts());
		JFrame frame = open(file, TMHMFrame::new);
		edt(() -> {
			fields(frame).get(1).setText("7");
			fields(frame).get(2).setText("x");
			fields(frame).get(3).setText("8");
		});
		click(frame, "Exit", "Error saving TMHM Frame");
		closeWindow(frame, "Error saving TMHM Frame");
		assertTrue(frame.isDisplayable());
		// Field 1 comes before the bad field, yet its 7 is not written: bytes 1 to 3 keep 2, 3 and
		// 4.
		assertArrayEquals(new int[] { 1, 2, 3, 4 }, read(file, OFFSET, 4));
	}

	@Test
	public void shortFileShowsAnErrorAndKeepsWhatLoaded() throws Exception
	{
		// Ten bytes remain, so fields 0 to 9 load 1 to 10. Unlike the other editors, this one
		// shows a load error dialog, which open answers during construction.
		File file = shorten(snapshot(OFFSET, counts()), OFFSET + 10);
		JFrame frame = open(file, TMHMFrame::new, "Error loading TMHM Frame");
		assertTrue(frame.isShowing());
		assertEquals("10", fields(frame).get(9).getText());
		assertEquals("", fields(frame).get(10).getText());
	}
}
