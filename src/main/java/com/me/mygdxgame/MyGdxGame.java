/*
 * Starts a libGDX game: create() records the real display size, installs a MyScreen sized to the
 * GameState design resolution, then init() builds the canvas, the shape renderer, the zoom factors
 * and the camera. Each frame, render() hands control straight to that screen. Shots are 12-int
 * arrays kept in a Vector: addToVector packs one, moveShot advances them and retires every type
 * except FIRE_SKILL3 by a per-shot counter, and drawShot drops spent ones. Much of the state is
 * static (role, shapeRenderer, the size and zoom fields), so static helpers such as drawLine
 * depend on init() having run first.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.me.haopu.GameRole;
import com.me.haopu.GameState;
import com.me.haopu.MyGameCanvas;

import java.util.Vector;

public class MyGdxGame extends Game {

	MyScreen screen;

	public MyGameCanvas myCanvas;// 游戏
	public static GameRole role;

	private OrthographicCamera camera;// 正交相机

	public static ShapeRenderer shapeRenderer;// 画线类

	private TiledMap map;// 瓦片地图

	private Rectangle glViewport;// 视口

	// 子弹类型
	public static final byte FIRE_FIRE1 = 28;

	public static final byte FIRE_SKILL2 = 29;

	public static final byte FIRE_SKILL3 = 30;

	public static final byte FIRE_SKILL4 = 31;

	public static final byte FIRE_SKILL5 = 32;

	public static final byte FIRE_SKILL6 = 33;

	/**
	 * Holds shot arrays in the layout written by addToVector.
	 */
	public Vector<int[]> roleShot = new Vector<int[]>();

	public static float zoomX = 1;// 缩放x

	public static float zoomY = 1;// 缩放y

	/**
	 * The 800x480 start values last only until create() overwrites them with the real display
	 * size.
	 */
	public static float VMWidth = 800;// 屏幕宽度

	public static float VMHeight = 480;// 屏幕高度

	@Override
	public void create() {
		VMWidth = Gdx.graphics.getWidth();
		VMHeight = Gdx.graphics.getHeight();

		// The screen is built from the design size, not from the real display size read just
		// above.
		screen = new MyScreen(GameState.SCREEN_WIDTH, GameState.SCREEN_HEIGHT);

		// setScreen runs before init(), so myCanvas and shapeRenderer are still null while the
		// screen is first shown.
		setScreen(screen);

		init();
	}

	void init() {

		myCanvas = new MyGameCanvas();

		shapeRenderer = new ShapeRenderer();

		// 相对 800x480 的缩放比例
		zoomX = VMWidth / GameState.SCREEN_WIDTH;
		zoomY = VMHeight / GameState.SCREEN_HEIGHT;
		// The viewport is one unit wide and as tall as the aspect ratio; an 800x480 display gives
		// a height of 480/800 = 0.6.
		camera = new OrthographicCamera(1f, VMHeight / VMWidth);
	}

	@Override
	public void dispose() {

	}

	@Override
	public void pause() {

	}

	public static Texture loadTexture(String file) {
		// Each call builds a new Texture from an internal asset path, and the caller must dispose
		// it.
		return new Texture(Gdx.files.internal(file));
	}

	@Override
	public void render() {
		// Forwards to the screen directly with a delta of 0 instead of using the frame time.
		screen.render(0f);

	}

	void drawCleanScrean() {
		// 清除屏幕颜色
		Gdx.gl.glClearColor(0, 0, 0, 0);
		// Clears only the color buffer, to transparent black.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	}

	public void render2() {
		drawCleanScrean();
	}

	public static void drawLine() {

		// Starts its own batch, so it must not be called while another shapeRenderer batch is
		// open.
		shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
		// 第一步 坐标变换.
		shapeRenderer.identity();
		// 平移坐标
		shapeRenderer.translate(20, 12, 2);
		// 绕 z 轴旋转 90 度
		shapeRenderer.rotate(0, 0, 1, 90);

		// 画矩形: 前两个参数为位置, 后两个为宽度和高度
		shapeRenderer.rect(400, 240, 800, 480);
		// 结束体
		shapeRenderer.end();
	}

	@Override
	public void resume() {

	}

	@Override
	public void resize(int width, int height) {

	}

	public void printf(String strTest) {
		System.out.println(strTest);
	}

	public void printf(int strTest) {
		System.out.println("" + strTest);
	}

	public void addToVector(int x, int y, int type, boolean isLeft, int speedX,
			int speedY, int w, int h, int index, Vector<int[]> vec, int layer,
			int rota) {
		// Layout: 0 x, 1 y, 2 type, 3 direction (-1 left, +1 right), 4 and 5 speed, 6 and 7 size,
		// 8 life counter, 9 layer, 10 cleared, 11 rota.
		int[] temp = new int[12];
		temp[0] = x;
		temp[1] = y;
		temp[2] = type;
		temp[3] = isLeft ? -1 : 1;
		temp[4] = speedX;
		temp[5] = speedY;
		temp[6] = w;
		temp[7] = h;
		temp[8] = index;
		temp[9] = layer;
		temp[10] = 0;
		temp[11] = rota;
		vec.addElement(temp);
	}

	// 绘图子弹.
	public void drawShot(Vector<int[]> vec) {
		int size = vec.size();
		// The scan runs from the end, and the first array whose counter has reached 30 is removed
		// and ends the scan, so each call drops at most one.
		for (int i = size - 1; i >= 0; i--) {
			int[] temp = vec.elementAt(i);
			if (temp[8] >= 30) {
				vec.removeElementAt(i);
				break;
			} else {

				int type = temp[2];
				switch (type) {
				case FIRE_FIRE1: {
					break;
				}
				}

			}
		}
	}

	// 移动子弹.
	public void moveShot(Vector<int[]> vec) {
		int len = vec.size();
		// Walking backwards keeps removeElementAt(i) from shifting arrays that have not been
		// visited yet.
		for (int i = len - 1; i >= 0; i--) {
			int[] temp = vec.elementAt(i);
			switch (temp[2]) {
			case FIRE_SKILL3:
				// A FIRE_SKILL3 shot moves only while its counter is positive, and this branch
				// never changes the counter, so moveShot never removes it.
				if (temp[8] > 0) {
					temp[0] += temp[4];
					temp[1] += temp[5];
				}
				break;
			default:
				if (temp[8] > 0) {
					temp[0] += temp[4];
					temp[1] += temp[5];
				}
				// A shot added with index 0 stays still on the first tick and moves on ticks 2 to
				// 30, then is removed on tick 30. A counter that starts at 30 or more never equals
				// 30 here, so only drawShot's >= 30 check removes it.
				if (++temp[8] == 30) {
					vec.removeElementAt(i);
				}
				break;
			}
		}

	}
}
