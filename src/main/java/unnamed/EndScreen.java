/*
 * Shows the end picture on a white background and scrolls a message leftwards in a clipped strip
 * under it. It offers a single right-side button that returns to the main menu, by key or by
 * touch. paint moves the text one pixel per call, so the scroll speed follows the repaint rate.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class EndScreen extends BaseScreen {
	public Image image;
	public int startX;
	public String message = "Phù! Cánh đồng carot của mình an toàn rồi! Cảm ơn bạn đã giúp đỡ nhé! Chắc năm nay được bội thu đây!";
	public EndScreen() {
		// Left edge of the text strip. A 240-wide screen gives 120 - 110 = 10, and a 176-wide
		// screen gives 88 - 80 = 8.
		startX = super.screenWidth / 2 - (super.screenWidth > 180 ? 110 : 80);

		super.title = "End";
		loadImage();
		initMenu();
	}

	private void loadImage() {
		// Besides loading the picture, this refreshes the shared GameView.screenHeight from the
		// view's current height.
		GameView.screenHeight  = GameView.getInstance().getHeight();
		try {
			image = Image.createImage("/finalscreen.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void initMenu() {
		// Only the right button is kept, so no other soft key or touch zone does anything on this
		// screen.
		this.centerButton = null;
		this.leftButton = null;

		this.rightButton = new MenuButton("Thoát", againImage, new Action() {

			public void run() {
				GameView.showMainMenu();
			}

		});

	}

	public void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, super.screenWidth, super.screenHeight);
		g.drawImage(image, super.centerX, 0, Graphics.TOP | Graphics.HCENTER);
		// The clip is two thirds of the picture's width wide and a fifth of the screen height
		// minus 3 tall, so the moving text is cut off outside that strip.
		g.setClip(startX, 0, 2 * image.getWidth() / 3, super.screenHeight / 5 - 3);
		super.scrollY--;
		TextDrawer.drawText(g, message, startX + super.scrollY, 5, 0, 3);
		// The scroll restarts once the text's left edge passes minus six pixels per character. For
		// a 100-character message that happens when startX + scrollY drops below -600.
		if (startX + super.scrollY < -(message.length() * 6)) {
			super.scrollY = 0;
		}

	}

	public void handleKeys(boolean[] keysDown, boolean[] keysPressed) {
		// Key index 18 fires the right button. Key state is cleared after every call, so one press
		// acts once.
		if (keysDown[18] && super.rightButton != null && super.rightButton.action != null) {
			super.rightButton.action.run();
		}
		GameView.clearKeyState();
	}

	public void pointerPressed(int x, int y) {
		if (TouchZone.zoneAt(x, y) == TouchZone.ZONE_RIGHT && super.rightButton != null
				&& super.rightButton.action != null) {
			super.rightButton.action.run();

		}
	}

}
