/*
 * Routes touch input for the game's screens: gameCtrl polls up to two pointers each frame through
 * libGDX and turns changes in touch state into press, move and release calls, and pointerPressed,
 * pointerMove and pointerReleased then pick a handler by gameStatus. Each local screen handler
 * builds its own table of button rectangles, asks GameFunction.getPoint which row the touch falls
 * in, and switches on that index, with -1 treated as a miss. Press handlers mostly just store the
 * hit in the shared pointMenu, while release handlers act through setST_2, audio toggles or
 * messages to MainActivity. pointMenu also carries the value 100 as a flag that swallows the next
 * release and blocks moves.
 */
package com.me.haopu;

import android.os.Message;

import com.badlogic.gdx.Gdx;
import com.me.juji2.MainActivity;
import com.me.kbz.GameFunction;
import com.me.kbz.SoundPlayerUtil;
import com.me.mygdxgame.MyGdxGame;

public class point extends MyGameCanvas {
	static boolean isMissionToLeft;
	static boolean isMissionToRight;
	int MissionTouchX;
	int MissionX2;

	/**
	 * The first sixteen rows form a four-by-four grid, with rows near y 184, 293, 406 and 513 and
	 * columns near x 40, 147, 255 and 360; the last five rows repeat shop rows 0, 1, 2, 10 and 11
	 * from pointerPressed_SHOP.
	 */
	int[][] GUANKAPOINT = { { 40, 184, 82, 80 }, { 147, 186, 82, 77 },
			{ 257, 182, 79, 83 }, { 361, 183, 84, 84 }, { 44, 293, 77, 81 },
			{ 148, 293, 81, 84 }, { 254, 295, 82, 82 }, { 359, 292, 84, 82 },
			{ 39, 407, 86, 78 }, { 148, 405, 82, 79 }, { 255, 405, 84, 80 },
			{ 359, 404, 88, 80 }, { 40, 513, 84, 80 }, { 146, 514, 84, 87 },
			{ 254, 512, 83, 85 }, { 360, 514, 85, 83 },
			{ 1, 347, 45, 84 }, { 436, 346, 45, 86 },
			{ 103, 40, 62, 56 },
			{ 370, 5, 107, 93 },
			{ 426, 97, 54, 54 },
			{ 114, 705, 281, 72 },
			{ 1, 684, 102, 114 }
	};



	/* 游戏帮助 */
	void pointerPressed_HELP(int x, int y) {
		// Pressing only records the hit in pointMenu; paging and leaving happen on release, which
		// rebuilds the same three rectangles so the indices match.
		int[][] mess = new int[3][];
		mess[0] = new int[] { 0, 0, 140, 140 };// 合并世界
		mess[1] = new int[] { 1, 212, 46, 66 };// 上一页
		mess[2] = new int[] { 758, 212, 43, 70 };// 下一页
		pointMenu = GameFunction.getPoint(mess, x, y);
	}

	/* 游戏帮助 */
	private void pointerReleased_HELP(int x, int y) {
		pointMenu = -1;
		int[][] mess = new int[3][];
		mess[0] = new int[] { 0, 0, 140, 140 };// 合并世界
		mess[1] = new int[] { 1, 212, 46, 66 };// 上一页
		mess[2] = new int[] { 758, 212, 43, 70 };// 下一页
		switch (GameFunction.getPoint(mess, x, y)) {
		case 0:
			// The main menu opens help as ST_HELP and the mid-game menu opens it as ST_HELP1, so
			// this button returns to whichever menu opened the page.
			if (gameStatus == ST_HELP)// 开始的时候
				setST_2(ST_MENU);
			else
				setST_2(ST_MIDMENU);
			break;
		case 1:
			// buNum walks pages 0 to 3 with wrap-around: previous from 0 jumps to 3, and next from
			// 3 jumps back to 0.
			if (buNum <= 0) {
				buNum = 3;
			} else {
				buNum--;
			}
			break;
		case 2:
			if (buNum >= 3) {
				buNum = 0;
			} else {
				buNum++;
			}
			break;
		default:
			break;
		}
	}

