/*
 * A soft key's label, optional image and the Action run when it is chosen.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class MenuButton {
	public String label;
	public Image image;
	public Action action;

	public MenuButton(String label, Image image, Action action) {
		this.label = label;
		this.image = image;
		this.action = action;
	}
}
