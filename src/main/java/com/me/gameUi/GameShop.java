/*
 * Runs a shop screen with two tabs, weapons and items. paint() queues the background, the top bar,
 * the current tab's panel, an upgrade preview and a message popup through GameDraw, and move()
 * advances the frame counters that those drawings blink and animate by. Touch arrives through
 * pointerPressed_SHOP, pointerMove_SHOP and pointerReleased_SHOP in that order. The press records
 * the hit button in pointMenu and the start x, a drag of 10 pixels or more becomes a scroll, and
 * the release selects, upgrades, leaves the screen or snaps the strip to one of two pages.
 * Purchases read prices and owned flags from the shared qiangZhi and DaoJuNum tables, change
 * Tmoney, and write results through mySql when is_mySql is set.
 */
package com.me.gameUi;

import com.me.haopu.GameData;
import com.me.haopu.MyGameCanvas;
import com.me.haopu.SendBill_dianXin;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.SoundPlayerUtil;

public class GameShop extends GameInterface{


	/**
	 * Row count of qiangZhi; it bounds the bottom-strip loop and the checks that reject a
	 * second-page slot with no weapon behind it.
	 */
	final static public int qiang_Num=qiangZhi.length;
	/**
	 * Source rectangles {x, y, width, height} in image 86 for the top bar; index 7 is also drawn
	 * as the moving strip over the rank badge in drawJunXian.
	 */
	static int arrayTop[][]=
	{	{0,0,800,110}, 		//底部
		{8,124,68,36},		//特
		{86,124,67,37},		//工
		{9,166,65,37},		//惠
		{84,166,66,37},		//折
		{167,126,125,46},	//枪
		{308,124,122,46},	//库
		{454,123,226,38},	//商店 +我的钱
		{704,124,52,34},	//X
		{0,213,800,480}		//顶部
	};
	/**
	 * Source rectangles in image 13: 0 to 5 are the large picture per weapon index, 6 to 11 the
	 * label drawn at xuanZhongQiang+6, 12 the stat frame and 15 the price tag beside the preview's
	 * buy button.
	 */
	public static final int QiangPoint[][]=
	{
		{7,6,457,109},			//1
		{16,295,457,105},		//2
		{515,158,436,133},		//3
		{9,420,462,109},		//4
		{516,316,454,99},		//5	
		{12,140,457,143},		//6
		{77,664,44,15},			//枪伤害
		{477,666,52,15},		//枪攻速
		{140,665,56,15},		//枪射速
		{609,665,51,19},		//枪防御
		{387,668,72,15},		//枪换速
		{310,669,61,15},		//枪装弹
		
		{11,570,480,74},		//武器介绍框
		{12,659,20,21},		//等级图标
		{45,659,17,21},
		{524,616,101,25},		//强化
		
	};
	/**
	 * Button rectangles in image 13: 3 and 4 alternate as the blinking upgrade button and 5 is its
	 * pressed look; 0 and 1 alternate as the buy button shown during a preview and 2 is its
	 * pressed look.
	 */
	public static final int qiangHua_Point[][]=
	{
		{532,555,104,40},		//立即购买1
		{661,555,104,40},		//立即购买2
		{788,555,104,40},		//立即购买3
		{534,495,104,40},		//立即强化1
		{661,495,104,40},		//立即强化2
		{789,494,103,39}		//立即强化2
	};
	/**
	 * Positions of the three weapon parts during the preview assembly: [0] is the x of part 0, [1]
	 * the y of part 1 and [2] the x of part 2; -300, 0 and 800 start them left of, above and right
	 * of their places.
	 */
	int[] qiangHua_BuJian={-300,0,800};
	/**
	 * qiangHua_status is 0 normally, 1 while the next level is previewed and offered, and -1 after
	 * a tap on a weapon that is not owned; qiangHua_Lv is set to one above qiangZhi[weapon][0][8].
	 */
	int qiangHua_status,qiangHua_Lv;
	/**
	 * Upgrade level of the selected weapon, reloaded from qiangZhi[xuanZhongQiang][0][8] at the
	 * start of every paint and in the buy handler.
	 */
	int Lv;
	int tiShiIndex;
	/**
	 * Frame counter shared by the blinking buttons and the assembly animation, which resets it to
	 * 0 to time its pauses; topIndex is not touched by the animation, so the top bar keeps an even
	 * blink.
	 */
	int index;
	int topIndex;
	/**
	 * Pressed_x is the x of the last press, and Pressed_x1 is the strip offset left by the last
	 * release; together they give the drag offset.
	 */
	int Pressed_x,Pressed_x1;		//触屏加速
	int xuanZhongQiang;				//选中枪
	int xuanZhongDaoJu;				//选中道具
	int qiang_move_x;
	/**
	 * 0 shows the first page of the bottom strip, and 1 shows the second, reached at qiang_move_x
	 * -797.
	 */
	int huaMove;					//是否滑动下部
	int xuanZheJieMian;				//0枪械,1道具
	/**
	 * Step of the preview animation: 0 slides part 0 in, 4 pauses, 2 slides part 2 in, 3 jolts
	 * sideways, 5 pauses, 1 drops part 1 in, and 6 marks it assembled.
	 */
	int zuZhuang_num;					//组装的数字
	float sclae;
	/**
	 * Set once a drag passes 10 pixels; it tells pointerReleased_SHOP to treat the gesture as a
	 * scroll and skip card selection.
	 */
	boolean is_huaping;
	boolean is_tiShi;				//是否显示提示
	int tiShiType;
	/**
	 * True while the jolt after a part lands is running; move_x and move_y carry the jolt offsets.
	 */
	boolean is_zuZhuang;
	/**
	 * True while the preview animation should run; when false, the preview draws the parts at
	 * their rest positions.
	 */
	boolean is_yuLan;
	int junXian_Y;
	int move_x,move_y;

	public GameShop(){
		init();
	}
	
	@Override
	public void init() {

		index=0;
		junXian_Y=60;
		xuanZheJieMian=0;
		is_huaping=false;
		is_tiShi=false;
		tiShiType=0;
		sclae=0;
		qiangHua_status=0;
		qiangHua_Lv=qiangZhi[xuanZhongQiang][0][8]+1;
		zuZhuang_num=0;
		is_zuZhuang=false;
		is_yuLan=false;
		topIndex=0;
		// Before the guide is finished, Tmoney is raised to at least qiangZhi[0][1][6], the price
		// pointerReleased_SHOP checks for upgrading weapon 0 from level 0, so that guided upgrade
		// is affordable.
		if(man_shop==0){
			if(Tmoney<qiangZhi[0][1][6]) Tmoney=qiangZhi[0][1][6]; 
			man_shopIndex=0;			//引导
		}
	}
	
