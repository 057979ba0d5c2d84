/*
 * Runs the in-level play screen: the constructor builds the role and effect objects and loads
 * GameData, initGame(n) resets one group of state per case number, and move() and paint() are
 * driven once per tick. Each move() advances the tutorial or speech layer, play_time, the feng
 * offset, effects, menu items, enemies, role, music and HongZha, then asks runWinAndLose() for a
 * result and switches the canvas state to ST_LOSE or ST_WIN. Enemies live in the static enemy
 * vector, and each one is tied to a slot of enemy_point by its id. run_initNextEnemy and addEnemy
 * use those slots to respawn enemies in batches. Most other state is inherited from GameInterface
 * and shared with the classes called here.
 */
package com.me.haopu;

import com.me.gameUi.GameEnySpeepk;
import com.me.gameUi.GameTeach;
import com.me.gameUi.GameWinAndLose;
import com.me.kbz.GameFile;
import com.me.kbz.GameInterface;
import com.me.kbz.GameMapTile;
import com.me.kbz.GameRandom;
import com.me.kbz.M3DMath;

import java.util.Vector;

public class GameEngine extends GameInterface{
	/**
	 * Shared by every GameEnemy user: dead enemies stay here until their xiaoShiIndex reaches
	 * xiaoShi. role.qiang.juJiJingMove is an index into this vector, so removals must keep it in
	 * step.
	 */
	public static Vector<GameEnemy> enemy = new Vector<GameEnemy>();
	public static Vector<GameYouTong> youTong = new Vector<GameYouTong>();
	/**
	 * Counts ticks after runWinAndLose reports a win; ST_WIN is set only once the count has passed
	 * 40.
	 */
	public static int inWinOrLoseTime = 0;
	/**
	 * Either 0 or 1. playSound uses it to remember which track group is playing, so it only calls
	 * playMusic when the group changes.
	 */
	public static int muiscIndex = 0;
	public GameFile gamefile;
	GameMapTile map;
	GamePlay gp = new GamePlay();
	GameEnySpeepk gsp = new GameEnySpeepk();
	
	/**
	 * role receives this engine. GameData.initAllData runs after role and eff exist.
	 */
	public GameEngine() {
		super();
		role = new GameRole(this);
		eff = new GameEffect();
		
		GameData.initAllData();
	}
	@Override
	public void init() {
		
	}
		
