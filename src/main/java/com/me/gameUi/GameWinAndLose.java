/*
 * Drives the end-of-stage result screen for both outcomes. init derives the experience and money
 * rewards from static counters and the stage table. initLoseWhy picks a loss reason. move advances
 * gunDongIndex frame by frame until it reaches 6: on a win it counts each statistic up, and on a
 * loss it fades two backgrounds in. paint draws what the current stage allows. The pointer
 * handlers do nothing until stage 6, and then route taps to menus, reloads, purchases or
 * Open_GameRank, which unlocks the next stage and persists it.
 */
package com.me.gameUi;

import android.os.Message;

import com.me.haopu.GameEnemy;
import com.me.haopu.MyGameCanvas;
import com.me.haopu.SendBill_dianXin;
import com.me.juji2.MainActivity;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.SoundPlayerUtil;

public class GameWinAndLose extends GameInterface {
	public static int TDaChuZiDan = 200; // 总大炮子弹发数
	public static int DaZhongEnemy = 5; // 总打中敌人数
	public static int BaoTaoShu = 2; // 总爆陶数
	public static int jiangLi_money = 100; // 奖励金钱
	/**
	 * Experience earned this stage; init recomputes it from the kill count and gameRank.
	 */
	public static int nowJingYan = 60;
	public static boolean is_hongZan = false;
	int loseWhy; // 输的原因
	int killenemy; // 已经杀死的敌人数量
	int suiJiDaoJu;
	int DaZhongEnemyIndex, BaoTaoShuIndex, jL_moneyIndex, nowjingYanIndex;
	float scale = 3.5f;
	int alpha = 0, alpha1 = 0; // 透明度
	/**
	 * Animation stage: 0 to 3 count up kills, hit rate, the fourth statistic and money; 4 counts
	 * experience; 5 shrinks the victory stamp; 6 means finished and input is accepted.
	 */
	int gunDongIndex = 0; // 滚动的进度，从0开始
	/**
	 * 0击杀数 1命中率 2爆陶数 3奖励金钱 4经验 5胜利动画
	 */
	int[] gunDong = new int[6];
	boolean is_chongNeng;
	// 胜利界面图片切割区域
	int[][] array = { { 12, 14, 546, 342 }, { 21, 375, 165, 18 }, { 33, 417, 111, 34 }, { 33, 462, 110, 32 },
			{ 176, 417, 111, 34 }, { 176, 465, 110, 31 }, { 310, 420, 109, 33 }, { 310, 464, 108, 30 }, { 585, 15, 173, 174 },
			{ 773, 10, 164, 170 }, { 587, 217, 43, 45 }, { 645, 218, 50, 46 }, { 709, 219, 50, 46 }, { 780, 219, 51, 46 },
			{ 850, 220, 43, 45 }, { 587, 280, 43, 46 }, { 650, 281, 43, 45 }, { 712, 280, 43, 46 }, { 782, 282, 43, 47 },
			{ 850, 283, 43, 48 }, { 918, 285, 43, 48 }, { 587, 351, 43, 47 }, { 651, 352, 43, 46 }, { 710, 351, 43, 47 } };

	public GameWinAndLose() {
		init();

	}

