/*
 * Checks where GameDraw queues images in the Tools arrays, how Tools.paint orders and then empties
 * that queue, and how GameNumber lays out digits. Each test reads entries back by queue index, so
 * emptyQueue must run first to make index 0 the test's first call. The stored y is a bottom edge
 * on a 480-high screen whose y runs upward: a box placed at top 50 with height h is stored at
 * 480-50-h.
 */
package com.me.rules;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.me.kbz.GameDraw;
import com.me.kbz.GameNumber;
import com.me.kbz.Tools;
import com.me.phone.Phone;

/** GameDraw placement, Tools' painter order, GameNumber layout (core.md §2, §3). */
@RunWith(RobolectricTestRunner.class)
public class DrawRulesTest {
	@Before
	public void emptyQueue() {
		Tools.curIndex = Tools.max_obj = 0;
	}

	/** {x, y, clipX, trans} of queued entry i; y is the bottom edge, y up. */
	static int[] at(int i) {
		return new int[] { Tools.x[i], Tools.y[i], Tools.clipX[i], Tools.trans[i] };
	}

	@Test
	public void anchorsPlaceTheBoxThenYFlipsToBottomLeft() {
		// Top-left 40x20 keeps x 100 and stores 480-50-20 = 410. The bottom anchor puts the box
		// bottom at 50, giving 430. The centre anchor on 41x21 takes the halves 20 and 10: x 80,
		// top 40, bottom 61, stored as 419. Anchor 6 moves x left by the full width, to 60.
		GameDraw.add_Image(1, 100, 50, 0, 0, 40, 20, 0, 0, 1); // top-left
		GameDraw.add_Image(1, 100, 50, 0, 0, 40, 20, 1, 0, 1); // bottom
		GameDraw.add_Image(1, 100, 50, 0, 0, 41, 21, 2, 0, 1); // centre, halves cut
		GameDraw.add_Image(1, 100, 50, 0, 0, 40, 20, 6, 0, 1); // right-bottom
		assertArrayEquals(new int[] { 100, 410, 0, 0 }, at(0));
		assertArrayEquals(new int[] { 100, 430, 0, 0 }, at(1));
		assertArrayEquals(new int[] { 80, 419, 0, 0 }, at(2));
		assertArrayEquals(new int[] { 60, 430, 0, 0 }, at(3));
	}

	@Test
	public void mirroredPartsLandOnTheOtherSide() {
		// module 0 is 20x30; frame 0: module 0 plain at (5, 7), frame 1: module 0 code 1 at (5, 7)
		short[][] t = { { 0, 0, 20, 30 }, {}, { 0, 0, 5, 7 }, { 0, 1, 5, 7 } };
		GameDraw.renderAnimPic2(1, 0, 100, 200, t, false, 1);
		GameDraw.renderAnimPic2(1, 0, 100, 200, t, true, 1);
		GameDraw.renderAnimPic2(1, 1, 100, 200, t, false, 1);
		GameDraw.renderAnimPic2(1, 1, 100, 200, t, true, 1);
		// Plain: x 100+5 = 105 and top 207, stored as 480-207-30 = 243. Mirroring about x 100
		// turns 105..125 into 75..95. The stored mirror ends at 105, so it starts at 85, and
		// mirroring that again gives 95..115 with trans 0.
		assertArrayEquals(new int[] { 105, 243, 0, 0 }, at(0)); // x 105..125, top 207
		assertArrayEquals(new int[] { 75, 243, 0, 1 }, at(1)); // x 75..95, mirrored
		assertArrayEquals(new int[] { 85, 243, 0, 1 }, at(2)); // stored mirror, right edge at 105
		assertArrayEquals(new int[] { 95, 243, 0, 0 }, at(3)); // mirrored twice: plain
	}

	@Test
	public void rotationKeepsTheGivenPoint() {
		GameDraw.add_ImageRotaScale(1, 100, 50, 0, 0, 40, 20, 0, 0, 1, 30f, 1f, 1f, 120, 60);
		GameDraw.add_ImageRotaScale(1, 100, 50, 0, 0, 40, 20, 0, 0, 1, 30f, 1f, 1f);
		assertArrayEquals(new int[] { 120, 60, -1, -1 }, new int[] { Tools.rotaPointX[0],
				Tools.rotaPointY[0], Tools.rotaPointX[1], Tools.rotaPointY[1] });
	}

	@Test
	public void painterOrdersByLevelThenQueue() {
		new Phone(false);
		Tools.curIndex = Tools.max_obj = 0;
		int[] levels = { 5, 1, 5, 3, 1 };
		for (int lev : levels) GameDraw.add_Image(1, 0, 0, 0, 0, 10, 10, 0, 0, lev);
		Tools.paint();
		// The levels 5,1,5,3,1 sit at indices 0..4. Paint goes lowest level first and keeps queue
		// order within a level: 1 and 4, then 3, then 0 and 2.
		assertEquals(5, Tools.lastFrameNum);
		assertArrayEquals(new int[] { 1, 4, 3, 0, 2 }, java.util.Arrays.copyOf(Tools.lastFrame, 5));
		assertEquals(0, Tools.max_obj); // emptied for the next frame
	}

	@Test
	public void numbersLeftAndRightAligned() {
		// The value 305 gives the digits 3, 0 and 5, clipped at 3*18 = 54, 0 and 5*18 = 90 from a
		// strip of 18x22 digits. Each step is 18 + (-3) = 15 px. drawNumber starts at x 100 and
		// runs right. drawNumber2 ends its units digit at 100 (70, 85, 100). The stored y is
		// 480-50-22 = 408.
		GameNumber.drawNumber(24, 305, 100, 50, 18, -3, 0, 1, 22, 0);
		GameNumber.drawNumber2(24, 305, 100, 50, 18, -3, 0, 1, 22, 0);
		GameNumber.drawNumber(24, 0, 100, 50, 18, -3, 0, 1, 22, 0);
		assertEquals(7, Tools.max_obj);
		assertArrayEquals(new int[] { 100, 408, 54, 0 }, at(0));
		assertArrayEquals(new int[] { 115, 408, 0, 0 }, at(1));
		assertArrayEquals(new int[] { 130, 408, 90, 0 }, at(2));
		assertArrayEquals(new int[] { 70, 408, 54, 0 }, at(3));
		assertArrayEquals(new int[] { 85, 408, 0, 0 }, at(4));
		assertArrayEquals(new int[] { 100, 408, 90, 0 }, at(5)); // units digit at x
		assertArrayEquals(new int[] { 100, 408, 0, 0 }, at(6)); // 0 is one "0"
		assertEquals(18, Tools.clipW[0]);
		assertEquals(22, Tools.clipH[0]);
	}
}
