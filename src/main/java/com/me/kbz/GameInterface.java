/*
 * An abstract base for game objects that also holds a large block of static state shared by the
 * whole program: status codes, per-level tables, counters, audio, timer and database handles, and
 * input flags. Each instance adds its own stats, position, facing, animation index and short[][]
 * tables, and subclasses supply init, paint and move. The shared helpers find a state's row in a
 * table by its code, build a box from a packed short array, scale a bar width by health, store a
 * counter through mySql, and count down a timed pause. A static field changed by one object is
 * seen by every other object and screen, while instance fields belong to one object.
 */
package com.me.kbz;

import com.me.gameUi.GameTeach;
import com.me.haopu.Calculagraph;
import com.me.haopu.GameEffect;
import com.me.haopu.GameMenuItem;
import com.me.haopu.GameRole;
import com.me.haopu.GameState;
import com.me.haopu.GameXinTiao;

/**
 * Subclasses must implement init, paint and move; the other methods here work only on their
 * arguments, the instance fields and the static fields.
 */
public abstract class GameInterface implements GameState
{
	public static final int CLOSE = 0;//关闭
	public static final int OPEN = 1;//开启
	
	public static final byte DIR_LEFT = 0;//方向;
	public static final byte DIR_RIGHT = 1;//方向;
	public static final byte DIR_UP = 2;//方向;
	public static final byte DIR_DOWN = 3;//方向;
	public static final byte DIR_STOP = 4;
	
	/**
	 * Status codes go in curStatus, nextStatus and lastStatus, and getStatusNum matches them
	 * against column 0 of a data table, so a code needs a row there before its row can be found.
	 */
	public static final byte STATUS_SQUAT = 4;//蹲下
	public static final byte STATUS_SQUAT_ATT = 5;	//蹲下攻击
	public static final byte STATUS_JUMP_UP = 6;	//跳跃上升
	public static final byte STATUS_JUMP_DOWN = 7;	//跳跃下落	
	public static final byte STATUS_DEAD = 8;	//死亡
	public static final byte STATUS_STOP = 9;//站立
	public static final byte STATUS_ATTACK = 10;	//攻击
	public static final byte STATUS_ATTACK_END = 11;	//攻击结束
	public static final byte STATUS_SKILL1 = 12;	//技能1,攻击
	public static final byte STATUS_SKILL2 = 13;	//技能2,升级
	public static final byte STATUS_SKILL4 = 20;	//技能4,无敌
	public static final byte STATUS_SKILL5 = 14;	//技能5,子弹
	public static final byte STATUS_DECLINE = 15;	//击退
	public static final byte STATUS_INJURE = 17;	//受伤
	public static final byte STATUS_LEVEL_UP = 18;	//升级
	public static final byte STATUS_NULL = 19;//空状态
	
	public static final byte STATUS_READY_ATTACK = 24;	//准备攻击
	public static final byte STATUS_JUMP_ATTACK = 25;	//跳跃攻击
	public static final byte STATUS_JUMP_UP2 = 28;	//跳跃上升N2冲刺
	public static final byte STATUS_JUMP_DOWN2 = 29;	//跳跃下落N2冲刺
	
	//人物攻击状态
	public static final byte STATUS_APPEAR = 36;	//等待出现
	public static final byte STATUS_DISAPPEAR = 35;	//消失
	public static final byte STATUS_DEFEND_END = 37;//防御结束
	public static final byte STATUS_DEFEND = 38;	//防御
	public static final byte STATUS_CUSHION = 39;	//缓冲状态
		
	public static final byte STATUS_BACK = 40;

	public static final byte STATUS_WAIT = 42;	//待命
	
	public static final byte STATUS_FUKONG = 43;	//浮空
	public static final byte STATUS_FUKONG_END = 44;	//浮空结束
	public static final byte STATUS_DAODI = 45;	//倒地
	public static final byte STATUS_DAODI_END = 46;	//倒地结束
	public static final byte STATUS_WUDI = 45;	//无敌
	
	public static final byte STATUS_WIN = 51;	//胜利
	public static final byte STATUS_FAIL = 52;	//失败

	public static final byte STATUS_FLY = 53;
	public static final byte STATUS_TUI = 54;
	