	/**
	 * Puts the upgrade preview back to idle: parts at their start positions, no jolt, status 0.
	 * Tab and card changes call it so a half-run preview does not carry over.
	 */
	public void initZuZhuang(){
		qiangHua_status=0;
		qiangHua_Lv=qiangZhi[xuanZhongQiang][0][8]+1;
		zuZhuang_num=0;
		qiangHua_BuJian[0]=-300;
		qiangHua_BuJian[1]=0;
		qiangHua_BuJian[2]=800;
		is_zuZhuang=false;
		is_yuLan=false;
		move_x=0;
		move_y=0;
	}
	/**
	 * Draws the rank badge picked by junXianLv from the 14 rectangles below, then the strip from
	 * arrayTop[7] one level lower, climbing one pixel on every frame where index is even.
	 */
	public void drawJunXian(int lev){
		int[][] array={
				{5,4,85,84},		{100,3,85,85},		{195,3,85,85},		{290,3,85,85},		{385,3,85,85},
				{5,98,85,84},		{100,98,85,84},		{195,98,85,84},		{290,98,85,84},		{385,98,85,85},
				{5,193,85,85},		{100,193,84,85},	{195,194,85,84},	{291,193,83,85}
		};
		
		GameDraw.add_Image(43, 401, 42, array[junXianLv], 2, 0, lev);
		GameDraw.add_Image(86, 401, junXian_Y, arrayTop[7], 2, 0, lev-1);
		// From 60 to -10 is 70 steps, so one sweep takes about 140 frames before it restarts at
		// 60.
		if(index%2==0) junXian_Y--;
		if(junXian_Y<=-10) junXian_Y=60;
	}
	
	public void drawTop(int lev){
		GameDraw.add_Image(86, 0, 0, arrayTop[0], 0, 0, lev);
		GameDraw.add_Image(86, 0, -1, arrayTop[9], 0, 0, lev+1);
		if(pointMenu!=4) GameDraw.add_Image(108, 5, 34, 4, 6, 54, 35, 0, 0, lev);
		else GameDraw.add_Image(108, 8, 35, 68, 7, 54, 35, 0, 0, lev);
		if(xuanZheJieMian!=0) GameDraw.add_Image(86, 137, 31, arrayTop[2], 2, 0, lev);
		if(xuanZheJieMian!=1) GameDraw.add_Image(86, 257, 31, arrayTop[4], 2, 0, lev);
		// The tab not shown gets an extra overlay for 10 of every 20 topIndex frames, so it
		// blinks.
		if(xuanZheJieMian==0){
			if(topIndex%20>=10) GameDraw.add_Image(86, 257, 31, 818, 5, 81, 51, 2, 0, lev);
			GameDraw.add_Image(86, 137, 31, arrayTop[1], 2, 0, lev);
			GameDraw.add_Image(86, 131, 32, arrayTop[6], 2, 0, lev);
		}else{
			if(topIndex%20>=10) GameDraw.add_Image(86, 137, 31, 816, 63, 87, 54, 2, 0, lev);
			GameDraw.add_Image(86, 256, 32, arrayTop[3], 2, 0, lev);
			GameDraw.add_Image(86, 266, 32, arrayTop[5], 2, 0, lev);
		}
		// The close button switches between 0.95 and full size every 10 frames, and grows to 1.2
		// while it is pressed (pointMenu 7).
		if(pointMenu!=7){
			if(topIndex%20<10){
				GameDraw.add_ImageScale(86, 742, 35, arrayTop[8], 0, 0, lev,0.95f,0.95f);
			}else GameDraw.add_Image(86, 742, 35, arrayTop[8], 0, 0, lev);
		}else GameDraw.add_ImageScale(86, 737, 30, arrayTop[8], 0, 0, lev,1.2f,1.2f);
		GameNumber.drawNumber(117, Tmoney, 508, 28, 18,-6, 0, lev, 22, 0);
		drawJunXian(lev);
	}
	
	/**
	 * Draws only while qiangHua_status is 1: a level 0 weapon previews its level 1 look, and a
	 * level 1 weapon its level 2 look plus the buy controls. drawQiang skips its own level 1
	 * drawing in that state so the two do not overlap.
	 */
	public void qiangHua_YuLan(int lev){
		if(qiangHua_status==1 && Lv==0){
			drawQiang_lv1(lev);
		}else
		if(qiangHua_status==1 && Lv==1){
			drawQiang_lv2(lev);
			drawQiangHua(lev);
		}
	}
	
	/**
	 * In status 0 the upgrade button blinks unless pressed, when drawNormal draws the pressed
	 * frame. In status 1, once the preview has finished, the buy button blinks and the price of
	 * level Lv+1 uses number image 37 when Tmoney is below it, 35 otherwise.
	 */
	public void drawQiangHua(int lev){
		if(qiangHua_status==0 && pointMenu!=14){
			if(index%20<10)GameDraw.add_Image(13,400,225, qiangHua_Point[3], 2, 0, lev);
			else GameDraw.add_Image(13,400,225, qiangHua_Point[4], 2, 0, lev);
		}else if(qiangHua_status==1 && !is_yuLan){
			if(pointMenu!=14){
				if(index%20<10) GameDraw.add_Image(13,400,226, qiangHua_Point[0], 2, 0, lev);
				else GameDraw.add_Image(13,400,225, qiangHua_Point[1], 2, 0, lev); 
			}
			GameDraw.add_Image(13,591, 230, QiangPoint[15], 2, 0, lev);
			if(Tmoney<qiangZhi[xuanZhongQiang][Lv+1][6]) GameNumber.drawNumber(37, qiangZhi[xuanZhongQiang][Lv+1][6], 564, 224, 12, -1, 0, lev, 16, 0);
			else GameNumber.drawNumber(35, qiangZhi[xuanZhongQiang][Lv+1][6], 564, 224, 12, -1, 0, lev, 16, 0);
		}
	}
	
	public void drawQiang_lv0(int lev){
		int[][] draw_Point=
		{
			{200,110},
			{200,105},
			{200,102},
			{200,110},
			{200,110},
			
		};
		// During a preview the level 0 picture and stat bars are hidden, but the upgrade controls
		// below are still drawn.
		if(qiangHua_status<1){
			GameDraw.add_Image(13, draw_Point[xuanZhongQiang][0],draw_Point[xuanZhongQiang][1], QiangPoint[xuanZhongQiang],0, 0, lev);
			GameDraw.add_Image(13, 164,228, QiangPoint[xuanZhongQiang+6],0, 0, lev);
			GameDraw.add_Image(13, 160,244, QiangPoint[12],0, 0, lev);
			int num=0;
			// Divisor for the first stat per weapon; each full icon stands for that many points,
			// so 45 with divisor 10 gives four full icons and one partial.
			if(xuanZhongQiang<3)num=10;
			else if(xuanZhongQiang==3)num=12;
			else if(xuanZhongQiang==4)num=20;
			else if(xuanZhongQiang==5)num=16;
			drawShuXing(lev, qiangZhi[xuanZhongQiang][Lv][0], num, 249, 246,Lv);
			drawShuXing(lev, qiangZhi[xuanZhongQiang][Lv][4], 160, 249, 271,Lv);
			drawShuXing(lev, qiangZhi[xuanZhongQiang][Lv][3], 24, 249, 296,Lv);
			drawShuXing(lev, qiangZhi[xuanZhongQiang][Lv][5], 15, 510, 246,Lv);
			drawShuXing(lev, qiangZhi[xuanZhongQiang][Lv][1], 6, 510,271,Lv);
			drawShuXing(lev, qiangZhi[xuanZhongQiang][Lv][2], 2, 510, 296,Lv);
		}
		drawQiangHua(lev);
	}
	
