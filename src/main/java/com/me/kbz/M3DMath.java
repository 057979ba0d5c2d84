package com.me.kbz;

public final class M3DMath {
	/**
	 * Distance between two points, cut to int: (0,0) to (30,40) gives 50.
	 */
	public static int GetDistance(int x1, int y1, int x2, int y2) {
		int dx = x2 - x1;
		int dy = y2 - y1;
		return (int) Math.sqrt((double) dx * dx + (double) dy * dy);
	}
}
