/*
 * Runs one mole-hitting round on a three-by-three grid of holes. Each paint call advances a frame
 * counter and spawns a mole in a random hole every maxSpawnInterval frames until moleCount moles
 * have come out. It then counts remainingTime down in frames and ends the round with a result
 * panel. Keys and touches score through hitMole, and showRoundResult adds the round to total and
 * builds the retry or next button. level, score, moleNumber and total are static, so they are
 * shared across instances and persisted by saveRecords; the pause menu's two items either resume
 * play or leave for the main menu.
 */
package unnamed;

import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;

public final class PlayScreen extends BaseScreen {

	/**
	 * Nine hole centers: indexes 0–2 are the bottom row, 3–5 the middle row and 6–8 the top row.
	 * hamsters uses the same indexes.
	 */
	public Hole[] holes;
	public Image caySangImage;
	public Image holeImage;
	public Image hamsterImage;
	public Image panelImage;
	public Image panelInfoImage;
	public int xScore;
	public int numberOfHoles = 9;
	public int currentTargetHole = 1;
	/**
	 * Frames between spawns. applyLevel overwrites this default with the level's value.
	 */
	public int maxSpawnInterval = 5;
	public Random rand = new Random();
	/**
	 * Frame count that wraps past 1000000, so the modulo spawn test never overflows.
	 */
	public int cycleCounter;
	public HamsterSprite[] hamsters;
	public static int level = 1;
	public static int score = 0;
	public static int total = 0;
	public int targetScore;
	public int moleCount = 20;
	public static int moleNumber = 1;
	public static int timeLimit;
	private static final int LEVEL_TIME = 15;
	public static Image deadImage;
	/**
	 * Counted in paint calls, not seconds. It starts at LEVEL_TIME (15) and is restored by every
	 * button action.
	 */
	public int remainingTime = LEVEL_TIME;
	/**
	 * Set by paint once neither spawning nor the countdown applies. While it is true, hits are
	 * ignored and the exit actions treat the round as finished.
	 */
	public boolean roundOver = false;
	/**
	 * Remembers the last tapped pause item, so a second tap on the same item confirms it.
	 */
	public int previousSelection = -1;
	public Image[] hoverImages;
	public Image[] staticImages;
	public String[] loseLines = { "Thật tiếc", "Bạn hãy giúp người", "nông dân diệt lại", " chuột ở cánh đồng",
			" này nhé" };
	public String[] winLines;

	public PlayScreen() {
		this.title = "PlayGame";
		System.out.println("level :>>>>" + level + " score >>>> " + score + " num :>>>> " + moleNumber);
		// The score digits go 95 pixels left of center in landscape and sit at x 25 in portrait.
		this.xScore = GameView.screenWidth > GameView.screenHeight ? GameView.halfWidth - 95 : 25;

		// The order matters: initMoles calls resetMole, which needs holes from initLayout and
		// hamsterImage from loadImages.
		initLayout();
		loadImages();
		initMoles();

		this.rightButton = null;
		this.leftButton = null;
		this.roundOver = false;

		// Pause-menu confirm: item 0 resumes play, and any other item saves and leaves for the
		// main menu.
		this.centerButton = new MenuButton("", null, new Action() {
			public void run() {
				if (selectedItem == 0) {
					GameView.paused = false;
					return;
				}
				GameView.paused = false;
				remainingTime = LEVEL_TIME;

				// A finished round clears score and moleNumber, and a won one also raises level.
				// Mid-round, the running score is added to total only long enough to be recorded.
				if (score < targetScore && roundOver) {
					score = 0;
					moleNumber = 1;
				} else if (score >= targetScore && roundOver) {
					score = 0;
					moleNumber = 1;
					level++;
				} else {
					total += score;
				}
				// Mid-round with total 50 and score 10, recordScore sees 60 and total returns to
				// 50 below. After a round, score is already 0, so the subtraction changes nothing.
				recordScore();
				// the round's score is saved on its own and added to the total when the round ends
				total -= score;
				saveRecords();
				GameView.showMainMenu();
			}

		});

		// This must follow the nulling of leftButton, because initExitMenu only builds the button
		// when leftButton is null.
		initExitMenu();
	}

