import java.awt.Frame;

//
//     Shows a ProgressDialog over a Frame, moves it from 0 to 100, and ends.
//     Run after the build: java -cp target/classes examples/ProgressExample.java
//
public class ProgressExample
{
	public static void main(String args[]) throws InterruptedException
	{
		Frame frame = new Frame("ProgressExample");
		ProgressDialog progress = new ProgressDialog(frame, "Progress", false);
		progress.show();
		for (int i = 0; i <= 100; i += 5)
		{
			progress.setProgress(i);
			Thread.sleep(150);
		}
		progress.dispose();
		frame.dispose();
		System.exit(0);
	}
}
