package com.me.kbz;

import java.util.Random;

public final class GameRandom {
	private static final Random random = new Random();

	/**
	 * A value in [0, n); 0 when n is 0 or less.
	 */
	public static int result(int n) {
		return n > 0 ? random.nextInt(n) : 0;
	}

	/**
	 * A value in [a, b); a when b is not above a.
	 */
	public static int result(int a, int b) {
		return b > a ? a + random.nextInt(b - a) : a;
	}
}
