/*
 * Level-select screen: a scrolling list of 13 levels, the selected level's picture, normal and
 * hard tabs, a start button and a close button. paint only queues images from shared state such as
 * map_move_y, xuanzhongDaGuan, xiaoGameRank and GuanKaInfo, while the three pointer handlers
 * change that state. A touch must run pressed, then move, then released: pressed sets pointMenu
 * and Pressed_y, move drags the list while pointMenu is 2, and released snaps the list to 55-pixel
 * rows and acts on the hit area under the finger. is_huaping starts true on a press in the list
 * and marks a tap, and move clears it once the drag reaches 10 pixels. While man_pass is 0,
 * presses are ignored and releases are limited to the man_passIndex steps.
 */
package com.me.gameUi;

import com.me.haopu.GameData;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameInterface;
import com.me.mygdxgame.MyGdxGame;

// 关卡立绘
public class GameGuanKa extends GameInterface {
	/**
	 * Indexed by xuanzhongDaGuan; there is one entry per list row.
	 */
	static final int gunka_img[] = { 42, 42, 44, 54, 48, 47, 49, 53, 50, 51, 45,
			46, 52 }; // 关卡主图片

	/**
	 * Rows 1 to 13 are the list entries, drawn in order by XiaoDitu; rows 20 to 26 are tab labels
	 * that paint chooses from GuanKaInfo.
	 */
	static int guanka_array[][] = { { 0, 0, 331, 63 }, // 关卡背景
			{ 4, 233, 326, 50 },
			{ 4, 233, 326, 50 },
			{ 4, 563, 326, 50 },
			{ 4, 804, 327, 50 },
			{ 4, 343, 326, 50 },
			{ 4, 288, 326, 50 },
			{ 4, 399, 326, 50 },
			{ 4, 618, 326, 50 },
			{ 4, 454, 326, 50 },
			{ 4, 508, 326, 50 },
			{ 4, 122, 326, 50 },
			{ 4, 178, 326, 50 },
			{ 4, 66, 326, 50 },
			{ 4, 673, 326, 50 }, // 拉黑
			{ 13, 738, 331, 54 }, // 关卡指针背景
			{ 339, 3, 8, 275 }, // 滑动轴
			{ 354, 4, 17, 43 }, // 滑块
			{ 368, 255, 130, 28 }, // 开始按钮
			{ 364, 291, 132, 29 }, // 开始按钮按下
			{ 391, 10, 92, 32 },
			{ 393, 128, 92, 32 },
			{ 394, 50, 90, 32 },
			{ 392, 90, 92, 32 },
			{ 393, 168, 92, 32 },
			{ 392, 208, 90, 32 },
			{ 383, 332, 96, 32 },
			{ 354, 395, 142, 46 } };
	/**
	 * map_move_y is the list's scroll offset, from 0 at the top down to -440; Pressed_y is the
	 * press y in design units (y / zoomY); Pressed_y1 is the offset at the last release and the
	 * base for the next drag.
	 */
	int xuanzhongDaGuan, Pressed_y, Pressed_y1, map_move_y;
	boolean is_huaping = false; // 滑屏

	public GameGuanKa() {
		init();

	}

	@Override
	public void init() {
		index = 0;
		xuanzhongDaGuan = gameRank;
		Pressed_y = 0;
		Pressed_y1 = 0;
		is_huaping = false;
		// Restarts the man_pass steps at step 0.
		if (man_pass == 0) {
			man_passIndex = 0;
		}

	}

	// 关卡小地图
	public void XiaoDitu(int lev) {
		GameDraw.add_Image(39, 322, 62, guanka_array[16], 0, 0, lev + 1);// 关卡滑动轴
		// num = (275 - 43 + 10) / -435, about -0.556, so an offset of -440 puts the thumb at about
		// 244, the clamp limit.
		float num = (guanka_array[16][3] - guanka_array[17][3] + 10) / -435f;
		int huabiao_y = (int) (map_move_y * num);
		if (huabiao_y < 0) {
			huabiao_y = 0;
		} else if (huabiao_y >= 244) {
			huabiao_y = 244;
		}
		GameDraw.add_Image(39, 318, huabiao_y + 58, guanka_array[17], 0, 0,
				lev + 1);// 关卡滑块
		// Rows sit 55 pixels apart from y 66 plus the scroll; rows past Max_OpenRank get the
		// region-14 overlay.
		for (int i = 0; i < 13; i++) {
			GameDraw.add_Image(39, 2, map_move_y + (i * 55 + 66),
					guanka_array[i + 1], 0, 0, lev);
			if (i > Max_OpenRank) {// 未开放关卡
				GameDraw.add_Image(39, 2, map_move_y + (i * 55 + 66),
						guanka_array[14], 0, 0, lev);// 拉黑
			}
			if (i == 0) {
				GameDraw.add_Image(39, 35, map_move_y + 66, guanka_array[27],
						0, 0, lev);
			}
		}

	}

