/*
 * Drives the game from launch to exit. The game view becomes the current display, the splash
 * paints its intro image, and the sound question sets the sound flag and leads to the menu. Each
 * menu item opens its screen and comes back, and the exit item ends the MIDlet. Names fix the
 * order, as each test starts where the one before left the shared MIDlet.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import gui.MainMidlet;

import javax.microedition.lcdui.Display;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest extends GameTest {

	@Test
	public void test1StartShowsSplashInGameView() throws Exception {
		// Polls up to 100 times at 20 ms, about 2 seconds, until a displayable is set.
		for (int i = 0; i < 100 && Display.getDisplay(MainMidlet.instance).getCurrent() == null; i++) {
			Thread.sleep(20);
		}
		assertSame(GameView.instance, Display.getDisplay(MainMidlet.instance).getCurrent());
		GameView.currentScreen.paintAll(screen.getGraphics());
		int[] pixel = new int[1];
		// (88, 110) is the centre of the 176 x 220 image, where the splash centres its intro.
		screen.getRGB(pixel, 0, 1, 88, 110, 1, 1);
		assertEquals("the intro image in the middle", 0xF09628, pixel[0] & 0xFFFFFF);
		waitFor(SoundOptionScreen.class);
	}

	@Test
	public void test2SoundQuestionSetsSoundAndGoesToMenu() throws Exception {
		waitFor(SoundOptionScreen.class);
		press(RIGHT);
		waitFor(MainMenuScreen.class);
		assertEquals(0, SoundOptionScreen.soundOff);
		int players = mediaPlayers();
		for (int i = 0; i < 2; i++) {
			GameView.instance.hideNotify();
			GameView.instance.showNotify();
		}
		assertEquals("the music's player is closed when the game is hidden", players, mediaPlayers());
		openMenuItem(2);
		waitFor(SoundOptionScreen.class);
		press(LEFT);
		waitFor(MainMenuScreen.class);
		assertEquals(1, SoundOptionScreen.soundOff);
	}

	@Test
	public void test3MenuItemsOpenTheirScreensAndComeBack() throws Exception {
		Class[] screens = { PlayScreen.class, TopScreen.class, SoundOptionScreen.class, GuideScreen.class,
				HelpScreen.class };
		int[] backKeys = { LEFT, RIGHT, LEFT, RIGHT, RIGHT };
		for (int item = 0; item < screens.length; item++) {
			openMenuItem(item);
			waitFor(screens[item]);
			press(backKeys[item]);
			waitFor(MainMenuScreen.class);
		}
		// Taps: the first selects the item, the second on it opens it
		tap(88, 26 + 4 * 28 + 14);
		// The tap at 26 + 4 * 28 + 14 is the middle of item 4, since the list top is 26 on a 220
		// px screen.
		assertEquals(4, GameView.currentScreen.selectedItem);
		tap(88, 26 + 4 * 28 + 14);
		waitFor(HelpScreen.class);
		// The bottom-right corner, where GuideScreen looks for the right touch zone.
		tap(170, 215);
		waitFor(MainMenuScreen.class);
	}

	@Test
	public void test4ExitEndsTheMidlet() throws Exception {
		openMenuItem(5);
		Thread.sleep(300);
		assertNull(MIDletBridge.getMIDletContext(MainMidlet.instance));
	}
}
