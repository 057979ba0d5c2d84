/*
 * Draws the player's aiming HUD and handles touch input for the scope-based shooting screen,
 * mostly through static game state inherited from GameInterface (SX/SY view offset, qiang_Status,
 * play_button, TeachNum and others). A touch goes through three handlers. pointerPressed_Role
 * stores the pressed button in pointMenu or starts a drag, pointerMove_Role pans SX/SY while the
 * scope is open, and pointerReleased_Role acts on the release. That release action relies on the
 * pointMenu left by the preceding press. Firing runs qiang.kaiQiang() and then attack_Eneny(),
 * which damages at most one target per shot. paint() and move() run every frame and delegate to
 * the GameQiang instance.
 */
package com.me.haopu;

import com.me.gameUi.GameWinAndLose;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameHit;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.kbz.M3DMath;
import com.me.mygdxgame.MyGdxGame;

public class GameRole extends GameInterface {
    /**
     * Created in the constructor; init, paint and move forward to it, and its position and range
     * drive the aim and distance markers.
     */
    public GameQiang qiang;
    
    static final int movejuLi = 4;
    
//    每行：三个等级的图片、源x、源y、宽、高
    static final int[][] img_qiang =
    {
	    {62, 63, 64, 54, 94, 229, 161},
	    {65, 66, 67, 54, 94, 229, 161},
	    {69, 70, 71, 60, 78, 269, 180},
	    {72, 73, 74, 54, 94, 229, 161},
	    {75, 76, 77, 50, 76, 244, 182},
	    {78, 79, 79, 54, 94, 229, 161},
    };
    
    /**
     * Drag origin in screen coordinates, set when a drag starts or restarts; static, so it is
     * shared by all instances.
     */
    static int TouchX;
    static int TouchY;
    /**
     * SX/SY as they were when the drag started; pointerMove_Role adds the scaled finger delta to
     * these.
     */
    int mX;
    int mY;
    
    /**
     * View pixels moved per finger pixel while panning; move() sets it to 0.8 while bingxi is in
     * use with the scope open, otherwise 1.4.
     */
    public static float moveBiLi = 1.4f;
    
    GameEngine engine;

    public GameRole(GameEngine ge) {
	engine = ge;
	// qiang must exist before init() runs, because init() calls qiang.init().
	qiang = new GameQiang();
	initData(type);
	init();
    }
    
    public void initData(int type) {}

    @Override
    public void init() {
	is_GamePause = false;
	qiang.init();
	
	TouchX = 0;
	TouchY = 0;
	mX = 0;
	mY = 0;
    }

