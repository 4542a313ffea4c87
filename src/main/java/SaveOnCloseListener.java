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
	 * Runs before the frame's default close action hides the window.
	 */
	public void windowClosing(WindowEvent e)
	{
		frame.saveData();
	}
}
