/*
 * Holds one set of animated-text settings; the second constructor copies another instance field by
 * field.
 */
import java.awt.Color;

class AnimTextData
{
	String	text;
	int		style;
	int		type;
	int		align;
	Color	fgcolor;
	Color	bgcolor;
	int		min;
	int		max;
	int		step;
	int		naptime;

public AnimTextData() {	text = null; }

public AnimTextData(AnimTextData a)
{
// Throws NullPointerException when the source's text is null, as the no-argument constructor
// leaves it.
text = new String(a.text);
style = a.style;
type = a.type;
align = a.align;
fgcolor = a.fgcolor;
bgcolor = a.bgcolor;
min = a.min;
max = a.max;
step = a.step;
naptime = a.naptime;
}

} // end of AnimTextData
