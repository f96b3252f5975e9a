/*
 * Builds a small About dialog with a label and an OK button. Both OK and the window's close box
 * lead to okButton_Action, which hides and disposes the dialog. The listeners are registered in
 * the constructor, so the dialog responds as soon as it is shown.
 */
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//
//     Help > About: names the program; OK or the close box closes it
//
public class AboutDialog extends Dialog
{
	public AboutDialog(Frame parent, boolean modal)
	{
		super(parent, "About", modal);
		setLayout(new FlowLayout());
		setSize(260, 100);
		label1 = new Label("AnimText: animated text");
		add(label1);
		okButton = new Button("OK");
		add(okButton);

		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		okButton.addActionListener(lSymAction);
	}

	Label label1;
	Button okButton;

	class SymWindow extends WindowAdapter
	{
		public void windowClosing(WindowEvent event)
		{
			// Passes null because no action event exists here; okButton_Action does not read its
			// argument.
			okButton_Action(null);
		}
	}

	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			if (event.getSource() == okButton)
				okButton_Action(event);
		}
	}

	void okButton_Action(ActionEvent event)
	{
		setVisible(false);
		dispose();
	}
}
