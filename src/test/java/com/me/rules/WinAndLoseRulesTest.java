package com.me.rules;

import static com.me.kbz.GameInterface.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import com.me.gameUi.GameWinAndLose;

/** Level opening and reward rules of the result screen, on branches the job tests don't take. */
public class WinAndLoseRulesTest {

	@Before
	public void noDatabase() {
		is_mySql = false;
		gameStatus = 23;
		GameWinAndLose.is_hongZan = false;
	}

	@Test
	public void rankWithoutHardStageOpensTheNextRank() {
		gameRank = 4;
		xiaoGameRank = 0;
		Max_OpenRank = 6;
		GuanKaInfo[4][1] = -1;
		GuanKaInfo[5][0] = 2;
		GameWinAndLose.Open_GameRank();
		assertEquals(5, gameRank);
		assertEquals(0, xiaoGameRank);
		assertEquals(1, GuanKaInfo[4][0]);
		assertEquals(0, GuanKaInfo[5][0]);
		assertEquals(6, Max_OpenRank); // never lowered
	}

	/** Builds the screen for a win (init reads the round) and runs its tally to the end. */
	private GameWinAndLose tally() {
		GameWinAndLose w = new GameWinAndLose();
		for (int i = 0; i < 400; i++) {
			w.move();
		}
		return w;
	}

	@Test
	public void bombWinPaysFullRateForEveryKill() {
		GameWinAndLose.is_hongZan = true;
		gameRank = 7; // base (7/5)*30+40 = 70
		xiaoGameRank = 0;
		enemy_siWang = 3;
		Tmoney = 0;
		tally();
		// 70/2*5+100 = 275, + 3 bombed * 70/2 = 105, + 3*5
		assertEquals(395, GameWinAndLose.jiangLi_money);
		assertEquals(395, Tmoney);
		assertEquals(3, GameWinAndLose.BaoTaoShu);
	}

	@Test
	public void chosenNormalStagePaysQuarterRateTimesHitRate() {
		gameRank = 0;
		xiaoGameRank = 0;
		GuanKaInfo[0][0] = 4; // cleared and chosen again as Normal
		GameWinAndLose.DaZhongEnemy = 2;
		GameWinAndLose.TDaChuZiDan = 4;
		GameWinAndLose.BaoTaoShu = 1;
		enemy_siWang = 2;
		new GameWinAndLose();
		// (100 + 40/4*5) * 2/4 + 1 * 40/4 + 2*2
		assertEquals(89, GameWinAndLose.jiangLi_money);
	}

	@Test
	public void highestRankGainsNoMoreRanks() {
		gameRank = 0;
		xiaoGameRank = 0;
		enemy_siWang = 2;
		junXianLv = everyLvJingYan.length - 1;
		TjingYan = everyLvJingYan[junXianLv];
		jingYan = TjingYan - 5;
		tally();
		assertEquals(everyLvJingYan.length - 1, junXianLv);
		assertFalse(is_GamePause);
	}

	@Test
	public void lossBy0HpGivesTheHpReasonAfterAnEarlierTimeOut() throws Exception {
		GameWinAndLose w = new GameWinAndLose();
		gameStatus = 30;
		gameRankMuBiao = 1;
		role_hp = 50;
		rankTime = 0;
		w.initLoseWhy();
		role_hp = 0; // 100 hp minus 25 hits of 4: lost, since runWinAndLose loses below 1
		rankTime = 30;
		w.initLoseWhy();
		java.lang.reflect.Field f = GameWinAndLose.class.getDeclaredField("loseWhy");
		f.setAccessible(true);
		assertEquals(0, f.getInt(w));
	}
}
