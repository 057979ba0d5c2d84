package com.me.haopu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.me.jobs.PlayTest;
import com.me.kbz.GameInterface;
import com.me.kbz.Tools;

/** Enemy moves, range overlay, magnet lock and slot bookkeeping, inside a loaded level. */
@RunWith(RobolectricTestRunner.class)
public class EnemyRulesTest {
	/** Starts the app and loads day level 1 as a player past the tutorial. */
	static void enterLevel1() {
		new PlayTest().enter(1, 0);
	}

	/** {kind, size, x, y, end x, end y, rank type, variant, alert diameter} */
	static int[] row(int kind, int range) {
		return new int[] { kind, 2, 900, 600, 1100, 610, 0, 0, range, 1, 5 };
	}

	@Test
	public void chargeEndsInTheAttack() {
		enterLevel1();
		GameEnemy e = new GameEnemy2(row(1, 0));
		e.setStatus(18);
		e.Point_XY[3][0] = e.Point_XY[2][0] + 3;
		e.Point_XY[3][1] = e.Point_XY[2][1];
		e.run_moveMax();
		assertEquals(2, e.curStatus);
		assertEquals(e.Point_XY[3][0], e.en_x);
	}

	@Test
	public void rangeCircleIsDrawnAtTheGivenRange() {
		enterLevel1();
		GameInterface.qiang_Status = 1;
		GameEnemy[] es = { new GameEnemy1(row(0, 400)), new GameEnemy2(row(1, 400)),
				new GameEnemy3(row(2, 400)), new GameEnemy4(row(3, 400)), new GameEnemy5(row(5, 400)),
				new GameEnemy6(row(6, 400)) };
		for (GameEnemy e : es) {
			Tools.curIndex = Tools.max_obj = 0;
			e.paint();
			int circle = -1;
			for (int i = 0; i < Tools.max_obj; i++) {
				if (Tools.imgIndex[i] == 170) circle = i;
			}
			assertTrue(e.getClass().getSimpleName(), circle >= 0);
			// 200 px art at scale 2 is the 400 px diameter; its top-left lies 200 left of en_x
			assertEquals(e.getClass().getSimpleName(), 2f, Tools.scaleX[circle], 0.001f);
			assertEquals(2f, Tools.scaleY[circle], 0.001f);
			assertEquals(e.en_x - 200 + GameInterface.SX, Tools.x[circle]);
		}
	}

	@Test
	public void magnetLockLetsGoWhenTheScopeLetsGo() {
		enterLevel1();
		GameEnemy e = new GameEnemy5(row(5, 0));
		e.cilisuoDing = 2;
		GameInterface.role.qiang.juJiJingMove = -1;
		e.move();
		assertEquals(0, e.cilisuoDing);
	}

	@Test
	public void bombingFreesOnlyTheSlotsStillTaken() {
		enterLevel1();
		GameEnemy first = GameEngine.enemy.elementAt(0);
		first.hp = 0;
		first.move(); // dies and frees its slot at once
		GameInterface.is_HongZha = true;
		for (GameEnemy e : GameEngine.enemy) e.hp = 0;
		MyGameCanvas.engine.run_initNextEnemy(-1);
		int taken = 0;
		for (int[] slot : GameInterface.enemy_point) {
			assertTrue("slot state " + slot[1], slot[1] >= 0 && slot[1] <= 3);
			taken += slot[1] >= 2 ? 1 : 0;
		}
		assertEquals(GameEngine.enemy.size(), taken);
	}
}
