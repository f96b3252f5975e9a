/**
 * A thread whose run builds a new AnimText and runs it.
 */
public class text extends Thread
{
	public void run()
	{
		(new AnimText()).run();
	}
}
