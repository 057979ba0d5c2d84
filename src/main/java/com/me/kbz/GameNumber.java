package com.me.kbz;

/**
 * Draws numbers from a strip of digit cells: digit d is the clip (d * numW, 0, numW, numH).
 * Each digit advances numW + space. Negative values draw their absolute value.
 */
public class GameNumber {
	/** left-aligned: the first digit at x */
	public static void drawNumber(int imgIndex, int num, int x, int y,
			int numW, int space, int anchor, int drawLevel, int numH, int trans) {
		drawNumber_alpha(imgIndex, num, x, y, numW, space, anchor, drawLevel,
				numH, trans, 255);
	}

	/** right-aligned: the units digit at x */
	public static void drawNumber2(int imgIndex, int num, int x, int y,
			int numW, int space, int anchor, int drawLevel, int numH, int trans) {
		String s = String.valueOf(Math.abs(num));
		int len = s.length();
		for (int i = 0; i < len; i++) {
			GameDraw.add_Image(imgIndex, x - (len - 1 - i) * (numW + space), y,
					(s.charAt(i) - '0') * numW, 0, numW, numH, anchor, trans,
					drawLevel);
		}
	}

	public static void drawNumber_alpha(int imgIndex, int num, int x, int y,
			int numW, int space, int anchor, int drawLevel, int numH,
			int trans, int alpha) {
		String s = String.valueOf(Math.abs(num));
		for (int i = 0; i < s.length(); i++) {
			GameDraw.add_ImageAlpha(imgIndex, x + i * (numW + space), y,
					(s.charAt(i) - '0') * numW, 0, numW, numH, anchor, trans,
					drawLevel, alpha);
		}
	}
}
