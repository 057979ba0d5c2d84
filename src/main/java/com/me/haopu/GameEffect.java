/*
 * Keeps a list of short-lived screen effects, each stored as an int array whose slots are
 * described in the class comment. Callers create entries with the addEffect variants, which build
 * arrays of 8, 9, 10 or 12 slots; draw cases that read slots 8 to 11 depend on the entry coming
 * from a long enough form. Each frame, move() advances the timed types in runEffect and then
 * removes every entry whose slot 5 is 1. paint() draws the entries and also advances and flags
 * many types itself. The static combo counters and the coin-shortage flag are shared by all
 * instances.
 */
package com.me.haopu;

import com.me.gameUi.GameWinAndLose;
import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameRandom;

import java.util.Vector;

/**
 * 特效类
 *  EffectV.addElement(new int[] { 
 *  	0.特效发生X,
 *  	1.特效发生Y,
 *  	2.种类,
 *  	3.运动帧,
 *  	4.计数帧/透明度,
 *  	5.是否删除,
 *  	6.缩放X(百分比)
 *  	7.缩放Y(百分比)/大小
 *  	8.alpha值/后续特效种类
 */
public class GameEffect extends GameInterface {
	Vector<int[]> EffectV = new Vector<int[]>();
	/**
	 * Base draw layer for the on-screen notice effects; they draw at lev+101, lev+1000 or
	 * lev+1001.
	 */
	int lev = 20;
	public static final byte EFFECT_HUICHENG=0;
	public static final byte EFFECT_XUE=1;
	public static final byte EFFECT_JINGSUI=2;
	public static final byte EFFECT_DANDAO=3;
	public static final byte EFFECT_BAOTUO=4;
	public static final byte EFFECT_JISHA=5;
	public static final byte EFFECT_YANTIHUICENG=6;
	public static final byte EFFECT_HONGZHA=7;
	public static final byte EFFECT_YOUTONGZHA=8;
	public static final byte EFFECT_HUO=9;
	public static final byte EFFECT_JINGXUE=10;
	public static final byte EFFECT_FEIJI=11;
	public static final byte EFFECT_QIANGKONG=12;
	public static final byte EFFECT_CHONGNENG=13;
	public static final byte EFFECT_CNMONEYBUZU=14;
	public static final byte EFFECT_DIRENZENGYUAN=15;
	public static final byte EFFECT_HUANDAN=16;
	/**
	 * Cleared again when that notice ends in drawEffect, or by clearAllEffectV.
	 */
	public static boolean is_CNMONEYBUZU=false;//保证同时只有一个金币不足提示出现
	public void init() {

	}

	public void paint() {
		drawEffect();
	}

	public void move() {
		runEffect();
		clearEffectV();
	}

	public void addEffect(int x, int y, int type) {
		// A second coin-shortage notice is ignored while one is showing.
		if (is_CNMONEYBUZU&&type==EFFECT_CNMONEYBUZU) {
			return;
		}
		if (type==EFFECT_CNMONEYBUZU) {
			is_CNMONEYBUZU=true;
		}
		EffectV.addElement(new int[] { x, y, type, 0, 0, 0, 0, 0 });
		if (type == EFFECT_QIANGKONG) {
			sound.playSound(15);
		}
	}
	public void addEffect2(int x, int y, int type,int size) {
		EffectV.addElement(new int[] { x, y, type, 0, 0, 0, 0, size });
	}
	/**
	 * Combo counters; -1 means no streak, so the first increment gives index 0.
	 */
	public static int jisha_num=-1;
	public static int baoTuo_num=-1;
	/**
	 * Nine-slot form: scale starts at 80% and slot 8 holds the follow-up type; a follow-up of 0
	 * also resets both combo counters.
	 */
	public void addEffect(int x, int y, int type,int huoxiaoguo) {
		EffectV.addElement(new int[] { x, y, type, 0, 0, 0, 80, 80,huoxiaoguo});
		if (huoxiaoguo==0) {
			baoTuo_num=-1;
			jisha_num=-1;
		}
	}
	/**
	 * Twelve-slot form adds the size in slot 9 and a target position in slots 10 and 11, which
	 * DANDAO needs to spawn YOUTONGZHA.
	 */
	public void addEffect(int x, int y, int type,int huoxiaoguo,int size,int ytx,int yty) {
		EffectV.addElement(new int[] { x, y, type, 0, 0, 0, 80, 80,huoxiaoguo,size,ytx,yty});
	}
	
