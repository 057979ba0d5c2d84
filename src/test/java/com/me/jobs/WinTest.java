package com.me.jobs;

import static com.me.jobs.ResultSteps.*;
import static com.me.kbz.GameInterface.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.me.gameUi.GameWinAndLose;
import com.me.phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class WinTest {

	/*
	 * Rank 1 normal has goal 0: GameEngine.runWinAndLose wins when enemy_live is 0, and
	 * GamePlay.drawUI computes enemy_live = enemy_Tnum - enemy_siWang each frame. enemy_siWang is
	 * the count every death adds to (GameEnemy.die), so setting it to enemy_Tnum stands for all
	 * enemies shot; the game itself then switches to 23.
	 */
	private Phone win(Phone p) {
		enemy_siWang = enemy_Tnum;
		assertTrue(p.until(23, 60));
		return p;
	}

	@Test
	public void tallyPaysAndSavesThenNextGoesToLevelSelect() {
		Tmoney = 5000;
		jingYan = 84;
		junXianLv = 0;
		GuanKaInfo[1][1] = 2; // hard still locked
		Phone p = win(play(1, 0));
		assertEquals(5, enemy_Tnum);
		assertTrue(is_GamePause);
		int last = 0;
		for (int i = 0; i < 60 && result("gunDongIndex") < 6; i++) {
			int stage = result("gunDongIndex");
			assertTrue(stage >= last);
			last = stage;
			p.tap(595, 378); // "next" is ignored while the tally runs
			assertEquals(23, gameStatus);
		}
		assertEquals(6, result("gunDongIndex"));
		assertFalse(is_GamePause);
		// 5 kills: 5 gold each (no shot fired, so the hit-rate part is 0) and 5 experience each
		assertEquals(25, GameWinAndLose.jiangLi_money);
		assertEquals(5025, Tmoney);
		// 84 + 25 passes the 100 of rank 0: rank 1 with 9 left over
		assertEquals(1, junXianLv);
		assertEquals(9, jingYan);
		assertEquals(200, TjingYan);
		assertEquals(5025, saved("Tmoney"));
		assertEquals(1, saved("junXianLv"));
		assertEquals(9, saved("jingYan"));

		p.tap(595, 378); // next
		assertTrue(p.until(12, 5));
		// normal cleared, hard of the same rank opened and chosen
		assertEquals(1, gameRank);
		assertEquals(1, xiaoGameRank);
		assertEquals(1, saved("GuanKaInfo10"));
		assertEquals(0, saved("GuanKaInfo11"));
	}

	@Test
	public void hardStageWinOpensNextRankAndFirstButtonGoesToMenu() {
		Max_OpenRank = 1;
		GuanKaInfo[2][0] = 2; // rank 2 still locked
		Phone p = win(play(1, 1));
		p.frames(60);
		assertEquals(6, result("gunDongIndex"));
		p.tap(208, 371);
		assertTrue(p.until(2, 5));
		assertEquals(2, gameRank);
		assertEquals(0, xiaoGameRank);
		assertEquals(2, Max_OpenRank);
		assertEquals(1, saved("GuanKaInfo11"));
		assertEquals(0, saved("GuanKaInfo20"));
		assertEquals(2, saved("Max_OpenRank"));
	}
}
