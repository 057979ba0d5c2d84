package com.me.kbz;

import com.me.haopu.GameEnemy;

/**
 * Rectangles are {x, y, w, h} with y the bottom edge: they cover x to x+w and y-h to y.
 */
public final class GameHit {
	public static boolean hit(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 - h1 < y2 && y2 - h2 < y1;
	}

	/** 爆头: the enemy's head, the one of its two boxes that stands higher. */
	public static boolean hit2(int x, int y, int w, int h, GameEnemy eny) {
		return hitBox(x, y, w, h, eny, true);
	}

	/** 身体: the enemy's body, the lower of its two boxes. */
	public static boolean hit3(int x, int y, int w, int h, GameEnemy eny) {
		return hitBox(x, y, w, h, eny, false);
	}

	/**
	 * Each box is placed on screen as GameEnemy.drawHitArea shows it.
	 */
	private static boolean hitBox(int x, int y, int w, int h, GameEnemy eny, boolean head) {
		int[] a = eny.attackBox;
		int[] c = eny.coxBox;
		boolean attackIsHead = a[1] < c[1];
		int[] box = (attackIsHead == head) ? a : c;
		int bx = (int) ((eny.en_x + box[0] * eny.scalex) * GameInterface.ScaleX) + GameInterface.SX;
		int by = (int) ((eny.en_y + box[1] * eny.scaley) * GameInterface.ScaleY) + GameInterface.SY;
		int bw = (int) (box[2] * eny.scalex * GameInterface.ScaleX);
		int bh = (int) (box[3] * eny.scaley * GameInterface.ScaleY);
		return hit(x, y, w, h, bx, by, bw, bh);
	}
}
