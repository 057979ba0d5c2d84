/*
 * Static helpers for the game screens: a scaled hit test for touch points, two screen clears, a
 * two-digit seconds or minutes readout drawn with GameNumber, and console printing.
 */
package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.me.mygdxgame.MyGdxGame;

public final class GameFunction {
	/**
	 * Each row is {x, y, width, height} in unscaled units. The first rectangle that holds the
	 * point, half-open on its right and bottom edges, gives the result, and -1 means no hit. With
	 * zoom 2, the row {10,20,100,50} covers x 20 to 219 and y 40 to 139.
	 */
	public static final int getPoint(int[][] point, int x,int y) {
		float tx, ty, dx, dy;
		final float zX = MyGdxGame.zoomX, zY = MyGdxGame.zoomY;
		for (int i = 0; i < point.length; i++) {
			tx = point[i][0] * zX;
			ty = point[i][1] * zY;
			dx = point[i][2] * zX;
			dy = point[i][3] * zY;
			if (x >= tx && x < (tx + dx)
					&& y >= ty && y < (ty + dy)) {
				return i;
			}
		}
		return -1;
	}
	public static final void drawCleanScreen(int color){
		GameDraw.add_Rect(Tools.setOffX, Tools.setOffY, GameInterface.SCREEN_WIDTH, GameInterface.SCREEN_HEIGHT, true, 0, color, 1);
	}
	public static final void drawCleanScrean(){
		// Clears to black with alpha 0, unlike drawCleanScreen, which queues a colored rectangle
		// at the screen offset.
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	}
	public static void drawTime(int baseX,int baseY,int allTime, int curIndex,int layer,int image) {
		// Index 0 draws seconds and index 1 draws minutes modulo 60. Any other index draws
		// nothing. For allTime 125, seconds 5 draw as 0 at baseX and 5 at baseX+18, and minutes 2
		// draw the same way.
		switch(curIndex) {
		case 0:
			int s=allTime%60;
			if(s<10) {
				GameNumber.drawNumber(image,0,baseX,baseY, 24, 0, 0, layer, 27, 0);
				GameNumber.drawNumber(image,s,baseX+18,baseY, 24, 0, 0, layer, 27, 0);
			}else {
				GameNumber.drawNumber(image,s,baseX,baseY, 24, -6, 0, layer, 27, 0);
			}
			break;
		case 1:
			int min=allTime/60;
			min=min%60;
			if(min<10) {
				GameNumber.drawNumber(image,0,baseX,baseY, 24, 0, 0, layer, 27, 0);
				GameNumber.drawNumber(image,min,baseX+18,baseY, 24, 0, 0, layer, 27, 0);
			}else {
				GameNumber.drawNumber(image,min,baseX,baseY, 24, -6, 0, layer, 27, 0);
			}
			break;
		default:
			break;
		}
	}
	public final static void out(int str){
		   
	    System.out.println(""+str);
		
	}
	public final static void out(String str){
		   
	    System.out.println(str);
		
	}
}
