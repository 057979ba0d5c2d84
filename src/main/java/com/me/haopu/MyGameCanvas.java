/*
 * Runs the game one frame at a time. run() first lets the touch dispatcher handle input, then
 * applies any status switch waiting in gameNextStatus, then moves and paints whatever gameStatus
 * names, and finally flushes the draw queue through Tools.paint. Entering a status goes through
 * changeStatus, which resets per-screen counters or calls that screen's init, and starts music
 * track 0 where needed. The constructor loads images, sounds and the save, builds the engine and
 * screen objects, and queues the logo. The pause menu and purchase offer first paint a game
 * screen, then draw their panel on top at level 9000.
 */
package com.me.haopu;

import android.content.Context;

import com.me.gameUi.GameGuanKa;
import com.me.gameUi.GameShop;
import com.me.gameUi.GameWinAndLose;
import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.MySQL;
import com.me.kbz.SoundPlayerUtil;
import com.me.kbz.Tools;

/**
 * The game's canvas: start-up, one frame per run(), the status switch and the screens no other
 * class draws (logo, loading, menu, pause menu, help, about, comic, purchase offer). Everything
 * the touch dispatcher point shares with it is static, since point is another instance.
 */
public class MyGameCanvas extends GameInterface {
	/**
	 * Set only by the real canvas's constructor; MyScreen.render calls run() on it every frame.
	 */
	public static MyGameCanvas instance;
	static point pt;// 触屏
	public static Context context;
	public static GameEngine engine;
	public static GameYanTi gyt;
	static GameShop shop;
	static GameGuanKa guanka;
	static GameWinAndLose winAndLose;
	/**
	 * Reset to 0 each time help is entered, and picks the page image 165 + buNum.
	 */
	static int buNum;// 帮助页 0-3
	/**
	 * Reset to 0 on entering the comic, and picks the page image 29 + man_Num.
	 */
	static int man_Num;// 漫画页 0-4

	// Button rectangles {x, y, w, h}, the same as point.java's
	static final int[][] MENU_POS = { { 25, 305, 157, 44 }, { 22, 357, 69, 34 },
			{ 24, 395, 66, 37 }, { 25, 435, 65, 36 }, { 728, 0, 68, 46 },
			{ 677, 400, 121, 78 } };
	/**
	 * Entry 0 is the music toggle; the others are clipped from the panel image, so {303, 174}
	 * clips at (53, 104) inside it.
	 */
	static final int[][] MIDMENU_POS = { { 473, 81, 71, 68 }, { 303, 174, 168, 41 },
			{ 303, 226, 177, 43 }, { 302, 278, 174, 42 }, { 302, 330, 175, 43 } };
	/**
	 * Back, previous page, next page; the about screen reuses only the back entry.
	 */
	static final int[][] HELP_POS = { { 0, 0, 140, 140 }, { 1, 212, 46, 66 },
			{ 758, 212, 43, 70 } };
	static final int[] SKIP_POS = { 700, 410, 90, 60 };
	/**
	 * Indexed by JiFeiNum 0-5; each pair is the cancel button, then the confirm button.
	 */
	static final int[][][] JIFEI_POS = {
			{ { 21, 412, 83, 59 }, { 308, 395, 191, 69 } },
			{ { 115, 280, 42, 40 }, { 634, 264, 55, 55 } },
			{ { 115, 280, 42, 40 }, { 634, 264, 55, 55 } },
			{ { 115, 280, 42, 40 }, { 634, 264, 55, 55 } },
			{ { 118, 287, 33, 34 }, { 599, 266, 53, 54 } },
			{ { 108, 295, 40, 42 }, { 618, 282, 54, 55 } } };
	/**
	 * loadGame passes each step to engine.initGame in this order, all within a single frame.
	 */
	static final int[] LOAD_STEP = { 1, 2, 3, 4, 6, 8, 11 };

	/**
	 * point's constructor runs this too; only the real canvas starts the game and makes the point.
	 */
	public MyGameCanvas() {
		// pt = new point() below runs this constructor again; without this return, every point
		// would build another point without end.
		if (this instanceof point) {
			return;
		}
		instance = this;
		Tools.loadImages();
		sound = new SoundPlayerUtil();
		// 存档先读出，后面的对象构造时要用
		if (is_mySql) {
			mySql = new MySQL(context);
			mySql.loadData();
		}
		engine = new GameEngine();
		menuItem = new GameMenuItem(engine);
		gyt = new GameYanTi();
		shop = new GameShop();
		guanka = new GameGuanKa();
		winAndLose = new GameWinAndLose();
		// Built last, after instance is set, so its own pass through this constructor stops at the
		// instanceof check.
		pt = new point();
		// Only queued; the first run() applies it.
		setST_2(ST_LOGO);
	}

