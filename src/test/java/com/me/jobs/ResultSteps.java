package com.me.jobs;

import static com.me.kbz.GameInterface.*;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.me.haopu.MyGameCanvas;
import com.me.phone.Phone;

/** Steps shared by the win, lose and offer tests. */
final class ResultSteps {
	private ResultSteps() {
	}

	/**
	 * Starts the app with the tutorials done and the given stage chosen: comic skip, new game,
	 * start on level select. Level 0 loads at once; other ranks stop in the shop (11). The fields
	 * set here seed the fresh database row.
	 */
	static Phone start(int rank, int sub) {
		TeachNum = 0; // as in a fresh process: GameYanTi.init pauses input when it is not 0
		man_pass = 1;
		man_shop = 1;
		man_youTong = 1;
		gameRank = rank;
		xiaoGameRank = sub;
		Max_OpenRank = Math.max(Max_OpenRank, rank);
		Phone p = new Phone(false);
		assertTrue(p.until(33, 200));
		p.tap(745, 440); // skip
		assertTrue(p.until(2, 10));
		p.tap(100, 327); // new game
		assertTrue(p.until(12, 10));
		p.tap(733, 43); // start
		assertTrue(p.until(rank == 0 ? 7 : 11, 20));
		return p;
	}

	/** start, then fight, the night-vision intro (if any) and the task panel dismissed. */
	static Phone play(int rank, int sub) {
		Phone p = start(rank, sub);
		if (rank > 0) {
			p.tap(758, 53); // fight
			assertTrue(p.until(7, 20));
			if (is_yeShiYi) {
				p.tap(400, 240); // night-vision glasses
			}
			for (int i = 0; i < 200 && !(is_renWu && !is_GamePause); i++) {
				p.frames(1);
			}
			p.tap(400, 240); // closes the task panel
			assertTrue(!is_renWu);
		}
		return p;
	}

	/** A column of the saved row (table game, id 1). */
	static int saved(String key) {
		Cursor c = mySql.getReadableDatabase().rawQuery("SELECT " + key + " FROM game WHERE id = ?",
				new String[] { "1" });
		try {
			assertTrue(c.moveToFirst());
			return c.getInt(0);
		} finally {
			c.close();
		}
	}

	/** A package-private int of the result screen (MyGameCanvas.winAndLose). */
	static int result(String name) {
		try {
			java.lang.reflect.Field f = MyGameCanvas.class.getDeclaredField("winAndLose");
			f.setAccessible(true);
			Object w = f.get(null);
			java.lang.reflect.Field g = w.getClass().getDeclaredField(name);
			g.setAccessible(true);
			return g.getInt(w);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
