/*
 * Shared scaffolding for the editor tests. snapshot, shorten and read make and inspect snapshot
 * files through RandomAccessFile, and open builds an editor on the event thread with the file
 * handed to it. edt, click and closeWindow then act on the editor as a user would, and find lets
 * tests address boxes and fields by layout index. Every event-thread call that may raise a dialog
 * goes through onEdt, which checks and dismisses a named error dialog so the call can return.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;

/**
 * Opens the editors on snapshot files made by the test and drives them on the event thread as a
 * user would: typing in fields, choosing in boxes and pressing buttons.
 */
public abstract class EditorHarness
{
	/**
	 * 76 KiB; every offset the tests use lies below it, so their writes land inside the file
	 * instead of growing it.
	 */
	static final int SNAPSHOT_SIZE = 76 * 1024;

	@After
	public void disposeWindows() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			for (Window window : Window.getWindows())
				window.dispose();
		});
	}

	/** A snapshot of zeros with the given bytes written from the offset on. */
	static File snapshot(int offset, int... bytes) throws Exception
	{
		File file = File.createTempFile("poke", ".sna");
		file.deleteOnExit();
		try (RandomAccessFile raf = new RandomAccessFile(file, "rw"))
		{
			// The size is set before writing, and writeByte keeps only the low 8 bits of each int,
			// so 255 and 0xFF write the same byte.
			raf.setLength(SNAPSHOT_SIZE);
			raf.seek(offset);
			for (int b : bytes)
				raf.writeByte(b);
		}
		return file;
	}

	static File shorten(File file, int length) throws Exception
	{
		try (RandomAccessFile raf = new RandomAccessFile(file, "rw"))
		{
			// Cuts the file so that an editor meets end of file partway through its block.
			raf.setLength(length);
		}
		return file;
	}

	static int[] read(File file, int offset, int count) throws Exception
	{
		int[] bytes = new int[count];
		try (RandomAccessFile raf = new RandomAccessFile(file, "r"))
		{
			raf.seek(offset);
			for (int i = 0; i < count; i++)
				bytes[i] = raf.readUnsignedByte();
		}
		return bytes;
	}

	/** Builds the editor on the file as its main does. */
	static <T extends JFrame> T open(File file, Function<RandomAccessFile, T> editor) throws Exception
	{
		return open(file, editor, null);
	}

	/** As open, answering the error dialog that the editor must show with that message. */
	static <T extends JFrame> T open(File file, Function<RandomAccessFile, T> editor, String error) throws Exception
	{
		// The handle is not closed here: the editor reads from it when built and writes through it
		// on save.
		RandomAccessFile raf = new RandomAccessFile(file, "rw");
		return onEdt(() -> editor.apply(raf), error);
	}

	static void edt(Runnable action) throws Exception
	{
		SwingUtilities.invokeAndWait(action);
	}

	static void click(Container root, String text) throws Exception
	{
		click(root, text, null);
	}

	static void click(Container root, String text, String error) throws Exception
	{
		// The first button whose text matches, in layout order, is pressed.
		for (AbstractButton button : find(root, AbstractButton.class))
			if (text.equals(button.getText()))
			{
				onEdt(() -> { button.doClick(); return null; }, error);
				return;
			}
		throw new AssertionError("no button " + text);
	}

	static void closeWindow(JFrame frame) throws Exception
	{
		closeWindow(frame, null);
	}

	static void closeWindow(JFrame frame, String error) throws Exception
	{
		// Dispatching WINDOW_CLOSING runs the frame's own close handling, as the title-bar button
		// would, instead of disposing it directly.
		onEdt(() -> { frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)); return null; }, error);
	}

	static List<JTextField> fields(Container root)
	{
		return find(root, JTextField.class);
	}

	static List<JComboBox> boxes(Container root)
	{
		return find(root, JComboBox.class);
	}

	/** Components of that type in layout order; a box's own arrow button is not walked into. */
	static <T extends Component> List<T> find(Container root, Class<T> type)
	{
		List<T> found = new ArrayList<>();
		for (Component child : root.getComponents())
		{
			if (type.isInstance(child))
				found.add(type.cast(child));
			// The box itself is still collected by the check above; only its inner parts are
			// skipped, so they never shift field or button indexes.
			if (child instanceof Container && !(child instanceof JComboBox))
				found.addAll(find((Container) child, type));
		}
		return found;
	}

	/**
	 * Runs the action on the event thread. Where an error is named, a modal dialog with that
	 * message must open; it is closed so that the action can finish.
	 */
	private static <T> T onEdt(Callable<T> action, String error) throws Exception
	{
		FutureTask<T> task = new FutureTask<>(action);
		// invokeLater, not invokeAndWait: an action that opens a modal dialog does not return
		// until the dialog closes, so this thread must stay free to find it. With no error named,
		// a dialog makes get time out after 30 seconds, and an exception thrown by the action
		// arrives wrapped in ExecutionException.
		SwingUtilities.invokeLater(task);
		if (error != null)
			assertEquals(error, dismissDialog());
		return task.get(30, TimeUnit.SECONDS);
	}

	private static Object dismissDialog() throws Exception
	{
		// Polls 300 times, 50 ms apart, about 15 seconds in all. The message comes from the first
		// JOptionPane in the first showing dialog, and the dispose is queued on the event thread.
		for (int tries = 0; tries < 300; tries++)
		{
			for (Window window : Window.getWindows())
				if (window instanceof JDialog && window.isShowing())
				{
					Object message = find((JDialog) window, JOptionPane.class).get(0).getMessage();
					SwingUtilities.invokeLater(window::dispose);
					return message;
				}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog opened");
	}
}