	public final static int lian_Bao=2;
	/**
	 * Removes any banner of the same type, then adds one at 400,390 at 400% scale and alpha 100,
	 * with the combo index in slot 9. Example: three kills in a row take jisha_num from -1 to 0, 1
	 * and 2 and add 20, 40 and 40 to Tscore.
	 */
	public void addEffect1(int type) {
		for (int i = EffectV.size()-1; i >= 0; i--) {
			int[] temp = EffectV.elementAt(i);
			if (temp[2]==type) {
				EffectV.removeElementAt(i);
			}
		}
		if (type==EFFECT_JISHA) {
			jisha_num++;
			baoTuo_num=-1;
			// Cap at 6 because point2 has seven regions; the BAOTUO branch also raises jisha_num,
			// and the cap is applied on the next kill.
			if (jisha_num>6) {
				jisha_num=6;
			}
			EffectV.addElement(new int[] { 400, 390, type, 0, 0, 0, 400, 400,100,jisha_num});
			if (jisha_num==0) {
				Tscore += 20;
			}else {
				Tscore += 40;
			}
		}else {
			baoTuo_num++;
			jisha_num++;
			EffectV.addElement(new int[] { 400, 390, type, 0, 0, 0, 400, 400,100,baoTuo_num});
			if (baoTuo_num==0) {
				Tscore += 40;
			}else {
				Tscore += 80;
			}
		}
	}
	public void drawEffect() {
		for (int i = EffectV.size()-1; i >= 0; i--) {
			int[] temp = EffectV.elementAt(i);
			switch (temp[2]) {
			case EFFECT_HUICHENG:
				byte[] HC_DONG = new byte[] { 0, 1, 2, 3, 4, 5, 6, 7 };
				// Frame-indexed types set the delete flag once slot 3 passes the last frame; the
				// entry is no longer drawn and is removed on the next move.
				if (temp[3] > HC_DONG.length - 1) {
					temp[5] = 1;
				} else {
					GameDraw.renderAnimPic2(169, HC_DONG[temp[3]], temp[0], temp[1], GameData.data_huicheng, false, 2000);
				}
				break;
			case EFFECT_XUE:
				byte[] XT_DONG = new byte[] { 0, 1, 2, 3, 4, 5, 6 };
				if (temp[3] > XT_DONG.length - 1) {
					temp[5] = 1;
				} else {
					GameDraw.renderAnimPic2(201, XT_DONG[temp[3]], temp[0], temp[1], GameData.data_xue, false, 2000);
				}
				break;
			case EFFECT_DANDAO:
				int [][]point5={{0,5},{63,8},{6,69}};
				byte[] DD_DONG = new byte[] { 0, 1, 2 };
				// Scale falls by 20 per draw from 80: the first draw shows it at 60%, and on the
				// second draw 40 is below 50, so it ends and spawns its follow-up.
				temp[6]=temp[6]-20;
				temp[7]=temp[7]-20;
				temp[3] = temp[3] + 2;
				if (temp[6]<50) {
					temp[5]=1;
					if (temp[8]==EFFECT_HUICHENG) {
						addEffect(temp[0]+4, temp[1], temp[8]);
					}else if (temp[8]==EFFECT_XUE) {
						addEffect(temp[0], temp[1], temp[8]);
					}else if (temp[8]==EFFECT_YOUTONGZHA) {
						// Drawn at the target in slots 10 and 11 with the size from slot 9; the
						// size lands in slot 7, which the YOUTONGZHA case reads.
						addEffect2(temp[10], temp[11], temp[8], temp[9]);
					}
				}else {
					if (temp[3] > DD_DONG.length - 1) {
						temp[3]=0;
					}
					GameDraw.add_ImageScale(139, temp[0] + 15, temp[1] + 15,point5[temp[3]][0], point5[temp[3]][1], 50, 50, 2,
							0, 2000, temp[6]/(float)100, temp[7] /(float)100);
				}
				break;
			case EFFECT_BAOTUO:
				int [][]point1={{5,8,134,118},{5,137,135,119}};
				// Combo indices 0 and 1 use the second region; higher indices use the first.
				if (temp[9]<2) {
					GameDraw.add_ImageScale1( 174,  temp[0],  temp[1],
							point1[1],  2,  0,  2500, temp[6]/(float)100,temp[7]/(float)100,1,temp[8]);
				}else {
					GameDraw.add_ImageScale1( 174,  temp[0],  temp[1],
							point1[0],  2,  0,  2500, temp[6]/(float)100,temp[7]/(float)100,1,temp[8]);
				}
				break;
			case EFFECT_JISHA:
				int [][]point2={{7,7,131,109},{149,9,134,111},{296,8,134,111},
						{16,126,133,108},{172,131,135,112},{319,136,133,109},{23,252,131,109}};
				GameDraw.add_ImageScale1( 80,  temp[0],  temp[1],
						point2[temp[9]],  2,  0,  2500, temp[6]/(float)100,temp[7]/(float)100,1,temp[8]);
				break;
			case EFFECT_YANTIHUICENG:
				byte[] YY_DONG = new byte[] { 0, 1, 2, 3, 4, 5, 6, 7 };
				if (temp[3] > YY_DONG.length - 1) {
					temp[5] = 1;
				} else {
					// The y position follows GameYanTi.yanti_y, not slot 1.
					GameDraw.renderAnimPic2(169, YY_DONG[temp[3]], temp[0],GameYanTi.yanti_y+103, GameData.data_huicheng, false, 2000);
				}
				break;
			case EFFECT_HONGZHA:
				byte[] HZ_DONG = new byte[] { 0, 1, 2, 3, 4, 5 };
				if (temp[3] > HZ_DONG.length - 1) {
					temp[5] = 1;
				} else {
					GameDraw.renderAnimPic2(98,HZ_DONG[temp[3]],
							temp[0],temp[1],GameData.data_60, false, 2000);
				}
				break;
			case EFFECT_YOUTONGZHA:
				byte[] YHZ_DONG = new byte[] { 0, 1, 2, 3, 4, 5, 6 };
				// The limit is length - 2, so only frames 0 to 5 are drawn.
				if (temp[3] > YHZ_DONG.length - 2) {
					temp[5] = 1;
				} else {
					float xf=1;
					int hzx=0,hzy=0;
					// Slot 7 holds the size; it picks the scale and offset, and sizes 3 and 4 also
					// shift the offset frame by frame.
					switch (temp[7]) {
					case 1:
						xf=1f;	hzx=30;hzy=-38;
						break;
					case 2:
						xf=0.8f;	hzx=44;hzy=-4;
						break;
					case 3:
					case 4:
						xf=0.7f;	hzx=44;hzy=-4;
						if (temp[3]==2) {
							hzx=50;hzy=0;
						}else if (temp[3]==3) {
							hzx=55;hzy=2;
						}else if (temp[3]==4) {
							hzx=55;hzy=10;
						}else if (temp[3]==5) {
							hzx=55;hzy=10;
						}else if (temp[3]==6) {
							hzx=55;hzy=10;
						}
						break;

					default:
						break;
					}
					GameDraw.renderAnimPic2(99,YHZ_DONG[temp[3]]
					,temp[0]+hzx+SX,temp[1]+hzy+SY,GameData.data_61, false, 2000,0,xf,xf,255);
				}
				break;
			case EFFECT_HUO:
				GameDraw.add_Image(109, temp[0], temp[1], 0, 0, 510, 250, 2, 0, 1900);
				// Post-increment: the effect draws with slot 3 at 0, 1 and 2 and is flagged on the
				// third draw.
				if (temp[3]++ > 1) {
					temp[5] = 1;
				}
				break;
			case EFFECT_JINGXUE:
				// Slot 0 is used as the rotation (minus 90) and slot 1 as alpha. Slot 3 grows by 2
				// per draw and passes 50 on the 26th draw; after that, alpha drops by 1 per draw
				// until it reaches 0.
				GameDraw.add_ImageRotaAlpha(107,400, 240, 19,
						17, 390, 395, 2, 0, 2010, temp[0]-90.0f,temp[1]);
				temp[3]=temp[3]+2;
				if ((temp[3]>50)) {
					temp[1]=temp[1]-1;
					if (temp[1]<=0) {
						temp[5] = 1;
					}
				}
				break;
			case EFFECT_FEIJI:
				GameDraw.add_Image(4, temp[0], temp[1], 0, 0, 347, 215, 2, 0, 7000);
				temp[1] = temp[1] + 40;
				// Falls 40 per draw; once it is past 500, it starts the bombing state and sound,
				// then is removed.
				if (temp[1] > 500) {
					play_time=0;
					is_HongZha = true;
					GameWinAndLose.is_hongZan=true;
					sound.playSound(21);
					temp[5] = 1;
				}
				break;
				case EFFECT_QIANGKONG:
					// A random rotation is chosen on the first draw. Alpha stays at 255 for 100
					// draws, then drops by 10 per draw; after 25 drops it reaches 5, which is
					// below 10, and the effect ends.
					if (temp[3]==0) {
						temp[6]=GameRandom.result(350);
					}
					if (temp[3]++ <100) {
						temp[4]=255;
					}else {
						temp[4]-=10;
						if (temp[4]<10) {
							temp[5]=1;
						}
					}
					GameDraw.add_ImageRotaAlpha(10, temp[0], temp[1], 194, 389, 109, 87,
	                      2, 0, 10, temp[6], temp[4]);
					break;
				case EFFECT_CHONGNENG://充能
					// Slot 4 works as a hide flag. After 100 draws the notice blinks, shown for
					// the first 10 of every 20 counts, and it ends after count 150.
					if (temp[4]==0) {
						GameDraw.add_Image(181, 400,85, 578,226,291,49,2,0,lev+101);
					}
					
					if (temp[3]++>100) {
						temp[4]=1;
						if (temp[3]%20<10) {
							temp[4]=0;
						}
						if (temp[3]>150) {
							temp[5]=1;
						}
					}
					break;
				case EFFECT_CNMONEYBUZU://充能金币不足
					if (temp[4]==0) {
						GameDraw.add_ImageScale1(94, 400, 87, 30, 134, 281, 66,
								2, 0, lev+101, 0.6f, 0.6f,1,255);
					}
					
					if (temp[3]++>100) {
						temp[4]=1;
						if (temp[3]%20<10) {
							temp[4]=0;
						}
						if (temp[3]>150) {
							// Clearing the flag here lets a new coin-shortage notice be added.
							temp[5]=1;
							is_CNMONEYBUZU=false;
						}
					}
					break;
				case EFFECT_DIRENZENGYUAN://敌人增援
					// Blinks 10 counts on and 10 off until slot 3 passes 50.
					if (temp[3]>50) {
						temp[5]=1;
					}else {
						if (temp[3]++%20<10) {
							GameDraw.add_Image(18, 400, 95, 0, 0, 188,61, 2, 0, lev+1001);
						}
					}
					break;
				case EFFECT_HUANDAN://换弹
					if (temp[3]++%20<10) {
						GameDraw.add_Image(25, 435, 180, 2, 0, lev+1000);
					}
					// There is no time limit; the effect lasts until the gun status returns to 0.
					if (role.qiang.status==0) {
						temp[5]=1;
					}
					break;

			default:
				break;
			}
		}
	}

