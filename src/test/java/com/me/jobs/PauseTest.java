package com.me.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameInterface;
import com.me.kbz.SoundPlayerUtil;
import com.me.phone.Phone;

/** The pause menu (3) during play, through MainActivity: keys, leaving the app, its buttons. */
@RunWith(RobolectricTestRunner.class)
public class PauseTest {
	// pause menu rectangles (point.pointerReleased_MIDMENU), help's back; play buttons (GameRole)
	static final int[] RESUME = { 387, 194 }, RESTART = { 391, 247 }, HELP = { 389, 299 },
			LEVELS = { 389, 351 }, HELP_BACK = { 70, 70 }, CROUCH = { 740, 300 }, SCOPE = { 400, 240 },
			FIRE = { 740, 420 }, MENU_BUTTON = { 767, 85 };

	Phone p;

	/** Starts the app and loads level 1 as PlayTest does, then closes its task panel. */
	void enterLevel1() {
		PlayTest play = new PlayTest();
		play.enter(1, 0);
		p = play.p;
		closeTaskPanel();
	}

	/** The task panel takes taps after its pause; any tap closes it. */
	void closeTaskPanel() {
		p.frames(75);
		p.tap(400, 240);
		assertFalse(GameInterface.is_renWu);
	}

	void tap(int[] xy) {
		p.tap(xy[0], xy[1]);
	}

	/** Opens the pause menu from play or cover and checks what it records. */
	void opened(int from) {
		p.frames(1);
		assertEquals(3, GameInterface.gameStatus);
		assertEquals(from, GameInterface.gamelastStatus);
	}

	void resumesTo(int status) {
		tap(RESUME);
		assertEquals(status, GameInterface.gameStatus);
	}

	@Test
	public void keysAndLeavingTheAppPauseAndResumeGoesBack() {
		enterLevel1();
		// BACK: the menu over frozen play; BACK in the menu is left to the system
		assertTrue(p.key("back"));
		opened(7);
		int time = GameInterface.play_time;
		p.frames(20);
		assertEquals("play is frozen", time, GameInterface.play_time);
		assertFalse(p.key("back"));
		assertEquals(3, GameInterface.gameStatus);
		resumesTo(7);

		// leaving the app stops the music; coming back opens the menu and starts it again
		p.pause();
		assertEquals(-1, SoundPlayerUtil.curMusic);
		p.resume();
		assertTrue(SoundPlayerUtil.curMusic != -1);
		opened(7);
		resumesTo(7);

		// HOME while the gun cools down after a shot (is_GamePause is set then): the menu must
		// still answer its buttons
		tap(SCOPE);
		tap(FIRE);
		assertTrue(GameInterface.is_GamePause);
		assertTrue(p.key("home"));
		opened(7);
		resumesTo(7);

		// MENU in the cover records 17, and resume returns to the cover
		tap(CROUCH);
		assertEquals(17, GameInterface.gameStatus);
		p.frames(20);
		assertTrue(p.key("menu"));
		opened(17);
		resumesTo(17);
	}

	@Test
	public void menuButtonsRestartHelpAndLevelSelect() {
		enterLevel1();
		tap(MENU_BUTTON);
		assertEquals(3, GameInterface.gameStatus);
		assertEquals(7, GameInterface.gamelastStatus);

		// restart reloads the level: 1, then 7 with full hp and the enemies rebuilt
		GameInterface.role_hp = 30;
		GameEngine.enemy.get(0).hp = 0;
		tap(RESTART);
		assertEquals(1, GameInterface.gameStatus);
		assertTrue(p.until(7, 5));
		assertEquals(100, GameInterface.role_hp);
		assertEquals(4, GameEngine.enemy.size());
		assertTrue(GameEngine.enemy.get(0).hp > 0);

		// help from the pause menu is 45, and its back button returns to the menu
		closeTaskPanel();
		p.key("back");
		opened(7);
		tap(HELP);
		assertEquals(45, GameInterface.gameStatus);
		tap(HELP_BACK);
		assertEquals(3, GameInterface.gameStatus);

		// the level-select button asks first (handler message 10): NO stays, YES goes to 12
		tap(LEVELS);
		p.dialog(false);
		p.frames(2);
		assertEquals(3, GameInterface.gameStatus);
		tap(LEVELS);
		p.dialog(true);
		assertTrue(p.until(12, 3));
	}

	/** Resume returns to the cover as it was left: a sink under way goes on into play. */
	@Test
	public void resumeDuringTheCoversSinkGoesOnAndTheTutorialWithIt() {
		p = new Phone(false);
		assertTrue(p.until(33, 300));
		GameInterface.gameRank = 0; // loading level 0 starts its tutorial afresh
		GameInterface.xiaoGameRank = 0;
		MyGameCanvas.setST_2((byte) 1);
		assertTrue(p.until(17, 80));
		p.frames(120);
		tap(CROUCH); // stand up: the cover sinks for about 17 frames
		p.frames(5);
		assertTrue(p.key("back"));
		opened(17);
		resumesTo(17);
		assertTrue(p.until(7, 20));

		// the tutorial's prompt: the hand on the character, which opens the scope
		p.frames(100);
		p.tap(315, 332);
		assertEquals(1, GameInterface.qiang_Status);
		assertEquals(4, GameInterface.TeachNum);
	}
}
