/*
 * Drives AnimText and its Setup dialog with AWT events as a user would, then checks the resulting
 * AnimTextData and what paint draws. Events go through invokeAndWait, so each step has finished
 * before its asserts. configure skips Setup and feeds settings straight to UpdateConfig, which
 * also resets frame to 0.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class AnimTextTest implements ATconstants
{
	AnimText win = new AnimText();

	/**
	 * Opens Setup as File > Setup does, through Frame1's listener.
	 */
	Setup openSetup() throws Exception
	{
		EventQueue.invokeAndWait(() -> win.setup.dispatchEvent(
			new ActionEvent(win.setup, ActionEvent.ACTION_PERFORMED, "Setup")));
		// Finds the dialog by owner and visibility among all windows, because setup_Action keeps
		// no reference to the Setup it opens.
		for (Window w : Window.getWindows())
			if (w instanceof Setup && w.getOwner() == win && w.isVisible())
				return (Setup)w;
		return fail("File > Setup opened no Setup");
	}

	/**
	 * Clicks as the mouse does: a radio button is selected, then hears the click.
	 */
	static void click(Component c) throws Exception
	{
		EventQueue.invokeAndWait(() ->
		{
			// Selects the Checkbox before dispatching, so a listener that reads the group's
			// selection sees the new choice.
			if (c instanceof java.awt.Checkbox)
				((java.awt.Checkbox)c).setState(true);
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
		});
	}

	static void choose(java.awt.Choice c, String item) throws Exception
	{
		EventQueue.invokeAndWait(() ->
		{
			c.select(item);
			c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
		});
	}

	@Test
	void frame1MainShowsTheTextAnimating() throws Exception
	{
		Frame1.main(new String[0]);
		// Polls 100 times at 50 ms, about five seconds. It passes once frame exceeds 1, which
		// shows that run is looping and not only showing the window.
		for (int tries = 0; tries < 100; tries++)
		{
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof AnimText && w.isVisible() && ((AnimText)w).frame > 1)
				{
					w.dispose();
					return;
				}
		}
		fail("Frame1.main showed no animated window");
	}

	@Test
	void setupShowsAndUpdatesTheSettingsInForce() throws Exception
	{
		// Colours equal to the constants but not the constants themselves
		win.data.fgcolor = new Color(255, 0, 0);
		win.data.bgcolor = new Color(255, 255, 255);
		Setup s = openSetup();
		assertEquals("Animated Text", s.textField1.getText());
		assertEquals("100", s.textField2.getText());
		assertEquals("12", s.textField3.getText());
		assertEquals("36", s.textField4.getText());
		assertEquals("4", s.textField5.getText());
		assertSame(s.radioButton2, s.Group1.getSelectedCheckbox());
		assertSame(s.radioButton5, s.Group2.getSelectedCheckbox());
		assertEquals("red", s.choice1.getSelectedItem());
		assertEquals("white", s.choice2.getSelectedItem());

		s.textField1.setText("Hello");
		s.textField2.setText("50");
		s.textField3.setText("30");
		s.textField4.setText("10");
		s.textField5.setText("2");
		click(s.radioButton3);
		click(s.radioButton6);
		choose(s.choice1, "blue");
		choose(s.choice2, "yellow");
		click(s.button1);

		// UpdateConfig stores a new copy, so these fields are what Setup handed back; min 30 above
		// max 10 is kept as entered.
		AnimTextData d = win.data;
		assertFalse(s.isVisible());
		assertEquals("Hello", d.text);
		assertEquals(50, d.naptime);
		assertEquals(30, d.min);
		assertEquals(10, d.max);
		assertEquals(2, d.step);
		assertEquals(AT_TYPE_RANDOM, d.type);
		assertEquals(AT_ALIGN_RIGHT, d.align);
		assertSame(Color.blue, d.fgcolor);
		assertSame(Color.yellow, d.bgcolor);
	}

	@Test
	void badNumberOrCancelKeepsTheSettingsInForce() throws Exception
	{
		AnimTextData before = win.data;
		Setup s = openSetup();
		s.textField1.setText("changed");
		s.textField4.setText("abc");
		click(s.radioButton1);
		click(s.button1);
		// The bad max "abc" comes back as an empty field and win.data stays the same object, so OK
		// applies nothing; button2 then cancels.
		assertEquals("", s.textField4.getText());
		assertSame(before, win.data);
		click(s.button2);

		s = openSetup();
		click(s.radioButton1);
		click(s.button2);
		assertFalse(s.isVisible());
		assertSame(before, win.data);
		assertEquals(AT_TYPE_WAVE, win.data.type);
		assertEquals("Animated Text", win.data.text);
	}

	/**
	 * Paints the window and returns the least and greatest x of the fgcolor pixels, or null.
	 */
	int[] paintedSpan()
	{
		BufferedImage img = new BufferedImage(win.getSize().width, win.getSize().height, BufferedImage.TYPE_INT_RGB);
		win.paint(img.getGraphics());
		int span[] = null;
		for (int y = 0; y < img.getHeight(); y++)
			for (int x = 0; x < img.getWidth(); x++)
				if (img.getRGB(x, y) == win.data.fgcolor.getRGB())
					span = span == null ? new int[] {x, x} : new int[] {Math.min(span[0], x), Math.max(span[1], x)};
		return span;
	}

	void configure(int type, int align, int min, int max, int step)
	{
		AnimTextData d = new AnimTextData(win.data);
		d.type = type;
		d.align = align;
		d.min = min;
		d.max = max;
		d.step = step;
		win.UpdateConfig(d);
	}

	@Test
	void blinkShowsTheTextOnEvenFramesWhereAligned()
	{
		configure(AT_TYPE_BLINK, AT_ALIGN_LEFT, 12, 36, 4);
		// Frame is 0 after configure, an even frame, so the text is drawn; at frame 1 paint
		// returns right after clearing.
		assertTrue(paintedSpan()[0] < 20);
		win.frame = 1;
		assertNull(paintedSpan());
		configure(AT_TYPE_BLINK, AT_ALIGN_RIGHT, 12, 36, 4);
		assertTrue(paintedSpan()[1] > win.getSize().width - 20);
		configure(AT_TYPE_BLINK, AT_ALIGN_CENTER, 12, 36, 4);
		int span[] = paintedSpan();
		assertEquals(win.getSize().width / 2, (span[0] + span[1]) / 2, 10);
	}

	@Test
	void waveRisesFromMinToMaxAndFallsBackEvenWithMaxBelowMin()
	{
		// Min 10, max 14 and step 2 give range 4 and period 8. Frame 0 gives pos 0, size 10; frame
		// 2 gives pos 4, size 14; frame 3 gives pos 6, so 8-6=2 and size 12. fontSize(1) runs one
		// frame ahead, hence expected[n+1]; the swapped pass must match.
		int expected[] = {10, 12, 14, 12, 10, 12, 14};
		for (int pass = 0; pass < 2; pass++)
		{
			configure(AT_TYPE_WAVE, AT_ALIGN_CENTER, pass == 0 ? 10 : 14, pass == 0 ? 14 : 10, 2);
			for (int n = 0; n + 1 < expected.length; n++)
			{
				win.frame = n;
				assertEquals(expected[n], win.fontSize(0));
				assertEquals(expected[n + 1], win.fontSize(1));
			}
		}
	}

	@Test
	void randomSizesStayBetweenMinAndMax()
	{
		configure(AT_TYPE_RANDOM, AT_ALIGN_CENTER, 30, 20, 4);
		java.util.Set<Integer> seen = new java.util.HashSet<>();
		for (int i = 0; i < 500; i++)
			seen.add(win.fontSize(i));
		// Min 30 above max 20 still gives range 10, so sizes run from 20 to 30, eleven values.
		assertEquals(11, seen.size());
		assertTrue(seen.stream().allMatch(n -> n >= 20 && n <= 30));
	}
}
