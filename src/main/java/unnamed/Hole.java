/*
 * Holds the screen position of one hole's center, which PlayScreen uses as the draw anchor and
 * hit-test origin.
 */
package unnamed;

public final class Hole {
	public int x, y;

	public Hole() {
	}

	public Hole(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
