/*
 * Runs the boss phase of a level through static flags that other classes can read. Init loads the
 * sprites and resets that state. upDate then moves through the sequence: SHOWBOSS plays a flashing
 * warning, which sets BOSS_COMEING so one boss is spawned into the static Boss slot array. When a
 * bomb kills the boss, BOSS_DIE plays an explosion and then raises player_move. render draws the
 * bosses, the life bar and the warning or explosion overlay from the same flags. Init must run
 * before render, upDate or create, since they index Boss and the bitmap arrays it fills.
 */
package BossManager;

import Game_Background.Background;

import Player.Player;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

import qy.leidian.com.GameActivity;
import qy.leidian.com.GameVeiw;
import qy.leidian.com.SoundManager;
import qy.leidian.com.GameData;

public class BossManager {
	
	/**
	 * Ten shared slots; an empty slot is null, and create fills the first free one.
	 */
	public static Boss[] Boss;
	int creat_time;
	Random ran = new Random();
	/**
	 * Sprite frames handed to every boss built by create; which set is loaded depends on
	 * GameData.Teach and the level number read in Init.
	 */
	Bitmap[] boss;
	Bitmap[] Life;
	/*BOSS_COMEING 指的是boss下来后由下至上的界面，
	 * BOSS_COME是指Boss已经到指定地点之后*/
	
	boolean warn;
	/**
	 * Indexed by GameVeiw.NOWLEVEL in render, so that value must stay within 0 to 7.
	 */
	Bitmap[] boss_head ;
	public static boolean BJ_JIASU;//背景加速标记
	public static  boolean BOSS_COME;//boss是否在屏幕内
	public static boolean BOSS_COMEING;//boss是否出来
	public static boolean BOSS_DIE;//boss死亡
	public static int LITTLEBOSS;
	public static float boss_x,boss_y;
	public static boolean player_move;
	int die;//boss死亡的次数
	Bitmap[] boss_die;
	int die_fi;
	int die_time;
	/*显示BOSS 出来的变量*/
	public static boolean SHOWBOSS;
	 int show_num;//出现boss的次数
	 boolean showboss;
	 Bitmap[] show;
	 int t;//出现boss时计时器
	 
	 int boss_time;
	 