	/* 游戏关于 */
	void pointerPressed_ABOUT(int x, int y) {
		int[][] mess = new int[1][];
		mess[0] = new int[] { 0, 0, 140, 140 };// 退出
		pointMenu = GameFunction.getPoint(mess, x, y);
	}

	/* 游戏关于 */
	private void pointerReleased_ABOUT(int x, int y) {
		pointMenu = -1;
		int[][] mess = new int[1][];
		mess[0] = new int[] { 0, 0, 140, 140 };// 退出
		switch (GameFunction.getPoint(mess, x, y)) {
		case 0:
			setST_2(ST_MENU);
			break;
		}
	}

	/* 点击菜单页面 */
	private void pointerPressed_MENU(int x, int y) {
		int[][] mess = new int[6][];
		mess[0] = new int[] { 25, 305, 157, 44 };// 新游戏
		mess[1] = new int[] { 22, 357, 69, 34 };// 帮助
		mess[2] = new int[] { 24, 395, 66, 37 };// 关于
		mess[3] = new int[] { 25, 435, 65, 36 };// 退出游戏
		mess[4] = new int[] { 728, 0, 68, 46 };// 音乐
		mess[5] = new int[] { 677, 400, 121, 78 };// 官方网站
		pointMenu = GameFunction.getPoint(mess, x, y);
		// 点击空白处显示特效
		if (pointMenu == -1) {
			// Touch coordinates are divided by the zoom factors before the effect is placed, so
			// with zoomX 1.5 a tap at x 300 puts the effect at 200.
			eff.addEffect((int) (x / MyGdxGame.zoomX),
					(int) (y / MyGdxGame.zoomY), GameEffect.EFFECT_QIANGKONG);
		}
	}

	/* 点击菜单页面 */
	private void pointerReleased_MENU(int x, int y) {
		int[][] mess = new int[6][];
		mess[0] = new int[] { 25, 305, 157, 44 };// 新游戏
		mess[1] = new int[] { 22, 357, 69, 34 };// 帮助
		mess[2] = new int[] { 24, 395, 66, 37 };// 关于
		mess[3] = new int[] { 25, 435, 65, 36 };// 退出游戏
		mess[4] = new int[] { 728, 0, 68, 46 };// 音乐
		mess[5] = new int[] { 677, 400, 121, 78 };// 官方网站
		switch (GameFunction.getPoint(mess, x, y)) {
		case 0:	//新游戏
			setST_2(ST_GUANKA); // 进入关卡
			break;
		case 1:	//帮助
			setST_2(ST_HELP); // 帮助界面
			break;
		case 2:	//关于
			setST_2(ST_ABOUT); // 关于界面
			break;
		case 3:	//退出游戏
			MainActivity.exitGame();
			break;
		case 4:	//音乐开关
			// Music and sound effects are switched together, so this one button turns all audio on
			// or off; switching on starts music track 0 again.
			if (is_music) {
				is_music = false;
				is_sound = false;
				SoundPlayerUtil.closeAllSoundAndMusic();
			} else {
				is_music = true;
				is_sound = true;
				SoundPlayerUtil.playMusic(0);
			}
			break;
		case 5: //官方网站
			// Hands the current context to MainActivity, which opens the external site; gameStatus
			// is left as it is.
			MainActivity.openUrl(context,"http://wapgame.189.cn");
			break;
		}
	}
	
	/* 本次闯关游戏菜单点击*/
	void pointerPressed_MIDMENU(int x, int y) {
		int [][] mess=new int [5][];
		mess[0]=new int []{473,81,71,68};//音效开关按钮
		mess[1]=new int []{303,174,168,41};//继续游戏
		mess[2]=new int []{303,226,177,43};//重新开始
		mess[3]=new int []{302,278,174,42};//游戏帮助
		mess[4]=new int []{302,330,175,43};//关于我们
		pointMenu=GameFunction.getPoint(mess, x, y);
	}
	
