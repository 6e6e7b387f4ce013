package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

// A mole on its hole: comes up, stays PlayScreen.timeLimit frames, goes down again
public final class HamsterSprite {
	// Cells of the sheet side by side, from just out of the hole to all the way up
	private static final int CELLS = 3;
	// Frames the whack mark stays on the hole
	private static final int HIT_FRAMES = 3;
	public int x, y;
	public Image sheet;
	public boolean visible, hiding, showHit;
	public int frame, frameHit, frameHide;

	public void draw(Graphics g) {
		// With timeLimit 10, frames 0-2 show cells 0, 1 and 2, and frames 3-12 stay on cell 2.
		// Frames 13 and 14 show cells 1 and 0, and frame 15 gives -1, which hides the mole.
		int cell = frame < CELLS + PlayScreen.timeLimit ? Math.min(frame, CELLS - 1)
				: 2 * CELLS - 2 + PlayScreen.timeLimit - frame;
		if (hiding) {
			// A hit freezes frame and takes 1, 2, 3 cells off the frozen cell, so the mole sinks
			// from where it was hit.
			cell -= ++frameHide;
		} else {
			frame++;
		}
		if (cell < 0) {
			visible = false;
			return;
		}
		int w = sheet.getWidth() / CELLS;
		g.drawRegion(sheet, cell * w, 0, w, sheet.getHeight(), Sprite.TRANS_NONE, x, y, Graphics.BOTTOM | Graphics.HCENTER);
	}

	public void drawHit(Graphics g) {
		// A hole pressed before any mole came up on it has no place yet
		if (sheet != null) {
			// The ring grows 4 pixels a frame: radius 8, 12, 16.
			int r = 8 + 4 * frameHit;
			g.setColor(0xFFFFFF);
			g.drawArc(x - r, y - r, 2 * r, 2 * r, 0, 360);
		}
		// This counts even with no sheet, so the mark always ends after HIT_FRAMES draws.
		if (++frameHit == HIT_FRAMES) {
			frameHit = 0;
			showHit = false;
		}
	}
}