	public static final byte STATUS_COOK = 55;
	
	public static final byte STATUS_FREEZE = 56;//冰冻
	public static final byte STATUS_YUN = 57;//晕眩
	public static final byte STATUS_ICE = 58;//冻结
	
	public static final byte STATUS_ICE_END = 59;//解除冰冻
	
	public static final byte STATUS_MENU_SHOW = 59;//菜单展现
	
	public static final byte STATUS_RUN = 31;//主角跑
	public static final byte STATUS_RUNTOPOINT = 30;//跑到点
	public static final byte STATUS_RUN_ATTACK = 32;//跑攻击
	
	public static final byte STATUS_UP = 22;//跳台板上跳
	public static final byte STATUS_MOVE = 21;//移动
    public static final byte STATUS_MOVESCREEN = 23;//向右移动屏幕;
	
	public static byte gameJiFeiStatus= -3;//游戏页面分类
	public static int JiFeiNum;
	public static int timeIndexOver = 0;
	
	public static final int MaxgameRank = 12;//最大关卡
	
	public static boolean is_KaiqiangTiao = false;//开启气的条
	
	public static MySQL mySql;//数据库
	
	public static MusicPlayer musicPlayer;//触屏版，背景音乐
	public static SoundPlayerUtil sound;//触屏版，需要管理的音效
	
	public static Calculagraph cag;
	public static GameTeach gt;
	public static GameMenuItem menuItem;
	
	public static boolean PressPoint = false;//触屏版,双触屏点击;
	public static boolean isPress = false;
	public static boolean Press1Point = false;//触屏版,单点触屏;
	public static boolean isPress1 = false;
	public static long gameSystemTime = 0;
	
	public static boolean isTeaching = true;//游戏教学
	public static boolean isTeaching_BaoPo = true;//游戏教学
	
	public static final float scr_ScaleX = 0.3906F;//游戏缩放比例系数
	public static final float scr_ScaleY = 0.4688F;
	public static final boolean is_playSound = true;//游戏声音开启
	
	public static final int cur_PiLi = 2;//当前背包装备

	public static boolean is_gameOver = false;
	
	public static final int fuhuo = 1800;
	public static final int ciLIRMB = 2;
	
	public static boolean soundLuiDan = false;
	public static int LuiDanIndex = 0;
	public static int muisctype = 0;
	public static boolean is_jingBao = false;
	
	/**
	 * Holds 13 rows of two ints, so indices 0 through 12 are valid, which matches MaxgameRank.
	 */
	public static int[][] GuanKaInfo = {
		{3,2},{2,2},{2,2},{2,2},{2,2},{2,2},{2,2},{2,2},{2,2},{2,2},
		{2,2},{2,2},{2,2},
	};
	
	/**
	 * Holds one two-int row per level index, 13 rows in all; only the first nine rows carry a
	 * level comment.
	 */
	public static final int[][] GuanKatype = {
		{0,10},//第一关
		{0,11},//第二关
		{1,10},//第三关
		{2,13},//第四关
		{15,20},//第五关
		{1,10},//第六关
		{1,13},//第七关
		{4,12},//第八关
		{5,10},//第九关
		{4,11},
		{0,15},
		{11,20},
		{5,14},
	};
	
	public static boolean is_mySql = true;
	
	public static final int chongNeng = 7500;//充能
	public static final int chongNeng_bili = 40;//充能比率
	public static final int chongNeng_money = 1000;//充能费用
	
	public static int TeachNum = 0;//教学指示点
	public static int jihuo = 0;//教学中积活判断
	public static int [] TeachNum_Run = new int [24];//教学中
	public static boolean is_renWu = true;//教学中 人物说话
	public static int renWuNum = 0;//教学中 人物说话
	public static float renWuSclae = 0;//教学中 人物说话
	
	public static int gameRankMuBiao = 0;//关卡目标
	public static boolean is_yeShiYi = false;//关卡目标--业时仪
	public static int yeShiNum = 0;//关卡目标
	public static final int gameBanBen = 1;//游戏版本
	
	public static int gameRankType = 0;//判断是否通关……
	public static int rankTime = 0;//判断是否通关……
	public static int rankTimeIndex = 0;//判断是否通关……
	
