/*
 * Holds the position, size class and box of a barrel-like scene object and draws it scaled by that
 * class, with a range overlay while qiang_Status is 1.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;

public class GameYouTong extends GameInterface
{

	int x, y, w, h, size;
	float scale = 1;
	int BaoZhaFanWei;
	
	public GameYouTong(int[] youTong) {
		
		size = youTong[0];
		x = youTong[1];
		y = youTong[2];
		w = youTong[3];
		h = youTong[4];
		// Size classes 1 to 4 map to scales 1, 0.8, 0.6 and 0.5; other values keep 1. Size 3 gives
		// BaoZhaFanWei = 200*0.6/2 = 60.
		switch(size)
		{
		case 1:
			scale = 1f;
			break;
		case 2:
			scale = 0.8f;
			break;
		case 3:
			scale = 0.6f;
			break;
		case 4:
			scale = 0.5f;
			break;
		}
		BaoZhaFanWei = (int) (200*scale/2);
		w *= scale;
		h *= scale;
	}
	
	public void init() {
		
	}

	public void paint() {
		// Positions are divided by scale because the draw call applies the scale to them.
		GameDraw.add_ImageScale_point(100, (int)(x/scale), (int)((y-78*scale)/scale), 13, 120, 62, 83, 0, 0, y, ScaleX*scale,ScaleY*scale, SX, SY);
		if(qiang_Status == 1)
		{
			GameDraw.add_ImageScale_point(170, (int)((x-(100-w/2)*scale)/scale), (int)((y-100*scale)/scale), 0, 0, 200, 200, 0, 0, 1024, ScaleX*scale, ScaleY*scale, SX, SY);
		}
	}

	public void move() {

	}
}
