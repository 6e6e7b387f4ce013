/*
 * Shows the intro image centred on a blue page and ignores input. handleKeys, called once per
 * tick, counts ticks and moves to the sound options after the fortieth.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashScreen extends BaseScreen {
	// Game loop ticks (50 ms) the splash stays
	private static final int SHOW_TICKS = 40;
	public static Image introImage;
	private int ticks;

	public SplashScreen() {
		this.title = "Splash";
		try {
			introImage = Image.createImage("/intro.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void paint(Graphics g) {
		g.setColor(0x0066BB);
		g.fillRect(0, 0, screenWidth, screenHeight);
		g.drawImage(introImage, centerX, centerY, Graphics.HCENTER | Graphics.VCENTER);
	}

	public void handleKeys(boolean[] keysDown, boolean[] keysPressed) {
		// The test uses ==, so the switch happens only once; at 50 ms a tick the splash stays
		// about 2 seconds.
		if (++ticks == SHOW_TICKS) {
			GameView.showSoundOptions();
		}
		GameView.clearKeyState();
	}

	public void pointerPressed(int x, int y) {
	}
}
