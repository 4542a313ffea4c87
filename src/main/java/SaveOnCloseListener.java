import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 *	Saves the data when the window is closed
 */
class SaveOnCloseListener extends WindowAdapter
{
	private final TMHMFrame frame;
	SaveOnCloseListener(TMHMFrame frame)
	{
		this.frame = frame;
	}
	/**
	 * Disposes the frame once saved; a failed save leaves it open.
	 */
	public void windowClosing(WindowEvent e)
	{
		if (frame.saveData())
			frame.dispose();
	}
}