	/**
	 * Callers pick the groups to reset. Case 11 reads gameRankType, which case 2 sets, and it
	 * appends to enemy, which only case 1 empties. Running 11 without 2 and 1 first mixes in stale
	 * values.
	 */
	void  initGame(int initType) {
		switch(initType) {
		case 1:
			menuItem.Item.removeAllElements();
			enemy.removeAllElements();
			GameEngine.eff.clearAllEffectV();
			
			is_change_FengXiang = false;
			menuItem.is_shiYong_bingxi = false;
			menuItem.is_bingxiLenQue = false;
			this.initFengInfo();

			
			juli = 100;
			gxt.init();
			role.init();
			GameEnemy.ID = 0;
			
			inWinOrLoseTime = 0;
			muisctype = 0;
			is_jingBao = false;
			is_chongNeng = false;

			GameWinAndLose.is_hongZan = false;
			timeIndexOver = 0;
			muiscIndex = 0;
			break;
		case 2:
			is_pause = false;
			pauseIndex = 0;
			GameYanTi.is_AddHuiCeng = false;
			is_KaiqiangTiao = false;
			isPress = false;
			isPress1 = false;
			role_hp = max_hp;
			Tscore = 0;
			qiang_Status = 0;
			ScaleX = scr_ScaleX;
			ScaleY = scr_ScaleY;
			SX = 0;
			SY = 0;
			is_up_close = true;
			play_time = 0;
			gsp.init();
			// Tens digit of the GuanKatype entry; case 11 takes the units digit as gameRankMuBiao.
			// For example, 23 gives type 2 and goal 3.
			gameRankType = GuanKatype[gameRank][xiaoGameRank] / 10;
			renWuNum = 0;
			renWuSclae = 0;
			yeShiNum = 0;
			
			// Rank 0 gets a fresh GameTeach, starting at TeachNum 0 or 11 with only that
			// TeachNum_Run entry set. Other ranks drop gt, so paint and move fall back to gsp and
			// TeachNum becomes 100.
			if(gameRank == 0) {
				is_renWu = false;
				is_GamePause = false;
				for(int i = 0 ; i < TeachNum_Run.length ;i++) {
					TeachNum_Run[i] = 0;
				}
				gt = null;
				gt = new GameTeach();
				if(xiaoGameRank == 0) {
					TeachNum = 0;
				}else{
					TeachNum = 11;
				}
				TeachNum_Run[TeachNum] = 1;
				DaoJuNum[1] = 0;
			}else {
				gt = null;
				TeachNum = 100;
				DaoJuNum[1] = 1;
				// move() returns early while is_yeShiYi or is_renWu is set, so either flag holds
				// the level until something else clears it.
				if(gameRankType == 1||gameRankType == 2) {
					is_yeShiYi = true;
					is_renWu = false;
					yeShiNum = 0;
				}else {
					is_renWu = true;
					is_GamePause = true;
				}
			}
			break;
		case 3:
			is_xiaoYinQi = false;
			is_JingSui = false;
			js_index = 0;
			soundLuiDan = false;
			LuiDanIndex = 0;
			break;
		case 4: 
			GameEngine.eff.jisha_num = -1;
			GameEngine.eff.baoTuo_num = -1;
			NowJingJIeValue = 0;
			break;
		case 6:
			for(int i = 0;i< play_button.length ;i++) {
				play_button[i] = 0;
			}
			play_button[3] = 2;
			play_button[4] = 2;
			play_button[6] = 2;
			break;
		case 8:
			youTong.removeAllElements();
			for(int i = 0; i < GameData.YouTongInfo[gameRank].length ; i++) {
				youTong.addElement(new GameYouTong(GameData.YouTongInfo[gameRank][i]));
			}
			break;
		case 11:
			enemy_point = null;
			enemy_boShu = 0;
			int enemyNum = 0;
			// The first pass counts the rows whose column 6 matches gameRankType, and that count
			// sizes enemy_point. The first matching row alone supplies the totals: column 10 for
			// enemy_Tnum and column 9 for enemy_TboShu.
			for(int i = 0 ;i< GameData.enemyInfo[gameRank].length;i++) {
				if(gameRankType == GameData.enemyInfo[gameRank][i][6]) {
					if(enemyNum == 0) {
						enemy_Tnum = GameData.enemyInfo[gameRank][i][10];
						enemy_TboShu = GameData.enemyInfo[gameRank][i][9];
					}
					enemyNum++;					
				}
			}
			enemy_point = new int [enemyNum][2];
			enemy_siWang = 0;
			enemy_live = enemy_Tnum;
			enemy_OutNum = enemyNum;
			enemy_nowNum = enemyNum;
			gameRankMuBiao = GuanKatype[gameRank][xiaoGameRank] % 10;
			// Column 0 picks the subclass; 3 and 4 both build GameEnemy4. A value outside 0 to 6
			// adds no enemy.
			for(int i = 0 ;i< GameData.enemyInfo[gameRank].length;i++) {
				if(gameRankType == GameData.enemyInfo[gameRank][i][6]) {
					switch(GameData.enemyInfo[gameRank][i][0]) {
					case 0:
						GameEnemy1 gept1 = new GameEnemy1(GameData.enemyInfo[gameRank][i]);
						enemy.addElement(gept1);
						break;
					case 1:
						GameEnemy2 gept2 = new GameEnemy2(GameData.enemyInfo[gameRank][i]);
						enemy.addElement(gept2);
						break;
					case 2:
						GameEnemy3 gept3 = new GameEnemy3(GameData.enemyInfo[gameRank][i]);
						enemy.addElement(gept3);
						break;
					case 3:
					case 4:
						GameEnemy4 gept4 = new GameEnemy4(GameData.enemyInfo[gameRank][i]);
						enemy.addElement(gept4);
						break;
					case 5:
						GameEnemy5 gept5 = new GameEnemy5(GameData.enemyInfo[gameRank][i]);
						enemy.addElement(gept5);
						break;
					case 6:
						GameEnemy6 gept6 = new GameEnemy6(GameData.enemyInfo[gameRank][i]);
						enemy.addElement(gept6);
						break;
					}
				}
			}
			// Slot i is paired with the i-th enemy, which holds only because the list started
			// empty. Column 1 is 2 or 3 while the slot is occupied; subtracting 2 later frees it
			// and leaves 0 or 1. addEnemy uses that 0 or 1 to choose how to re-roll the type.
			for(int i = 0 ; i< enemy.size() ;i++) {
				GameEnemy eny = enemy.elementAt(i);
				if(eny.scrStatus == STOP) {
					enemy_point[i][1] = 2;
				}else {
					enemy_point[i][1] = 3;
				}
			}

			initGuanKaType(gameRankMuBiao);
			GameWinAndLose.TDaChuZiDan = 0;
			GameWinAndLose.DaZhongEnemy = 0;
			GameWinAndLose.BaoTaoShu = 0;
			
			inWinOrLose = -1;
			is_PushDown = false;
			is_HongZha = false;
			// man_youTongIndex is cleared only while man_youTong is 0; otherwise it carries over.
			if(man_youTong == 0) {
				man_youTongIndex = 0;
			}
			break;
		}
	}	

