/*
 * Maps each binary asset name to a fixed index: a name is FILESNAME[BIN_x], with no extension.
 */
package com.me.pak;

public class PAK_BIN {
	public final static int BIN_ENEMY1 = 0;
	public final static int BIN_HUICHENG = 1;
	public final static int BIN_XUE = 2;
	public final static int BIN_ZIDAN = 3;
	public final static int BIN_DANDAO = 4;
	public final static int BIN_53 = 5;
	public final static int BIN_55 = 6;
	public final static int BIN_60 = 7;
	public final static int BIN_61 = 8;
	public final static int BIN_ENEMY1_1 = 9;
	public final static int BIN_ENEMY2 = 10;
	public final static int BIN_ENEMY2_1 = 11;
	public final static int BIN_ENEMY3 = 12;
	public final static int BIN_ENEMY4 = 13;
	public final static int BIN_ENEMY5 = 14;
	public final static int BIN_ENEMY6 = 15;
	public final static int BIN_81 = 16;
	public final static int BIN_87 = 17;
	public final static int BIN_111 = 18;
	public final static int BIN_115 = 19;

	/**
	 * Has twenty entries whose positions must match the BIN_ constants 0 to 19, so inserting a
	 * name means renumbering every later constant.
	 */
	public static final String[] FILESNAME = { "enemy1",
			"huicheng", "xue", "zidan", "DanDao", "53", "55", "60", "61",
			"enemy1_1", "enemy2", "enemy2_1", "enemy3", "enemy4", "enemy5",
			"enemy6", "81", "87", "111", "115" };
}
