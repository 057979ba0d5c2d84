/*
 * Runs the in-game overlay panel that slides over the play screen. It pauses the game while the
 * panel moves and lets the player switch guns, use a bomb or a medical pack. move() steps yanti_y
 * by speed each tick according to yantidir: 0 slides in, 1 holds, 2 and 3 slide out to ST_PLAY. It
 * also advances enemies, effects, the charge countdown and the win/lose check. paint() draws the
 * panel at yanti_y. The pointer handlers hit-test the same seven rectangles: pressing only
 * highlights, and releasing acts.
 */
package com.me.haopu;

import com.me.gameUi.GameShop;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameInterface;
import com.me.kbz.GameRandom;

public class GameYanTi extends GameInterface{

	public static final int speed = 30;
	static int yanti_y;
	public int yantidir;
	/**
	 * Indexed by gameRank in paint, so gameRank must stay below these 13 entries.
	 */
	static final int[] img_YanTi = { 191, 191, 194, 195, 196, 197, 195, 198, 199, 200, 192, 193, 195};
	int index;
	int curIndex;
	public static boolean is_AddHuiCeng = false;
	
	public GameYanTi() {
		init();
		init_qiangInfo();
	}
	
	/**
	 * Ids of the guns that can be chosen, filled from slot 0 by init_qiangInfo; unused slots stay
	 * -1.
	 */
	int[] qiang_open = new int[6];
	/**
	 * Open_Num is the slot of the selected gun and Open_maxNum the last filled slot; both are -1
	 * when no gun qualifies.
	 */
	int Open_Num ,Open_maxNum;
	int qiang_id;
	
	int timeIndex;
	
	public void init() {
		
		for(int i = 0; i < qiang_open.length; i++){
			qiang_open[i] = -1;
		}
		
		yantidir = 0;
		yanti_y = 500;
		index = 0;
		is_GamePause = true;
		curIndex = 0;
		
		// In tutorial step 0 the panel starts fully shown and unpaused instead of sliding in from
		// 500.
		if (TeachNum == 0) {
			yanti_y = 0;
			yantidir = 1;
			is_GamePause = false;
		}
		
		timeIndex = 0;
	}
	
	public void init_qiangInfo(){
		
		Open_Num = -1;
		Open_maxNum = -1;
		for(int i = 0; i < qiangZhi.length; i++){
			
			// Each gun's current level is stored in entry [0][8]; flag [7] of that level's row
			// decides whether the gun is listed.
			int Lv = qiangZhi[i][0][8];
			if(qiangZhi[i][Lv][7] == 1){
				Open_maxNum += 1;
				qiang_open[Open_maxNum] = i;
				qiang_id = i;
				// Open_Num stays -1 if the carried gun is not among the listed ones.
				if(qiang_id == xieDaiQType) Open_Num = Open_maxNum;
			}
		}
		qiang_id = xieDaiQType;
	}
	