	/**
	 * Walks the rows that match gameRankType, counting them, and uses the j-th as the template.
	 * The type starts from the one recorded in enemy_point[j][0]. It is re-rolled with GameRandom
	 * depending on the slot's 0/1 flag and gameRank, then written back into the shared GameData
	 * row so the constructor and later calls see it. The new enemy gets id j so its slot can be
	 * freed when it dies.
	 */
	public void addEnemy(int j) {
		int num = 0;
		int type;
		for(int i = 0 ;i< GameData.enemyInfo[gameRank].length;i++) {
			if(gameRankType == GameData.enemyInfo[gameRank][i][6]) {
				if(num == j) {
					type = enemy_point[j][0];
					if(enemy_point[j][1] == 0) {
						switch(enemy_point[j][0]) {
						case 0:
						case 1:
							if(gameRank > 5) {
								type = 0;
								if(GameRandom.result(0, 2) == 1) {
									type = GameRandom.result(5, 7);
								}
							}
							break;
						case 4:
						case 5:
							type = GameRandom.result(0, 2);
							if(type == 1) {
								type = GameRandom.result(5, 7);
							}
							break;
						}
					}else {
						switch(enemy_point[j][0]) {
						case 0:
						case 1:
							type = GameRandom.result(0, 2);
							break;
						}
					}
					GameData.enemyInfo[gameRank][i][0] = type;
					
					switch(type) {
					case 0:
						GameEnemy1 gept1 = new GameEnemy1(GameData.enemyInfo[gameRank][i]);
						enemy.addElement(gept1);
						gept1.id = j;
						break;
					case 1:
						GameEnemy2 gept2 = new GameEnemy2(GameData.enemyInfo[gameRank][i]);
						enemy.addElement(gept2);
						gept2.id = j;
						break;
					case 2:
						GameEnemy3 gept3 = new GameEnemy3(GameData.enemyInfo[gameRank][i]);
						enemy.addElement(gept3);
						gept3.id = j;
						break;
					case 3:
					case 4:
						GameEnemy4 gept4 = new GameEnemy4(GameData.enemyInfo[gameRank][i]);
						enemy.addElement(gept4);
						gept4.id = j;
						break;
					case 5:
						GameEnemy5 gept5 = new GameEnemy5(GameData.enemyInfo[gameRank][i]);
						enemy.addElement(gept5);
						gept5.id = j;
						break;
					case 6:
						GameEnemy6 gept6 = new GameEnemy6(GameData.enemyInfo[gameRank][i]);
						enemy.addElement(gept6);
						gept6.id = j;
						break;	
					}
					return;
				}
				num++;
			}
		}
	}
	
