import org.junit.Test;
import org.microemu.MIDletBridge;

/** Job 13, in a JVM of its own, since it ends the one MIDlet that a JVM can run. */
public class ExitTest extends Midlet
{
	@Test
	public void job13ExitEndsTheMidlet()
	{
		start();
		waitFor("the intro", () -> game.introReached == 5);
		menu(1);
		press(UP, FIRE);
		waitFor("the MIDlet to end", () -> MIDletBridge.getCurrentMIDlet() != game);
	}
}