	/**
	 * Records the switch; the next frame applies it. Safe from any thread.
	 */
	public static void setST_2(byte st) {
		// A later call before the next frame overwrites an earlier one, so only the last request
		// takes effect.
		gameNextStatus = st;
	}

	/* 每帧: 触屏, 切换页面, 逻辑, 绘制 */
	public void run() {
		// Touches run before the switch is read, so a screen change asked for by a tap already
		// moves and paints in this same frame.
		pt.gameCtrl();
		byte st = gameNextStatus;
		// -3 means no switch is waiting; it is cleared before changeStatus, so a switch requested
		// while entering a screen survives to the next frame.
		if (st != -3) {
			gameNextStatus = -3;
			changeStatus(st);
		}
		move();
		paint();
		// Draws everything queued this frame, ordered by draw level, and empties the queue.
		Tools.paint();
	}

	/* 进入页面时的初始化 */
	private void changeStatus(byte st) {
		// The previous status is kept for the ST_YANTI case, which treats a return from the pause
		// menu differently.
		byte from = gameStatus;
		gameStatus = st;
		switch (st) {
		case ST_LOGO:
		case ST_LOAD:
			// index counts frames spent on the logo or loading screen.
			index = 0;
			break;
		case ST_MIDMENU:// 暂停菜单要能点, 不论进来时游戏是否暂停
			is_GamePause = false;
			break;
		case ST_HELP:
		case ST_HELP1:
			buNum = 0;
			break;
		case ST_SHOP:
			shop.init();
			break;
		case ST_GUANKA:
			guanka.init();
			break;
		case ST_YANTI:
			// 暂停菜单的继续: 掩体原样, 除非它已沉下
			if (from != ST_MIDMENU || gyt.yantidir == -1) {
				gyt.init();
				gyt.init_qiangInfo();
			}
			break;
		case ST_WIN:
		case ST_LOSE:
			winAndLose.init();
			winAndLose.initLoseWhy();
			if (st == ST_WIN) {
				SoundPlayerUtil.playSound(25);
				SoundPlayerUtil.playSound(26);// 数字滚动, GameWinAndLose 里关闭
			} else {
				SoundPlayerUtil.playSound(17);
			}
			break;
		case ST_MANHUA:
			man_Num = 0;
			break;
		}
		// Entering the menu, level select or comic restarts track 0 unless it is already current;
		// playMusic does nothing while music is off.
		if ((st == ST_MENU || st == ST_GUANKA || st == ST_MANHUA) && SoundPlayerUtil.curMusic != 0) {
			SoundPlayerUtil.playMusic(0);
		}
	}

	/* 读取关卡 */
	private void loadGame() {
		for (int i = 0; i < LOAD_STEP.length; i++) {
			engine.initGame(LOAD_STEP[i]);
		}
		// Rank 0 with TeachNum 0 goes to the YANTI screen first; every other case goes straight to
		// play.
		if (gameRank == 0 && TeachNum == 0) {
			setST_2(ST_YANTI);
		} else {
			setST_2(ST_PLAY);
		}
	}

	@Override
	public void init() {
	}

	@Override
	public void move() {
		switch (gameStatus) {
		case ST_LOGO:
			// index runs 0, 1, ... 30; the 31st call requests the comic.
			if (index++ >= 30) {
				setST_2(ST_MANHUA);
			}
			break;
		case ST_LOAD:
			// The first LOAD frame only paints the background; the second runs loadGame.
			if (index++ == 1) {
				loadGame();
			}
			break;
		case ST_MENU:
			eff.move();
			break;
		case ST_PLAY:
			engine.move();
			break;
		case ST_SHOP:
			shop.move();
			break;
		case ST_GUANKA:
			guanka.move();
			break;
		case ST_YANTI:
			gyt.move();
			break;
		case ST_WIN:
		case ST_LOSE:
			winAndLose.move();
			break;
		}
	}

