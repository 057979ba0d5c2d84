/*
 * Runs the player's scoped gun. init copies the current level's stats from qiangZhi. Each move()
 * call then refreshes the reticle mode, advances bullets and drops finished ones, counts down
 * cooldown or reload, sways the aim while the gun is raised, and steers the view onto a locked
 * enemy. kaiQiang fires a round and sets status to 1 (cooldown), or to 2 (reload) once the
 * magazine empties; lengQueTime() sets it back to 0. paint draws the scope, ammo icons, timer bar
 * and reticle only while qiang_Status is 1, and the zidan bullet list is static, so every instance
 * shares it.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameRandom;
import com.me.kbz.M3DMath;

import java.util.Vector;

public class GameQiang extends GameInterface{

	static final int[] img_qiang={182,184,185,187,188,189};
	static int alpha=0;
	static int alphaAdd=0;
	public boolean is_hd_zhong;
	public static Vector<zidan> zidan=new Vector<zidan>();
	/**
	 * 0 means ready, 1 cooldown after a shot and 2 reloading; kaiQiang sets 1 or 2 and
	 * lengQueTime() returns it to 0.
	 */
	public int status;
	public int qiang_hd_r;
	public int qiang_hd_x;
	public int qiang_hd_y;
	int indexTime;
	
	int attack;
	int kg;
	int zidanNum;
	int shangTangTime;
	int shecheng;
	int lengQueTime;
	int Lv;
	int paice;
	
	static final int zdinit_x=625;
	static final int zdinit_y=375;
	
	int zd_x;
	int zd_y;
	int qiang_x;
	int qiang_y;
	
	int qiang_hd_Num;
	int qiang_hd_MaxJuli=0;
	
	
	@Override
	public void init() {
		// Column 8 of row 0 holds the gun's level, which selects the stats row; entries 0 to 6 of
		// that row go in order into attack, kg, zidanNum, shangTangTime, shecheng, lengQueTime and
		// paice.
		Lv=qiangZhi[xieDaiQType][0][8];
		
		attack=qiangZhi[xieDaiQType][Lv][0];
		kg=qiangZhi[xieDaiQType][Lv][1];
		zidanNum=qiangZhi[xieDaiQType][Lv][2];
		shangTangTime=qiangZhi[xieDaiQType][Lv][3];
		shecheng=qiangZhi[xieDaiQType][Lv][4];
		lengQueTime=qiangZhi[xieDaiQType][Lv][5];
		paice=qiangZhi[xieDaiQType][Lv][6];
		
		// When both ranks are 0, fixed values replace five of the table stats.
		if(gameRank==0&&xiaoGameRank==0){
			shecheng=700;
			shangTangTime=30;
			lengQueTime=20;
			kg=10;
			attack=100;
		}
		
		status=0;
		indexTime=0;
		
		zd_x=zdinit_x;
		zd_y=zdinit_y;
		
		qiang_x=400;
		qiang_y=240;
		
		is_hd_zhong=false;
		
		qiang_hd_Num=0;
		
		juJiJingMove=-1;
		
		qiang_hd_MaxJuli=0;
	}

	public void drawZidan(int lev){
		for(int i=0;i<zidanNum;i++){
			if(i==0){
				GameDraw.add_Image(181, zd_x, zd_y+i*10, GamePlay.POINT_UI[24], 0, 0, lev);
			}else{
				GameDraw.add_Image(181, 635, 380+i*10, GamePlay.POINT_UI[24], 0, 0, lev);
			}
		}
	}
	@Override
	public void paint() {
		
			int lev=1900;
			
		if(qiang_Status==1){
			
			int y=qiang_y;
			int x=qiang_x;
			if(status>0){
				y=y-qiang_hd_r;
			}
			
			GameDraw.add_Image(img_qiang[xieDaiQType], x, y, 0 ,0, 432, 432, 2, 0, lev);
			GameDraw.add_Image(171, x, y, 0, 0, 920, 600, 2, 0, lev);
			drawZidan(lev);
			
			for(int i=0;i<zidan.size();i++){
				zidan.elementAt(i).paint();
			}
			
			if(status==1){//速射
				// The bar shrinks as time passes: lengQueTime 20 and indexTime 5 give w = 16,
				// leaving 48 of 64 px.
				int w=(int)(64f/lengQueTime*indexTime);
				GameDraw.add_Image(181, 665, 385, 359, 20, 23, 64-w, 0, 0, 2005);
			}else if(status==2){
				int w=(int)(64f/shangTangTime*indexTime);
				GameDraw.add_Image(181, 665, 385, 359, 20, 23, 64-w, 0, 0, 2005);
			}
			
			if(XianShiZhunXin>0){
				if(XianShiZhunXin==1||XianShiZhunXin==3){
					GameDraw.add_ImageAlpha(214, x-9, y+9, 0, 0, 16, 16, 1, 0, 2005, 255);	
				}else if(XianShiZhunXin==2){
					GameDraw.add_ImageAlpha(214, x-9+mingZhongPY[0], y+9+mingZhongPY[1], 0, 0, 16, 16, 1, 0, 2005, alpha);
				}
				
				// Mode 1 shows only the steady reticle; modes 2 and 3 go on to the fading
				// full-screen overlay, which pulses in size every 5 frames once alpha reaches 255.
				if(XianShiZhunXin==1){
					return;
				}
				
				if(alphaAdd==0){
					alpha+=10;
				}
				int kuang[]=new int[4];
				kuang[2]=800;
				kuang[3]=480;
				if(alpha>=255){
					alpha=255;
					alphaAdd=1;
					if((play_time%10)<5){
						GameDraw.add_ImageScale1(89, 400, 240, kuang, 2, 0, lev, 1.2f, 1.2f, 1, 255);
					}else{
						GameDraw.add_Image(89, 400, 240, 0, 0, 800, 480, 2, 0, lev);
					}
				}else{
					GameDraw.add_ImageScale_alpha(89, 400, 240, kuang, 2, 0, lev, 1.2f, 1.2f, 1, alpha);
				}
			}
		}
	}

	
	public int result_code() {
		switch(status){
			case 0:
				
				break;
		
		}
		
		return status;
	}
	
	/**
	 * The count drops first, so firing the last round goes straight to reload with effect 16;
	 * otherwise a cooldown starts and the first ammo icon is nudged by (25,11). Effect 9 plays on
	 * every shot.
	 */
	public void kaiQiang(){
		zidan.addElement(new zidan());
		zidanNum--;
		if(zidanNum<=0){
			status=2;
			indexTime=0;
			eff.addEffect(400, 320, 16);
		}else if(zidanNum>0){
			status=1;
			indexTime=0;
			zd_x=zdinit_x+25;
			zd_y=zdinit_y+11;
		}
		eff.addEffect(400, 320, 9);
	}

	public void lengQueTime(){
		if(status==1){//速射时间
			// The post-increment compares the old count, so with lengQueTime 20 the cooldown ends
			// on the 22nd call; the pause then lifts, is_KaiqiangTiao is set and the sway leg
			// length is measured again.
			if(indexTime++>lengQueTime){
				status=0;
				is_GamePause=false;
				is_KaiqiangTiao=true;
				qiang_hd_MaxJuli=M3DMath.GetDistance(qiang_x, qiang_y, qiang_hd_x, qiang_hd_y);
			}
			
			if(indexTime==lengQueTime-5){
				zd_x=zdinit_x;
				zd_y=zdinit_y;
			}
			
		}else if(status==2){//上膛时间
			if(indexTime++>shangTangTime){
				status=0;
				zidanNum=qiangZhi[xieDaiQType][Lv][2];
				is_GamePause=false;
				is_KaiqiangTiao=true;
				qiang_hd_MaxJuli=M3DMath.GetDistance(qiang_x, qiang_y, qiang_hd_x, qiang_hd_y);
				
				sound.playSound(11);
			}
			
			// The pause lifts once the cooldown length has passed, while the reload keeps
			// counting.
			if(indexTime>lengQueTime){
				is_GamePause=false;
			}
		}
	}
	
	//晃动半径
	public void HuangDong_r(){
		
		if(status==0){
			
			if(gameRank==0&&xiaoGameRank==0){
				XianShiZhunXin=1;
				mingZhongPY[0]=0;
				mingZhongPY[1]=0;
			}

			if(XianShiZhunXin==0){
			
				// Sway grows with the rate and with kg: xinTiao 150 with kg 10 gives
				// (12.5-5)*(1+1) = 15, while xinTiao 65 truncates to 0.
				qiang_hd_r=(int) (((gxt.xinTiao/12f-5)*(kg*1.5f/15+1)));
				huangDong_xy();
			
			}
		}else{
			// After a shot the radius is recoil: with kg 10 it is 7 at tick 1 and 15 at tick 3,
			// then falls linearly from tick 8 to 0 at lengQueTime, e.g. 4 at tick 14 of 20.
			if(indexTime==1){
				
				qiang_hd_r=(kg*3-15)/2;
				
			}else if(indexTime==3){
				qiang_hd_r=(kg*3-15);
			}else if(indexTime>7&&indexTime<=lengQueTime){//射击时间
				qiang_hd_r=(int)((float)(kg*3-15)/lengQueTime*(lengQueTime-indexTime));
			}
		}
		
		
	}
	
	//获得晃动坐标
	public void huangDong_xy(){
		if(status<=0){
			if(is_hd_zhong==false){
				if(gxt.xinTiao>gxt.juqiang_xt){//心跳大于举枪心跳
					qiang_hd_x=GameRandom.result(5, qiang_hd_r)+400;
					qiang_hd_y=GameRandom.result(5, qiang_hd_r)+240;
					
					is_hd_zhong=true;
					
					qiang_hd_Num=0;
					
					qiang_hd_MaxJuli=M3DMath.GetDistance(qiang_x, qiang_y, qiang_hd_x, qiang_hd_y);
				}
			}else{
				if(play_time%5==0){
					ZhunXinMove();
				}
			}
		}
	}
	
	//准星移动
	public void ZhunXinMove(){
		// Arrival uses a 2 px window because integer steps may not land exactly, and this also
		// keeps juli positive for the divisions below; the first arrival retargets the centre, the
		// second snaps there and ends the sway.
		int juli=M3DMath.GetDistance(qiang_x, qiang_y, qiang_hd_x, qiang_hd_y);
		
		if(juli<=2){
			if(qiang_hd_Num==0){
				qiang_hd_Num=1;
				qiang_hd_x=400;
				qiang_hd_y=240;
			}else{
				qiang_x=400;
				qiang_y=240;
				is_hd_zhong=false;
				
			}
		}else{
			int speed=2;
			if(qiang_hd_MaxJuli>20){
				speed=4;
			}
			// Steps along the line with integer division: 30 px straight right at speed 4 moves 4
			// px, while a small axis component can round to 0.
			qiang_x-=speed*(qiang_x-qiang_hd_x)/juli;
			qiang_y-=speed*(qiang_y-qiang_hd_y)/juli;
			
			if(qiang_x==qiang_hd_x&&qiang_y==qiang_hd_y){
				if(qiang_hd_Num==0){
					qiang_hd_Num=1;
					qiang_hd_x=400;
					qiang_hd_y=240;
				}else{
					qiang_x=400;
					qiang_y=240;
					is_hd_zhong=false;
					
				}
			}
		}
	}
	
	
	int dianPoint[][]=new int[][]{
		new int[2],new int[2],new int[2],new int[2],new int[2]
	};
	
	//取晃动半径四周及中心的点
	public void randomPoint(){
		
		dianPoint[0][0]=qiang_hd_r/2;
		dianPoint[0][1]=qiang_hd_r/2;
		
		dianPoint[1][0]=-qiang_hd_r/2;
		dianPoint[1][1]=-qiang_hd_r/2;
		
		dianPoint[2][0]=-qiang_hd_r/2;
		dianPoint[2][1]=qiang_hd_r/2;
		
		dianPoint[3][0]=qiang_hd_r/2;
		dianPoint[3][1]=-qiang_hd_r/2;
		
		
		dianPoint[4][0]=0;
		dianPoint[4][1]=0;
	}


	public int XianShiZhunXin=0;//准星显示方式
	
	public void XianShiZhunXin(){
		
		XianShiZhunXin=0;
		
		if(DaoJuNum[5]==1){
			XianShiZhunXin=1;
			if(menuItem.is_shiYong_bingxi){
				XianShiZhunXin=3;
			}
		}else if(menuItem.is_shiYong_bingxi){
			XianShiZhunXin=2;
		}
		
	}
	
	
	int juJiJingMove=-1;
	public void JuJiJingMove(){
		if(qiang_Status==0||is_PushDown==true){
			juJiJingMove=-1;
		}
		
		if(juJiJingMove!=-1){
			GameEnemy enemy=GameEngine.enemy.elementAt(juJiJingMove);
			int w=0;
			int h=(int)((enemy.attackBox[3]+enemy.coxBox[3])*enemy.scaley);
			int lookx=enemy.en_x-w+SX;
			int looky=enemy.en_y-h+SY;
			
			int offx=1;
			int offy=3;
			if(enemy.type==5){
				offy=-14;
			}

			int distance=M3DMath.GetDistance(lookx, looky, 400-offx, 240-offy);
			if(distance<=4){
				if(enemy.cilisuoDing==0){
					enemy.cilisuoDing=1;
				}
			}else{
				int mSpeed=8;
				lookx-=mSpeed*(lookx-(400-offx))/distance;
				looky-=mSpeed*(looky-(240-offy))/distance;
				
				SX=lookx-enemy.en_x+w ;
				SY=looky-enemy.en_y+h;
				role.mX=SX;
				role.mY=SY;
				
				//由视野偏移计算距离
				juli=(int)(Math.sqrt((400-SX-1024)*(400-SX-1024)/16+(240-SY-1024)*(240-SY-1024))*10.0/12.0)+100;
			}
		}
	}
	
	
	@Override
	public void move() {

		XianShiZhunXin();
		
		for(int i=0;i<zidan.size();i++){
			zidan zd=zidan.elementAt(i);
			zd.run();
			if(zd.b_fly==false){
				zidan.removeElementAt(i);
				i--;
			}
		}
		lengQueTime();
		if(qiang_Status==1){
			// This runs after XianShiZhunXin() has reset the reticle mode, so its first-stage
			// override to 1 is the value paint sees.
			HuangDong_r();
		}

		JuJiJingMove();
	}

}