	@Override
	public void init() {
		index = 0;
		killenemy = 0;
		gunDongIndex = 0;
		for (int i = 0; i < gunDong.length; i++) {
			gunDong[i] = 0;
		}
		// The kill counter is visible from the start, while the other entries appear as move
		// reaches their stage.
		gunDong[0] = 1;
		DaZhongEnemyIndex = 0;
		BaoTaoShuIndex = 0;
		jL_moneyIndex = 0;
		nowjingYanIndex = 0;
		// The shrink in stage 5 starts from this value, so the field's initial 3.5 is never used.
		scale = 2.5f;
		alpha = 0;
		alpha1 = 0;
		// Experience per kill grows every five ranks: gameRank 7 gives (1*5+5)=10 per kill, so 12
		// kills earn 120.
		nowJingYan = enemy_siWang * ((gameRank / 5) * 5 + 5);
		// The hit ratio is taken before the is_hongZan branch overwrites DaZhongEnemy and
		// TDaChuZiDan, so it uses the earlier values.
		float daZhong = (float) DaZhongEnemy / TDaChuZiDan;
		if (is_hongZan) {
			BaoTaoShu = enemy_siWang;
			DaZhongEnemy = enemy_siWang;
			TDaChuZiDan = enemy_siWang;

			// With gameRank 7 the unit is 70, so the base is 70/2*5+100=275, and 12 kills add
			// 12*70/2=420 plus 12*5=60, giving 755.
			jiangLi_money = ((gameRank / 5) * 30 + 40) / 2 * 5 + 100;
			jiangLi_money += BaoTaoShu * ((gameRank / 5) * 30 + 40) / 2;
			jiangLi_money += enemy_siWang * 5;

		} else {
			// Sub-stages marked 1 or 4 use quarter divisors and 2 per kill instead of halves and
			// 5, roughly halving the reward.
			if (((GuanKaInfo[gameRank][xiaoGameRank] == 1) || (GuanKaInfo[gameRank][xiaoGameRank] == 4))) {// 奖励为一半
				jiangLi_money = (int) (((100 + ((gameRank / 5) * 30 + 40) / 4 * 5) * daZhong) + (BaoTaoShu * ((gameRank / 5) * 30 + 40) / 4));
				jiangLi_money += enemy_siWang * 2;

			} else {
				// Example: gameRank 0 with the defaults gives ratio 5/200=0.025, so
				// (100+100)*0.025=5, plus 2*40/2=40, then enemy_siWang*5.
				jiangLi_money = (int) (((100 + ((gameRank / 5) * 30 + 40) / 2 * 5) * daZhong) + (BaoTaoShu * ((gameRank / 5) * 30 + 40) / 2));
				jiangLi_money += enemy_siWang * 5;
			}
		}

		is_chongNeng = false;

	}

	public void initLoseWhy() {
		if (gameStatus == ST_WIN) {
			return;
		}
		// Only a loss gets here, because a win returns above.
		chongNeng_Index = 1500;
		if (is_mySql) {
			mySql.updateData(1, "chongNeng_Index", ""+chongNeng_Index);
		}

		// 随机道具
		suiJiDaoJu = 1;
		// The checks run in priority order and the first match wins. Death gives 0, time out gives
		// 1, low hp on objective 2 gives 2, and djj_index at 150 or more gives 3. If nothing
		// matches, loseWhy keeps its previous value.
		if (role_hp < 1) {
			loseWhy = 0;
			return;
		}
		// 关卡失败条件
		switch (gameRankMuBiao) {
		case 1:
		case 3:
		case 5:
			if (rankTime <= 0) {
				loseWhy = 1;
				return;
			}
			break;
		}
		switch (gameRankMuBiao) {
		case 2:
			if (role_hp < 100) {
				loseWhy = 2;
				return;
			}
			break;
		}
		switch (gameRankMuBiao) {
		case 4:
		case 5:
			if (GameEnemy.djj_index >= 150) {
				loseWhy = 3;
				return;
			}
			break;
		}

	}

	@Override
	public void paint() {
		int lev = 3000;
		if (gameStatus == ST_WIN) {
			// A win draws a dimmed overlay at alpha 230 under the result panel.
			GameDraw.add_ImageAlpha(122, 400, 240, 0, 0, 800, 480, 2, 0, lev, 230);
			drawWin(lev);
		} else {
			GameDraw.add_Image(0, 400, 240, 0, 0, 800, 480, 2, 0, lev);
			drawBeiJing(lev);

			// The loss panel appears only after both fade layers have reached full opacity.
			if (gunDongIndex == 6) {
				drawLose(lev);
			}

		}

	}

	public void drawBeiJing(int lev) {
		GameDraw.add_ImageAlpha(121, 0, 0, 0, 0, 800, 480, 0, 0, lev, alpha);
		GameDraw.add_ImageAlpha(122, 0, 0, 0, 0, 800, 480, 0, 0, lev, alpha1);
	}

