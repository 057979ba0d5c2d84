/*
 * A projectile that moves by a fixed speedX/speedY each frame and is drawn rotated by rota; its
 * frames come from motion rows, whose entries from index 2 on are frame numbers. initData supplies
 * image and motion data only for FIRE_FIRE1.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;

public class GameShot  extends GameInterface{
 
	public static final byte FIRE_FIRE1=28;
	public static final byte FIRE_SKILL2=29;
	public static final byte FIRE_SKILL3=30;
	public static final byte FIRE_SKILL4=31;
	public static final byte FIRE_SKILL5=32;
	public static final byte FIRE_SKILL6=33;
	int time=0;
	public GameShot(int x,int y,int type,boolean isLeft,int speedX,int speedY,int rota,int layer,int attack){
		this.x=x;
		this.y=y;
		this.type=type;
		this.isLeft=isLeft;
		this.speedX=speedX;
		this.speedY=speedY;
		this.layer=layer;
		this.rota=rota;
		this.attack=attack;
		initData(type);
		index=0;
		System.out.println("fire speed"+speedX+"     "+speedY);
	}
	
	@Override
	public void init() {

		
	}
	
	
	public void initData(int type){
		switch(type){
		case FIRE_FIRE1:
			imgData = new short[][]{
					{ 0, 0, 43, 18 }
				};
			
			motion = new short[][]{
				{ 10,10,0,0, 0, 0 ,0}};
			break;
		}
	}
	
	@Override
	public void move() {
		if (nextStatus != curStatus) {
			index = 0;
			curStatus = nextStatus;
		}
		int n = getStatusNum(curStatus, motion);
		if(n==-1){
			System.out.println("move fire:-1   "+curStatus);
		}else{
			// Skipping the first tick means the shot first appears at its spawn point.
			if(time!=0){
				x+=speedX;
				y+=speedY;
			}
			time++;
			curIndex = motion[n][index + 2];
			++index;
			// Loops only when a row's first two entries are equal; FIRE_FIRE1's row
			// {10,10,0,0,0,0,0} holds 5 frames, so index wraps on reaching 5.
			if (index == motion[n].length - 2&&motion[n][0]==motion[n][1]) {
				index = 0;
			}

		}
	}

	@Override
	public void paint() {
		GameDraw.add_ImageRota(imgIndex, x, y,
				imgData[curIndex], 2, 0, layer, rota);
	}

}
