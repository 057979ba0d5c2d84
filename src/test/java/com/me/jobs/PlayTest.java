package com.me.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.me.gameUi.GameWinAndLose;
import com.me.haopu.GameData;
import com.me.haopu.GameEnemy;
import com.me.haopu.GameEngine;
import com.me.haopu.GameQiang;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameInterface;
import com.me.phone.Phone;

/** Playing a level through MainActivity: loading, aiming, shooting, items, cover, waves, the end. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	static final int[] SCOPE = { 400, 240 }, FIRE = { 740, 420 }, CROUCH = { 740, 300 },
			MEDKIT = { 165, 82 }, BOMB = { 50, 430 };

	Phone p;

	/**
	 * Starts the app and loads the level. Level select is another job: it starts a level by
	 * setST_2(1) once gameRank/xiaoGameRank are chosen, and so does this; man_pass = 1 and TeachNum
	 * past the tutorial are what a player who finished level 0 has.
	 */
	public void enter(int rank, int stage) {
		p = new Phone(false);
		assertTrue(p.until(33, 300));
		GameInterface.gameRank = rank;
		GameInterface.xiaoGameRank = stage;
		GameInterface.man_pass = 1;
		GameInterface.man_youTong = 1;
		GameInterface.TeachNum = 100;
		MyGameCanvas.setST_2((byte) 1);
		assertTrue(p.until(7, 10));
	}

	/** The task panel of a day level takes taps after its pause; any tap closes it. */
	void closeTaskPanel() {
		p.frames(75);
		assertTrue(GameInterface.is_renWu);
		p.tap(400, 240);
		assertFalse(GameInterface.is_renWu);
	}

	void tap(int[] xy) {
		p.tap(xy[0], xy[1]);
	}

	/** Waits until the gun is ready and its sway has settled at the screen centre. */
	void steady() {
		GameQiang q = GameInterface.role.qiang;
		for (int i = 0; i < 400 && (q.status != 0 || q.is_hd_zhong || GameInterface.is_GamePause
				|| GameInterface.gxt.xinTiao > GameInterface.gxt.juqiang_xt); i++) {
			p.frames(1);
		}
	}

	/**
	 * Puts the scene point (x, y) under the shot, the scope being open: the shot is an 8x8 box at the centre (400,240)
	 * moved by (-5,+5) and the wind offset mingZhongPY, and scoped screen = scene + (SX, SY).
	 */
	void aim(float x, float y) {
		steady();
		GameInterface.SX = 399 + GameInterface.mingZhongPY[0] - Math.round(x);
		GameInterface.SY = 241 + GameInterface.mingZhongPY[1] - Math.round(y);
	}

	static float headY(GameEnemy e) {
		return e.en_y + (e.attackBox[1] - e.attackBox[3] / 2f) * e.scaley;
	}

	static float bodyY(GameEnemy e) {
		return e.en_y + (e.coxBox[1] - e.coxBox[3] / 2f) * e.scaley;
	}

	static int rows(int rank) {
		int n = 0;
		for (int[] row : GameData.enemyInfo[rank]) {
			n += row[6] == GameInterface.gameRankType ? 1 : 0;
		}
		return n;
	}

	@Test
	public void aimShootKillsWaveAndReload() {
		enter(1, 0);
		int n = rows(1);
		assertEquals(4, n);
		assertEquals(n, GameEngine.enemy.size());
		closeTaskPanel();
		GameEnemy e0 = GameEngine.enemy.get(0), e1 = GameEngine.enemy.get(1), e2 = GameEngine.enemy.get(2);

		// scope in where the finger is, drag the view opposite to the finger, scope out
		tap(SCOPE);
		assertEquals(1, GameInterface.qiang_Status);
		assertEquals(1f, GameInterface.ScaleX, 0f);
		int sx = GameInterface.SX, sy = GameInterface.SY;
		p.drag(400, 240, 300, 200, 5);
		assertEquals(1, GameInterface.qiang_Status);
		assertEquals(sx + 140, GameInterface.SX);
		assertEquals(sy + 56, GameInterface.SY);
		tap(SCOPE);
		assertEquals(0, GameInterface.qiang_Status);
		assertEquals(0, GameInterface.SX);
		tap(SCOPE);
		assertEquals(1, GameInterface.qiang_Status);

		// body shot: the gun's attack once, no kill
		int gun = GameInterface.xieDaiQType;
		int attack = GameInterface.qiangZhi[gun][GameInterface.qiangZhi[gun][0][8]][0];
		int hp = e0.hp;
		aim(e0.en_x, bodyY(e0));
		tap(FIRE);
		assertTrue(attack < hp);
		assertEquals(hp - attack, e0.hp);
		assertEquals(1, GameWinAndLose.DaZhongEnemy);
		// e1 stands behind obstacle 0 of rank 1 (cover y 552 > its y 540): a shot at its body
		// where the obstacle is does nothing
		int[] ob = GameData.data_point[1][0];
		assertTrue(e1.en_y < ob[4]);
		assertTrue(ob[1] + ob[3] / 2 < e1.en_y);
		aim(e1.en_x, ob[1] + ob[3] / 2);
		tap(FIRE);
		assertEquals(hp, e1.hp);
		assertEquals(1, GameWinAndLose.DaZhongEnemy);
		// its head, above the obstacle: double damage kills it, a head shot, scored
		aim(e1.en_x, headY(e1));
		tap(FIRE);
		assertTrue(e1.hp <= 0);
		p.frames(1);
		assertEquals(1, GameInterface.enemy_siWang);
		assertEquals(1, GameWinAndLose.BaoTaoShu);
		assertEquals(40, GameInterface.Tscore);
		// second body shot kills e0: a kill, not a head shot
		aim(e0.en_x, bodyY(e0));
		tap(FIRE);
		p.frames(1);
		assertEquals(2, GameInterface.enemy_siWang);
		assertEquals(1, GameWinAndLose.BaoTaoShu);
		// the third kill leaves one of four alive: the next wave refills a freed slot
		assertEquals(0, GameInterface.enemy_boShu);
		aim(e2.en_x, headY(e2));
		tap(FIRE);
		p.frames(1);
		assertEquals(3, GameInterface.enemy_siWang);
		assertEquals(1, GameInterface.enemy_boShu);
		int alive = 0;
		for (GameEnemy e : GameEngine.enemy) {
			alive += e.hp > 0 ? 1 : 0;
		}
		assertEquals(2, alive);

		// the sixth round empties the gun (6 rounds): it reloads, then fires again
		GameQiang q = GameInterface.role.qiang;
		aim(100, 100);
		tap(FIRE);
		assertEquals(2, q.status);
		p.frames(100);
		assertEquals(2, q.status);
		steady();
		assertEquals(0, q.status);
		tap(FIRE);
		assertEquals(1, q.status);
	}

	@Test
	public void medkitCoverBombingAndWin() {
		enter(1, 0);
		closeTaskPanel();

		// medkit: +50 hp, at most 100, one kit each, saved (the wound and the kits are set here)
		GameInterface.role_hp = 40;
		GameInterface.YaoBaoNum = 2;
		tap(MEDKIT);
		assertEquals(90, GameInterface.role_hp);
		assertEquals(1, GameInterface.YaoBaoNum);
		tap(MEDKIT);
		assertEquals(100, GameInterface.role_hp);
		assertEquals(0, GameInterface.YaoBaoNum);
		assertEquals(0, saved("YaoBaoNum"));

		// crouch into cover (17), where the charge runs down, and stand up again (7)
		tap(CROUCH);
		assertEquals(17, GameInterface.gameStatus);
		int charge = GameInterface.chongNeng_Index;
		p.frames(40);
		assertTrue(GameInterface.chongNeng_Index < charge);
		tap(CROUCH);
		assertTrue(p.until(7, 30));

		// support bombing: one bomb used and saved, every enemy killed, then the next wave
		int bombs = GameInterface.hongzhaNum;
		tap(BOMB);
		assertEquals(bombs - 1, GameInterface.hongzhaNum);
		assertEquals(bombs - 1, saved("hongzhaNum"));
		for (int i = 0; i < 200 && GameInterface.enemy_boShu == 0; i++) {
			p.frames(1);
		}
		assertEquals(1, GameInterface.enemy_boShu);
		assertEquals(4, GameInterface.enemy_siWang);
		assertFalse(GameInterface.is_HongZha);
		assertEquals(1, GameEngine.enemy.size());

		// the last enemy of goal 0 (kill them all): a head shot wins, 23
		GameEnemy last = GameEngine.enemy.get(0);
		tap(SCOPE);
		aim(last.en_x, headY(last));
		tap(FIRE);
		assertEquals(5, GameInterface.enemy_siWang);
		assertTrue(p.until(23, 60));
	}

	@Test
	public void barrelAndTimeRunningOut() {
		enter(2, 0);
		assertEquals(GameData.YouTongInfo[2].length, GameEngine.youTong.size());
		assertEquals(1, GameInterface.gameRankMuBiao);
		closeTaskPanel();
		// goal 1 has a clock: one second less per 30 frames
		int time = GameInterface.rankTime;
		p.frames(60);
		assertEquals(time - 2, GameInterface.rankTime);

		// a barrel shot blows it up and sends the enemies near it walking there
		GameEnemy near = GameEngine.enemy.get(0), far = GameEngine.enemy.get(2);
		assertEquals(6, near.scrStatus);
		int x = near.en_x;
		int[] barrel = GameData.YouTongInfo[2][0];
		tap(SCOPE);
		aim(barrel[1] + barrel[3] / 2, barrel[2] - barrel[4] / 2);
		tap(FIRE);
		assertEquals(GameData.YouTongInfo[2].length - 1, GameEngine.youTong.size());
		assertEquals(5, near.scrStatus);
		assertEquals(6, far.scrStatus);
		p.frames(30);
		assertTrue(near.en_x > x);

		// the clock running out loses the level: 30 (the last second is set, not waited for)
		GameInterface.rankTime = 1;
		assertTrue(p.until(30, 40));
		assertEquals(0, GameInterface.rankTime);
	}

	static int saved(String key) {
		android.database.Cursor c = GameInterface.mySql.getReadableDatabase()
				.rawQuery("SELECT " + key + " FROM game WHERE id = 1", null);
		try {
			c.moveToFirst();
			return c.getInt(0);
		} finally {
			c.close();
		}
	}
}
