package com.me.jobs;

import static com.me.jobs.ResultSteps.*;
import static com.me.kbz.GameInterface.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.me.haopu.BillingResult2;
import com.me.phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class OfferTest {

	@Test
	public void shopOfferConfirmedUnpaidGrantsNothingAndCancelReturns() {
		qiangZhi[5][2][7] = 0;
		Tmoney = 5000;
		Phone p = start(1, 0);
		p.tap(159, 446); // the golden gun's slot: not bought, so its offer
		assertTrue(p.until(46, 2));
		assertEquals(5, JiFeiNum);
		assertEquals(11, gameJiFeiStatus);
		p.tap(645, 309); // confirm: the billing stand-in answers unpaid
		assertEquals(46, gameStatus);
		assertFalse(is_GamePause);
		assertEquals(0, qiangZhi[5][2][7]);
		assertEquals(0, saved("qiangZhi527"));
		assertEquals(5000, Tmoney);
		p.tap(128, 316); // cancel
		assertEquals(11, gameStatus);
		assertEquals(-1, pointMenu); // its release was swallowed, not given to the shop
	}

	@Test
	public void bombOfferInPlayCancelsBackToPlay() {
		hongzhaNum = 0;
		Phone p = play(1, 0);
		p.tap(50, 430); // bomb with none left
		assertTrue(p.until(46, 2));
		assertEquals(3, JiFeiNum);
		assertEquals(7, gameJiFeiStatus);
		p.tap(136, 300); // cancel
		assertEquals(7, gameStatus);
	}

	/*
	 * The tutorial's second stage (rank 0, hard) has goal 0: GameEngine.runWinAndLose wins when
	 * enemy_live, which GamePlay.drawUI computes as enemy_Tnum - enemy_siWang, is 0. Setting the
	 * kill count enemy_siWang to enemy_Tnum stands for all enemies shot; the game switches to 23.
	 */
	private Phone atGate() {
		jihuo = 0;
		Max_OpenRank = 0;
		Phone p = play(0, 1);
		enemy_siWang = enemy_Tnum;
		assertTrue(p.until(23, 60));
		p.frames(60);
		p.tap(595, 378); // go on
		assertTrue(p.until(46, 2));
		assertEquals(0, JiFeiNum);
		return p;
	}

	@Test
	public void goingOnAfterTheTutorialAsksForActivation() {
		Phone p = atGate();
		p.tap(403, 429); // confirm: unpaid
		assertEquals(46, gameStatus);
		assertEquals(0, jihuo);
		assertEquals(0, gameRank);
		assertEquals(0, Max_OpenRank);
		p.tap(62, 441); // cancel
		assertEquals(23, gameStatus);
	}

	@Test
	public void paidActivationOpensTheLevelsBehindTheGate() {
		Phone p = atGate();
		int gold = Tmoney, kits = YaoBaoNum;
		BillingResult2.BillingSuccess(0); // the carrier answers paid
		assertTrue(p.until(12, 2));
		assertEquals(1, jihuo);
		assertEquals(gold + 2000, Tmoney);
		assertEquals(kits + 2, YaoBaoNum);
		assertEquals(1, saved("jihuo"));
		assertEquals(gold + 2000, saved("Tmoney"));
		assertEquals(kits + 2, saved("YaoBaoNum"));
		assertEquals(1, gameRank);
		assertEquals(0, xiaoGameRank);
		assertEquals(1, Max_OpenRank);
		assertEquals(1, saved("GuanKaInfo01"));
		assertEquals(0, saved("GuanKaInfo10"));
		assertEquals(1, saved("Max_OpenRank"));
		p.tap(733, 43); // start: rank 1 now opens its shop
		assertTrue(p.until(11, 3));
	}

	@Test
	public void paidOffersGrantAndSave() {
		qiangZhi[5][2][7] = 0;
		DaoJuNum[5] = 0;
		Tmoney = 1000;
		YaoBaoNum = 0;
		hongzhaNum = 0;
		Phone p = start(1, 0);
		p.tap(159, 446);
		assertTrue(p.until(46, 2));
		// {offer, gold, medkits, bombs} after each grant, in order
		int[][] after = { { 1, 11888, 2, 0 }, { 2, 32776, 6, 0 }, { 3, 37664, 8, 3 }, { 4, 37664, 10, 4 },
				{ 5, 37664, 12, 5 } };
		for (int[] a : after) {
			gameStatus = 46;
			BillingResult2.BillingSuccess(a[0]);
			assertEquals(11, gameStatus);
			assertEquals(a[1], Tmoney);
			assertEquals(a[2], YaoBaoNum);
			assertEquals(a[3], hongzhaNum);
			assertEquals(a[1], saved("Tmoney"));
			assertEquals(a[2], saved("YaoBaoNum"));
		}
		assertEquals(5, saved("hongzhaNum"));
		assertEquals(1, DaoJuNum[5]);
		assertEquals(1, saved("DaoJuNum5"));
		assertEquals(1, qiangZhi[5][2][7]);
		assertEquals(1, saved("qiangZhi527"));
	}
}