	/**
	 * Draws the level 1 look; while is_yuLan is true it also advances the assembly animation one
	 * step per call, driven by zuZhuang_num, qiangHua_BuJian and index.
	 */
	private void drawQiang_lv1(int lev){
		int[][]HuangJin_qiang={				//武器所用部件
				{10,48,320,73},{7,4,122,30},{141,11,252,17},
				{9,176,343,72},{11,142,114,23},{135,137,102,24},
				{6,297,360,101},{8,267,120,21},{142,271,66,13},
				{423,121,322,75},{775,113,148,24},{784,154,131,22},
				{432,15,358,69},{810,17,79,20},{806,55,85,18},
				{418,248,363,115},{805,233,110,27},{805,302,144,13}
		};			
		int[][]HuangJin_Name={				//黄金名字
				{513,703,48,19},{584,705,56,19},
				{732,703,60,19},{657,705,55,21},{818,704,75,19}
		};	
		int[][]draw_Point=new int[5][];	
		draw_Point[0]=new int[]{210,142,348,122,402,151};
		draw_Point[1]=new int[]{208,128,288,111,549,131};
		draw_Point[2]=new int[]{209,125,365,107,563,135};
		draw_Point[3]=new int[]{207,132,345,117,525,134};
		draw_Point[4]=new int[]{207,133,298,118,565,144};

		// Without a running preview the parts go straight to their rest positions and the step is
		// set to 6, so the weapon appears assembled.
		if(!is_yuLan){
			qiangHua_BuJian[0]=draw_Point[xuanZhongQiang][0];
			qiangHua_BuJian[2]=draw_Point[xuanZhongQiang][4];
			qiangHua_BuJian[1]=draw_Point[xuanZhongQiang][3];
			zuZhuang_num=6;
			is_zuZhuang=false;
			is_yuLan=false;
		}
		GameDraw.add_Image(106, qiangHua_BuJian[0]-move_x,draw_Point[xuanZhongQiang][1]+move_y, HuangJin_qiang[xuanZhongQiang*3],0, 0, lev);
		// Part 0 moves 100 pixels per frame and snaps when it reaches its place; for weapon 0 it
		// goes -300, -200, ..., 300 and then snaps back to 210.
		if(zuZhuang_num==0){
			if(qiangHua_BuJian[0]>=draw_Point[xuanZhongQiang][0]){
				qiangHua_BuJian[0]=draw_Point[xuanZhongQiang][0];
				zuZhuang_num=4;
				index=0;
			}else qiangHua_BuJian[0]+=100;
		}
		// Waits until index passes 10, reset when part 0 landed, before part 2 starts.
		if(zuZhuang_num==4){
			if(index>10)  zuZhuang_num=2;
		}
		GameDraw.add_Image(106, qiangHua_BuJian[2]-move_x, draw_Point[xuanZhongQiang][5]+move_y, HuangJin_qiang[xuanZhongQiang*3+2],0, 0, lev);
		// Part 2 comes in from 800 at 120 pixels per frame; landing starts the sideways jolt and
		// plays sound 19.
		if(zuZhuang_num==2){
			if(qiangHua_BuJian[2]<=draw_Point[xuanZhongQiang][4]){
				qiangHua_BuJian[2]=draw_Point[xuanZhongQiang][4];
				zuZhuang_num=3;
				is_zuZhuang=true;
				index=0;
				sound.playSound(19); 
			}else qiangHua_BuJian[2]-=120;
		}
		if(zuZhuang_num==5){
			if(index>10)  zuZhuang_num=1;
		}
		GameDraw.add_Image(106, draw_Point[xuanZhongQiang][2], qiangHua_BuJian[1]+move_y,HuangJin_qiang[xuanZhongQiang*3+1],0, 0, lev);
		if(zuZhuang_num==1){
			if(qiangHua_BuJian[1]>=draw_Point[xuanZhongQiang][3]){
				qiangHua_BuJian[1]=draw_Point[xuanZhongQiang][3];
				zuZhuang_num=6;
				is_zuZhuang=true;
				index=0;
				sound.playSound(19); 
			}else qiangHua_BuJian[1]+=80;
		}
		// The jolt pushes parts out by 8 (after part 2, sideways) or 5 (after part 1, downward)
		// for two frames and back for two; with index 0 to 3, move_x runs 8, 16, 8, 0, and
		// reaching 0 ends it.
		if(is_zuZhuang){
			if(zuZhuang_num==3){
				if(index%4<2) move_x+=8;
				else {
					move_x-=8;
					if(move_x<=0){
						is_zuZhuang=false;
						move_x=0;
						zuZhuang_num=5;
					}
				}
			}else{
				if(index%4<2) move_y+=5;
				else{
					move_y-=5;
					if(move_y<=0){
						is_zuZhuang=false;
						move_y=0;
						is_yuLan=false;
					}
				}
			}
		}
		// The outline is drawn once assembly is complete or when the weapon is marked unowned with
		// status -1.
		if(zuZhuang_num==6 || qiangHua_status==-1){
			int[][] YinYing=new int[6][];
			YinYing[0]=new int[]{12,7,461,112};YinYing[1]=new int[]{13,144,459,107};YinYing[2]=new int[]{13,287,437,138};
			YinYing[3]=new int[]{514,146,468,113};YinYing[4]=new int[]{516,18,460,102};YinYing[5]=new int[]{510,289,466,147};
			GameDraw.add_Image(103, draw_Point[xuanZhongQiang][0]-11,draw_Point[xuanZhongQiang][3]-11, YinYing[xuanZhongQiang],0, 0, lev);
		}
		GameDraw.add_Image(13, 164,226, HuangJin_Name[xuanZhongQiang],0, 0, lev);
		GameDraw.add_Image(13, 160,244, QiangPoint[12],0, 0, lev);
		// Stats show the previewed level during a preview, capped at 1 in this drawing.
		int lv_num=Lv;
		if(qiangHua_status==1) lv_num=qiangHua_Lv;
		if(lv_num>1) lv_num=1;
		int num=0;
		if(xuanZhongQiang<3)num=16;
		else if(xuanZhongQiang==3)num=19;
		else if(xuanZhongQiang==4)num=32;
		else if(xuanZhongQiang==5)num=25;
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][0], num, 249, 246,lv_num);
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][4], 160, 249, 271,lv_num);
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][3], 24, 249, 296,lv_num);
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][5], 15, 510, 246,lv_num);
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][1], 6, 510,271,lv_num);
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][2], 2, 510, 296,lv_num);
		drawQiangHua(lev);
	}
	
	/**
	 * Level 2 counterpart of drawQiang_lv1 with its own names, outlines and divisors; part 2 is
	 * drawn one level lower, and there is no buy button, since qiangHua_YuLan adds one only for
	 * the preview case.
	 */
	private void drawQiang_lv2(int lev){
		int[][]HuangJin_qiang={				//武器所用部件
				{10,48,320,73},{7,4,122,30},{141,11,252,17},
				{9,176,343,72},{11,142,114,23},{135,137,102,24},
				{6,297,360,101},{8,267,120,21},{142,271,66,13},
				{423,121,322,75},{775,113,148,24},{784,154,131,22},
				{432,15,358,69},{810,17,79,20},{806,55,85,18},
				{418,248,363,115},{805,233,110,27},{805,302,144,13}
		};			
		int[][]HuangJin_Name={				//黄金名字
				{759,626,48,19},{684,626,56,19},
				{853,661,59,18},{684,661,55,22},
				{757,661,75,19},{308,666,66,20}
		};	
		int[][]draw_Point=new int[6][];	
		draw_Point[0]=new int[]{210,142,348,122,402,151};
		draw_Point[1]=new int[]{208,128,288,111,549,131};
		draw_Point[2]=new int[]{209,125,365,107,563,135};
		draw_Point[3]=new int[]{207,132,345,117,525,134};
		draw_Point[4]=new int[]{207,133,298,118,565,144};
		draw_Point[5]=new int[]{207,124,302,109,510,141};

		if(!is_yuLan){
			qiangHua_BuJian[0]=draw_Point[xuanZhongQiang][0];
			qiangHua_BuJian[2]=draw_Point[xuanZhongQiang][4];
			qiangHua_BuJian[1]=draw_Point[xuanZhongQiang][3];
			zuZhuang_num=6;
			is_zuZhuang=false;
			index=0;
			is_yuLan=false;
		}
		GameDraw.add_Image(105, qiangHua_BuJian[0]-move_x,draw_Point[xuanZhongQiang][1]+move_y, HuangJin_qiang[xuanZhongQiang*3],0, 0, lev);
		if(zuZhuang_num==0){
			if(qiangHua_BuJian[0]>=draw_Point[xuanZhongQiang][0]){
				qiangHua_BuJian[0]=draw_Point[xuanZhongQiang][0];
				zuZhuang_num=4;
				index=0;
			}else qiangHua_BuJian[0]+=100;
		}
		if(zuZhuang_num==4){
			if(index>10)  zuZhuang_num=2;
		}
		GameDraw.add_Image(105, qiangHua_BuJian[2]-move_x, draw_Point[xuanZhongQiang][5]+move_y, HuangJin_qiang[xuanZhongQiang*3+2],0, 0, lev-1);
		if(zuZhuang_num==2){
			if(qiangHua_BuJian[2]<=draw_Point[xuanZhongQiang][4]){
				qiangHua_BuJian[2]=draw_Point[xuanZhongQiang][4];
				zuZhuang_num=3;
				is_zuZhuang=true;
				index=0;
				sound.playSound(19); 
			}else qiangHua_BuJian[2]-=120;
		}
		if(zuZhuang_num==5){
			if(index>10)  zuZhuang_num=1;
		}
		GameDraw.add_Image(105, draw_Point[xuanZhongQiang][2], qiangHua_BuJian[1]+move_y,HuangJin_qiang[xuanZhongQiang*3+1],0, 0, lev);
		if(zuZhuang_num==1){
			if(qiangHua_BuJian[1]>=draw_Point[xuanZhongQiang][3]){
				qiangHua_BuJian[1]=draw_Point[xuanZhongQiang][3];
				zuZhuang_num=6;
				is_zuZhuang=true;
				index=0;
				sound.playSound(19); 
			}else qiangHua_BuJian[1]+=80;
		}
		if(is_zuZhuang){
			if(zuZhuang_num==3){
				if(index%4<2) move_x+=8;
				else {
					move_x-=8;
					if(move_x<=0){
						is_zuZhuang=false;
						move_x=0;
						zuZhuang_num=5;
					}
				}
			}else{
				if(index%4<2 ) move_y+=5;
				else{
					move_y-=5;
					if(move_y<=0){
						is_zuZhuang=false;
						move_y=0;
						is_yuLan=false;
					}
				}
			}
		}
		if(zuZhuang_num==6 || qiangHua_status==-1){
			int[][] YinYing=new int[6][];
			YinYing[0]=new int[]{12,7,461,112};YinYing[1]=new int[]{10,144,459,107};YinYing[2]=new int[]{13,287,437,138};
			YinYing[3]=new int[]{514,146,468,113};YinYing[4]=new int[]{516,18,460,102};YinYing[5]=new int[]{509,287,466,147};
			GameDraw.add_Image(104, draw_Point[xuanZhongQiang][0]-11,draw_Point[xuanZhongQiang][3]-11, YinYing[xuanZhongQiang],0, 0, lev);
		}
		GameDraw.add_Image(13, 164,226, HuangJin_Name[xuanZhongQiang],0, 0, lev);
		GameDraw.add_Image(13, 160,244, QiangPoint[12],0, 0, lev);
		// During a preview from level 1, qiangHua_Lv is 2, so 2+1 is capped to row 2.
		int lv_num=Lv;
		if(qiangHua_status==1){
			lv_num=qiangHua_Lv+1; 
			if(lv_num>2) lv_num=2;
		}
		int num=0;
		if(xuanZhongQiang<3) num=22;
		else if(xuanZhongQiang==3) num=26;
		else if(xuanZhongQiang==4)num=44;
		else if(xuanZhongQiang==5)num=35;
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][0], num, 249, 246,lv_num);
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][4], 160, 249, 271,lv_num);
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][3], 24, 249, 296,lv_num);
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][5], 15, 510, 246,lv_num);
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][1], 10, 510,271,lv_num);
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][2], 2, 510, 296,lv_num);
	}

	/**
	 * Picks the drawing by current level, leaving level 1 to qiangHua_YuLan while its preview
	 * runs; the bottom strip is drawn in every case.
	 */
	public void drawQiang(int lev){
		if(Lv==0) drawQiang_lv0(lev);
		else if(Lv ==1 && qiangHua_status!=1) drawQiang_lv1(lev);
		else if(Lv==2) drawQiang_lv2(lev);
		drawXiaoQiang(lev);
	}
	
	/**
	 * Draws the bottom strip of weapon cards, 199 pixels apart and shifted by qiang_move_x.
	 */
	public void drawXiaoQiang(int lev){
		int[][] array={				//下部 的图
				{14,31,197,133},	{233,30,198,135},		//未选中，选中
				{4,5,794,15},								//黄线
				{469,125,42,17},							//枪的无图标
				{456,43,100,50},							//道具+钱背景图
				{10,59,95,36},								//强化按钮
				{10,107,95,36},								//保养
				{10,10,95,36},								//组装
				{116,59,95,36},								//不升级
		};
		int[][] arrayQiang={
				{0,2,192,80},		{0,105,192,89},		{198,117,193,99},	{197,226,193,92},	{0,209,192,87},		{0,410,192,102},
				{330,387,43,17},	{261,336,37,17},	{290,361,48,17},	{210,335,41,20},	{310,334,63,18},
				{26,339,107,21},	{142,371,80,22},	{11,338,75,22},		{142,339,85,23},	{10,310,78,24},		{11,368,98,22},		{259,342,108,21},
				{142,371,80,22},	{11,338,75,22},		{142,339,85,23},	{10,310,78,24},		{11,368,98,22},		{259,342,108,21},
		};
		int img[]={128,102,101};
		for(int i=0;i<qiang_Num;i++){
			int numi=i+1;
			// Weapon 5 takes the first slot and weapons 0 to 4 the next ones, matching the slot
			// mapping in the touch handlers.
			if(i==5) numi=0;
			// This local Lv hides the field and holds each card's own level, which picks image
			// 128, 102 or 101 and the rows used below.
			int Lv=qiangZhi[i][0][8];
			GameDraw.add_Image(68,(array[0][2]+2)*numi+2+qiang_move_x, 332, array[0],0, 0, lev);	
			GameDraw.add_Image(img[Lv],(array[0][2]+2)*numi+3+array[0][2]/2+qiang_move_x,array[0][3]/2+342, arrayQiang[i],2, 0, lev);
		
			// The carried weapon shows its own panel instead of a price; an unowned one shows a
			// buy button and price, an owned one another button, and level 2 uses buttons two
			// entries further on.
			if(i==xieDaiQType) GameDraw.add_Image(68, (array[0][2]+2)*numi+98+qiang_move_x, 332,array[4],0, 0, lev);
			else{
				int num=0;
				if(Lv==2) num=2;
				if(qiangZhi[i][Lv][7]==0){
					GameDraw.add_Image(97,(array[0][2]+2)*numi+106+qiang_move_x, 425,array[num+5],0, 0, lev);
					// A negative price is drawn negated beside a different icon from the money
					// icon.
					if(qiangZhi[i][Lv][6]<0){
						GameDraw.add_Image(97,numi*199+6+qiang_move_x, 446,156,117,18,16,0, 0, lev);
						GameNumber.drawNumber(35,-qiangZhi[i][Lv][6],  numi*199+21+qiang_move_x,447, 12, -1, 0, lev, 16, 0);
					}
					else{
						GameDraw.add_Image(97,numi*199+6+qiang_move_x, 446,128,117,16,16,0, 0, lev);
						if(Tmoney<qiangZhi[i][Lv][6]) GameNumber.drawNumber(37,qiangZhi[i][Lv][6], numi*199+20+qiang_move_x,447, 12, -1, 0, lev, 16, 0);
						else GameNumber.drawNumber(35,qiangZhi[i][Lv][6],  numi*199+20+qiang_move_x,447, 12, -1, 0, lev, 16, 0);
					}
				}else GameDraw.add_Image(97,(array[0][2]+2)*numi+106+qiang_move_x, 425,array[num+6],0, 0, lev);
			}
			// Name label rows: 6 to 11 for level 0, 12 to 17 for level 1, 18 to 23 for level 2.
			GameDraw.add_Image(img[Lv],(array[0][2]+2)*numi+16+qiang_move_x,334,arrayQiang[(Lv+1)*6+i],0, 0, lev);
			if(i==xuanZhongQiang) GameDraw.add_Image(68, (array[0][2]+2)*numi+2+qiang_move_x, 330, array[1],0, 0, lev);
			if(qiangZhi[5][2][7]==0) GameDraw.add_Image(127, qiang_move_x+70, 350, 43, 466, 124, 25, 0, 0, lev);
		}
		GameDraw.add_Image(68, 2, 466,array[2],0, 0, lev);
		// The scroll marker sits at 2 - qiang_move_x, clamped to the screen: at offset 0 it is at
		// x 2, and at -797 the 799 is held at SCREEN_WIDTH minus its 42-pixel width.
		int huaBiao_x=2-qiang_move_x;
		if(huaBiao_x<=0) huaBiao_x=0;
		else if(array[3][2]+huaBiao_x>=SCREEN_WIDTH) huaBiao_x=SCREEN_WIDTH-array[3][2];  
		GameDraw.add_Image(68, huaBiao_x, 464,array[3],0, 0, lev);
	}
	
	/**
	 * Draws a stat as icons 25 pixels apart: value/bilv full icons and one smaller icon for any
	 * remainder, with a separate icon set for levels 0, 1 and 2. Other levels draw nothing, and 35
	 * with bilv 10 gives full icons at x, x+25 and x+50 and the partial one at x+75.
	 */
	public void drawShuXing(int lev,int shuXiangValue,int bilv,int x,int y,int Lv){
		int num=shuXiangValue/bilv;
		int num1=shuXiangValue%bilv;	
		if(Lv==0){
			for(int i=0;i<num;i++)
				GameDraw.add_Image(13, i*25+x, y, 12,659, 20,21,0, 0, lev);
			if(num1!=0) GameDraw.add_Image(13, num*25+x, y, 45,659, 17,21,0, 0, lev);
		}else if(Lv==1){
			for(int i=0;i<num;i++)
				GameDraw.add_Image(13, i*25+x, y, 9,692, 20,21,0, 0, lev);
			if(num1!=0) GameDraw.add_Image(13, num*25+x, y, 101,692, 17,21,0, 0, lev);
		}else if(Lv==2){
			for(int i=0;i<num;i++)
				GameDraw.add_Image(13, i*25+x, y, 42,692, 20,21,0, 0, lev);
			if(num1!=0) GameDraw.add_Image(13, num*25+x, y, 76,693, 17,21,0, 0, lev);
		}
	}
	
	/**
	 * While is_tiShi is set, draws a full-screen dim layer, then the frame and message scaled by
	 * sclae; tiShiType n selects message rectangle n+1.
	 */
	public void drawTiShi(int lev){
		int[][]array={
			{0,1,506,119},			//框
			{30,136,281,66},		//金钱修好	0
			{33,207,260,68}, 		//强化		1
			{34,286,258,66},		//购买		2
			{33,364,259,67},		//组装		3
		};
		if(is_tiShi){
			GameDraw.add_Image(0, 400, 240, 0, 0, 800, 480, 2, 0, lev);
			GameDraw.add_ImageScale1(94, 400, 240,array[0], 2, 0, lev,sclae, sclae,1,255);
			switch(tiShiType){
			case 0:
				GameDraw.add_ImageScale1(94,400,240,array[1],2,0,lev,sclae,sclae,1,255);
				break;
			case 1:
				GameDraw.add_ImageScale1(94,400,240,array[2],2,0,lev,sclae,sclae,1,255);
				break;
			case 2:
				GameDraw.add_ImageScale1(94,400,240,array[3],2,0,lev,sclae,sclae,1,255);
				break;
			case 3:
				GameDraw.add_ImageScale1(94,400,240,array[4],2,0,lev,sclae,sclae,1,255);
				break;
			}
		}
	}
	@Override
	public void paint() {
		drawNormal();
	}

	public void drawPause(){
		GameDraw.add_Image(121,400, 240,0, 0, 800, 480,2,0,1);
	}
	
	/**
	 * Queues one frame: background at level 1, top bar at 12, the active tab at 11, then preview,
	 * popup, pressed buttons and the guide overlay.
	 */
	private void drawNormal(){
		int lev=1;
		// Must run before the weapon drawings, which all branch on Lv.
		Lv=qiangZhi[xuanZhongQiang][0][8];
		GameDraw.add_Image(55, 400, 240, 0, 0, 800, 480,2, 0, lev);
		drawTop(12);
		if(xuanZheJieMian==0){
			drawQiang(11);
			int ix=0;
			// Arrow toward the other strip page, nudged 3 pixels every 10 frames.
			if(index%20<10) ix=3;
			if(huaMove==0){
				GameDraw.add_Image(39,750-ix, 375,431,485,55,43, 0, 7, 11);
			}else GameDraw.add_Image(39,ix-5, 375,431,485,55,43, 0, 6, 11);
		}else drawDaoJu(11);
		qiangHua_YuLan(11);
		drawTiShi(12);
		if(Lv<2){
			if(qiangHua_status==0){
				if(pointMenu==14)GameDraw.add_Image(13,400,225, qiangHua_Point[5], 2, 0, lev);
			}else if(qiangHua_status==1 && pointMenu==14){
				GameDraw.add_Image(13,400,227, qiangHua_Point[2], 2, 0, lev);
			}	
			// Guide stages 0 and 2 cover the screen at level 1001 with a four-picture pointing
			// animation stepping every third frame. Stage 1 becomes 2 once is_GamePause is
			// cleared, which move() does when the preview is assembled.
			if(man_shop==0){
				if(man_shopIndex==0 || man_shopIndex==2){
					GameDraw.add_Image(9, 400, 240, 0, 0, 800, 480,2,0, 1001);
					int[]motion={0,1,2,3};
					if(index%3==0) curIndex++;
					if(curIndex>motion.length-1) curIndex=0;
					GameDraw.renderAnimPic2(125,motion[curIndex],400,220  , GameData.data_87, false,1001);
				}
				if(man_shopIndex==1 && !is_GamePause) man_shopIndex=2;
			}
		}
	}
	
	/**
	 * array_DaoJu holds three rectangles per item: picture at xuanZhongDaoJu, name at +5 and
	 * description at +10. Two labels shrink to 0.8 scale for 10 of every 20 frames.
	 */
	private void drawDaoJu(int lev){
		int[][]array_DaoJu=					//道具
			{
				{11,9,209,134},		{15,166,96,160},	{17,337,170,97},
				{239,9,181,131},	{141,190,175,136},	{368,154,100,20},
				{368,212,78,20},	{380,239,59,20},	{379,183,60,20},
				{365,267,82,23},	{8,365,221,82},		{24,8,200,80},		{16,249,199,84},
				{11,169,221,53},	{17,96,209,50}
			};
		GameDraw.add_Image(19, 544, 82, 0, 0, 256, 240, 0, 0, lev);
		float scale=1;
		if(topIndex%20<10) scale=0.8f;
		GameDraw.add_ImageScale1(20, 746, 188, 6, 2, 96, 44, 2, 0, lev,scale,scale,1,255);
		GameDraw.add_ImageScale1(20, 755, 298, 20, 58, 79, 40, 2, 0, lev,scale,scale,1,255);
		GameDraw.add_Image(85, 400, 160, array_DaoJu[xuanZhongDaoJu], 2, 0, lev);
		GameDraw.add_Image(85, 230, 210, array_DaoJu[xuanZhongDaoJu+5], 0, 0, lev);
		GameDraw.add_Image(87, 400, 275, 3,3, 396,88, 2,0, lev);
		GameDraw.add_Image(127, 400, 275, array_DaoJu[xuanZhongDaoJu+10], 2, 0, lev);
		drawDaoJu_XiaBu(lev);
	}
	
	private void drawDaoJu_XiaBu(int lev){
		int[][] array={				//下部 的图
			{14,31,197,133},{233,30,198,135}		//未选中，选中
			,{4,5,794,15},							//黄线
			{469,125,42,17},						//枪的无图标
			{456,43,100,50},						//道具+钱背景图
		};
		int[][] arrayDaoJu={
				{11,101,74,18},		{11,128,60,18},		{111,101,45,18},	{189,100,47,20},	{92,127,62,20},		{11,155,75,20},
				{11,183,60,18},		{110,155,47,20},	{189,155,47,19},	{94,182,61,20},		{8,208,177,117},	{31,333,81,133},
				{125,374,176,98},	{269,102,150,100},	{194,221,122,91},
		};
		// One card per item for DaoJuNum.length-2 items, in 199-pixel slots.
		for(int i=0;i<DaoJuNum.length-2;i++){
			GameDraw.add_Image(68,(array[0][2]+2)*i+2+qiang_move_x, 332, array[0],0, 0, lev);
			int y=0;
			if(i==2) y=-4;
			GameDraw.add_Image(87, (array[0][2]+2)*i+3+array[0][2]/2+qiang_move_x, array[0][3]/2+342+y, arrayDaoJu[i+10],2, 0, lev);
			if(i==xuanZhongDaoJu){
				GameDraw.add_Image(87, (array[0][2]+2)*i+20+qiang_move_x, 336, arrayDaoJu[i+5],0, 0, lev);
				
			}else GameDraw.add_Image(87, (array[0][2]+2)*i+20+qiang_move_x, 336, arrayDaoJu[i],0, 0, lev);
				
			// Cards 0 and 1 show a count, 2 for card 0 and DaoJuNum[2] for card 1, and card 0
			// hides it once DaoJuNum[5] is 1. Cards 2 and 3 show the prices DaoJuNum[3] and
			// DaoJuNum[4], and card 2's price disappears when its purchase sets DaoJuNum[3] to 0.
			if(i<2){
				if(i!=0 || DaoJuNum[5]!=1){
					GameDraw.add_Image(97,i*199+6+qiang_move_x, 446,156,117,18,16,0, 0, lev);
					if(i==0) GameNumber.drawNumber(35, 2,i*199+21+qiang_move_x,447, 12, -1, 0, lev, 16, 0);
					else GameNumber.drawNumber(35, DaoJuNum[i+1],i*199+21+qiang_move_x,447, 12, -1, 0, lev, 16, 0);
				}
			}else{
				if(i!=2 || DaoJuNum[3]!=0){
					GameDraw.add_Image(97,i*199+6, 446,128,117,16,16,0, 0, lev);
					if(Tmoney<DaoJuNum[i+1]) GameNumber.drawNumber(37, DaoJuNum[i+1], i*199+20+qiang_move_x,447, 12, -1, 0, lev, 16, 0);
					else GameNumber.drawNumber(35, DaoJuNum[i+1], i*199+20+qiang_move_x, 447, 12, -1, 0, lev, 16, 0);
				}
			}
			if(i==xuanZhongDaoJu)GameDraw.add_Image(68, xuanZhongDaoJu*(array[0][2]+2)+2+qiang_move_x,330, array[1],0, 0, lev);
			if(i==0 || i==2){
				GameDraw.add_Image(1, (array[0][2]+2)*i+98+qiang_move_x, 332,797,39,100,52,0,0, lev);
			}else if(i==3 || i==1){
				GameDraw.add_Image(1, (array[0][2]+2)*i+99+qiang_move_x, 332,797,104,100,52,0,0, lev);
			}
			// The buy button follows the same hiding rules as the count and price.
			if((i!=2 || DaoJuNum[3]!=0) && (i!=0 || DaoJuNum[5]!=1))GameDraw.add_Image(97, i*199+106, 425, 9,9,114,45,0, 0, lev);
		}
	}
	
	private void drawGouMai(int lev){
		if(pointMenu!=8) GameDraw.add_Image(97, 719, 294, 9,9,114,45,2, 0, lev);
		else GameDraw.add_Image(97, 720, 292, 120,7,111,44,2, 0, lev);
		GameDraw.add_Image(13, 717, 252, 524, 616, 101, 25, 2, 0, lev);
		if(Tmoney<DaoJuNum[xuanZhongDaoJu]) GameNumber.drawNumber(37, DaoJuNum[xuanZhongDaoJu],690,246, 12, -1, 0, lev, 16, 0);
		else GameNumber.drawNumber(35, DaoJuNum[xuanZhongDaoJu],690,246, 12, -1, 0, lev, 16, 0);
	}

	/**
	 * The popup grows 0.14 per frame, reaching 1 after 8 frames (1.12 clamped), and closes once
	 * tiShiIndex passes 15.
	 */
	@Override
	public void move() {
		index++;
		topIndex++;
		tiShiIndex++;
		if(is_tiShi){
			sclae+=0.14;
			if(sclae>=1) sclae=1;
			if(tiShiIndex>15)is_tiShi=false;
		}
		// Ends the pause set by an upgrade tap once the preview reaches step 6, which also lets
		// guide stage 1 move on.
		if(zuZhuang_num==6) is_GamePause=false;
	}

	/**
	 * pointMenu keeps the hit index for the drawings' pressed looks; buying from the card buttons
	 * 0 to 3 happens here, not on release.
	 */
	public void pointerPressed_SHOP(int x,int y){
		is_huaping=false;
		int[][] pointPos={
				{120,427,79,38},{315,425,83,40},{514,426,83,40},{713,426,82,38},
				{1,26,84,59},
				{94,9,100,48},		//枪界面
				{207,9,96,48},		//道具界面
				{713, 26, 90, 54},
				{624,276,115,56},
				{8,359,189,102},{206,359,190,105},{405,359,189,104},{604,359,191,104},//枪
				{91,273,91,47},
				{348,201,111,46},
				{4,374,41,48},
				{761,372,36,48},
				{693,171,107,47},	//自装弹夹
				{709,283,92,38},
		};
		int[][] pointPos1={	
				{4,374,41,48},
				{761,372,36,48},
		};
		// pointPos1 holds only the two arrow areas, which lie over the edge cards 9 and 12, so
		// those cases can tell an arrow tap from a card tap.
		pointMenu=GameFunction.getPoint(pointPos, x, y);
		int point1=GameFunction.getPoint(pointPos1, x, y);
		// During guide stages 0 and 2 every press other than 14 is ignored.
		if(man_shop==0 && (man_shopIndex==0 || man_shopIndex==2) && pointMenu!=14){
			pointMenu=-1;
		}
		switch(pointMenu){
		case 0:case 1:case 2:case 3:
			if(xuanZheJieMian==0){
				// On page 1 buttons 0 to 3 map to weapons 5, 0, 1, 2; on page 2 to 3, 4 and
				// onward. With six weapons, button 2 on page 2 gives 6 <= 6 and breaks.
				if(huaMove==0){
					if(pointMenu==0){
						xuanZhongQiang=5;
						// Weapon 5 with its level 2 row unowned goes to
						// SendBill_dianXin.is_jihuo(5) instead of a money purchase.
						if(qiangZhi[5][2][7]==0){
							SendBill_dianXin.is_jihuo(5);break;									
						}
					}else xuanZhongQiang=pointMenu-1;
				}else{
					if(qiang_Num<=pointMenu+4)break;
					xuanZhongQiang=pointMenu+3;
				}
				Lv=qiangZhi[xuanZhongQiang][0][8];
				// An owned weapon becomes the carried one with popup 2. Otherwise it is bought if
				// Tmoney covers qiangZhi[weapon][Lv][6], marked owned and carried with popup 1, or
				// init_TiShi(0) runs.
				if(xuanZhongQiang!=xieDaiQType){
					if(qiangZhi[xuanZhongQiang][Lv][7]==1){
						xieDaiQType=xuanZhongQiang;
						init_TiShi(2);break;
					}
					if(Tmoney>=qiangZhi[xuanZhongQiang][Lv][6]){
						sound.playSound(10);
						Tmoney=saveNumber(Tmoney, qiangZhi[xuanZhongQiang][Lv][6], 1, 0);
						qiangZhi[xuanZhongQiang][Lv][7]=1;
						qiangHua_status=0;
						qiangHua_Lv=qiangZhi[xuanZhongQiang][0][8]+1;
						init_TiShi(1);
						// The key joins weapon, level and column 7: weapon 3 at level 0 gives
						// "qiangZhi307".
						if(is_mySql) mySql.updateData(1, "qiangZhi"+xuanZhongQiang+Lv+"7", qiangZhi[xuanZhongQiang][Lv][7]+"");
						xieDaiQType=xuanZhongQiang;
					}else init_TiShi(0);
				}
			}else{
				// On the item tab the button index is the item index; item 2 sells once because
				// its price is set to 0, and item 3 adds one to YaoBaoNum each time.
				xuanZhongDaoJu=pointMenu;
				switch(pointMenu){
				case 0:
					if(DaoJuNum[5]==0) SendBill_dianXin.is_jihuo(4);
					break;
				case 1:
					SendBill_dianXin.is_jihuo(3);
					break;
				case 2:
					if(DaoJuNum[3]!=0){
						if(Tmoney>=DaoJuNum[3]){
							sound.playSound(10);
							Tmoney=saveNumber(Tmoney, DaoJuNum[3], 1, 0);
							DaoJuNum[3]=0;
							if(is_mySql) mySql.updateData(1, "DaoJuNum3", DaoJuNum[3]+"");
							init_TiShi(1);
						}else init_TiShi(0);
					}
					break;
				case 3:
					if(Tmoney>=DaoJuNum[4]){
						sound.playSound(10);
						Tmoney=saveNumber(Tmoney, DaoJuNum[4], 1, 0);
						YaoBaoNum+=1;
						if(is_mySql) mySql.updateData(1, "YaoBaoNum", YaoBaoNum+"");
						init_TiShi(1);
					}else init_TiShi(0);
					break;
				}
			}
			break;
		// Switching tab resets the strip to page 1 and the selection to index 0.
		case 5:			//枪械界面
			qiang_move_x=0;
			huaMove=0;
			Pressed_x=0;
			Pressed_x1=0;
			xuanZheJieMian=0;
			xuanZhongQiang=0;
			break;
		case 6:			//道具界面
			qiang_move_x=0;
			huaMove=0;
			Pressed_x=0;
			Pressed_x1=0;
			xuanZheJieMian=1;
			xuanZhongDaoJu=0;
			initZuZhuang();
			break;
		// Only the arrows act here: left returns to page 1, right goes to page 2, and the offset
		// follows on release.
		case 9:case 12:
			if(xuanZheJieMian==0){
				if(huaMove==0){
					if(point1==0);
					else if(point1==1) huaMove=1;
				}else{
					if(point1==0) huaMove=0;
					else if(point1==1) huaMove=1;
				}
			}
			break;
		// On the weapon tab these areas return at once, before Pressed_x is recorded.
		case 17:case 18:
			if(xuanZheJieMian!=0){
				if(pointMenu==17) SendBill_dianXin.is_jihuo(2);
				else SendBill_dianXin.is_jihuo(1);
			}else return;
			break;
		}
		// Start x of the gesture, used by pointerMove_SHOP and pointerReleased_SHOP.
		Pressed_x=x;
	}
	
	
	public void pointerReleased_SHOP(int x,int y){
		// The zero-filled entry at index 8 keeps indices 9 to 14 on the same areas as in
		// pointerPressed_SHOP.
		int[][] pointPos={
				{120,427,79,38},{315,425,83,40},{514,426,83,40},{713,426,82,38},		
				{1,26,84,59},
				{94,9,100,48},		//枪界面
				{207,9,96,48},		//道具界面
				{713,26,90, 54},
				new int[4],				
				{8,359,189,102},{206,359,190,105},{405,359,189,104},{604,359,191,104},	//枪械
				{91,273,91,47},
				{348,201,111,46},
		};
		int point=GameFunction.getPoint(pointPos, x, y);
		// Guide: in stage 0 only 14 is accepted and moves to stage 1; in stage 2 only 14 is
		// accepted.
		if(man_shop==0){
			if(man_shopIndex==0){
				if(point==14) man_shopIndex=1;
				else point=-1;
			}else if(man_shopIndex==2){
				if(point!=14) point=-1;
			}
		}
		switch(point){
		case 4://	返回按钮
			MyGameCanvas.setST_2(gamelastStatus);
			// Saves row 0's owned flag and level for every weapon row but the last, plus weapon
			// 5's level 2 owned flag.
			if(is_mySql){
				for(int i=0;i<qiangZhi.length-1;i++){
					for(int j=7;j<=8;j++)
						mySql.updateData(1, "qiangZhi"+i+"0"+j, qiangZhi[i][0][j]+"");
				}
				mySql.updateData(1, "qiangZhi527", qiangZhi[5][2][7]+"");
			}
			break;
		case 7:
			if(gamelastStatus== ST_YANTI) MyGameCanvas.setST_2(gamelastStatus);
			else MyGameCanvas.setST_2(ST_LOAD);
			if(is_mySql){
				for(int i=0;i<qiangZhi.length-1;i++){
					for(int j=7;j<=8;j++)
						mySql.updateData(1, "qiangZhi"+i+"0"+j, qiangZhi[i][0][j]+"");
				}
				mySql.updateData(1, "qiangZhi527", qiangZhi[5][2][7]+"");
			}
			break;
			
		case 9:case 10:case 11:case 12:
			// A card tap counts only without a swipe. On page 1, cards 9 to 12 select weapons 5,
			// 0, 1, 2; on page 2, card 9 gives 3, card 10 gives 4, and cards with no weapon break
			// out.
			if(!is_huaping){
				if(xuanZheJieMian==0){
					if(huaMove==0){
						if(point==9) xuanZhongQiang=5;
						else xuanZhongQiang=point-10;
					}else{
						if(qiang_Num<=point-5) break;
						xuanZhongQiang=point-6;
					}		
					// Weapon 5 starts its preview at once, an owned weapon gets the idle preview
					// state, and an unowned one is marked with status -1.
					if(xuanZhongQiang==5){
						initZuZhuang();
						is_yuLan=true;
					}
					else if(qiangZhi[xuanZhongQiang][0][7]==1) initZuZhuang();
					else qiangHua_status=-1;
				}else{
					if(huaMove==0)xuanZhongDaoJu=point-9;
					else xuanZhongDaoJu=4;
				}
			}
			break;
		case 13:
			// On the item tab with xunZhang above 0, Tmoney passes through saveNumber with 1000
			// and xunZhang with 1.
			if(xuanZheJieMian!=0 && xunZhang>0){
				Tmoney=saveNumber(Tmoney, 1000, 0, 0);
				xunZhang=saveNumber(xunZhang, 1, 1, 1);
			}
			break;
		// The guide's stage 2 finishes on this button and is saved.
		case 14:
			if(man_shopIndex==2){
				man_shop=1;
				if(is_mySql) mySql.updateData(1, "man_shop", man_shop+"");
			}
			// Level 2 is the top; the item tab has no upgrade.
			if(xuanZheJieMian!=1 && Lv<2){
				// The first tap starts the preview and pauses via is_GamePause. The second pays
				// qiangZhi[weapon][Lv+1][6], raises column 8 of row 0 and shows popup 3, or calls
				// init_TiShi(0) when money is short.
				if(qiangHua_status==0){
					qiangHua_status=1;	
					qiangHua_BuJian[0]=-300;
					qiangHua_BuJian[1]=0;
					qiangHua_BuJian[2]=800;	
					zuZhuang_num=0;
					is_zuZhuang=false;
					move_x=0;
					move_y=0;
					is_GamePause=true;
					is_yuLan=true;
				}else if(qiangHua_status==1){
					if(Tmoney>=qiangZhi[xuanZhongQiang][Lv+1][6]){
						Tmoney=saveNumber(Tmoney, qiangZhi[xuanZhongQiang][Lv+1][6], 1, 0);
						qiangZhi[xuanZhongQiang][0][8]++;
						qiangHua_status=0;
						is_GamePause=true;
						if(is_mySql)  mySql.updateData(1, "qiangZhi"+xuanZhongQiang+"08", qiangZhi[xuanZhongQiang][0][8]+"");
						init_TiShi(3);
					}
					else init_TiShi(0);
				}
			}
			break;
		default:
			
			break;		
		}
		// A tap snaps the strip to huaMove's page. A swipe left from page 1 goes to page 2, a
		// swipe right from page 2 returns, and the result becomes Pressed_x1, the next drag's
		// base.
		if(!is_huaping){
			if(huaMove==0) qiang_move_x=0;
			else qiang_move_x=-797;
		}else{
			if(huaMove==0){
				if(x-Pressed_x>=0) qiang_move_x=0;
				else{
					qiang_move_x=-797;
					huaMove=1;
				}
			}else{
				if(x-Pressed_x>0){
					qiang_move_x=0;
					huaMove=0;
				}else qiang_move_x=-797;
			}
		}
		Pressed_x1=qiang_move_x;
	}
	
	public void pointerMove_SHOP(int x,int y){
		// Scrolling is off during the guide and on the item tab. The first 10 pixels only mark a
		// swipe; after that the strip follows the finger from its base, so base -797 and a
		// 300-pixel drag right gives -497.
		if(man_shop==0 || xuanZheJieMian == 1) return;
		int move_x = x - Pressed_x;
		if(!is_huaping){
			if(Math.abs(move_x) >= 10)  
				is_huaping = true;
		}else{
			qiang_move_x=move_x;
			qiang_move_x+=Pressed_x1;
		}
	}
	
	/**
	 * Opens popup num with its scale and timer reset; num 0 calls SendBill_dianXin.is_jihuo(1)
	 * instead.
	 */
	public void init_TiShi(int num){
		if(num==0){
			SendBill_dianXin.is_jihuo(1);
		}else{
			is_tiShi=true;
			sclae=0;
			tiShiIndex=0;
			tiShiType=num;
			if(num==0) sound.playSound(12);
		}
	}
}