	public void setDir(int dir)
	{
		this.dir = dir;
	}
	
	public void setFaceDir(int dir)
	{
		faceDir = dir;
	}	
	
	/**
	 * index is set back to 0 before type changes, so counting under the new type starts from zero.
	 */
	public void setType(int type2)
	{
		index = 0;
		type = type2;
	}
	
	public static boolean is_sound = true;
	public static boolean is_music = true;
	
	public static byte gameStatus = -1;//当前所处状态
	public static byte gamelastStatus = -3;//上一个处于状态
	public static byte gameNextStatus = -3;//跳转页面
	
	public static int gameRank= 0;//当前区等级
	public static int xiaoGameRank= 0;//当前小关卡等级
	public static int Max_OpenRank= 0;
	
	public static int PressedPush = -1;//当前点击点
	public static int pointMenu = -1;//当前字符串
	/**
	 * saveNumber with type 0 writes its result under the "Tmoney" column, so callers assign that
	 * result back here to keep this field and the stored value equal.
	 */
	public static int Tmoney = 112000;
	public static int Tscore = 0;
	public static int Addscore = 0;
	
	public static int gameLev = 0;//游戏难度

	public static boolean is_GamePause = false;//游戏暂停
	
	public static int inWinOrLose = -1;//是否在游戏胜利或失败界面
	
	public static int play_time = 0;//游戏时间

	/**
	 * Starts equal to scr_ScaleX and scr_ScaleY but is not final, so these copies can be changed
	 * at run time while the constants stay fixed.
	 */
	public static float ScaleX = 0.3906F;
	public static float ScaleY = 0.4688F;
	public static int SX = 0;
	public static int SY = 0;

	public int exp_up;
	
	public static int man_pass = 0;
	public static int man_passIndex = 0;//控制总人气
	public static int man_shop = 0;
	public static int man_shopIndex = 0;//控制总人气
	public static int man_youTong = 0;
	public static int man_youTongIndex = 0;//控制总人气
	
	public static int role_hp = 0;//boss血
	
	public static boolean is_xiaoYinQi = false;//是否捡到等级

	
	public static int qiang_Status = 0;
	public static boolean is_up_close = true;//正常未强制上升
	
	public static int  xieDaiQType= 0 ;//特殊掉道具……

	/**
	 * Indexed as [group 0..5][row 0..2][column]. Only row 0 of each group has a ninth column
	 * (index 8); rows 1 and 2 have eight, so reading index 8 there throws
	 * ArrayIndexOutOfBoundsException. Products such as 10*150 are stored as their values, here
	 * 1500.
	 */
	public static int  qiangZhi[][][]={
			{
				{5,30,6,120,480,37,0,1,0},
				{8,24,7,96,520,30,10*150,1},
				{11,18,8,72,560,23,10*250,1}
			},//0
			{
				{10,20,5,90,480,23,10*400,0,0},
				{16,16,6,72,520,18,10*300,1},
				{22,12,7,54,560,14,10*500,1}
			},//1
			{
				{20,25,8,105,560,30,10*800,0,0},
				{32,24,9,84,600,24,10*600,1},
				{44,18,10,63,640,18,10*1000,1}
			},//2
			{
				{40,15,4,75,560,15,10*1600,0,0},
				{64,12,5,60,600,12,10*1000,1},
				{88,9,6,45,640,9,10*1800,1}
			},//3
			{
				{80,25,7,105,640,30,10*2800,0,0},
				{128,20,8,84,680,24,10*1500,1},
				{176,15,9,63,720,18,10*2500,1}
			},//4
			{
				{0,0,0,0,0,0,0,0,2},
				{0,0,0,0,0,0,0,0},
				{160,10,10,60,720,8,-2*1,0}
			},//5
	};
	
	
	public static int fengDir = 0;//风向，0为无，1为左风，2为右风
	public static int fengSpeed = 1;//风速
	public static int feng[] = {0,3};//风速
	public static int juli = 0;//距离
	
	public static GameXinTiao gxt = new GameXinTiao();//信条
	
	public static int mingZhongPY[] = new int[2];//命中时偏移 L 0,R 1,
	
