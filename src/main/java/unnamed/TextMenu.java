/*
 * Draws an array of text lines through TextDrawer, 20 pixels apart starting at y + 2, with an
 * optional white rule under the block. Callers place it with setBounds and then call setWidth,
 * which sizes the height to the lines.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class TextMenu {

	public String[] lines;
	public int style = 0, height, width, x, y;
	public boolean bordered = true;

	public TextMenu(String[] lines, boolean darkText) {
		height = GameView.getInstance().getHeight();
		width = GameView.getInstance().getWidth();
		this.lines = lines;

		// Passing false for darkText selects style 1, while true keeps style 0.
		if (!darkText)
			style = 1;
		// In landscape the text aligns with the left edge of the centered splash intro image; in
		// portrait it starts at 5.
		x = width > height ? width / 2 - SplashScreen.introImage.getWidth() / 2 : 5;
	}

	public void draw(Graphics g, int justification) {
		for (int i = 0; i < lines.length; i++) {
			TextDrawer.drawText(g, lines[i], this.x, y + 2 + i * 20, style, justification);
		}
		if (bordered) {
			g.setColor(0xFFFFFF);
			g.drawLine(GameView.screenWidth / 2 - 120, y + height + 2, GameView.screenWidth / 2 + 120, y + height + 2);
		}
	}

	public void setWidth(int width) {
		this.width = width;
		// Five lines give a height of 100, so the rule lands at y + 102.
		this.height = lines.length * 20;
	}

	public void setBounds(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
