/*
 * Builds one enemy from a spawn row, steps its animation and behaviour each tick and draws it. The
 * constructor reads type, size, position, movement, level and range, derives hp from the stage,
 * sets a per-size scale, then calls init, init_jingJieFanWei, getBox and setBox. move increments
 * indexTime, runs enemyCur and die, and while hp is positive updates the jingJie value, the
 * overlay counter and the funType status; after death it only advances xiaoShiIndex. paint turns
 * this state into the sprite, bar, overlay, level or duijiang icon and range circle.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameRandom;

public class GameEnemy5 extends GameEnemy {
	float scale;

	public GameEnemy5(int[] enenyInfo) {
		// The row type is shifted down by one, so a row type of 1 indexes motion_enemy[0].
		type = enenyInfo[0] - 1; // 类型
		Esize = enenyInfo[1];

		// For guanka 3, mifu = 0.6102 - 3.0726 + 11.9478 + 2.2848 = 11.7702, so hp = (int)(1.35 *
		// 11.7702) = 15.
		int guanka = (gameRank * 2) + xiaoGameRank;
		float mifu = 0.0226f * guanka * guanka * guanka - 0.3414f * guanka
				* guanka + 3.9826f * guanka + 2.2848f;
		hp = (int) (1.35f * mifu); // 血
		
		// attack is the amount attack_Change takes from role_hp on each call.
		attack = 10; // 攻击力
		oneAttackTime = 120;
		Max_jingjieFanWei = 200; // 精英范围
		xiaoShi = 300; // 消失时间
		xiaoShiIndex = 0; // 消失进度

		en_x = enenyInfo[2] + 20; // x
		en_y = enenyInfo[3]; // y
		init_Move(enenyInfo[4], enenyInfo[5]); // 移动方向初使化
		// 精英等级
		lv = enenyInfo[7];// 精英等级

		jingJieLv = 1;// 境界状态
		jingJieValue = 0; // 境界值
		change_jjValue = 0; // 境界值变化

		ATimeIndex = 0; // 攻击间隔时间

		is_faXianDie = false;
		is_faXianAttack = false;
		is_faXianJingYi = false;

		// Esize 4 shrinks to 0.55 in this class. Unlisted sizes keep their current scale, which
		// init_jingJieFanWei then reads when the range is 0.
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
		init(); // 判断动作和素材
		init_jingJieFanWei(enenyInfo[8]); // 精英范围
		curIndex = 0; // 动画相关
		slowIndex = 0; // 动画相关
		index = 0; // 动画相关
		is_duiJiangJi = false;
		djj_index = 0;
		is_duijiang = false;
		dj_index = 0;
		is_beiAttack = false;
		getBox(); // 获取box
		setBox(); // 设置box
		ciliIndex = 0; // 辞力动画
		cilisuoDing = 0;
		
		jjlv1_img = GameRandom.result(3);//随机精英素材
		
		move_speed = 4; // 移动速度
	}

	// 初始化判断动作和素材
	@Override
	public void init() {
		// lv 0 and 1 choose images 161 and 162; any other lv keeps the current imgIndex, while
		// data and motion are always set.
		if (lv == 0) {
			imgIndex = 161;
		} else if (lv == 1) {
			imgIndex = 162;
		}
		data = GameData.data_enemy5;
		motion = GameData.motion_enemy[type];
	}

	// 初始化精英范围
	public void init_jingJieFanWei(int fanWei) {
		Max_jingjieFanWei = 200;
		// A range of 0 follows the sprite scale: Esize 4 gives scale 0.55 and jingjieFanWei 55. A
		// range of 100 gives scale 0.5 and jingjieFanWei 50.
		if (fanWei == 0) {
			scale = scalex;
			jingjieFanWei = (int) (Max_jingjieFanWei * scale / 2);
		} else {
			scale = fanWei / 200.0f;
			jingjieFanWei = fanWei / 2;
		}
		image_JingJie = 170;
	}

	// 渲染
	@Override
	public void paint() {

		// Level-icon rectangles in image 152; jingJieLv 1 or 2 selects row 0 or 1.
		int jingyiBox[][] = new int[4][4];
		jingyiBox[0] = new int[] { 11, 12, 48, 49 };
		jingyiBox[1] = new int[] { 73, 11, 53, 52 };
		jingyiBox[2] = new int[] { 10, 74, 47, 46 };
		jingyiBox[3] = new int[] { 79, 70, 54, 52 };

		getBox();

		// The horizontal shift uses attackBox[2] + 5, e.g. 35 + 5 at scalex 0.55 gives (int)(40 *
		// 0.45) = 18; unlike the vertical shift, it has no extra 10.
		int draw_x = en_x + (int) ((attackBox[2] + 5) * (1 - scalex));
		// Drawing is skipped when xiaoShiIndex is between 251 and 299 and its remainder mod 20 is
		// above 10, e.g. 273 hides and 281 shows.
		int draw_y = en_y + (int) ((attackBox[3] + coxBox[3]) * (1 - scaley));

		// 消失前闪烁
		if (xiaoShiIndex > xiaoShi - 50 && xiaoShiIndex < xiaoShi
				&& xiaoShiIndex % 20 > 10) {
		} else {
			GameDraw.renderAnimPic4(imgIndex, curIndex, draw_x, draw_y, data,
					false, draw_y, ScaleX, ScaleY, SX, SY, scalex, scaley);

			// 血槽
			if (qiang_Status == 1) {
				// The bar is scaled by the range scale, and its ordering value draw_y - 22 differs
				// from the sprite's draw_y.
				GameDraw.add_ImageScale(22, (int) (en_x - 32 * scale + SX),
						(int) (en_y - 10 * scale + SY), 0, 0, 64, 20, 0, 0,
						draw_y - 22, scale, scale);
			} else {
				GameDraw.add_ImageScale_point(22, (int) (en_x - 32 * scale
						+ SX), (int) (en_y - 10 * scale + SY), 0, 0, 64, 20,
						0, 0, draw_y - 22, ScaleX, ScaleY, SX, SY, scale, scale);
			}

			{
				// 变身
				if (hp > 0) {
					// 辞力
					if (DaoJuNum[5] == 1) {

						// Overlay offsets per size: Esize 4 gives basicX (int)(20 * 0.45) = 9, or
						// 6 with basicY -6 on frame 3; Esize 2 gives 1 and -6.
						int basicX = (int) (14 * (1 - scalex));
						int basicY = 0;
						if (Esize == 4) {
							if (ciliIndex == 3) {
								basicX = (int) (20 * (1 - scalex)) - 3;
								basicY = -6;
							} else {
								basicX = (int) (20 * (1 - scalex));
							}
						} else if (Esize == 3) {
							if (ciliIndex == 3) {
								basicX = (int) (20 * (1 - scalex)) - 3;
								basicY = -6;
							} else {
								basicX = (int) (20 * (1 - scalex));
							}
						} else if (Esize == 1) {
							basicY = -10;
						} else if (Esize == 2) {
							basicY = -6;
						}
						// ATTACK2_PAUSE lowers the overlay by 20 * scalex instead of 2, e.g. Esize
						// 3 off frame 3 gives basicY 15 and Esize 4 gives 11, truncated by the
						// compound assignment.
						if (curStatus == ATTACK1 || curStatus == ATTACK2 || curStatus == ATTACK1_PAUSE) {
							basicX += scalex * 6;
							basicY += 2;
						} else if (curStatus == ATTACK2_PAUSE) {
							basicX += scalex * 6;
							basicY += 20 * scalex;
						}

						// Frame lock: 0 cycles frames 0 and 1, 1 runs up to frame 3 and then sets
						// 2, and 2 keeps frame 3.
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
						GameDraw.renderAnimPic4(90, ciliIndex, en_x + basicX,
								(int) (en_y - box[3] * scaley
										+ 14 * (1 - scaley)) + basicY,
								GameData.data_53, false, draw_y, ScaleX,
								ScaleY, SX, SY, scalex, scaley);
					}

					// 精英 或 对讲机
					int sy = 0;
					// For 7 of every 15 ticks the icons sit 3 px lower through SY + sy.
					if ((indexTime) % 15 < 7) {
						sy = 3;
					}

					if (is_duijiang) {
						// 对讲机状态
						int duijiangBox[][] = new int[3][4];
						duijiangBox[0] = new int[] {  3, 2, 27, 36 };
						duijiangBox[1] = new int[] { 35, 2, 36, 36 };
						duijiangBox[2] = new int[] { 75, 2, 43, 35 };
						GameDraw.add_ImageScale_point(83,
								(int) (en_x - (box[2] - 12) * scalex),
								(int) (en_y - (box[1] + box[3] + duijiangBox[dj_index][3])
										* scaley), duijiangBox[dj_index], 0, 0,
								draw_y, ScaleX, ScaleY, SX, SY + sy, scalex,
								scaley);
						// Every tenth painted frame in this state advances dj_index over the three
						// rectangles and wraps to 0; djj_index keeps growing for the AllAttack
						// test in move.
						if (djj_index++ % 10 == 0) {
							dj_index++;
							if (dj_index > duijiangBox.length - 1) {
								dj_index = 0;
							}
						}
					} else {
						// jjlv1_img 1 draws jingyiBox[0]; other values alternate two small
						// rectangles, placed 12 px nearer than box[2], with the bob.
						if (jingJieLv == 1) {
							
							//随机精英素材
							if(jjlv1_img==1){
								GameDraw
								.add_ImageScale_point(
										152,
										(int) (en_x - (box[2] * scalex)),
										(int) (en_y - (box[1] + box[3] + jingyiBox[jingJieLv - 1][3])
												* scaley),
										jingyiBox[jingJieLv - 1], 0, 0,
										draw_y, ScaleX, ScaleY, SX, SY
												+ sy, scalex, scaley);
							}else{
								if ((indexTime) % 15 < 7) {
									GameDraw.add_ImageScale_point(152,
											(int) (en_x - ((box[2] - 12) * scalex)),
											(int) (en_y - (box[1] + box[3] + 30) * scaley),
											157, 93, 22, 24, 0, 0, draw_y,
											ScaleX, ScaleY, SX, SY + sy, scalex,scaley);
								} else {
									GameDraw.add_ImageScale_point(152,
											(int) (en_x - ((box[2] - 12) * scalex)),
											(int) (en_y - (box[1] + box[3] + 30) * scaley),
											196, 93, 20, 23, 0, 0, draw_y,
											ScaleX, ScaleY, SX, SY + sy, scalex,scaley);
								}
							}
						} else if (jingJieLv == 2) {
							GameDraw.add_ImageScale_point(152, (int) (en_x - (box[2] * scalex)),
									(int) (en_y - (box[1] + box[3] + jingyiBox[jingJieLv - 1][3]) * scaley),
									jingyiBox[jingJieLv - 1], 0, 0, draw_y, ScaleX, ScaleY, SX, SY + sy, scalex, scaley);
						}
					}
					// 精英范围
					if (qiang_Status == 1) {
						// The range circle is drawn at depth 1024, sized by Max_jingjieFanWei and
						// scale, the alert range's own scale.
						GameDraw
								.add_ImageScale(
										image_JingJie,
										(int) (en_x - (Max_jingjieFanWei / 2)
												* scale + SX),
										(int) (en_y - (Max_jingjieFanWei / 2)
												* scale + SY), 0, 0,
										Max_jingjieFanWei, Max_jingjieFanWei, 0, 0, 1024,
										scale, scale);
					}

				}
			}
			
		}
	}

	// 显示动画
	public void enemyCur() {

		// A -1 from getStatusNum leaves frame and index untouched. Rows store start and next
		// status at 0 and 1 and frame numbers from 2, so curIndex reads motion[row][index + 2].
		int motionNumIndex = getStatusNum(curStatus, motion);
		// 下面是逻辑代码
		if (motionNumIndex != -1) {
			curIndex = motion[motionNumIndex][index + 2];
			// 减速
			if (slowIndex++ < 100) {
				// DIE advances a frame every tick, other states every fifth tick; when the old
				// slowIndex is past 100 it resets to 0 and that tick does not advance.
				if (curStatus == DIE) {
					index++;
				} else if (slowIndex % 5 == 0)
					index++;
			} else
				slowIndex = 0;
			// 循环或者静止
			if (index == motion[motionNumIndex].length - 2) {
				// 当结束动作和开始的动作相同的话，就表示循环
				if (motion[motionNumIndex][0] == motion[motionNumIndex][1]) {
					// In a row of length 6, index stops at 4 and loops to 0 when both status
					// fields are equal; otherwise setStatus switches to the next status.
					index = 0; // 循环动画
				} else {
					setStatus(motion[motionNumIndex][1]);
				}
			}
		}
	}

	@Override
	public void move() {
		// The frame is stepped before die and the behaviour checks, and indexTime feeds the timing
		// in paint.
		indexTime++;
		enemyCur();
		die();
		if (hp > 0) {
			// 境界值是否改变
			runJingJieValue();
			findMeDie();
			// 对讲机状态
			if (djj_index >= AllAttack) {
				// djj_index grows only while paint draws the duijiang icon; at AllAttack it sets
				// the jingJie value to its maximum.
				jingJieValue = Max_jJvalue;
			}

			CiLiBaoTao();

			// 攻击改变状态
			if (funType == 0) {
				// Each living tick replaces the status by funType: 0 random via
				// GameRandom.result(12, 14), 1 LEFTRUN, 2 ATTACK1 with damage.
				setStatus(Attack_Change(scrStatus)); // 攻击状态
			} else if (funType == 1) {
				setStatus(Attack_Change()); // 特攻
			} else if (funType == 2) {
				// 普通攻击
				setStatus(attack_Change(scrStatus));
			}

			// With DaoJuNum[5] at 1, ciliIndex rises every fifth tick, and paint folds it back to
			// the allowed frames.
			if (DaoJuNum[5] == 1) {
				if ((indexTime) % 5 == 0) {
					ciliIndex++;
				}
			}
		} else {
			// 变身死亡
			xiaoShiIndex++;
		}
	}

	// 攻击改变状态
	public int Attack_Change(int scrStatus) {
		// 状态改变
		int status = GameRandom.result(12, 14); // 特攻1 特攻2 ，随机
		// Choosing a special attack clears is_beiAttack.
		is_beiAttack = false;
		return status;
	}

	// 特攻 变身移动
	public int Attack_Change() {
		int status = LEFTRUN;
		is_beiAttack = false;
		return status;
	}

	// 普通攻击
	public int attack_Change(int scrStatus) {
		// 状态改变
		int status = ATTACK1;// 攻击
		if (status == ATTACK1) {
			// The test always passes since status was just set to ATTACK1: role_hp falls by 10 per
			// call, and sound 15 plays each time.
			role_hp -= attack;
		}
		this.sound.playSound(15);
		return status;
	}

}
