import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;

//
//     The animated text window: Frame1 gives it its menus, Setup changes its settings
//
public class AnimText extends Frame1 implements ATconstants
{
	/**
	 * The settings in force. Setup edits a copy and hands it back through UpdateConfig.
	 */
	AnimTextData data;

	/**
	 * The frame of the animation shown, from 0 after each UpdateConfig.
	 */
	int frame = 0;

	public AnimText()
	{
		data = new AnimTextData();
		data.text = "Animated Text";
		data.style = Font.BOLD;
		data.type = AT_TYPE_WAVE;
		data.align = AT_ALIGN_CENTER;
		data.fgcolor = Color.red;
		data.bgcolor = Color.white;
		data.min = 12;
		data.max = 36;
		data.step = 4;
		data.naptime = 100;
		setSize(520, 200);
		setBackground(data.bgcolor);
	}

	/**
	 * Runs the animation on the calling thread, for ever.
	 */
	public void run()
	{
		show();
		for (;;)
		{
			frame++;
			repaint();
			try
			{
				Thread.sleep(Math.max(0, data.naptime));
			}
			catch (InterruptedException e)
			{
				return;
			}
		}
	}

	/**
	 * The size of character i in this frame, between the smaller and the larger of min and max.
	 */
	int fontSize(int i)
	{
		long lo = Math.min(data.min, data.max);
		long range = Math.max(data.min, data.max) - lo;
		switch (data.type)
		{
			case AT_TYPE_WAVE:
				if (range == 0)
					return (int)lo;
				long pos = Math.floorMod((long)(frame + i) * data.step, 2 * range);
				return (int)(lo + (pos <= range ? pos : 2 * range - pos));
			case AT_TYPE_RANDOM:
				return (int)(lo + (long)(Math.random() * (range + 1)));
			default:
				return data.max;
		}
	}

	public void paint(Graphics g)
	{
		AnimTextData d = data;
		Insets in = insets();
		int width = getSize().width, height = getSize().height;
		g.setColor(d.bgcolor);
		g.fillRect(0, 0, width, height);
		if (d.type == AT_TYPE_BLINK && frame % 2 != 0)
			return;
		Font fonts[] = new Font[d.text.length()];
		int total = 0;
		for (int i = 0; i < fonts.length; i++)
		{
			fonts[i] = new Font("TimesRoman", d.style, fontSize(i));
			total += g.getFontMetrics(fonts[i]).charWidth(d.text.charAt(i));
		}
		int x = in.left;
		if (d.align == AT_ALIGN_CENTER)
			x += (width - in.left - in.right - total) / 2;
		else if (d.align == AT_ALIGN_RIGHT)
			x = width - in.right - total;
		int y = in.top + (height - in.top - in.bottom + Math.max(d.min, d.max) / 2) / 2;
		g.setColor(d.fgcolor);
		for (int i = 0; i < fonts.length; i++)
		{
			g.setFont(fonts[i]);
			g.drawString(d.text.substring(i, i + 1), x, y);
			x += g.getFontMetrics().charWidth(d.text.charAt(i));
		}
	}

	void UpdateConfig(AnimTextData d)
	{
		data = new AnimTextData(d);
		setBackground(data.bgcolor);
		frame = 0;
		repaint();
	}

	void DBGprint(int level, String msg)
	{
		if (level <= 1)
			System.out.println(msg);
	}

	void setup_Action(ActionEvent event)
	{
		Setup s = new Setup(this, setup.getLabel(), data);
		s.show();
	}
}