	@Override
	public void paint() {
		switch (gameStatus) {
		case ST_LOGO:
		case ST_LOAD:
			GameDraw.add_Image(6, 0, 0, 0, 0, 800, 480, 0, 0, 1);// 104.jpg
			break;
		case ST_MENU:
			drawMenu();
			eff.paint();
			break;
		case ST_MIDMENU:
			// The game keeps painting underneath, frozen, while the pause panel sits above it.
			engine.paint();
			drawMidMenu();
			break;
		case ST_HELP:
		case ST_HELP1:
			GameDraw.add_Image(165 + buNum, 0, 0, 0, 0, 800, 480, 0, 0, 1);// help1-4.jpg
			// The num arguments 0, 1 and 2 are the pointMenu values that show each button as
			// pressed.
			drawButton(16, 0, 0, HELP_POS[0], 0, 0, 2);// 返回
			drawButton(21, 0, 0, HELP_POS[1], 0, 1, 2);// 上一页
			// Same art as the previous-page button, drawn mirrored (trans 1).
			drawButton(21, 0, 0, HELP_POS[2], 1, 2, 2);// 下一页
			break;
		case ST_ABOUT:
			GameDraw.add_Image(118, 0, 0, 0, 0, 800, 480, 0, 0, 1);// 80.jpg
			drawButton(16, 0, 0, HELP_POS[0], 0, 0, 2);// 返回
			break;
		case ST_MANHUA:
			GameDraw.add_Image(29 + man_Num, 0, 0, 0, 0, 800, 480, 0, 0, 1);// 124-128.jpg
			drawButton(36, 0, 0, SKIP_POS, 0, 0, 2);// 跳过
			break;
		case ST_JIFEI:
			// The offer is drawn over the screen it was opened from, stored in gameJiFeiStatus.
			paintScreen(gameJiFeiStatus);
			drawJiFei();
			break;
		default:
			// Covers play, shop, level select, YANTI, win and lose; any other status draws nothing
			// here.
			paintScreen(gameStatus);
			break;
		}
	}

	/* 游戏页面的绘制, 计费时冻结在下层 */
	private void paintScreen(byte st) {
		switch (st) {
		case ST_PLAY:
			engine.paint();
			break;
		case ST_SHOP:
			shop.paint();
			break;
		case ST_GUANKA:
			guanka.paint();
			break;
		case ST_YANTI:
			engine.paint();
			gyt.paint();
			break;
		case ST_WIN:
		case ST_LOSE:
			engine.paint();
			winAndLose.paint();
			break;
		}
	}

	/* 按钮: pointMenu 等于 num 时缩小表示按下 */
	private void drawButton(int img, int clipX, int clipY, int[] r, int trans,
			int num, int lev) {
		// The button is drawn centred (anchor 2), so at 0.9 it shrinks about its middle;
		// MENU_POS[0] is centred at (103, 327).
		float scale = pointMenu == num ? 0.9f : 1f;
		GameDraw.add_ImageScale1(img, r[0] + r[2] / 2, r[1] + r[3] / 2, clipX,
				clipY, r[2], r[3], 2, trans, lev, scale, scale, 1, 255);
	}

	/* 主菜单 */
	private void drawMenu() {
		GameDraw.add_Image(172, 0, 0, 0, 0, 800, 480, 0, 0, 1);// kaiji.jpg
		for (int i = 0; i < MENU_POS.length; i++) {
			if (i == 4) {// 音乐开关 105.png / 105_1.png
				drawButton(is_music ? 7 : 8, 0, 0, MENU_POS[i], 0, i, 2);
			} else {// 100.png 按钮层
				// Each button's art is clipped from image 2 at the same coordinates it occupies on
				// screen.
				drawButton(2, MENU_POS[i][0], MENU_POS[i][1], MENU_POS[i], 0, i, 2);
			}
		}
	}

	/* 暂停菜单, midmune.png 面板在 (250, 70) */
	private void drawMidMenu() {
		int lev = 9000;
		GameDraw.add_Image(173, 250, 70, 0, 0, 300, 320, 0, 0, lev);
		drawButton(is_music ? 7 : 8, 0, 0, MIDMENU_POS[0], 0, 0, lev + 1);
		for (int i = 1; i < MIDMENU_POS.length; i++) {
			// Clip offsets are relative to the panel's position at (250, 70), where the panel
			// image is drawn.
			drawButton(173, MIDMENU_POS[i][0] - 250, MIDMENU_POS[i][1] - 70,
					MIDMENU_POS[i], 0, i, lev + 1);
		}
	}

	/* 计费: 0 激活全屏 129.jpg, 1-3 121.png + 76-78.png, 4 122.png, 5 123.png */
	private void drawJiFei() {
		int lev = 9000;
		if (JiFeiNum == 0) {
			GameDraw.add_Image(34, 0, 0, 0, 0, 800, 480, 0, 0, lev);
		} else {
			// Pages 1-3 share image 26; pages 4 and 5 use JiFeiNum + 23, so page 4 draws image 27.
			GameDraw.add_Image(JiFeiNum <= 3 ? 26 : JiFeiNum + 23, 400, 240, 0, 0,
					640, 320, 2, 0, lev);
			// Only pages 1-3 add a second picture, image 113-115, at y 200.
			if (JiFeiNum <= 3) {
				GameDraw.add_Image(112 + JiFeiNum, 400, 200, 0, 0, 460, 160, 2, 0,
						lev + 1);
			}
		}
		// Cancel presses as pointMenu 0 and confirm as 1.
		drawButton(56, 0, 0, JIFEI_POS[JiFeiNum][0], 0, 0, lev + 1);// 取消 30.png
		drawButton(88, 0, 0, JIFEI_POS[JiFeiNum][1], 0, 1, lev + 1);// 确定 51.png
	}
}