	/**
	 * Called with the slot id of a dead enemy, or with -1 from HongZha. It does nothing on rank 0
	 * or once enemy_boShu has reached enemy_TboShu.
	 */
	public void run_initNextEnemy(int enemyid) {
		if(gameRank != 0) {
			if(enemy_boShu == enemy_TboShu) {
				return;
			}
			// During HongZha only the -1 call acts. Calls with a slot id return without freeing
			// the slot, because the bulk release below covers it.
			if(is_HongZha) {
				if(enemyid == -1) {
					is_HongZha = false;
					is_GamePause = false;
					is_addenemyId = true;
					int num = 0;
					// Every enemy died in the bombing, so all slots still taken are freed at once;
					// those freed one at a time before it stay as they are.
					for(int j = 0 ;j < enemy_point.length ;j++) {
						if(enemy_point[j][1] >= 2) {
							enemy_point[j][1] = enemy_point[j][1] - 2;
						}
					}
					// Dead enemies leave the list here. enemy_siWang counts only those whose
					// curStatus is neither DIE nor NULL.
					for(int i = 0 ; i< enemy.size() ; i++) {
						GameEnemy eny = enemy.elementAt(i);
						if(eny.hp <= 0) {
							enemy.removeElementAt(i);
							i--;
							if(eny.curStatus != DIE&&eny.curStatus != NULL) {
								enemy_siWang++;
							}
						}
					}
					if(enemy_boShu == 0) {
						num = enemy_point.length / 3;
					}else {
						num = enemy_point.length / 3;
					}
					System.out.println("出兵敌人数量=" + num);
					// Spawns a third of the slots, for example 3 out of 10. Each pick draws random
					// slots until one is below 2, so at least that many slots must be free or the
					// do-while keeps drawing.
					for(int ii = 0 ; ii < num ;ii++) {
						int ie = 0;
						do {
							 ie  = GameRandom.result(enemy_point.length);
							System.out.println("num1==" + ie);
						}while(enemy_point[ie][1] >= 2);
						addEnemy(ie);
						enemy_point[ie][1] = enemy_point[ie][1] + 2;
					}
					
					is_addenemyId = false;
					
					enemy_boShu++;
					// enemy_OutNum is doubled relative to the count, so the ordinary trigger below
					// fires when enemy_nowNum equals two thirds of that doubled value, that is,
					// the current size.
					if(enemy_boShu < enemy_TboShu) {
						enemy_OutNum = enemy.size() * 2;
						enemy_nowNum = enemy.size();
					}
					System.out.println("GameEngine:波次==" + enemy_boShu);
				}
				return;
			}
			// Ordinary trigger: a new batch starts when enemy_nowNum equals a third of
			// enemy_OutNum. For example, OutNum 9 triggers at nowNum 3.
			int num = 0;
			if(enemy_boShu == 0) {
				num = enemy_OutNum / 3;
			}else {
				num = enemy_OutNum / 3;
			}
			if(num == enemy_nowNum) {
				GameEngine.eff.addEffect(0, 0, 15);
				is_addenemyId = true;
				System.out.println("GameEngine:满足下波出兵条件，开始出兵");
				for(int i = 0 ; i< enemy.size() ; i++) {
					GameEnemy eny = enemy.elementAt(i);
					if(eny.hp <= 0) {
						enemy.removeElementAt(i);
						i--;
					}
				}
				if(enemy_boShu == 0) {
					num = enemy_point.length / 3;
				}else {
					num = enemy_point.length / 3;
				}
				System.out.println("出兵敌人数量=" + num);
				for(int i = 0 ; i < num ;i++) {
					int ie = 0;
					do {
						 ie  = GameRandom.result(enemy_point.length);
						System.out.println("num1==" + ie);
					}while(enemy_point[ie][1] >= 2);
					addEnemy(ie);
					enemy_point[ie][1] = enemy_point[ie][1] + 2;
				}
				// Records each enemy's current type in its slot, so the next addEnemy for that
				// slot re-rolls from it.
				for(int i = 0 ; i< enemy.size() ; i++) {
					GameEnemy eny = enemy.elementAt(i);
					enemy_point[eny.id][0] = eny.type;
				}
				is_addenemyId = false;
				enemy_boShu++;
				if(enemy_boShu < enemy_TboShu) {
					enemy_OutNum = enemy.size();
					enemy_nowNum = enemy_OutNum;
				}
				System.out.println("GameEngine:波次==" + enemy_boShu);
			}
			// The dead enemy's own slot is freed only after the batch is drawn, so this call
			// cannot respawn into it.
			enemy_point[enemyid][1] = enemy_point[enemyid][1] - 2;
		}
	}
	
