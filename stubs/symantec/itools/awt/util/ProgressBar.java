// Stand-in for the ProgressBar of the IDE's component library, which no registry serves: only what
// ProgressDialog calls. It fills its width in proportion to a percentage from 0 to 100.
package symantec.itools.awt.util;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;

public class ProgressBar extends Canvas
{
	/**
	 * Refuses a value outside 0..100 and keeps the one it has.
	 */
	public void updateProgress(int percent) throws PropertyVetoException
	{
		if (percent < 0 || percent > 100)
			throw new PropertyVetoException("progress must lie in 0..100",
				new PropertyChangeEvent(this, "progress", Integer.valueOf(progress), Integer.valueOf(percent)));
		progress = percent;
		repaint();
	}

	public void paint(Graphics g)
	{
		Dimension d = getSize();
		g.setColor(Color.white);
		g.fillRect(0, 0, d.width, d.height);
		g.setColor(Color.blue);
		g.fillRect(0, 0, d.width * progress / 100, d.height);
		g.setColor(Color.black);
		g.drawRect(0, 0, d.width - 1, d.height - 1);
	}

	int progress = 0;
}
