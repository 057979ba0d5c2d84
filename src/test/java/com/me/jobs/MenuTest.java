package com.me.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;

import com.me.haopu.GameEffect;
import com.me.kbz.GameInterface;
import com.me.kbz.SoundPlayerUtil;
import com.me.phone.Phone;

/** Job 3: the main menu's buttons. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	static Phone toMenu() {
		Phone p = new Phone(false);
		assertTrue(p.until(33, 100));
		p.tap(745, 440); // skip the comic
		assertTrue(p.until(2, 2));
		return p;
	}

	/** Tap, then one frame so the switch it asked for is applied. */
	static void tap(Phone p, int x, int y) {
		p.tap(x, y);
		p.frames(1);
	}

	static int helpPage() {
		return StartTest.screenImage() - 165; // help1-4.jpg
	}

	@SuppressWarnings("unchecked")
	static List<int[]> effects() throws Exception {
		Field f = GameEffect.class.getDeclaredField("EffectV");
		f.setAccessible(true);
		return (List<int[]>) f.get(GameInterface.eff);
	}

	@SuppressWarnings("removal")
	@Test
	public void menuButtons() throws Exception {
		GameInterface.is_music = true;
		GameInterface.is_sound = true;
		Phone p = toMenu();

		// a tap on no button leaves a bullet hole where it hit
		tap(p, 400, 200);
		List<int[]> eff = effects();
		assertEquals(1, eff.size());
		assertEquals(400, eff.get(0)[0]);
		assertEquals(200, eff.get(0)[1]);
		assertEquals(GameEffect.EFFECT_QIANGKONG, eff.get(0)[2]);

		// music button: off, then on again
		tap(p, 760, 20);
		assertFalse(GameInterface.is_music);
		assertFalse(GameInterface.is_sound);
		assertEquals(-1, SoundPlayerUtil.curMusic);
		tap(p, 760, 20);
		assertTrue(GameInterface.is_music);
		assertTrue(GameInterface.is_sound);
		assertEquals(0, SoundPlayerUtil.curMusic);

		// help: pages 0-3, next and previous wrap, back to the menu
		tap(p, 50, 370);
		assertEquals(5, GameInterface.gameStatus);
		assertEquals(0, helpPage());
		tap(p, 20, 240); // previous from the first page
		assertEquals(3, helpPage());
		tap(p, 780, 240); // next from the last page
		assertEquals(0, helpPage());
		tap(p, 780, 240);
		assertEquals(1, helpPage());
		tap(p, 70, 70);
		assertEquals(2, GameInterface.gameStatus);

		// about and back
		tap(p, 50, 410);
		assertEquals(6, GameInterface.gameStatus);
		tap(p, 70, 70);
		assertEquals(2, GameInterface.gameStatus);

		// official site
		tap(p, 740, 440);
		Intent site = shadowOf(p.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://wapgame.189.cn", site.getDataString());
		assertEquals(2, GameInterface.gameStatus);

		// exit ends the program
		SecurityManager old = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
		try {
			p.tap(50, 450);
			fail("exit did not end the program");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(old);
		}

		// new game opens the level select
		tap(p, 100, 327);
		assertEquals(12, GameInterface.gameStatus);
	}
}
