import java.awt.Graphics2D;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Graphics;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.j2se.J2SEDisplayGraphics;
import org.microemu.device.j2se.J2SEMutableImage;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Runs fifties in MicroEmulator, headless, in this JVM, and drives it as the phone would. */
class Midlet
{
	static final int FIRE = -5, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, SOFT_LEFT = -6, SOFT_RIGHT = -7;
	/** What the game and the sound stand-in print. */
	static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	static fifties game;

	static void start()
	{
		PrintStream console = System.out;
		System.setOut(new PrintStream(new OutputStream()
		{
			public void write(int b)
			{
				printed.write(b);
				console.write(b);
			}
		}, true));
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "fifties"});
		waitFor("the MIDlet", () -> MIDletBridge.getCurrentMIDlet() instanceof fifties);
		game = (fifties) MIDletBridge.getCurrentMIDlet();
	}

	/** Runs r on the event thread, between two paints, as the phone runs key events. */
	static void run(Runnable r)
	{
		CountDownLatch done = new CountDownLatch(1);
		Throwable[] thrown = {null};
		game.display.callSerially(() ->
		{
			try
			{
				r.run();
			}
			catch (Throwable t)
			{
				thrown[0] = t;
			}
			done.countDown();
		});
		try
		{
			assertTrue("event thread", done.await(5, TimeUnit.SECONDS));
		}
		catch (InterruptedException e)
		{
			throw new RuntimeException(e);
		}
		if (thrown[0] != null)
			throw new AssertionError(thrown[0]);
	}

	/** Presses keys on the current screen, as the phone's keypad does, and waits until they are handled. */
	static void press(int... keys)
	{
		for (int key : keys)
			MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(key);
		run(() -> {});
	}

	static void waitFor(String what, BooleanSupplier condition)
	{
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean())
		{
			if (System.currentTimeMillis() > end)
				fail("waited in vain for " + what);
			try
			{
				Thread.sleep(5);
			}
			catch (InterruptedException e)
			{
				throw new RuntimeException(e);
			}
		}
	}

	/** The strings that one paint of the current screen draws. */
	static String shown()
	{
		StringBuilder text = new StringBuilder();
		J2SEMutableImage image = new J2SEMutableImage(96, 65);
		Graphics2D awt = (Graphics2D) image.getImage().getGraphics();
		awt.setClip(0, 0, 96, 65);
		Graphics g = new J2SEDisplayGraphics(awt, image)
		{
			public void drawString(String s, int x, int y, int anchor)
			{
				text.append(s).append('\n');
				super.drawString(s, x, y, anchor);
			}
		};
		run(() -> MIDletBridge.getMIDletAccess().getDisplayAccess().paint(g));
		return text.toString();
	}

	/** Whether the sound stand-in was told to play the tone in file name since printed held mark bytes. */
	static boolean played(String name, int mark) throws Exception
	{
		int length = fifties.class.getResourceAsStream("/" + name + ".ott").available();
		return printed.toString().substring(mark).contains("tone of " + length + " bytes plays");
	}

	/** Shows the menu with item highlighted. */
	static void menu(int item)
	{
		run(() -> { game.screen = 2; game.introReached = 0; game.fire = 0; game.menuScroll = 0; game.menuItem = item; game.display.setCurrent(game.intro); });
		waitFor("the menu", () -> game.display.getCurrent() == game.intro);
	}
}