	/**
	 * Sets rankTime from the goal and gameRank; a rank without a listed value keeps the previous
	 * rankTime. Goals 1 and 2 go on to add a kind-5 menu item at a rank-specific spot, or at 0,0
	 * for ranks other than 3 and 7. All other goals return before that.
	 */
	public void initGuanKaType(int gkt) {
		rankTimeIndex = 0;
		switch(gkt) {
		case 1:
			switch(gameRank) {
			case 1:
				rankTime = 130;
				break;
			case 2:
				rankTime = 140;
				break;
			case 5:
				rankTime = 220;
				break;
			case 6:
				rankTime = 240;
				break;
			case 9:
				rankTime = 300;
				break;
			case 11:
				rankTime = 260;
				break;
			}
			break;
		case 3:
			switch(gameRank) {
			case 3:
				rankTime = 120;
				break;
			case 6:
				rankTime = 180;
				break;
			}
			return;
		case 5:
			switch(gameRank) {
			case 4:
				rankTime = 200;
				break;
			case 8:
				rankTime = 240;
				break;
			case 10:
				rankTime = 240;
				break;
			case 12:
				rankTime = 220;
				break;
			}
			return;
		case 2:
			break;
		default:
			return;
		}

		int x = 0;
		int y = 0;
		int size = 70;
		if(gameRank == 3) {
			x = 1600;
			y = 730;
		}else if(gameRank == 7) {
			x = 1080;
			y = 530;
		}
		menuItem.addItem(x, y, 5, size);
	}	
	/**
	 * Turns feng into fengDir 0 to 3 and a positive fengSpeed. X takes priority over Y; for
	 * example, feng {-3, 2} gives fengDir 1 and speed 3. If both are 0, the previous values stay.
	 */
	public void initFengInfo()
	{
 		if(feng[0] != 0)  //X方向
		{
			if(feng[0] < 0)  //左
			{
				fengDir = 1;
				fengSpeed = -feng[0];
			}
			else   //右
			{
				fengDir = 0;
				fengSpeed = feng[0];
			}
		}
		else  if(feng[1] != 0) //Y方向
		{
			if(feng[1] < 0)  //上
			{
				fengDir = 2;
				fengSpeed = -feng[1];
			}
			else   //下
			{
				fengDir = 3;
				fengSpeed = feng[1];
			}
		}
	}
	/**
	 * Each axis is feng times (juli minus shecheng) divided by 25. For example, feng {2, 0}, juli
	 * 100 and shecheng 50 give {4, 0}; if the range exceeds juli the result is {0, 0}. move()
	 * increments play_time first, so the re-roll happens at 600, 1200 and so on. Only one axis of
	 * feng is set by the re-roll, and the returned offset still uses the old feng.
	 */
	public int[] MingZhongPianYi() {
		
		
		int []mingZhongPY = new int[2];
		if(juli - role.qiang.shecheng >= 0) {
			for(int i = 0 ; i < feng.length ; i++) {
				mingZhongPY[i] = feng[i] * (juli - role.qiang.shecheng) / 25;
			}
			if(play_time % (60*10) == 0) {
				is_change_FengXiang = true;
				feng[0] = 0;
				feng[1] = 0;
				int fengdir = GameRandom.result(4);
				int fengli = GameRandom.result(1, 4);
				switch(fengdir) {
				case 0:
					feng[0] = fengli;
					break;
				case 1:
					feng[0] = -fengli;
					break;
				case 2:
					feng[1] = -fengli;
					break;
				case 3:
					feng[1] = fengli;
					break;
				}
				this.initFengInfo();
			}
			return mingZhongPY;
		}else {
			return mingZhongPY;
		}
	}
	/**
	 * After a re-roll, mingZhongPY moves toward the new target by about 2 units per tick instead
	 * of jumping. With distance a of 10, each component moves by its gap times 2 divided by 10. It
	 * stops within 1 unit or on an exact match.
	 */
	public void FengXingBiaoMove() {
		if(is_change_FengXiang) {
			CH_mingZhongPY = MingZhongPianYi();
			int a = M3DMath.GetDistance(mingZhongPY[0], mingZhongPY[1], CH_mingZhongPY[0], CH_mingZhongPY[1]);
			if(a <= 1) {
				is_change_FengXiang = false;
			}else {
				mingZhongPY[0] = mingZhongPY[0] - ((mingZhongPY[0] - CH_mingZhongPY[0])*2)/a;
				 mingZhongPY[1] = mingZhongPY[1] - ((mingZhongPY[1] - CH_mingZhongPY[1])*2)/a;
				 if(mingZhongPY[0] == CH_mingZhongPY[0] && mingZhongPY[1] == CH_mingZhongPY[1]) {
					 is_change_FengXiang = false;
				 }
			}
			
		}else {
			mingZhongPY = MingZhongPianYi();
		}
	}

