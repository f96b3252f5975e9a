// Stand-in for the DialogBox of the IDE's component library, which no registry serves: only what
// ProgressDialog calls. okButton, once a subclass sets it, and the close box hide and dispose it.
package symantec.itools.awt.util.dialog;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class DialogBox extends Dialog
{
	public DialogBox(Frame parent, String title, boolean modal)
	{
		super(parent, title, modal);
		this.addWindowListener(new SymWindow());
	}

	/**
	 * okButton is set by the subclass after this constructor, so it is hooked up here.
	 */
	public void addNotify()
	{
		super.addNotify();
		if (okButton != null)
		{
			okButton.removeActionListener(lSymAction);
			okButton.addActionListener(lSymAction);
		}
	}

	protected Button okButton;
	SymAction lSymAction = new SymAction();

	class SymWindow extends WindowAdapter
	{
		public void windowClosing(WindowEvent event)
		{
			close();
		}
	}

	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			close();
		}
	}

	void close()
	{
		setVisible(false);
		dispose();
	}
}