	/* 本次闯关游戏菜单点击*/
	void pointerReleased_MIDMENU(int x,int y) {
		int [][] mess=new int [5][];
		mess[0]=new int []{473,81,71,68};//音效开关按钮
		mess[1]=new int []{303,174,168,41};//继续游戏
		mess[2]=new int []{303,226,177,43};//重新开始
		mess[3]=new int []{302,278,174,42};//游戏帮助
		mess[4]=new int []{302,330,175,43};//关于我们
		switch (GameFunction.getPoint(mess, x, y)) {
		case 0:
			// Unlike the main menu toggle, switching back on here sets muisctype to 1 and starts
			// playback through engine.playSound rather than SoundPlayerUtil.playMusic.
			if(is_music){
				is_music=false;
				is_sound=false;
				SoundPlayerUtil.closeAllSoundAndMusic();
			}else{
				is_music=true;
				is_sound=true;
				muisctype=1;
				engine.playSound();
			}
			break;
		case 1:
			// Continuing returns to the state held in gamelastStatus instead of a fixed screen.
			setST_2(gamelastStatus);
			break;
		case 2:
			setST_2(ST_LOAD);
			break;
		case 3:
			setST_2(ST_HELP1);
			break;
		case 4://关于我们
			// The about action is handed to MainActivity as message code 10 on its handler;
			// gameStatus does not change here.
			Message msg = new Message();
			msg.what = 10;
			MainActivity.instance.handler.sendMessage(msg);
			break;
		default:
			break;
		}
	}
	
	private void pointerPressed_SHOP(int x, int y) {
		int[][] mess = new int[12][];
		mess[0] = new int[] { 103, 40, 62, 56 };// 返回地图
		mess[1] = new int[] { 370, 5, 107, 93 };// 出战
		mess[2] = new int[] { 426, 97, 54, 54 };// 设定
		mess[3] = new int[] { 15, 486, 70, 72 };// 加速
		mess[4] = new int[] { 89, 485, 70, 73 };// 攻击力
		mess[5] = new int[] { 165, 485, 75, 73 };// 防御力
		mess[6] = new int[] { 245, 484, 72, 75 };// 范围
		mess[7] = new int[] { 320, 485, 72, 72 };// 生命恢复
		mess[8] = new int[] { 395, 487, 71, 69 };// 恢复速度
		mess[9] = new int[] { 270, 584, 196, 62 };// 升级
		mess[10] = new int[] { 114, 705, 281, 72 };// 音乐
		mess[11] = new int[] { 1, 684, 102, 114 };// 音效

		// PressedPush keeps the raw hit index only for rows 0, 1, 2, 9 and 10; a tap on row 11 or
		// on any of rows 3 to 8 leaves it at -1, so a tap inside row 4 at (100, 500) gives -1.
		int num = GameFunction.getPoint(mess, x, y);
		PressedPush = num;
		if (PressedPush == 11)
			PressedPush = -1;
		
		if (num > 2 && num < 9)
			PressedPush = -1;
	}

	private void pointerReleased_SHOP(int x, int y) {
		int[][] mess = new int[12][];
		mess[0] = new int[] { 103, 40, 62, 56 };// 返回地图
		mess[1] = new int[] { 370, 5, 107, 93 };// 出战
		mess[2] = new int[] { 426, 97, 54, 54 };// 设定
		mess[3] = new int[] { 15, 486, 70, 72 };// 加速
		mess[4] = new int[] { 89, 485, 70, 73 };// 攻击力
		mess[5] = new int[] { 165, 485, 75, 73 };// 防御力
		mess[6] = new int[] { 245, 484, 72, 75 };// 范围
		mess[7] = new int[] { 320, 485, 72, 72 };// 生命恢复
		mess[8] = new int[] { 395, 487, 71, 69 };// 恢复速度
		mess[9] = new int[] { 270, 584, 196, 62 };// 升级
		mess[10] = new int[] { 114, 705, 281, 72 };// 音乐
		mess[11] = new int[] { 1, 684, 102, 114 };// 音效

		GameFunction.getPoint(mess, x, y);
	}

