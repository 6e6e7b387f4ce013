package unnamed;

// The three best totals, best first
public final class TopScreen extends GuideScreen {

	public TopScreen() {
		// highScores is ascending, so index 2 is shown first as the best.
		super("Top", new String[] { "Điểm cao", "1.  " + GameView.highScores[2],
				"2.  " + GameView.highScores[1], "3.  " + GameView.highScores[0] });
	}
}
