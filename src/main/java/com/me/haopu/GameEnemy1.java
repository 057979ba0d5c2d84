/*
 * Defines one enemy kind. The constructor unpacks a level-data row into stats, position, size
 * scale and alert radius, then loads its animation tables. Each tick, move() advances the frame
 * through enemyCur(), runs the inherited die() and alert checks, and picks the next status
 * according to funType; after death it only counts up the fade timer. paint() reads the state that
 * move() leaves behind to draw the sprite, the blink before vanishing, the alert or dialogue icons
 * and the alert-range image.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameRandom;

public class GameEnemy1 extends GameEnemy {
	float scale;

	public GameEnemy1(int[] enenyInfo) {
		type = enenyInfo[0];
		Esize = enenyInfo[1];
		//获得怪物血量
		int guanka = gameRank * 2 + xiaoGameRank;
		hp = (int) ((0.0226f * guanka * guanka * guanka - 0.3414f * guanka
				* guanka + guanka * 3.9826f + 1.0848f) * 1);
		attack = 2;

		// oneAttackTime就是需要多少Move次数攻击一次
		oneAttackTime = 90;

		// With TeachNum 11 the corpse lingers for 2000 ticks instead of 200, because xiaoShiIndex
		// counts up once per move() after death.
		if (TeachNum == 11) {
			xiaoShi = 2000;
		} else {
			// 怪物死亡后消失的时间
			xiaoShi = 200;
		}
		xiaoShiIndex = 0;// 消失index
		en_x = enenyInfo[2] + 20;
		en_y = enenyInfo[3];
		init_Move(enenyInfo[4], enenyInfo[5]);
		lv = enenyInfo[7];
		jingJieLv = 1;
		jingJieValue = 0;
		change_jjValue = 0;// 设定开始值
		ATimeIndex = 0;

		is_faXianDie = false;
		is_faXianAttack = false;
		is_faXianJingYi = false;
		// Esize picks a uniform draw scale, and any other value keeps the inherited scalex. This
		// must run before init_jingJieFanWei below, because the default alert range is derived
		// from scalex.
		switch (Esize) {
		case 1:
			scalex = 1;
			scaley = 1;
			break;
		case 2:
			scalex = 0.88f;
			scaley = 0.88f;
			break;
		case 3:
			scalex = 0.75f;
			scaley = 0.75f;
			break;
		case 4:
			scalex = 0.55f;
			scaley = 0.55f;
			break;
		default:
			break;
		}

		// 添加怪物动画
		init();
		// 添加怪物警戒范围
		init_jingJieFanWei(enenyInfo[8]);

		// curIndex就是当前怪物的小图编号
		curIndex = 0;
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

		// Rolled once per enemy; when it equals 1, paint() draws the fixed level-1 alert icon,
		// otherwise it alternates two smaller frames.
		jjlv1_img = GameRandom.result(3);

		move_speed = 4;

	}

	@Override
	public void init() {
		// lv selects the sprite sheet and frame table; any other lv leaves imgIndex and data
		// unchanged.
		switch (lv) {
		case 0:
			imgIndex = 153;
			data = GameData.data_enemy1;
			break;
		case 1:
			imgIndex = 154;
			data = GameData.data_enemy1_1;
			break;
		default:
			break;
		}
		motion = GameData.motion_enemy[type];
	}

	// 初始化警戒范围
	public void init_jingJieFanWei(int fanWei) {

		// 警戒图大图的大小是200×200
		Max_jingjieFanWei = 200;

		// Range 0 shrinks the 200-pixel alert image by the body scale, so Esize 3 gives scale 0.75
		// and radius 75. An explicit range of 120 gives scale 0.6 and radius 60.
		if (fanWei == 0) {// 0就是默认了
			scale = scalex;
			// 这里做了个缩放的过程
			jingjieFanWei = (int) (Max_jingjieFanWei * scale / 2);
		} else {
			scale = fanWei / 200f;
			jingjieFanWei = fanWei / 2;// 警戒范围
		}

		image_JingJie = 170;

	}

	@Override
	public void paint() {
		int[][] array = { { 11, 12, 48, 49 }, { 73, 11, 53, 52 },
				{ 10, 74, 47, 46 }, { 79, 70, 54, 52 }, };

		// Offsets shift smaller sprites so they stay aligned with a full-size one; when scale is 1
		// the factor (1 - scale) makes both offsets zero.
		int map_x = en_x + (int) (coxBox[2] * scalex * (1 - scalex));
		int map_y = en_y + (int) ((attackBox[3] + coxBox[3]) * (1 - scaley));

		getBox();

		int xxx = 0;
		int yyy = 0;
		if (Esize == 4) {
			switch (curStatus) {
			case JINGJUE:// 站立
				xxx = 8;
				break;
			case RIGHTRUN:
				xxx = 8;
				break;
			default:
				break;
			}
		}

		// 即将消失时闪烁
		if (xiaoShiIndex <= xiaoShi - 50 || (xiaoShiIndex >= xiaoShi)) {

		} else {
			// During the last 50 ticks before xiaoShi, the sprite is skipped whenever xiaoShiIndex
			// % 20 is 11 to 19, which produces the blink.
			if (xiaoShiIndex % 20 > 10) {
				return;
			}
		}

		GameDraw.renderAnimPic4(imgIndex, curIndex, map_x + xxx, map_y + yyy,
				data, false, map_y - 20, ScaleX, ScaleY,
				SX, SY, scalex, scaley);

		// 画气泡

		if (qiang_Status == 1) {
			GameDraw.add_ImageScale(22, (int) (en_x - 32 * scale + SX),
					(int) (en_y - 10 * scale + SY), 0, 0, 64, 20, 0, 0,
					map_y - 22, scale, scale);
		} else {
			GameDraw.add_ImageScale_point(22,
					(int) (en_x - 32 * scale + SX),
					(int) (en_y - 10 * scale + SY), 0, 0, 64, 20, 0, 0,
					map_y - 22, ScaleX, ScaleY, SX,
					SY, scale, scale);
		}

		if (hp > 0) {
			if (DaoJuNum[5] == 1) {
				int px = 0;
				int py = 0;
				if (Esize == 3) {
					switch (curStatus) {
					case JINGJUE:
						py = -6;
						break;
					case ATTACK1:
						px = 30;
						break;
					default:
						break;
					}
				} else if (Esize == 4) {
					px = 10;
					py = -10;
					switch (curStatus) {
					case JINGJUE:
						px = 15;
						py = -15;
						break;
					case ATTACK1:
						px = 22;
						py = -15;
						break;
					default:
						break;
					}
				}

				// With cilisuoDing 0 the effect loops frames 0 and 1. With 1 it plays up to frame
				// 3 and then switches to 2, which pins it on frame 3. ciliIndex itself is advanced
				// in move().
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

				GameDraw.renderAnimPic4(
						90,
						ciliIndex,
						en_x + (int) ((coxBox[2] + px) * scalex
								* (1 - scalex)),
						en_y
								- (int) ((attackBox[3] + coxBox[3] - 8 + py)
										* scaley), GameData.data_53, false,
						map_y, ScaleX, ScaleY, SX,
						SY, scalex, scaley);
			}

			// 图标上下浮动
			int iy = 0;
			// Icons rise 3 pixels for 7 of every 15 ticks, giving a bobbing motion.
			if (indexTime % 15 < 7) {
				iy = 3;
			}

			if (is_duijiang) {// 对话状态

				int[][] array1 = { { 3, 2, 27, 36 }, { 35, 2, 36, 36 },
						{ 75, 2, 43, 35 }, };

				GameDraw.add_ImageScale_point(
						83,
						(int) (en_x - (box[2] - 12) * scalex),
						(int) (en_y - (box[1] + box[3] + array1[dj_index][3])
								* scaley), array1[dj_index], 0, 0, map_y,
						ScaleX, ScaleY, SX, SY + iy,
						scalex, scaley);

				// The old djj_index is tested before the increment, so the dialogue frame advances
				// on every tenth paint and wraps after the third frame. move() also reads
				// djj_index against AllAttack.
				if (djj_index++ % 10 == 0) {

					dj_index++;
					if (dj_index > array1.length - 1) {
						dj_index = 0;
					}
				}
			} else {
				if (jingJieLv == 1) {// 如果是惊疑

					// array row jingJieLv - 1 holds the source rectangle for that alert level.
					if (jjlv1_img == 1) {
						GameDraw.add_ImageScale_point(
								152,
								(int) (en_x - box[2] * scalex),
								(int) (en_y - (box[1] + box[3] + array[jingJieLv - 1][3])
										* scaley), array[jingJieLv - 1], 0, 0,
								map_y, ScaleX, ScaleY, SX,
								SY + iy, scalex, scaley);
					} else {
						if (indexTime % 15 < 7) {
							GameDraw.add_ImageScale_point(152, (int) (en_x
									- (box[2] - 10) * scalex), (int) (en_y - (box[1]
									+ box[3] + 30)
									* scaley), 157, 93, 22, 24, 0, 0, map_y,
									ScaleX, ScaleY, SX,
									SY + iy, scalex, scaley);
						} else {
							GameDraw.add_ImageScale_point(152, (int) (en_x
									- (box[2] - 10) * scalex), (int) (en_y - (box[1]
									+ box[3] + 30)
									* scaley), 196, 93, 20, 23, 0, 0, map_y,
									ScaleX, ScaleY, SX,
									SY + iy, scalex, scaley);
						}

					}
				} else if (jingJieLv == 2) {

					GameDraw.add_ImageScale_point(152, (int) (en_x - box[2]
							* scalex), (int) (en_y - (box[1] + box[3]
							+ array[jingJieLv - 1][3])
							* scaley), array[jingJieLv - 1], 0, 0, map_y,
							ScaleX, ScaleY, SX, SY
									+ iy, scalex, scaley);
				}
			}

			// The source image is 200 wide, so when drawn at scale its half-width equals
			// jingjieFanWei from init_jingJieFanWei.
			if (qiang_Status == 1) {
				GameDraw.add_ImageScale(image_JingJie, (int) (en_x
						- Max_jingjieFanWei / 2 * scale + SX),
						(int) (en_y - Max_jingjieFanWei / 2 * scale
								+ SY), 0, 0, Max_jingjieFanWei,
						Max_jingjieFanWei, 0, 0, 1024, scale, scale);

			}
		}

	}

	public void enemyCur() {

		// Each motion row holds the current status, then the status that follows when the row
		// finishes, then the frame numbers.
		int n = getStatusNum(curStatus, motion);
		if (n != -1) {

			// 根据当前状态的动作表取帧
			curIndex = motion[n][index + 2];

			switch (curStatus) {
			case RIGHT_MOVE:
			case LEFT_MOVE:
				run_moveMax();
				break;
			case LEFTRUN:// 向左移动
			case RIGHTRUN:// 向右移动
				run_moveMax();
				break;
			default:
				break;
			}

			// Frames advance every fifth tick, or every tick while dying. When slowIndex reaches
			// 100 it resets, and no frame advances on that tick.
			if (slowIndex++ < 100) {
				if (curStatus == DIE) {
					index++;
				} else if (slowIndex % 5 == 0) {
					index++;
				}
			} else {
				slowIndex = 0;
			}
			// index reaches length - 2 one step past the last frame; equal first two entries mean
			// the motion loops.
			if (index == motion[n].length - 2) {
				// 动作播放完：循环或切换到下一状态
				if (motion[n][0] == motion[n][1]) {
					index = 0;
				} else {
					setStatus(motion[n][1]);
				}
			}
		}

	}

	@Override
	public void move() {
		// Animation and death run before the alive check, so the last frame and the death state
		// are updated even on the tick hp drops.
		indexTime++;
		enemyCur();
		die();
		if (hp > 0) {

			runJingJieValue();
			// 发现你后导致动画改变
			findMeDie();
			// Once djj_index reaches AllAttack, the alert value is forced to its maximum.
			if (djj_index >= AllAttack) {
				jingJieValue = Max_jJvalue;
			}

			CiLiBaoTao();
			// funType 0 chooses a random action with movement, 1 chooses a random action only, and
			// 2 attacks every tick.
			if (funType == 0) {
				setStatus(Attack_Change(scrStatus));
			} else if (funType == 1) {
				setStatus(Attack_Change());
			} else if (funType == 2) {
				setStatus(attack_Change(scrStatus));
			}

			if (DaoJuNum[5] == 1) {
				if (indexTime % 5 == 0) {
					ciliIndex++;
				}
			}
		} else {
			// 死亡后累计消失计时
			xiaoShiIndex++;
		}

	}

	public int Attack_Change(int scrStatus) {
		int status = 0;
		// A stopped enemy draws from a narrower random range; only the wider one can yield RUN.
		if (scrStatus == STOP) {
			status = GameRandom.result(12, 14);
		} else {
			status = GameRandom.result(12, 15);

			switch (status) {
			case RUN:
				// The target x moves 50 pixels in the facing direction, clamped to the patrol end,
				// and y is interpolated on the line between the endpoints. For example, with ends
				// (100,200) and (300,100) and target x 150, y = 200 - (-50/-200)*100 = 175.
				if (moveFanWei > 0) {// 怪物是否有移动范围的变量
					// 如果 >0 就有移动范围
					if (move_dir < 0) {
						// 当前方向是左
						Point_XY[2][0] -= 50;
						if (Point_XY[2][0] <= Point_XY[0][0]) {
							Point_XY[2][0] = Point_XY[0][0];
						}
						status = LEFTRUN;// 向左移动
					} else {
						Point_XY[2][0] += 50;
						if (Point_XY[2][0] >= Point_XY[1][0]) {
							Point_XY[2][0] = Point_XY[1][0];
						}
						status = RIGHTRUN;// 向右移动
					}

					// 按两端点线性插值求目标y
					Point_XY[2][1] = Point_XY[0][1]
							- (int) ((Point_XY[0][0] - Point_XY[2][0])
									/ (float) (Point_XY[0][0] - Point_XY[1][0]) * (Point_XY[0][1] - Point_XY[1][1]));
				} else {
					// Without a move range the endpoints are used in reverse order for clamping.
					if (move_dir < 0) {
						// 当前方向是左
						Point_XY[2][0] -= 50;
						if (Point_XY[2][0] <= Point_XY[1][0]) {
							Point_XY[2][0] = Point_XY[1][0];
						}
						status = LEFTRUN;// 向左移动
					} else {
						Point_XY[2][0] += 50;
						if (Point_XY[2][0] >= Point_XY[0][0]) {
							Point_XY[2][0] = Point_XY[0][0];
						}
						status = RIGHTRUN;// 向右移动
					}

					// 按两端点线性插值求目标y
					Point_XY[2][1] = Point_XY[0][1]
							- (int) ((Point_XY[0][0] - Point_XY[2][0])
									/ (float) (Point_XY[0][0] - Point_XY[1][0]) * (Point_XY[0][1] - Point_XY[1][1]));
				}
			// RUN falls through to default, which only breaks.
			default:
				break;
			}
		}

		// A newly chosen action clears the being-hit flag.
		is_beiAttack = false;
		return status;

	}

	// 不需要任何怪物位置，直接随机一个攻击状态
	public int Attack_Change() {
		int status = 0;
		// 不需要任何处理
		status = GameRandom.result(12, 14);
		is_beiAttack = false;
		return status;
	}

	public int attack_Change(int scrStatus) {
		// Each call subtracts attack from role_hp and plays sound 18, then returns ATTACK1.
		int status = ATTACK1;
		role_hp -= attack;
		sound.playSound(18);
		return status;
	}

}
