/*
 * Checks ProgressDialog in two ways: it paints the bar into an image and counts the blue columns,
 * and it scans the dialog's components for a Button.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class ProgressDialogTest
{
	Frame frame = new Frame();

	int filledColumns(ProgressDialog dialog)
	{
		BufferedImage img = new BufferedImage(dialog.bar.getWidth(), dialog.bar.getHeight(), BufferedImage.TYPE_INT_RGB);
		dialog.bar.paint(img.getGraphics());
		int filled = 0;
		for (int x = 0; x < img.getWidth(); x++)
			if (img.getRGB(x, img.getHeight() / 2) == Color.blue.getRGB())
				filled++;
		return filled;
	}

	@Test
	void setProgressFillsTheBarAndIgnoresValuesOutOfRange()
	{
		ProgressDialog dialog = new ProgressDialog(frame);
		dialog.setProgress(40);
		// The tolerance of 1 absorbs the integer division in width * 40 / 100.
		assertEquals(dialog.bar.getWidth() * 40 / 100, filledColumns(dialog), 1);
		dialog.setProgress(150);
		// 150 lies outside 0..100, so the bar keeps its 40 percent fill.
		assertEquals(dialog.bar.getWidth() * 40 / 100, filledColumns(dialog), 1);
	}

	@Test
	void okLabelNamesTheButtonAndNullAddsNone()
	{
		assertEquals("Cancel", buttonLabel(new ProgressDialog(frame)));
		assertNull(buttonLabel(new ProgressDialog(frame, "Progress", null, false)));
	}

	static String buttonLabel(ProgressDialog dialog)
	{
		for (Component c : dialog.getComponents())
			if (c instanceof Button)
				return ((Button)c).getLabel();
		return null;
	}
}
