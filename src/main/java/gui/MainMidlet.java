/*
 * Runs the MIDlet lifecycle and the background music. Construction builds the one GameView canvas
 * and records the static instance, startApp puts that canvas on the display, and exitApp goes
 * through destroyApp to notifyDestroyed. playMusic and stopMusic share one Player field, so only
 * one looping MIDI track is held at a time.
 */
package gui;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.GameView;

public class MainMidlet extends MIDlet  {
    public static MainMidlet instance;
    public static GameView gameView ;
    private Player player;
    public MainMidlet(){
    	gameView = new GameView(this);
    	 instance = this;
    }

    public void destroyApp(boolean unconditional) throws MIDletStateChangeException {
        // notifyDestroyed is reached through the static instance, which the constructor has
        // already set to this object.
        instance.notifyDestroyed();
    }

    public void pauseApp() {

    }

    public void startApp() throws MIDletStateChangeException {
        Display.getDisplay(this).setCurrent(gameView);
    }
    
    public final void exitApp() {
    	System.out.println("Exit");
        try {
            destroyApp(true);
        } catch (MIDletStateChangeException ex) {
            ex.printStackTrace();
        }
    }
    public static MainMidlet getInstance() {
		if (instance == null) {
			instance = new MainMidlet();
		}
		return instance;
	}
    public final void playMusic(String name) {
		try {
			// Closing the previous player first means a second playMusic call replaces the running
			// track instead of layering a new one on top.
			if (player != null) player.close();
			// Resources are resolved through the String class loader
			player = Manager.createPlayer("".getClass().getResourceAsStream(
					name + ".mid"),
					"audio/midi");
			player.realize();
			VolumeControl control = (VolumeControl) player
					.getControl("VolumeControl");
			control.setLevel(100);
			// A loop count of -1 makes the Player repeat the track indefinitely until stopMusic
			// stops it.
			player.setLoopCount(-1);
			player.prefetch();
			player.start(); 
		}catch(Exception e) {
			System.out.println("loi load file audio");
		}
	
	}
	public final void stopMusic() {
		try {
			if (player != null)
				player.stop();
		} catch (MediaException ex) {
			ex.printStackTrace();
		} 
		if (player != null)
			player.close();
		// Clearing the field means the next playMusic finds no player to close.
		player = null;
	}
}
