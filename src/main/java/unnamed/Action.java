package unnamed;

// What a button does when it is chosen
public interface Action {
	/**
	 * Called from both key handling and pointer presses, as GuideScreen does.
	 */
	void run();
}