	/* 页面选关 */
	private void pointerPressed_GUANKA(int x, int y) {
		int[][] mess = new int[7][];
		mess[0] = new int[] { 320, 0, 160, 120 };// 返回
		mess[1] = new int[] { 10, 160, 220, 180 };// 第1关
		mess[2] = new int[] { 250, 160, 220, 180 };// 第2关
		mess[3] = new int[] { 10, 360, 220, 180 };// 第3关
		mess[4] = new int[] { 250, 360, 220, 180 };// 第4关
		mess[5] = new int[] { 10, 560, 220, 180 };// 第5关
		mess[6] = new int[] { 250, 560, 220, 180 };// 第6关
		pointMenu = GameFunction.getPoint(mess, x, y);
	}

	/* 页面选关 */
	private void pointerReleased_GUANKA(int x, int y) {
		int[][] mess = new int[7][];
		mess[0] = new int[] { 320, 0, 160, 120 };// 返回
		mess[1] = new int[] { 10, 160, 220, 180 };// 第1关
		mess[2] = new int[] { 10, 360, 220, 180 };// 第2关
		mess[3] = new int[] { 10, 560, 220, 180 };// 第3关
		mess[4] = new int[] { 250, 160, 220, 180 };// 第4关
		mess[5] = new int[] { 250, 360, 220, 180 };// 第5关
		mess[6] = new int[] { 250, 560, 220, 180 };// 第6关
		pointMenu = -1;
		// Only row 0 acts on release, returning to the main menu; a hit on any other row falls to
		// the default branch.
		switch (GameFunction.getPoint(mess, x, y)) {
		case 0:
			setST_2(ST_MENU);
			break;
		default:
			break;
		}
	}

	/* 视频播放前等待页面 */
	private void pointerPressed_PrePlay(int x, int y) {
		int[][] mess = new int[3][];
		mess[0] = new int[] { 330, 0, 140, 100 };// 继续
		mess[1] = new int[] { 130, 660, 220, 120 };// skip
		mess[2] = new int[] { 5, 670, 110, 100 };// 确定
		pointMenu = GameFunction.getPoint(mess, x, y);
	}

	/* 视频播放前等待页面 */
	private void pointerReleased_PrePlay(int x, int y) {
		int[][] mess = new int[3][];
		mess[0] = new int[] { 330, 0, 140, 100 };// 继续
		mess[1] = new int[] { 130, 660, 220, 120 };// skip
		mess[2] = new int[] { 5, 670, 110, 100 };// 确定
		pointMenu = -1;
		// Row 0 goes to level selection and row 1 skips ahead to ST_LOAD; row 2 has an empty case,
		// so its release changes nothing.
		switch (GameFunction.getPoint(mess, x, y)) {
		case 0:// 继续
			setST_2(ST_GUANKA);
			break;
		case 1:// skip
			setST_2(ST_LOAD);
			break;
		case 2:// 确定
			break;
		}
	}

	/* 升级确认页面 */
	private void pointerReleased_SHENGJI(int x, int y) {
		int[][] mess = new int[1][];
		mess[0] = new int[] { 124, 648, 252, 85 };
		int num = GameFunction.getPoint(mess, x, y);
		// PressedPush receives the raw result, so a release outside the single button sets it to
		// -1.
		PressedPush = num;
		switch (num) {
		case 0:
			setST_2(ST_GUANKA);
			break;
		default:
			break;
		}
	}

