package com.me.jobs;

import static com.me.jobs.MenuTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.database.Cursor;

import com.me.kbz.GameInterface;
import com.me.phone.Phone;

/**
 * Job 4: the level select. List rows are 55 px apart from y 66 (taps at x 60, clear of the
 * arrows at x 137-182); start is at (733, 43).
 */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {

	/** Menu with the guide done, then new game. */
	static Phone toLevelSelect(int openRank) {
		GameInterface.man_pass = 1;
		GameInterface.Max_OpenRank = openRank;
		GameInterface.gameRank = 0;
		GameInterface.xiaoGameRank = 0;
		GameInterface.GuanKaInfo[2] = new int[] { 1, 0 }; // level 2 won on Normal, Hard open
		GameInterface.GuanKaInfo[3] = new int[] { 2, 2 }; // level 3 never played
		Phone p = MenuTest.toMenu();
		tap(p, 100, 327);
		assertEquals(12, GameInterface.gameStatus);
		return p;
	}

	static int saved(String key) {
		Cursor c = GameInterface.mySql.getReadableDatabase()
				.rawQuery("SELECT " + key + " FROM game WHERE id = ?", new String[] { "1" });
		c.moveToFirst();
		int v = c.getInt(0);
		c.close();
		return v;
	}

	@Test
	public void levelSelect() {
		Phone p = toLevelSelect(2);
		tap(p, 40, 25); // back
		assertEquals(2, GameInterface.gameStatus);
		tap(p, 100, 327);
		assertEquals(12, GameInterface.gameStatus);

		// scroll two rows up: y 100 now holds level 2
		p.drag(60, 300, 60, 227, 4);
		tap(p, 60, 100);
		// level 4 (y 200) is locked: refused
		tap(p, 60, 200);
		// Hard, then Normal
		tap(p, 500, 55);
		assertEquals(1, GameInterface.xiaoGameRank);
		tap(p, 412, 58);
		assertEquals(0, GameInterface.xiaoGameRank);

		tap(p, 733, 43); // start
		assertEquals(2, GameInterface.gameRank);
		assertEquals(11, GameInterface.gameStatus);
		assertEquals(12, GameInterface.gamelastStatus);
	}

	@Test
	public void hardIsRefusedForALevelNotYetWon() {
		Phone p = toLevelSelect(3);
		p.drag(60, 300, 60, 227, 4);
		tap(p, 60, 150); // level 3
		tap(p, 500, 55);
		assertEquals(0, GameInterface.xiaoGameRank);
		tap(p, 733, 43);
		assertEquals(3, GameInterface.gameRank);
	}

	@Test
	public void arrowsScrollOneRowAndDragsStopAtTheListEnds() {
		Phone p = toLevelSelect(12);
		p.drag(60, 100, 60, 300, 4); // down past the top: stays at the top
		tap(p, 60, 100);
		tap(p, 733, 43);
		assertEquals(0, GameInterface.gameRank);

		p = toLevelSelect(12);
		tap(p, 160, 320); // down arrow: one row
		tap(p, 60, 100);
		tap(p, 733, 43);
		assertEquals(1, GameInterface.gameRank);

		p = toLevelSelect(12);
		p.drag(60, 330, 200, 10, 8); // up past the end (lifted clear of back): stops at the last row
		tap(p, 60, 100);
		tap(p, 733, 43);
		assertEquals(8, GameInterface.gameRank);
	}

	@Test
	public void guideAcceptsOnlyNormalThenStartsLevelZero() {
		Phone p = toLevelSelect(12);
		GameInterface.man_pass = 0;
		tap(p, 40, 25); // back: refused
		tap(p, 733, 43); // start: refused
		tap(p, 60, 150); // a level: refused
		assertEquals(12, GameInterface.gameStatus);
		assertEquals(0, GameInterface.man_passIndex);
		tap(p, 412, 58); // Normal
		assertEquals(1, GameInterface.man_passIndex);
		p.tap(733, 43);
		assertTrue(p.until(1, 2));
		assertEquals(0, GameInterface.gameRank);
		assertEquals(1, GameInterface.man_pass);
		assertEquals(1, saved("man_pass"));
	}
}