	public void paint(){

		int lev = 2010;
		
		int h = 102;
		GameDraw.add_Image(img_YanTi[gameRank], 0, yanti_y+h, 0, h, 404, 410, 0, 0, 1990);
		GameDraw.add_Image(img_YanTi[gameRank], 404, yanti_y+h, 0, h, 404, 410, 0, 1, 1990);
		//充能时间到显示按钮
		if(play_button[2] == 0)
			GameDraw.add_Image(181, 743, 295, GamePlay.POINT_UI[6], 2, 0, lev);
		else if(play_button[2] == 1)
				GameDraw.add_Image(181, 744, 292, GamePlay.POINT_UI[7], 2, 0, lev);
		// Remaining charge as a percentage, for example 30 of 300 gives 10. At 10 or below, the
		// button toggles every 7 ticks, a 14-tick blink.
		int num = (int) (chongNeng_Index / (float) chongNeng * 100);
		if(num <= 10){
			if(timeIndex%14 < 7) play_button[2] = 0;
			else play_button[2] = 1;
		}
		
		// Rank 0 shows only the background and the button, never the gun panel.
		if(gameRank == 0) return;
		if(yantidir > 0){
			int down = 0;
			// While sliding out, the panel is offset by yanti_y so it moves down with the
			// background.
			if(yantidir == 2) down = yanti_y;
			float scale = 0.9f;
			int px = 0;
			if(index%15 < 7){
				px = 3;
				scale = 1f;
			}
			//显示枪械面板
			GameDraw.add_ImageScale1(96, 640, down + 370, 9, 3, 163, 116, 0, 0, lev, scale, scale, 1, 255);
			GameDraw.add_Image(95, 274, down + 372, 2, 9, 251, 113, 0, 0, lev);
			
			// Per-gun vertical nudges indexed by qiang_id; unset ids stay 0.
			int[] qiang_py = new int[6];
			qiang_py[2] = 15;
			qiang_py[4] = -3;
			qiang_py[5] = 19;
			// The image sheet depends on the gun's level: level 0 scales the shop sprite to 0.46,
			// while levels 1 and 2 use fixed rectangles per gun id.
			if(qiangZhi[qiang_id][0][8] == 0)
				GameDraw.add_ImageScale1(13, 400, qiang_py[qiang_id]+480-GameShop.QiangPoint[qiang_id][3]/2 + down, GameShop.QiangPoint[qiang_id],
											2, 0, lev, 0.46f, 0.46f, 1, 255);
			else if(qiangZhi[qiang_id][0][8] == 1){
				int[][] array= new int[5][];
				array[0] = new int[]{730,458,207,47};
				array[1] = new int[]{481,457,211,46};
				array[2] = new int[]{732,380,199,61};
				array[3] = new int[]{240,429,212,48};
				array[4] = new int[]{481,389,208,44};
				GameDraw.add_Image(106, 400, qiang_py[qiang_id]+480-GameShop.QiangPoint[qiang_id][3]/2 + down	, array[qiang_id],
						2, 0, lev);
			}
			else if(qiangZhi[qiang_id][0][8] == 2){
				int[][] array= new int[6][];
				array[0] = new int[]{728,456,211,50};
				array[1] = new int[]{481,456,212,48};
				array[2] = new int[]{730,379,203,63};
				array[3] = new int[]{239,427,214,50};
				array[4] = new int[]{479,388,212,47};
				array[5] = new int[]{9,430,214,66};
				GameDraw.add_Image(105, 400, qiang_py[qiang_id]+480-GameShop.QiangPoint[qiang_id][3]/2 + down	, array[qiang_id],
						2, 0, lev);
			}
			//武器的选择箭头
			if(Open_Num > 0){
				// The left arrow appears only when a lower slot exists, and the right arrow only
				// before the last slot.
				if(pointMenu == 3) 
					GameDraw.add_Image(95, 236-px, down + 400, 60, 129, 43,
							55, 0, 1, lev);
					else
						GameDraw.add_Image(95, 236-px, down + 400, 4, 127, 43,
								56, 0, 0, lev);
					}
			if(Open_Num < Open_maxNum){
				if(pointMenu == 4) 
					GameDraw.add_Image(95, 520+px, down + 400, 60, 129, 43,
							55, 0, 0, lev);
				else
					GameDraw.add_Image(95, 520+px, down + 400, 4, 127, 43,
							56, 0, 1, lev);
			}
		}
		if(gt != null) gt.paint();
	}
	
	public void AddHuiCeng(){
		
		if(TeachNum == 19) is_AddHuiCeng = false;
		
		// Ambient effects only run for the first 100 unpaused ticks: an effect every 7 ticks and
		// one of two sounds every 20.
		if(is_AddHuiCeng && index < 100){
			if(index%7 == 1){
				eff.addEffect(GameRandom.result(100, 650), yanti_y, 6);
			}
			
			if(index%20 == 1){
				if(GameRandom.result(2) == 0) MyGameCanvas.sound.playSound(8);
				else MyGameCanvas.sound.playSound(23);
			}
		}
	}
	
	public void move() {

		// timeIndex counts every tick for blinking, while index only counts unpaused ticks and is
		// passed to each living enemy.
		timeIndex += 1;
		if (!is_GamePause){
			index++;
			for (int i = 0; i < GameEngine.enemy.size(); i++) {
				GameEnemy eny = GameEngine.enemy.elementAt(i);
				if(eny.hp > 0) eny.JianShao_jJValue(index);
			}
		}
		timeIndexOver++;
		AddHuiCeng();
		eff.move();
		eff.paint();
		
		gxt.move();
		menuItem.move();
		
		if (yantidir == 0) {
			// Sliding in from 500 at 30 per tick takes 17 ticks: 500 minus 16 times 30 is 20, and
			// the next step is clamped to 0.
			yanti_y -= speed;
			if (yanti_y <= 0) {
				yanti_y = 0;
				yantidir = 1;
				is_GamePause = false;
				if (TeachNum == 3) {
					TeachNum = 4;
					gt.index = 0;
				}
			}
		}else if (yantidir == 2 || yantidir == 3) {
			yanti_y += speed;
			// Sliding out from 0 reaches 510 after exactly 17 ticks. Then the buttons are reset
			// and the selected gun becomes the carried one.
			if (yanti_y >= 510) {
				play_button[2] = 2; //0是实际出现 1是按钮出现 2是缺省
				play_button[1] = 0;
				play_button[5] = 0;
				play_button[7] = 0;
				play_button[8] = 0;
				is_AddHuiCeng = false;
				xieDaiQType = qiang_id;
				// A bomb exit plays effect 11 and stays paused; a normal exit resumes play.
				if (yantidir == 3) {
					eff.addEffect(400, 0, 11);
				} else is_GamePause = false;
				yantidir = -1;

				MyGameCanvas.setST_2(ST_PLAY);
			}
		}

		if (TeachNum != 20){
			MyGameCanvas.engine.playSound();
			// Every 5th tick lowers NowJingJIeValue by 2, except in tutorial step 20.
			if (curIndex++ % 5 == 0) {
				NowJingJIeValue-=2;
			}
		}
		if (gt != null) gt.move();
		else if (yantidir == 1) {
			if(gameRank > 0){
				// The countdown only runs while no tutorial overlay exists and the panel is shown.
				// Once it reaches 0 the panel closes itself, and the zeroed value is saved when
				// is_mySql is set.
				if(chongNeng_Index-- <= 0){
					chongNeng_Index = 0;
					yantidir = 2;
					is_GamePause = true;	
					if(is_mySql) mySql.updateData(1, "chongNeng_Index", chongNeng_Index+"");
				}
			}
		}
		MyGameCanvas.engine.runTime();
		inWinOrLose = MyGameCanvas.engine.runWinAndLose();
		if(inWinOrLose != -1){
			is_GamePause = true;
			
			if (inWinOrLose == 0) {
				MyGameCanvas.setST_2(ST_LOSE);
			} else {
				// A win waits until the post-incremented counter has reached 40, which takes 41
				// ticks, while a loss switches at once.
				if(GameEngine.inWinOrLoseTime++ >=40){
					MyGameCanvas.setST_2(ST_WIN);
				}

			}

		}
	}
	
	
	
