/*
 * Shows a random speech-bubble image in turns: after a wait, move picks a table and a random row,
 * then steps through that row four ints at a time before hiding it again. While is_xianShi is
 * true, paint draws the group at offset as the region array for add_Image, and move moves offset
 * on by four about every hundred frames. paint sets is_EndOfSpeek when the last group is drawn,
 * and the next step in move then hides the bubble and starts the gap count.
 */
package com.me.gameUi;

import com.me.haopu.GameYanTi;
import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameRandom;

public class GameEnySpeepk extends GameInterface {
	/**
	 * Each row is one speech, and its length is a multiple of four; e.g. the first row holds three
	 * steps, at offsets 0, 4 and 8.
	 */
	int[][] speek1 = { { 4, 7, 315, 54, 3, 69, 426, 57, 53, 137, 84, 24 },
			{ 22, 175, 438, 26 }, { 23, 215, 357, 55, 103, 278, 91, 25 },
			{ 37, 312, 250, 24 }, { 36, 343, 209, 25 }, { 37, 379, 270, 25 },
			{ 9, 414, 305, 56 }, { 527, 14, 409, 60, 508, 96, 408, 56 } },
			speek2 = { { 7, 9, 374, 25 }, { 7, 43, 199, 25 },
					{ 7, 81, 345, 24, 26, 118, 273, 55, 10, 186, 168, 25 },
					{ 16, 226, 143, 25 }, { 15, 264, 178, 26, 16, 307, 103, 24 },
					{ 16, 354, 239, 24 }, { 18, 408, 217, 25 }, },
			speek3 = { { 10, 10, 281, 25 }, { 8, 57, 364, 26 },
					{ 11, 112, 304, 54 }, { 11, 192, 305, 55 },
					{ 11, 273, 218, 25 }, { 10, 319, 282, 25 } },
			speek4 = { { 11, 13, 384, 25 }, { 10, 62, 278, 25 },
					{ 10, 112, 219, 25 }, { 8, 150, 346, 58 },
					{ 10, 231, 281, 25 }, { 9, 281, 426, 26 } };
	int[][] speek;
	/**
	 * Image id for each table, indexed by state_Num 0 to 3.
	 */
	int[] img = { 130, 131, 132, 133 };
	int index, indexTime;
	int state_Num = 0, offset = 0, speekNum,
			randomspeek;
	boolean is_xianShi, is_EndOfSpeek;

	public GameEnySpeepk() {
		init();
	}

	@Override
	public void init() {
		index = 0;
		// -1 means no speech has been picked yet, so move uses the shorter first wait.
		state_Num = -1;
		is_xianShi = false;
		is_EndOfSpeek = false;
		randomspeek = 0;
		offset = 0;
		indexTime = 0;
		speek=null;
		speekNum=0;
	}

	@Override
	public void paint() {
		if (is_xianShi) {
			int lev = 2000;
			// Draw layer is 2020 normally and 1020 in these two states.
			if (gameStatus == ST_YANTI || gameStatus == ST_MIDMENU) {
				lev = 1000;
			}
			int[] array = new int[4];
			for (int i = 0; i < 4; i++) {
				array[i] = speek[randomspeek][offset + i];
			}
			// When offset reaches the last group, move hides the bubble instead of advancing, so
			// offset never passes the row's end.
			if ((offset + 4) == speek[randomspeek].length) {
				is_EndOfSpeek=true;
			}
			GameDraw.add_Image(img[state_Num], 400, 400, array, 2, 0, lev + 20);
		}
	}

	@Override
	public void move() {
		if (is_xianShi) {// 对话进行中
			// Post-increment means the test passes once index is 101, so each step lasts 102 move
			// calls.
			if (index++ > 100) {
				index = 0;
				if (is_EndOfSpeek) {
					is_xianShi = false;
					is_EndOfSpeek=false;
					offset=0;
					return;
				}
				offset += 4;
			
			}
			
		} else {// 对话间隔期
			// The first speech comes on the 151st call; later gaps grow with speekNum, e.g. after
			// two speeches 2*100+200 = 400.
			if ((state_Num == -1) ? indexTime++ >= 150 : indexTime++ >= speekNum*100+200) {// 游戏开始时
				// This flag takes precedence over the value thresholds.
				if (GameYanTi.is_AddHuiCeng) {
					state_Num = 3;
					Random(state_Num);
					return;
				}
				// Below 80 uses table 0, 80 to 94 uses table 1, and 95 and up uses table 2; e.g.
				// 90 picks speek2.
				if (NowJingJIeValue < 80) {
					state_Num = 0;
					Random(state_Num);
				} else if (NowJingJIeValue >= 80 && NowJingJIeValue < 95) {
					state_Num = 1;
					Random(state_Num);
				} else if (NowJingJIeValue >= 95) {
					state_Num = 2;
					Random(state_Num);
				}
			}
		}

	}

	/**
	 * Passes the chosen table's row count to GameRandom.result for the row, then shows the bubble,
	 * resets the gap counter and counts one more speech.
	 */
	public void Random(int state_Num) {
		speek = null;
		switch (state_Num) {
		case 0:
			randomspeek = GameRandom.result(speek1.length);
			speek = speek1;
			break;
		case 1:
			randomspeek = GameRandom.result(speek2.length);
			speek = speek2;
			break;
		case 2:
			randomspeek = GameRandom.result(speek3.length);
			speek = speek3;
			break;
		case 3:
			randomspeek = GameRandom.result(speek4.length);
			speek = speek4;
			break;
		}
		indexTime=0;
		is_xianShi = true;
		speekNum++;

	}



}
