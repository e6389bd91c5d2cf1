import javax.microedition.lcdui.Form;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** One test for each job of the game, numbered as in NOTES.md, then the rules they rest on. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FiftiesTest extends Midlet
{
	/**
	 * Started once for the class, so every test shares the same game object and record stores.
	 */
	@BeforeClass
	public static void startGame()
	{
		start();
	}

	/** An innings of the given target, waiting for the first ball, as Start2play leaves it. */
	static void innings(int target)
	{
		// Every field is set in a single event-thread call, so no paint or key sees a half-set
		// innings; batsmanimg runs before the canvas is shown.
		run(() -> { game.resetVars(); game.screen = 10; game.stage = 1; game.target = target; game.total = 0; game.tballs = 0;
			game.bowled = 0; game.shownPaints = 0; game.checkPause = false; game.batsmanimg(); game.display.setCurrent(game.gameCanvas); });
		// A count above zero on the game canvas means the first delivery is under way.
		waitFor("the first ball's spot", () -> game.display.getCurrent() == game.gameCanvas && game.count > 0);
	}

	/** Calls a ball that pitches on spot, and waits for its release. */
	static void ball(int spot)
	{
		// A click of zero with a running count means no ball is in flight, so FIRE will bowl a new
		// one.
		waitFor("a new ball", () -> game.click == 0 && game.count > 0);
		// Spot picks the animation row, 8 frames per spot, so spot 4 starts at frame 32.
		run(() -> { game.ranspot = spot; game.ballFrame = game.ballRow = 8 * spot; game.gameCanvas.keyPressed(FIRE); });
		// Returns just after release, two frames into the row, which leaves time for a timed
		// stroke.
		waitFor("the release", () -> game.bcount == 5 && game.ballFrame >= game.ballRow + 2);
	}

	/** Freezes the bat indicator at bally and plays the shot. */
	static void shot(int bally)
	{
		// Both presses share one event call, so the timer cannot move bally between freezing it
		// and playing the shot.
		run(() -> { game.gameCanvas.keyPressed(FIRE); game.bally = bally; game.gameCanvas.keyPressed(FIRE); });
	}

	@Test
	public void job01StartLoadsThenIntroThenFireOpensMenu() throws Exception
	{
		waitFor("the loading bar", () -> game.screen == 0 && game.count > 0);
		waitFor("the intro", () -> game.screen == 1 && game.introReached == 5);
		assertTrue(played("intro", 0));
		// introcnt going 5 then 6 is the arrow blinking off and on before FIRE is taken.
		waitFor("the hidden arrow", () -> game.introcnt == 5);
		waitFor("the shown arrow", () -> game.introcnt == 6);
		press(FIRE);
		waitFor("the menu", () -> game.screen == 2);
		assertTrue(shown().startsWith("Start2play\nGame2play\nHow2play\nSound(on)\nTop Score\nAbout\nExit"));
	}

	@Test
	public void job02MenuMovesAndWrapsAtBothEnds()
	{
		menu(1);
		// UP from the first item wraps to item 7 and scrolls to the bottom; DOWN from 7 wraps back
		// to the top.
		press(UP);
		assertEquals(7, game.menuItem);
		assertEquals(-20, game.menuScroll);
		press(DOWN);
		assertEquals(1, game.menuItem);
		assertEquals(0, game.menuScroll);
		// Four DOWNs from item 1 reach item 5 and scroll by 10 rows; one more scrolls another 10,
		// to -20.
		press(DOWN, DOWN, DOWN, DOWN);
		assertEquals(5, game.menuItem);
		assertEquals(-10, game.menuScroll);
		press(DOWN);
		assertEquals(-20, game.menuScroll);
		press(UP, UP, UP, UP);
		assertEquals(2, game.menuItem);
		assertEquals(-10, game.menuScroll);
		press(UP);
		assertEquals(0, game.menuScroll);
	}

	@Test
	public void job03StartPicksFastest50OrFastest100()
	{
		menu(1);
		press(FIRE);
		waitFor("the game canvas", () -> game.display.getCurrent() == game.gameCanvas);
		assertTrue(shown().contains("Select Game"));
		press(LEFT);
		assertEquals(1, game.stage);
		assertEquals(50, game.target);
		// Stage goes back to 0 so the choice screen takes RIGHT as well.
		run(() -> game.stage = 0);
		press(RIGHT);
		assertEquals(1, game.stage);
		assertEquals(100, game.target);
	}

	@Test
	public void job04TimedStrokeScoresAndLateOneDoesNot() throws Exception
	{
		innings(50);
		// The mark is a byte count, so played only sees tones printed after it.
		int mark = printed.size();
		ball(0);
		assertEquals(1, game.tballs);
		assertEquals(18, game.bowlery);
		// bally 40 lies in the two-run band, 38 to 45, checked by
		// runsGoByWhereTheIndicatorStopped.
		shot(40);
		assertEquals(1, game.stroke);
		waitFor("two runs", () -> game.total == 2);
		assertTrue(played("click", mark));
		waitFor("the run box to close", () -> game.runBox == 0);

		ball(0);
		// Six frames into the row the stroke comes too late: stroke stays 0 and no runs are added,
		// though the ball still counts.
		waitFor("a late ball", () -> game.ballFrame >= game.ballRow + 6);
		shot(40);
		assertEquals(0, game.stroke);
		waitFor("the ball to end", () -> game.click == 0 && game.runBox >= 3);
		assertEquals(2, game.tballs);
		assertEquals(2, game.total);
		assertEquals(0, game.bowled);
	}

	@Test
	public void job05UntimedBallOnSpot4IsOut() throws Exception
	{
		innings(50);
		int mark = printed.size();
		// No shot is played, so the untimed ball on spot 4 bowls the batsman.
		ball(4);
		waitFor("the game-over screen", () -> game.display.getCurrent() == game.gameover);
		assertEquals(1, game.bowled);
		assertTrue(played("out", mark));
		assertTrue(shown().contains("You Are OUT!"));
		press(SOFT_LEFT);
		waitFor("the menu", () -> game.display.getCurrent() == game.intro && game.screen == 2);
		assertEquals(0, game.bowled);
	}

	@Test
	public void job06TargetEndsTheGameAndKeepsTheRecord() throws Exception
	{
		innings(50);
		// 48 runs after 4 balls; the fifth ball at bally 40 adds 2, giving 50 in 5 balls, which is
		// then read back as the record.
		run(() -> { game.total = 48; game.tballs = 4; });
		int mark = printed.size();
		ball(0);
		shot(40);
		// highscorecheck going false marks the record save as done.
		waitFor("the game-over screen", () -> game.display.getCurrent() == game.gameover && !game.highscorecheck);
		assertTrue(played("over", mark));
		assertEquals("You Scored 50 Runs\nIn 5 Balls\n", shown());
		assertEquals(5, game.HighScoreDisplayDB());
	}

	@Test
	public void job07PlayAgainStartsAFreshInnings()
	{
		end(50, 9);
		press(FIRE);
		waitFor("the menu", () -> game.display.getCurrent() == game.intro && game.screen == 2);
		assertTrue(shown().startsWith("Play Again\n"));
		press(FIRE);
		waitFor("the game canvas", () -> game.display.getCurrent() == game.gameCanvas);
		assertEquals(0, game.stage);
		assertEquals(0, game.total);
		assertEquals(0, game.tballs);
	}

	@Test
	public void job08LeaveAndContinueTheInnings()
	{
		innings(100);
		// The ball makes it 4 balls, but its two runs land only after the innings resumes, taking
		// 12 to 14.
		run(() -> { game.total = 12; game.tballs = 3; });
		ball(0);
		shot(40);
		press(SOFT_LEFT);
		waitFor("the menu", () -> game.display.getCurrent() == game.intro);
		// Thirty paints check that the label holds on every frame, not just one.
		for (int i = 0; i < 30; i++)
			assertTrue(shown().startsWith("Continue2play\n"));
		press(FIRE);
		waitFor("the game canvas", () -> game.display.getCurrent() == game.gameCanvas);
		assertEquals(1, game.stage);
		assertEquals(100, game.target);
		assertEquals(4, game.tballs);
		waitFor("the shot's two runs", () -> game.total == 14);
	}

	@Test
	public void job09PauseByKeyAndWhenHidden() throws Exception
	{
		innings(50);
		press(SOFT_RIGHT);
		Thread.sleep(200);
		int count = game.count;
		// An unchanged count over 400 ms shows that the timer stopped.
		Thread.sleep(400);
		assertEquals(count, game.count);
		press(SOFT_RIGHT);
		waitFor("play to go on", () -> game.count != count);

		waitFor("two frames", () -> game.shownPaints == 2);
		// Showing another screen hides the canvas, which should set checkPause.
		run(() -> game.display.setCurrent(new Form("")));
		waitFor("the pause", () -> game.checkPause);
		run(() -> game.display.setCurrent(game.gameCanvas));
		waitFor("the game canvas", () -> game.gameCanvas.isShown());
		assertTrue(shown().contains("Game Paused"));
		press(SOFT_RIGHT);

		// A pause and restart of the MIDlet must leave the innings in place.
		MIDletBridge.getMIDletAccess().pauseApp();
		MIDletBridge.getMIDletAccess().startApp();
		assertEquals(10, game.screen);
		assertEquals(1, game.stage);
		assertTrue(game.display.getCurrent() == game.gameCanvas);
	}

	@Test
	public void job10PagesOpenScrollWithinLimitsAndClose()
	{
		// Each row holds a menu item, the screen it opens and that page's largest pageScroll.
		int[][] pages = {{2, 3, 220}, {3, 4, 70}, {6, 6, 50}};
		for (int[] page : pages)
		{
			menu(page[0]);
			press(FIRE);
			waitFor("page " + page[1], () -> game.screen == page[1]);
			// One press more than the scroll needs, for example 23 for 220, checks that scrolling
			// stops at the limit.
			for (int i = 0; i <= page[2] / 10; i++)
				press(DOWN);
			assertEquals(page[2], game.pageScroll);
			for (int i = 0; i <= page[2] / 10; i++)
				press(UP);
			assertEquals(0, game.pageScroll);
			press(FIRE);
			waitFor("the menu", () -> game.screen == 2);
		}
	}

	@Test
	public void job11SoundSwitchesAndSilencesTones() throws Exception
	{
		menu(4);
		press(FIRE);
		// A sound value of 1 means off.
		waitFor("sound off", () -> game.sound == 1);
		assertTrue(shown().contains("Sound(off)"));
		press(FIRE);
		waitFor("sound on", () -> game.sound == 0);

		innings(50);
		int mark = printed.size();
		// outFrames 0 with bowled 1 makes the out happen at once, and with sound off no out tone
		// may play.
		run(() -> { game.sound = 1; game.bowled = 1; game.outFrames = 0; });
		waitFor("the game-over screen", () -> game.display.getCurrent() == game.gameover);
		assertFalse(played("out", mark));
	}

	@Test
	public void job12TopScoreShowsTheRecordStores() throws Exception
	{
		// Deleting both stores empties Top Score; a store that does not exist throws, and that is
		// ignored.
		for (String store : new String[] {fifties.DBNAME, fifties.DBNAME100})
			try
			{
				RecordStore.deleteRecordStore(store);
			}
			catch (Exception none)
			{
			}
		menu(5);
		press(FIRE);
		waitFor("Top Score", () -> game.screen == 5);
		assertTrue(shown().contains("Fastest 50:\nNot Yet Played\nFastest 100:\nNot Yet Played\n"));
		game.HighScore(7);
		game.HighScore100(15);
		assertTrue(shown().contains("Fastest 50:\nIn 7 Balls\nFastest 100:\nIn 15 Balls\n"));
		press(FIRE);
		waitFor("the menu", () -> game.screen == 2);
	}

	/** Exit has a JVM of its own: see ExitTest. */

	@Test
	public void runsGoByWhereTheIndicatorStopped() throws Exception
	{
		innings(100);
		int[][] bands = {{37, 1}, {38, 2}, {45, 2}, {46, 3}, {50, 3}};
		for (int[] band : bands)
			assertEquals("bally " + band[0], band[1], score(band[0], 0));
		// With noSix set, bally 58 gives 4.
		assertEquals(4, score(58, 1));
		boolean four = false, six = false;
		// bally 51 gives 4 or 6 at random, so up to 60 tries are made to see both, and the six
		// tone must play only on a 6.
		for (int i = 0; i < 60 && !(four && six); i++)
		{
			int mark = printed.size();
			int runs = score(51, 0);
			assertTrue(runs == 4 || runs == 6);
			four |= runs == 4;
			six |= runs == 6;
			assertEquals(runs == 6, played("six", mark));
		}
		assertTrue(four && six);
	}

	/** What the run box adds for a timed stroke frozen at bally, with noSix as the shot left it. */
	static int score(int bally, int noSix)
	{
		// runBox 1 with shotRuns 1 stands for a timed stroke; total starts at 0, so it ends equal
		// to the runs added.
		run(() -> { game.total = 0; game.shotRuns = 1; game.runBox = 1; game.bally = bally; game.noSix = noSix; });
		waitFor("the run box", () -> game.runBox >= 3);
		return game.total;
	}

	@Test
	public void recordIsKeptOnlyWhenFewerBallsAreTaken()
	{
		game.HighScore(5);
		// 7 balls does not beat the record of 5, but 3 does.
		end(50, 7);
		assertEquals(5, game.HighScoreDisplayDB());
		end(50, 3);
		assertEquals(3, game.HighScoreDisplayDB());
		// After a record of 0, 20 is kept, so 0 counts as no record at all.
		game.HighScore100(0);
		end(100, 20);
		assertEquals(20, game.HighScore100DisplayDB());
	}

	/** Ends a game that reached target in balls, and waits for the game-over screen's record save. */
	static void end(int target, int balls)
	{
		// End is called with the total already at the target, skipping any delivery.
		run(() -> { game.target = target; game.total = target; game.tballs = balls; game.bowled = 0; game.End(); });
		waitFor("the record save", () -> game.display.getCurrent() == game.gameover && !game.highscorecheck);
	}
}