	// 画游戏失败的界面
	public void drawLose(int lev) {
		// This local table shadows the field array. Entries 7 to 10 are the loss-reason captions
		// selected by loseWhy+7.
		int[][] array = { // 图片切割区域
		{ 0, 0, 487, 447 }, // 底板
				{ 20, 459, 92, 36 },
				{ 20, 514, 92, 36 },
				{ 139, 458, 123, 38 },
				{ 139, 512, 123, 38 },
				{ 280, 457, 124, 39 },
				{ 280, 511, 124, 38 },
				{ 28, 615, 137, 31 }, // 失败原因
				{ 210, 569, 109, 33 },
				{ 27, 658, 299, 33 },
				{ 28, 572, 137, 33 },
				{ 31, 726, 124, 36 },
				{ 31, 778, 124, 36 },
		};
		GameDraw.add_Image(120, 400, 240, array[0], 2, 0, lev);
		GameDraw.add_Image(120, 400, 106, array[loseWhy + 7], 2, 0, lev);
		GameDraw.add_Image(39, 400, 150, GameGuanKa.guanka_array[gameRank], 2, 0, lev);

		int[][] array_DaoJu = {
		{ 211, 11, 213, 173 },
				{ 264, 355, 193, 142 },
				{ 19, 14, 125, 192 },
				{ 291, 203, 204, 139 },
				{ 32, 233, 217, 167 },
				{ 365, 267, 82, 23 },
				{ 360, 154, 100, 20 },
				{ 368, 212, 78, 20 },
				{ 380, 239, 59, 20 },
				{ 379, 183, 60, 20 },
		};
		// suiJiDaoJu picks the item picture, and the entry five places later is its label.
		GameDraw.add_Image(116, 400, 310, array_DaoJu[suiJiDaoJu], 2, 0, lev);
		GameDraw.add_Image(85, 270, 240, array_DaoJu[suiJiDaoJu + 5], 2, 0, lev);

		// The offer button shows only while DaoJuNum[5] is 0. Except when pointMenu is 2, it
		// alternates between a 0.8 scale and full size every 10 frames.
		if (DaoJuNum[5] == 0) {
			if (pointMenu == 2) {

				GameDraw.add_Image(120, 530, 375, array[2], 2, 0, lev);
			} else {
				// 按钮闪烁
				if (index % 20 < 10) {
					GameDraw.add_ImageScale1(120, 530, 375, array[1], 2, 0, lev, 0.8f, 0.8f, 1, 255);

				} else {
					GameDraw.add_Image(120, 530, 375, array[1], 2, 0, lev);
				}

			}
		}

		if (pointMenu == 0) {

			GameDraw.add_Image(120, 240, 431, array[6], 2, 0, lev);
		} else {
			GameDraw.add_Image(120, 240, 430, array[5], 2, 0, lev);
		}
		if (pointMenu == 1) {

			GameDraw.add_Image(120, 560, 430, array[4], 2, 0, lev);
		} else {

			GameDraw.add_Image(120, 560, 430, array[3], 2, 0, lev);
		}

		if (pointMenu == 2) {

			GameDraw.add_Image(120, 400, 430, array[12], 2, 0, lev);
		} else {

			GameDraw.add_Image(120, 400, 430, array[11], 2, 0, lev);
		}

	}

