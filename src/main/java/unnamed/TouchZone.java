package unnamed;

public final class TouchZone {
	public static final int ZONE_CENTER = 0, ZONE_LEFT = 1, ZONE_RIGHT = 2;
	public static int height;

	static {
		// Colour tables and their names; not used by this class
		int[] buttonColours = new int[] { 13959124, 11730610, 52224 };
		int[][] themeColours = new int[][] { { 10542066, 5618661, 3057109 }, { 10857471, 6055423, 3555561 },
				{ 15183348, 13855977, 12073939 }, { 16769186, 16765835, 16762482 }, { 10547916, 5629347, 2603638 } };
		String[] buttonNames = new String[] { "Xanh", "Xanh ngọc", "Tím", "Cam", "Xanh chuối" };
		height = 15;
	}

	public static int zoneAt(int x, int y) {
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
