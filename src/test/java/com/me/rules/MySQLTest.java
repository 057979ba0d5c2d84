/*
 * Runs the MySQL helper on Robolectric's SQLite, with a fresh helper set as the game's shared
 * mySql before every test. The tests check three things. Creating the database writes a row from
 * the current GameInterface values. updateData by column name followed by loadData restores plain,
 * indexed and derived fields. saveNumber returns the new count and writes it to the column chosen
 * by its last argument, or writes nothing without a database.
 */
package com.me.rules;

import static com.me.kbz.GameInterface.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.me.kbz.GameInterface;
import com.me.kbz.MySQL;

/** Saved progress (MySQL) and GameInterface.saveNumber, which writes through it. */
@RunWith(RobolectricTestRunner.class)
public class MySQLTest {
	MySQL db;
	/**
	 * Empty bodies keep game logic out of the test; only saveNumber is called on this instance.
	 */
	final GameInterface game = new GameInterface() {
		public void init() {}
		public void paint() {}
		public void move() {}
	};

	@Before
	public void open() {
		// These are statics shared with the game, so they are set again before each test, undoing
		// the cleared values that the last test leaves.
		is_mySql = true;
		db = new MySQL(RuntimeEnvironment.getApplication());
		mySql = db;
	}

	@Test
	public void rowStartsWithTheFieldsValues() {
		int money = Tmoney, bombs = hongzhaNum, charge = chongNeng_Index, price = DaoJuNum[3];
		int gun = qiangZhi[0][0][7], gk = GuanKaInfo[0][0];
		db.getWritableDatabase(); // the row is made now
		// Every field is set to -5, so only loadData can bring back the starting values.
		Tmoney = hongzhaNum = chongNeng_Index = DaoJuNum[3] = qiangZhi[0][0][7] = GuanKaInfo[0][0] = -5;
		db.loadData();
		assertEquals(money, Tmoney);
		assertEquals(bombs, hongzhaNum);
		assertEquals(charge, chongNeng_Index);
		assertEquals(price, DaoJuNum[3]);
		assertEquals(gun, qiangZhi[0][0][7]);
		assertEquals(gk, GuanKaInfo[0][0]);
	}

	@Test
	public void updateThenLoadRestoresEachKindOfKey() {
		// Column names join the field name with its indices written as digits. qiangZhi308 is
		// [3][0][8], and GuanKaInfo120 is [12][0], its first index taking two digits.
		db.updateData(1, "Tmoney", "1234");
		db.updateData(1, "qiangZhi217", "1");
		db.updateData(1, "qiangZhi308", "2");
		db.updateData(1, "GuanKaInfo41", "1");
		db.updateData(1, "GuanKaInfo120", "0");
		db.updateData(1, "DaoJuNum3", "0");
		db.updateData(1, "junXianLv", "3");
		Tmoney = qiangZhi[2][1][7] = qiangZhi[3][0][8] = GuanKaInfo[4][1] = GuanKaInfo[12][0] = 9;
		// TjingYan is never written to the row; its expected value comes from loadData reading
		// everyLvJingYan at the loaded junXianLv.
		DaoJuNum[3] = junXianLv = TjingYan = 9;
		db.loadData();
		assertEquals(1234, Tmoney);
		assertEquals(1, qiangZhi[2][1][7]);
		assertEquals(2, qiangZhi[3][0][8]);
		assertEquals(1, GuanKaInfo[4][1]);
		assertEquals(0, GuanKaInfo[12][0]);
		assertEquals(0, DaoJuNum[3]);
		assertEquals(3, junXianLv);
		assertEquals(everyLvJingYan[3], TjingYan);
	}

	/** The saved Tmoney, xunZhang, YaoBaoNum, read back from the row. */
	int[] saved() {
		// loadData overwrites all three statics, so the in-memory values are kept and put back,
		// and only the row's values are returned.
		int[] keep = { Tmoney, xunZhang, YaoBaoNum };
		db.loadData();
		int[] row = { Tmoney, xunZhang, YaoBaoNum };
		Tmoney = keep[0];
		xunZhang = keep[1];
		YaoBaoNum = keep[2];
		return row;
	}

	@Test
	public void saveNumberSavesTheCounterItIsTold() {
		db.getWritableDatabase();
		Tmoney = 500;
		xunZhang = 3;
		YaoBaoNum = 7;
		int[] before = saved();
		// Argument order: value, amount, mode (0 adds, any other value subtracts) and column (0
		// Tmoney, 1 xunZhang, 2 YaoBaoNum). This gives 7+2 = 9, then 3-2 = 1, then 500-200 = 300.
		assertEquals(9, game.saveNumber(YaoBaoNum, 2, 0, 2)); // add
		assertEquals(7, YaoBaoNum); // the caller assigns the result
		assertArrayEquals(new int[] { before[0], before[1], 9 }, saved());
		assertEquals(1, game.saveNumber(xunZhang, 2, 1, 1)); // subtract
		assertArrayEquals(new int[] { before[0], 1, 9 }, saved());
		assertEquals(300, game.saveNumber(Tmoney, 200, 5, 0)); // any non-0 subtracts
		assertArrayEquals(new int[] { 300, 1, 9 }, saved());
		Tmoney = xunZhang = YaoBaoNum = 0; // equal counters: each still saves as itself
		game.saveNumber(YaoBaoNum, 1, 0, 2);
		assertArrayEquals(new int[] { 300, 1, 1 }, saved());
		game.saveNumber(xunZhang, 4, 0, 1);
		assertArrayEquals(new int[] { 300, 4, 1 }, saved());
	}

	@Test
	public void saveNumberWithoutTheDatabaseSavesNothing() {
		db.getWritableDatabase();
		Tmoney = 500;
		int[] before = saved();
		is_mySql = false;
		mySql = null;
		// The sum 500+100 is still returned while nothing is written. Afterwards the row must
		// equal the one read before.
		assertEquals(600, game.saveNumber(Tmoney, 100, 0, 0));
		is_mySql = true;
		assertArrayEquals(before, saved());
	}
}
