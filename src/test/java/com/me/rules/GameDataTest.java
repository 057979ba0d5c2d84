/*
 * Starts the game once so the GameData tables are filled, then checks them against the way the
 * engine indexes them. For each rank and stage of GuanKatype, the test recomputes the kill count
 * kept in column 10 of the first matching enemyInfo row, and requires a boss row where that is
 * needed. It then confirms through hasFrame that every frame index used by motion_enemy and by the
 * listed callers exists.
 */
package com.me.rules;

import static com.me.haopu.GameData.*;
import static com.me.kbz.GameInterface.GuanKatype;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.me.phone.Phone;

/** The level and animation tables the start loads from the assets (data.md §2, §3, §5). */
@RunWith(RobolectricTestRunner.class)
public class GameDataTest {
	/**
	 * The flag is static because JUnit builds a new instance for each test; a field on the
	 * instance would restart the game every time.
	 */
	static boolean started;

	@Before
	public void start() {
		if (!started) { // initAllData runs in the game's start
			new Phone(false);
			started = true;
		}
	}

	@Test
	public void everyLevelCountsItsSpawnsAndHasItsRows() {
		for (int r = 0; r < GuanKatype.length; r++) {
			for (int s = 0; s < 2; s++) {
				// The tens digit gives the enemy type that is matched against column 6. The units
				// digit equal to 3 demands a row whose column 0 is 2.
				int type = GuanKatype[r][s] / 10, n = 0;
				int[] first = null;
				boolean boss = false;
				for (int[] row : enemyInfo[r]) {
					if (row[6] == type) {
						n++;
						if (first == null) first = row;
						boss |= row[0] == 2;
					}
				}
				String at = "rank " + r + " stage " + s;
				assertNotNull(at + " has no rows of type " + type, first);
				// Rank 0 needs exactly its row count. Later ranks add first[9] for each full three
				// rows: 7 rows with first[9] = 2 give 7 + 2*2 = 11.
				int spawns = r == 0 ? n : n + first[9] * (n / 3);
				assertEquals(at + " kills needed", spawns, first[10]);
				if (GuanKatype[r][s] % 10 == 3) assertTrue(at + " needs a boss", boss);
			}
		}
	}

	/** Each frame of each motion row, and GameEnemy2's first frame 12, has parts and boxes. */
	@Test
	public void enemyTablesHoldEveryFrameTheMotionsUse() {
		short[][][][] tables = { { data_enemy1, data_enemy1_1 }, { data_enemy2, data_enemy2_1 },
				{ data_enemy3 }, { data_enemy4 }, { data_enemy5 }, { data_enemy6 } };
		for (int k = 0; k < tables.length; k++) {
			for (short[][] t : tables[k]) {
				if (k == 1) hasFrame(t, 12, "enemy kind 1");
				for (short[] m : motion_enemy[k]) {
					assertTrue(m.length >= 3);
					for (int i = 2; i < m.length; i++) {
						hasFrame(t, m[i], "enemy kind " + k + " status " + m[0]);
						// Row 1 holds eight shorts per frame, so frame f needs 8*(f+1) of them.
						assertTrue("boxes of frame " + m[i], t[1].length >= 8 * (m[i] + 1));
					}
				}
			}
		}
	}

	@Test
	public void animationTablesHoldTheFramesCallersPass() {
		Object[][] uses = { { data_53, 3 }, { data_55, 112 }, { data_60, 5 }, { data_61, 5 },
				{ data_huicheng, 7 }, { data_xue, 6 }, { data_zidan, 5 }, { data_81, 2 },
				{ data_111, 5 }, { data_87, 3 } };
		for (int u = 0; u < uses.length; u++) {
			short[][] t = (short[][]) uses[u][0];
			int last = (Integer) uses[u][1];
			// Entry 7 (data_81) is checked from frame 2; every other entry is checked from frame
			// 0.
			for (int f = u == 7 ? 2 : 0; f <= last; f++) hasFrame(t, f, "table " + u);
		}
	}

	/** Frame f is row f+2, parts of 4 shorts, each module in row 0. */
	static void hasFrame(short[][] t, int f, String what) {
		assertTrue(what + " frame " + f, t.length > f + 2);
		short[] parts = t[f + 2];
		assertTrue(what + " frame " + f + " parts", parts.length % 4 == 0);
		for (int i = 0; i < parts.length; i += 4) {
			// A module's four shorts start at index*4, so module 2, for example, needs row 0 to be
			// longer than 11.
			assertTrue(what + " frame " + f + " module", parts[i] * 4 + 3 < t[0].length);
		}
	}
}
