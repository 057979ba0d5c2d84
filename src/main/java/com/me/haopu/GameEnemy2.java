/*
 * Defines an enemy whose constructor reads a level-data row (type, size, position, movement
 * values, lv and a range value at indices 0 to 8; index 6 is not read) and sets its stats, scale
 * and art. Each tick move() advances indexTime and lets enemyCur() step the animation row for
 * curStatus. While hp is positive, move() then picks the next status through one of three change
 * methods chosen by funType. paint() reads the same counters to draw the sprite, image 22, the
 * DaoJuNum[5] overlay, a marker above the head and the range image. paint() also advances
 * djj_index, which move() compares against AllAttack.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameRandom;

public class GameEnemy2 extends GameEnemy {

	/**
	 * Scale for image 22 and the range image, set by init_jingJieFanWei: either copied from scalex
	 * or derived from the range value.
	 */
	float scale;

	public GameEnemy2(int[] enenyInfo) {

		type = enenyInfo[0];

		Esize = enenyInfo[1];

		// Stage number used by the hp curve: gameRank 1 and xiaoGameRank 0 give guanka 2, so the
		// cubic is 0.1808 - 1.3656 + 7.9652 + 2.2848 = 9.0652, times 1.35 is 12.24, and hp is 12.
		int guanka = gameRank * 2 + xiaoGameRank;

		// hit points grow with the stage number
		hp = (int) ((0.0226f * guanka * guanka * guanka - 0.3414f * guanka
				* guanka + 3.9826f * guanka + 2.2848f) * 1.35f);

		attack = 4;
		oneAttackTime = 80;

		Max_jingjieFanWei = 200;

		xiaoShi = 200;
		xiaoShiIndex = 0;

		// The sprite sits 20 to the right of the data x; init_Move receives the movement values
		// from indices 4 and 5.
		en_x = enenyInfo[2] + 20;
		en_y = enenyInfo[3];
		init_Move(enenyInfo[4], enenyInfo[5]);

		lv = enenyInfo[7];

		jingJieLv = 1;
		jingJieValue = 0;
		change_jjValue = 0;
		ATimeIndex = 0;

		is_faXianDie = false;
		is_faXianAttack = false;
		is_faXianJingYi = false;

		// Esize 1 to 4 shrinks the sprite step by step; any other value leaves scalex and scaley
		// unchanged.
		if (Esize == 1) {
			scalex = 1;
			scaley = 1;
		} else if (Esize == 2) {

			scalex = 0.88f;
			scaley = 0.88f;

		} else if (Esize == 3) {
			scalex = 0.75f;
			scaley = 0.75f;
		} else if (Esize == 4) {
			scalex = 0.55f;
			scaley = 0.55f;
		}

		// init() must come after lv is read, since it picks imgIndex and data by lv.
		// init_jingJieFanWei must come after the Esize block, since a range value of 0 copies
		// scalex.
		init();

		init_jingJieFanWei(enenyInfo[8]);

		curIndex = 12;
		slowIndex = 0;
		index = 0;

		is_duiJiangJi = false;
		djj_index = 0;
		is_duijiang = false;
		dj_index = 0;

		is_beiAttack = false;

		getBox();
		setBox();

		ciliIndex = 0;
		cilisuoDing = 0;

		// A jjlv1_img of 1 makes paint draw a fixed level-1 marker; any other value makes it draw
		// an alternating pair.
		jjlv1_img = GameRandom.result(3);

		move_speed = 4;

		newStatus = 6;
	}

	@Override
	public void init() {

		// lv 0, 1 and 2 choose images 155, 156 and 157, and lv 1 and 2 share data_enemy2_1. Any
		// other lv leaves imgIndex and data as they were.
		if (lv == 0) {

			imgIndex = 155;

			data = GameData.data_enemy2;

		} else if (lv == 1) {

			imgIndex = 156;

			data = GameData.data_enemy2_1;

		} else if (lv == 2) {

			imgIndex = 157;

			data = GameData.data_enemy2_1;

		}

		motion = GameData.motion_enemy[type];

	}

	public void init_jingJieFanWei(int fanWei) {

		Max_jingjieFanWei = 200;

		// A zero range follows the size: at Esize 3, scale 0.75 gives jingjieFanWei (int)(200 *
		// 0.75 / 2) = 75. A range of 150 gives the same scale 0.75 and 150 / 2 = 75.
		if (fanWei == 0) {
			scale = scalex;

			jingjieFanWei = (int) (Max_jingjieFanWei * scale / 2);
		} else {
			scale = fanWei / 200.0f;
			jingjieFanWei = fanWei / 2;
		}

		image_JingJie = 170;
	}

	@Override
	public void paint() {
		int array[][] = { { 11, 12, 48, 49 }, { 73, 11, 53, 52 },
				{ 10, 74, 47, 46 }, { 79, 70, 54, 52 } };

		// Both offsets scale with (1 - scalex) or (1 - scaley), so at Esize 1 they are zero and x
		// equals en_x.
		int x = en_x + (int) (coxBox[2] * scalex * (1 - scalex));
		int y = en_y + (int) ((attackBox[3] + coxBox[3]) * (1 - scaley));

		getBox();

		// blink while fading out after death
		if (xiaoShiIndex > xiaoShi - 50) {
			// With xiaoShi 200, ticks 151 to 199 whose remainder mod 20 is 11 to 19 return before
			// drawing, giving a flicker; from 200 on the sprite is drawn every tick.
			if (xiaoShiIndex < xiaoShi) {
				if (xiaoShiIndex % 20 > 10) {
					return;
				}
			}
		}

		GameDraw.renderAnimPic4(imgIndex, curIndex, x, y, data, false, y,
				ScaleX, ScaleY, SX, SY, scalex, scaley);

		if (qiang_Status == 1) {
			GameDraw.add_ImageScale(22, (int) (en_x - 32 * scale + SX),
					(int) (en_y - 10 * scale + SY), 0, 0, 64, 20, 0, 0, y - 22,
					scale, scale);
		} else {

			GameDraw.add_ImageScale_point(22, (int) (en_x - 32 * scale + SX),
					(int) (en_y - 10 * scale + SY), 0, 0, 64, 20, 0, 0, y - 22,
					ScaleX, ScaleY, SX, SY, scale, scale);
		}

		if (hp > 0) {

			// Overlay 90 is drawn only while DaoJuNum[5] is 1. p and ppy adjust its position by
			// Esize, with an extra shift when frame 3 shows on sizes 3 and 4.
			if (DaoJuNum[5] == 1) {
				int p = (int) (14 * (1 - scalex));
				int ppy = 0;
				if (Esize == 4) {
					if (ciliIndex == 3) {
						p = (int) (20 * (1 - scalex)) - 3;
						ppy = -6;
					} else {
						p = (int) (20 * (1 - scalex));
					}
				} else if (Esize == 3) {

					if (ciliIndex == 3) {
						p = (int) (20 * (1 - scalex)) - 3;
						ppy = -6;
					} else {
						p = (int) (20 * (1 - scalex));
					}
				} else if (Esize == 1) {
					ppy = -10;
				} else if (Esize == 2) {
					ppy = -6;
				}

				// cilisuoDing 0 loops frames 0 and 1. A value of 1 plays frames up to 3, then
				// locks at 3 and moves on to state 2. Any other value holds frame 3.
				if (cilisuoDing == 0) {
					if (ciliIndex > 1) {
						ciliIndex = 0;
					}
				} else if (cilisuoDing == 1) {
					if (ciliIndex > 3) {
						ciliIndex = 3;
						cilisuoDing = 2;
					}

				} else {
					ciliIndex = 3;
				}
				GameDraw.renderAnimPic4(90, ciliIndex, en_x + p,
						(int) (en_y - box[3] * scaley + 14 * (1 - scaley)) + ppy,
						GameData.data_53, false, y, ScaleX, ScaleY, SX, SY,
						scalex, scaley);

			}

			// tx is 3 on 7 of every 15 ticks, so the marker bobs by 3.
			int tx = 0;
			if (indexTime % 15 < 7) {
				tx = 3;
			}

			if (is_duijiang) {

				int aaa[][] = { { 3, 2, 27, 36 }, { 35, 2, 36, 36 },
						{ 75, 2, 43, 35 } };

				GameDraw.add_ImageScale_point(
						83,
						(int) (en_x - (box[2] - 8) * scalex),
						(int) (en_y - (box[1] + box[3] + aaa[dj_index][3] + 6)
								* scaley), aaa[dj_index], 0, 0, y, ScaleX,
						ScaleY, SX, SY + tx, scalex, scaley);
				// The post-increment tests the old djj_index, so dj_index steps on djj_index 0,
				// 10, 20 and wraps from 2 back to 0. djj_index grows only while this branch is
				// painted.
				if (djj_index++ % 10 == 0) {
					dj_index++;
					if (dj_index > aaa.length - 1) {
						dj_index = 0;
					}
				}

			} else if (jingJieLv == 1) {

				// Draws array[0] from image 152, its height taken from the same row.
				if (jjlv1_img == 1) {
					GameDraw.add_ImageScale_point(
							152,
							(int) (en_x - box[2] * scalex),
							(int) (en_y - (box[1] + box[3] + array[jingJieLv - 1][3])
									* scaley), array[jingJieLv - 1], 0, 0,
							y, ScaleX, ScaleY, SX, SY + tx, scalex, scaley);
				} else {

					// Switches between two fixed regions of image 152 on the same 7-of-15 rhythm
					// as tx.
					if (indexTime % 15 < 7) {
						GameDraw.add_ImageScale_point(
								152,
								(int) (en_x - (box[2] - 12) * scalex),
								(int) (en_y - (box[1] + box[3] + 30)
										* scaley), 157, 93, 22, 24, 0, 0, y,
								ScaleX, ScaleY, SX, SY + tx, scalex, scaley);
					} else {

						GameDraw.add_ImageScale_point(
								152,
								(int) (en_x - (box[2] - 12) * scalex),
								(int) (en_y - (box[1] + box[3] + 30)
										* scaley), 196, 93, 20, 23, 0, 0, y,
								ScaleX, ScaleY, SX, SY + tx, scalex, scaley);
					}
				}

			} else if (jingJieLv == 2) {
				GameDraw.add_ImageScale_point(
						152,
						(int) (en_x - box[2] * scalex),
						(int) (en_y - (box[1] + box[3] + array[jingJieLv - 1][3])
								* scaley), array[jingJieLv - 1], 0, 0, y,
						ScaleX, ScaleY, SX, SY + tx, scalex, scaley);

			}

			// The range image is 200 square scaled by scale, so at scale 0.75 it spans 150 centred
			// on en_x and en_y, drawn at depth 1024.
			if (qiang_Status == 1) {
				GameDraw.add_ImageScale(image_JingJie,
						(int) (en_x - Max_jingjieFanWei / 2 * scale + SX),
						(int) (en_y - Max_jingjieFanWei / 2 * scale + SY),
						0, 0, Max_jingjieFanWei, Max_jingjieFanWei, 0, 0,
						1024, scale, scale);
			}
		}
	}

	public void enemyCur() {
		int nnn = 0;
		// getStatusNum gives the motion row for curStatus; -1 means no row, and the frame is left
		// as is.
		nnn = getStatusNum(curStatus, motion);
		if (nnn == -1) {
			return;
		}

		{
			// Motion rows hold two status values followed by frame numbers, so index 0 reads
			// column 2.
			curIndex = motion[nnn][index + 2];

			switch (curStatus) {
			case LEFT_MOVE:
			case RIGHT_MOVE:
				run_moveMax();
				break;
			case LEFTRUN:
				run_moveMax();
				break;
			case RIGHTRUN:
				run_moveMax();
				break;
			}

			// The test uses slowIndex before the increment. Below 100, DIE frames step every tick
			// and other states every fifth tick; at 100 the counter resets without stepping.
			if (slowIndex++ < 100) {

				if (curStatus == DIE) {
					index++;
				} else {
					if (slowIndex % 5 == 0) {
						index++;
					}
				}
			} else {
				slowIndex = 0;
			}

			// For a row of length 6, frames sit in columns 2 to 5. When index reaches 4 the row
			// loops if its two leading values match, otherwise the status switches to column 1.
			if (index == motion[nnn].length - 2) {

				if (motion[nnn][0] == motion[nnn][1]) {
					index = 0;
				} else {
					setStatus(motion[nnn][1]);
				}
			}
		}

	}

	public int Attack_Change(int scrStatus) {
		// If the roll gives RUN, the target Point_XY[2] moves 50 in the direction of move_dir,
		// clamped to the segment ends Point_XY[0] and Point_XY[1], and the status becomes LEFTRUN
		// or RIGHTRUN.
		int status = GameRandom.result(13, 15);

		if (status == RUN) {

			if (moveFanWei > 0) {
				if (move_dir < 0) {
					Point_XY[2][0] -= 50;
					if (Point_XY[2][0] <= Point_XY[0][0]) {
						Point_XY[2][0] = Point_XY[0][0];
					}
					status = LEFTRUN;
				} else {
					Point_XY[2][0] += 50;
					if (Point_XY[2][0] >= Point_XY[1][0]) {
						Point_XY[2][0] = Point_XY[1][0];
					}

					status = RIGHTRUN;
				}
				// y is interpolated along the segment: with P0 (100,200), P1 (300,100) and a
				// target x of 200, y = 200 - (int)(0.5 * 100) = 150.
				Point_XY[2][1] = Point_XY[0][1]
						- (int) (((float) (Point_XY[0][0] - Point_XY[2][0]) / (Point_XY[0][0] - Point_XY[1][0])) * (Point_XY[0][1] - Point_XY[1][1]));
			} else {

				// When moveFanWei is not positive, the ends swap roles: a leftward move clamps at
				// Point_XY[1] and a rightward one at Point_XY[0].
				if (move_dir < 0) {
					Point_XY[2][0] -= 50;
					if (Point_XY[2][0] <= Point_XY[1][0]) {
						Point_XY[2][0] = Point_XY[1][0];
					}
					status = LEFTRUN;
				} else {
					Point_XY[2][0] += 50;
					if (Point_XY[2][0] >= Point_XY[0][0]) {
						Point_XY[2][0] = Point_XY[0][0];
					}

					status = RIGHTRUN;
				}
				Point_XY[2][1] = Point_XY[0][1]
						- (int) (((float) (Point_XY[0][0] - Point_XY[2][0]) / (Point_XY[0][0] - Point_XY[1][0])) * (Point_XY[0][1] - Point_XY[1][1]));
			}
		}
		is_beiAttack = false;

		return status;
	}

	public int Attack_Change() {
		// The funType 1 path returns a random status from result(12, 14) and leaves the target
		// point unchanged.
		int status = GameRandom.result(12, 14);
		is_beiAttack = false;

		return status;
	}

	@Override
	public void move() {

		indexTime++;

		// A living enemy below Max_jJvalue is put back to STOP before each animation step.
		if (hp > 0) {
			if (jingJieValue < Max_jJvalue) {
				curStatus = STOP;
			}
		}

		enemyCur();

		die();

		if (hp > 0) {

			runJingJieValue();

			findMeDie();

			// djj_index is advanced by paint() while is_duijiang holds; reaching AllAttack fills
			// jingJieValue.
			if (djj_index >= AllAttack) {
				jingJieValue = Max_jJvalue;
			}

			CiLiBaoTao();

			// A status is chosen on every living tick, so the chosen method runs once per tick.
			if (funType == 0) {
				setStatus(Attack_Change(scrStatus));
			} else if (funType == 1) {
				setStatus(Attack_Change());
			} else if (funType == 2) {

				setStatus(attack_Change(scrStatus));
			}

			// While DaoJuNum[5] is 1, the overlay frame advances every 5 ticks, and paint() clamps
			// it.
			if (DaoJuNum[5] == 1) {
				if (indexTime % 5 == 0) {
					ciliIndex++;

				}
			}
		} else {
			// Once hp is not positive, only xiaoShiIndex counts up, driving the flicker in
			// paint().
			xiaoShiIndex++;
		}

	}

	/**
	 * Moves the target point the same way as the RUN path, so it returns LEFTRUN or RIGHTRUN. Each
	 * call takes attack (4) from role_hp and plays sound 23 for lv 0, otherwise 24.
	 */
	public int attack_Change(int scrStatus) {
		int status = ATTACK1;

		if (moveFanWei > 0) {
			if (move_dir < 0) {
				Point_XY[2][0] -= 50;
				if (Point_XY[2][0] <= Point_XY[0][0]) {
					Point_XY[2][0] = Point_XY[0][0];
				}
				status = LEFTRUN;
			} else {
				Point_XY[2][0] += 50;
				if (Point_XY[2][0] >= Point_XY[1][0]) {
					Point_XY[2][0] = Point_XY[1][0];
				}

				status = RIGHTRUN;
			}
			Point_XY[2][1] = Point_XY[0][1]
					- (int) (((float) (Point_XY[0][0] - Point_XY[2][0]) / (Point_XY[0][0] - Point_XY[1][0])) * (Point_XY[0][1] - Point_XY[1][1]));
		} else {

			if (move_dir < 0) {
				Point_XY[2][0] -= 50;
				if (Point_XY[2][0] <= Point_XY[1][0]) {
					Point_XY[2][0] = Point_XY[1][0];
				}
				status = LEFTRUN;
			} else {
				Point_XY[2][0] += 50;
				if (Point_XY[2][0] >= Point_XY[0][0]) {
					Point_XY[2][0] = Point_XY[0][0];
				}

				status = RIGHTRUN;
			}
			Point_XY[2][1] = Point_XY[0][1]
					- (int) (((float) (Point_XY[0][0] - Point_XY[2][0]) / (Point_XY[0][0] - Point_XY[1][0])) * (Point_XY[0][1] - Point_XY[1][1]));
		}

		role_hp -= attack;

		if (lv == 0) {

			sound.playSound(23);
		} else {
			sound.playSound(24);
		}
		return status;
	}

}
