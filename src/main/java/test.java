/*
 * Opens a blue 200 by 200 window owned by an unshown frame and holding one red button, which
 * FlowLayout centers at its preferred size.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;

class test {

	public static void main(String[] args) {

		Frame f=new Frame();
		Window w=new Window(f);
		w.setSize(200, 200);
		w.setVisible(true);
		w.setBackground(Color.blue);
		Component b=new Button("xyz");
		b.setSize(50,50);
		b.setBackground(Color.red);
		w.setLayout(new FlowLayout(FlowLayout.CENTER));
		w.add(b);
		w.show();
		
		
	
	}

}
