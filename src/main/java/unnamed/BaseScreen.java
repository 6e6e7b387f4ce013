/*
 * Base of every screen. It loads the shared images once, copies GameView's screen size into static
 * fields and works out the centre. Subclasses supply paint, key handling and pointer handling.
 * paintAll draws the subclass's content, then up to three soft-key buttons along the bottom edge,
 * skipping any that is null.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public abstract class BaseScreen {
	public static int screenWidth, screenHeight;
	// Images shared by the screens, loaded once
	public static Image numberImage, scoreNumberImage, lvImage, iconImage, againImage, nextImage, exitImage,
			backgroundImage;

	public String title;
	public MenuButton leftButton, centerButton, rightButton;
	public int selectedItem, scrollY, centerX, centerY;

	static {
		// If one image fails to load, the stack trace is printed and that image and the ones after
		// it stay null.
		try {
			numberImage = Image.createImage("/number.png");
			scoreNumberImage = Image.createImage("/number1.png");
			lvImage = Image.createImage("/lv.png");
			iconImage = Image.createImage("/icon.png");
			againImage = Image.createImage("/again.png");
			nextImage = Image.createImage("/next.png");
			exitImage = Image.createImage("/exit.png");
			backgroundImage = Image.createImage("/background.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public BaseScreen() {
		// The size is static and shared, so each new screen rewrites it from GameView.
		screenWidth = GameView.screenWidth;
		screenHeight = GameView.screenHeight;
		centerX = screenWidth / 2;
		centerY = screenHeight / 2;
	}

	public abstract void paint(Graphics g);

	public abstract void handleKeys(boolean[] keysDown, boolean[] keysPressed);

	public abstract void pointerPressed(int x, int y);

	public void paintAll(Graphics g) {
		paint(g);
		// Resets the clip so one left narrower by the subclass's paint cannot cut off the buttons.
		g.setClip(0, 0, screenWidth, screenHeight);
		paintButton(g, leftButton, 0);
		paintButton(g, centerButton, 1);
		paintButton(g, rightButton, 2);
	}

	// A soft-key button in the bottom strip: position 0 left, 1 centre, 2 right
	private void paintButton(Graphics g, MenuButton button, int position) {
		if (button == null) {
			return;
		}
		int w = button.image != null ? button.image.getWidth() : 0;
		// Position 0 gives x 0, 1 centres the image and 2 right-aligns it: for width 176 and a 40
		// px image, x is 0, 68 and 136.
		int x = (screenWidth - w) * position / 2;
		if (button.image != null) {
			g.drawImage(button.image, x, screenHeight, Graphics.BOTTOM | Graphics.LEFT);
		}
		g.setFont(TextDrawer.font);
		g.setColor(0xFFFFFF);
		g.drawString(button.label, x + w / 2, screenHeight, Graphics.BOTTOM | Graphics.HCENTER);
	}
}