	/* 弹出菜单页面(边玩边下载页面) */
	private void pointerReleased_MENUBUTTON(int x, int y) {
		int[][] mess = new int[][] { { 111, 259, 286, 81 },// 返回商店
				{ 110, 386, 284, 79 },// 继续
				{ 258, 520, 87, 56 }, // 音效
		};
		int tem = GameFunction.getPoint(mess, x, y);
		// PressedPush is set to the hit index before acting, and to -1 on a miss.
		PressedPush = tem;
		switch (tem) {
		case 0:// 返回商店
			setST_2(lastStatus);
			break;
		case 1:// 继续
			setST_2(ST_MENU);
			break;

		case 2:// 音效
			// Both flags flip together, then playOrStop_sound is called with the new music state.
			if (is_music) {// 关闭背景
				is_music = false;
				is_sound = false;
				playOrStop_sound(is_music);
			} else {
				is_music = true;
				is_sound = true;
				playOrStop_sound(is_music);
			}
			break;
		}
	}

	public void pointerPressed_SETUP(int x, int y) {
	}

	public void pointerReleased_SETUP(int x, int y) {
	}

	/**
	 * Only a false argument takes an action, stopping all sound and music; for true, the switch on
	 * gameStatus has only a default branch, which does nothing.
	 */
	private void playOrStop_sound(boolean isPlay) {
		if (isPlay) {
			switch (gameStatus) {
			default:
				break;
			}
		} else {
			SoundPlayerUtil.closeAllSoundAndMusic();
		}
	}

	private void pointerPressed_LOSE(int x, int y) {
		int[][] mess = new int[][] { { 29, 525, 185, 96 },// 返回商店
				{ 270, 525, 183, 93 },// 重新开始
		};
		pointMenu = GameFunction.getPoint(mess, x, y);
	}

	private void pointerReleased_LOSE(int x, int y) {
		int[][] mess = new int[][] { { 29, 525, 185, 96 },// 返回商店
				{ 270, 525, 183, 93 },// 重新开始
		};
		// Only the second row restarts at level selection; a hit on the first row falls to the
		// default branch.
		switch (GameFunction.getPoint(mess, x, y)) {
		case 1:// 重新开始
			setST_2(ST_GUANKA);
			break;
		default:
			break;
		}
	}

	@Override
	public void init() {
	}
	
	/* 游戏胜利界面 */
	void pointerPressed_WIN(int x, int y) {
		int [][] mess=new int [][]{
			{30,670,140,100},//返回商城
			{310,670,140,100},//下一关
		};
		pointMenu=GameFunction.getPoint(mess, x, y);
	}

	
	/* 游戏胜利界面*/
	void pointerReleased_WIN(int x, int y) {
		int [][] mess=new int [][]{
			{30,670,140,100},//返回商城
			{310,670,140,100},//下一关
		};
		pointMenu=-1;
		switch (GameFunction.getPoint(mess, x, y)) {
		default:
			break;
		}
	}
	
	/*游戏失败界面*/
	private void pointerPressed_LOSEFangKuai(int x, int y) {
		int [][] mess=new int [][]{
			{120,670,240,120},//返回商城
			{15,60,130,100},//下一关
		};
		pointMenu=GameFunction.getPoint(mess, x, y);
	}

	/*游戏失败界面*/
	void pointerReleased_LOSEFangKuai(int x, int y) {
		int [][] mess=new int [][]{
			{120,670,240,120},//返回商城
			{15,60,130,100},//下一关
		};
		pointMenu=-1;
		// Only the second row acts, sending the player to level selection.
		switch (GameFunction.getPoint(mess, x, y)) {
		case 1://重新开始
			setST_2(ST_GUANKA);
			break;
		}
	}
	
	/* 漫画 */
	private void pointerPressed_MANHUA(int x, int y) {
		int[][] mess = new int[][] {
				{ 700, 410, 90, 60 },//跳过
				{ 0, 0, 800, 480 } // 全屏
		};
		pointMenu = GameFunction.getPoint(mess, x, y);
	}

	/* 漫画 */
	private void pointerReleased_MANHUA(int x, int y) {
		int[][] mess = new int[][] {
				{ 700, 410, 90, 60 },//跳过
				{ 0, 0, 800, 480 } // 全屏
		};
		pointMenu = -1;
		// Each full-screen tap advances the page count, and the strip leaves for the menu once
		// man_Num passes 4; starting from 0, the fifth tap makes it 5 and returns to ST_MENU.
		switch (GameFunction.getPoint(mess, x, y)) {
		case 0:// 跳过
			setST_2(ST_MENU);
			break;
		case 1:// 全屏点击，下一页
			man_Num++;
			if(man_Num>4){
				setST_2(ST_MENU);
			}
			break;
		}
	}
	