	/**
	 * Each bitmap array is loaded only while it is null, so calling Init again keeps the existing
	 * sprites, while calling it after release reloads them.
	 */
	public void Init(){
		if(Boss==null){
			Boss=new	Boss[10];
		}
		if(boss_die==null){
			boss_die=new Bitmap[11];
			boss_die[0]=ImageTools.readBitMap_name("tx/boss_die1");
			boss_die[1]=ImageTools.readBitMap_name("tx/boss_die2");
			boss_die[2]=ImageTools.readBitMap_name("tx/boss_die3");
			boss_die[3]=ImageTools.readBitMap_name("tx/boss_die4");
			boss_die[4]=ImageTools.readBitMap_name("tx/boss_die5");
			boss_die[5]=ImageTools.readBitMap_name("tx/boss_die6");
			boss_die[6]=ImageTools.readBitMap_name("tx/boss_die7");
			boss_die[7]=ImageTools.readBitMap_name("tx/boss_die8");
			boss_die[8]=ImageTools.readBitMap_name("tx/boss_die9");
			boss_die[9]=ImageTools.readBitMap_name("tx/boss_die10");
			boss_die[10]=ImageTools.readBitMap_name("tx/boss_die11");
			
		}
		if(boss==null){
			// With Teach false the boss3 frames are loaded, matching the type 3 boss that teach_ZL
			// spawns.
			if(GameData.Teach==false){
				boss=new Bitmap[2];
				boss[0]=ImageTools.readBitMap_name("boss/boss3_1");
				boss[1]=ImageTools.readBitMap_name("boss/boss3_2");
			}else{
		switch (GameVeiw.GUAN_NUM) {
		case 1:
			boss=new Bitmap[5];
			boss[0]=ImageTools.readBitMap_name("boss/boss1_1");
			boss[1]=ImageTools.readBitMap_name("boss/boss1_2");
			boss[2]=ImageTools.readBitMap_name("boss/boss1_3");
			boss[3]=ImageTools.readBitMap_name("boss/boss1_4");
			break;
		case 2:
			boss=new Bitmap[2];
			boss[0]=ImageTools.readBitMap_name("boss/boss3_1");
			boss[1]=ImageTools.readBitMap_name("boss/boss3_2");
			break;
		case 3:
			boss=new Bitmap[7];
			boss[0]=ImageTools.readBitMap_name("boss/boss2_1");
			boss[1]=ImageTools.readBitMap_name("boss/boss2_2");
			boss[2]=ImageTools.readBitMap_name("boss/boss2_3");
			boss[3]=ImageTools.readBitMap_name("boss/boss2_4");
			boss[4]=ImageTools.readBitMap_name("boss/boss2_5");
			boss[5]=ImageTools.readBitMap_name("boss/boss2_6");
			boss[6]=ImageTools.readBitMap_name("boss/boss2_7");
			break;
		case 4:
			boss=new Bitmap[6];
			boss[0]=ImageTools.readBitMap_name("boss/boss4_1");
			boss[1]=ImageTools.readBitMap_name("boss/boss4_2");
			boss[2]=ImageTools.readBitMap_name("boss/boss4_3");
			boss[3]=ImageTools.readBitMap_name("boss/boss4_4");
			boss[4]=ImageTools.readBitMap_name("boss/boss4_5");
			boss[5]=ImageTools.readBitMap_name("boss/boss4_6");
			break;
		case 5:
			boss=new Bitmap[5];
			boss[0]=ImageTools.readBitMap_name("boss/boss5_1");
			boss[1]=ImageTools.readBitMap_name("boss/boss5_2");
			boss[2]=ImageTools.readBitMap_name("boss/boss5_3");
			boss[3]=ImageTools.readBitMap_name("boss/boss5_4");
			boss[4]=ImageTools.readBitMap_name("boss/boss5_5");
			break;
		case 6:
			boss=new Bitmap[8];
			boss[0]=ImageTools.readBitMap_name("boss/boss6_1");
			boss[1]=ImageTools.readBitMap_name("boss/boss6_2");
			boss[2]=ImageTools.readBitMap_name("boss/boss6_3");
			boss[3]=ImageTools.readBitMap_name("boss/boss6_4");
			boss[4]=ImageTools.readBitMap_name("boss/boss6_5");
			boss[5]=ImageTools.readBitMap_name("boss/boss6_6");
			boss[6]=ImageTools.readBitMap_name("boss/boss6_7");
			boss[7]=ImageTools.readBitMap_name("boss/boss6_8");
			break;
		case 7:
			boss=new Bitmap[8];
			boss[0]=ImageTools.readBitMap_name("boss/boss7_1");
			boss[1]=ImageTools.readBitMap_name("boss/boss7_2");
			boss[2]=ImageTools.readBitMap_name("boss/boss7_3");
			boss[3]=ImageTools.readBitMap_name("boss/boss7_4");
			boss[4]=ImageTools.readBitMap_name("boss/boss7_5");
			boss[5]=ImageTools.readBitMap_name("boss/boss7_6");
			boss[6]=ImageTools.readBitMap_name("boss/boss7_7");
			boss[7]=ImageTools.readBitMap_name("boss/boss7_8");
			break;
		case 8:
			boss=new Bitmap[8];
			boss[0]=ImageTools.readBitMap_name("boss/boss8_1");
			boss[1]=ImageTools.readBitMap_name("boss/boss8_2");
			boss[2]=ImageTools.readBitMap_name("boss/boss8_3");
			boss[3]=ImageTools.readBitMap_name("boss/boss8_4");
			boss[4]=ImageTools.readBitMap_name("boss/boss8_5");
			boss[5]=ImageTools.readBitMap_name("boss/boss8_6");
			boss[6]=ImageTools.readBitMap_name("boss/boss8_7");
			boss[7]=ImageTools.readBitMap_name("boss/boss8_8");
			break;

		// For any other level number, boss stays null and create passes null sprites.
		default:
			break;
		}
		}}
		if(show==null){
			show=new Bitmap[3];
			show[0]=ImageTools.readBitMap_name("boss/showBoss");
			show[1]=ImageTools.readBitMap_name("boss/warn_hong");
			show[2]=ImageTools.readBitMap_name("boss/warn_hong1");
			
		}
		if(Life==null){
			Life=new Bitmap[2];
			
			Life[0]=ImageTools.readBitMap_name("boss/boss_life");
			Life[1]=ImageTools.readBitMap_name("boss/boss_life1");
		}
		if(boss_head==null){
			boss_head=new Bitmap[8];
			boss_head[0]=ImageTools.readBitMap_name("boss/head1");
			boss_head[1]=ImageTools.readBitMap_name("boss/head3");
			boss_head[2]=ImageTools.readBitMap_name("boss/head2");
			boss_head[3]=ImageTools.readBitMap_name("boss/head4");
			boss_head[4]=ImageTools.readBitMap_name("boss/head5");
			boss_head[5]=ImageTools.readBitMap_name("boss/head6");
			boss_head[6]=ImageTools.readBitMap_name("boss/head7");
			boss_head[7]=ImageTools.readBitMap_name("boss/head8");

		}

		// All phase flags and counters are reset, so the warning, spawn timer and death animation
		// start from zero on the next boss.
		player_move=false;
		
	
		LITTLEBOSS=0;
		BOSS_COMEING=false;
		BOSS_DIE=false;
		die_time=0;
		SHOWBOSS=false;
		showboss=false;
		 BJ_JIASU=false;
		 t=0;
		 show_num=0;
		 creat_time=0;
		 warn=false;
			die=0;
			die_fi=0;
			boss_y=0;
			boss_x=0;
			BOSS_COME=false;
			boss_time=0;

	}

