package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

// Plays a sound resource once; the player of the sound before is closed first
public final class SoundPlayer {

	/**
	 * Static, so all instances share one player and each new sound closes the last one.
	 */
	private static Player player;

	public void play(String name) {
		try {
			if (player != null) player.close();
			// The resource is always read as MIDI, whatever its name.
			player = Manager.createPlayer(getClass().getResourceAsStream(name), "audio/midi");
			player.realize();
			player.prefetch();
			player.start();
		} catch (Exception e) {
			System.out.println("loi load file audio");
		}
	}
}
