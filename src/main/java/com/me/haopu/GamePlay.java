/*
 * Builds each frame of the in-level screen by passing image indices, source rectangles, screen
 * positions and a level value to GameDraw and GameNumber. paint() drives it: the intro overlay,
 * the scene with its obstacles, the HUD, and the task panel, plus a fade-in overlay for gameRank
 * 2. yeShi() and renWu() act as a small state machine over the inherited yeShiNum, renWuNum,
 * is_renWu and is_yeShiYi fields, so the intro must finish before the task panel starts. The alpha
 * field is shared between the intro reset and the gameRank 2 fade.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;

public class GamePlay extends GameInterface {
	/**
	 * Each row is a source rectangle {x, y, width, height} in image 181 or 84, passed whole to
	 * add_Image by row index.
	 */
	static int[][] POINT_UI = { { 6, 4, 118, 119 }, { 137, 30, 92, 84 },
			{ 240, 30, 96, 87 }, { 1, 130, 196, 102 }, { 206, 188, 132, 27 },
			{ 3, 247, 196, 119 }, { 230, 293, 73, 86 }, { 223, 390, 77, 89 },
			{ 327, 234, 83, 79 }, { 417, 231, 87, 85 }, { 326, 341, 171, 127 },
			{ 9, 377, 16, 24 }, { 40, 380, 15, 18 }, { 62, 379, 27, 15 },
			{ 98, 378, 27, 15 }, { 170, 379, 25, 15 }, { 136, 379, 26, 15 },
			{ 6, 413, 22, 19 }, { 34, 413, 25, 14 }, { 71, 408, 16, 16 },
			{ 7, 66, 33, 23 }, { 58, 66, 32, 22 }, { 104, 66, 34, 21 },
			{ 8, 443, 93, 25 }, { 364, 154, 69, 36 }, { 454, 165, 47, 26 },
			{ 228, 249, 30, 35 }, { 269, 247, 38, 37 }, { 605, 302, 70, 20 }, };

	/**
	 * Obstacle image index per gameRank; this array and the next two have 13 entries, so gameRank
	 * must stay within 0..12.
	 */
	static final int[] img_zhuangAiWu = { 202, 202, 206, 207, 208, 209, 210,
			211, 212, 213, 203, 204, 205 };
	static final int[] img_ChangJing = { 140, 140, 144, 145, 146, 147, 148,
			149, 150, 151, 141, 142, 143 };
	/**
	 * Image drawn under the scrolling intro curtain and over the finished intro, chosen by
	 * gameRank.
	 */
	static int[] img = { 0, 3, 136, 135, 3, 136, 135, 138, 135, 136, 137, 3,
			136 };
	/**
	 * Curtain offset while the intro scrolls; reset to 0 while the hint is showing.
	 */
	int yeShi_y = 0;
	/**
	 * Fade level for the gameRank 2 overlay, clamped to 255 in paint() and reset to 0 when the
	 * intro ends.
	 */
	int alpha = 0;

	@Override
	public void init() {

	};

	@Override
	public void move() {
	};

	public void drawChangJing(int lev) {
		// Backdrop drawn from a 2048x1024 region at the lowest level passed by paint().
		GameDraw.add_ImageScale_point(img_ChangJing[gameRank], 0, 0, 0, 0,
				2048, 1024, 0, 0, lev, ScaleX, ScaleY, SX, SY);

		int[][] point = GameData.data_img_point[gameRank];
		for (int i = 0; i < GameData.data_img_point[gameRank].length; i++) {
			// Each obstacle row holds a source rectangle in columns 1..4 and a height in column 5;
			// the level passed is y plus height, so obstacles whose bottom edge is lower get
			// larger level values.
			GameDraw.add_ImageScale_point(img_zhuangAiWu[gameRank], point[i][0],
					point[i][1], point[i][2], point[i][3], point[i][4],
					point[i][5], 0, 0, point[i][1] + point[i][5], ScaleX,
					ScaleY, SX, SY);
		}
	}

	public void drawUI(int lev) {
		GameDraw.add_Image(181, -1, -1, POINT_UI[3], 0, 0, lev);

		/* 敌人数量 */
		enemy_live = enemy_Tnum - enemy_siWang;
		GameNumber.drawNumber2(177, enemy_live, 90, 10, 24, -8, 0, lev, 32, 0);
		GameDraw.add_Image(177, 110, 10, 240, 0, 24, 32, 0, 0, lev);
		GameNumber.drawNumber(177, enemy_Tnum, 129, 10, 24, -8, 0, lev, 32, 0);
		
		// HP, potion and realm bars appear only once the tutorial counter reaches 11.
		if (TeachNum >= 11) {
			
			/* 血量 */
			GameDraw.add_Image(181, 35, 68, 421, 30, 23, 19, 0, 0, lev + 1);
			GameDraw.add_Image(181, 19, 66, 206, 189, drawHpDown(
					role_hp, 100, 108), 26, 0, 0, lev);

			GameDraw.add_Image(179, 90, 67, 240, 0, 24, 24, 0, 0, lev);
			// Converts role_hp to a percentage of 100; with role_hp 50 this gives 0.5 * 100 = 50.
			int per = (int) ((role_hp / 100f) * 100);
			GameNumber.drawNumber2(179, per, 72, 67, 24, -15, 0, lev, 24,
					0);
			/* 爆血 */
			if (per <= 20) {
				// Alternates every 10 ticks, so the low-HP warning blinks: visible for ticks 0..9
				// of each 20.
				if (play_time % 20 < 10) {
					GameDraw.add_Image(181, 15, 59, 354, 100, 117, 36, 0, 0,
							lev);
				}
				// Repeats the warning sound once every 10 ticks while HP stays at or below 20.
				if (play_time % 10 == 0) {
					sound.playSound(28);
				}
			}
			if (play_button[8] == 0) {
				float scale = 0.8f;
				// Below 25 percent the potion icon alternates between two frames on the same
				// 10-tick rhythm.
				if (per <= 25) {
					if (play_time % 20 < 10) {
						GameDraw.add_ImageScale1(111, 179, 80, 3, 5, 94, 49, 2,
								1, lev, scale, scale, 1, 255);
						
					} else {
						GameDraw.add_ImageScale1(111, 180, 81, 8, 73, 99, 59, 2,
								0, lev, scale, scale, 1, 255);
						GameDraw.add_ImageScale1(111, 179, 80, 3, 5, 94, 49, 2,
								1, lev, scale, scale, 1, 255);
					}
				} else {
					GameDraw.add_ImageScale1(111, 179, 80, 109, 5, 95, 49, 2,
							1, lev, scale, scale, 1, 255);
				}
				int ppx = 0;
				// Shifts the count 4 pixels left once it reaches two digits so it stays centred.
				if (YaoBaoNum >= 10) {
					ppx = 4;
				}
				GameNumber.drawNumber(112, YaoBaoNum, 200 - ppx, 60, 12, -2, 0,
						lev, 16, 0);
			}
			/* 经界 */
			drawJingJieValue(lev);
		}
		/* 元宝 */
		GameDraw.add_Image(181, 400, 462, 217, 136, 130, 36, 2, 0, lev);
		GameNumber.drawNumber(117, Tmoney, 366, 452, 18, -6, 0, lev, 22, 0);
		/* 暂停 */
		GameDraw.add_Image(181, SCREEN_WIDTH - POINT_UI[5][2], 0, POINT_UI[5], 0, 0, lev);
		/* 分数 */
		GameNumber.drawNumber2(177, Tscore, 710, 8, 24, -7, 0, lev, 32, 0);

		// The button art changes with the play state; other states draw neither image.
		if (gameStatus == ST_PLAY
				|| gameStatus == ST_YANTI) {
			GameDraw.add_Image(181, 755, 66, POINT_UI[27], 0, 0, lev);
		} else {
			if (gameStatus == ST_MIDMENU) {
				GameDraw.add_Image(181, 750, 66, POINT_UI[26], 0, 0, lev);
			}
		}
		/* 增加人物 */
		if (TeachNum < 11 || TeachNum > 17) {
			GameDraw.add_Image(181, SCREEN_WIDTH, POINT_UI[0][3] / 2 + 240 + 60,
					POINT_UI[0], 6, 0, lev);
		}
		if (play_button[1] == 0) {
			GameDraw.add_Image(181, 743, 295, POINT_UI[1], 2, 0, lev);
		} else if (play_button[1] == 1) {
			GameDraw.add_Image(181, 743, 293, POINT_UI[2], 2, 0, lev);
		}
		/* 进度表 */
		if (TeachNum < 11 || TeachNum > 17) {
			GameDraw.add_Image(120, 742, 341, 374, 885, 88, 22, 2, 0, lev + 50);
			// Maps the charge index to a bar width; an index of 1000 gives 1000 * 0.011466667 =
			// 11.47, drawn 11 pixels wide.
			int num = (int) (chongNeng_Index * 0.011466667f);
			GameDraw.add_Image(120, 699, 331, 374, 852, num, 18, 0, 0,
					lev + 50);
			GameDraw.add_Image(181, 705, 330, POINT_UI[28], 0, 0, lev + 50);
		}
		// With no charge left, two frames alternate every 7 ticks to flag the empty bar, except in
		// ST_YANTI.
		if (chongNeng_Index <= 0) {
			if (gameStatus != ST_YANTI) {
				
				if (play_time % 14 < 7) {
					GameDraw.add_Image(181, 743, 288, 573, 140, 99, 55, 2, 0,
							lev);
				} else {
					GameDraw.add_Image(181, 743, 288, 687, 139, 101, 58, 2, 0,
							lev);
				}
			}
		}
		/* 电话 */
		if (play_button[3] == 0) {
			GameDraw.add_Image(181, SCREEN_WIDTH - POINT_UI[10][2] + 2, SCREEN_HEIGHT
					- POINT_UI[10][3], POINT_UI[10], 0, 0, lev);
		}
		/* 太刀 */
		if (play_button[4] == 0) {
			GameDraw.add_Image(181, 740, 420, POINT_UI[8], 2, 0, lev);
		} else if (play_button[4] == 1) {
			GameDraw.add_Image(181, 741, 420, POINT_UI[9], 2, 0, lev);
		}
		int[][] arr = new int[4][];
		// Only button states 0 and 1 draw this item; when DaoJuNum[1] is 0 the empty frame wins
		// whatever the button state.
		if (play_button[6] < 2) {
			GameDraw.add_Image(181, SCREEN_WIDTH, POINT_UI[0][3] / 2 + 240 - 55,
					POINT_UI[0], 6, 0, lev);
			arr[0] = new int[] { 0, 0, 122, 123 };
			arr[1] = new int[] { 138, 14, 106, 93 };
			arr[2] = new int[] { 257, 14, 108, 93 };
			arr[3] = new int[] { 258, 118, 105, 93 };
			if (DaoJuNum[1] == 0) {
				GameDraw.add_Image(84, 746, 185, arr[3], 2, 0, lev);
			} else {
				if (play_button[6] == 0) {
					GameDraw.add_Image(84, 744, 185, arr[2], 2, 0, lev);
				} else {
					GameDraw.add_Image(84, 746, 185, arr[1], 2, 0, lev);
				}
			}
		}
		/* 超能力 */
		if (gameRank != 0) {
			if (play_button[7] == 0) {
				GameDraw.add_Image(84, 0, SCREEN_HEIGHT - POINT_UI[0][3], POINT_UI[0], 0,
						0, lev);
				int[] p = new int[] { 42, 422, 397, 11, 55, 104 };
				GameDraw.add_Image(84, p[0], p[1], p[2], p[3], p[4], p[5], 2, 0,
						lev);
				GameDraw.add_Image(17, 60, 414, 200, 0, 20, 22, 0, 0, lev);
				GameNumber.drawNumber(17, hongzhaNum, 72, 414, 20, -8, 0, lev,
						22, 0);
			} else if (play_button[7] == 1) {
				GameDraw.add_Image(84, 0, SCREEN_HEIGHT - POINT_UI[0][3], POINT_UI[0], 0,
						0, lev);
				int[] p = new int[] { 43, 422, 393, 121, 53, 103 };
				GameDraw.add_Image(84, p[0], p[1], p[2], p[3], p[4], p[5], 2, 0,
						lev);
				GameDraw.add_Image(17, 60, 414, 200, 0, 20, 22, 0, 0, lev);
				GameNumber.drawNumber(17, hongzhaNum, 72, 414, 20, -8, 0, lev,
						22, 0);
			}
		}
	}

	/* 绘制经界值 */
	public void drawJingJieValue(int lev) {
		GameDraw.add_Image(93, 400, 50, 5, 3, 246, 27, 2, 0, lev);
		// Scales the realm value by 31/19; a value of 10 gives 16.3, drawn 16 pixels wide.
		int w = (int) (NowJingJIeValue * (1f / 19 * 31));
		GameDraw.add_Image(93, 357, 42, 81, 37, w, 18, 0, 0, lev);
	}

	/* 前期任务界面 */
	public void renWu(int lev) {
		// Draws only after yeShi() sets is_renWu.
		if (is_renWu) {
			int[][] arr = new int[7][4];
			arr[0] = new int[] { 0, 0, 333, 167 };
			arr[1] = new int[] { 20, 192, 272, 29 };
			arr[2] = new int[] { 15, 258, 302, 27 };
			arr[3] = new int[] { 336, 246, 275, 66 };
			arr[4] = new int[] { 360, 162, 302, 27 };
			arr[5] = new int[] { 378, 33, 231, 61 };
			arr[6] = new int[] { 29, 355, 283, 68 };

			// Grows the panel by 0.1 per call, about ten calls to full size, then switches to
			// state 1 and sets is_pause.
			if (renWuNum == 0) {
				renWuSclae += 0.1f;
				if (renWuSclae >= 1) {
					renWuSclae = 1;
					renWuNum = 1;
					is_pause = true;

				}
			}
			GameDraw.add_ImageScale1(129, 400, 240, arr[0], 2, 0, lev,
					renWuSclae, renWuSclae, 1, 255);
			// Picks the goal line by gameRankMuBiao; the array has 7 entries, so valid values are
			// 0..5.
			GameDraw.add_ImageScale1(129, 400, 240, arr[gameRankMuBiao + 1], 2,
					0, lev, renWuSclae, renWuSclae, 1, 255);
			pause(60);
		}
	}

	/* 引导界面 */
	public void yeShi(int lev) {
		if (is_yeShiYi) {
			int[][] arr = new int[4][];
			arr[0] = new int[] { 0, 0, 800, 480 };
			arr[1] = new int[] { 0, 486, 819, 10 };
			arr[2] = new int[] { 857, 189, 155, 144 };
			arr[3] = new int[] { 857, 357, 155, 143 };
			GameDraw.add_ImageAlpha(122, 0, yeShi_y, 0, 0, 800, 480, 0, 0,
					lev, 220);
			if (yeShiNum == 0) {
				// Reuses renWuNum as a tick counter to swap the hint frames every 10 calls; it is
				// reset to 0 before renWu() uses it again.
				if (renWuNum++ % 20 < 10) {
					GameDraw.add_Image(134, 400, 240, arr[2], 2, 0, lev);
				} else {
					GameDraw.add_Image(134, 400, 240, arr[3], 2, 0, lev);
				}
				yeShi_y = 0;
			} else if (yeShiNum == 1) {
				// Scrolls the curtain 10 pixels per call; it first exceeds 480 on the 49th call,
				// which ends the intro.
				yeShi_y += 10;
				GameDraw.add_Image(134, 0, yeShi_y - 10, arr[1], 0, 0,
						lev);
				GameDraw.add_Image(img[gameRank], 0, 0, 0, 0, 800,
						yeShi_y, 0, 0, lev);

				if (yeShi_y > 480) {
					// Hands control to renWu(): the panel starts scaling in from state 0, and the
					// intro will not run again.
					yeShiNum = 2;
					is_renWu = true;
					renWuNum = 0;
					is_yeShiYi = false;
					alpha = 0;
				}
			}
		}
	}

	@Override
	public void paint() {
		int lev = 1;
		// Levels are fixed here: scene at 1, intro at 3001, HUD and task panel at 2001, and the
		// post-intro overlay at 2000 below the HUD.
		yeShi(3001);
		drawChangJing(lev);
		drawUI(2001);
		if (yeShiNum == 2) {
			GameDraw.add_Image(134, 0, 0, 0, 0, 800, 480, 0, 0, 2000);
			GameDraw.add_Image(img[gameRank], 0, 0, 0, 0, 800, 480, 0, 0, 2000);
		}
		renWu(2001);

		// On rank 2, once the task panel has finished scaling, a full-screen overlay fades in at
		// level 8000.
		if (gameRank == 2 && man_youTong == 0) {
			if (renWuNum == 2) {
				if (man_youTongIndex == 0) {
					// Adds 20 per frame and clamps, so the overlay is fully opaque after 13
					// frames.
					alpha += 20;
					if (alpha >= 255) {
						alpha = 255;
					}
					GameDraw.add_Image(14, 0, 0, 0, 0, 800, 480, 0, 0, 8000);
					GameDraw
							.add_ImageAlpha(11, 400, 140, 0, 10, 1024, 118, 2,
									0, 8000, alpha);
					GameDraw
							.add_ImageAlpha(123, 400, 129, 19, 763, 451, 41, 2,
									0, 8000, alpha);
					pause(60);
					// When is_pause clears after pause(60), the overlay is kept but stops fading.
					if (!is_pause) {
						man_youTongIndex = 1;
					}
				} else if (man_youTongIndex == 1) {
					GameDraw.add_Image(14, 0, 0, 0, 0, 800, 480, 0, 0, 8000);
					GameDraw.add_ImageAlpha(11, 400, 140, 0, 10, 1024, 118, 2,
							0, 8000, alpha);
					GameDraw.add_ImageAlpha(123, 400, 129, 19, 763, 451, 41, 2,
							0, 8000, alpha);
				}
			}
		}
	}
}