	public static boolean is_change_FengXiang = false;//是否改变方向
	public static int CH_mingZhongPY[] = new int[2];//命中时偏移 L 0,R 1,
	
	public static int enemy_OutNum = 0;//已出现怪物
	public static int enemy_nowNum = 0;//目前出现怪物

	public static final int enemy_biLi2 = 3;//怪物出现力度
	public static final int enemy_biLi3 = 3;
	public static final int enemy_OutbiLi2 = 3;//怪物第一次出现力度
	public static final int enemy_OutbiLi3 = 3;

	public static final int max_hp = 100;
	public static GameEffect eff;
	public static GameRole role;
	public static int enemy_Tnum = 10;
	public static int enemy_siWang = 10;
	public static int enemy_live = 10;
	public static int NowJingJIeValue = 0;//当前国界判断
	public static int enemy_point[][] = null;
	public static int enemy_TboShu = 0;
	public static int enemy_boShu = 0;
	
	public static boolean is_addenemyId = false;//想在点上加某个人……
	
	/**
	 * Starts full at chongNeng, which is 7500.
	 */
	public static int chongNeng_Index = chongNeng;//充能
	public static boolean is_chongNeng = false;//充能
	
	public static int play_button[] = new int [15];
	
	public static boolean is_JingSui = false;
	public static int js_index = 0;
	
	/**
	 * Six counters with start values; index 3 starts at 8000 and index 4 at 500.
	 */
	public static int[]DaoJuNum = {0,0,2,8000,500,0};
	
	public static int YaoBaoNum = 0;//腰宝数量
	
	public static int xunZhang = 0;//勋章
	
	public static int hongzhaNum = 10;//轰炸数量
	public static boolean is_HongZha = false;//是否使用炸弹
	
	/**
	 * Fourteen entries rising by 100 from 100 to 1400; TjingYan takes entry 0, so the first target
	 * is 100.
	 */
	public static final int[]everyLvJingYan = { 100, 200,
		    300, 400, 500, 600, 700, 800, 900, 1000, 1100,
		    1200, 1300, 1400 };
	public static int jingYan = 0;//经验
	public static int TjingYan = everyLvJingYan[0];//需要经验
	public static int junXianLv = 0;//军衔
	
	public static boolean is_PushDown = false;//向下滑落
	
	public static boolean is_pause = false;//游戏时间暂停
	public static int pauseIndex = 0;
	
	public int attack;	//攻击力
	public int magic_attack;	//魔法攻击力
	public int defend;	//防御力
	public int magic_defend;	//魔法防御力
	public int destroy_attack;	//破坏力
	public int double_attack;	//连击几率（单打双）
	public int exp;	//经验
	public int hp;	//生命
	public int mp;	//魔法
	public int mp_max;
	public int hp_max;
	public int food;	//饭量
	public int food_max;	//饭量
	public int lucky;
	
	public int layer;	//所在图层
		
	public int bound;	//反弹次数
	
	public byte lastStatus;
	
	public int startPosX;
	public int startPosY;
	
	public int dir;//运动方向
	public int nextStatus;
	public int rota;
	public int curStatus;

	public int curIndex;
	public int attackBox[]= null;
	public int coxBox[] = null;
	public boolean isLeft;
	public int imgIndex = 0;
	public int faceDir;//面朝方向
	public int type;//种类
	public int attackArea = 40;
	public int level = 1;//等级
	public boolean isAuto = false;
	public boolean isJump=true;
	public int speedY , speedX;
	public int x;
	public int y;

	public int w;
	public int h;
	public int hphuifu_time;
	public int mphuifu_time;
	public int foodhuifu_time;
	public int injureTime;//无敌时间，伤害后无敌
	public int slowIndex;
	
	public int index;
	public short data[][];
	public short motion[][];
	public short[][]imgData;
	
