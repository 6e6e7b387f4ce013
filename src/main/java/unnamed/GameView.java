/*
 * Runs the game's canvas: key and pointer events are turned into shared static slot arrays, and a
 * thread started by showNotify repaints and hands those slots to the current BaseScreen at most
 * once every 50 ms. Screens are swapped by the static show methods, which replace currentScreen;
 * the menu and play entries also reset screenStack. showNotify and hideNotify pair up to start and
 * stop both the loop thread and the music, and musicStarted keeps the track from being started
 * twice while visible. loadRecords restores play state from a record store before entering the
 * play screen.
 */
package unnamed;

import gui.MainMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class GameView extends Canvas
  implements Runnable {

  /**
   * Twenty-one key slots: 0 to 9 for the digit keys, 10 star, 11 pound, and 12 to 20 for the other
   * codes handled in keyPressed; each press sets the slot in both arrays.
   */
  public static boolean
    keysDown[] = new boolean[21],
    keysPressed[] = new boolean[21],
    pointerPending = false,
    useAltKeys,
    keysEnabled;

  public static int
    lastKeyCode[] = new int[1],
    halfWidth,
    twoThirdsWidth,
    thirdWidth,
    screenWidth,
    screenHeight;

  public int
    pointerX,
    pointerY;

  public static GameView
    instance;

  public static BaseScreen
    currentScreen;

  public static Vector
    screenStack = new Vector();

  public static boolean musicStarted = false;
  public boolean
    stopped = false;

  public Thread
    gameThread;

  public static MainMidlet midlet;
  public static boolean paused = false;

  public GameView(MainMidlet midlet) {
    setFullScreenMode(true);
    GameView.midlet = midlet;
    screenWidth = getWidth();
    screenHeight = getHeight();
    // For a 240-pixel-wide screen these give 120, 160 and 80.
    halfWidth = screenWidth >> 1;
    twoThirdsWidth = screenWidth * 2 / 3;
    thirdWidth = screenWidth / 3;
    // Devices whose FIRE key reports -20 get their codes rewritten by the first table in
    // keyPressed.
    useAltKeys = getKeyCode(FIRE) == -20;
    GameView.instance = this;
    GameView.currentScreen = new SplashScreen();
  }

  public final void run() {
    // The loop ends either when hideNotify sets stopped or when a newer thread replaces
    // gameThread, so only the latest thread keeps running.
    while (!stopped && gameThread == Thread.currentThread()) {
      long time = System.currentTimeMillis();

      repaint();

      currentScreen.handleKeys(keysDown, keysPressed);

      if (pointerPending) {
        currentScreen.pointerPressed(pointerX, pointerY);
      }
      // The flag is cleared every frame, so one pointer press is passed to the screen at most
      // once.
      pointerPending = false;

      // Yields until 50 ms have passed since the frame began, giving at most about 20 frames per
      // second.
      while (System.currentTimeMillis() - time < 50L) {
        Thread.yield();
      }
    }
  }

  public static int[] highScores = new int[]{
    60, 95, 132};
  public static String[] labels = new String[4];

  public final void pointerPressed(int x, int y) {
    pointerPending = true;
    pointerX = x;
    pointerY = y;
  }

  public final void keyPressed(int keyCode) {
    // Translate device-specific key codes to the common ones
    if (useAltKeys) {
      // For example, with useAltKeys on, -6 becomes -2, which the last switch stores in slot 13.
      switch (keyCode) {
      case -6:
        keyCode = -2;
        break;
      case -5:
        keyCode = -4;
        break;
      case -2:
        keyCode = -3;
        break;
      case 21:
      case -21:
        keyCode = -6;
        break;
      case 22:
      case -22:
        keyCode = -7;
        break;
      case -20:
        keyCode = -5;
        break;
      case -23:
        keyCode = -8;
        break;
      }
    }
    // With keysEnabled on, the listed codes are rewritten to numbers from 12 to 19 before the slot
    // switch runs.
    if (keysEnabled) {
      switch (keyCode) {
      case 1:
      case -1:
        keyCode = 12;
        break;
      case 6:
      case -2:
        keyCode = 13;
        break;
      case 2:
      case -3:
        keyCode = 14;
        break;
      case 5:
      case -4:
        keyCode = 15;
        break;
      case 10:
      case 13:
      case -5:
        keyCode = 16;
        break;
      case -6:
        keyCode = 17;
        break;
      case -7:
        keyCode = 18;
        break;
      case 8:
      case -8:
        keyCode = 19;
      }

    }

    // Only codes of 32 or more are kept, so negative device codes never overwrite the stored
    // value.
    if (keyCode >= 32) {
      lastKeyCode[0] = keyCode;
    }

    switch (keyCode) {
    case -38:
    case -1:
      keysPressed[12] = true;
      keysDown[12] = true;
      break;
    case -39:
    case -2:
      keysPressed[13] = true;
      keysDown[13] = true;
      break;
    case KEY_STAR:
      keysPressed[10] = true;
      keysDown[10] = true;
      break;
    case KEY_POUND:
      keysPressed[11] = true;
      keysDown[11] = true;
      break;
    case KEY_NUM0:
    case KEY_NUM1:
    case KEY_NUM2:
    case KEY_NUM3:
    case KEY_NUM4:
    case KEY_NUM5:
    case KEY_NUM6:
    case KEY_NUM7:
    case KEY_NUM8:
    case KEY_NUM9:
      // KEY_NUM0 is 48, so the code for '7' (55) sets slot 7.
      keysDown[keyCode - KEY_NUM0] = true;
      keysPressed[keyCode - KEY_NUM0] = true;
      break;
    case -21:
    case -6:
      keysDown[17] = true;
      keysPressed[17] = true;
      break;
    case -22:
    case -7:
      keysDown[18] = true;
      keysPressed[18] = true;
      break;
    case -8:
    case 8:
      keysDown[19] = true;
      keysPressed[19] = true;
      break;
    case -11:
      keysDown[20] = true;
      keysPressed[20] = true;
      break;
    case 13:
    case -5:
    case 10:
      keysDown[16] = true;
      keysPressed[16] = true;
      break;
    case -4:
      keysPressed[15] = true;
      keysDown[15] = true;
      break;
    case -3:
      keysPressed[14] = true;
      keysDown[14] = true;
      break;
    }
  }

  public static void clearKeyState() {
    // Only keysDown is reset; keysPressed keeps its values.
    for (int i = 0; i < 21; i++) {
      keysDown[i] = false;
    }
  }

  public static void clearKeys(boolean keysDown[]) {
    for (int i = 0; i < 21; i++) {
      keysDown[i] = false;
    }
  }

  public final void paint(Graphics g) {
    currentScreen.paintAll(g);
  }

  public final void showNotify() {
    stopped = false;
    // A new thread is started on every showNotify; any thread left from before stops because
    // gameThread no longer points to it.
    gameThread = new Thread(this);
    gameThread.start();
    // Music starts only when sound is on and no track is already playing.
    if(SoundOptionScreen.soundOff == 0){
        if(!musicStarted){
        	musicStarted = true;
  	        midlet.playMusic("/data/nen");
        	
        }
    }
    super.showNotify();
  }

  public final void hideNotify() {
    stopped = true;
    midlet.stopMusic();
    // Resetting musicStarted lets the next showNotify or showMainMenu start the track again.
    musicStarted = false;
    paused = true;
    if (gameThread != null) {
      // Setting the field to null also makes the run loop's thread check fail.
      gameThread = null;
      System.gc();
    }
    super.hideNotify();
  }

  /**
   * Any previous screen is simply dropped; only the new one is painted and given input.
   */
  private static void setScreen(BaseScreen page) {
    if (currentScreen != null) {
      currentScreen = null;
    }
    currentScreen = page;
  }

  public static GameView getInstance() {
    if (instance == null) {
      instance = new GameView(midlet);
    }
    return instance;
  }


  public static void showEndScreen() {
    setScreen(new EndScreen());
  }

  public static void showGameScreen() {
	paused = false;
    // The stack is emptied first, so the new play screen is always added.
    screenStack.removeAllElements();
    PlayScreen screen = new PlayScreen();
    addScreenOnce(screen);
    setScreen(screen);
  }

  public static void showMainMenu() {
	  if(SoundOptionScreen.soundOff == 0){
	        if(!musicStarted){
	        	musicStarted = true;
	  	        midlet.playMusic("/data/nen");
	        	
	        }
	    }
    screenStack.removeAllElements();
    MainMenuScreen screen = new MainMenuScreen();
    addScreenOnce(screen);
    setScreen(screen);
  }

  public static void showSoundOptions() {
    setScreen(new SoundOptionScreen());
  }

  public static void showHelp() {
    setScreen(new GuideScreen());
  }

  public static void showAbout() {
    setScreen(new HelpScreen());
  }
  public static void loadRecords() {
		try {
			
			paused = false;
		   // Passing false makes the call throw if the store does not exist yet, which falls
		   // through to the fresh-game defaults below.
		   RecordStore recordStore = RecordStore.openRecordStore("dapchuot", false);
	       // Records 1 to 4 hold level, score, mole number and total as decimal text.
	       String levelRecord=new String(recordStore.getRecord(1));
	       String scoreRecord=new String(recordStore.getRecord(2));
	       String moleNumberRecord=new String(recordStore.getRecord(3));
	       String totalRecord=new String(recordStore.getRecord(4));
	       recordStore.closeRecordStore();
	       PlayScreen.level = Integer.parseInt(levelRecord);
	       PlayScreen.score = Integer.parseInt(scoreRecord);
	       PlayScreen.moleNumber = Integer.parseInt(moleNumberRecord);
	       PlayScreen.total = Integer.parseInt(totalRecord);
	       // A saved level above 5, for example 6, restarts play at level 1 with zero score and
	       // total.
	       if(PlayScreen.level > 5){
	    	   PlayScreen.level = 1;
	    	   PlayScreen.total = 0;
	    	   PlayScreen.score = 0;
	    	   PlayScreen.moleNumber = 1;
	       }
		  showGameScreen();
		} catch (RecordStoreException ex) {
			PlayScreen.level = 1;
			PlayScreen.score = 0;
			PlayScreen.moleNumber = 1;
			PlayScreen.total = 0;
			showGameScreen();
		}
	  }
  public static void showHighScores() {
    setScreen(new TopScreen());
  }

  // Adds the screen unless one with the same title is already stacked
  private static void addScreenOnce(BaseScreen page) {
    if (GameView.screenStack == null) {
      GameView.screenStack = new Vector();
    }
    for (int i = 0; i < GameView.screenStack.size(); i++) {
      System.out.println("Page)pages.elementAt(i)).identifyTitlePage "
          + ((BaseScreen) GameView.screenStack.elementAt(i)).title);
      System.out.println("page.identifyTitlePage :>>>" + page.title);
      // Duplicates are detected by equal titles, not by object identity.
      if (((BaseScreen) GameView.screenStack.elementAt(i)).title.equals(page.title)) {
        return;
      }
    }
    GameView.screenStack.addElement(page);
  }

}
