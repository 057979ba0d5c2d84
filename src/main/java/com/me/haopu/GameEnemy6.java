/*
 * Models one enemy type: the constructor unpacks an int array of spawn data into health, position,
 * size scale and alert range, then `move` and `paint` are called once per tick. `move` advances
 * the animation frame through `enemyCur`, then, while health is above zero, updates alert state
 * and picks the next status according to `funType`. `paint` draws the sprite, a gun overlay, an
 * optional magnet effect, an icon above the head and the alert circle. After death only
 * `xiaoShiIndex` advances, and `paint` blinks the body near the end of that countdown.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameRandom;

public class GameEnemy6 extends GameEnemy{

	/**
	 * Scale for the gun overlay and alert circle, set in init_jingJieFanWei; it can differ from
	 * scalex when a spawn range is given.
	 */
	float scale;
	public GameEnemy6(int[] enenyInfo) {
		type=enenyInfo[0]-1;
		Esize=enenyInfo[1];
		int guanka = gameRank*2+xiaoGameRank;
		// Cubic in the stage index times 1.35, truncated: guanka 0 gives 2.2848*1.35 = 3, and
		// guanka 1 gives 5.9486*1.35 = 8.
		hp = (int)((0.0226f*guanka*guanka*guanka -0.3414f*guanka*guanka +3.9826f*guanka + 2.2848f)*1.35f);
		attack=4;
		oneAttackTime=40;
		
		Max_jingjieFanWei=200;
		// Death countdown of 300 ticks; paint blinks the body once xiaoShiIndex passes 250.
		xiaoShi=60*5;
		xiaoShiIndex=0;
		en_x=enenyInfo[2]+20;
		en_y=enenyInfo[3];
		
		init_Move(enenyInfo[4], enenyInfo[5]);
		lv=enenyInfo[7];
		jingJieLv=1;
		jingJieValue=0;
		change_jjValue=0;
		ATimeIndex=0;
		is_faXianDie=false;
		is_faXianAttack=false;
		is_faXianJingYi=false;
		// Sizes 3 and 4 share 0.75; any other size leaves scalex and scaley as they were.
		if(Esize==1){
			scalex=1.f;
			scaley=1.f;
		}else if(Esize==2){
			scalex=0.88f;
			scaley=0.88f;
		}else if(Esize==3){
			scalex=0.75f;
			scaley=0.75f;
		}else if(Esize==4){
			scalex=0.75f;
			scaley=0.75f;
		}
		
		init();
		// Must run after scalex is set, because a zero range derives the scale from scalex.
		init_jingJieFanWei(enenyInfo[8]);
		curIndex=0;
		slowIndex=0;
		index=0;
		is_duiJiangJi=false;
		djj_index=0;
		is_duijiang=false;
		dj_index=0;
		is_beiAttack=false;
		getBox();
		setBox();
		ciliIndex=0;
		cilisuoDing=0;
		// Picks which head icon variant paint shows at alert level 1; only the value 1 selects the
		// fixed frame.
		jjlv1_img=GameRandom.result(3);
		move_speed=4;
	}

	@Override
	public void init() {
		if(lv==0){
			imgIndex=163;
		}
		data=GameData.data_enemy6;
		motion=GameData.motion_enemy[type];
	}


	public void init_jingJieFanWei(int fanWei) {
		Max_jingjieFanWei=200;
		// Zero means default: with scalex 0.88 the range is 200*0.88/2 = 88.
		if(fanWei==0){
			scale=scalex;
			jingjieFanWei=(int) (Max_jingjieFanWei*scale/2);
		}
		else{
			// An explicit diameter, e.g. 300, gives scale 1.5 and range 150.
			scale=fanWei/200.f;
			jingjieFanWei=fanWei/2;
		}
		image_JingJie=170;
	}

	@Override
	public void paint() {
		int [][]array={{11,12,48,49},{73,11,53,52},{10,74,47,46},{79,70,54,52}};
		getBox();
		int map_x=en_x+(int)((coxBox[2]-10)*(1.f-scalex));        
		int map_y=en_y+(int)( (attackBox[3]+coxBox[3]+15)*(1.f-scaley));    
		// Draws every tick up to 250 and from 300 on; from 251 to 299 it draws only when
		// xiaoShiIndex%20 is at most 10, so the body flickers.
		if(xiaoShiIndex<=xiaoShi-50||xiaoShiIndex>=xiaoShi||xiaoShiIndex%20<=10){
			GameDraw.renderAnimPic4(imgIndex,curIndex,
					map_x,map_y, data, false,map_y,ScaleX, ScaleY, SX, SY,scalex,scaley);
			
			if(qiang_Status==1){
				GameDraw.add_ImageScale(22,(int)(en_x-32*scale+SX),(int)(en_y-10*scale+SY), 0, 0, 64, 20, 0, 0, map_y-22,scale,scale);
	
			}
			else{
				GameDraw.add_ImageScale_point(22,(int)(en_x-32*scale+SX),(int)(en_y-10*scale+SY), 0, 0, 64, 20,0, 0, map_y-22,ScaleX,ScaleY,SX,SY,scale,scale);
			}
			if(hp>0){
				if(DaoJuNum[5]==1){
					// ciliIndex is raised every 5 ticks in move; state 0 loops frames 0–1, state 1
					// plays up to 3 then locks into state 2, which holds frame 3.
					if(cilisuoDing==0){
						if(ciliIndex>1){
							ciliIndex=0;
						}
					}
					else if(cilisuoDing==1){
						if(ciliIndex>3){
							ciliIndex=3;
							cilisuoDing=2;
						}
					}
					else{
						ciliIndex=3;
					}
					GameDraw.renderAnimPic4(90, ciliIndex, (int)(en_x-(attackBox[2]-18)*(1.f-scalex)+6*scalex-3*scalex),(int)(en_y-(attackBox[3]+coxBox[3]+20)*scaley+30*(1.f-scaley)), GameData.data_53, false,map_y,ScaleX, ScaleY, SX, SY,scalex,scaley);
				}
				int iy=0;
				// Shifts the head icon down 3 pixels for 7 of every 15 ticks to make it bob.
				if(indexTime%15 <7){
					iy=3;
				}
				if(is_duijiang){
					int [][]djFrames={{3,2,27,36},{35,2,36,36},{75,2,43,35}};
					GameDraw.add_ImageScale_point(83,(int)(en_x-(box[2]-30)*scalex),(int)(en_y-(box[1]+box[3]+djFrames[dj_index][3]+25)*scaley), 
							djFrames[dj_index],0, 0,map_y,ScaleX,ScaleY,SX,SY+iy,scalex,scaley);
	
					// Post-increment, so the frame changes on the first call and then every 10th;
					// djj_index also feeds the alert check in move.
					if(djj_index++%10==0){
						dj_index++;
						if(dj_index>djFrames.length-1){
							dj_index=0;
						}
					}
					
				}
	
				else{
					if(jingJieLv==1){
						if(jjlv1_img==1){
						GameDraw.add_ImageScale_point(152, (int)(en_x-(box[2]-40)*scalex), (int)(en_y-(box[1]+box[3]+array[jingJieLv-1][3]+20)*scaley), array[jingJieLv-1],  0, 0,map_y,ScaleX,ScaleY,SX,SY+iy,scalex,scaley);
						}else{
							if(indexTime%15 <7){
						GameDraw.add_ImageScale_point(152, (int)(en_x-(box[2]-40)*scalex), (int)(en_y-(box[1]+box[3]+48)*scaley), 
								157,93, 22,24,0, 0,map_y,ScaleX,ScaleY,SX,SY+iy,scalex,scaley);
						}else{
						GameDraw.add_ImageScale_point(152, (int)(en_x-(box[2]-40)*scalex), (int)(en_y-(box[1]+box[3]+48)*scaley), 
								196,93, 20,23,0, 0,map_y,ScaleX,ScaleY,SX,SY+iy,scalex,scaley);
						}
					}
					
					}
					else if(jingJieLv==2){
						GameDraw.add_ImageScale_point(152, (int)(en_x-(box[2]-30)*scalex), (int)(en_y-(box[1]+box[3]+array[jingJieLv-1][3]+20)*scaley), array[jingJieLv-1],  0, 0,map_y,ScaleX,ScaleY,SX,SY+iy,scalex,scaley);
					}
					
					
					
					
				}
	     
				
				if(qiang_Status==1){
				GameDraw.add_ImageScale(image_JingJie,(int)(en_x-Max_jingjieFanWei/2*scale+SX),(int)(en_y-Max_jingjieFanWei/2*scale+SY), 0, 0, Max_jingjieFanWei, Max_jingjieFanWei, 0, 0, 1024,scale,scale);
				}
			}
		}
	}

	
	public void enemyCur(){
		// Row layout of motion[n]: element 0 is the status, element 1 the status that follows,
		// frames from element 2 on.
		int n = getStatusNum(curStatus,motion);
		if(n!=-1){
			curIndex = motion[n][index+2];
			// DIE advances a frame each tick, other statuses every 5th tick; at 100 the counter
			// resets and that tick advances nothing.
			if(slowIndex++ < 100){
				if(curStatus==DIE){
					index++;
				}else{
						if(slowIndex%5==0){
							index++;
						}
				}
			}else {
				slowIndex=0;
			}

			// Past the last frame, a row whose two head values match loops, and any other row
			// hands over to its next status.
			if(index==motion[n].length-2){
				if(motion[n][0]==motion[n][1]){
					index=0;
				}else{
					setStatus(motion[n][1]);
				}
			}
		}
	}
	@Override
	public void move() {
		indexTime++;
		enemyCur();
		die();
		if(hp>0){
			runJingJieValue();
			findMeDie();
			// Once the icon counter from paint reaches AllAttack, alert jumps to its maximum.
			if(djj_index>=AllAttack){
				jingJieValue=Max_jJvalue;
			}
			CiLiBaoTao();
			// funType 0 picks a random status through GameRandom.result(12,14), 1 always runs
			// left, and 2 attacks.
			if(funType==0){
				setStatus(Attack_Change(scrStatus));
			}
			else if(funType==1){
				setStatus(Attack_Change());
			}
			else if(funType==2){
				setStatus(attack_Change(scrStatus));
			}

			if(DaoJuNum[5]==1){
				if(indexTime%5==0)
				ciliIndex++;
			}
		
		}
		else{
			// Only dead enemies advance the countdown that paint uses for blinking.
			xiaoShiIndex++;
		}

		
		
	}
	public int Attack_Change(int scrStatus){
		int status;
	
			status = GameRandom.result(12,14);
			is_beiAttack=false;
		return status;
	}
	
	public int Attack_Change(){
		int status;
			status=LEFTRUN;
		is_beiAttack=false;
		return status;
	}
	
	/**
	 * Called on every move tick while funType is 2, so each tick subtracts 4 from role_hp and
	 * plays sound 22.
	 */
	public int attack_Change(int scrStatus){
		int status;
		status = GameRandom.result(2, 4);
		role_hp-=attack;
		sound.playSound(22);
		
		return status;
	}
	

}
