/*
 * Runs one enemy each tick: it patrols between two end points through a random middle waypoint,
 * and it keeps an alert value (jingJieValue) that rises with time, teaching steps and what nearby
 * enemies are doing. runJingJieValue clamps that value and passes it to JingJieLv, and
 * ChStatus_jJValue maps the level to patrol, JINGJUE or attack. At levels 3 and 4 it calls
 * beginAttack and DuiJiangJi. The static is_duiJiangJi and djj_index are shared by all enemies, so
 * only one enemy at a time gets is_duijiang. setStatus resets counters, reloads hit boxes and, on
 * attack, plays a sound and aims a screen effect.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameMath;
import com.me.kbz.GameRandom;
import com.me.kbz.M3DMath;
import com.me.kbz.SoundPlayerUtil;

public class GameEnemy extends GameInterface {
	int type;//种类
	int lv;//等级
	int bh;
	int lx;
	int rx;
	int ty;
	int by;
	
	public static final int AllAttack=150;
	public static final int jinyi_jJvalue = 80;
	public static final int Max_jJvalue=95;
	public static final int jJValueSpeed=12;
	static final int jingjieFuDu=605;//精界幅度
	/**
	 * Shared counter; each new enemy takes the next id unless is_addenemyId is set, and findMeDie
	 * uses id to skip itself.
	 */
	public static int ID=0;
	public int change_jjValue;
	
	
	public static boolean is_duiJiangJi=false;
	public static int djj_index=0;
	public boolean is_duijiang=false;
	public int dj_index=0;
	
	public int en_x;
	public int en_y;
	int id;
	int jingjieFanWei;
	int Max_jingjieFanWei;
	public int jingJieValue;//精界
	int jingJieLv;//精界等级
	int RoadLine;
	public int hp;//血量
	int move_speed=4;
	int move_dir;//移动方向
	/**
	 * Rows are start point, far end point, current target and current position, in that order.
	 */
	int[][] Point_XY={new int[2],new int[2],new int[2],new int[2]};
	int moveFanWei;
	int randomFanWei;
	int newStatus=6;
	public int scrStatus;
	int funType;
	boolean is_baoTou;
	int jjlv1_img;
	int image_JingJie;
	boolean is_juJiShou;
	boolean is_faXianAttack;//精界发现同伴受攻击
	boolean is_faXianDie;//精界发现同伴死亡
	boolean is_faXianJingYi;//精界发现同伴
	int indexTime;
	int lianAttackTime;
	int oneAttackTime;
	int ATimeIndex;
	int attack;
	int ciliIndex;
	int cilisuoDing;
	int xiaoShi;
	int xiaoShiIndex;
	
	public int[] box=new int[4];
	public float scalex,scaley;
	int Esize;
	boolean  is_beiAttack;
	public void init(){
		
	}
	public GameEnemy(){
		if(!is_addenemyId){
		id=ID;	
		ID++;
		}
		funType=-1;
		is_baoTou=true;
	}
	/**
	 * The far end is the given point shifted 20 right; for example en_x=100 and enenyInfo_4=200
	 * give an end x of 220 and moveFanWei=120, so the enemy starts with RIGHT_MOVE.
	 */
	public void init_Move(int enenyInfo_4,int enenyInfo_5){
		Point_XY[0][0]=en_x;
		Point_XY[0][1]=en_y;
		Point_XY[3][0]=en_x;
		Point_XY[3][1]=en_y;
		Point_XY[1][0]=enenyInfo_4+20;
		Point_XY[1][1]=enenyInfo_5;
		moveFanWei=Point_XY[1][0]-Point_XY[0][0];
		
		if(moveFanWei>0){
			move_dir=1;
			curStatus=RIGHT_MOVE;
			RandomFanWei(moveFanWei);
		}else if(moveFanWei<0){
			move_dir=-1;
			curStatus=LEFT_MOVE;
			RandomFanWei(moveFanWei);
		}else{
			curStatus=STOP;
		}
		scrStatus=curStatus;
	}
	
	public void setBox(){
		box[0]=attackBox[2];
		box[1]=attackBox[3];
		box[2]=coxBox[2];
		box[3]=coxBox[3];
	}
	public void paint() {
	
	}
	/** 降低界阶值 **/	
    public void JianShao_jJValue(int index){
    	ATimeIndex=0;
    	if(index%5==0){
    		jingJieValue=jingJieValue-2;
    		runJingJieValue();
    	}
    }
   
	
	
	public void move(){
		
	}
	
	/**
	 * Only the sign of the argument matters. The waypoint x falls in the middle half of the
	 * segment and y lies on the line: start (100,50) and end (220,80) give x in 130..190, and
	 * x=160 gives y=50+15=65.
	 */
	public void RandomFanWei(int moveFanWei){
		
		if(moveFanWei<0){
			int num=(Point_XY[0][0]-Point_XY[1][0])>>1;
			Point_XY[2][0]=GameRandom.result(Point_XY[1][0]+num-num/2, Point_XY[1][0]+num+num/2);
		}else{
			int num=(Point_XY[1][0]-Point_XY[0][0])>>1;
			Point_XY[2][0]=GameRandom.result(Point_XY[0][0]+num-num/2, Point_XY[0][0]+num+num/2);
		}
			
		Point_XY[2][1]=Point_XY[0][1]-(int)((Point_XY[0][0]-Point_XY[2][0])/(float)(Point_XY[0][0]-Point_XY[1][0])*(Point_XY[0][1]-Point_XY[1][1]));
		
	}
	/**
	 * Works only every fifth tick. It steps move_speed units straight toward the target, and the
	 * integer division truncates, so a small component such as (50-65)*4/61 becomes 0.
	 */
	public void run_moveMax(){
		if(indexTime%5==0){
			int distance=M3DMath.GetDistance(Point_XY[3][0], Point_XY[3][1], Point_XY[2][0], Point_XY[2][1]);//保存的是位置，后两个是目标位置
			if(curStatus==LEFTRUN||curStatus==RIGHTRUN){
				// Running snaps at 4 units and then attacks; patrolling below snaps at 2.
				if(distance<=4){
					puase_Point();
					setStatus(ATTACK1);
				}else{
					Point_XY[3][0]=Point_XY[3][0]-(Point_XY[3][0]-Point_XY[2][0])*move_speed/distance;
					Point_XY[3][1]=Point_XY[3][1]-(Point_XY[3][1]-Point_XY[2][1])*move_speed/distance;
				}
			}else{
				if(distance<=2){
					puase_Point();
				}else{
					Point_XY[3][0]=Point_XY[3][0]-(Point_XY[3][0]-Point_XY[2][0])*move_speed/distance;
					Point_XY[3][1]=Point_XY[3][1]-(Point_XY[3][1]-Point_XY[2][1])*move_speed/distance;
				}
			}
			en_x=Point_XY[3][0];
			en_y=Point_XY[3][1];
		}

	}
	/**
	 * After snapping onto the target, reaching an end point flips direction and draws a new middle
	 * waypoint, while a middle waypoint is followed by the end point in the current direction.
	 */
	public void puase_Point(){
		Point_XY[3][0]=Point_XY[2][0];
		Point_XY[3][1]=Point_XY[2][1];
		
		if((Point_XY[2][0]==Point_XY[1][0])||(Point_XY[2][0]==Point_XY[0][0])){
			move_dir=move_dir*-1;
			RandomFanWei(moveFanWei);
		}else{
			if(moveFanWei>0){//边矩   大于0   右边大    moveDir +
				if(move_dir<0){
					Point_XY[2][0]=Point_XY[0][0];
					Point_XY[2][1]=Point_XY[0][1];
				}else {
					Point_XY[2][0]=Point_XY[1][0];
					Point_XY[2][1]=Point_XY[1][1];
				}
				
			}else{//左边大   moveFan W<0
				if(move_dir<0){
					Point_XY[2][0]=Point_XY[1][0];
					Point_XY[2][1]=Point_XY[1][1];
				}else{
					Point_XY[2][0]=Point_XY[0][0];
					Point_XY[2][1]=Point_XY[0][1];
				}
			}
		}	
		if(move_dir>0){
			setStatus(RIGHT_XUNLUO);
		}else{
			setStatus(LEFT_XUNLUO);
		}
		
	}
	
	/*******运行睁界阶值*********/
	public void runJingJieValue(){
		if(gameRank==0&&xiaoGameRank==1){   //新手引导下 TeachNum<14 为隐藏状态, 14-16 为精一, 18 为达克
			if(TeachNum<14){
				NowJingJIeValue=0;
				return ;
			}else if(TeachNum<=16){
				NowJingJIeValue=jinyi_jJvalue;
				change_jjValue=1;
			}else if(TeachNum==18){
				NowJingJIeValue=Max_jJvalue;
				jingJieValue=Max_jJvalue;
				djj_index=AllAttack;
				if(curStatus!=ATTACK1){
					setStatus(ATTACK1);
					role_hp-=attack;
				}
			}
		}
		switch(change_jjValue){
		case 0:
			if(indexTime%60==59)
				jingJieValue+=10;
			break;
		case 1:
			if(jingJieValue<jinyi_jJvalue)
				jingJieValue=jinyi_jJvalue;
			break;
		case 2:
			jingJieValue=Max_jJvalue;
			break;
		case 3:
			jingJieValue=Max_jJvalue;
			break;
		case 4:
			if(jingJieValue<jinyi_jJvalue)
			jingJieValue=jinyi_jJvalue;
			break;
		}
		
	
		change_jjValue=0;
		// Keeps the value in 0..Max_jJvalue.
		if(jingJieValue>Max_jJvalue){
			jingJieValue=Max_jJvalue;
		}
		else if(jingJieValue<0){
			jingJieValue=0;
		}
		
		jingJieLv=JingJieLv(jingJieValue);
		ChStatus_jJValue(jingJieLv);	
	}
	/**精界值等级**/
	public int JingJieLv(int jingJieValue){
		int jingJieLv=1;
		
		if(jingJieValue>=0&&jingJieValue<jinyi_jJvalue){
			jingJieLv=1;
		}else if(jingJieValue>=jinyi_jJvalue&&jingJieValue<Max_jJvalue){
			jingJieLv=2;
		}else if(jingJieValue>=Max_jJvalue){
			if(djj_index>AllAttack){
				jingJieLv=4;
			}else
				jingJieLv=3;
				}
		
		return jingJieLv;
	}
	
	public void ChStatus_jJValue(int jingJieLv){
		if(jingJieLv<3){
			// Calming down releases the alarm as dying does.
			if(is_duijiang) is_duiJiangJi=false;
			is_duijiang=false;
			dj_index=0;
		}
				
		switch(jingJieLv){
		case 1:
			is_faXianAttack=false;
			is_faXianDie=false;
			is_faXianJingYi=false;
			if(curStatus==JINGJUE||curStatus==ATTACK1||curStatus==ATTACK2){
				if(scrStatus==STOP)
				setStatus(STOP);
				else if(move_dir>0)
					setStatus(RIGHT_XUNLUO);
				else
					setStatus(LEFT_XUNLUO);
				// Picks a new random image choice each time the enemy drops back from alert or
				// attack.
				jjlv1_img=GameRandom.result(3);
			}
			break;
		case 2:
			if(curStatus!=JINGJUE){
				setStatus(JINGJUE);
			}
			break;
		case 3:
		case 4:
			beginAttack();
			DuiJiangJi();
			break;
		default:
			break;
		}
	}
	/**
	 * funType -1 means no action, 0 means hit or after-throw, 1 means not yet running or
	 * attacking, and 2 means a timed attack once ATimeIndex reaches oneAttackTime.
	 */
	public void beginAttack(){
		funType=-1;
		if(is_beiAttack){
			funType=0;
		}
		else if(curStatus==ATTACK1||curStatus==ATTACK2);
			else if(curStatus==ATTACK_AFTER){//扔石头状态
				funType=0;
			}
		else if(curStatus!=RIGHTRUN&&curStatus!=ATTACK1_PAUSE&&curStatus!=ATTACK2_PAUSE&&curStatus!=LEFTRUN){
			funType=1;
		}else
			if(ATimeIndex++>=oneAttackTime){
				funType=2;
				ATimeIndex=0;
			}
	}
	
	/**
	 * The first enemy to arrive takes the shared alarm and plays the warning sound once per
	 * is_jingBao; later callers only pin the value at max after djj_index passes AllAttack.
	 */
	public void DuiJiangJi(){
		if(!is_duiJiangJi){	
			is_duiJiangJi=true;
			djj_index=0;
			is_duijiang=true;
			dj_index=0;
			if(!is_jingBao){
				sound.playSound(20);
				is_jingBao=true;
			}
		}else if(djj_index>AllAttack){
			jingJieValue=Max_jJvalue;
		}
	}
	
	public void die() {
		if(curStatus!=DIE){
			if(curStatus!=NULL){
				if(hp<=0){
					if(curStatus!=DIE){
						cilisuoDing=0;
						role.qiang.juJiJingMove=-1;//解开击退跟随状态
						setStatus(DIE);
						enemy_siWang++;
						// Keeps the death count from passing the total.
						if(enemy_siWang>enemy_Tnum)enemy_siWang=enemy_Tnum;
						enemy_nowNum--;
						// Drops the item lower when scaley shrinks the boxes; box heights summing
						// to 100 with scaley 0.5 give en_y+50.
						int map_y=en_y+(int)(( attackBox[3]+coxBox[3])*(1-scaley));
						menuItem.init_addItem(en_x, en_y,map_y+1, is_baoTou);
						
						if(is_duijiang){
							is_duiJiangJi=false;
							is_duijiang=false;
						}
						NowJingJIeValue=1;
						// Frees the shared alarm only if this enemy held it, then asks the engine
						// to set up the next enemy for this id.
						MyGameCanvas.engine.run_initNextEnemy(id);				
					}
				}
				
			}
		}
	}
	
	/**
	 * Checks the first neighbour whose range overlaps: attack beats status NULL, which beats
	 * JINGJUE. Each flag fires once until level 1 clears it, and the first match returns.
	 */
	public void findMeDie(){
		 for(int i=0;i<GameEngine.enemy.size();i++){
			 GameEnemy eny=GameEngine.enemy.elementAt(i);
			 if(id!=eny.id){
				 int juli=M3DMath.GetDistance(en_x, en_y, eny.en_x, eny.en_y);
				 if(juli<=jingjieFanWei+eny.jingjieFanWei){
					 if((!is_faXianAttack)&&((eny.curStatus==ATTACK1)||eny.curStatus==ATTACK2)){
						 is_faXianAttack=true;
						 change_jjValue=3;
						 return ;
					 }
					 else if((!is_faXianDie)&&eny.curStatus==NULL){
						 is_faXianDie=true;
						 change_jjValue=4;
						 return ;
					 }
					 else if((!is_faXianJingYi)&&eny.curStatus==JINGJUE){
						 is_faXianJingYi=true;
						 change_jjValue=1;
						 return ;
					 }
				
				 }
				 }
		 }
	}

	public void CiLiBaoTao(){
		// Clears the lock whenever juJiJingMove is -1, which die also sets.
		if(role.qiang.juJiJingMove==-1)cilisuoDing=0;
		
	}
	/**
	 * Draws the attack box in red and the hit box in yellow, scaled by the enemy and screen scales
	 * and offset by SX/SY.
	 */
	public void drawHitArea(int x, int y) {
		int Es_x=0;
		/**攻击*/
		GameDraw.add_Rect((int)((x+attackBox[0]*scalex)*ScaleX+SX+Es_x), (int)((y+attackBox[1]*scaley)*ScaleY)+SY, (int)(attackBox[2]*scalex*ScaleX), (int)(attackBox[3]*scaley*ScaleY), false, 1, 0xffff0000, 3000);
		/**被攻击*/
		GameDraw.add_Rect((int)((x+coxBox[0]*scalex)*ScaleX)+SX+Es_x, (int)((y+coxBox[1]*scaley)*ScaleY)+SY, (int)(coxBox[2]*scalex*ScaleX), (int)(coxBox[3]*scaley*ScaleY), false, 1, 0xffffff00, 3000);
	}

	public void getBox() {
		rx=18;
		lx=18;
		w=30;
		bh=8;
		by=0;
		ty=0;
		h=40;
		/**肩与地板**/
		try {
			attackBox=hitArea(data[1],curIndex,true,!isLeft);
			// If hitArea throws, both boxes keep their previous values.
			coxBox=hitArea(data[1],curIndex,false,isLeft==false);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("getBox type:" + type + "   " + curIndex);
		}
	}
	
	public void setStatus(int status) {
		ATimeIndex=0;
		index=0;
		curStatus=status;
		slowIndex=0;
		getBox();
		indexTime=0;
		if(curStatus==ATTACK1||curStatus==ATTACK2){
			if(!soundLuiDan){			
				MyGameCanvas.sound.playSound(GameRandom.result(8, 10));
				soundLuiDan = true;
				LuiDanIndex = 0;
			}
			// Angle runs from (400,240) to the enemy's screen point at half box height, jittered
			// by ±20.
			int Angel = GameMath.getAngel(400, 240,  en_x+SX,  en_y-attackBox[3]/2+SY);
			Angel=GameRandom.result(Angel-20,Angel+20);
			int size=eff.EffectV.size()-1;
		
			for(int i=size;i>=0;i--){
				int f[]=eff.EffectV.elementAt(i);
				// Reuses an existing effect of kind 10 instead of adding another; returning here
				// skips the move_speed update below, so it keeps its previous value.
				if(f[2]==10){
					f[0]=Angel;
					f[1]=255;
					f[3]=0;
					return ;
				}
			}
			eff.addEffect(Angel, 255, 10);
			GameYanTi.is_AddHuiCeng=true;
		}
		if(curStatus==LEFTRUN||curStatus==RIGHTRUN){
			move_speed=8;
		}else{
			move_speed=4;
		}
	}
	/**
	 * Resets the shared alarm as well as this enemy's state, then returns to the saved patrol
	 * status.
	 */
	public void clearShuXing(){
		jingJieLv=1;
		jingJieValue=0;
		is_duijiang=false;
		is_duiJiangJi=false;
		djj_index=0;
		is_duijiang=false;
		dj_index=0;
		ciliIndex=0;
		cilisuoDing=0;
				
		jjlv1_img=GameRandom.result(3);
		funType=-1;
		NowJingJIeValue=1;
		setStatus(scrStatus);
	}

}