	/*教学pass页面*/
	private void pointerReleased_JIAOXUE(int x, int y){
		int [][] mess=new int [][]{
			{161,256,49,55},//取消
			{594,259,58,52},//返回商城
		};
		switch (GameFunction.getPoint(mess, x, y)) {
		case 0://取消
			setST_2(ST_GUANKA);
			break;
		case 1://返回商城
			// Both flags are set to 1 in memory and, when is_mySql is true, also written to row 1
			// of the store so the choice persists.
			man_pass=1;//默认开启
			man_shop=1;
			if(is_mySql==true){
				mySql.updateData(1, "man_pass", "1");
				mySql.updateData(1, "man_shop", "1");
			}
			setST_2(ST_GUANKA);
			break;	
		default:
			break;
		}
	}	
	
	/*教学，pass页面*/
	private void pointerPressed_JIAOXUE(int x,int y){
		int [][] mess=new int [][]{
				{161,256,49,55},//取消
				{594,259,58,52},//返回商城
				};
				pointMenu=GameFunction.getPoint(mess, x, y);
	}	
	
	/*计费*/
	private void pointerPressed_JIFEI(int x,int y){
		int [][] mess=null;
		// The rectangle layout depends on JiFeiNum: values 1 to 3 share one layout, while 4, 5 and
		// 0 each have their own.
		if(JiFeiNum==1||JiFeiNum==2||JiFeiNum==3){
			mess=new int [][]{
					{115,280,42,40},//取消
					{634,264,55,55},//确定
					};
		}	
		else if(JiFeiNum==4){
			mess=new int [][]{
					{118,287,33,34},//取消
					{599,266,53,54},//确定
					};
		}					
		else if(JiFeiNum==5){
			mess=new int [][]{
					{108,295,40,42},//取消
					{618,282,54,55},//确定
					};
		}
		else if(JiFeiNum==0){
			mess=new int [][]{
					{21,412,83,59},//取消
					{308,395,191,69},//确定
					};
		}
		
		// 其他计费编号不更新点击结果
		if(mess!=null)
				pointMenu=GameFunction.getPoint(mess, x, y);
				// The switch reads pointMenu as it stands after the hit test above.
				switch (pointMenu) {
				case 0://取消
					// Setting pointMenu to 100 makes the coming release only reset it to -1 rather
					// than act, so lifting the finger cannot trigger a button on the restored
					// screen.
					pointMenu=100;
					// gameStatus is restored directly from gameJiFeiStatus, without a call to
					// setST_2.
					gameStatus=gameJiFeiStatus;
					break;
				case 1://确定
					// Setting is_GamePause stops gameCtrl from reading any touches, and the
					// message code is the current JiFeiNum, so MainActivity's handler can tell
					// which layout was confirmed.
					is_GamePause=true;
					Message msg = new Message();
					msg.what =JiFeiNum;
					MainActivity.instance.handler.sendMessage(msg);
					break;	
				default:
					break;
				}	
	}	

