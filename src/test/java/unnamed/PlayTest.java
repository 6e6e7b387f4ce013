package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

// The game thread runs and paints: moles come up as in play, every 27 ticks at level 1
public class PlayTest extends GameTest {
	// The key of each hole: 7 8 9 is the bottom row (holes 0 1 2)
	static final int[] holeKeys = { 55, 56, 57, 52, 53, 54, 49, 50, 51 };

	@BeforeClass
	public static void toPlay() throws Exception {
		toMenu();
	}

	// Starts the level the way the menu's "play" does
	static PlayScreen startLevel(int level) throws InterruptedException {
		// The static fields are set before showGameScreen, which builds the level from them.
		PlayScreen.level = level;
		PlayScreen.score = 0;
		PlayScreen.moleNumber = 1;
		PlayScreen.total = 0;
		GameView.showGameScreen();
		waitFor(PlayScreen.class);
		return (PlayScreen) GameView.currentScreen;
	}

	static void waitForNextMole(int moles) throws InterruptedException {
		// Waits up to 400 × 5 ms, 2 seconds, and returns as soon as moleNumber moves past moles.
		for (int i = 0; i < 400 && PlayScreen.moleNumber == moles; i++) {
			Thread.sleep(5);
		}
	}

	// With sound on, a hit counts once its sound is set up, which takes the runtime a while
	static void waitForScore(int score) throws InterruptedException {
		for (int i = 0; i < 100 && PlayScreen.score < score; i++) {
			Thread.sleep(20);
		}
	}

	@Test
	public void hitScoresOnlyOnARaisedMole() throws Exception {
		PlayScreen play = startLevel(1);
		// Sound on, so the hits create media players that can be counted.
		SoundOptionScreen.soundOff = 0;
		int players = mediaPlayers();
		// At level 1 the first mole comes up on hole 1.
		assertTrue(play.hamsters[1].visible);
		press(holeKeys[1]);
		waitForScore(1);
		assertEquals(1, PlayScreen.score);
		assertTrue(play.hamsters[1].hiding);
		press(holeKeys[1]);
		assertEquals("a mole that is going down counts once", 1, PlayScreen.score);

		waitForNextMole(1);
		int raised = play.currentTargetHole;
		assertTrue(play.hamsters[raised].visible);
		tap(play.holes[raised].x, play.holes[raised].y);
		waitForScore(2);
		assertEquals(2, PlayScreen.score);
		// Two hits make two sounds but only one more player, because the second closes the first.
		assertEquals("a hit's sound closes the one before", players + 1, mediaPlayers());
		SoundOptionScreen.soundOff = 1;
		// (raised + 1) % 9 is the next hole, wrapping 8 to 0, where no mole is up.
		press(holeKeys[(raised + 1) % 9]);
		assertEquals("an empty hole", 2, PlayScreen.score);
	}

	@Test
	public void moleNotHitGoesDownByItself() throws Exception {
		PlayScreen play = startLevel(1);
		waitTicks(5);
		assertTrue(play.hamsters[1].visible);
		// Stops once the mole is down or the next one is up, so the assertion tells which came
		// first.
		for (int i = 0; i < 400 && play.hamsters[1].visible && PlayScreen.moleNumber == 1; i++) {
			Thread.sleep(5);
		}
		assertFalse("down before the next mole comes up", play.hamsters[1].visible);
		assertEquals(0, PlayScreen.score);
	}

	// Plays out the level's moles with the given score and returns the result's right soft key
	static MenuButton finishLevel(PlayScreen play, int score) throws InterruptedException {
		PlayScreen.score = score;
		// moleNumber at moleCount marks the last mole. The loop then waits up to 2 seconds for the
		// result's right soft key.
		PlayScreen.moleNumber = play.moleCount;
		for (int i = 0; i < 400 && play.rightButton == null; i++) {
			Thread.sleep(5);
		}
		return play.rightButton;
	}

	@Test
	public void levelAtTargetMovesOnBelowReplays() throws Exception {
		PlayScreen play = startLevel(1);
		assertEquals("Tiếp", finishLevel(play, play.targetScore).label);
		press(RIGHT);
		assertEquals(2, PlayScreen.level);
		assertEquals(0, PlayScreen.score);
		// moleCount is rebuilt for level 2.
		assertEquals(25, play.moleCount);

		assertEquals("Chơi lại", finishLevel(play, play.targetScore - 1).label);
		play.hamsters[4].visible = true; // the last mole is still up when the level ends
		tap(play.holes[4].x, play.holes[4].y);
		assertEquals("no hit once the level is over", play.targetScore - 1, PlayScreen.score);
		press(RIGHT);
		assertEquals(2, PlayScreen.level);
		assertEquals(0, PlayScreen.score);
		// Replaying clears the result's soft key.
		assertNull(play.rightButton);
	}

	@Test
	public void winningLevelFiveOpensTheEndScreen() throws Exception {
		PlayScreen play = startLevel(5);
		assertEquals("Kết thúc", finishLevel(play, play.targetScore).label);
		press(RIGHT);
		waitFor(EndScreen.class);
		// Three ticks give the message time to start moving up.
		waitTicks(3);
		assertTrue("the message scrolls", GameView.currentScreen.scrollY < 0);
		press(RIGHT);
		openMenuItem(0);
		waitFor(PlayScreen.class);
		assertEquals("a finished game starts again", 1, PlayScreen.level);
	}

	// A phone hides the game (a call) and shows it again
	static void pauseAndResume() throws InterruptedException {
		GameView.instance.hideNotify();
		// 200 ms is four ticks hidden.
		Thread.sleep(200);
		GameView.instance.showNotify();
	}

	@Test
	public void pauseMenuContinuesOrSavesAndLeaves() throws Exception {
		PlayScreen play = startLevel(1);
		waitForNextMole(1);
		PlayScreen.score = 5;
		pauseAndResume();
		// 40 ticks is more than the 27 between moles at level 1, so unpaused a mole would have
		// come up.
		waitTicks(40);
		assertEquals("no mole comes up behind the pause menu", 2, PlayScreen.moleNumber);
		int raised = play.currentTargetHole;
		tap(play.holes[raised].x, play.holes[raised].y - 20); // clear of the menu's second item
		press(holeKeys[raised]);
		assertEquals("no hit behind the pause menu", 5, PlayScreen.score);
		// FIRE takes the pause menu's first item, which continues play.
		press(FIRE);
		assertFalse(GameView.paused);
		waitForNextMole(2);
		assertEquals(3, PlayScreen.moleNumber);
		assertEquals(5, PlayScreen.score);

		pauseAndResume();
		// DOWN then FIRE takes the second item, which saves and leaves.
		press(DOWN);
		press(FIRE);
		waitFor(MainMenuScreen.class);
		PlayScreen.score = 0;
		// Play from the menu restores the saved score and mole number.
		GameView.loadRecords();
		assertEquals(5, PlayScreen.score);
		assertEquals(3, PlayScreen.moleNumber);
		assertEquals("the round's score is added when the round ends", 0, PlayScreen.total);
	}
}