	/**
	 * A linear scan that returns the first row whose column 0 equals curS, so a code repeated in
	 * two rows always resolves to the earlier row. For example, with rows starting
	 * {9,...},{10,...} and curS 10, the result is 1. A null table prints the object's type and
	 * returns -1, the same result as a code that is not found, so callers must check for -1 before
	 * indexing.
	 */
	public  int getStatusNum(int curS,short data[][]){//获取状态所在行
		if(data!=null){
		for(int i = 0;i<data.length;i++){
			if(data[i][0]==curS){
				return i; 	
			}
		}
		}else{
			System.out.println("getStatusNum:"+type);
		}
		return -1;	
	}
	/**
	 * Like getStatusNum, but the row must match the status in column 0 and the direction in column
	 * 1. data must not be null, because there is no null check and data.length would throw.
	 */
	public  int getStatusNum_dir(int curS,int dir,short data[][]){//获取状态和方向所在行
		for(int i = 0;i<data.length;i++){
			if(data[i][0]==curS&&data[i][1]==dir){
				return i; 	
			}
		}	
		return -1;	
	}
	public abstract void init();
	public abstract void paint();
	/**
	 * array packs 8 shorts per frame; ishitArea picks the last four (offset 4) instead of the
	 * first four, read as x1,y1,x2,y2. The result is {x, y2, |x1-x2|, |y1-y2|}. When isLeft is
	 * false, x is moved by the width and then negated, mirroring the box. For example, frame 1
	 * with ishitArea true reads indices 12..15 = {-10,-40,20,0}: facing left it gives
	 * {-10,0,30,40}, and facing right it gives {-(-10+30),0,30,40} = {-20,0,30,40}.
	 */
	public final static int[] hitArea(short array[],int curIndex,boolean ishitArea,boolean isLeft){
		int I = 0;
		if(ishitArea){
			I = 4;
		}
		int temp[] = new int[4];
		temp[0] = array[curIndex*8+I]+(isLeft?0:Math.abs(array[curIndex*8+I+0]-array[curIndex*8+I+2]));		
		temp[1] = array[curIndex*8+I+3];
		temp[2] = Math.abs(array[curIndex*8+I+0]-array[curIndex*8+I+2]);
		temp[3] = Math.abs(array[curIndex*8+I+1]-array[curIndex*8+I+3]);
		if(!isLeft){
			temp[0] = -temp[0];	
		}		
		return temp;
	}	
	public abstract void move();
	
	/**
	 * The ratio is taken in float before the cast truncates it, so imageW 200, maxhp 100 and nowHp
	 * 37 give 74 pixels. Integer division would lose the fraction first, for example 150/100
	 * becomes 1.
	 */
	public int drawHpDown(int nowHp,int maxhp,int imageW){
		int num = 0;		
		num = (int) ((float)imageW/maxhp*nowHp);		
		return num;
	}
	/**
	 * type names the counter that money holds and that the result is saved as: 0 Tmoney,
	 * 1 xunZhang, 2 YaoBaoNum. Callers must assign the returned value themselves, because no
	 * field is changed here.
	 */
	public int saveNumber(int money,int moneyNum,int jiaOrJian,int type){//保存数值
		int i = 0;
		// A jiaOrJian of 0 adds moneyNum, and any other value subtracts it. For example, money 500
		// and moneyNum 200 give 700 or 300.
		if(jiaOrJian==0){
			i = money+moneyNum;
		}else{
			i = money-moneyNum;
		}
		// The database is written only while is_mySql is true, always to row 1 and as a string. A
		// type outside 0..2 writes nothing but still returns the computed value.
		if(is_mySql){
		switch(type){
		case 0:
			mySql.updateData(1, "Tmoney", i+"");		
			break;
		case 1:
			mySql.updateData(1, "xunZhang", i+"");	
			break;
		case 2:
			mySql.updateData(1, "YaoBaoNum", i+"");	
			break;
		}
		}
		return i;
	}	
	
	/**
	 * Call this repeatedly while is_pause is set: each call holds is_GamePause true and increments
	 * pauseIndex until it passes time, and then both flags are cleared.
	 */
	public void pause(int time){
		if(is_pause){
			is_GamePause = true;
			pauseIndex++;
			if(pauseIndex>time){
				is_GamePause = false;
				is_pause = false;
			}
		}else{
			// The counter is reset to 1 whenever no pause is active, so each new pause counts from
			// the same start. With time 3 the flags clear on the third call, when pauseIndex
			// reaches 4.
			pauseIndex = 1;
		}
	}
}
