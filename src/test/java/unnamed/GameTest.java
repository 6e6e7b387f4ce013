package unnamed;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// Starts gui.MainMidlet in MicroEmulator's headless mode (one MIDlet per test class) and drives it as a player
public abstract class GameTest {
	static final int LEFT = -6, RIGHT = -7, FIRE = -5, DOWN = -2;
	static Image screen;

	@BeforeClass
	public static void startGame() throws Exception {
		// The system class loader lets the tests see the same static fields the game changes.
		Headless.main(new String[] { "--usesystemclassloader", "gui.MainMidlet" });
		// The tests' coordinates assume this 176x220 size.
		screen = Image.createImage(176, 220);
		waitFor(SplashScreen.class);
	}

	// and lets the tick that switched to it end: a key pressed before its end is cleared with that tick's keys
	static void waitFor(Class screenClass) throws InterruptedException {
		// Polls up to 200 times every 25 ms, 5 seconds in all, before failing.
		for (int i = 0; i < 200 && !screenClass.isInstance(GameView.currentScreen); i++) {
			Thread.sleep(25);
		}
		assertTrue("expected " + screenClass.getName() + ", got " + GameView.currentScreen,
				screenClass.isInstance(GameView.currentScreen));
		waitTicks(1);
	}

	// A key press, handled by the game thread in its next tick
	static void press(int keyCode) throws InterruptedException {
		GameView.instance.keyPressed(keyCode);
		// 150 ms spans three 50 ms ticks, so the press is handled before the test reads state.
		Thread.sleep(150);
	}

	static void tap(int x, int y) throws InterruptedException {
		GameView.instance.pointerPressed(x, y);
		Thread.sleep(150);
	}

	// The game thread paints the screen each tick (50 ms): this waits for it
	static void waitTicks(int ticks) throws InterruptedException {
		Thread.sleep(ticks * 50L);
	}

	// The media players the runtime holds open for the MIDlet
	static int mediaPlayers() throws Exception {
		Field players = MIDletBridge.class.getDeclaredField("players");
		players.setAccessible(true);
		// The runtime's private field is read by reflection, so this depends on its name
		// "players".
		return ((List) players.get(null)).size();
	}

	// From the splash through the sound question (sound off) to the main menu
	static void toMenu() throws InterruptedException {
		waitFor(SoundOptionScreen.class);
		press(LEFT);
		waitFor(MainMenuScreen.class);
	}

	// Moves the menu's selection to the item and opens it
	static void openMenuItem(int item) throws InterruptedException {
		waitFor(MainMenuScreen.class);
		// The item must be 0 to 5. DOWN wraps at six, so any other value is never reached and the
		// loop never ends.
		while (GameView.currentScreen.selectedItem != item) {
			press(DOWN);
		}
		press(FIRE);
	}
}
