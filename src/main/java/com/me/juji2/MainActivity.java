/*
 * Hosts the libGDX game inside an Android activity and links it to Android UI. onCreate puts the
 * activity in static fields and then starts MyGdxGame. Game code posts codes to handler, so
 * billing calls and the back-to-levels and revive dialogs run on the thread that created the
 * activity. Key presses and onResume move the play states (ST_PLAY, ST_YANTI) to ST_MIDMENU after
 * saving the current status in gamelastStatus, and onPause stops all sound. The static dialog
 * helpers read instance, so onCreate must run before them.
 */
package com.me.juji2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.me.haopu.MyGameCanvas;
import com.me.haopu.SendBill_dianXin;
import com.me.kbz.GameInterface;
import com.me.kbz.SoundPlayerUtil;
import com.me.mygdxgame.MyGdxGame;

public class MainActivity extends AndroidApplication {
	public static MainActivity instance;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		// Both statics are set before initialize, so game code started from it can reach the
		// activity.
		MyGameCanvas.context = MainActivity.this;
		instance = MainActivity.this;
		initialize(new MyGdxGame(), cfg);
	}
	/**
	 * Built while the activity is constructed, so it runs messages on that thread's looper, where
	 * AlertDialog must be shown. Codes 0 to 5 are passed to billing as they are, 10 and 11 open
	 * dialogs, and any other code is ignored.
	 */
	public Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
				SendBill_dianXin.sendBillingMsg(msg.what);
				break;
			case 10:
				backMenu();
				break;
			case 11:
				MainActivity.fuhuo();
				break;
			default:
				break;
			}
		}
	};
	/**
	 * In states 7 and 17, menu, back and home all record the status and switch to state 3, and consume the key.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {

		case KeyEvent.KEYCODE_MENU:
			// Outside the two play states, menu goes to the default handling.
			if(MyGameCanvas.gameStatus==GameInterface.ST_PLAY||MyGameCanvas.gameStatus==GameInterface.ST_YANTI) {
				GameInterface.gamelastStatus = GameInterface.gameStatus;
				MyGameCanvas.setST_2(GameInterface.ST_MIDMENU);
				return true;
			}else {
				return super.onKeyDown(keyCode, event);
			}
		case KeyEvent.KEYCODE_BACK:
			if (MyGameCanvas.gameStatus == GameInterface.ST_PLAY||MyGameCanvas.gameStatus==GameInterface.ST_YANTI) {
				// Back records the prior status before switching, as menu and home do.
				GameInterface.gamelastStatus = GameInterface.gameStatus;
				MyGameCanvas.setST_2(GameInterface.ST_MIDMENU);
				return true;
			} else if (MyGameCanvas.gameStatus == GameInterface.ST_MIDMENU
					|| MyGameCanvas.gameStatus == -1
					|| MyGameCanvas.gameStatus == GameInterface.ST_LOGO) {
				return false;
			}

			// Back in any other status reaches the return true below, so the key is consumed
			// without default handling.
			break;
		case KeyEvent.KEYCODE_HOME:
			if (MyGameCanvas.gameStatus == GameInterface.ST_PLAY||MyGameCanvas.gameStatus==GameInterface.ST_YANTI) {
				GameInterface.gamelastStatus = GameInterface.gameStatus;
				MyGameCanvas.setST_2(GameInterface.ST_MIDMENU);
				// After a home switch the break also reaches return true.
				break;
			} else {
				return super.onKeyDown(keyCode, event);
			}

		default:
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	public void exit() {

		// Finishing the activity and then calling System.exit ends the process, not just the
		// screen. Cancelable false means only YES or NO closes the dialog.
		new AlertDialog.Builder(instance)
				.setMessage(
						"\u4f60\u786e\u5b9a\u8981\u9000\u51fa\u6e38\u620f\u5417\uff1f")
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						finish();
						System.exit(0);
					}
				})
				.setNegativeButton("NO", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
					}
				}).setCancelable(false).create().show();

	}

	public static void backMenu() {
		// The prompt asks whether to return to the level screen, and YES switches to ST_GUANKA.
		new AlertDialog.Builder(instance)
				.setMessage("你确定要返回关卡界面吗？")
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						MyGameCanvas.setST_2(GameInterface.ST_GUANKA);
					}
				})
				.setNegativeButton("NO", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
					}
				}).setCancelable(false).create().show();
	}
	
	public static void fuhuo(){
		// The prompt offers a revive for 1800 gold, and YES hands off to engine.FUHUO.
		new AlertDialog.Builder(instance)
				.setMessage("是否花费1800金币复活？")
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						MyGameCanvas.engine.FUHUO();
					}
				})
				.setNegativeButton("NO", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
					}
				}).setCancelable(false).create().show();
	}
	public static void openUrl(Context c, String url) {
		// A null context does nothing, and a failed start, such as no app for the URL, is printed
		// and swallowed.
		if (c != null) {
			try {
				c.startActivity(new Intent("android.intent.action.VIEW", Uri
						.parse(url)));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void onResume() {

		// Resuming into a play state pauses into the mid menu, as the keys do, and sets muisctype
		// to 1 before playSound. Win, lose, load, logo and -1 play nothing.
		if (MyGameCanvas.gameStatus == GameInterface.ST_PLAY||MyGameCanvas.gameStatus==GameInterface.ST_YANTI) {
			MyGameCanvas.gamelastStatus = MyGameCanvas.gameStatus;
			MyGameCanvas.setST_2(GameInterface.ST_MIDMENU);
			GameInterface.muisctype = 1;
			MyGameCanvas.engine.playSound();
		} else if (MyGameCanvas.gameStatus == GameInterface.ST_MIDMENU) {
			GameInterface.muisctype = 1;
			MyGameCanvas.engine.playSound();
		} else if (MyGameCanvas.gameStatus == GameInterface.ST_WIN
				|| MyGameCanvas.gameStatus == GameInterface.ST_LOSE
				|| MyGameCanvas.gameStatus == GameInterface.ST_LOAD
				|| MyGameCanvas.gameStatus == GameInterface.ST_LOGO
				|| MyGameCanvas.gameStatus == -1) {
		} else {
			MyGameCanvas.sound.playMusic(0);
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		MyGameCanvas.sound.closeAllSoundAndMusic();
		
		super.onPause();
	}
	public static void exitGame() {
		System.exit(0);
	}
}
