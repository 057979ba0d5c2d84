package com.me.kbz;

public final class GameMath {
	/**
	 * Direction from (x1, y1) to (x2, y2) in degrees, counter-clockwise from the right as seen on
	 * screen (screen y grows downwards), as the painter's rotation turns: straight up is 90.
	 */
	public static int getAngel(int x1, int y1, int x2, int y2) {
		return (int) Math.toDegrees(Math.atan2(y1 - y2, x2 - x1));
	}
}
