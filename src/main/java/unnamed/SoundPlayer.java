package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

// Plays a sound resource once
public final class SoundPlayer {

	public void play(String name) {
		try {
			Player player = Manager.createPlayer(getClass().getResourceAsStream(name), "audio/midi");
			player.realize();
			player.prefetch();
			player.start();
		} catch (Exception e) {
			System.out.println("loi load file audio");
		}
	}
}