	public void render(Canvas g,Paint paint,GameVeiw gameVeiw){
		// For each live boss, the health bar is drawn only once the warning has ended and the boss
		// is active.
		for (int i = 0; i <Boss.length; i++) {
			if(Boss[i]!=null){
				Boss[i].render(g,paint);	
				if(BOSS_COMEING){
					// The boss's current life is passed as the width argument, so the bar shrinks
					// as life drops.
					ImageTools.paintImage1(g, Life[1], 143, 36, 0, 0,Boss[i].life, 9, paint);
                    g.drawBitmap(Life[0], 110, 7, paint);
                    g.drawBitmap(boss_head[GameVeiw.NOWLEVEL], 353, 13, paint);
				}
			}
		}
		if(SHOWBOSS){
			// The warning overlay is drawn only during the visible half of each blink, which
			// upDate toggles through showboss.
			if(showboss){
				g.drawBitmap(show[1], 0, 0, paint);
				g.drawBitmap(show[0], 0, 100, paint);
				g.drawBitmap(show[2], 0, 531, paint);

			}
		}
			if(BOSS_DIE){
				//清空所有敌方的子弹
				for (int i = 0; i < gameVeiw.nzdManager.nzd.length; i++) {
					if(gameVeiw.nzdManager.nzd[i]!=null){
						gameVeiw.nzdManager.nzd[i]=null;
					}
				}
				if(!player_move){
					// Each explosion frame is centred on boss_x and boss_y by subtracting half its
					// width and height.
					g.drawBitmap(boss_die[die_fi], boss_x-boss_die[die_fi].getWidth()/2, boss_y-boss_die[die_fi].getHeight()/2, paint);
				}
			}
			
		}
	
	
	public void upDate(GameVeiw gameVeiw){
		/*背景加速*/
		if(BOSS_COME){
			boss_time++;
			// The check is for equality, so BJ_JIASU is set once, on the 300th update after
			// BOSS_COME, even though boss_time keeps counting.
			if(boss_time==300){
				BJ_JIASU=true;
			}
		}
		if(BOSS_DIE){
			//当boss死亡后，播放死亡动画，播完两遍后player自动移动
			
			die_time++;
			// The frame advances on every third update. With 11 frames, one loop takes 33 updates,
			// and player_move is set when die passes 1, after two full loops (66 updates).
			if(die_time>2){
				die_fi++;
				if(die_fi>=boss_die.length){
					die_fi=0;
					die++;
					if(die>1){
						die_fi=0;
						die_time=0;
						player_move=true;
					}
				}
				die_time=0;
			}
		}
		
		if(SHOWBOSS){
			if(!showboss){
				// The hidden half of each blink lasts 11 updates (t goes from 0 to 11), then sound
				// 4 plays and the overlay turns on.
				t++;
				if(t>10){
					if(GameVeiw.isPlayMusic){
						SoundManager.player(4);
					}
					showboss=true;
					t=0;
				}
			}else{
				t++;
				if(t>10){
					// show_num counts finished visible phases. Tracing 0 to 5 gives six visible
					// flashes; the sixth one ends the warning instead of hiding again.
					if(show_num<5){
						showboss=false;
						show_num++;
						t=0;
					}else{
						SHOWBOSS=false;
						showboss=false;
						/*出现*/
					    BOSS_COMEING=true;
						t=0;
					    show_num=0;
					    
					}
				}

			}
		}
		// Spawning runs only while the game is not paused, so the 50-update spawn delay also stops
		// during a pause.
		if(BOSS_COMEING){
			if(!GameVeiw.isPaush){
				if(!GameData.Teach){
					teach_ZL();
				}else{
					ZL();
				}
			}
		}
		
		for (int i = 0; i < Boss.length; i++) {
			if(Boss[i]!=null){
				Boss[i].upDate(gameVeiw);
				// A boss whose y reaches the screen height is dropped from its slot, and the
				// collision check skips it in the same pass.
				if(Boss[i].y>=GameVeiw.KF_SH){//若超过屏幕外，则删除boss
					Boss[i]=null;
				}
				/*
				 * 主角和Boss的碰撞检测
				 * */
				if(Boss[i]==null){
					
				}else if(Player.state!=3){
					// Collision is tested only while the player is alive (state other than 3) and
					// touming equals 255; for any other value the player passes through bosses.
					if(Player.touming==255){
						// Overlap test on both axes: the offset between the two boxes must be
						// under half their combined height, and likewise for width.
						if(Math.abs(Boss[i].y -Player.y-Player.h+Boss[i].h)<(Boss[i].h+Player.h)/2 && Math.abs(Boss[i].x -Player.x-Player.w+Boss[i].w)<(Boss[i].w+Player.w)/2){
							//主角和Boss碰撞的处理
							if(Player.Player_Hood){
								//若主角有护盾
								if(GameVeiw.SHAKE){
									GameActivity.activity.shock();
								}
								// A shield absorbs the hit at 5 points and is switched off once
								// its value reaches 0 or below.
								Player.Player_HoodLife=Player.Player_HoodLife-5;
								if(Player.Player_HoodLife<=0){
									Player.Player_Hood=false;
								}//主角没有护盾
							}else{
								if(GameVeiw.SHAKE){
									GameActivity.activity.shock();
								}
								GameData.Intensify[1]--;
								// Intensify[1] loses one level per hit but never falls below the
								// value stored under "zidanweili".
								if(GameData.Intensify[1]<=GameVeiw.configUtil.loadInt("zidanweili")){
									GameData.Intensify[1]=GameVeiw.configUtil.loadInt("zidanweili");
								}
								Background.PLAYER_LIFE=Background.PLAYER_LIFE-5;
								if(Background.PLAYER_LIFE<=0){
									/*修改主角的状态为死亡*/
									Player.state=3;
								}
							}
							//一帧只处理一次碰撞
							break;
						}
						
					}else{
						//主角在穿墙状态是不会被碰撞
					}
					
				}
				
			}
		}
		// The bomb hits only through this loop, so with no live boss neither the life loss nor the
		// bullet clearing takes place.
		if(Player.BS_NOW){
			//主角发大招时，屏幕上的所有boss都会减血
			for (int i = 0; i <Boss.length; i++) {
				if(Boss[i]!=null){
					if(BOSS_COMEING){
						// Every live boss loses 10 life per bomb. At 0 or below it is removed and
						// BOSS_DIE starts the explosion phase.
						Boss[i].life=Boss[i].life-10;
						if(Boss[i].life<=0){
							Boss[i]=null;
							BOSS_DIE=true;
						}
						// The bomb flag is consumed only while a boss is active. During the
						// warning it stays set, so it hits once BOSS_COMEING turns on.
						Player.BS_NOW=false;
					}
					
					//发大招时，去掉ID不为4的敌方子弹
					for (int j = 0; j < gameVeiw.nzdManager.nzd.length; j++) {
						if(gameVeiw.nzdManager.nzd[j]!=null){
							// Bullets with ID 4 survive the bomb; every other enemy bullet is
							// removed.
							if(gameVeiw.nzdManager.nzd[j].ID==4){
								
							}else{
								gameVeiw.nzdManager.nzd[j]=null;

							}
						}
					}
				}
			}
		}
	}
	/**
	 * 创建boss,根据类型,x,y
	 */
		public void create(int id,int x,int y){
			// Only the first null slot is used. If all ten are full nothing is created, and an id
			// outside 1 to 8 leaves the slot empty.
			for (int i = 0; i < Boss.length; i++) {
				if(Boss[i]==null){
					switch (id) {
					case 1:
						Boss[i]=new Boss1(boss, x, y);
						break;
					case 2:
						Boss[i]=new Boss2(boss, x, y);
						break;
					case 3:
						Boss[i]=new Boss3(boss, x, y);
						break;
					case 4:
						Boss[i]=new Boss4(boss, x, y);
						break;
					case 5:
						Boss[i]=new Boss5(boss, x, y);
						break;
					case 6:
						Boss[i]=new Boss6(boss, x, y);
						break;
					case 7:
						Boss[i]=new Boss7(boss, x, y);
						break;
					case 8:
						Boss[i]=new Boss8(boss, x, y);
						break;
					default:
						break;
					}
					break;
				}
				
				
			}
		}
		public void teach_ZL(){
			creat_time++;
			// Equality makes the spawn happen once, on the 50th active update after Init resets
			// creat_time.
			if(creat_time==50){
				if(GameVeiw.isPlayMusic){
					SoundManager.mp[1].start();

				}
				create(3,40,-200);
				
				
			}
			
		}
		public void ZL(){
			creat_time++;
			// Same one-time trigger as teach_ZL, but the boss type and start position depend on
			// the level. Spawn y is negative, so the boss starts above the screen.
			if(creat_time==50){
			if(GameVeiw.isPlayMusic){
				SoundManager.mp[1].start();
				System.out.println("sound +++++++++++++++++++++++++++");
			}
				switch (GameVeiw.GUAN_NUM) {
				case 1:
					create(1,60,-400);
					break;
				case 2:
					create(3,40,-200);
					break;
				case 3:
					create(2,100,-200);
					break;
				case 4:
					create(4,60,-200);
					break;
				case 5:
					create(5,60,-400);
					break;
				case 6:
					create(6,40,-200);
					break;
				case 7:
					create(7,40,-200);
					break;
				case 8:
					create(8,20,-200);
					break;
				default:
					break;
				}
				
				
			}
			
		}
		
		/*
		 * 查看boss是否清空
		 * */
		
		public boolean Isnull(){
			
			// Returns true only when all ten slots are null; any live boss ends the scan with
			// false.
			boolean f = true;
			for (int i = 0; i < Boss.length; i++) {
				if(Boss[i]!=null){
					f=false;
					break;
				}else{
				f=true;
				}
			}
			
			return f;
		}
		
		/**
		 * 释放
		 */
		public void release(){
		
			// Setting the arrays to null lets Init's null checks reload them later.
			if(boss!=null){
				boss	=	null;
			}
			if(Life!=null){
				Life	=	null;
			}
			if(show!=null){
				show=null;
		
			}
			if(boss_head!=null){
				boss_head=null;
			}
			
			if(boss_die!=null){
				boss_die=null;
			}
		
			
			// Clears every slot of the shared Boss array, which affects every reader of
			// BossManager.Boss.
			for (int i = 0; i <Boss.length; i++) {
				if(Boss[i]!=null){
				
				
					Boss[i]	=	null;
				}
			}
		
		}
		
}