	// 绘制任务
	public void drawRenWu(int lev) {

		int[][] array1 = { { 352, 464, 275, 32 },
				{ 673, 352, 327, 32 },
				{ 693, 25, 284, 67 },
				{ 349, 417, 330, 32 },
				{ 726, 131, 240, 65 },
				{ 698, 238, 292, 65 },
				{ 352, 352, 166, 40 } };
		GameDraw.add_Image(129, 20, 360, array1[6], 0, 0, lev + 20);
		// The last decimal digit of the level type picks the task label, e.g. type 23 uses
		// array1[3].
		int guankaType = GuanKatype[xuanzhongDaGuan][xiaoGameRank] % 10;
		GameDraw.add_Image(129, 190, 400, array1[guankaType], 0, 0, lev + 20);

	}

	@Override
	public void paint() {
		int lev = 1;
		// 关卡背景
		GameDraw.add_Image(40, 400, 240, 0, 0, 800, 480, 2, 0, lev);
		GameDraw.add_Image(38, 0, 0, 0, 0, 800, 480, 0, 0, 11);// 关卡黑框
		// pointMenu 3 is the back area from the press, so the pressed frame is drawn.
		if (pointMenu != 3) {
			GameDraw.add_Image(108, 5, 11, 4, 6, 54, 35, 0, 0, 11);// 关闭
		} else {
			GameDraw.add_Image(108, 8, 12, 68, 7, 54, 35, 0, 0, 11);// 关闭
		}

		GameDraw.add_Image(39, 0, -1, guanka_array[0], 0, 0, 10);

		GameDraw.add_Image(57, 336, 18, 13, 12, 466, 325, 0, 0,
				11);// 关卡游戏边框
		if (xiaoGameRank >= 0) {// 可选难度
			if (pointMenu == 4) {
				GameDraw.add_Image(39, 727, 42, guanka_array[19], 2, 0, 11);
			} else {
				// A 20-frame cycle: 10 frames normal, then 10 scaled to 0.95.
				if (index % 20 < 10) { // 闪烁
					GameDraw.add_Image(39, 730, 42, guanka_array[18], 2, 0, 11);
				} else {
					GameDraw.add_ImageScale(39, 732, 44, guanka_array[18], 2, 0,
							11, 0.95f, 0.95f);// 闪烁
				}
			}

		} else {// 不可以选难度
			GameDraw.add_Image(39, 730, 42, guanka_array[18], 2, 0, 11);
		}

		GameDraw.add_Image(gunka_img[xuanzhongDaGuan], 576, 185, 0, 0, 462, 323,
				2, 0, lev);// 图片
		// Column 0 draws only for 0 and 1; choosing normal turns these into 3 and 4, and the
		// xiaoGameRank check below then draws its label.
		if (GuanKaInfo[xuanzhongDaGuan][0] == 0) {
			GameDraw.add_Image(39, 410, 58, guanka_array[22], 2, 0, 10);
		} else if (GuanKaInfo[xuanzhongDaGuan][0] == 1) {
			GameDraw.add_Image(39, 410, 58, guanka_array[20], 2, 0, 10);
		}
		if (GuanKaInfo[xuanzhongDaGuan][1] == 0) {
			GameDraw.add_Image(39, 503, 58, guanka_array[24], 2, 0, 10);
		} else if (GuanKaInfo[xuanzhongDaGuan][1] == 1) {
			GameDraw.add_Image(39, 503, 58, guanka_array[21], 2, 0, 10);
		} else if (GuanKaInfo[xuanzhongDaGuan][1] == 2) {
			GameDraw.add_Image(39, 503, 58, guanka_array[26], 2, 0, 10);
		} else if (GuanKaInfo[xuanzhongDaGuan][1] == 3
				|| GuanKaInfo[xuanzhongDaGuan][1] == 4) {
			GameDraw.add_Image(39, 503, 58, guanka_array[25], 2, 0, 10);
		}

		if (xiaoGameRank == 0) {
			GameDraw.add_Image(39, 410, 58, guanka_array[23], 2, 0, 10);
		} else {
			GameDraw.add_Image(39, 503, 58, guanka_array[25], 2, 0, 10);
		}

		XiaoDitu(lev);// 小地图
		GameDraw.add_Image(39, 0, xuanzhongDaGuan*55 + 64 + map_move_y,
				guanka_array[15], 0, 0, lev);// 小地图指针
		GameDraw.add_Image(41, 0, 225, 0, 0, 800, 256, 0, 0,
				11);// 黑框

		drawRenWu(lev);
		// The animation points at the normal tab in step 0 and at the start button in step 1;
		// curIndex wraps over four frames.
		if (man_pass == 0) {
			if (man_passIndex == 0) {
				int[] motion = { 0, 1, 2, 3 };
				if (curIndex > motion.length - 1) {
					curIndex = 0;
				}
				GameDraw.renderAnimPic2(125, motion[curIndex], 410, 60,
						GameData.data_87, false, 100);
			} else if (man_passIndex == 1) {
				int[] motion = { 0, 1, 2, 3 };
				if (curIndex > motion.length - 1) {
					curIndex = 0;
				}
				GameDraw.renderAnimPic2(125, motion[curIndex], 720, 50,
						GameData.data_87, false, 100);
			}
		}

		// 箭头
		int iy = 0;
		if (index % 20 < 10) {
			iy = 3;
		}
		// The down arrow shows until the bottom (-440) and the flipped up arrow shows once
		// scrolled off the top; iy bobs them by 3 pixels.
		if (map_move_y > -440) {
			GameDraw.add_Image(39, 130, 300 - iy, 431, 485, 55, 43, 0, 0, lev);
		}
		if (map_move_y < 0) {
			GameDraw
					.add_Image(39, 130, iy + 60, 431, 485, 55, 43, 0, 2, lev);
		}

	}

