// Stands in for the phone: it starts MainActivity under Robolectric, plays the GL thread (surface
// created, surface changed to 800x480, one onDrawFrame per frame), and passes on touches, keys,
// pause/resume and dialog buttons. show() lists what the last frame painted. Verbose, it prints
// each status change, each dialog that opens and each activity that the game starts.
package com.me.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.me.juji2.MainActivity;
import com.me.kbz.GameInterface;
import com.me.kbz.Tools;
import com.me.pak.PAK_IMAGES;

public class Phone {
	/** Prints "status A -> B" when a frame changes GameInterface.gameStatus. */
	public boolean verbose;
	public ActivityController<MainActivity> controller;
	public MainActivity activity;
	public AndroidGraphics graphics;
	javax.microedition.khronos.opengles.GL10 gl10 = Gpu.gl10();
	int status;
	long downTime;
	AlertDialog dialog;

	/** Starts the activity and the game (create() runs here). */
	public Phone(boolean verbose) {
		this.verbose = verbose;
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		graphics = (AndroidGraphics) activity.getGraphics();
		status = GameInterface.gameStatus;
		graphics.onSurfaceCreated(gl10, null);
		graphics.setGL20(Gpu.gl20());
		graphics.onSurfaceChanged(gl10, 800, 480);
		idle();
	}

	/** Draws n frames, running the main looper (handler messages, dialogs) after each. */
	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			graphics.onDrawFrame(gl10);
			idle();
		}
	}

	/** Draws frames until the game is in the status, at most max; answers whether it got there. */
	public boolean until(int status, int max) {
		for (int i = 0; i < max && GameInterface.gameStatus != status; i++) {
			frames(1);
		}
		return GameInterface.gameStatus == status;
	}

	/** Finger down at x,y, a frame, finger up, a frame. */
	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	/** Finger down at x1,y1, a frame, then n moves to x2,y2 with a frame each, up, a frame. */
	public void drag(int x1, int y1, int x2, int y2, int n) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		frames(1);
		for (int i = 1; i <= n; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / n, y1 + (y2 - y1) * i / n);
			frames(1);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frames(1);
	}

	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN) {
			downTime = now;
		}
		MotionEvent e = MotionEvent.obtain(downTime, now, action, x, y, 0);
		graphics.getView().dispatchTouchEvent(e);
		e.recycle();
	}

	/** "back", "menu" or "home" to the activity's onKeyDown; answers what it returned. */
	public boolean key(String name) {
		int code = name.equals("back") ? KeyEvent.KEYCODE_BACK
				: name.equals("menu") ? KeyEvent.KEYCODE_MENU : KeyEvent.KEYCODE_HOME;
		boolean used = activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		idle();
		return used;
	}

	public void pause() {
		controller.pause();
		idle();
	}

	public void resume() {
		controller.resume();
		idle();
	}

	/** Presses YES (true) or NO on the latest AlertDialog. */
	public void dialog(boolean yes) {
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
	}

	/** Status, money, rank and the images of the last painted frame (x, y as Tools keeps them). */
	public String show() {
		StringBuilder s = new StringBuilder();
		s.append("status " + GameInterface.gameStatus + " money " + GameInterface.Tmoney
				+ " rank " + GameInterface.gameRank + "\n");
		for (int n = 0; n < Tools.lastFrameNum; n++) {
			int i = Tools.lastFrame[n];
			if (Tools.type[i] == -5) {
				s.append("  " + PAK_IMAGES.FILESNAME[Tools.imgIndex[i]] + " x " + Tools.x[i]
						+ " y " + Tools.y[i] + " w " + Tools.clipW[i] + " h " + Tools.clipH[i]
						+ " level " + Tools.drawLevel[i] + "\n");
			}
		}
		return s.toString();
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
		if (GameInterface.gameStatus != status) {
			if (verbose) {
				System.out.println("status " + status + " -> " + GameInterface.gameStatus);
			}
			status = GameInterface.gameStatus;
		}
		if (verbose) {
			AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
			if (d != null && d != dialog && d.isShowing()) {
				dialog = d;
				System.out.println("dialog \"" + shadowOf(d).getMessage() + "\" buttons "
						+ d.getButton(AlertDialog.BUTTON_POSITIVE).getText() + " "
						+ d.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
			}
			Intent started = shadowOf(activity).getNextStartedActivity();
			if (started != null) {
				System.out.println("activity " + started.getAction() + " " + started.getDataString());
			}
		}
	}
}
