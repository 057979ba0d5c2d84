/*
 * Checks the game's start under Robolectric. Progress is first written straight into the database,
 * and a fresh Phone start must load it along with every image, sound and data table. The start
 * then shows the logo and the comic (status 33) with music 0, and a skip tap reaches status 2. The
 * second test turns comic pages by tapping. Both tests find the painted page through screenImage.
 */
package com.me.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.me.haopu.GameData;
import com.me.kbz.GameInterface;
import com.me.kbz.MySQL;
import com.me.kbz.SoundPlayerUtil;
import com.me.kbz.Tools;
import com.me.pak.PAK_IMAGES;
import com.me.phone.Phone;

/** Jobs 1-2: the start-up (logo, comic, menu) and the comic. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** Index of the full-screen image painted last frame (the comic page or the logo). */
	static int screenImage() {
		// Scans the last frame's painted order for the first entry of type -5 clipped to 800x480,
		// the surface size the Phone sets. A result of -1 means none was painted, and a caller's
		// FILESNAME[-1] lookup would then throw.
		for (int n = 0; n < Tools.lastFrameNum; n++) {
			int i = Tools.lastFrame[n];
			if (Tools.type[i] == -5 && Tools.clipW[i] == 800 && Tools.clipH[i] == 480) {
				return Tools.imgIndex[i];
			}
		}
		return -1;
	}

	@Test
	public void startLoadsEverythingAndShowsLogoComicThenMenuWithMusic() {
		// progress saved by an earlier run
		MySQL saved = new MySQL(RuntimeEnvironment.getApplication());
		// Row 1 is written before any Phone exists, and the statics are zeroed afterwards. The
		// 4321 and 5 asserted below can therefore only come from the load that the start performs.
		saved.updateData(1, "Tmoney", "4321");
		saved.updateData(1, "Max_OpenRank", "5");
		saved.close();
		GameInterface.Tmoney = 0;
		GameInterface.Max_OpenRank = 0;

		Phone p = new Phone(false);
		assertNotNull(GameInterface.mySql);
		assertEquals(4321, GameInterface.Tmoney);
		assertEquals(5, GameInterface.Max_OpenRank);
		for (int i = 0; i < PAK_IMAGES.FILESNAME.length; i++) {
			assertNotNull(PAK_IMAGES.FILESNAME[i], Tools.getImage(i));
		}
		assertNotNull(GameInterface.sound);
		assertNotNull(GameData.data_enemy1);
		assertNotNull(GameData.data_87);
		assertNotNull(GameInterface.eff);

		// until answers false when the status isn't reached within the limit. The extra frame
		// after it fills the last-frame queue that screenImage reads.
		assertTrue(p.until(0, 5));
		p.frames(1);
		assertEquals("logo 104.jpg", "104.jpg", PAK_IMAGES.FILESNAME[screenImage()]);
		assertTrue(p.until(33, 100));
		p.frames(1);
		assertEquals("124.jpg", PAK_IMAGES.FILESNAME[screenImage()]);
		assertEquals(0, SoundPlayerUtil.curMusic);

		p.tap(745, 440); // skip
		assertTrue(p.until(2, 2));
		assertEquals(0, SoundPlayerUtil.curMusic);
	}

	@Test
	public void comicTapsTurnPagesAndSkipLeavesAtOnce() {
		Phone p = new Phone(false);
		assertTrue(p.until(33, 100));
		// Page n shows image 29+n while the status stays 33, and a middle tap turns the page. The
		// tap on the fifth page leaves the comic within two frames.
		for (int page = 0; page < 5; page++) {
			p.frames(1);
			assertEquals(33, GameInterface.gameStatus);
			assertEquals("page " + page, 29 + page, screenImage());
			p.tap(400, 200);
		}
		assertTrue(p.until(2, 2));

		// a second start: skip on page 1 leaves at once
		p = new Phone(false);
		assertTrue(p.until(33, 100));
		// One tap takes the comic to page 1 (image 30). Then the skip tap and a single further
		// frame must already give status 2.
		p.tap(400, 200);
		p.frames(1);
		assertEquals(30, screenImage());
		p.tap(745, 440);
		p.frames(1);
		assertEquals(2, GameInterface.gameStatus);
	}
}
