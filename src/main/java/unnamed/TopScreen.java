package unnamed;

// The three best totals, best first
public final class TopScreen extends GuideScreen {

	public TopScreen() {
		super("Top", new String[] { "Điểm cao", "1.  " + GameView.levelPositions[2],
				"2.  " + GameView.levelPositions[1], "3.  " + GameView.levelPositions[0] });
	}
}
