/*
 * Checks that Help > About on a Frame1 opens an AboutDialog owned by that frame, and that its OK
 * button then closes it.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.ActionEvent;

import org.junit.jupiter.api.Test;

class Frame1Test
{
	@Test
	void helpAboutOpensTheAboutDialogAndOkClosesIt() throws Exception
	{
		Frame1 frame = new Frame1();
		// Sent with invokeLater so this thread stays free to poll for the dialog, even if showing
		// it blocks the event thread.
		EventQueue.invokeLater(() -> frame.miAbout.dispatchEvent(
			new ActionEvent(frame.miAbout, ActionEvent.ACTION_PERFORMED, "About..")));
		AboutDialog about = null;
		for (int tries = 0; about == null && tries < 100; tries++)
		{
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof AboutDialog && w.getOwner() == frame && w.isVisible())
					about = (AboutDialog)w;
		}
		assertNotNull(about);
		assertEquals("About", about.getTitle());
		AboutDialog shown = about;
		EventQueue.invokeAndWait(() -> shown.okButton.dispatchEvent(
			new ActionEvent(shown.okButton, ActionEvent.ACTION_PERFORMED, "OK")));
		assertFalse(about.isVisible());
		frame.dispose();
	}
}
