/*
 * Builds a null-layout settings dialog for the animated-text window. It has fields for text,
 * naptime, step and minimum and maximum size, two radio groups for type and alignment, and two
 * color choices. The three-argument constructor fills the controls from an AnimTextData and keeps
 * it in data, which the click, choice and step-field handlers write to as the user works. Update
 * runs update(), which reads the text, groups and number fields into data and passes it to
 * AnimWin.UpdateConfig, while Cancel, Help and closing the window only hide the dialog. The
 * handlers use data and AnimWin, which only the three-argument constructor sets.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//
//     Show the control dialog box
//
public class Setup extends Dialog implements ATconstants
{
	/**
	 * Working settings edited by this dialog, built in the three-argument constructor and null
	 * with the other constructors.
	 */
	AnimTextData data;
	/**
	 * The parent window, cast from the Frame passed in, used for DBGprint logging and for
	 * UpdateConfig.
	 */
	AnimText AnimWin;

	/**
	 * Routes the window close to Setup_WindowClosing, but only when the event comes from this
	 * dialog.
	 */
	static class SymWindow extends WindowAdapter
	{
		public void windowClosing(WindowEvent event)
		{
			if (event.getSource() == owner)
			{
				owner.Setup_WindowClosing(event);
			}
		}
		
		SymWindow(Setup setup)
		{
			owner = setup;
		}
		
		private Setup owner;
	}
	
	/**
	 * The buttons and checkboxes are wired to mouse clicks, not actions, so activating one from
	 * the keyboard reaches none of these handlers. update() reads the radio groups themselves.
	 */
	static class SymMouse extends MouseAdapter
	{
		public void mouseClicked(MouseEvent event)
		{
			Object object = event.getSource();
			
			// Sources are compared by identity in this order, and a source that is none of the
			// nine controls is ignored.
			if (object == owner.button1)
				owner.button1_MouseClick(event);
			else if (object == owner.button2)
				owner.button2_MouseClick(event);
			else if (object == owner.button3)
				owner.button3_MouseClick(event);
			else if (object == owner.radioButton1)
				owner.radioButton1_MouseClick(event);
			else if (object == owner.radioButton2)
				owner.radioButton2_MouseClick(event);
			else if (object == owner.radioButton3)
				owner.radioButton3_MouseClick(event);
			else if (object == owner.radioButton4)
				owner.radioButton4_MouseClick(event);
			else if (object == owner.radioButton5)
				owner.radioButton5_MouseClick(event);
			else if (object == owner.radioButton6)
				owner.radioButton6_MouseClick(event);
		}
		
		SymMouse(Setup setup)
		{
			owner = setup;
		}
		
		private Setup owner;
	}
	
	/**
	 * An inner class, so it reaches the fields directly instead of through an owner reference.
	 * Only the text, naptime and step fields are registered with it, so Enter in the minimum and
	 * maximum size fields reaches no handler.
	 */
	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			
			if (object == textField1)
				textField1_EnterHit(event);
			else if (object == textField2)
				textField2_EnterHit(event);
			else if (object == textField5)
				textField5_EnterHit(event);
		}
	}
	
	/**
	 * The two ifs are independent, but a source can match only one choice, so only one handler
	 * runs per event.
	 */
	class SymItem implements ItemListener
		{
			public void itemStateChanged(ItemEvent event)
			{
				Object object = event.getSource();
				
				if (object == choice1)
					choice1_ItemStateChanged(event);
				if (object == choice2)
					choice2_ItemStateChanged(event);
			}
		}
		
	/**
	 * Vnames and Vcolors are parallel arrays of 13 entries. The choices are filled in Vnames
	 * order, so a selected index i means Vcolors[i], for example index 10 is "red" and Color.red.
	 * A color added to one array must go into the other at the same position.
	 */
	String Vnames[]={"black","blue","cyan","darkGray","gray","green","lightGray","magenta","orange","pink","red","white","yellow"};
	Color Vcolors[]={Color.black,Color.blue,Color.cyan,Color.darkGray,Color.gray,Color.green,
		Color.lightGray,Color.magenta,Color.orange,Color.pink,Color.red,Color.white,Color.yellow};

	public Setup(Frame parent)
	{
		super(parent);
		//{{INIT_CONTROLS
		setLayout(null);
		setVisible(false);
		// Every bound is an offset from insets(), and addNotify later moves every component by the
		// insets once more after the peer exists.
		setSize(insets().left + insets().right + 498,insets().top + insets().bottom + 277);
		button1 = new Button();
		button1.setActionCommand("button");
		button1.setLabel("Update");
		button1.setBounds(insets().left + 408,insets().top + 24,79,24);
		button1.setFont(new Font("TimesRoman", Font.BOLD, 14));
		button1.setBackground(Color.lightGray);
		add(button1);
		button2 = new Button();
		button2.setActionCommand("button");
		button2.setLabel("Cancel");
		button2.setBounds(insets().left + 408,insets().top + 96,79,24);
		button2.setFont(new Font("TimesRoman", Font.BOLD, 14));
		button2.setBackground(Color.lightGray);
		add(button2);
		button3 = new Button();
		button3.setActionCommand("button");
		button3.setLabel("Help");
		button3.setBounds(insets().left + 408,insets().top + 168,79,24);
		button3.setFont(new Font("TimesRoman", Font.BOLD, 14));
		button3.setBackground(Color.lightGray);
		add(button3);
		label1 = new Label("Text:");
		label1.setBounds(insets().left + 12,insets().top + 24,36,24);
		add(label1);
		textField1 = new TextField();
		textField1.setBounds(insets().left + 58,insets().top + 24,312,24);
		textField1.setFont(new Font("Dialog", Font.PLAIN, 14));
		add(textField1);
		label2 = new Label("Forground:");
		label2.setBounds(insets().left + 12,insets().top + 180,60,23);
		add(label2);
		label3 = new Label("Backgroung:");
		label3.setBounds(insets().left + 216,insets().top + 180,72,23);
		add(label3);
		choice1 = new Choice();
		for (int i=0;i<Vnames.length;i++) {
			choice1.addItem(Vnames[i]);
			}
		this.add(choice1);
		choice1.setBounds(insets().left + 74,insets().top + 180,84,23);
		choice1.setForeground(Color.black);
		choice2 = new Choice();
		for (int i=0;i<Vnames.length;i++) {
			choice2.addItem(Vnames[i]);
			}
		this.add(choice2);
		choice2.setBounds(insets().left + 288,insets().top + 180,84,23);

		// Group1 makes the three type boxes exclusive and Group2 the three alignment boxes, and
		// none is checked until the constructor's switches select one.
		Group1= new CheckboxGroup();

		radioButton1 = new Checkbox("Blink", Group1, false);

		radioButton1.setBounds(insets().left + 12,insets().top + 144,48,16);
		add(radioButton1);
		radioButton2 = new Checkbox("Wave", Group1, false);
		radioButton2.setBounds(insets().left + 72,insets().top + 144,48,16);
		add(radioButton2);
		radioButton3 = new Checkbox("Random", Group1, false);
		radioButton3.setBounds(insets().left + 132,insets().top + 144,72,16);
		add(radioButton3);
		label4 = new Label("Type:");
		label4.setBounds(insets().left + 12,insets().top + 120,35,16);
		add(label4);
		// textField2 is the naptime field beside label7, and textField5 is the step field.
		// textField3 and textField4 hold the minimum and maximum size.
		textField2 = new TextField(4);
		textField2.setBounds(insets().left + 324,insets().top + 139,51,24);
		add(textField2);
		label5 = new Label("Minimum size:");
		label5.setBounds(insets().left + 12,insets().top + 228,84,24);
		add(label5);
		label6 = new Label("Maximum size:");
		label6.setBounds(insets().left + 228,insets().top + 228,81,24);
		add(label6);
		label7 = new Label("Naptime:");
		label7.setBounds(insets().left + 264,insets().top + 144,55,16);
		add(label7);
		textField3 = new TextField();
		textField3.setBounds(insets().left + 96,insets().top + 228,52,24);
		add(textField3);
		textField4 = new TextField();
		textField4.setBounds(insets().left + 312,insets().top + 228,56,25);
		add(textField4);
		Group2= new CheckboxGroup();

		radioButton4 = new Checkbox("Left", Group2, false);

		radioButton4.setBounds(insets().left + 12,insets().top + 84,48,16);
		add(radioButton4);
		radioButton5 = new Checkbox("Center", Group2, false);
		radioButton5.setBounds(insets().left + 72,insets().top + 84,56,16);
		add(radioButton5);
		radioButton6 = new Checkbox("Right", Group2, false);
		radioButton6.setBounds(insets().left + 144,insets().top + 84,52,16);
		add(radioButton6);
		label8 = new Label("Alignment:");
		label8.setBounds(insets().left + 12,insets().top + 60,60,16);
		add(label8);
		textField5 = new TextField(4);
		textField5.setBounds(insets().left + 324,insets().top + 96,51,24);
		add(textField5);
		label9 = new Label("Step:");
		label9.setBounds(insets().left + 288,insets().top + 100,33,16);
		add(label9);
		//}}

		setTitle("setup");
		//{{REGISTER_LISTENERS
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
		SymMouse aSymMouse = new SymMouse(this);
		button1.addMouseListener(aSymMouse);
		button2.addMouseListener(aSymMouse);
		button3.addMouseListener(aSymMouse);
		radioButton1.addMouseListener(aSymMouse);
		radioButton2.addMouseListener(aSymMouse);
		radioButton3.addMouseListener(aSymMouse);
		radioButton4.addMouseListener(aSymMouse);
		radioButton5.addMouseListener(aSymMouse);
		radioButton6.addMouseListener(aSymMouse);
		SymAction lSymAction = new SymAction();
		textField1.addActionListener(lSymAction);
		textField2.addActionListener(lSymAction);
		textField5.addActionListener(lSymAction);
		SymItem lSymItem = new SymItem();
		choice1.addItemListener(lSymItem);
		choice2.addItemListener(lSymItem);
		//}}
		}

	/**
	 * Delegates to the base constructor only, so data and AnimWin stay null here.
	 */
	public Setup(Frame parent, String title)
	{
		this(parent);
	}

	public Setup(Frame parent, String title, AnimTextData setupData)
	{
		this(parent);
		setTitle(title);
		// Throws ClassCastException unless the parent is an AnimText.
		AnimWin = (AnimText)parent;
		// data is a new object built from setupData, so handler writes go to it rather than to
		// setupData, and the window receives it through UpdateConfig.
		data = new AnimTextData(setupData);
		textField1.setText(data.text);
		// Numbers are shown in decimal, the same form update() parses back.
		textField2.setText(Integer.toString(data.naptime));
		textField3.setText(Integer.toString(data.min));
		textField4.setText(Integer.toString(data.max));
		textField5.setText(Integer.toString(data.step));
		// The type codes map to radioButton1 to radioButton3. Any other value is logged and
		// leaves no type selected.
		switch (data.type)
		{
			case AT_TYPE_BLINK:
				Group1.setSelectedCheckbox(radioButton1);
				break;
			case AT_TYPE_WAVE:
				Group1.setSelectedCheckbox(radioButton2);
				break;
			case AT_TYPE_RANDOM:
				Group1.setSelectedCheckbox(radioButton3);
				break;
			default:
				AnimWin.DBGprint(0,"FATAL ERROR: type");
				break;
		}
		// The align codes map to radioButton4 to radioButton6, the same codes the click
		// handlers write.
		switch (data.align)
		{
			case AT_ALIGN_LEFT:
				Group2.setSelectedCheckbox(radioButton4);
				break;
			case AT_ALIGN_CENTER:
				Group2.setSelectedCheckbox(radioButton5);
				break;
			case AT_ALIGN_RIGHT:
				Group2.setSelectedCheckbox(radioButton6);
				break;
			default:
				AnimWin.DBGprint(0,"FATAL ERROR: align");
				break;
		}
		
		// Scans from the end and compares with equals, so an equal new Color matches its constant
		// too. With no match the index ends at -1.
		int fgindex=Vcolors.length;
		while (--fgindex>=0)
			{
			if (Vcolors[fgindex].equals(data.fgcolor)) break;
			}
		if (fgindex<0)
			{
			AnimWin.DBGprint(0,"System ERROR: fgcolor");
			}
		choice1.select(fgindex);
		
		int bgindex=Vcolors.length;
		while (--bgindex>=0)
			{
			if (Vcolors[bgindex].equals(data.bgcolor)) break;
			}
		if (bgindex<0)
			{
			AnimWin.DBGprint(0,"System ERROR: bgcolor");
			}
		choice2.select(bgindex);
	

	}

	/**
	 * Copies the text first, then parses each number in order. The first field that fails to parse
	 * is cleared and logged, and the method returns false. Fields parsed before it stay written to
	 * data, and UpdateConfig is not called. Empty text or " 12" with a leading space both fail to
	 * parse.
	 */
	public boolean update()
	{
		Integer value;
		AnimWin.DBGprint(1,"UPDATE:");
		data.text = new String(textField1.getText());
		AnimWin.DBGprint(1,"       text: " + data.text);
		// The groups hold the type and alignment shown, whether chosen by mouse or keyboard.
		Checkbox type = Group1.getSelectedCheckbox();
		Checkbox align = Group2.getSelectedCheckbox();
		// With no box selected, the old type or align stays in data. Any selected box other than
		// the first two in its group maps to that group's last code.
		if (type != null)
			data.type = type == radioButton1 ? AT_TYPE_BLINK : type == radioButton2 ? AT_TYPE_WAVE : AT_TYPE_RANDOM;
		if (align != null)
			data.align = align == radioButton4 ? AT_ALIGN_LEFT : align == radioButton5 ? AT_ALIGN_CENTER : AT_ALIGN_RIGHT;
		try
		{
			// new Integer(String) accepts an optional sign and decimal digits, so "-5" parses and
			// "5.0" fails.
			value = new Integer(textField2.getText());
		} catch (NumberFormatException e)
		{
			textField2.setText("");
			AnimWin.DBGprint(0,"naptime: integer value only");
			return false;
		}
		// naptime is written only after its parse succeeds, so a failure leaves the earlier value
		// in data.
		data.naptime = value.intValue();
		AnimWin.DBGprint(1,"       naptime: " + data.naptime);
		try
		{
			value = new Integer(textField3.getText());
		} catch (NumberFormatException e)
		{
			textField3.setText("");
			AnimWin.DBGprint(0,"Minimum size: integer value only");
			return false;
		}
		data.min = value.intValue();
		AnimWin.DBGprint(1,"       Minimum size: " + data.min);
		try
		{
			value = new Integer(textField4.getText());
		} catch (NumberFormatException e)
		{
			textField4.setText("");
			AnimWin.DBGprint(0,"Maximum size: integer value only");
			return false;
		}
		data.max = value.intValue();
		AnimWin.DBGprint(1,"       Maximum size: " + data.max);
		try
		{
			value = new Integer(textField5.getText());
		} catch (NumberFormatException e)
		{
			textField5.setText("");
			AnimWin.DBGprint(0,"step: integer value only");
			return false;
		}
		data.step = value.intValue();
		AnimWin.DBGprint(1,"       step: " + data.step);
	
		// Reached only when all four numbers parsed. The window gets the whole data object,
		// including the color choices and any click-handler edits.
		AnimWin.UpdateConfig(data);
		return true;
	}

	public synchronized void show()
	{
		// Centers the dialog on its parent using integer division. A parent at x 100 and 700 wide
		// with a 500-wide dialog gives x = 100 + (700 - 500) / 2 = 200, and a parent narrower than
		// the dialog gives a negative offset.
		Rectangle bounds = getParent().bounds();
		Rectangle abounds = bounds();
		move(bounds.x + (bounds.width - abounds.width) / 2, bounds.y + (bounds.height - abounds.height) / 2);
		super.show();
	}

	/**
	 * Set once the insets shift has run, so a later addNotify, as after removeNotify, does not
	 * shift the components again.
	 */
	boolean fComponentsAdjusted = false;

	public void addNotify()
	{
		// The size is read before super.addNotify creates the peer, and the insets are read after
		// it, once the peer can report them.
		Dimension size = getSize();
		super.addNotify();
		if (fComponentsAdjusted)
			return;
		// Adjust components according to the insets
		setSize(insets().left + insets().right + size.width, insets().top + insets().bottom + size.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++)
		{
			Point p = components[i].getLocation();
			p.translate(insets().left, insets().top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}

	//{{DECLARE_CONTROLS
	Button button1;
	Button button2;
	Button button3;
	Label label1;
	TextField textField1;
	Label label2;
	Label label3;
	Choice choice1;
	Choice choice2;
	CheckboxGroup Group1;
	CheckboxGroup Group2;
	Checkbox radioButton1;
	Checkbox radioButton2;
	Checkbox radioButton3;
	Label label4;
	TextField textField2;
	Label label5;
	Label label6;
	Label label7;
	TextField textField3;
	TextField textField4;
	Checkbox radioButton4;
	Checkbox radioButton5;
	Checkbox radioButton6;
	Label label8;
	TextField textField5;
	Label label9;
	//}}

	void Setup_WindowClosing(WindowEvent event)
	{
		// Only hides the dialog, so the dialog and data stay and showing it again keeps the edits.
		setVisible(false);
	}

	/**
	 * Stays open when update() stopped early on bad input, so the cleared field can be corrected.
	 */
	void button1_MouseClick(MouseEvent event)
	{
		if (update())
			setVisible(false);
	}

	/**
	 * Hides without calling update(), but radio, color and step-field edits already written to
	 * data are not undone and go out with the next successful Update.
	 */
	void button2_MouseClick(MouseEvent event)
	{
		AnimWin.DBGprint(3,"CANCEL button Click");
		setVisible(false);
	}

	void button3_MouseClick(MouseEvent event)
	{
		AnimWin.DBGprint(3,"HELP button Click");
		setVisible(false);
	}

	void textField1_EnterHit(ActionEvent event)
	{
		// Enter only selects the text, which update() later copies into data.
		textField1.selectAll();
	}

	void textField2_EnterHit(ActionEvent event)
	{
		// Naptime is parsed only by update(), and Enter just selects the field.
		textField2.selectAll();
	}

	/**
	 * Type codes here match the constructor's switch, from AT_TYPE_BLINK to AT_TYPE_RANDOM.
	 */
	void radioButton1_MouseClick(MouseEvent event)
	{
		data.type = AT_TYPE_BLINK;
		AnimWin.DBGprint(3,"radioButton1_MouseClick");
	
	}

	void radioButton2_MouseClick(MouseEvent event)
	{
		data.type = AT_TYPE_WAVE;
		AnimWin.DBGprint(3,"radioButton2_MouseClick");
	}

	void radioButton3_MouseClick(MouseEvent event)
	{
		data.type = AT_TYPE_RANDOM;
		AnimWin.DBGprint(3,"radioButton3_MouseClick");
	
	}

	void textField5_EnterHit(ActionEvent event)
	{
		Integer step;
		try
		{
			// Unlike the naptime field, Enter here parses at once. Valid input goes to data.step
			// and is echoed to standard output, while bad input clears the field and leaves
			// data.step as it was.
			step = new Integer(textField5.getText());
		} catch (NumberFormatException e)
		{
			textField5.setText("");
			return;
		}
		data.step = step.intValue();
		System.out.println("New step: " + data.step);		
		textField5.selectAll();
	}

	void radioButton4_MouseClick(MouseEvent event)
	{
		data.align = AT_ALIGN_LEFT;
		AnimWin.DBGprint(3,"radioButton4_MouseClick");
	
	}

	void radioButton5_MouseClick(MouseEvent event)
	{
		data.align = AT_ALIGN_CENTER;
		AnimWin.DBGprint(3,"radioButton5_MouseClick");
	
	}

	void radioButton6_MouseClick(MouseEvent event)
	{
		data.align = AT_ALIGN_RIGHT;
		AnimWin.DBGprint(3,"radioButton6_MouseClick");
	
	}

	void choice1_ItemStateChanged(ItemEvent event)
	{
		// The selected index indexes Vcolors directly through the parallel order, for example
		// "lightGray" at index 6 gives Color.lightGray.
		data.fgcolor = Vcolors[choice1.getSelectedIndex()];
		AnimWin.DBGprint(3,"Index: "+choice1.getSelectedIndex()+"  color: "+data.fgcolor.toString());
	}

	void choice2_ItemStateChanged(ItemEvent event)
	{
	// Works like choice1's handler, for the background color.
	data.bgcolor = Vcolors[choice2.getSelectedIndex()];
		AnimWin.DBGprint(3,"Index: "+choice2.getSelectedIndex()+"  color: "+data.bgcolor.toString());
	}
}
