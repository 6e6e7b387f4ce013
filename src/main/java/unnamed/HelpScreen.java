/*
 * Reuses GuideScreen's page and back button with the about title and text.
 */
package unnamed;

// About the game
public final class HelpScreen extends GuideScreen {

	public HelpScreen() {
		super("About", new String[] { "Đập chuột", "Phiên bản 1.0", "Giúp người nông dân", "diệt chuột ở cánh",
				"đồng cà rốt." });
	}
}
