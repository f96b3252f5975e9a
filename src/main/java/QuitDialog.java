/*
 * Asks whether to quit. Yes ends the whole JVM through System.exit, while No and the window's
 * close box both go to noButton_Action, which hides and disposes only the dialog. One SymAction
 * listener serves both buttons and tells them apart by the event source.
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
//     File > Exit: Yes ends the program, No or the close box closes the dialog
//
public class QuitDialog extends Dialog
{
	public QuitDialog(Frame parent, boolean modal)
	{
		super(parent, "Quit", modal);
		setLayout(new FlowLayout());
		setSize(260, 100);
		label1 = new Label("Do you really want to quit?");
		add(label1);
		yesButton = new Button("Yes");
		add(yesButton);
		noButton = new Button("No");
		add(noButton);

		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		yesButton.addActionListener(lSymAction);
		noButton.addActionListener(lSymAction);
	}

	Label label1;
	Button yesButton;
	Button noButton;

	class SymWindow extends WindowAdapter
	{
		public void windowClosing(WindowEvent event)
		{
			// Closing the window counts as No, so the program keeps running; noButton_Action never
			// reads the null event.
			noButton_Action(null);
		}
	}

	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			if (object == yesButton)
				yesButton_Action(event);
			else if (object == noButton)
				noButton_Action(event);
		}
	}

	void yesButton_Action(ActionEvent event)
	{
		// Exits with status 0 at once, without disposing this dialog or its parent.
		System.exit(0);
	}

	void noButton_Action(ActionEvent event)
	{
		setVisible(false);
		dispose();
	}
}
