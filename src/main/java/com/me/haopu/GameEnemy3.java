/*
 * Defines a heavier enemy built from the same level-data row, with five times the stage hp curve,
 * attack 20 and oneAttackTime bossTime. move() advances indexTime and the animation, and while
 * alive it reacts to is_beiAttack, to funType and to the ATTACK1 status, taking role_hp down on
 * set ticks. It also plays sound 2 once each time jingJieValue reaches Max_jJvalue. The static
 * is_kill is reset by each new instance and set once hp runs out. paint() draws the sprite, image
 * 22, the DaoJuNum[5] overlay and head markers, and advances djj_index while is_duijiang holds.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;

public class GameEnemy3 extends GameEnemy {

	float scale;

	/**
	 * Ticks used as oneAttackTime.
	 */
	static final int bossTime = 90;

	/**
	 * Shared by every instance: the newest constructor clears it, and move() sets it once hp is
	 * not positive.
	 */
	public static boolean is_kill = false;

	public GameEnemy3(int[] enenyInfo) {

		type = enenyInfo[0];

		Esize = enenyInfo[1];

		// guanka 2 gives 9.0652 on the cubic; times 5 is 45.33, so hp is 45.
		int guanka = gameRank*2+xiaoGameRank;

		// hit points grow with the stage number
		hp = (int) ((0.0226f*guanka*guanka*guanka-0.3414f*guanka*guanka+3.9826f*guanka+2.2848f)*5);
		attack = 20;
		oneAttackTime = bossTime;

		Max_jingjieFanWei = 200;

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

		init();

		init_jingJieFanWei(enenyInfo[8]);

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

		// paint() forces jjlv1_img back to 1 each time, so only the fixed level-1 marker shows.
		jjlv1_img = 1;
		move_speed = 4;

		is_kill = false;
		newStatus = 6;

	}

	@Override
	public void init() {

		// lv 0 and 1 pick images 158 and 159, and both use data_enemy3.
		if (lv == 0) {

			imgIndex = 158;

		} else if (lv == 1) {

			imgIndex = 159;
		}

		data = GameData.data_enemy3;

		motion = GameData.motion_enemy[type];

	}

	public void init_jingJieFanWei(int fanWei) {

		Max_jingjieFanWei = 200;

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

		jjlv1_img = 1;
		int array[][] = { { 11, 12, 48, 49 }, { 73, 11, 53, 52 },
				{ 10, 74, 47, 46 }, { 79, 70, 54, 52 } };

		// The x offset uses coxBox[2] - 5 scaled by (1 - scalex), and is zero at Esize 1.
		int x = en_x + (int) ((coxBox[2] - 5) * (1 - scalex));
		int y = en_y + (int) ((attackBox[3] + coxBox[3]) * (1 - scaley));

		// No death flicker here: the sprite is drawn on every call.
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

				// While attacking, the overlay takes fixed offsets per Esize in place of those
				// above.
				if (curStatus == ATTACK1) {

					if (Esize == 4) {
						p = 10;
						ppy = 2;
					} else if (Esize == 3) {

						ppy = 2;
					} else if (Esize == 1) {
						p = p - 2;
						ppy = 1;
					} else if (Esize == 2) {
						ppy = 2;
					}
				}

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
				GameDraw.renderAnimPic4(90, ciliIndex,
						en_x + p,
						(int) (en_y - box[3] * scaley + 14 * (1 - scaley)) + ppy,
						GameData.data_53, false, y, ScaleX, ScaleY, SX, SY,
						scalex, scaley);

			}

			int tx = 0;
			if (indexTime % 15 < 7) {
				tx = 3;
			}

			if (is_duijiang) {

				int aaa[][] = { { 3, 2, 27, 36 }, { 35, 2, 36, 36 },
						{ 75, 2, 43, 35 } };

				GameDraw.add_ImageScale_point(
						83,
						(int) (en_x - (box[2] - 12) * scalex),
						(int) (en_y - (box[1] + box[3] + aaa[dj_index][3]) * scaley),
						aaa[dj_index], 0, 0, y, ScaleX, ScaleY, SX, SY + tx,
						scalex, scaley);
				// dj_index steps on djj_index 0, 10, 20 and wraps from 2 to 0. djj_index is
				// compared to AllAttack in move().
				if (djj_index++ % 10 == 0) {
					dj_index++;
					if (dj_index > aaa.length - 1) {
						dj_index = 0;
					}
				}
			} else if (jingJieLv == 1 && jjlv1_img==1) {

				{
					// Draws a fixed region of image 152, 3 to the left of the box edge.
					GameDraw.add_ImageScale_point(
							152,
							(int) (en_x - box[2] * scalex) - 3,
							(int) (en_y - (box[1] + box[3] + array[jingJieLv - 1][3])
									* scaley), 139, 17, 53, 50, 0, 0, y, ScaleX,
							ScaleY, SX, SY + tx, scalex, scaley);
				}

			} else if (jingJieLv == 2) {
				GameDraw.add_ImageScale_point(
						152,
						(int) (en_x - box[2] * scalex),
						(int) (en_y - (box[1] + box[3] + array[jingJieLv - 1][3])
								* scaley), array[jingJieLv - 1], 0, 0, y,
						ScaleX, ScaleY, SX, SY + tx, scalex, scaley);

			}

			if (qiang_Status == 1) {
				GameDraw.add_ImageScale(image_JingJie,
						(int) (en_x - Max_jingjieFanWei / 2 * scale + SX),
						(int) (en_y - Max_jingjieFanWei / 2 * scale + SY),
						0, 0, Max_jingjieFanWei, Max_jingjieFanWei, 0, 0, 1024,
						scale, scale);
			}
		}

	}

	public void enemyCur() {
		int nnn = 0;
		nnn = getStatusNum(curStatus, motion);
		if (nnn == -1) {
			return;
		}

		curIndex = motion[nnn][index + 2];

		// Each frame step also calls getBox(), so the boxes follow the current frame.
		if (slowIndex++ < 100) {

			switch (curStatus) {

			default:
				if (curStatus == DIE) {
					index++;
					getBox();
				} else {
					if (slowIndex % 5 == 0) {
						index++;
						getBox();
					}
				}
			}
		} else {

			slowIndex = 0;
		}

		// At the end of the row, it loops when the two leading values match; otherwise it switches
		// to the status in column 1.
		if (index == motion[nnn].length - 2) {

			if (motion[nnn][0] == motion[nnn][1]) {
				index = 0;

			} else {
				setStatus(motion[nnn][1]);
			}
		}

	}

	@Override
	public void move() {

		indexTime++;
		enemyCur();

		die();

		if (hp > 0) {

			runJingJieValue();

			findMeDie();

			if (djj_index >= AllAttack) {
				jingJieValue = Max_jJvalue;
			}

			CiLiBaoTao();

			// Being hit fills djj_index and both alert values, and clears the flag. This enemy
			// enters ATTACK1 when the enemy list holds at least one living enemy.
			if (is_beiAttack) {

				djj_index = AllAttack;

				jingJieValue = Max_jJvalue;
				NowJingJIeValue = Max_jJvalue;
				is_beiAttack = false;

				for (int i = 0; i < GameEngine.enemy.size(); i++) {
					GameEnemy eny = GameEngine.enemy.elementAt(i);
					if (eny.hp > 0) {
						jingJieValue = Max_jJvalue;
						setStatus(ATTACK1);
					}
				}
			}

			if (funType == 0) {

			} else if (funType == 1) {
				setStatus(Attack_Change());
			}

			// funType 2 deals 20 through attack_Change and restarts indexTime, so the ATTACK1
			// timing below begins again.
			if (funType == 2) {

				setStatus(attack_Change(scrStatus));
				indexTime = 0;
			}

			if (DaoJuNum[5] == 1) {
				if (indexTime % 5 == 0) {
					ciliIndex++;

				}
			}

			// while attacking, hurt the role every 30 ticks for bossTime ticks
			if (curStatus == ATTACK1) {

				// After indexTime restarts at 0, hits land at 1, 31, 61 and 91, and at 91 the
				// status also returns to STOP.
				if (indexTime % 30 == 1) {
					role_hp -= attack;
				}
				if (indexTime > 90) {
					setStatus(STOP);
				}
			}
			
			// Sound 2 plays once on reaching Max_jJvalue; newStatus becomes 6 again only when the
			// value drops below.
			if(newStatus==6&&jingJieValue>=Max_jJvalue){
				
				sound.playSound(2);
				newStatus=-1;
			}
			
			if(jingJieValue<Max_jJvalue){
				 newStatus=6;
			}
			
		} else {
			// Set on every tick once hp is not positive.
			is_kill = true;
		}

	}

	/**
	 * The funType 1 path returns ATTACK1_PAUSE.
	 */
	public int Attack_Change() {
		int status = ATTACK1_PAUSE;
		is_beiAttack = false;

		return status;
	}

	/**
	 * Takes attack (20) from role_hp, plays sound 3 on each call and returns ATTACK1.
	 */
	public int attack_Change(int scrStatus) {
		int status = ATTACK1;

		if (status == ATTACK1) {
			role_hp -= attack;
		}
		sound.playSound(3);
		return status;
	}
}
