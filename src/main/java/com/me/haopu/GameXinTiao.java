/*
 * Tracks a rate value, xinTiao, that GameQiang turns into aim sway. runXinTiaoLv sets a resting
 * floor (level 0), a raised-gun baseline scaled by the gun's kg (level 1), or a jump after a shot
 * (level 2), after which move() lets it decay back to that baseline. move() also picks a small
 * random flutter every 30 frames. drawXinTiao shows an animation whose frame range follows the
 * rate, plus the displayed value.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;

public class GameXinTiao extends GameInterface{
	
	public static final int DOWNSPEED=10;
	public static final int MAX_XINTIAO=150;
	
	public static final int XINTIAOLV_0=65;
	public static final int XINTIAOLV_1=64;
	public static final int XINTIAOLV_2=35;
	
	public static final int xtFuDong_MaxJuli=4;
	
	public int xinTiaoLv;
	
	public int juqiang_xt;
	public int Kq_Max_xt;
	public int xinTiao;
	/**
	 * Holds flutter offsets -3 through 4, filled by xinTiaoFanWei; move picks one every 30 frames,
	 * and it is only added to the displayed number.
	 */
	public int[] xinTiaoFuDu=new int[8];
	public int xtFuDong;
	
	public boolean is_down;
	int index;
	
	public int indexTime=0;
	public int curIndex=0;
	int[] motion;
	
	public GameXinTiao(){
		init();
	}
	
	@Override
	public void init() {
		Kq_Max_xt=0;
		juqiang_xt=0;
		xinTiao=0;
		
		runXinTiaoLv(0);
		
		xinTiaoFanWei();
		is_down=false;
		
		indexTime=0;
		curIndex=0;
		
		index=0;
		motion = new int[]{ 
				0,
				1,
				2,
				3,
				4,
				5,
				6,
				7,
				8,
				9,
				10,
				11,
				12,
				13,
				14,
				15,
				16,
				17,
				18,
				19	,
				20
				};
	}
	
	
	public void xinTiaoFanWei(){
		int index=0;
		for(int i=-3;i<=4;i++,index++){
			xinTiaoFuDu[index]=i;
		}
	}
	
	public void runXinTiaoLv(int lv){
		xinTiaoLv=lv;
		switch(xinTiaoLv){
			case 0:
				if(xinTiao<=XINTIAOLV_0)
					xinTiao=XINTIAOLV_0;
				break;
			case 1:
				
				if(juqiang_xt==0){
					// The baseline is 64 + 8*kg/15, so kg 10 gives 69; it is rewritten only when
					// the current rate is at or below the stored baseline, so a rate still raised
					// by a shot is kept.
					xinTiao=(int) (XINTIAOLV_1+(float)8*role.qiang.kg/15);
					juqiang_xt=xinTiao;
					
				}else{
					if(xinTiao<=juqiang_xt){
						xinTiao=(int) (XINTIAOLV_1+(float)8*role.qiang.kg/15);
						juqiang_xt=xinTiao;
					}
				}
			
				break;
			case 2:
				// Each shot adds 35, capped at 150: from 69 the rate becomes 104, and is_down
				// starts the decay.
				xinTiao+=XINTIAOLV_2;
				if(xinTiao>=MAX_XINTIAO){
					xinTiao=MAX_XINTIAO;
				}
				Kq_Max_xt=xinTiao;
				is_down=true;
				break;
		}
	}

	@Override
	public void paint() {

	}
	
	@Override
	public void move() {
		
		index++;
		if(menuItem.is_shiYong_bingxi){
			xinTiao=60;
			xtFuDong=0;
		}else{
			if(index%30==0&&is_down==false){
				xtFuDong=xinTiaoFuDu[GameRandom.result(8)];
			}
		}

		if(is_down){
			// Decay runs only while the gun is in status 0, one point every 3 frames: going from
			// 104 back to 69 takes about 105 frames.
			if(role.qiang.status==0){
				if(xinTiao>juqiang_xt){
					if(index%3==0){
						xinTiao--;
					}
				}
			}
			
			
			if(xinTiao<=juqiang_xt){
				is_down=false;
			}
		}

	}
	
	
	public void drawXinTiao(int layer){
		if(indexTime++%2==0)
			curIndex++;
		// The band is chosen only when a cycle ends, so a rate change shows after the current
		// loop; the bands are up to 80, 81 to 100, 101 to 120, and above 120, each with its own
		// frame range.
		if(curIndex>motion.length-1){

			curIndex=0;
			
			if(xinTiao<=80){
				
				motion=null;
			
				motion = new int[]{ 
						0,
						1,
						2,
						3,
						4,
						5,
						6,
						7,
						8,
						9,
						10,
						11,
						12,
						13,
						14,
						15,
						16,
						17,
						18,
						19	,
						20
				};
		
				
				
			}else if(xinTiao<=100&&xinTiao>80){
		
				
				motion=null;
			
				motion = new int[]{ 
						
						21,
						22,
						23,
						24,
						25,
						26,
						27,
						28,
						29,
						30,
						31,
						32,
						33,
						34,
						35,
						36,
						37,
						38,
						39,
						40,
						41,
						42,
						43,
						44,
						45,
						46
						};
				
				
				
			}else if(xinTiao<=120&&xinTiao>100){
				
				
				motion=null;
			
				motion = new int[]{ 
						
						47,
						48,
						49,
						50,
						51,
						52,
						53,
						54,
						55,
						56,
						57,
						58,
						59,
						60,
						61,
						62,
						63,
						64,
						65,
						66,
						67,
						68,
						69,
						70,
						71,
						72,
						73,
						74,
						75
				};
				
				
			}else{
					
				
				motion=null;
			
				motion = new int[] {
					76,
					77,
					78,
					79,
					80,
					81,
					82,
					83,
					84,
					85,
					86,
					87,
					88,
					89,
					90,
					91,
					92,
					93,
					94,
					95,
					96,
					97,
					98,
					99,
					100,
					101,
					102,
					103,
					104,
					105,
					106,
					107,
					108,
					109,
					110,
					111,
					112};
				
			}
		
		}
		GameDraw.renderAnimPic2(92, motion[curIndex], 500, 25, GameData.data_55, false, layer);	
		
		// The displayed number includes the flutter, while xinTiao itself stays unchanged.
		GameNumber.drawNumber2(178, xinTiao+xtFuDong, 436, 27, 7, 0, 0, layer, 12, 0);
		GameDraw.add_Image(181, 440, 23, GamePlay.POINT_UI[19], 0, 0, layer);
		
    }
}
