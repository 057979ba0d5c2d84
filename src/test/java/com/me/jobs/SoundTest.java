package com.me.jobs;

import static com.me.kbz.GameInterface.*;
import static com.me.kbz.SoundPlayerUtil.curMusic;
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.utils.IntArray;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.SoundPlayerUtil;
import com.me.pak.PAK_SOUND;
import com.me.phone.Phone;

/**
 * Job: sounds on actions, music by screen and tension, the mute toggle, pause and resume. Every
 * sound is libGDX's AndroidSound over Robolectric's SoundPool; under Robolectric every sound loads
 * with id 0, so ShadowSoundPool cannot tell them apart: a sound counts as played when its
 * AndroidSound holds a stream id from SoundPool.play.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundTest {
	Phone p;

	static IntArray streams(int i) throws Exception {
		Field f = SoundPlayerUtil.class.getDeclaredField("sounds");
		f.setAccessible(true);
		Object s = ((Object[]) f.get(null))[i];
		Field st = s.getClass().getDeclaredField("streamIds");
		st.setAccessible(true);
		return (IntArray) st.get(s);
	}

	static boolean played(int i) throws Exception {
		return streams(i).size > 0;
	}

	static void clearPlayed() throws Exception {
		for (int i = 0; i < PAK_SOUND.FILESNAME.length; i++) streams(i).clear();
	}

	@Before
	public void toMenu() {
		is_music = is_sound = true;
		p = new Phone(false);
		p.until(33, 200);
		p.tap(745, 440);
		assertTrue(p.until(2, 20));
	}

	@Test
	public void menuMusicShotSoundAndMuteToggle() throws Exception {
		assertEquals(0, curMusic);
		clearPlayed();
		p.tap(400, 200); // a miss: bullet hole, sound 15
		assertTrue(played(15));
		p.tap(762, 23); // toggle off
		assertFalse(is_sound);
		assertEquals(-1, curMusic);
		clearPlayed();
		p.tap(400, 200);
		assertFalse(played(15));
		assertFalse(played(0));
		p.tap(762, 23); // toggle on
		assertEquals(0, curMusic);
		p.pause();
		assertEquals(-1, curMusic);
		p.resume();
		assertEquals(0, curMusic);
	}

	@Test
	public void playMusicFollowsTensionPauseAndScreens() throws Exception {
		man_pass = man_shop = 1;
		gameRank = 1; // a day level
		xiaoGameRank = 0;
		MyGameCanvas.setST_2((byte) 1);
		assertTrue(p.until(7, 20));
		p.frames(80);
		p.tap(400, 240); // closes the task panel: play runs
		p.frames(2);
		assertEquals(2, curMusic); // calm, day
		NowJingJIeValue = 90; // an enemy alerted
		p.frames(1);
		assertEquals(1, curMusic);
		p.pause();
		assertEquals(-1, curMusic);
		p.resume();
		assertEquals(1, curMusic);
		p.frames(1);
		assertEquals(3, gameStatus);
		p.tap(386, 194); // resume play
		assertTrue(p.until(7, 3));
		clearPlayed();
		role_hp = 0;
		assertTrue(p.until(30, 3));
		assertTrue(played(17)); // lose
		p.frames(30);
		p.tap(240, 430); // lose screen: back to level select, confirmed
		p.dialog(true);
		assertTrue(p.until(12, 3));
		assertEquals(0, curMusic);
	}
}
