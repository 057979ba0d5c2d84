package com.me.jobs;

import static com.me.jobs.LevelSelectTest.saved;
import static com.me.jobs.MenuTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.me.kbz.GameInterface;
import com.me.phone.Phone;

/**
 * Job 5: the shop. Buttons: buy under the slots (gun 5, 0, 1, 2 / items 0-3) at y 445, x 160,
 * 355, 555, 750; slots at y 390 (gun 0 at x 300, gun 1 at x 500); upgrade (400, 220); guns tab
 * (140, 30), items tab (250, 30); back (40, 55); fight (750, 50).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	static final int[][][] QIANG = deepCopy(GameInterface.qiangZhi);

	static int[][][] deepCopy(int[][][] a) {
		int[][][] c = new int[a.length][][];
		for (int i = 0; i < a.length; i++) {
			c[i] = new int[a[i].length][];
			for (int j = 0; j < a[i].length; j++) {
				c[i][j] = a[i][j].clone();
			}
		}
		return c;
	}

	/** Level select with level 1 chosen, then start: the shop, as after the guides. */
	static Phone toShop(int money, int manShop) {
		GameInterface.qiangZhi = deepCopy(QIANG);
		GameInterface.xieDaiQType = 0;
		GameInterface.YaoBaoNum = 0;
		GameInterface.DaoJuNum[3] = 8000;
		GameInterface.Tmoney = money;
		GameInterface.is_GamePause = false;
		GameInterface.man_shop = manShop;
		GameInterface.man_pass = 1;
		GameInterface.Max_OpenRank = 1;
		GameInterface.gameRank = 1;
		Phone p = MenuTest.toMenu();
		tap(p, 100, 327);
		tap(p, 733, 43);
		assertEquals(11, GameInterface.gameStatus);
		return p;
	}

	/** Upgrade button twice: the preview (touch is blocked while it assembles), then the purchase. */
	static void upgrade(Phone p) {
		tap(p, 400, 220);
		assertTrue(GameInterface.is_GamePause);
		for (int i = 0; i < 200 && GameInterface.is_GamePause; i++) {
			p.frames(1);
		}
		assertFalse("the preview never ends", GameInterface.is_GamePause);
		tap(p, 400, 220);
		for (int i = 0; i < 200 && GameInterface.is_GamePause; i++) {
			p.frames(1);
		}
	}

	@Test
	public void shop() {
		Phone p = toShop(10000, 1);
		int[][][] q = GameInterface.qiangZhi;

		tap(p, 555, 445); // buy gun 1 (4000): bought and carried
		assertEquals(6000, GameInterface.Tmoney);
		assertEquals(1, q[1][0][7]);
		assertEquals(1, GameInterface.xieDaiQType);
		assertEquals(6000, saved("Tmoney"));
		assertEquals(1, saved("qiangZhi107"));

		tap(p, 355, 445); // gun 0, already owned: carried for free
		assertEquals(0, GameInterface.xieDaiQType);
		assertEquals(6000, GameInterface.Tmoney);

		tap(p, 300, 390); // gun 0's slot
		upgrade(p); // 1500
		assertEquals(1, q[0][0][8]);
		assertEquals(4500, GameInterface.Tmoney);
		assertEquals(1, saved("qiangZhi008"));
		assertEquals(4500, saved("Tmoney"));

		tap(p, 250, 30); // items
		tap(p, 750, 445); // a medical kit (500)
		assertEquals(1, GameInterface.YaoBaoNum);
		assertEquals(4000, GameInterface.Tmoney);
		assertEquals(1, saved("YaoBaoNum"));
		assertEquals(4000, saved("Tmoney"));

		tap(p, 555, 445); // item 2 costs 8000: too little money, the purchase offer
		assertEquals(46, GameInterface.gameStatus);
		assertEquals(11, GameInterface.gameJiFeiStatus);
		assertEquals(4000, GameInterface.Tmoney);
		assertEquals(8000, GameInterface.DaoJuNum[3]);
		tap(p, 135, 300); // cancel
		assertEquals(11, GameInterface.gameStatus);

		tap(p, 40, 55); // back
		assertEquals(12, GameInterface.gameStatus);
		tap(p, 733, 43);
		assertEquals(11, GameInterface.gameStatus);
		p.tap(750, 50); // fight
		assertTrue(p.until(1, 2));
	}

	@Test
	public void guideAcceptsOnlyTheUpgradeAndPaysForIt() {
		Phone p = toShop(0, 0);
		int cost = QIANG[0][1][6];
		assertEquals(cost, GameInterface.Tmoney); // topped up for the guided upgrade
		tap(p, 40, 55); // back: refused
		tap(p, 555, 445); // buy gun 1: refused
		tap(p, 250, 30); // items: refused
		assertEquals(11, GameInterface.gameStatus);
		assertEquals(0, GameInterface.qiangZhi[1][0][7]);
		assertEquals(cost, GameInterface.Tmoney);

		upgrade(p);
		assertEquals(1, GameInterface.man_shop);
		assertEquals(1, saved("man_shop"));
		assertEquals(1, GameInterface.qiangZhi[0][0][8]);
		assertEquals(0, GameInterface.Tmoney);
	}

	@Test
	public void upgradeNeedsAnOwnedGunAndEnoughMoney() {
		Phone p = toShop(1000, 1);
		tap(p, 500, 390); // gun 1, not bought
		tap(p, 400, 220);
		assertFalse(GameInterface.is_GamePause); // no preview
		assertEquals(0, GameInterface.qiangZhi[1][0][8]);
		assertEquals(1000, GameInterface.Tmoney);

		tap(p, 300, 390); // gun 0: the level costs 1500
		upgrade(p);
		assertEquals(46, GameInterface.gameStatus);
		assertEquals(0, GameInterface.qiangZhi[0][0][8]);
		assertEquals(1000, GameInterface.Tmoney);
	}
}