    public void drawFengAndTime(int lev)
    {
	final int fengArr[][] =
	{
		{3, 49, 37, 13},
		{48, 49, 37, 13},
		{95, 51, 36, 12},
		{141, 51, 24, 12},
		{175, 50, 36, 13},
		{220, 49, 24, 13},
		{253, 50, 25, 12},
		{288, 51, 25, 12},
		{7, 66, 33, 23},
		{58, 66, 32, 22},
		{104, 66, 34, 21},
	};

// 风的标志
	GameDraw.add_Image(181, 362, 30, GamePlay.POINT_UI[fengDir+13], 2, 0, lev);
// 风的级别
	GameDraw.add_Image(91, 390, 11, GamePlay.POINT_UI[fengSpeed+19], 2, 0, lev);

// 绘制时间或s数
	int img = 176;
	// Only targets 1, 3 and 5 show a live rankTime through drawTime; every other target draws four
	// zero digits at the same positions.
	if(gameRankMuBiao == 1 || gameRankMuBiao == 3 || gameRankMuBiao == 5) {
	    // Under 30 time units the digits switch image for 10 of every 20 frames, because move()
	    // advances timeIndexOver once per frame.
	    if(rankTime < 30 && timeIndexOver%20 >= 10) {
		img = 23;
	    }
	    // drawTime is called once with flag 1 left of the separator at x=276 and once with flag 0
	    // right of it.
	    GameFunction.drawTime(247, 5, rankTime, 1, lev, img);
//	    竖线
	    GameDraw.add_Image(img, 276, 6, 240, 0, 24, 27, 0, 0, lev);
	    GameFunction.drawTime(288, 5, rankTime, 0, lev, img);
	} else {
	    GameNumber.drawNumber(img, 0, 247, 5, 24, 0, 0, lev, 27, 0);
	    GameNumber.drawNumber(img, 0, 265, 5, 24, 0, 0, lev, 27, 0);
//	    竖线
	    GameDraw.add_Image(img, 276, 6, 240, 0, 24, 27, 0, 0, lev);
	    GameNumber.drawNumber(img, 0, 288, 5, 24, 0, 0, lev, 27, 0);
	    GameNumber.drawNumber(img, 0, 306, 5, 24, 0, 0, lev, 27, 0);
	}
    }
//    绘制飞行距离
    public void drawJuLi(int lev)
    {
	// Divisor shared by both markers, so range and aim distance sit on one vertical scale.
	int xuni_juli = 16;
	// Offsets relative to the screen centre (400,240), so the markers follow the scope; when
	// qiang.status>0 the marker is also lifted by qiang_hd_r.
	int px = qiang.qiang_x - 400;
	int py = qiang.qiang_y - 240 -
	    ((qiang.status > 0) ? qiang.qiang_hd_r : 0);

	// A larger range places the marker higher. Example: shecheng 800 gives 800/16*3=150, so
	// y=315-150=165.
	int shiji_y = (int)((315 - ((float)qiang.shecheng/xuni_juli)*3.0f));
	GameDraw.add_Image(181, px + 100, shiji_y + py, GamePlay.POINT_UI[11], 0, 0, lev);
	GameDraw.add_Image(175, px + 87, shiji_y + 3 + py, 120, 0, 12, 18, 0, 0, lev);
	GameNumber.drawNumber2(175, qiang.shecheng, px + 73, shiji_y + 3 + py, 12, 0, 0, lev, 18, 0);

	// Same scale for the current aim distance. Example: juli 766 gives 47.875*3=143.6, so
	// y=(int)171.4=171. It is drawn at lev+1, over the range marker.
	shiji_y = (int)((315 - ((float)juli/xuni_juli)*3.0f));
	GameDraw.add_Image(181, px + 102, shiji_y + py, 118, 444, 19, 22, 0, 0, lev + 1);
	GameDraw.add_Image(180, px + 97, shiji_y + 6 + py, 100, 0, 15, 12, 0, 0, lev + 1);
	GameNumber.drawNumber2(180, juli, px + 88, shiji_y + 4 + py, 10, 0, 0, lev + 1, 15, 0);
    }
//    绘制纳枪图形
    public void drawNaQiang(int lev)
    {
	// Only drawn while play_button[5] is 0.
	if(play_button[5] == 0) {
	    int lv = qiangZhi[xieDaiQType][0][8];//当前枪的等级
	    // Row is the carried gun type and column lv picks one of the three level images; columns 5
	    // and 6 anchor it at the bottom-right, 50 px in. Example row 0: x=SCREEN_WIDTH-279,
	    // y=SCREEN_HEIGHT-161.
	    GameDraw.add_Image(img_qiang[xieDaiQType][lv],SCREEN_WIDTH-img_qiang[xieDaiQType][5] - 50,
		    SCREEN_HEIGHT -img_qiang[xieDaiQType][6],
		    img_qiang[xieDaiQType][3],
		    img_qiang[xieDaiQType][4],
		    img_qiang[xieDaiQType][5],
		    img_qiang[xieDaiQType][6], 0,0,lev);
	}
    }
//    绘制闪动效果
    public void drawShanDong(int lev)
    {
	// HP as a percent. At 20/100 the overlay alpha is 150-100+105=155; at 30% it is 105, and at 0%
	// it is 255, so the overlay grows more opaque as HP falls.
	int num = (int)(role_hp/(float)max_hp * 100);
	if(num <= 30 && gameStatus == ST_PLAY) {
	    int alpha = 150 - 5*num;
	    GameDraw.add_ImageAlpha(110, 400, 240, 0, 0, 800, 480, 2, 0, lev+100, alpha+105);
	}

	boolean is_underAttack = false;
	// Any live enemy in ATTACK1 or ATTACK2 sets the flag; the loop keeps scanning after a match.
	for(int i = 0; i < engine.enemy.size(); i++) {
	    GameEnemy eny = engine.enemy.elementAt(i);
	    if(eny.hp > 0 && (eny.curStatus == ATTACK1 || eny.curStatus == ATTACK2)) {
		is_underAttack = true;
	    }
	}

	// Blinks 15 of every 30 play_time ticks.
	if(is_underAttack && play_time % 30 < 15) {
	    GameDraw.add_Image(152, 613, 125, 3, 124, 131, 132, 2, 0, lev+100);
	}

    }

