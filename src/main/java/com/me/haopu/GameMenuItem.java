/*
 * Holds floating pickups and HUD bars as int arrays in one Vector, updated by `move` and drawn by
 * `paint`. `init_addItem` turns a kill into a medkit or money drop and credits the total at once.
 * `ItemRun` animates drops, drains the breath bar and ticks its cooldown, and it marks finished
 * entries in slot 5. `clearItem` then removes them. Hostage and speech entries instead time
 * themselves inside `ItemPaint`. The breath bar and the cooldown link up: when the bar empties, a
 * cooldown entry is added, and the flags record which of the two is active.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;

import java.util.Vector;

public class GameMenuItem extends GameInterface{
	public static final int Item_药包=0;
	public static final int Item_勋章=1;
	public static final int Item_金钱=2;
	public static final int Item_屏息=3;
	public static final int Item_人质=5;
	public static final int Item_人质讲话=6;
	public static final int Item_屏息冷却=4;
	public static final int Max_BingXiTime=20*60;
	public boolean is_shiYong_bingxi=false;
	public boolean is_bingxiLenQue=false;
	/**
	 * Slots 0–2 hold x, y and type and slot 5 is the remove flag; the rest depend on type: drops
	 * use 3 as a timer, 4 as a y offset, 6 as alpha, 8 as an amount and 9 as a phase.
	 */
	public Vector<int[]> Item=new Vector<int[]>();
	GameEngine engine;
	int lev;
	/**
	 * Source rectangles on image 81: rows 0–2 are the drop icons, and rows 3–5 are the labels
	 * shown while the amount floats.
	 */
	int[][] array={{0, 59, 58, 57},
			{0, 3, 72, 52},
			{60, 75, 62, 39},
			{101, 4, 154, 34},
			{125, 41, 128, 34},
			{124, 81, 131, 34}};
	public GameMenuItem(GameEngine eg){
		engine=eg;
		lev=10*2;
	}
	@Override
	public void init() {
		
	}
	public void init_addItem(int x,int y,int level,boolean is_baotou){
		
	
	int num= GameRandom.result(100);//金钱数的掉落
	// Medkit threshold: gameRank 0 gives (5-0)/2 = 2, gameRank 10 gives 1, and gameRank 25 or more
	// gives 0.
	int num1=(5-gameRank/5)/2;
	if(num<=num1){
		addItem(x,y,Item_药包,level+3,1);
		YaoBaoNum = saveNumber(YaoBaoNum, 1,0, 2);
	}
	else{
		int num2;
		if(GuanKaInfo[gameRank][xiaoGameRank]==1||GuanKaInfo[gameRank][xiaoGameRank]==4){
			// gameRank 5 gives 70/4 = 17 on stage kinds 1 and 4, and 70/2 = 35 otherwise.
			num2=(gameRank/5*30+40)/4;
		}
		else{
			num2=(gameRank/5*30+40)/2;
		}
		// A head-shot doubles the money drop, e.g. 35 becomes 70.
		if(is_baotou) num2*=2; 
		addItem(x,y,Item_金钱,level+3,num2);
		Tmoney= saveNumber(Tmoney, num2, 0, 0);
	}
	}
	
	public void addItem(int x,int y,int type,int lev,int number){
		Item.addElement(new int[]{
				x,y,type,0,0,0,255,lev,number,0,0
		});
	}
	
	public void addItem(int type){//添加屏息条
		is_shiYong_bingxi=true;
		GameQiang.alpha=0;
		// Slot 6 is the remaining breath and slot 7 its maximum, 800; at 2 per tick it lasts 400
		// ticks.
		Item.addElement(new int[]{
				287,400,type,0,0,0,800,800,0,0
		});
	}
	
	public void addItem(int x, int y, int type,int size) {
		Item.addElement(new int[]{
				x,y,type,0,0,0,size,0
		});
	}
	public void addItem(int type,int time) {//添加屏息冷却
		is_bingxiLenQue=true;
		is_shiYong_bingxi=false;
		gxt.runXinTiaoLv(1);
		// Slot 0 is the total cooldown and slot 3 the elapsed ticks; this entry has only six
		// slots.
		Item.addElement(new int[]{
				time,93,type,0,0,0
		});
	}
	public void ItemPaint(){
		
			
		// Walks backwards, so items appended during the loop, such as a new speech bubble, are not
		// visited until the next frame.
		for(int i=Item.size()-1;i>=0;i--){
			int temp[]=Item.elementAt(i);
			switch (temp[2]) {
			case Item_药包:
				if(temp[9]==1){
					// In phase 1, alpha is 255-temp[3]*5, which reaches 95 when ItemRun removes
					// the item at temp[3] 32.
					GameDraw.add_ImageScale_alpha(81,(int)((temp[0]-80)*ScaleX+SX),(int)((temp[1]-60+temp[4])*ScaleY+SY),array[3],0,0,temp[7],ScaleX,ScaleY,0, 255-temp[3]*5);
					if(qiang_Status == 1){
						GameNumber.drawNumber_alpha(82, temp[8], (int)((temp[0]-87)*ScaleX+array[3][2]+SX),(int)((temp[1]-53+temp[4])*ScaleY+SY), 18, -6, 0, lev, 22,0, 255-temp[3]*5);
					}else{
						GameNumber.drawNumber_alpha(82, temp[8], (int)((temp[0]+70)*ScaleX+SX),(int)((temp[1]-70+temp[4])*ScaleY+SY), 18, -6, 0, lev, 22,0, 255-temp[3]*5);
					}
					
				}else{
					GameDraw.add_ImageScale_alpha(81,(int)((temp[0]-30)*ScaleX+SX),(int)((temp[1]-60+temp[4])*ScaleY+SY),array[0],0,0,temp[7],ScaleX,ScaleY,0, temp[6]);
				}
				break;
			case Item_勋章:
				if(temp[9]==1){
					GameDraw.add_ImageScale_alpha(81,(int)((temp[0]-80)*ScaleX+SX),(int)((temp[1]-60+temp[4])*ScaleY+SY),array[4],0,0,temp[7],ScaleX,ScaleY,0, 255-temp[3]*5);
					if(qiang_Status == 1){
						GameNumber.drawNumber_alpha(24, temp[8], (int)((temp[0]-84)*ScaleX+array[4][2]+SX),(int)((temp[1]-53+temp[4])*ScaleY+SY), 18, -6, 0, lev, 22,0, 255-temp[3]*5);
					}else{
						GameNumber.drawNumber_alpha(24, temp[8], (int)((temp[0]+50)*ScaleX+SX),(int)((temp[1]-70+temp[4])*ScaleY+SY), 18, -6, 0, lev, 22,0, 255-temp[3]*5);
					}
					
				}else{
					GameDraw.add_ImageScale_alpha(81,(int)((temp[0]-37)*ScaleX+SX),(int)((temp[1]-50+temp[4])*ScaleY+SY),array[1],0,0,temp[7],ScaleX,ScaleY,0, temp[6]);
				}
				break;
			case Item_金钱:
				if(temp[9]==1){
					GameDraw.add_ImageScale_alpha(81,(int)((temp[0]-80)*ScaleX+SX),(int)((temp[1]-60+temp[4])*ScaleY+SY),array[5],0,0,temp[7],ScaleX,ScaleY,0, 255-temp[3]*5);
					if(qiang_Status == 1){
						GameNumber.drawNumber_alpha(117, temp[8], (int)((temp[0]-84)*ScaleX+array[5][2]+SX),(int)((temp[1]-53+temp[4])*ScaleY+SY), 18, -6, 0, lev, 22,0, 255-temp[3]*5);
					}else{
						GameNumber.drawNumber_alpha(117, temp[8], (int)((temp[0]+50)*ScaleX+SX),(int)((temp[1]-70+temp[4])*ScaleY+SY), 18, -6, 0, lev, 22,0, 255-temp[3]*5);
					}
	
				}else{
					GameDraw.add_ImageScale_alpha(81,(int)((temp[0]-35)*ScaleX+SX),(int)((temp[1]-40+temp[4])*ScaleY+SY),array[2],0,0,temp[7],ScaleX,ScaleY,0, temp[6]);
				}
				break;
			case Item_屏息://屏息条
				if(qiang_Status!=0){
					GameDraw.add_Image(84, temp[0],temp[1], 8, 177, 220, 20, 0, 0, 2001);
					GameDraw.add_Image(84, temp[0]+2,temp[1]+2, 10, 199, drawHpDown(temp[6], temp[7],215), 15, 0, 0,2001);
					// Flashes the outline for 5 of every 10 units once 200 or less remains, and
					// below 50 the gun's alpha also falls by 2 per frame.
					if(temp[6]<=200&&temp[6]%10<5){
						GameDraw.add_Image(84, temp[0]-5,temp[1]-6, 3, 140, 230, 30, 0, 0, 2001);
					}
					if(temp[6]<=50){
						GameQiang.alpha-=2;
					}
				}//枪的闪
				break;
			case Item_屏息冷却:
				if(qiang_Status!=0){
					// With a total of 1200, elapsed 600 gives num 46, so the bar is 47 of 93
					// pixels tall and shrinks to 0.
					int num=(int)((float)temp[1]/temp[0]*temp[3]);
					GameDraw.add_Image(84, 691,138, 258, 118, 105,temp[1]-num,0, 0, 2001);
				}
				break;
			case Item_人质:
				GameDraw.renderAnimPic4(119,2, temp[0],temp[1],GameData.data_81 , false,temp[1]-100, ScaleX, ScaleY, SX, SY, temp[6]/100f,temp[6]/100f);
				// Counts paint calls; exactly at 200 it spawns a bubble, using slot 6 as its frame
				// index.
				if((temp[3]++)==200){//生成讲话的人质
					addItem(temp[0]-5, temp[1]-100, Item_人质讲话,0);
				}
				break;
			case Item_人质讲话:
				byte[] num={0,1,2,3,4,5};
				// The frame index is clamped to the last of the six frames.
				if(temp[6]>num.length-1){
					temp[6]=num.length-1;
				}
				GameDraw.renderAnimPic4(15, num[temp[6]], temp[0],temp[1],GameData.data_111 , false,temp[1]+200, ScaleX, ScaleY, SX, SY, 1f,1f);
				// After 80 frames the bubble is marked for removal and the newest hostage's timer
				// resets, so another bubble appears 200 frames later.
				if(temp[3]++>=80){//讲话的人质
					temp[5]=1;
					for(int j=Item.size()-1;j>=0;j--){
						if(Item.elementAt(j)[2]==Item_人质){
							Item.elementAt(j)[3]=0;
							break;
						}
					}
				}
				else if(temp[3]%3==0){
					temp[6]++;
				}
				break;
			}
		}
	}
	
	public void ItemRun(){
		for(int i=Item.size()-1;i>=0;i--){
			int temp[]=Item.elementAt(i);
			
			switch (temp[2]) {
				case Item_药包:
					// Phase 0 waits 21 ticks, then fades by 12 and rises 4 per tick; starting at
					// 255, alpha is 39 after 18 ticks, which triggers phase 1.
					if(temp[9]==0){
						temp[3]+=2;
						if(temp[3]>40){
							temp[6]-=12;
							temp[4]-=4;
						if(temp[6]<=50){
							temp[9]=1;
							temp[3]=0;
							}
						}
						}
						else{
							// Phase 1 ends when the timer exceeds 30, after 16 ticks.
							temp[3]+=2;
							if(temp[3]>30){
								temp[5]=1;
							}
						}
					
					break;
				case Item_勋章:
					if(temp[9]==0){
						temp[3]+=2;
						if(temp[3]>40){
							temp[6]-=12;
							temp[4]-=4;
							if(temp[6]<=50){
								temp[9]=1;
								temp[3]=0;
							}
						}
						}
					else{
						temp[3]+=2;
						if(temp[3]>30){
							temp[5]=1;
						}
					}
					break;
				case Item_金钱:
					if(temp[9]==0){
						temp[3]+=2;
						if(temp[3]>40){
							temp[6]-=12;
							temp[4]-=4;
							if(temp[6]<=50){
								temp[9]=1;
								temp[3]=0;
							}
						}
						}
					else{
						temp[3]+=2;
						if(temp[3]>30){
							temp[5]=1;
						}
					}
					break;
				case Item_屏息:
					// Tutorial step 18 drops the bar at once without starting a cooldown.
					if(TeachNum==18){
						temp[5]=1;
						
					}else{
					// In gameRank 0 the bar never drains.
					if(gameRank!=0){
						temp[6]-=2;
						if(temp[6]<=0){
							addItem(Item_屏息冷却, Max_BingXiTime);
							temp[5]=1;
						}
					}
					}
					break;
				case Item_屏息冷却:
					// Advances 2 per tick, so a cooldown of 1200 clears after 600 ticks and frees
					// the flag.
					temp[3]+=2;
					if(temp[3]>=temp[0]){
						temp[5]=1;
						is_bingxiLenQue=false;
					}
					break;
				
				default:
					break;
			}
		}
		
	}
	
		public void clearItem(){
			// Removing from the back keeps the indexes still to be checked unchanged.
			for(int i=Item.size()-1;i>=0;i--){
				//清空
				if(Item.elementAt(i)[5]==1){
					Item.removeElementAt(i);
				}
			}
		}
		
	@Override
	public void move() {
		// Items marked this tick are removed before the next paint.
		ItemRun();
		clearItem();
		
	}

	@Override
	public void paint() {
		ItemPaint();
	}
	
}