	// 画游戏胜利的界面
	public void drawWin(int lev) {
		GameDraw.add_Image(58, 400, 240, array[0], 2, 0, lev);
		if (gunDong[0] == 1) {
			// drawNumber uses image 61 for counters and image 60 for money.
			GameNumber.drawNumber(61, killenemy, 285, 165, 18, -3, 0, lev, 23, 0);
		}
		if (gunDong[1] == 1) {
			// The displayed percentage truncates the ratio: 5 hits out of 200 shots gives 2, drawn
			// with the percent sign 13 px to the right.
			float XiShu = ((float) DaZhongEnemyIndex / TDaChuZiDan);
			int num = (int) ((XiShu * 100));
			GameNumber.drawNumber(61, num, 285, 200, 18, -3, 0, lev, 23, 0);
			int px = 0;
			if (num < 10) {
				px = 13;// 百分号的偏移
			} else if (num >= 10 && num < 100) {
				px = 28;
			} else if (num >= 100) {
				px = 43;
			}
			GameDraw.add_Image(61, 285 + px, 200, 180, 0, 25, 23, 0, 0, lev);
		}
		if (gunDong[2] == 1) {
			GameNumber.drawNumber(61, BaoTaoShuIndex, 285, 235, 18, -3, 0, lev, 23, 0);
		}
		if (gunDong[3] == 1) {
			GameNumber.drawNumber(60, jL_moneyIndex, 285, 270, 18, -3, 0, lev, 23, 0);
		}
		// 军衔等级
		GameDraw.add_Image(58, 314, 336, array[junXianLv + 10], 2, 0, lev + 1);
		// The percentage includes experience still being counted: with jingYan 30, 20 counted and
		// TjingYan 200, it shows 25, and the bar is (165/200)*50 = 41 px wide.
		int jingyan = (int) ((float) (jingYan + nowjingYanIndex) / TjingYan * 100);
		GameNumber.drawNumber(59, jingyan, 339, 325, 10, -2, 0, lev, 13, 0);
		int px1 = 0;
		if (jingyan < 10) {
			px1 = 10;// 百分号的偏移
		} else if (jingyan >= 10 && jingyan < 100) {
			px1 = 18;
		} else if (jingyan >= 100) {
			px1 = 26;
		}

		GameDraw.add_Image(59, 339 + px1, 325, 100, 0, 10, 13, 0, 0, lev);
		GameDraw.add_Image(58, 326, 339, 21, 375, ((int) ((165f / TjingYan) * (jingYan + nowjingYanIndex))), 18, 0, 0, lev);

		if (pointMenu != 0) {
			GameDraw.add_Image(58, 206, 373, array[2], 2, 0, lev);
		} else {
			GameDraw.add_Image(58, 207, 375, array[3], 2, 0, lev);

		}
		if (gameStatus == ST_WIN) {
			if (pointMenu != 1) {

				if (gunDongIndex == 6) {
					// 按钮闪烁
					if (index % 10 < 5) {
						GameDraw.add_Image(58, 592, 373, array[6], 2, 0, lev);
					} else {
						GameDraw.add_Image(58, 593, 375, 447, 415, 107, 43, 2, 0, lev);

					}

				} else {
					GameDraw.add_Image(58, 592, 373, array[6], 2, 0, lev);
				}

			} else {
				GameDraw.add_Image(58, 593, 375, array[7], 2, 0, lev);

			}

			if (gunDong[5] == 1) {
				GameDraw.add_ImageScale1(58, 518, 230, array[8], 2, 0, lev + 1, scale, scale, 1, 255);
			}
		}

	}

