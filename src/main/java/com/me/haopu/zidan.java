/*
 * Moves an animated sprite through seven fixed screen points, one point every five ticks and one
 * of six animation frames every three. After the last point it stops changing position, though the
 * frames keep cycling.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.Tools;

public class zidan {
	public int x;
	public int y;
	public int image;
	public short[][] data;
	public short[][] motion;
	public int curindex;
	public int lev;
	public int downSpeedX;
	public int downSpeedY;
	public boolean b_fly=true;
	public int pointIndex;
	public final static int SCREEN_WIDTH=800;
	public final static int SCREEN_HEIGHT=480;
	public int [][] point={
			{654,395},
			{626,400},
			{596,400},
			{570,400},
			{554,420},
			{539,460},
			{513,500}
	};
	public int curtime;
	
	public zidan(){
		x=620;
		y=370;
		image=215;           
		data=GameData.data_zidan;
		curindex=0;         
		
		lev=2000;  	  
		downSpeedX=5;     
		downSpeedY=2;	
		curtime=0;
	}
	
	public void paint(){
		GameDraw.renderAnimPic2(
				image, 
				curindex, 
				x+Tools.setOffX, 
				y+Tools.setOffY, 
				data, false, lev);
	}
	
	public void run(){
		// curtime is 0 on the first call, so pointIndex steps to 1 at once. It reaches 7 on the
		// call where curtime was 30, which clears b_fly before move can read that index.
		move();
		if(curtime++%5==0)
			pointIndex++;
		if(pointIndex>point.length-1)
			b_fly=false;

		if(curtime%3==0){
			curindex++;
			if(curindex>=6)
				curindex=0;
		}
	}
	public void move(){
		if(b_fly){
			x=point[pointIndex][0];
			y=point[pointIndex][1];
		}
	}
	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}
	
}
