/*
 * Checks that PcFrame, given a count of 21, saves without touching the 21st pair. The item beyond
 * its twenty slots keeps its id instead of taking the end byte.
 */
import static org.junit.Assert.assertArrayEquals;

import java.io.File;

import org.junit.Test;

/**
 * PcFrame: the PC holds more items than its twenty slots show.
 */
public class PcFrameTest extends EditorHarness
{
	private static final int OFFSET = 0x127EB;

	@Test
	public void moreThanTwentyItemsKeepTheTwentyFirstId() throws Exception
	{
		int[] block = new int[43];
		block[0] = 21;
		for (int i = 1; i < 43; i++)
			block[i] = 1;
		File file = snapshot(OFFSET, block);
		click(open(file, PcFrame::new), "Close");
		assertArrayEquals(block, read(file, OFFSET, 43));
	}
}
