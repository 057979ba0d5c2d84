package com.me.mygdxgame;

import com.badlogic.gdx.Screen;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameFunction;

/**
 * The only screen: each render clears and runs one frame of the canvas, which exists by the
 * first render (MyGdxGame.create builds it right after setScreen).
 */
public class MyScreen implements Screen {

	public MyScreen(int width, int height) {
	}

	@Override
	public void render(float delta) {
		GameFunction.drawCleanScrean();
		MyGameCanvas.instance.run();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
