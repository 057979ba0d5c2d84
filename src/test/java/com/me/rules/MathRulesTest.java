/*
 * Plain JUnit with no Robolectric, covering static helpers: random bounds, integer distance, the
 * angle's sign, the overlap of bottom-anchored rectangles, an enemy's head and body boxes, and the
 * touch rectangle that wins under a zoom. ScaleX, ScaleY, SX and SY are left as set here; the zoom
 * is set back to 1.
 */
package com.me.rules;

import static org.junit.Assert.*;

import org.junit.Test;

import com.me.haopu.GameEnemy;
import com.me.kbz.GameFunction;
import com.me.kbz.GameHit;
import com.me.kbz.GameInterface;
import com.me.kbz.GameMath;
import com.me.kbz.GameRandom;
import com.me.kbz.M3DMath;
import com.me.mygdxgame.MyGdxGame;

/** GameRandom, M3DMath, GameMath, GameHit, GameFunction.getPoint (core.md §4). */
public class MathRulesTest {
	@Test
	public void randomBoundsAreHalfOpenAndNeverThrow() {
		// The upper bounds are exclusive: result(5) gives 0..4 and result(5,7) gives 5 or 6, and
		// all five values must appear in 500 draws.
		boolean[] seen = new boolean[5];
		for (int i = 0; i < 500; i++) {
			int r = GameRandom.result(5);
			assertTrue(r >= 0 && r < 5);
			seen[r] = true;
			int s = GameRandom.result(5, 7);
			assertTrue(s == 5 || s == 6);
		}
		assertArrayEquals(new boolean[] { true, true, true, true, true }, seen);
		// When the second bound is not above the first, the first is returned, and result(0) gives
		// 0 instead of throwing.
		assertEquals(3, GameRandom.result(3, 3));
		assertEquals(5, GameRandom.result(5, 2));
		assertEquals(-30, GameRandom.result(-30, -40));
		assertEquals(0, GameRandom.result(0));
	}

	@Test
	public void distanceIsEuclideanCutToInt() {
		// A 30-40-50 triangle in either direction. For (1,1) the distance is sqrt 2 ≈ 1.41, cut to
		// 1.
		assertEquals(50, M3DMath.GetDistance(0, 0, 30, 40));
		assertEquals(50, M3DMath.GetDistance(30, 40, 0, 0));
		assertEquals(1, M3DMath.GetDistance(0, 0, 1, 1));
		assertEquals(50000, M3DMath.GetDistance(0, 0, 40000, 30000)); // past int squares
	}

	@Test
	public void angleIsCounterClockwiseOnScreen() {
		// Screen y grows downward, so a target above gives +90 degrees and one below gives -90.
		assertEquals(90, GameMath.getAngel(400, 240, 400, 100)); // up
		assertEquals(0, GameMath.getAngel(400, 240, 600, 240)); // right
		assertEquals(-90, GameMath.getAngel(400, 240, 400, 300)); // down
	}

	@Test
	public void hitRectanglesHangAboveTheirBottomEdge() {
		// {0,100,10,10} covers x 0..10, y 90..100
		assertTrue(GameHit.hit(0, 100, 10, 10, 0, 95, 10, 2));
		// This rectangle covers x 9..19 and y 99..109. It shares 9..10 by 99..100 with the first
		// one, which is enough; bare touching edges are not.
		assertTrue(GameHit.hit(0, 100, 10, 10, 9, 109, 10, 10));
		assertFalse(GameHit.hit(0, 100, 10, 10, 0, 110, 10, 10)); // touching below
		assertFalse(GameHit.hit(0, 100, 10, 10, 10, 100, 10, 10)); // touching right
		assertFalse(GameHit.hit(0, 100, 10, 10, 0, 105, 10, 4)); // below, apart
	}

	@Test
	public void headIsTheHigherBoxBodyTheLower() {
		GameInterface.ScaleX = GameInterface.ScaleY = 0.5f;
		GameInterface.SX = 10;
		GameInterface.SY = 20;
		// The feet map to 1000*0.5+10 = 510 and 800*0.5+20 = 420. Box offsets and sizes are scaled
		// too, so the head's x of -20 becomes 500 and its bottom sits at 420-50 = 370, 15 high.
		GameEnemy e = new GameEnemy();
		e.en_x = 1000;
		e.en_y = 800;
		e.scalex = e.scaley = 1;
		int[] head = { -20, -100, 40, 30 }; // screen x 500..520, y 355..370
		int[] body = { -25, 0, 50, 100 }; // screen x 497..522, y 370..420
		// hit2 tests whichever box is higher and hit3 the lower one, whichever field holds each,
		// so swapping the two fields must not change any answer.
		for (int swap = 0; swap < 2; swap++) {
			e.attackBox = swap == 0 ? head : body;
			e.coxBox = swap == 0 ? body : head;
			assertTrue(GameHit.hit2(505, 362, 4, 4, e));
			assertFalse(GameHit.hit3(505, 362, 4, 4, e));
			assertTrue(GameHit.hit3(505, 400, 4, 4, e));
			assertFalse(GameHit.hit2(505, 400, 4, 4, e));
			assertFalse(GameHit.hit2(530, 362, 4, 4, e)); // right of the head
		}
		e.scalex = e.scaley = 2; // a scale doubles the boxes about the feet
		e.attackBox = head;
		e.coxBox = body;
		assertTrue(GameHit.hit2(505, 310, 4, 4, e)); // head now y 290..320
		assertFalse(GameHit.hit2(505, 362, 4, 4, e));
	}

	@Test
	public void getPointScalesByZoomAndTheFirstHitWins() {
		// Row 1 scales to x 150..269 and y 75..194 and so contains all of row 0. Points in row 0
		// still answer 0 because rows are tried in order.
		MyGdxGame.zoomX = MyGdxGame.zoomY = 1.5f;
		int[][] r = { { 100, 50, 40, 20 }, { 100, 50, 80, 80 } }; // row 0 at 150..209 x 75..104
		assertEquals(0, GameFunction.getPoint(r, 150, 75));
		assertEquals(0, GameFunction.getPoint(r, 209, 104));
		assertEquals(1, GameFunction.getPoint(r, 210, 75));
		assertEquals(1, GameFunction.getPoint(r, 150, 105));
		assertEquals(-1, GameFunction.getPoint(r, 149, 75));
		assertEquals(-1, GameFunction.getPoint(r, 270, 100)); // row 1 ends before 270
		MyGdxGame.zoomX = MyGdxGame.zoomY = 1;
	}
}
