/*
 * Six-item menu drawn as a column of images centred over the background, with the selected item
 * shown in its hover image. Two keys move the selection with wrap-around and a third opens it. A
 * tap selects an item, and a second tap on the same item opens it through that same key flag.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MainMenuScreen extends BaseScreen {
	private static final int ITEM_HEIGHT = 28;
	// 0 play, 1 high scores, 2 sound, 3 guide, 4 about, 5 exit
	public Image[] hoverImages = new Image[6];
	public Image[] staticImages = new Image[6];
	/**
	 * -1 matches no item, so the first tap never opens one.
	 */
	public int previousSelection = -1;

	public MainMenuScreen() {
		this.title = "MainMenu";
		try {
			for (int i = 0; i < staticImages.length; i++) {
				staticImages[i] = Image.createImage("/menu/A" + i + ".png");
				hoverImages[i] = Image.createImage("/menu/N" + i + ".png");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// Top of the list, which stands in the middle of the screen
	private int listTop() {
		// For a 220 px screen: 110 - 6 * 28 / 2 = 26.
		return screenHeight / 2 - staticImages.length * ITEM_HEIGHT / 2;
	}

	public void paint(Graphics g) {
		g.setColor(0x0066BB);
		g.fillRect(0, 0, screenWidth, screenHeight);
		g.drawImage(backgroundImage, centerX, centerY, Graphics.HCENTER | Graphics.VCENTER);
		for (int i = 0; i < staticImages.length; i++) {
			g.drawImage(i == selectedItem ? hoverImages[i] : staticImages[i], screenWidth / 2,
					listTop() + i * ITEM_HEIGHT + ITEM_HEIGHT / 2, Graphics.HCENTER | Graphics.VCENTER);
		}
	}

	public void handleKeys(boolean[] keysDown, boolean[] keysPressed) {
		if (keysDown[12]) {
			// From 0 the selection wraps to the last item, 5.
			selectedItem = selectedItem == 0 ? staticImages.length - 1 : selectedItem - 1;
		} else if (keysDown[13]) {
			selectedItem = (selectedItem + 1) % staticImages.length;
		} else if (keysDown[16]) {
			openItem();
		}
		GameView.clearKeyState();
	}

	private void openItem() {
		switch (selectedItem) {
		case 0:
			GameView.loadRecords();
			break;
		case 1:
			GameView.showHighScores();
			break;
		case 2:
			GameView.showSoundOptions();
			break;
		case 3:
			GameView.showHelp();
			break;
		case 4:
			GameView.showAbout();
			break;
		case 5:
			GameView.midlet.exitApp();
			break;
		}
	}

	public void pointerPressed(int x, int y) {
		int halfWidth = hoverImages[0].getWidth() / 2;
		// Division truncates toward zero, so a y up to 27 px above the list would still give item
		// 0; the y >= listTop() test excludes it.
		int item = (y - listTop()) / ITEM_HEIGHT;
		if (y >= listTop() && item < staticImages.length && x > screenWidth / 2 - halfWidth
				&& x < screenWidth / 2 + halfWidth) {
			selectedItem = item;
			if (previousSelection == selectedItem) {
				GameView.keysDown[16] = true;
			}
			previousSelection = selectedItem;
		}
	}
}