	@Override
	public void move() {
		// The local byte copy fixes the branch for this frame.
		byte gameStatus = GameWinAndLose.gameStatus;
		index++;
		if (gameStatus == ST_LOSE) {
			if (gunDongIndex == 0) {
				// Each fade step adds 20, so a layer reaches 255 after 13 frames (260 is clamped).
				alpha += 20;
				if (alpha >= 255) {
					alpha = 255;
					gunDongIndex = 1;
				}
			} else if (gunDongIndex == 1) {
				alpha1 += 20;
				if (alpha1 >= 255) {
					alpha1 = 255;
					gunDongIndex = 6;
					// The loss path jumps straight from 1 to 6 and skips the win stages.
					is_GamePause = false;
				}
			}
		} else {

			if (gunDongIndex == 0) {
				// The post-increment lets killenemy reach enemy_siWang+1 before the clamp below
				// sets it back.
				if (killenemy++ >= enemy_siWang) {
					gunDongIndex = 1;
					killenemy = enemy_siWang;
					gunDong[gunDongIndex] = 1;
				}
			} else if (gunDongIndex == 1) {
				DaZhongEnemyIndex = DaZhongEnemyIndex + 8;
				if (DaZhongEnemyIndex >= DaZhongEnemy) {
					gunDongIndex = 2;
					DaZhongEnemyIndex = DaZhongEnemy;
					gunDong[gunDongIndex] = 1;
				}
			} else if (gunDongIndex == 2) {
				BaoTaoShuIndex = BaoTaoShuIndex + 8;
				if (BaoTaoShuIndex >= BaoTaoShu) {
					gunDongIndex = 3;
					BaoTaoShuIndex = BaoTaoShu;
					gunDong[gunDongIndex] = 1;
				}
			} else if (gunDongIndex == 3) {
				// Money counts up 100 per frame. Only a win adds the reward to Tmoney, and it does
				// so once, at the moment the counter finishes.
				jL_moneyIndex = jL_moneyIndex + 100;
				if (jL_moneyIndex >= jiangLi_money) {
					jL_moneyIndex = jiangLi_money;
					if (GameWinAndLose.gameStatus == ST_WIN) {
						gunDongIndex = 4;// 胜利
						Tmoney = saveNumber(Tmoney, jiangLi_money, 0, 0);
					} else {
						gunDongIndex = 5;
					}
					gunDong[gunDongIndex] = 1;
					// 关闭音效
					SoundPlayerUtil.closeSound(26);
				}
			} else if (gunDongIndex == 4) {
				nowjingYanIndex = nowjingYanIndex + 16;
				if (nowjingYanIndex >= nowJingYan) {
					gunDongIndex = 5;
					nowjingYanIndex = nowJingYan;
					gunDong[gunDongIndex] = 1;
					// The counted experience is committed to jingYan and saved once the target is
					// reached, and the counter is then reset.
					jingYan = jingYan + nowjingYanIndex;
					nowjingYanIndex = 0;
					if (is_mySql) {
						mySql.updateData(1, "jingYan", ""+jingYan);
						mySql.updateData(1, "junXianLv", ""+junXianLv);
					}
				}
				// Reaching the threshold consumes the counted part and moves to the next rank with
				// jingYan reset. For example, jingYan 180, TjingYan 200 and a target of 60 trigger
				// at 32, leaving nowJingYan 28 to count into the new rank.
				if (jingYan + nowjingYanIndex >= TjingYan && junXianLv < everyLvJingYan.length - 1) {
					nowJingYan -= nowjingYanIndex;
					nowjingYanIndex = 0;
					junXianLv++;
					// The rank stops at the last entry of everyLvJingYan, so this read stays in
					// range.
					TjingYan = everyLvJingYan[junXianLv];
					jingYan = 0;
					if (is_mySql) {
						mySql.updateData(1, "jingYan", ""+jingYan);
						mySql.updateData(1, "junXianLv", ""+junXianLv);
					}

				}
				// At the highest rank no experience is counted, and the animation skips to the
				// stamp stage.
				if (junXianLv == everyLvJingYan.length - 1) {// 最高军衔
					nowjingYanIndex = 0;
					gunDongIndex = 5;
					gunDong[gunDongIndex] = 1;
				}

			} else if (gunDongIndex == 5) {
				// The stamp shrinks by 0.3 per frame from 2.5 until it is clamped to 1, which
				// releases input and unpauses the game.
				scale = scale - 0.3f;
				if (scale <= 1) {
					scale = 1;
					gunDongIndex = 6;
					is_GamePause = false;
				}
			}
		}
	}

	// 点击事件
	public void pointerPressed_WINANDLOSE(int x, int y) {
		if (gunDongIndex < 6) {
			return;
		}
		if (gameStatus == ST_LOSE) {
			int[][] pointPos = { { 174, 401, 132, 58 }, { 498, 400, 127, 57 }, { 338, 405, 127, 51 }, { 558, 19, 106, 107 }, { 493, 355, 80, 38 } };
			// The press only records the hovered button for highlighting. On the loss screen there
			// are five regions, and index 3 is the top-right one.
			pointMenu = GameFunction.getPoint(pointPos, x, y);
		} else {
			int[][] pointPos = { { 154, 353, 108, 37 }, { 538, 359, 115, 38 }, { 611, 95, 104, 103 } };
			pointMenu = GameFunction.getPoint(pointPos, x, y);
		}

	}