	public void drawEnemy() {
		for(int i = 0 ;i< enemy.size() ;i++) {
			enemy.elementAt(i).paint();
		}
	}
	
	/**
	 * While bingxi is in use and qiang_Status is 1, enemies update only on even ticks.
	 * NowJingJIeValue is only ever raised here, to the highest value among living enemies.
	 */
	public void runEnemy() {
		if(!menuItem.is_shiYong_bingxi || qiang_Status != 1|| play_time % 2 != 0) {
			for(int i = 0;i< enemy.size();i++) {
				GameEnemy eny = enemy.elementAt(i);
				eny.move();
				if(eny.hp > 0) {
					if(NowJingJIeValue < eny.jingJieValue) {
						NowJingJIeValue = eny.jingJieValue;
					}
			
				}else {
					if(eny.xiaoShiIndex >= eny.xiaoShi) {
						enemy.removeElementAt(i);
						// Keeps the scope target pointing at the same enemy when an earlier entry
						// is removed.
						if(role.qiang.juJiJingMove > i) {
							role.qiang.juJiJingMove--;
						}
						i--;
					}
				}
			}
			JuJiJingMove();
		}
	}
	/**
	 * Picks a target only when none is held, that is, when juJiJingMove is negative. It chooses
	 * the first living enemy whose head point, shifted by SX and SY, lies within 1.5 times its
	 * jingjieFanWei of (400, 240). If none qualifies, juJiJingMove stays -1.
	 */
	public void JuJiJingMove() {
		if(is_GamePause || DaoJuNum[5] == 0 || qiang_Status == 0 ||is_PushDown) {
			return;
		}
			
		if(role.qiang.juJiJingMove >= 0) {
			return;
		}
		for(int j =0; j< enemy.size();j++) {
			GameEnemy eny = enemy.elementAt(j);
			eny.cilisuoDing = 0;
			role.qiang.juJiJingMove = -1;
		}
		for(int i =0; i< enemy.size();i++) {
			GameEnemy eny = enemy.elementAt(i);
			if(eny.hp > 0) {
				int juli = M3DMath.GetDistance(eny.en_x + SX, (int)(eny.en_y - (eny.box[1]+eny.box[3]) * eny.scaley + SY), 400, 240);
				if(juli <=  eny.jingjieFanWei * 1.5f) {
					eny.cilisuoDing = 0;
					role.qiang.juJiJingMove = i;
					System.out.println("GameEngine::磁力爆头选中的敌人ID=" + eny.id);
					System.out.println("GameEngine::磁力爆头选中的敌人在enemy中的ID=" + i);
					return;
				}
				
			}
		}

	}
	/**
	 * Staged by play_time while is_HongZha is set. Before tick 30 it adds two effect-7 bursts
	 * every 5 ticks, after 30 it zeroes every enemy's hp, at 80 it adds effect 15, and after 100
	 * run_initNextEnemy(-1) spawns the next batch and clears the flag.
	 */
	public void HongZha() {
		if(is_HongZha) {
			is_GamePause = true;
			int zx;
			int zy;
			if(play_time % 5 == 0 && play_time < 30) {
				zx = GameRandom.result(100, 700);
				zy = GameRandom.result(100, 400);
				GameEngine.eff.addEffect(zx, zy, 7);
				zx = GameRandom.result(100, 700);
				zy = GameRandom.result(100, 400);
				GameEngine.eff.addEffect(zx, zy, 7);
			}
			if(play_time > 30) {
				for(int i = 0 ;i< enemy.size() ;i++) {
					GameEnemy eny = enemy.elementAt(i);
					if(eny.hp > 0) {
						eny.hp = 0;
					}
				}
			}
			if(play_time == 80) {
				GameEngine.eff.addEffect(0, 0, 15);
			}
			if(play_time > 100) {
				run_initNextEnemy(-1);
			}
		}
	}
	public void drawYouTong() {
		for(int i = 0 ;i < youTong.size();i++) {
			youTong.elementAt(i).paint();
		}
	}
	@Override
	public void paint() {
		gp.paint();
		eff.paint();
		role.paint();
		menuItem.paint();
		drawEnemy();
		drawYouTong();
		// The tutorial layer replaces the speech layer while gt exists, on rank 0 only.
		if(gt != null) {
			gt.paint();
		}else {
			gsp.paint();
		}
	}
	/**
	 * muisctype 1 replays the track for the current muiscIndex once. Otherwise the music switches
	 * to track 2 or 3 when NowJingJIeValue is at most 5, and to track 1 at 80 or more. Values
	 * between those leave the track unchanged, so the music does not flip back and forth.
	 * soundLuiDan clears itself after about 50 calls.
	 */
	public void playSound() {
		if(muisctype == 1) {
			if(muiscIndex == 0) {
				sound.playMusic(1);
			}else if(muiscIndex == 1) {
				if((gameRankType == 1||gameRankType == 2)&&gameRank > 0) {
					sound.playMusic(3);
				}else {
					sound.playMusic(2);
				}
			}
			muisctype = 0;
		}else {
			if(NowJingJIeValue <= 5) {
				if(muiscIndex == 0) {
					muiscIndex = 1;
					if((gameRankType == 1||gameRankType == 2)&&gameRank > 0) {
						sound.playMusic(3);
					}else {
						sound.playMusic(2);
					}
				}
				return;
			}else{
				if(soundLuiDan) {
					if(LuiDanIndex++ > 50) {
						soundLuiDan = false;
						LuiDanIndex = 0;
					}
				}
				if(NowJingJIeValue >= 80 && muiscIndex == 1) {
					muiscIndex = 0;
					sound.playMusic(1);
				}
			}
		}
	}
	@Override
	public void move() {
		// These states freeze the whole tick, including play_time, so timers and HongZha stages do
		// not advance.
		if(is_yeShiYi || is_renWu) {
			return;
		}
		if(gameRank == 2 && man_youTong == 0) {
			return;
		}
		if(is_chongNeng) {
			return;
		}
		if(gt != null) {
			gt.move();
		}else {
			gsp.move();
		}
		play_time++;


		FengXingBiaoMove();
		gp.move();
		eff.move();
		menuItem.move();
		// At these TeachNum values enemies, role and music hold still while the tutorial and the
		// other systems keep running.
		if(TeachNum == 5 || TeachNum ==15 || TeachNum ==20) {
			
		}else {
			runEnemy();
			role.move();
			playSound();
		}	
		gxt.move();
		HongZha();
		inWinOrLose = runWinAndLose();
		// A loss switches screens at once; a win waits for inWinOrLoseTime. rankTime counts down
		// only while the result is undecided.
		if(inWinOrLose != -1) {
			is_GamePause = true;
			if(inWinOrLose == 0) {
				MyGameCanvas.setST_2(ST_LOSE);
			}else {
				if(inWinOrLoseTime++ >= 40) {
					MyGameCanvas.setST_2(ST_WIN);
				}
			}
		}else {
			runTime();
		}
	}
	public void runTime() {
		if(rankTime > 0) {
			if(gameRankMuBiao == 1 || gameRankMuBiao == 3 || gameRankMuBiao == 5) {
				// Goals 1, 3 and 5 lose one rankTime unit every 30 calls, when the index passes
				// 29, 59 and so on.
				if(rankTimeIndex++ % 30 == 29) {
					rankTime--;
				}
			}
		}
	}
	/**
	 * Returns -1 while undecided, 0 for a loss and 1 for a win. On rank 0 role_hp is clamped to 1,
	 * so hp can never cause a loss there. Goal 2 loses on any damage below max_hp. Goal 3 wins
	 * through GameEnemy3.is_kill. Goals 4 and 5 also lose once GameEnemy.djj_index reaches 150.
	 */
	public int runWinAndLose() {
		if(gameRank == 0) {
			if(role_hp <= 1) {
				role_hp = 1;
			}
		}
		int resulf = -1;
		switch(gameRankMuBiao) {
		case 0:
			if(enemy_live == 0) {
				resulf = 1;
			}else {
				if(role_hp < 1) {
					resulf = 0;
				}
			}
			break;
		case 1:
			if(enemy_live <= 0 && rankTime > 0) {
				resulf = 1;
			}else {
				if(role_hp < 1 || rankTime <= 0) {
					resulf = 0;
				}
			}
			break;
		case 2:
			if(enemy_live == 0) {
				resulf = 1;
			}else {
				if(role_hp < max_hp) {
					resulf = 0;
					sound.playSound(1);
				}
			}
			break;
		case 3:
			if(GameEnemy3.is_kill) {
				resulf = 1;
			}else {
				if(role_hp < 1 || rankTime <= 0) {
					resulf = 0;
				}
			}
			break;
		case 4:
			if(enemy_live == 0) {
				resulf = 1;
			}else {
				if(!(role_hp >= 1)||GameEnemy.djj_index >= 150) {
					resulf = 0;
				}
			}
			break;
		case 5:
			if(enemy_live == 0) {
				resulf = 1;
			}else {
				if(role_hp >= 1 && rankTime > 0 && GameEnemy.djj_index < 150) {
					
				}else {
					resulf = 0;
					sound.playSound(1);
				}
			}
		}
		return resulf;
	}
	/**
	 * Resumes the current level after a loss without rebuilding it. It restores hp, clears effects
	 * and items and re-applies the level timer. Living enemies keep their place and get
	 * clearShuXing, dead ones are dropped, and the slot table and enemy counts stay as they were.
	 */
	public void FUHUO() {
		Tmoney = saveNumber(Tmoney, 1800, 1, 0);
		role_hp = max_hp;
		chongNeng_Index = chongNeng;
		GameEngine.eff.clearAllEffectV();
		menuItem.Item.removeAllElements();
		this.initGuanKaType(gameRankMuBiao);

		is_change_FengXiang = false;
		menuItem.is_shiYong_bingxi = false;
		menuItem.is_bingxiLenQue = false;
		
		juli = 100;
		gxt.init();
		role.init();
		inWinOrLoseTime = 0;
		muisctype = 0;
		muiscIndex = 0;
		is_jingBao = false;
		is_chongNeng = false;
		
		for(int i = 0 ;i< enemy.size() ;i++) {
			GameEnemy eny = enemy.elementAt(i);
			if(eny.hp > 0) {
				eny.clearShuXing();
			}else {
				enemy.removeElementAt(i);
				i--;
			}
		}
		GameWinAndLose.is_hongZan = false;
		MyGameCanvas.setST_2(ST_PLAY);
	}
}
