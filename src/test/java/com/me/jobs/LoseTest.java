package com.me.jobs;

import static com.me.jobs.ResultSteps.*;
import static com.me.kbz.GameInterface.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.me.phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class LoseTest {

	/** Plays until the lose panel takes touches (both fades done). */
	private void lost(Phone p) {
		assertTrue(p.until(30, 5));
		p.frames(30);
		assertEquals(6, result("gunDongIndex"));
		assertFalse(is_GamePause);
	}

	@Test
	public void reasonShownAndRetryReplaysTheStage() {
		Phone p = play(3, 0);
		assertEquals(2, gameRankMuBiao); // rank 3 normal: win without being hit
		role_hp = 90; // one hit, as an enemy's attack takes it
		lost(p);
		assertEquals(2, result("loseWhy"));
		assertEquals(1500, chongNeng_Index);
		assertEquals(1500, saved("chongNeng_Index"));
		p.tap(561, 428); // retry
		assertTrue(p.until(1, 3));
		assertTrue(p.until(7, 5));
		assertEquals(3, gameRank);
		assertEquals(100, role_hp);
	}

	@Test
	public void reviveFor1800GoldResumesPlay() {
		Tmoney = 5000;
		Phone p = play(1, 0);
		role_hp = 0; // killed (goal 0 loses below 1 hp)
		lost(p);
		p.tap(401, 430); // revive: message 11 opens the dialog
		assertEquals(30, gameStatus);
		p.dialog(true);
		assertTrue(p.until(7, 3));
		assertEquals(3200, Tmoney);
		assertEquals(3200, saved("Tmoney"));
		assertEquals(100, role_hp);
	}

	@Test
	public void reviveWithoutEnoughGoldOpensTheOffer() {
		Tmoney = 1000;
		Phone p = play(1, 0);
		role_hp = 0;
		lost(p);
		p.tap(401, 430);
		assertTrue(p.until(46, 3));
		assertEquals(1, JiFeiNum);
		assertEquals(30, gameJiFeiStatus);
		assertEquals(1000, Tmoney);
	}
}