    @Override
    public void paint() {
	// Base layer; the tutorial HUD uses 2001 and the chongNeng panel uses 2903, so those draw
	// above it.
	int lev = 1900;	    // 绘制层级
	qiang.paint();
	
	if(qiang_Status == 1) {
	    drawJuLi(lev);
	} else {
	    drawNaQiang(lev);	
	}

// 是否绘制游戏图形
	if(TeachNum >= 19) {
	    GameDraw.add_Image(91, 400, 20, 1, 1, 310, 40, 2, 0, 2001);
	    gxt.drawXinTiao(2001);
	    drawFengAndTime(2001);
	}

	drawShanDong(lev);

	if(is_chongNeng) {
	    GameDraw.add_Image(0, 400, 240, 0, 0, 800, 480, 2, 0, 2903);
	    GameDraw.add_Image(181, 400, 240, 473, 0, 550, 113, 2, 0, 2903);
	    // pointMenu 1 here is the second button of the two-button table that pointerPressed_Role
	    // uses in chongNeng mode.
	    if(pointMenu == 1) {
		GameDraw.add_Image(181, 641, 272, 926, 178, 50, 48, 2, 0, 2903);
	    } else {
		GameDraw.add_Image(181, 640, 270, 924, 125, 53, 54, 2, 0, 2903);
	    }
//	    对号
	    GameDraw.add_Image(181, 150, 275, 850, 136, 28, 28, 2, 0, 2903);
	}
    
    }