	/* 判断点击区域的开关 */
	public void gameCtrl() {
		// 判断支付回来标志，以免重复点击事件
		if (!is_GamePause) {
			// isPress and isPress1 act as edge detectors: each pointer fires pointerPressed once
			// when it goes down and pointerReleased once when it lifts, not once per frame.
			if (Gdx.input.isTouched(0) && !isPress) {
				isPress = true;
				pointerPressed(Gdx.input.getX(0), Gdx.input.getY(0), 0);
			}
			if (Gdx.input.isTouched(1) && !isPress1) {
				isPress1 = true;
				pointerPressed(Gdx.input.getX(1), Gdx.input.getY(1), 1);
			}
			if (isPress || isPress1) {
				if (Gdx.input.isTouched(0) && isPress) {
					pointerMove(Gdx.input.getX(0), Gdx.input.getY(0), 0);
				}
				// The second pointer is only passed to pointerMove while pointMenu is not -1,
				// whereas the first pointer moves whenever it is held.
				if (Gdx.input.isTouched(1) && isPress1 && pointMenu != -1) {
					pointerMove(Gdx.input.getX(1), Gdx.input.getY(1), 1);
				}
				if (!Gdx.input.isTouched(0) && isPress) {
					isPress = false;
					pointerReleased(Gdx.input.getX(0), Gdx.input.getY(0), 0);
				}
				if (!Gdx.input.isTouched(1) && isPress1) {
					isPress1 = false;
					pointerReleased(Gdx.input.getX(1), Gdx.input.getY(1), 1);
				}
			}
		}
	}

	/* 点击 */
	private void pointerPressed(int x, int y, int TouchNum) {
		// Gameplay, shop, level selection, the ST_YANTI screen and the win and lose screens are
		// handled by other objects; the rest use the local handlers above.
		switch (gameStatus) {
		case ST_MENU:// 游戏菜单
			pointerPressed_MENU(x, y);
			break;
		case ST_MIDMENU:// 本次闯关游戏菜单
			pointerPressed_MIDMENU(x, y);
			break;
		case ST_SETUP:// 游戏设定
			pointerPressed_SETUP(x, y);
			break; 
		case ST_HELP:// 游戏帮助
		case ST_HELP1:
			pointerPressed_HELP(x, y);
			break;
		case ST_ABOUT:// 游戏关于
			pointerPressed_ABOUT(x, y);
			break;
		case ST_PLAY:
			role.pointerPressed_Role(x, y, TouchNum);
			break;
		case ST_SHOP:// 商店
			shop.pointerPressed_SHOP(x, y);
			break;
		case ST_GUANKA:// 选关
			guanka.pointerPressed_GUANKA(x, y);
			break;	
		case ST_YANTI:// 杨逖
			gyt.pointerPressed_YANTI(x,y);
			break;
		case ST_WIN:
		case ST_LOSE://结算界面
			winAndLose.pointerPressed_WINANDLOSE(x, y);
			break;
		case ST_MANHUA://漫画
			pointerPressed_MANHUA(x, y);
			break;
		case ST_JIFEI://计费
			pointerPressed_JIFEI(x, y);
			break;		
		case ST_JIAOXUE://教学pass
			pointerPressed_JIAOXUE(x, y);
			break;		
		}
		// The click sound plays whenever the press left pointMenu set, which includes the 100 flag
		// from a billing cancel.
		if (pointMenu != -1)
			sound.playSound(0);
	}

	/* 释放 */
	private void pointerReleased(int x, int y, int TouchNum) {
		// The value 100 marks a release to swallow: it only clears the flag and skips every screen
		// handler.
		if (pointMenu == 100) {// 判断标志
			pointMenu = -1;
		} else {
			switch (gameStatus) {
			case ST_MENU:// 游戏菜单
				pointerReleased_MENU(x, y);
				break;
			case ST_MIDMENU:// 本次闯关游戏菜单
				pointerReleased_MIDMENU(x, y);
				break;
			case ST_SETUP:// 游戏设定
				pointerReleased_SETUP(x, y);
				break;
			case ST_HELP:// 游戏帮助
			case ST_HELP1:
				pointerReleased_HELP(x, y);
				break;
			case ST_ABOUT:// 游戏关于
				pointerReleased_ABOUT(x, y);
				break;
			case ST_PLAY:
				role.pointerReleased_Role(x, y, TouchNum);
				break;
			case ST_SHOP:// 商店
				shop.pointerReleased_SHOP(x, y);
				break;
			case ST_GUANKA:// 选关
				guanka.pointerReleased_GUANKA(x, y);
				break;	
			case ST_SHENGJI:// 升级
				pointerReleased_SHENGJI(x, y);
				break;
			case ST_MENUBUTTON:// 菜单
				pointerReleased_MENUBUTTON(x, y);
				break;
			case ST_YANTI:// 杨逖
				gyt.pointerReleased_YANTI(x,y);
				break;
			case ST_WIN:
			case ST_LOSE://结算界面
				winAndLose.pointerReleased_WINANDLOSE(x, y);
				break;
			case ST_MANHUA://漫画
				pointerReleased_MANHUA(x, y);
				break;
			case ST_JIAOXUE://教学
				pointerReleased_JIAOXUE(x, y);
				break;			
			}
			// pointMenu is cleared after every dispatched release, so a stale index cannot carry
			// into the next press.
			pointMenu = -1;
		}
	}

