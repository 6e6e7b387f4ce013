package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

// Plays a sound resource once
public final class SoundPlayer implements PlayerListener {

	public void play(String name) {
		try {
			Player player = Manager.createPlayer(getClass().getResourceAsStream(name), "audio/midi");
			player.addPlayerListener(this);
			player.realize();
			player.prefetch();
			player.start();
		} catch (Exception e) {
			System.out.println("loi load file audio");
		}
	}

	public void playerUpdate(Player player, String event, Object eventData) {
		if (PlayerListener.END_OF_MEDIA.equals(event)) {
			player.close();
		}
	}
}
