/*
 * Maps music tracks to indexes 0 to 3 in FILESNAME, all as mp3 files.
 */
package com.me.pak;

public class PAK_MUSIC {
	// 开机音乐
	public final static int MUSIC_KAIJI = 0;
	// 游戏中音乐1
	public final static int MUSIC_PLAY1 = 1;
	// 游戏中音乐2
	public final static int MUSIC_PLAY2 = 2;
	// 游戏中音乐3
	public final static int MUSIC_PLAY3 = 3;
	/**
	 * Positions must match the MUSIC_ constants.
	 */
	public static final String[] FILESNAME = { "kaiji.mp3",
			"play1.mp3", "play2.mp3", "play3.mp3" };
}
