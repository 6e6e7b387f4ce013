/*
 * Checks that play progress (level, score, mole number and total) is saved when play is left and
 * restored when play is chosen from the menu. It also checks that a finished total reaches the
 * high scores. Each test returns to the main menu first, and the names fix the run order because
 * the stored records carry over from one test to the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// The first test runs on an empty record store
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProgressTest extends GameTest {

	@BeforeClass
	public static void toMenuFirst() throws Exception {
		toMenu();
	}

	@Before
	public void atMenu() throws Exception {
		GameView.showMainMenu();
	}

	static PlayScreen play() throws InterruptedException {
		openMenuItem(0);
		waitFor(PlayScreen.class);
		return (PlayScreen) GameView.currentScreen;
	}

	@Test
	public void test1NoStoreOrLevelOverFiveStartsAtLevelOne() throws Exception {
		// Values already in memory are replaced: with no store the game starts at level 1, mole 1.
		PlayScreen.level = 4;
		PlayScreen.moleNumber = 9;
		play();
		assertEquals(1, PlayScreen.level);
		assertEquals(1, PlayScreen.moleNumber);

		GameView.showMainMenu();
		// A saved level past five is not continued: play starts over at level 1 with no total.
		PlayScreen.level = 6;
		PlayScreen.total = 200;
		PlayScreen.saveRecords();
		play();
		assertEquals(1, PlayScreen.level);
		assertEquals(0, PlayScreen.total);
	}

	@Test
	public void test2LeavingSavesAndPlayContinues() throws Exception {
		play();
		PlayScreen.level = 3;
		PlayScreen.score = 7;
		PlayScreen.moleNumber = 12;
		PlayScreen.total = 40;
		press(LEFT);
		waitFor(MainMenuScreen.class);
		// Zeroed so the asserts below can pass only if the values come back from the store.
		PlayScreen.level = PlayScreen.score = PlayScreen.moleNumber = PlayScreen.total = 0;
		PlayScreen screen = play();
		assertEquals(3, PlayScreen.level);
		assertEquals(7, PlayScreen.score);
		assertEquals(12, PlayScreen.moleNumber);
		assertEquals(40, PlayScreen.total);
		assertEquals("level 3's moles", 30, screen.moleCount);

		// Left with the last mole up and the target reached: the level is finished on coming back
		PlayScreen.score = screen.targetScore;
		PlayScreen.moleNumber = screen.moleCount;
		press(LEFT);
		waitFor(MainMenuScreen.class);
		screen = play();
		assertEquals(3, PlayScreen.level);
		assertEquals("Tiếp", PlayTest.finishLevel(screen, screen.targetScore).label);
		// 40 saved plus the level's score of 25, added once on finishing.
		assertEquals("the level's score counted once", 65, PlayScreen.total);
	}

	@Test
	public void test3TotalThatBeatsAnEntryShowsInHighScores() throws Exception {
		play();
		PlayScreen.score = 0;
		PlayScreen.total = 140;
		press(LEFT);
		openMenuItem(1);
		waitFor(TopScreen.class);
		String[] lines = ((TopScreen) GameView.currentScreen).text.lines;
		assertEquals("1.  140", lines[1]);
		assertEquals("2.  132", lines[2]);
	}
}