	/**
	 * Rebuilds all nine sprites, which drops hit and hiding state from the previous round. It then
	 * shows the first mole at currentTargetHole and loads the current level's parameters.
	 */
	public void initMoles() {
		this.hamsters = new HamsterSprite[numberOfHoles];
		for (int i = 0; i < hamsters.length; i++) {
			HamsterSprite hamster = new HamsterSprite();
			hamster.hiding = false;
			hamsters[i] = hamster;
		}
		resetMole(currentTargetHole);
		applyLevel();
	}

	private void initLayout() {
		try {
			holeImage = Image.createImage("/hole.png");
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Screens 180 pixels wide or less pull the outer holes 10 pixels inward and the rows
		// upward.
		layoutHoles(screenWidth > 180 ? 0 : 10);
	}

	/**
	 * Example: width 240, height 320, hole width 40 and offset 0 put the bottom row at x 60, 120
	 * and 180 with y 256. The middle row sits 50 pixels either side of center.
	 */
	private void layoutHoles(int offSetWoodHeight) {
		int holeH = holeImage.getHeight();
		int holeW = holeImage.getWidth();

		holes = new Hole[numberOfHoles];
		holes[0] = new Hole(screenWidth / 2 - 3 * holeW / 2 + offSetWoodHeight, 4 * screenHeight / 5 - offSetWoodHeight);
		holes[1] = new Hole(screenWidth / 2, 4 * screenHeight / 5 - offSetWoodHeight);
		holes[2] = new Hole(screenWidth / 2 + 3 * holeW / 2 - offSetWoodHeight, 4 * screenHeight / 5 - offSetWoodHeight);

		holes[3] = new Hole(screenWidth / 2 - 5 * holeW / 4,
				screenHeight / 2 + holeH / 2 - holeH / 4 - 3 * offSetWoodHeight / 2);
		holes[4] = new Hole(screenWidth / 2, screenHeight / 2 + holeH / 2 - holeH / 4 - 3 * offSetWoodHeight / 2);
		holes[5] = new Hole(screenWidth / 2 + 5 * holeW / 4,
				screenHeight / 2 + holeH / 2 - holeH / 4 - 3 * offSetWoodHeight / 2);

		holes[6] = new Hole(screenWidth / 2 - 5 * holeW / 4, screenHeight / 2 - 2 * holeH / 3 - offSetWoodHeight);
		holes[7] = new Hole(screenWidth / 2, screenHeight / 2 - 2 * holeH / 3 - offSetWoodHeight);
		holes[8] = new Hole(screenWidth / 2 + 5 * holeW / 4, screenHeight / 2 - 2 * holeH / 3 - offSetWoodHeight);
	}

	private void loadImages() {
		try {
			caySangImage = Image.createImage("/background.png");
			hamsterImage = Image.createImage("/hamster.png");
			deadImage = Image.createImage("/cry.png");
			panelImage = Image.createImage("/panel.png");
			this.hoverImages = new Image[2];
			this.staticImages = new Image[2];
			staticImages[0] = Image.createImage("/menu/A0.png");
			staticImages[1] = Image.createImage("/menu/A5.png");
			hoverImages[0] = Image.createImage("/menu/N0.png");
			hoverImages[1] = Image.createImage("/menu/N5.png");
			panelInfoImage = Image.createImage("/panelInfo.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void paint(Graphics g) {
		g.setColor(0x0066BB);
		g.fillRect(0, 0, screenWidth, screenHeight);
		// One tick per paint. This counter drives mole spawning.
		cycleCounter++;
		if (cycleCounter > 1000000) {
			cycleCounter = 0;
		}
		g.drawImage(caySangImage, this.centerX, this.centerY, Graphics.HCENTER | Graphics.VCENTER);
		drawHoles(g);
		if (GameView.paused) {
			drawMenu(g);
			return;
		} else if (moleNumber < moleCount && score < moleCount && !roundOver) {
			roundOver = false;
			if (cycleCounter % maxSpawnInterval == 0) {
				// A new mole replaces whatever sprite already occupies that hole.
				currentTargetHole = nextHole();
				resetMole(currentTargetHole);
				moleNumber++;
			}

			drawMoles(g);
		} else if (moleNumber == moleCount && remainingTime > 0 && !roundOver) {
			roundOver = false;
			remainingTime--;
			drawMoles(g);
		} else {
			// Any other state ends the round. roundOver stays true until a button action clears
			// it.
			roundOver = true;
			drawFinished(g);
		}

		drawHud(g);

	}

	/**
	 * Reuses the sprite at the hole's own index and zeroes its frame, hit and hide counters, so
	 * the mole pops up fresh even if one was already showing there.
	 */
	private void resetMole(int theHole) {
		Hole hole = holes[theHole];
		hamsters[theHole].x = hole.x;
		hamsters[theHole].y = hole.y;
		hamsters[theHole].sheet = hamsterImage;
		hamsters[theHole].visible = true;
		hamsters[theHole].frame = 0;
		hamsters[theHole].hiding = false;
		hamsters[theHole].frameHit = 0;
		hamsters[theHole].frameHide = 0;

	}

	private void drawHud(Graphics g) {
		drawScore(g);
		drawLevel(g);
		g.drawImage(iconImage, screenWidth / 2 - 25, 5, Graphics.TOP | Graphics.LEFT);
		drawRoundsLeft(g);
	}

	private void drawRoundsLeft(Graphics g) {
		// The digit sheet has ten equal columns, and digit n is cut from n times a tenth of its
		// width. With moleCount 20 and moleNumber 7, "13" draws digit 1 and then digit 3 twelve
		// pixels to its right.
		String textLeft = "" + (moleCount - moleNumber);
		for (int i = 0; i < textLeft.length(); i++) {
			int n = Integer.parseInt("" + textLeft.charAt(i));
			g.drawRegion(numberImage, n * numberImage.getWidth() / 10, 0, numberImage.getWidth() / 10,
					numberImage.getHeight(), Sprite.TRANS_NONE, screenWidth / 2 + 12 * i, 8, Graphics.TOP | Graphics.LEFT);
		}
	}

	private void drawScore(Graphics g) {
		g.drawImage(deadImage, screenWidth > 180 ? screenWidth / 2 - 120 : 5, 5, Graphics.TOP | Graphics.LEFT);
		String textScore = score + "";
		for (int i = 0; i < textScore.length(); i++) {
			// Score digits use the same ten-column cutting, but from scoreNumberImage.
			int n = Integer.parseInt("" + textScore.charAt(i));
			g.drawRegion(scoreNumberImage, n * scoreNumberImage.getWidth() / 10, 0, scoreNumberImage.getWidth() / 10,
					scoreNumberImage.getHeight(), Sprite.TRANS_NONE, xScore + 12 * i, 8, Graphics.TOP | Graphics.LEFT);
		}
	}

	/**
	 * Draws a single digit cell indexed by level, placed right of lvImage in landscape or against
	 * the right edge in portrait.
	 */
	private static void drawLevel(Graphics g) {
		g.drawImage(lvImage, screenWidth > screenHeight ? screenWidth / 2 + 80 : screenWidth - 35, 8, Graphics.TOP | Graphics.LEFT);
		g.drawRegion(numberImage, level * numberImage.getWidth() / 10, 0, numberImage.getWidth() / 10,
				numberImage.getHeight(), Sprite.TRANS_NONE, screenWidth > screenHeight ? screenWidth / 2 + 100 : screenWidth - 18, 8,
				Graphics.TOP | Graphics.LEFT);
	}

	private void drawFinished(Graphics g) {
		drawInfoPanel(g);
		// showRoundResult runs only after moleNumber has reached moleCount.
		if (moleNumber == moleCount) {
			showRoundResult();
		}
	}

	private void drawMoles(Graphics g) {
		for (int i = 0; i < hamsters.length; i++) {
			// The hit effect is drawn before the sprite, so the sprite paints over it.
			if (hamsters[i].showHit) {
				hamsters[i].drawHit(g);
			}
			if (hamsters[i].visible) {
				hamsters[i].draw(g);

			}
		}
	}

	private void hitMole(int index) {
		if (roundOver || GameView.paused) {
			return;
		}
		hamsters[index].showHit = true;
		// Only a visible mole that is not already hiding scores. Setting hiding afterwards stops a
		// second hit on the same mole from counting twice.
		if (index < 0 || index >= holes.length || !hamsters[index].visible || hamsters[index].hiding) {
			return;
		}
		// The hit sound plays only when soundOff is 0.
		if (SoundOptionScreen.soundOff == 0) {
			SoundPlayer sound = new SoundPlayer();
			sound.play("/data/dap.mid");
		}
		score++;
		hamsters[index].hiding = true;
	}

	private void drawHoles(Graphics g) {
		for (int i = 0; i < holes.length; i++) {
			Hole h = holes[i];
			g.drawImage(holeImage, h.x, h.y, Graphics.HCENTER | Graphics.VCENTER);

		}

	}

	public void handleKeys(boolean[] keysDown, boolean[] keysPressed) {
		// No input is processed while index 14 or 15 is down.
		if (!keysDown[14] && !keysDown[15]) {
			if (keysDown[12] && GameView.paused) {
				selectedItem--;
				// Selection wraps around the two pause items: 0 steps back to 1, and 2 steps
				// forward to 0.
				selectedItem = selectedItem < 0 ? hoverImages.length - 1 : selectedItem;
			} else if (keysDown[13] && GameView.paused) {
				selectedItem++;
				selectedItem = selectedItem == hoverImages.length ? 0 : selectedItem;
			} else if (keysDown[16] && GameView.paused) {

				if (this.centerButton != null && this.centerButton.action != null)
					this.centerButton.action.run();
			} else {
				// Indexes 1–3 hit the top row (holes 6–8), 4–6 the middle row (3–5) and 7–9 the
				// bottom row (0–2). Only the first matching index acts in each pass.
				if (keysDown[1] && !roundOver) {
					hitMole(6);
				} else if (keysDown[2] && !roundOver) {
					hitMole(7);
				} else if (keysDown[3] && !roundOver) {
					hitMole(8);
				} else if (keysDown[4] && !roundOver) {
					hitMole(3);
				} else if (keysDown[5] && !roundOver) {
					hitMole(4);
				} else if (keysDown[6] && !roundOver) {
					hitMole(5);
				} else if (keysDown[7] && !roundOver) {
					hitMole(0);
				} else if (keysDown[8] && !roundOver) {
					hitMole(1);
				} else if (keysDown[9] && !roundOver) {
					hitMole(2);
				} else if (keysDown[18]) {
					if (this.rightButton != null && this.rightButton.action != null)
						this.rightButton.action.run();
				} else if (keysDown[17]) {
					if (this.leftButton != null && this.leftButton.action != null)
						this.leftButton.action.run();
				}
			}
		}
		// Clearing the key state after each pass means a held key acts once per press.
		GameView.clearKeyState();
	}

	private int nextHole() {
		// Returns 0–8 and then reseeds the generator from the current time, which decides the next
		// draw.
		int next = rand.nextInt(numberOfHoles);
		rand.setSeed(System.currentTimeMillis());
		return next;
	}

	/**
	 * paint calls this on every frame of a finished round. The rightButton null check limits it to
	 * one run per round, and resetRound re-arms it.
	 */
	private void showRoundResult() {

		if (this.rightButton == null) {
			total += score;
			// A lost round gets a retry button that resets score and moleNumber and rebuilds the
			// moles at the same level.
			if (score < targetScore) {
				if (SoundOptionScreen.soundOff == 0) {
					SoundPlayer sound = new SoundPlayer();
					sound.play("/data/thua.mid");
				}
				this.rightButton = new MenuButton("Chơi lại", againImage, new Action() {

					public void run() {
						GameView.paused = false;
						roundOver = false;
						remainingTime = LEVEL_TIME;
						resetRound();
						initMoles();
					}

				});
			} else {
				if (SoundOptionScreen.soundOff == 0) {
					SoundPlayer sound = new SoundPlayer();
					sound.play("/data/thang.mid");
				}
				// Below level 5, a win moves on to the next level. At level 5 it raises level,
				// records and saves the result, and shows the end screen.
				this.rightButton = new MenuButton(level < 5 ? "Tiếp" : "Kết thúc", nextImage, new Action() {

					public void run() {
						GameView.paused = false;
						roundOver = false;
						remainingTime = LEVEL_TIME;
						if (PlayScreen.level < 5) {
							PlayScreen.level++;
							resetRound();
							initMoles();
						} else {
							PlayScreen.level++;
							recordScore();
							saveRecords();
							resetRound();
							GameView.showEndScreen();

						}
					}
				});
			}
			System.out.println(" totalScore 11111:>>>>>> " + total);

		}
	}

	public static void recordScore() {
		System.out.println("totalScore :>>>>>>>>>>> " + total);
		// Keeps three ascending slots with the highest in index 2. With {10, 20, 30} and total 25,
		// the result is {20, 25, 30}. Strict comparisons mean a total equal to a stored entry is
		// not inserted.
		if (total > GameView.highScores[0] && total < GameView.highScores[1]) {
			GameView.highScores[0] = total;
		} else if (total > GameView.highScores[1] && total < GameView.highScores[2]) {
			GameView.highScores[0] = GameView.highScores[1];
			GameView.highScores[1] = total;
		} else if (total > GameView.highScores[2]) {
			GameView.highScores[0] = GameView.highScores[1];
			GameView.highScores[1] = GameView.highScores[2];
			GameView.highScores[2] = total;
		}
	}

	private void initExitMenu() {
		if (this.leftButton == null) {
			// Exit action with the same score and level handling as the pause-menu exit.
			this.leftButton = new MenuButton("Thoát", exitImage, new Action() {

				public void run() {
					GameView.paused = false;
					remainingTime = LEVEL_TIME;
					if (score < targetScore && roundOver) {
						score = 0;
						moleNumber = 1;
					} else if (score >= targetScore && roundOver) {
						score = 0;
						moleNumber = 1;
						level++;
					} else {
						total += score;
					}
					recordScore();
					// the round's score is saved on its own and added to the total when the round ends
					total -= score;
					saveRecords();
					GameView.showMainMenu();
				}

			});
		}

	}

	private void applyLevel() {
		// Higher levels spawn more often and need more hits to win. A level outside 1–5 leaves the
		// previous values in place.
		switch (level) {
		case 1:
			maxSpawnInterval = 27;
			moleCount = 20;
			targetScore = 16;
			timeLimit = 15;
			break;
		case 2:
			maxSpawnInterval = 20;
			moleCount = 25;
			targetScore = 21;
			timeLimit = 13;
			break;
		case 3:
			maxSpawnInterval = 15;
			moleCount = 30;
			targetScore = 25;
			timeLimit = 10;
			break;
		case 4:
			maxSpawnInterval = 13;
			moleCount = 35;
			targetScore = 30;
			timeLimit = 8;
			break;
		case 5:
			maxSpawnInterval = 10;
			moleCount = 38;
			targetScore = 35;
			timeLimit = 6;
			break;

		}
	}

	public void resetRound() {
		score = 0;
		moleNumber = 1;
		// Clearing rightButton lets showRoundResult run again when the next round ends.
		this.rightButton = null;
	}

	public static void saveRecords() {
		// Stores level, score, moleNumber and total as decimal text in records 1–4. For example,
		// level 3 is stored as the bytes of "3".
		byte[] levelBytes = (level + "").getBytes();
		byte[] scoreBytes = (score + "").getBytes();
		byte[] moleNumberBytes = (moleNumber + "").getBytes();
		byte[] totalBytes = (total + "").getBytes();

		try {
			RecordStore rs = RecordStore.openRecordStore("dapchuot", true);
			rs.setRecord(1, levelBytes, 0, levelBytes.length);
			rs.setRecord(2, scoreBytes, 0, scoreBytes.length);
			rs.setRecord(3, moleNumberBytes, 0, moleNumberBytes.length);
			rs.setRecord(4, totalBytes, 0, totalBytes.length);
			rs.closeRecordStore();
		} catch (RecordStoreException e1) {
			// Records do not exist yet: create them
			try {
				// addRecord appends records, so the ids line up with setRecord's 1–4 only when the
				// store starts out empty.
				RecordStore rs = RecordStore.openRecordStore("dapchuot", true);
				rs.addRecord(levelBytes, 0, levelBytes.length);
				rs.addRecord(scoreBytes, 0, scoreBytes.length);
				rs.addRecord(moleNumberBytes, 0, moleNumberBytes.length);
				rs.addRecord(totalBytes, 0, totalBytes.length);
				rs.closeRecordStore();

			} catch (RecordStoreFullException e) {
				e.printStackTrace();
			} catch (RecordStoreException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Returns the first hole whose box, 15 pixels either side and 30 above or below its center,
	 * contains the point, or -1 if none does.
	 */
	private int findHole(int x, int y) {
		int hitIndex = -1;
		for (int i = 0; i < holes.length; i++) {
			Hole hole = holes[i];
			if (x >= hole.x - 15 && x <= hole.x + 15 && y >= hole.y - 30 && y <= hole.y + 30) {
				hitIndex = i;
				break;
			}
		}
		return hitIndex;
	}

	public void pointerPressed(int x, int y) {
		{
			// A hole is tested first, and the soft-key zones and pause items are still checked
			// after it.
			int hole = findHole(x, y);
			if (hole >= 0 && hole < holes.length) {
				hitMole(hole);

			}

		}
		if (TouchZone.zoneAt(x, y) == TouchZone.ZONE_LEFT) {
			if (leftButton != null && leftButton.action != null)
				leftButton.action.run();
		} else if (TouchZone.zoneAt(x, y) == TouchZone.ZONE_RIGHT) {
			if (rightButton != null && rightButton.action != null)
				rightButton.action.run();

		} else {
			// These rectangles match drawMenu: item i is centered at screenHeight/2 + 28·i minus
			// the image height, so item 1's box is item 0's box shifted down 28.
			if (x > screenWidth / 2 - hoverImages[0].getWidth() / 2
					&& x < screenWidth / 2 + hoverImages[0].getWidth() / 2
					&& y > screenHeight / 2 - 3 * staticImages[0].getHeight() / 2
					&& y < screenHeight / 2 - staticImages[0].getHeight() / 2 && GameView.paused) {
				selectedItem = 0;
				// A second tap on the same item sets key index 16, which handleKeys turns into the
				// center action on its next pass.
				if (previousSelection == selectedItem) {
					GameView.keysDown[16] = true;
				}
				previousSelection = selectedItem;
			} else if (x > screenWidth / 2 - hoverImages[0].getWidth() / 2
					&& x < screenWidth / 2 + hoverImages[0].getWidth() / 2
					&& y > screenHeight / 2 - 3 * staticImages[0].getHeight() / 2 + 28
					&& y < screenHeight / 2 - staticImages[0].getHeight() / 2 + 28 && GameView.paused) {
				selectedItem = 1;
				if (previousSelection == selectedItem) {
					GameView.keysDown[16] = true;
				}
				previousSelection = selectedItem;
			}

		}
	}

	private void drawMenu(Graphics g) {
		g.drawImage(panelImage, centerX, centerY, Graphics.HCENTER | Graphics.VCENTER);
		int buttonY;
		for (int i = 0; i < staticImages.length; i++) {
			// Items are stacked 28 pixels apart, the same step the touch boxes in pointerPressed
			// use.
			buttonY = screenHeight / 2 + i * 28;
			g.drawImage(i == selectedItem ? hoverImages[i] : staticImages[i], screenWidth / 2,
					buttonY - hoverImages[i].getHeight(), Graphics.HCENTER | Graphics.VCENTER);
		}
	}

	private void drawInfoPanel(Graphics g) {
		g.drawImage(panelInfoImage, centerX, centerY, Graphics.HCENTER | Graphics.VCENTER);
		TextMenu tm;
		// The lose text is chosen when score is below targetScore, otherwise the win text. The win
		// lines are rebuilt on every call.
		if (score < targetScore) {
			tm = new TextMenu(loseLines, false);
			tm.bordered = false;
			tm.setBounds(10, screenWidth < screenHeight && screenWidth > 180 ? screenHeight / 3 : screenHeight / 3 - 20,
					GameView.screenWidth, 0);
		} else {
			winLines = new String[6];
			winLines[0] = "Chúc mừng bạn";
			winLines[1] = "Bạn vừa làm một";
			winLines[2] = " việc tốt đó";
			winLines[3] = "Bây giờ hãy qua cánh";
			winLines[4] = " đồng bên cạnh để";
			winLines[5] = " tiếp tục diệt nhé";
			tm = new TextMenu(winLines, false);
			tm.bordered = false;
			tm.setBounds(10, screenWidth < screenHeight && screenWidth > 180 ? screenHeight / 3 - 15
					: screenHeight / 3 - 25, GameView.screenWidth, 0);

		}

		// setWidth resizes the height to 20 pixels per line. bordered is false, so no rule is
		// drawn under the text.
		tm.setWidth(GameView.screenWidth);
		tm.draw(g, 3);
	}
}
