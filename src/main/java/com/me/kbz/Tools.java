package com.me.kbz;

import java.util.Arrays;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.me.pak.PAK_IMAGES;

/**
 * The draw queue GameDraw fills and its painter. Image entries (type -5) hold x, y as the
 * bottom-left of the clip box on a y-up 800x480 screen.
 */
public class Tools {
	public static final int MAX = 2000;
	public static final int SCREEN_HEIGHT = GameInterface.SCREEN_HEIGHT;
	public static int setOffX, setOffY;

	public static int curIndex, max_obj;
	public static int[] drawObj = new int[MAX];
	public static byte[] type = new byte[MAX];
	public static int[] x = new int[MAX], y = new int[MAX];
	public static int[] w = new int[MAX], h = new int[MAX];
	public static int[] rw = new int[MAX], rh = new int[MAX];
	public static int[] clipX = new int[MAX], clipY = new int[MAX];
	public static int[] clipW = new int[MAX], clipH = new int[MAX];
	public static int[] anchor = new int[MAX], trans = new int[MAX];
	public static int[] color = new int[MAX], alpha = new int[MAX];
	public static int[] imgIndex = new int[MAX], drawLevel = new int[MAX];
	public static int[] scaleOK = new int[MAX];
	public static int[] rotaPointX = new int[MAX], rotaPointY = new int[MAX];
	public static float[] rota = new float[MAX];
	public static float[] scaleX = new float[MAX], scaleY = new float[MAX];
	public static boolean[] isFill = new boolean[MAX];
	public static String[] str = new String[MAX];

	/** entry indices of the frame last painted, in painted order */
	public static int[] lastFrame = new int[MAX];
	public static int lastFrameNum;

	static Texture[] images;
	static SpriteBatch batch;
	static OrthographicCamera camera;
	static long[] sortKey = new long[MAX];

	public static void loadImages() {
		images = new Texture[PAK_IMAGES.FILESNAME.length];
		for (int i = 0; i < images.length; i++) {
			images[i] = new Texture(Gdx.files.internal("images/"
					+ PAK_IMAGES.FILESNAME[i]));
		}
	}

	public static Texture getImage(int index) {
		return images[index];
	}

	/**
	 * x, y top-down and not yet anchored; true when the box touches the 800x480 screen.
	 */
	public static boolean isDraw(int x, int y, int w, int h, int anchor) {
		switch (anchor) {
		case 2:
		case 3:
		case 4:
			x -= w / 2;
			break;
		case 5:
		case 6:
		case 8:
			x -= w;
			break;
		}
		switch (anchor) {
		case 1:
		case 3:
		case 6:
			y -= h;
			break;
		case 2:
		case 7:
		case 8:
			y -= h / 2;
			break;
		}
		return x < GameInterface.SCREEN_WIDTH && x + w > 0 && y < SCREEN_HEIGHT && y + h > 0;
	}

	/**
	 * Paints this frame's queue by drawLevel (ties in queue order), then empties the queue.
	 */
	public static void paint() {
		if (batch == null) {
			batch = new SpriteBatch();
			camera = new OrthographicCamera();
			camera.setToOrtho(false, GameInterface.SCREEN_WIDTH, SCREEN_HEIGHT);
			batch.setProjectionMatrix(camera.combined);
		}
		// level in the high half, queue position in the low half: a stable order
		for (int k = 0; k < max_obj; k++) {
			sortKey[k] = ((long) drawLevel[drawObj[k]] << 32) | k;
		}
		Arrays.sort(sortKey, 0, max_obj);
		lastFrameNum = 0;
		batch.begin();
		for (int k = 0; k < max_obj; k++) {
			int i = drawObj[(int) sortKey[k]];
			if (type[i] == -5) {
				drawImage(i);
				lastFrame[lastFrameNum++] = i;
			}
		}
		batch.end();
		curIndex = max_obj = 0;
	}

	static void drawImage(int i) {
		int cw = clipW[i], ch = clipH[i];
		float sx = scaleX[i], sy = scaleY[i];
		float cx, cy;// 缩放后的中心
		if (scaleOK[i] == 0) {// 以左上角缩放
			cx = x[i] + cw * sx / 2;
			cy = y[i] + ch - ch * sy / 2;
		} else {// 以中心缩放
			cx = x[i] + cw / 2f;
			cy = y[i] + ch / 2f;
		}
		if (rotaPointX[i] != -1) {// 绕给定点旋转: 中心绕它转过 rota (点为下向坐标)
			float px = rotaPointX[i], py = SCREEN_HEIGHT - rotaPointY[i];
			double a = Math.toRadians(rota[i]);
			float dx = cx - px, dy = cy - py;
			cx = px + (float) (dx * Math.cos(a) - dy * Math.sin(a));
			cy = py + (float) (dx * Math.sin(a) + dy * Math.cos(a));
		}
		float r = rota[i];
		boolean fx = false, fy = false, turn = false;
		switch (trans[i]) {
		case 1:// 水平镜像
			fx = true;
			break;
		case 2:// 垂直翻转
			fy = true;
			break;
		case 3:// 180
			fx = fy = true;
			break;
		case 4:// 顺时针90
			r -= 90;
			turn = true;
			break;
		case 5:// 顺时针90 + 水平镜像
			r -= 90;
			fy = true;
			turn = true;
			break;
		case 6:// 顺时针90 + 垂直翻转
			r -= 90;
			fx = true;
			turn = true;
			break;
		case 7:// 逆时针90
			r += 90;
			turn = true;
			break;
		}
		if (turn) {// scale stays on the screen axes
			float t = sx;
			sx = sy;
			sy = t;
		}
		int c = color[i];
		batch.setColor((c >> 16 & 0xff) / 255f, (c >> 8 & 0xff) / 255f,
				(c & 0xff) / 255f, alpha[i] / 255f);
		batch.draw(images[imgIndex[i]], cx - cw / 2f, cy - ch / 2f, cw / 2f,
				ch / 2f, cw, ch, sx, sy, r, clipX[i], clipY[i], cw, ch, fx, fy);
	}
}
