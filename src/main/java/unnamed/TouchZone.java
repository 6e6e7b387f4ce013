/*
 * Maps a touch point to the left, center or right third of a strip along the bottom of the screen,
 * and returns -1 anywhere else.
 */
package unnamed;

public final class TouchZone {
	public static final int ZONE_CENTER = 0, ZONE_LEFT = 1, ZONE_RIGHT = 2;
	public static int height;

	static {
		height = 15;
	}

	public static int zoneAt(int x, int y) {
		// On a 320-pixel-high screen, the strip covers y 305 to 320.
		if (y >= GameView.screenHeight - height && y <= GameView.screenHeight) {
			if (x >= 0 && x < GameView.thirdWidth)
				return ZONE_LEFT;
			if (x >= GameView.thirdWidth && x < GameView.twoThirdsWidth)
				return ZONE_CENTER;
			if (x >= GameView.twoThirdsWidth) {
				return ZONE_RIGHT;
			}
		}
		return -1;
	}
}
