package com.me.jobs;

import static com.me.kbz.GameInterface.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.me.haopu.BillingResult2;
import com.me.haopu.MyGameCanvas;
import com.me.phone.Phone;

/** Job: progress saved by one run of the game is restored by the next start. */
@RunWith(RobolectricTestRunner.class)
public class SavedProgressTest {
	static int[][] copy(int[][] a) {
		int[][] c = new int[a.length][];
		for (int i = 0; i < a.length; i++) c[i] = a[i].clone();
		return c;
	}

	@Test
	public void secondStartRestoresWhatTheFirstSaved() {
		int[][] gk0 = copy(GuanKaInfo);
		Phone p = new Phone(false);
		p.until(33, 200);
		p.tap(745, 440);
		assertTrue(p.until(2, 20));
		// a won level (rank 1, stage 1): the reward, experience and the next level are saved
		man_pass = man_shop = 1;
		gameRank = 1;
		xiaoGameRank = 1;
		MyGameCanvas.setST_2((byte) 1);
		assertTrue(p.until(7, 20));
		enemy_siWang = 30; // 150 experience: rank 0 -> 1
		MyGameCanvas.setST_2((byte) 23);
		p.frames(120);
		p.tap(595, 378); // 再来: opens rank 2, back to level select
		assertTrue(p.until(12, 5));
		p.tap(733, 43); // start rank 2 -> shop
		assertTrue(p.until(11, 5));
		p.tap(555, 446); // buy weapon 1 (4000)
		p.tap(403, 224); // upgrade: preview, then pay
		p.frames(60);
		p.tap(403, 224);
		p.frames(30);
		p.tap(255, 33); // items tab
		p.tap(754, 445); // a med kit (500)
		p.tap(356, 445); // bombing support offer -> 46, paid
		assertEquals(46, gameStatus);
		BillingResult2.BillingSuccess(BillingResult2.Billing_支援呼叫);
		p.frames(2);
		p.tap(40, 55); // back: saves the weapons
		assertTrue(p.until(12, 5));

		int money = Tmoney, kits = YaoBaoNum, bombs = hongzhaNum, rank = junXianLv,
				exp = jingYan, texp = TjingYan, open = Max_OpenRank;
		int[][] gk = copy(GuanKaInfo);
		assertEquals(1, qiangZhi[1][0][7]);
		assertEquals(1, qiangZhi[1][0][8]);
		assertEquals(3, kits);
		assertEquals(13, bombs);
		assertEquals(2, open);
		assertEquals(1, rank);
		assertEquals(200, texp);
		assertTrue(exp > 0);

		// a fresh process: the fields hold their starting values again
		Tmoney = 112000;
		YaoBaoNum = 0;
		hongzhaNum = 10;
		qiangZhi[1][0][7] = qiangZhi[1][0][8] = 0;
		for (int i = 0; i < gk0.length; i++) GuanKaInfo[i] = gk0[i].clone();
		Max_OpenRank = junXianLv = jingYan = 0;
		TjingYan = everyLvJingYan[0];
		new Phone(false);
		assertEquals(money, Tmoney);
		assertEquals(kits, YaoBaoNum);
		assertEquals(bombs, hongzhaNum);
		assertEquals(1, qiangZhi[1][0][7]);
		assertEquals(1, qiangZhi[1][0][8]);
		assertArrayEquals(gk, GuanKaInfo);
		assertEquals(open, Max_OpenRank);
		assertEquals(rank, junXianLv);
		assertEquals(exp, jingYan);
		assertEquals(texp, TjingYan);
	}
}