    @Override
    public void move() {
	// Advances once per frame and drives the blink in drawFengAndTime.
	timeIndexOver++;
	qiang.move();
	if(menuItem.is_shiYong_bingxi && qiang_Status == 1) {
	    moveBiLi = 0.8f;
	} else {
	    moveBiLi = 1.4f;
	}
    }
//    判断当前射枪点是否在障碍物状态
    public int hit_ZhangAiWu(int x, int y, int w, int h)
    {
	// Each row of the current rank holds x, y, w, h and a value; rectangles are shifted by SX/SY,
	// with y moved down by h. Column 4 of the first hit is returned, or 0; attack_Eneny treats it
	// as a y threshold that an enemy's en_y must exceed.
	int[][] point = GameData.data_point[gameRank];
	for(int i = 0; i < GameData.data_point[gameRank].length; i++) {
	    if(GameHit.hit(x, y, w, h, point[i][0]+SX,
		    point[i][1]+point[i][3]+SY,
		    point[i][2], point[i][3])) {
		return point[i][4];
	    }
	}
	return 0;
    }
//    给敌人造成伤害，或者打爆油桶
    public void attack_Eneny()
    {
	// Counted for every shot, whether or not it hits anything.
	GameWinAndLose.TDaChuZiDan++;
	GameEnemy eny;
	boolean is_daKong = true;	// 是否打空枪
	int hw =  8;		// 击中的宽、高
	int hh =  8;
        
	// An 8x8 probe at the scope point, shifted by -5,+5 and by mingZhongPY only while DaoJuNum[5]
	// is 0.
	int hx = qiang.qiang_x-5;		// 点击的坐标
	int hy = qiang.qiang_y+5;

	if(DaoJuNum[5] == 0) {
//	    加上命中偏移
	    hx += mingZhongPY[0];
	    hy += mingZhongPY[1];
	}

	int ZhangAiWuLv = hit_ZhangAiWu(hx, hy, hw, hh);
	
	// Drums are tested before enemies, and the first drum hit ends the shot with return, so that
	// shot damages no enemy. Removing the element mid-loop is fine because the loop exits at once.
	for(int i = 0; i < engine.youTong.size(); i++) {
	    GameYouTong yt = engine.youTong.elementAt(i);
	    if(GameHit.hit(hx, hy, hw, hh, yt.x+SX,
		    yt.y+SY, yt.w, yt.h)) {	// 击中了
		System.out.println("GameRole::打爆油桶！！！！！");
		GameRole.eff.addEffect(hx, hy, 3, 8, yt.size, yt.x, yt.y);
		for(int j = 0; j < engine.enemy.size(); j++) {
		    eny = engine.enemy.elementAt(j);
		    // Enemies in LEFT_MOVE or RIGHT_MOVE ignore the blast; others within
		    // jingjieFanWei+BaoZhaFanWei of the drum are sent to move toward it.
		    if(eny.hp > 0 && eny.scrStatus != RIGHT_MOVE && eny.scrStatus != LEFT_MOVE) {
			int juli = M3DMath.GetDistance(
				eny.en_x , eny.en_y, yt.x, yt.y);
			if(juli < eny.jingjieFanWei+yt.BaoZhaFanWei) {
			    eny.init_Move(yt.x, yt.y);
			    eny.setStatus(eny.scrStatus);
			}
		    }
		}
		engine.youTong.removeElementAt(i);
		GameRole.sound.playSound(30);
		
		return;
	    }
	}
	
	// Enemies are tested in vector order, and each damaging case breaks, so at most one enemy is
	// hurt per shot.
	for(int i = 0; i < engine.enemy.size(); i++) {
	    eny = engine.enemy.elementAt(i);
	    if(eny.hp > 0) {
		// An enemy with cilisuoDing>0 takes double damage wherever the probe lands, as long as its
		// en_y is past the obstacle threshold.
		if(eny.cilisuoDing > 0 && eny.en_y > ZhangAiWuLv) {
		    is_daKong = false;
		    GameRole.eff.addEffect(hx, hy, 3, 1);
		    eny.hp -= qiang.attack*2;
		    if(eny.hp<=0) {
			GameRole.sound.playSound(1);
			GameWinAndLose.BaoTaoShu++;
			GameWinAndLose.DaZhongEnemy++;
			GameRole.eff.addEffect1(4);
		    }
		    eny.is_beiAttack = true;
		    break;
		}
//	    击中敌人,并且没有被障碍物挡住
		if(GameHit.hit2(hx, hy, hw, hh, eny) && eny.en_y > ZhangAiWuLv) {
		    eny.hp -= qiang.attack*2;
		    if(eny.hp <= 0) {
			GameRole.sound.playSound(1);
			GameWinAndLose.BaoTaoShu++;
			GameWinAndLose.DaZhongEnemy++;
			GameRole.eff.addEffect1(4);
		    }
		    eny.is_beiAttack = true;
		    is_daKong = false;
		    GameRole.eff.addEffect(hx, hy, 3, 1);
		    break;
		}
		// A hit3 match on a type-5 enemy ends the scan with no damage, and is_daKong stays true. A
		// match blocked by an obstacle does not break, so later enemies are still tested.
		if(GameHit.hit3(hx, hy, hw, hh, eny)) {
		    if(eny.type == 5) {
			break;
		    }

		    if(eny.en_y > ZhangAiWuLv) {
			eny.hp -= qiang.attack;
			if(eny.hp <= 0) {
			    GameRole.eff.addEffect1(5);
			    if(eny.hp <= 0) {
				GameRole.sound.playSound(GameRandom.result(5,8));
			    }
			    eny.is_baoTou = false;
			}
			eny.is_beiAttack = true;
			// A body hit sets change_jjValue 2; a nearby miss sets 1 further down.
			eny.change_jjValue = 2;
			is_daKong = false;
			GameRole.eff.addEffect(hx, hy, 3, 1);
			GameWinAndLose.DaZhongEnemy++;
			break;
		    }
		}
	    }
	}
	
//	打到了空气
	if(is_daKong) {
	    GameRole.eff.addEffect(hx, hy, 3, 0);
	    System.out.println("GameRole::放空枪!!!!!!");
	    if(ZhangAiWuLv > 0) {
		System.out.println("GameRole::NO..击中障碍物");
	    }
//	    道具3为0时不惊动敌人
	    if(DaoJuNum[3] == 0) {
		return;
	    }
	    GameRole.sound.playSound(4);
	    for(int i = 0; i < engine.enemy.size(); i++) {
		eny = engine.enemy.elementAt(i);
		if(eny.hp > 0) {
		    // Enemy positions are shifted by SX/SY into the same screen space as hx/hy before the
		    // range test.
		    int juli = M3DMath.GetDistance(eny.en_x + SX, eny.en_y+SY, hx, hy);
		    if(juli <= eny.jingjieFanWei) {
			eny.change_jjValue = 1;
			System.out.println("GameRole::敌人发现范围有主角开枪");
		    }
		}
	    }
	}
    }
    public void closeJing()
    {
	qiang_Status = 0;
	SX = 0;
	SY = 0;

	// Undoes the 1.0 scale set when the scope opens.
	ScaleX = scr_ScaleX;
	ScaleY = scr_ScaleY;
    }
//    触摸按下点
    public void pointerPressed_Role(int x, int y, int touchNum)
    {
	// In chongNeng mode a press only records which of the two panel buttons is under the finger,
	// for the highlight in paint().
	if(is_chongNeng) {
	    int[][] pointPos =
	    {
		    {126,254,54,44},
		    {617,250,58,49},
	    };
	    pointMenu = GameFunction.getPoint(pointPos, x, y);
	    return;
	} else if(is_yeShiYi) {
	    return;
	}

	int[][] pointPos =
	{
		{732,59,70,53},		// 菜单
		{688,258,114,89},	// 下蹲
		{683,361,119,120},	// 开枪
		{696,142,105,88},	// 道具
		{320,176,153,142},	// 狙击镜
		{1,377,105,105},	// 炸弹
		{125,60,80,45},		// 药包
		{291,293,48,78},		// 人物
		{501,220,28,58},		// 左箭头
		{544,221,26,55},		// 右箭头
	};
	// The indices here differ from the release table: 4 is the scope area, 5 the bomb, 7 the
	// figure and 8/9 the arrows.
	is_PushDown = true;
	pointMenu = GameFunction.getPoint(pointPos, x, y);

	// pointMenu is still recorded so the release handler can finish these modes.
	if(is_renWu || man_youTongIndex == 1) {
	    return;
	}
	// During the tutorial each step allows one button. A forbidden button becomes -1 and falls to
	// default, so it starts a drag, and steps 5 and 15 allow none.
	if(gameRank == 0) {
	    switch(TeachNum) {
	    case 3:
		if(pointMenu != 7)
		    pointMenu = -1;
		break;
	    case 5: case 15:
		pointMenu = -1;
		break;
	    case 6:
		if(pointMenu != 2)
		    pointMenu = -1;
		break;
	    case 7:
		if(pointMenu != 4)
		    pointMenu = -1;
		break;
	    case 12:
		if(pointMenu != 8 && pointMenu != 9)
		    pointMenu = -1;
		break;
	    case 13:
		if(pointMenu != 2)
		    pointMenu = -1;
		break;
	    case 16:
		if(pointMenu != 3)
		    pointMenu = -1;
		break;
	    case 17:
		if(pointMenu != 2)
		    pointMenu = -1;
		break;
	    case 18:
		if(pointMenu != 1)
		    pointMenu = -1;
		break;
	    }
	}

	switch(pointMenu) {
	case 0:	// menu
	    gamelastStatus = gameStatus;		// 记录当前游戏的状态，暂停是进入菜单
	    MyGameCanvas.setST_2(ST_MIDMENU);
	    break;
	case 1:	// 下蹲
	    play_button[1] = 1;
	    if(qiang_Status == 0) {
		System.out.println("GameRole::下蹲!!!!!!!");
	    } else {
		System.out.println("GameRole::关境--下蹲!!!!!!!");
	    }
	    break;
	case 2:	// kaiqiang
	    // A press only shows the fire button as pressed; the shot happens on release.
	    if(qiang_Status != 0) {
		play_button[4] = 1;
		is_PushDown = false;
	    }
	    break;
	case 3:	// 道具
	    if(qiang_Status != 0 &&
	       DaoJuNum[1] != 0 &&
	       !menuItem.is_shiYong_bingxi &&
	       !menuItem.is_bingxiLenQue) {
		play_button[6] = 1;
		GameRole.sound.playSound(13);
	    }
	    break;
	case 5:	// bao
	    // The bomb is usable only with the scope closed. With hongzhaNum at 0 on rank 1 or higher
	    // the press is undone and is_jihuo(3) is called.
	    if(qiang_Status == 0) {
		play_button[7] = 1;
		
		if(hongzhaNum > 0) {
		    hongzhaNum--;
		    if(is_mySql) {
			mySql.updateData(1, "hongzhaNum", ""+hongzhaNum);
		    }
		    GameRole.eff.addEffect(400, 0, 11);
		} else {	// 激活破坏弹
		    if(gameRank >= 1) {
			play_button[7] = 0;
			SendBill_dianXin.is_jihuo(3);
		    }
		}
	    }
	    break;
	case 6:
	    break;
	default:
	    // Indices 4, 7, 8, 9 and -1 also land here. The first finger starts a drag unless the
	    // second already owns one, and the reverse, so only one finger pans at a time.
	    if(touchNum == 0) {
		if(!Press1Point) {
		    PressPoint = true;
		    TouchX = x;
		    TouchY = y;
		}
	    } else if(touchNum == 1) {
		if(!PressPoint) {
		    Press1Point = true;
		    TouchX = x;
		    TouchY = y;
		}
	    }
	}
    }
//触摸抬起
    public void pointerReleased_Role(int x, int y, int touchNum) {
	if (is_chongNeng) {
	    int[][] pointPos = 
	    {
		    {126, 254, 54, 44}, 
		    {617, 250, 58, 49}, 
	    };
	    // Only the first panel button closes the panel; a release anywhere else keeps it open.
	    switch (GameFunction.getPoint(pointPos, x, y)) {
	     case 0:
		    is_chongNeng = false;
		break;
	    }
	    return;
	} else if (is_yeShiYi) {
	    int[][] pointPos = 
	      {
	    	  {325, 167, 154, 145}, 
	      };
	    if (GameFunction.getPoint(pointPos, x, y) == 0) {
		yeShiNum = 1;
		is_GamePause = true;
		GameRole.sound.playSound(29);
	    }
	    return;
	} else if(is_renWu) {
	    is_renWu = false;
	    renWuNum = 2;
	    is_pause = true;
	    return;
	} else if(man_youTongIndex == 1) {
	    man_youTong = 1;
	    man_youTongIndex = 2;
	    if(is_mySql) {
		mySql.updateData(1, "man_youTong", ""+man_youTong);
	    }
	    return;
	}
	is_PushDown = false;
        // Clears the pressed visuals using the pointMenu stored at press time.
        Released_button();
        // The last row spans the whole 800x480 screen and serves as the catch-all 6 that toggles
        // the scope.
        int[][] pointPos = 
	{
		{732, 59, 70, 53},		// menu
		{688, 258, 114, 89},	// 下蹲
		{683, 361, 119, 120},	// 开枪
		{696, 142, 105, 88},	// 道具
		{1, 377, 105, 105},	// 炸弹
		{125, 60, 80, 45},		// 药包
		{0,0, 800, 480},		// 屏幕其他区域
        };
        int point = GameFunction.getPoint(pointPos, x, y);

//	教学关卡控制
	if(gameRank == 0) {
	    switch(TeachNum) {
	    case 3:	// telescope
		// Releasing after a press on the figure is turned into a scope toggle.
		if(pointMenu == 7) {
		    point = 6;
		} else {
		    point = -1;
		}
		break;
	    case 5:
		// Steps 5 and 15 advance on any release, and nothing else is done.
		TeachNum = 6;
		TeachNum_Run[4] = 0;
		TeachNum_Run[6] = 1;
		point = -1;
		break;
	    case 6:
		if(point != 2)
		    point = -1;
		break;
	    case 7:
		if(point != 6)
		    point = -1;
		break;
	    case 11:	// 使用药包
		if(point != 5)
		    point = -1;
		else {
		    TeachNum_Run[11] = 0;
		    TeachNum = 12;
		    TeachNum_Run[12] = 1;
		    gt.alpha = 0;
		}
		break;
	    case 12:	// 点击箭头
		if(pointMenu == 8 || pointMenu == 9)
		    point = 6;
		else
		    point = -1;
		break;
	    case 13:	// 开枪教学
		if(point != 2)
		    point = -1;
		break;
	    case 15:
		TeachNum = 16;
		TeachNum_Run[14] = 0;
		TeachNum_Run[16] = 1;
		play_button[6] = 0;
		point = -1;
		break;
	    case 16:	// 道具教学
		// Steps 16 and 17 need the press and the release on the same button.
		if(pointMenu == 3 && point == 3) {
		} else {
		    point = -1;
		}
		break;
	    case 17:	// 开枪教学
		if(pointMenu == 2 && point == 2) {
		} else {
		    point = -1;
		}
		break;
	    case 18:	// 下蹲教学
		if(point == 1) {
		    TeachNum = 19;
		    TeachNum_Run[18] = 0;
		    gt.alpha = 0;
		} else {
		    point = -1;
		}
		break;
	    }
	}
	
	switch(point) {
	case 0:// 菜单
	    break;
	case 1:// 下蹲
	    // While chongNeng_Index is 0 or below, this release spends 1000 Tmoney to refill it and
	    // then stops; with too little Tmoney it calls is_jihuo(1) instead. A later release does
	    // the crouch.
	    if (chongNeng_Index <= 0) {
		if (Tmoney >= 1000) {
		    Tmoney = saveNumber(Tmoney, 1000, 1, 0);
		    chongNeng_Index = chongNeng;
		    GameRole.eff.addEffect(0, 0, 13);
		    if(is_mySql) {
			mySql.updateData(1, "chongNeng_Index", ""+chongNeng_Index);
		    }
		} else {
		    // 计费
		    SendBill_dianXin.is_jihuo(1);
		}
		break;
	    }
	    play_button[1] = 2;
	    play_button[3] = 2;
	    play_button[4] = 2;
	    play_button[2] = 0;
	    play_button[5] = 2;
	    play_button[6] = 2;
	    play_button[7] = 0;
	    
	    closeJing();
	    MyGameCanvas.setST_2(ST_YANTI);
	    break;
	case 2:// 开枪
	    // Needs the scope open and qiang.result_code() at 0. kaiQiang runs before attack_Eneny,
	    // which reads qiang's position and attack.
	    if(qiang_Status == 0 || qiang.result_code() != 0) {
		break;
	    }
	    if(DaoJuNum[3] == 0) {
		GameRole.sound.playSound(27);
	    } else {
		GameRole.sound.playSound(15);
	    }
	    GameRole.sound.playSound(16);
	    gxt.runXinTiaoLv(2);
	    qiang.kaiQiang();
	    attack_Eneny();		// 开枪点中了敌人
	    is_GamePause = true;
	    break;
	case 3:// 道具
	    if (DaoJuNum[1] == 0) {
		break;
	    }
	    // Acts only if the press armed play_button[6], which pointerPressed_Role does only when
	    // its item conditions held.
	    if(play_button[6] == 1) {
		play_button[6] = 0;
		GameQiang.alphaAdd = 0;
		GameRole.menuItem.addItem(3);
		break;
	    }
	    break;
	case 4:// 炸弹区域，开镜时按其他区域处理
	    // With the scope open the bomb rectangle falls through to case 6, as the bomb is for the
	    // closed scope only.
	    if (qiang_Status == 0) {
		break;
	    }
	    // 继续执行 case 6
	case 6:// 开镜或关镜
	    if (qiang_Status == 0) {
		GameRole.sound.playSound(14);
		gxt.runXinTiaoLv(1);
		qiang_Status = 1;
		play_button[3] = 0;
		play_button[4] = 0;
		if(DaoJuNum[1] == 1) {
		    play_button[6] = 0;
		}
		play_button[7] = 2;

		ScaleX = 1.0f;
		ScaleY = 1.0f;

//		使用屏幕大小计算x,y，这样可以映射左上角是坐标零点
		SX = (int) (((MyGdxGame.VMWidth / 2f) - (float) x * 2.57)/ MyGdxGame.zoomX);
		SY = (int) (((MyGdxGame.VMHeight/ 2f) - (float) y * 2.15) / MyGdxGame.zoomY);
		mX = SX;
		mY = SY;

		fanWei();
		// Aim distance from the scope offset. The x term is divided by 16 before the sqrt, scaled
		// by 10/12, plus 100. Example SX=0, SY=0: 389376/16=24336, plus 614656 gives sqrt≈799.37;
		// (int)(7993.7)=7993, /12=666, +100=766. It runs after fanWei(), so it uses the
		// clamped SX/SY that the view shows.
		juli = (int)((Math.sqrt(((400-SX) - 1024)*((400-SX) - 1024)/16 +
                             ((240-SY) - 1024)*((240-SY) - 1024))*10)/12) + 100;
	    } else if (is_up_close && pointMenu == 4) {
		gxt.runXinTiaoLv(0);
		System.out.println("GameRole::点击狙击镜关镜!!!!!!!");
		play_button[3] = 2;
		play_button[4] = 2;
		play_button[6] = 2;
		play_button[7] = 0;
		closeJing();
	    }
	    break;
	case 5:// 使用药包
	    // Heals 50, capped at max_hp. Example: 80/100 gives 130, which is clamped to 100.
	    if (YaoBaoNum > 0 && role_hp < max_hp) {
		YaoBaoNum--;
		if(is_mySql) {
		    mySql.updateData(1, "YaoBaoNum", ""+YaoBaoNum);
		}
		role_hp += 50;
		if (role_hp >= max_hp) {
		    role_hp = max_hp;
		}
	    }
	    break;
	}
	// When the releasing finger owned the drag, the current offset becomes the next drag's base
	// and both drag flags are cleared. This runs after the switch, so the close check above still
	// sees the is_up_close left by this drag.
	if (((touchNum == 0) && !PressPoint)
		|| ((touchNum == 1) && !Press1Point)) {
	} else {
	    mX = SX;
	    mY = SY;
	    is_up_close = true;
	    PressPoint = false;
	    Press1Point = false;
	}
    }
//    触摸抬起按钮处理
    public void Released_button()
    {
	// Index numbers follow the press table, where 5 is the bomb; the bomb visual is cleared only
	// if the press set it to 1.
	switch(pointMenu) {
	case 0:// 菜单
	    break;
	case 1:// 下蹲
	    play_button[1] = 0;
	    break;
	case 2:// 开枪
	    if(qiang_Status != 0) {
		play_button[4] = 0;
	    }
	    break;
	case 3:// 道具
	    break;
	case 4:// 狙击镜
	    break;
	case 5:// 使用炸弹
	    if (play_button[7] == 1) {
		play_button[7] = 0;
	    }
	    break;
	}
    }
//    触摸处理
    public void pointerMove_Role(int x, int y, int touchNum)
    {
	if (is_chongNeng || is_yeShiYi) {
	    return;
	}
	// Only the finger that owns the drag can pan.
	if (((touchNum == 0) && !PressPoint)
		|| ((touchNum == 1) && !Press1Point))
	    return;
	// Restarts the drag from the current finger and offset, so the view does not jump.
	if (is_KaiqiangTiao) {
	    TouchX = x;
	    TouchY = y;
	    mX = SX;
	    mY = SY;
	    is_KaiqiangTiao = false;
	}
	if (qiang_Status == 1) {
	    // Panning moves opposite the finger. Example: a 100 px drag right at 1.4 lowers SX by 140
	    // from mX, before clamping.
	    SX = (int) (-((x - TouchX) * moveBiLi));
	    SX += mX;
	    SY = (int) (-((y - TouchY) * moveBiLi));
	    SY += mY;
	    fanWei();
	    juli = (int)((Math.sqrt(((400-SX) - 1024)*((400-SX) - 1024)/16 +
		      ((240-SY) - 1024)*((240-SY) - 1024))*10)/12) + 100;

	    // A move of 4 px or more on either axis means the coming release will not close the scope.
	    if (is_up_close) {
		if (Math.abs(x - TouchX) >= 4
			|| Math.abs(y - TouchY) >= 4) {
		    is_up_close = false;
		}
	    }
	}
    }
//    超出范围处理
    public void fanWei()
    {
	// Clamps SX to [-1414,180] and SY to [-540,20]; for example SX -1500 becomes -1414.
	if(SX <= -1414) {
	    SX = -1414;
	}
	if(SX >= 180) {
	    SX = 180;
	}
	if(SY <= -540) {
	    SY = -540;
	}
	if(SY >= 20) {
	    SY = 20;
	}
    }
}
