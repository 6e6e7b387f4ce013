/*
 * Shows lines of text on a blue page. The right soft key, or a tap in the right touch zone, runs
 * the button's action and goes back to the main menu. Subclasses reuse it with their own title and
 * lines through the protected constructor.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

// A page of text; its right soft key goes back to the main menu
public class GuideScreen extends BaseScreen {
	public TextMenu text;

	public GuideScreen() {
		this("Guide", new String[] { "Chuột đang phá cánh", "đồng cà rốt. Hãy đập", "chuột khi nó ngoi lên:",
				"bấm phím 1 - 9 (7 8 9", "là hàng dưới) hoặc", "chạm vào hang.", "Đập đủ chuột để qua màn." });
	}

	protected GuideScreen(String title, String[] lines) {
		this.title = title;
		text = new TextMenu(lines, false);
		text.bordered = false;
		text.setBounds(10, 20, screenWidth, 0);
		rightButton = new MenuButton("Thoát", againImage, new Action() {

			public void run() {
				GameView.showMainMenu();
			}
		});
	}

	public void paint(Graphics g) {
		g.setColor(0x0066BB);
		g.fillRect(0, 0, screenWidth, screenHeight);
		text.draw(g, 3);
	}

	public void handleKeys(boolean[] keysDown, boolean[] keysPressed) {
		if (keysDown[18]) {
			rightButton.action.run();
		}
		// Keys are cleared on each call, whether or not one acted.
		GameView.clearKeyState();
	}

	public void pointerPressed(int x, int y) {
		if (TouchZone.zoneAt(x, y) == TouchZone.ZONE_RIGHT) {
			rightButton.action.run();
		}
	}
}
