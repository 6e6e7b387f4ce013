package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class TextDrawer {
	public static final Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	// style 0: dark text for light screens, style 1: light text for dark screens
	private static final int[] colours = { 0x000000, 0xFFFFFF };

	// Every caller passes justification 3: the text starts at x with its top at y
	public static void drawText(Graphics g, String text, int x, int y, int style, int justification) {
		g.setFont(font);
		// The style must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException.
		g.setColor(colours[style]);
		// The justification is not read; the anchor is always top-left.
		g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
	}
}