	@Override
	public void move() {
		index++;
		if (index%3==0) {
			curIndex++;
		}


	}

	public void pointerPressed_GUANKA(int x, int y) {

		if (man_pass == 0) {
			return;
		}
		is_huaping = false;
		int[][] pointPos = { { 137, 67, 44, 36 }, // 上翻按钮
				{ 137, 301, 45, 36 }, // 下翻按钮
				{ 3, 66, 319, 271 }, // 滑屏
				{ 1, 2, 80, 55 }, // 返回
				{ 672, 23, 123, 41 }, // 开始游戏
				{ 370, 38, 85, 41 }, // 普通
				{ 459, 37, 92, 41 } }; // 困难
		pointMenu = GameFunction.getPoint(pointPos, x, y);
		switch (pointMenu) {
		case 0:
			// One row (55) per press; at the limit the press counts as a list tap, because the
			// button lies inside the list area.
			if (map_move_y < 0 && map_move_y >= -440) {
				map_move_y += 55;

			} else {
				pointMenu = 2;
				is_huaping = true;
			}
			break;
		case 1:
			if (map_move_y <= 0 && map_move_y > -440) {
				map_move_y -= 55;
			} else {
				pointMenu = 2;
				is_huaping = true;
			}
			break;
		case 2:
			is_huaping = true;
			break;
		}
		Pressed_y = (int) (y / MyGdxGame.zoomY);
	}