	// 点击事件放开
	public void pointerReleased_WINANDLOSE(int x, int y) {
		if (gunDongIndex < 6) {
			return;
		}
		if (gameStatus == ST_LOSE) {
			// The release rectangles match the press ones except index 3, which is zero-filled and
			// has no case in the switch.
			int[][] pointPos = { { 174, 401, 132, 58 }, { 498, 400, 127, 57 }, { 338, 405, 127, 51 }, new int[4], { 493, 355, 80, 38 } };
			int point = GameFunction.getPoint(pointPos, x, y);
			switch (point) {
			case 0:
				Message message3 = new Message();
				message3.what = 10;
				MainActivity.instance.handler.sendMessage(message3);
				break;
			case 1:
				MyGameCanvas.setST_2(ST_LOAD);// 继续
				break;
			case 2:
				// Retrying from the loss screen needs 1800 money. With less, the billing prompt
				// opens instead of sending message 11.
				if (Tmoney < 1800) {
					SendBill_dianXin.is_jihuo(1);
					return;
				}else{
			Message message4 = new Message();
			message4.what = 11;
			MainActivity.instance.handler.sendMessage(message4);
				}
				break;
			case 4:
				if (DaoJuNum[5] == 0) {// 尚未购买超越道具则弹出购买窗口
					SendBill_dianXin.is_jihuo(4);
				}
				break;
			}
		} else {
			int[][] pointPos = { { 154, 353, 108, 37 }, { 538, 359, 115, 38 }, new int[4] };
			int point = GameFunction.getPoint(pointPos, x, y);
			switch (point) {
			case 0:// 开启敌国

			{
				// On rank 0 sub-stage 1 this button returns to the menu without unlocking
				// anything.
				if (gameRank != 0 || xiaoGameRank != 1) {
					Open_GameRank();// 开启关卡
				}
				MyGameCanvas.setST_2(ST_MENU);
				break;
			}
			case 1:// 再来
				if (gameRank == 0 && xiaoGameRank == 0) {
					Open_GameRank();// 开启关卡
					MyGameCanvas.setST_2(ST_LOAD);
				} else if (gameRank == 0 && xiaoGameRank == 1) {
					// Going on from rank 0 sub-stage 1 requires jihuo to be nonzero. Otherwise the
					// activation prompt opens and nothing is unlocked.
					if (jihuo == 0) {
						SendBill_dianXin.is_jihuo(0);
						return;
					} else {
						Open_GameRank();// 开启关卡
						MyGameCanvas.setST_2(ST_GUANKA);
					}
				} else {
					Open_GameRank();// 开启关卡
					MyGameCanvas.setST_2(ST_GUANKA);
				}

				break;
			}
		}

	}

	// 开启关卡
	public static void Open_GameRank() {
		// In GuanKaInfo, 1 means cleared, 0 open and -1 no such sub-stage. Clearing sub-stage 0
		// opens sub-stage 1 if it exists; otherwise play moves on to the next rank's first
		// sub-stage.
		if (xiaoGameRank == 0) {// 打开小关卡1
			GuanKaInfo[gameRank][0] = 1;
			if (GuanKaInfo[gameRank][1] != -1) {
				GuanKaInfo[gameRank][1] = 0;
				xiaoGameRank = 1;
			} else {
				gameRank++;
				if (gameRank > MaxgameRank) {// 防止关卡数组越界
					gameRank = MaxgameRank;
				}
				GuanKaInfo[gameRank][0] = 0;
			}

		} else {
			// Clearing sub-stage 1 always moves on to the next rank's sub-stage 0.
			GuanKaInfo[gameRank][1] = 1;

			gameRank++;
			if (gameRank > MaxgameRank) {// 防止关卡数组越界
				gameRank = MaxgameRank;
			}
			xiaoGameRank = 0;

			// Only a locked (2) first sub-stage opens; a cleared one, such as the last rank's
			// after the clamp, stays cleared.
			if (GuanKaInfo[gameRank][0] == 2) {
				GuanKaInfo[gameRank][0] = 0;
			}
		}
		if (gameRank > Max_OpenRank) {
			Max_OpenRank = gameRank;
		}
		if (is_mySql) {// 保存关卡信息
			for (int i = 0; i < GuanKaInfo.length; i++) {
				for (int j = 0; j < 2; j++) {
					// Keys join the rank and the sub-stage, so rank 3 sub-stage 1 is stored as
					// "GuanKaInfo31".
					mySql.updateData(1, "GuanKaInfo" + i + j, ""+GuanKaInfo[i][j]);
				}
			}
			mySql.updateData(1, "Max_OpenRank", ""+Max_OpenRank);

		}

	}
}