	/**
	 * Frame types move to the next frame on every second call, using slot 4 as the counter. Kill
	 * banners have three phases. First they shrink by 40 and gain 10 alpha per call: 400 reaches
	 * 80 on the eighth call and snaps to 100 with alpha 255. They then hold for 8 calls while slot
	 * 4 climbs to 16. Finally they lose 20 alpha per call and are flagged after 13 calls.
	 */
	public void runEffect() {
		for (int i = EffectV.size()-1; i >= 0; i--) {
			int[] temp = EffectV.elementAt(i);
			switch (temp[2]) {
			case EFFECT_HUICHENG:// 回城
			case EFFECT_XUE:// 血
			case EFFECT_YANTIHUICENG:
			case EFFECT_HONGZHA:// 轰炸
			case EFFECT_YOUTONGZHA:// 油桶炸
				if (temp[4]++ % 2 == 0) {
					temp[3]++;
				}
				break;
			case EFFECT_JISHA:// 击杀
			case EFFECT_BAOTUO:
				if (temp[3]==0) {
					temp[8]=temp[8]+10;
					temp[6]=temp[6]-40;
					temp[7]=temp[7]-40;
					if (temp[7]<=100) {
						temp[6]=100;
						temp[7]=100;	
						temp[8]=255;
						temp[3]=1;
					}
				}else if (temp[3]==1) {
					temp[4]=temp[4]+2;
					if (temp[4]>15) {
						temp[3]=2;
					}
				}else {
					temp[8]=temp[8]-20;
					if (temp[8]<=0) {
						temp[5]=1;
					}
				}
				break;
			}
		}
	}

	public void clearEffectV() {
		// Walking backwards keeps indices valid while elements are removed.
		for (int i = EffectV.size()-1; i >= 0; i--) {
			int[] temp = EffectV.elementAt(i);
			if (temp[5] == 1) {
				EffectV.removeElementAt(i);
			}
		}
	}
	public void clearAllEffectV() {
		EffectV.removeAllElements();
		// Resets the flag because the removed notice can no longer clear it.
		is_CNMONEYBUZU=false;
	}
}