	public void pointerReleased_GUANKA(int x, int y) {
		// Only after a real drag: the list is clamped, then snapped in the drag's direction; e.g.
		// -130 gives num 20 and num1 2, so -165 if the finger moved up, else -110.
		if (pointMenu == 2 && !is_huaping) {
			if (map_move_y >= 0) {
				map_move_y = 0;

			} else if (map_move_y <= -440) {
				map_move_y = -440;
			} else {
				int num = -map_move_y % 55;
				int num1 = -map_move_y / 55;
				if (num != 0) {
					if ((int) (y / MyGdxGame.zoomY) - Pressed_y < 0) {
						map_move_y = -(num1 + 1) * 55;
					} else {
						map_move_y = -num1 * 55;
					}
				}

			}

		}

		// These areas omit the scroll buttons, so back is 1, start 2, normal 3 and hard 4.
		int[][] pointPos = { { 3, 66, 319, 271 }, // 滑屏
				{ 1, 2, 80, 55 }, // 返回
				{ 672, 23, 123, 41 }, // 开始游戏
				{ 370, 38, 85, 41 }, // 普通
				{ 459, 37, 92, 41 } }; // 困难

		int point = GameFunction.getPoint(pointPos, x, y);
		// Step 0 accepts only the normal tab, which advances to step 1; any other release is
		// dropped.
		if (man_pass == 0 ) {
			switch (man_passIndex) {
			case 0:
				if (point == 3) {
					man_passIndex = 1;
				} else {
					point = -1;
				}
				break;

			}

		}

		switch (point) {
		case 0:
			if (is_huaping) {
				// Row under the finger; e.g. y 200 at offset -55 gives (200 - 66 + 55) / 55 = 3.
				int num = ((int) (y / MyGdxGame.zoomY) - 66 - map_move_y) / 55;
				if (num <= Max_OpenRank) { // 已开放关卡
					xuanzhongDaGuan = num;
					if (GuanKaInfo[xuanzhongDaGuan][1] == 2) {
						xiaoGameRank = 0;
					}
					xiaoGameRank=0;
					if (GuanKaInfo[xuanzhongDaGuan][1] == 3) {
						GuanKaInfo[xuanzhongDaGuan][1] = 0;
					} else if (GuanKaInfo[xuanzhongDaGuan][1] == 4) {
						GuanKaInfo[xuanzhongDaGuan][1] = 1;
					}

					if (GuanKaInfo[xuanzhongDaGuan][0] == 0) {
						GuanKaInfo[xuanzhongDaGuan][0] = 3;
					} else if (GuanKaInfo[xuanzhongDaGuan][0] == 1) {
						GuanKaInfo[xuanzhongDaGuan][0] = 4;
					}

				}
			}
			break;
		case 1:// 返回
			MyGameCanvas.setST_2(ST_MENU);
			break;

		case 2:// 开始游戏
			// Level 0 goes to ST_LOAD and ends man_pass mode, saved when is_mySql is set; other
			// levels go to ST_SHOP.
			if (xiaoGameRank >= 0) {
				gameRank = xuanzhongDaGuan;
				gamelastStatus = gameStatus;
				if (gameRank == 0) {
					MyGameCanvas.setST_2(ST_LOAD);
					man_pass = 1;	
					if (is_mySql) {
						mySql.updateData(1, "man_pass",
								"1");
					}
				} else {
					MyGameCanvas.setST_2(ST_SHOP);
				}

			}
			break;
		case 3:// 普通
			if (GuanKaInfo[xuanzhongDaGuan][1] == 3) {
				GuanKaInfo[xuanzhongDaGuan][1] = 0;
			} else if (GuanKaInfo[xuanzhongDaGuan][1] == 4) {
				GuanKaInfo[xuanzhongDaGuan][1] = 1;
			}

			if (GuanKaInfo[xuanzhongDaGuan][0] == 0) {
				GuanKaInfo[xuanzhongDaGuan][0] = 3;
			} else if (GuanKaInfo[xuanzhongDaGuan][0] == 1) {
				GuanKaInfo[xuanzhongDaGuan][0] = 4;
			}
			xiaoGameRank = 0;
			break;
		case 4:// 困难
			// Hard is refused when column 1 is -1 or 2.
			if (GuanKaInfo[xuanzhongDaGuan][1] == -1
					|| GuanKaInfo[xuanzhongDaGuan][1] == 2) {
				break;
			}
			if (GuanKaInfo[xuanzhongDaGuan][0] == 3) {
				GuanKaInfo[xuanzhongDaGuan][0] = 0;
			} else if (GuanKaInfo[xuanzhongDaGuan][0] == 4) {
				GuanKaInfo[xuanzhongDaGuan][0] = 1;
			}

			if (GuanKaInfo[xuanzhongDaGuan][1] == 0) {
				GuanKaInfo[xuanzhongDaGuan][1] = 3;
			} else if (GuanKaInfo[xuanzhongDaGuan][1] == 1) {
				GuanKaInfo[xuanzhongDaGuan][1] = 4;
			}
			xiaoGameRank = 1;
			break;
		}
		Pressed_y1 = map_move_y;
	}

	public void pointerMove_GUANKA(int x, int y) {
		if (pointMenu == 2) {
			// The drag is scaled 1.5, so 20 pixels of finger gives 30 of scroll, counted from the
			// offset at the last release.
			int move_y = (int) (((int) (y / MyGdxGame.zoomY) - Pressed_y) * 1.5f);
			if (is_huaping) {
				if (Math.abs(move_y) >= 10) {
					is_huaping = false;
				}
			} else {
				map_move_y = move_y;
				map_move_y += Pressed_y1;
			}

		}
	}
}