	/* 滑动 */
	private void pointerMove(int x, int y, int TouchNum) {
		// Only ST_PLAY, ST_SHOP and ST_GUANKA react to dragging, and none of them do while the 100
		// flag is set.
		if (pointMenu != 100) {
			switch (gameStatus) {
			case ST_PLAY:
				role.pointerMove_Role(x, y, TouchNum);
				break;
			case ST_SHOP:// 商店
				shop.pointerMove_SHOP(x, y);
				break;
			case ST_GUANKA:
				guanka.pointerMove_GUANKA(x, y);
				break;
			}
		}
	}

	private void pointerMove_MENUBUTTON(int x, int y) {// 游戏设定的
		int[][] mess = new int[][] { { 111, 259, 286, 81 },// 返回商店
				{ 110, 386, 284, 79 },// 继续
				{ 258, 520, 87, 56 }, // 音效
		};
		// pointMenu follows the finger over the same three rectangles that
		// pointerReleased_MENUBUTTON tests.
		pointMenu = GameFunction.getPoint(mess, x, y);
	}

	private void pointerMove_TONGJI(int x, int y) {
		int[][] mess = new int[][] { { 0, 0, 0, 0 },// 返回商店
				{ 114, 705, 281, 72 },// 继续
		};
		pointMenu = GameFunction.getPoint(mess, x, y);
	}

	private void pointerMove_SHENGJI(int x, int y) {// 升级的
		int[][] mess = new int[][] { { 124, 648, 252, 85 },// 返回开始界面
		};
		// With one row, pointMenu becomes 0 while over the button and -1 elsewhere.
		pointMenu = GameFunction.getPoint(mess, x, y);
	}

	private void pointerMove_HELP(int x, int y) {// 游戏帮助
	}

	private void pointerMove_MENU(int x, int y) {// 游戏菜单
	}

	private void pointerMove_MIDMENU(int x,int y) {// 本次闯关游戏菜单
	}

	private void pointerMove_GUANKA(int x, int y) {
	}

	private void pointerMove_SHOP(int x, int y) {
		int[][] mess = new int[12][];
		mess[0] = new int[] { 103, 40, 62, 56 };// 返回地图
		mess[1] = new int[] { 370, 5, 107, 93 };// 出战
		mess[2] = new int[] { 426, 97, 54, 54 };// 设定
		mess[3] = new int[] { 15, 486, 70, 72 };// 加速
		mess[4] = new int[] { 89, 485, 70, 73 };// 攻击力
		mess[5] = new int[] { 165, 485, 75, 73 };// 防御力
		mess[6] = new int[] { 245, 484, 72, 75 };// 范围
		mess[7] = new int[] { 320, 485, 72, 72 };// 生命恢复
		mess[8] = new int[] { 395, 487, 71, 69 };// 恢复速度
		mess[9] = new int[] { 270, 584, 196, 62 };// 升级
		mess[10] = new int[] { 114, 705, 281, 72 };// 音乐
		mess[11] = new int[] { 1, 684, 102, 114 };// 音效
		// Uses the same twelve rectangles as pointerPressed_SHOP, but stores the raw index in
		// pointMenu without filtering rows 3 to 8 and 11.
		pointMenu = GameFunction.getPoint(mess, x, y);
	}

	@Override
	public void paint() {
	}

	@Override
	public void move() {
	}
}