	public void pointerPressed_YANTI(int x, int y)
	{
		
		int[][] pointPos = { { 732, 59, 70, 53 }, { 688, 258, 114, 89 }, { 652, 379, 142, 97 },
				{ 237, 402, 50, 54 }, { 513, 400, 49, 58 }
				, { 1, 377, 96, 103 }, {125,60,80,45} };
		pointMenu = GameFunction.getPoint(pointPos, x, y);
		// At rank 0, the first sub-rank accepts only rectangle 1. Later sub-ranks ignore all
		// touches during tutorial step 20.
		if(gameRank == 0){
			if(xiaoGameRank == 0)
			{
				if(pointMenu != 1)
				{
					pointMenu = -1;
				}
			}
			else{
				if(TeachNum == 20) pointMenu = -1;	
			}
		}
		switch(pointMenu)
		{
		case 0:
			gamelastStatus=gameStatus;
			MyGameCanvas.setST_2(ST_MIDMENU);
			break;
		case 1:
			play_button[2] = 1;
			break;
		case 5:
			play_button[7] = 1;
			break;
		}
	}
	
	public void pointerReleased_YANTI(int x, int y)
	{
		// Clears the highlight using pointMenu from the press, so it runs before point is
		// recomputed.
		Released_button();
		
		int[][] pointPos = { 
				{732,59,70,53},
				{ 688, 258, 114, 89 },
				{ 652, 379, 142, 97 },
				{ 237, 402, 50, 54 },//武器切换 上
				{ 513, 400, 49, 58 }
				//武器切换 下
				, { 1, 377, 96, 103 },
				{125,60,80,45}};

		int point = GameFunction.getPoint(pointPos, x, y);
		if(gameRank == 0) {
			if(xiaoGameRank == 0)
			{
				if(point != 1)
				{
					point = -1;
				}
			}
			else{
				   // Releasing anywhere during step 20 advances the tutorial to step 21 and
				   // consumes the touch.
				   if(TeachNum == 20) {
					      TeachNum_Run[21] = 1;
					      TeachNum_Run[19] = 0;
					      TeachNum = 21;
					      point = -1;
				   }
			   }
		}
		
		switch(point)
		{
		case 1:
			is_GamePause = true;
			yantidir = 2;
			break;
		case 2:
			gamelastStatus = gameStatus;
			MyGameCanvas.setST_2(ST_SHOP);
			break;
		case 3:
			// Cases 3 and 4 step through qiang_open, bounded by slot 0 and Open_maxNum.
			if(Open_Num > 0){
				Open_Num -= 1;
				qiang_id = qiang_open[Open_Num];
			}
			break;
			
		case 4:
			if(Open_Num < Open_maxNum){
				Open_Num += 1;
				qiang_id = qiang_open[Open_Num];
			}
			break;
			
		case 5:
			play_button[7] = 0;
			play_time = 0;
			// A held bomb is spent, saved and closes the panel with yantidir 3. With none left,
			// ranks 1 and up open the purchase screen for item 3.
			if (hongzhaNum > 0)
			{
				hongzhaNum--;
				if(is_mySql) mySql.updateData(1, "hongzhaNum", hongzhaNum+"");
				yantidir = 3;
				is_GamePause = true;
			}
			else if (gameRank >= 1)
			{
				play_button[7] = 0;
				SendBill_dianXin.is_jihuo(3);
			}
			break;
		case 6:
			// Heals 50, capped at max_hp: 180 of 200 becomes 230, then 200. A pack is only used
			// when the player is hurt.
			if (YaoBaoNum > 0 && role_hp < max_hp)
			{
				YaoBaoNum--;
				if(is_mySql) mySql.updateData(1, "YaoBaoNum", YaoBaoNum+"");
				role_hp += 50;
				if (role_hp >= max_hp) role_hp = max_hp;
			}
			break;

		}		
	}
	
	/**
	 * Undoes the highlight that pressing rectangle 1 sets in play_button[2].
	 */
	public void Released_button(){
		switch(pointMenu){
		case 1:
			play_button[2] = 0;
			break;
		}
	}
}
