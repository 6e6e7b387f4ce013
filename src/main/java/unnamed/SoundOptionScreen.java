/*
 * Shows a sound prompt and records the player's choice in the static soundOff flag. Both buttons
 * set the flag and return to the main menu, where music starts only when the flag is 0. Choices
 * come from the left and right soft-key slots or from the left and right touch zones.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SoundOptionScreen extends BaseScreen {

    // 0 = music on, 1 = music off
    public static int soundOff = 1;
    public Image checkImage;
    public Image soundImage;

    public SoundOptionScreen() {
        try {
            checkImage  = Image.createImage("/check.png");
            soundImage = Image.createImage("/sound.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        super.title = "Sound";
        // The height is read again from the live canvas before the screen is laid out.
        GameView.screenHeight = GameView.getInstance().getHeight();
        rightButton = new MenuButton("", checkImage, new Action() {

            public void run() {
            	// Setting 0 before going to the menu lets showMainMenu start the music on the way
            	// in.
            	soundOff = 0;
                goToMainMenu();
            }
        });
        leftButton = new MenuButton("", exitImage, new Action() {

            public void run() {
            	soundOff = 1;
                goToMainMenu();        
            }
        });
    }
    public static void goToMainMenu() {
        GameView.showMainMenu();
    }

    public final void paint(Graphics g) {
        g.setColor(0, 0x66, 0xbb);
        g.fillRect(0, 0, GameView.screenWidth, GameView.screenHeight);

        g.drawImage(backgroundImage, centerX, centerY, Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(soundImage, centerX, centerY, Graphics.HCENTER | Graphics.VCENTER);
        // The prompt is drawn below the middle of the icon, at half its height below the centre.
        TextDrawer.drawText(g, "Bật âm thanh ?", screenWidth / 2, centerY + soundImage.getHeight() / 2, 1, 3);
    }

    public final void handleKeys(boolean[] keysDown, boolean[] keysPressed) {
        // Slot 17 runs the left button and slot 18 the right; if both are set, the left one wins.
        if (keysDown[17]) {
            if (leftButton != null && leftButton.action != null) {
             
                leftButton.action.run();
            }
        } else if (keysDown[18]) {
            if (rightButton != null && rightButton.action != null) {
                rightButton.action.run();
            }
        }
        // keysDown is cleared after every call, so one key press runs an action at most once.
        GameView.clearKeys(keysDown);
    }

    public final void pointerPressed(int x, int y) {
        // The left touch zone runs the same action as the left soft key, and the right zone the
        // right one.
        if (TouchZone.zoneAt(x, y) == TouchZone.ZONE_LEFT) {
            if (leftButton != null && leftButton.action != null) {
              
                leftButton.action.run();
            }
        } else if (TouchZone.zoneAt(x, y) == TouchZone.ZONE_RIGHT) {
            if (rightButton != null && rightButton.action != null) {
              
                rightButton.action.run();
            }
        }
    }
}
