/*
 * Keeps a pool of up to 200 enemy bullets, creates them with the matching image, moves and culls
 * them each frame, and applies their hits to the player and to player bullets. create and create_r
 * put one bullet into the first empty slot. update moves each live bullet, removes it when it
 * leaves the screen, and changes static state on Player, Background and GameData. npc_zd and
 * npc_zd_1 are fire-pattern generators, meant to be called once per frame; they share one
 * frameCount and call create. Init must run before any other method, since each one reads nzd or
 * nzdim.
 */
package AlnoZa;

import Game_Background.Background;

import Player.Player;

import Tools.Hit;
import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

import qy.leidian.com.GameActivity;
import qy.leidian.com.GameVeiw;
import qy.leidian.com.GameData;

public class NZDManager {
	/**
	 * Fixed pool of bullet slots; a null entry is a free slot that create can reuse.
	 */
	public NZD[] nzd;
	/**
	 * Images indexed by create's type mapping: types 1 and 5 share index 0, types 6 to 10 use 4 to
	 * 8, and type 31 uses 9.
	 */
	Bitmap[] nzdim;
	/**
	 * Last aim angle in radians (randin) and degrees (rotation) computed by a type-2 create; type
	 * 5 in create reuses that leftover rotation.
	 */
	float rotation, randin;
	public NZDManager() {
	};
	  /**
	   * Two parallel 33-entry tables read as x and y velocity parts by the patterns below; each
	   * pattern picks its own index range.
	   */
	  private final byte CIRCLEX[] = new byte[]{10, 10, 9, 8, 7, 6, 3, 2,0 , -2, -3, -6, -7, -8, -9, -10, -10, -10, -9, -8, -7, -6, -3, -2,0, 2, 3, 6, 7, 8, 9, 10, 10};
	  private final byte CIRCLEY[] = new byte[]{0,-2, -3, -6, -7, -8, -9, -10, -10, -10, -9, -8, -7, -6, -3, -2,0, 2, 3, 6, 7, 8, 9, 10, 10, 10, 9, 8, 7, 6, 3, 2,0};
	    /**
	     * Current pattern for npc_zd, 0 to 10; it starts at 0 by default and is redrawn at random
	     * when a pattern finishes.
	     */
	    int type;
	  /**
		 * 初始化
		 */
		public void Init() {
			// Allocation and image loading only happen when the fields are null, so calling Init
			// again just resets the aim angles; after release, the images are loaded again.
			if (nzd == null) {
					nzd = new NZD[200];
			}
			if (nzdim == null) {
				nzdim = new Bitmap[10];
				
					nzdim[0] = ImageTools.readBitMap_name("player_zd/npc_zd1");
					nzdim[1] = ImageTools.readBitMap_name("player_zd/npc_zd2");
					nzdim[2] =ImageTools.readBitMap_name("player_zd/npc_zd9");
					nzdim[3] =ImageTools.readBitMap_name("player_zd/npc_zd4");
					nzdim[4] =ImageTools.readBitMap_name("player_zd/npc_zd5");
					nzdim[5] =ImageTools.readBitMap_name("player_zd/npc_zd6");
					nzdim[6] =ImageTools.readBitMap_name("player_zd/npc_zd7");
					nzdim[7]=ImageTools.readBitMap_name("player_zd/npc_zd8");
					nzdim[8]=ImageTools.readBitMap_name("player_zd/npc_zd10");
					nzdim[9]=ImageTools.readBitMap_name("player_zd/nzd11");
				}
			
			 rotation=0;
			 randin=0;
		}

		/**
		 * 绘制炮弹
		 * 
		 * @param g
		 */

		public void render(Canvas g, Paint p) {
			// Draws in slot order, so lower slots are painted first.
			for (int i = 0; i < nzd.length; i++) {
				if (nzd[i] != null) {
					nzd[i].render_r(g, p);
				}
			}
		}

		/* ----------------------------炮弹更新方法------------------------- */

		public void update(GameVeiw gamemain) {

			for (int i = 0; i < nzd.length; i++) {
				if (nzd[i] != null) {
					nzd[i].upDate();
					// A bullet is dropped once its position leaves 0..KF_SW by 0..KF_SH; the null
					// check after this stops the removed slot from reaching the collision code.
					if (nzd[i].x > GameVeiw.KF_SW || nzd[i].x < 0 || nzd[i].y > GameVeiw.KF_SH
							|| nzd[i].y < 0) {
						nzd[i] = null;
					}
					if (nzd[i] != null) {
						switch (nzd[i].ID) {
						
						case 3:
							for(int b=0;b<gamemain.zdManager.zd.length;b++){
							  if(gamemain.zdManager.zd[b]!=null){
								  // Centred box overlap: it counts when the centre gaps are under
								  // half the summed sizes. For example, widths 20 and 10 overlap
								  // when the centres are less than 15 apart. Both bullets are
								  // removed, and the inner loop stops.
								  if(Math.abs((gamemain.zdManager.zd[b].x-nzd[i].x))<(gamemain.zdManager.zd[b].w+nzd[i].w)/2&&Math.abs((gamemain.zdManager.zd[b].y-nzd[i].y))<(gamemain.zdManager.zd[b].h+nzd[i].h)/2){
									  nzd[i]=null;
									  gamemain.zdManager.zd[b]=null;
									  break;
								  }
							  }
							}
							break;
						}
						// ----------------------------------NPC
						// 子弹与玩家碰撞---------------------------
						if (nzd[i] != null && Player.state != 3 && Player.touming == 255) {
							if (Player.Player_Hood) {
								// The bullet box is shifted right by 15 and halved in width, and
								// the player box starts w/2+23 right and 20 down; these offsets
								// set the real hit area.
								if (Hit.isCollition(nzd[i].x- nzd[i].w/2+15, nzd[i].y
										- nzd[i].h / 2, nzd[i].w/2,
										nzd[i].h, Player.x + Player.w / 2+23,
										Player.y + 20, Player.w/2 , Player.h - 20)) {
									// Damage only applies while GameData.Teach is set. An ID-4
									// bullet stays alive after a hit, so it keeps dealing damage
									// on each frame it overlaps; other IDs are removed.
									if (nzd[i].ID != 4) {
										if (GameData.Teach) {
											if(GameVeiw.SHAKE)
											{GameActivity.activity.shock();}
											// Shield absorbs the hit: its life drops by 5 per hit,
											// and the shield goes off at zero or below.
											Player.Player_HoodLife -= 5;
											if (Player.Player_HoodLife <= 0) {
												Player.Player_Hood = false;
											}
										}
										nzd[i] = null;
										continue;
									} else {
										if (GameData.Teach) {
											if(GameVeiw.SHAKE)
											{GameActivity.activity.shock();}
											Player.Player_HoodLife -= 5;
											if (Player.Player_HoodLife <= 0) {
												Player.Player_Hood = false;
											}
										}
										continue;
									}
								}
							} else {
								if (Hit.isCollition(nzd[i].x- nzd[i].w/2+15, nzd[i].y
										- nzd[i].h / 2, nzd[i].w/2,
										nzd[i].h, Player.x + Player.w / 2+23,
										Player.y + 20, Player.w/2 , Player.h - 20)) {
									if (nzd[i].ID != 4) {
										if (GameData.Teach) {
											if(GameVeiw.SHAKE)
											{GameActivity.activity.shock();}
											// Without a shield, power level 1 drops by one but
											// never below the configured "zidanweili" value.
											GameData.Intensify[1]--;
											if (GameData.Intensify[1] <= GameVeiw.configUtil
													.loadInt("zidanweili")) {
												GameData.Intensify[1] = GameVeiw.configUtil
														.loadInt("zidanweili");
											}
											// Level 1 costs 1 life per hit, other levels 5. For
											// example, life 12 on level 2 goes 7, 2, -3, and the
											// last hit sets state 3.
											if(GameVeiw.GUAN_NUM==1)
											{
												Background.PLAYER_LIFE-=1;
												if(Background.PLAYER_LIFE<=0)
												{
													Player.state=3;
												}
											}
											else
											{
											Background.PLAYER_LIFE-=5;
											if(Background.PLAYER_LIFE<=0)
											{
												Player.state=3;
											}
											}
										}
										nzd[i] = null;
										continue;
									} else {
										if (GameData.Teach) {
											if(GameVeiw.SHAKE)
											{GameActivity.activity.shock();}
											GameData.Intensify[1]--;
											if (GameData.Intensify[1] <= GameVeiw.configUtil
													.loadInt("zidanweili")) {
												GameData.Intensify[1] = GameVeiw.configUtil
														.loadInt("zidanweili");
											}
											if(GameVeiw.GUAN_NUM==1)
											{
												Background.PLAYER_LIFE-=1;
												if(Background.PLAYER_LIFE<=0)
												{
													Player.state=3;
												}
											}
											else
											{
											Background.PLAYER_LIFE-=5;
											if(Background.PLAYER_LIFE<=0)
											{
												Player.state=3;
											}
											}
										}
										continue;
									}
								}
							}
						}

					}
				}
			}

		}

		/* ------------------------------子弹创建方法--------------------- */

		public void create(int type, float x, float y, float xs, float ys) {
			// Fills only the first free slot and then breaks. If all 200 are used, nothing is
			// made. An unknown type also leaves the slot empty.
			for (int i = 0; i < nzd.length; i++) {
				if (nzd[i] != null) {

				} else {
					switch (type) {
					case 1:
						nzd[i] = new NZD1(nzdim[0],x, y,xs,ys);
						break;
					case 2:
						// atan2 gets the x gap to the player's right edge as its first argument
						// and the y gap as its second. It is turned into degrees with the sign
						// flipped: a gap of (10, 0) gives pi/2, so rotation is about -90.
						randin=(float) Math.atan2((x-Player.x-Player.w),(y-Player.y));
						rotation=(float) (randin * -180.0F / 3.14159);
						nzd[i] = new NZD2(nzdim[1],x, y,xs,ys,rotation);
						break;
					case 3:
						nzd[i] = new NZD3(nzdim[2],x, y,xs,ys);
						break;
					case 4:
						nzd[i] = new NZD4(nzdim[3],x, y,xs,ys);
						break;
						
					case 5:
						nzd[i] = new NZD5(nzdim[0],x, y,xs,ys,rotation);
						break;
					case 6:
						nzd[i] = new NZD6(nzdim[4],x, y,xs,ys);
						break;
					case 7:
						nzd[i] = new NZD7(nzdim[5],x, y,xs,ys);
						break;
					case 8:
						nzd[i] = new NZD8(nzdim[6],x, y,xs,ys);
						break;
					case 9:
						nzd[i] = new NZD9(nzdim[7],x, y,xs,ys);
						break;
					case 10:
						nzd[i] = new NZD10(nzdim[8],x, y,xs,ys);
						break;
					
					case 31:
						nzd[i] = new NZD31(nzdim[9],x, y,xs,ys);
						break;
						
					}

					break;
				}
			}

		}
		/*-----------------------------子弹创建方法--------------------------*/
		public void create_r(int type,float x,float y,float xs,float ys,float rotation){
			
			// Only type 5 is handled here, using the caller's rotation instead of the stored
			// field; any other type creates nothing.
			for (int i = 0; i < nzd.length; i++) {
				if (nzd[i] != null) {

				} else {
					switch (type) {
					
					case 5:
						nzd[i] = new NZD5(nzdim[0],x, y,xs,ys,rotation);
						break;
                                
						
					}

					break;
				}
			}
		}
		
  /**
   * Init must have run first, because the loop reads nzd.length; the slot array itself is kept.
   */
  public void release(){		
			if (nzdim != null) {
				nzdim = null;
			}
			for (int i = 0; i < nzd.length; i++) {
				if (nzd[i] != null) {
					nzd[i] = null;
				}
			}
		}

  /**
   * Frame counter shared by npc_zd_1 and every npc_zd case, so switching between them carries the
   * count over.
   */
  int frameCount=0;
  /**
   * Spiral angle in degrees; it grows by 30 per shot and is never reset, which cos and sin handle
   * for any value.
   */
  int jiao=0;
  public void npc_zd_1(float x,float y){
	  
	  frameCount++;
	  // On call 20 it fires a ring of 24 type-6 bullets every 15 degrees at speed 5, with x
	  // negated. For example, 90 degrees gives (-0, 5). The counter wraps after call 31.
	  if(frameCount==20){
		  for (int i = 0; i < 360; i+=15) {

				
				    double a = 2 * Math.PI * (i / 360.0);
				
					float xs = (float) (5.0 *Math.cos(a));
					float ys = (float) ( 5.0 * Math.sin(a));
				    create(6, x, y, -xs, ys);
				
		  }
	  }
	  if(frameCount>30){
		  frameCount=0;
	  }
  }
  public void npc_zd(float x,float y){
	  // Each case counts frames, fires on set frames, and repeats through stage; it then picks a
	  // new type from abs(nextInt()%11), which gives 0 to 10.
	  switch(type){
	  case 0:
		  frameCount++;
		  //圆，交叉溅射
		 if(frameCount==10){
				 for (int i = 0; i < 360; i+=30) {
					    double a2 = 2 * Math.PI * (i / 360.0);
						
						float xs2 = (float) (5.0 *Math.cos(a2));
						float ys2 = (float) ( 5.0 * Math.sin(a2));
					    create(6, x, y, -xs2, ys2);
				 }
		 }
		  if(frameCount>20){
			  if(stage<7){
				  create(2,x,y,-4,10);
				  frameCount=0;
				  stage++;
			  }
			  else{
				  type=Math.abs(random.nextInt()%11);
				  frameCount=0;
				  stage=0;
			  }
			
		  }
		  break;
	  case 1:
		  frameCount++;
		  //太极，交替打出
		   if(frameCount>=20&&frameCount<22){
			   create(7,x,y,(frameCount-20)*7,-10);
			   create(2,x,y,-(frameCount-20)*7,10);
			   create(7,x,y,10,(frameCount-20)*7);
			   create(2,x,y,-10,-(frameCount-20)*7);
			   create(7,x,y,(frameCount-20)*5+10,(frameCount-20)*5-10);
			   create(2,x,y,10-(frameCount-20)*5,(frameCount-20)*5+10);
			   create(7,x,y,(frameCount-20)*5-10,-10-(frameCount-20)*5);
			   create(7,x,y,-10-(frameCount-20)*5,10-(frameCount-20)*5);


		   }
		   if(frameCount>=30&&frameCount<32){
			   create(7,x,y,-(frameCount-30)*7,-10);
			   create(7,x,y,(frameCount-30)*7,10);
			   create(7,x,y,-10,(frameCount-30)*7);
			   create(7,x,y,10,-(frameCount-30)*7);
			   create(2,x,y,-10-(frameCount-30)*5,(frameCount-30)*5-10);
			   create(7,x,y,(frameCount-30)*5-10,(frameCount-30)*5+10);
			   create(7,x,y,10-(frameCount-30)*5,-10-(frameCount-30)*5);
			   create(7,x,y,(frameCount-30)*5+10,10-(frameCount-30)*5);
			
		   }
		  if(frameCount==50){
			  if(stage<7){
				  frameCount=0;
				  stage++;

			  }
			  else{
				  type=Math.abs(random.nextInt()%11);
				  frameCount=0;
				  stage=0;
			  }
		  }
		  break;
	  case 2:
		  frameCount++;
		  //螺旋线，快速打出
		 if(frameCount==2){
			  // One type-8 bullet at speed 8 every third call, at angle jiao with x negated;
			  // stages 0 to 36 give 37 shots before switching.
			  create(8, x, y, (float)(8*(-Math.cos(2*Math.PI*(jiao/360.0)))), (float)((8*(Math.sin(2*Math.PI*(jiao/360.0))))));
			  jiao=jiao+30;
		 }
		  if(frameCount==3){
			  if(stage<36){
				  frameCount=0;
				  stage++;

			  }
			  else{
				  frameCount=0;
				  stage=0;
				  type=Math.abs(random.nextInt()%11);
			  }
		  }
		  break;
	  case 3:
		  frameCount++;
		  //圆，同时打出
		  if(frameCount>=0&&frameCount<=16){
			  // frameCount is at least 1 here, so indices run 17 to 32 and stay inside the 33
			  // entries; each frame fires a mirrored pair at double speed.
			  create(1,x,y,CIRCLEX[frameCount+16]*2,CIRCLEY[frameCount+16]*2);
			  create(1,x,y,-CIRCLEX[frameCount+16]*2,CIRCLEY[frameCount+16]*2);

		  }
		  if(frameCount==26){
			  if(stage<7){
				  create(2,x,y,-4,10);
				  frameCount=0;
				  stage++;

			  }
			  else{
				  type=Math.abs(random.nextInt()%11);
				  frameCount=0;
				  stage=0;
			  }

		  }

		  break;
	  case 4:
		  frameCount++;
		  //螺旋线
		  if(frameCount%5==0){
			  phase=frameCount/5%CIRCLEX.length;
			  // Only the second value is used. For example, frame 5 gives (55/5)%33 = 11, which
			  // reads index 21 from the end-based lookup, scaled by 5.
			  phase=(frameCount+50)/5%CIRCLEX.length;
			  create(2,x,y, CIRCLEX[CIRCLEX.length-1-phase]*5, CIRCLEY[CIRCLEY.length-1-phase]*5);
		  }

		  if(frameCount>=50){
			  if(stage<7){
				  frameCount=0;
				  stage++;

			  }
			  else{
				  type=Math.abs(random.nextInt()%11);
				  frameCount=0;
				  stage=0;
			  }
		  }
		  
		  break;
	  case 5:
		  frameCount++;
		
		  // Frames 1 to 3 read indices 18, 20 and 22 with x negated. Frames 10 to 13 read indices
		  // 16 to 22 unflipped.
		  if(frameCount>=0&&frameCount<=3){
			  create(1,x,y,-CIRCLEX[16+2*frameCount],CIRCLEY[16+2*frameCount]);
		  }
		  else if(frameCount>=10&&frameCount<=13){
			  create(1,x,y,CIRCLEX[16+2*(frameCount-10)],CIRCLEY[16+2*(frameCount-10)]);
		  }
		  else if(frameCount>=20){
			  if(stage<7){
				  create(2,x,y,-4,10);
				  frameCount=0;
				  stage++;

			  }
			  else{
				  type=Math.abs(random.nextInt()%11);
				  frameCount=0;
				  stage=0;
			  }
		  }

		  break;
	  case 6:
		  frameCount++;

		  //圆加追踪
		  if(frameCount>=0&&frameCount<30){
			  if(frameCount%4==0){
		  // abs(nextInt()%16)+16 gives an index from 16 to 31. Frames 4, 8 and so on up to 28 fire
		  // three random ones.
		  byte b=(byte) (Math.abs(random.nextInt()%16)+16);
		  create(1,x,y,CIRCLEX[b],CIRCLEY[b]);
		  b=(byte) (Math.abs(random.nextInt()%16)+16);
		  create(1,x,y,CIRCLEX[b],CIRCLEY[b]);
		  b=(byte) (Math.abs(random.nextInt()%16)+16);
		  create(1,x,y,CIRCLEX[b],CIRCLEY[b]);
			  }
		  }
		  if(frameCount>=50){
			  if(stage<7){
				  create(2,x,y,CIRCLEX[Math.abs(random.nextInt()%16)+16],CIRCLEY[Math.abs(random.nextInt()%16)+16]);

				  frameCount=0;
				  stage++;

			  }
			  else{
				  type=Math.abs(random.nextInt()%11);
				  frameCount=0;
				  stage=0;
			  }
		  }
		  
		  break;
	  case 7:
		  frameCount++;
		  //同时连环弹
		  if(frameCount%6==0&&frameCount<=30){
			  for (int i = 2; i < 14; i+=2) {
					create(1,x,y,CIRCLEX[i+16],CIRCLEY[i+16]);

				  
			  }
			  if(frameCount==30){
				  if(stage<7){
					  create(2,x,y,-4,10);
					  frameCount=0;
					  stage++;

				  }
				  else{
					  type=Math.abs(random.nextInt()%11);
					  frameCount=0;
					  stage=0;
				  }
			  }
		  }
		 
		  break;
	  case 8:
		  frameCount++;
		  //向上同时连环弹
		  for (int i = 0; i < 1; i++) {
		  // The loop runs once; frameCount%32 walks the table one index per frame, firing a
		  // mirrored pair 10 below y. After 50 frames the pattern switches without any stages.
		  int y1=(frameCount+i)%32;
			  create(1,x,y+10,CIRCLEX[y1]*1,CIRCLEY[y1]*1);
			  create(1,x,y+10,-CIRCLEX[y1]*1,CIRCLEY[y1]*1);
		  }
		  if(frameCount==50){
			  type=Math.abs(random.nextInt()%11);
			  frameCount=0;
			  stage=0;
		  }
		 break;
	  case 9:
		  frameCount++;
		  //向上带摆动连环弹
		  for (int i = 0; i < 1; i++) {
			  int y1=(frameCount+i)%32;
				  create(1,x,y+10,CIRCLEX[y1]*1,CIRCLEY[y1]*1);
		  }
		  if(frameCount==50){
			  type=Math.abs(random.nextInt()%11);
			  frameCount=0;
			  stage=0;
		  }
		 
		  break;
	  case 10:
		  frameCount++;
		  //45度也螺旋打出

		  if(frameCount>=0&&frameCount<9){
			  create(1,x,y,-frameCount*1,-6);
			  create(1,x,y,frameCount*1,6);
			  create(1,x,y,-6,frameCount*1);
			  create(1,x,y,6,-frameCount*1);
			  
			  create(1,x,y,-6-frameCount*0.7f,-6+frameCount*0.7f);
			  create(1,x,y,-6+frameCount*0.7f,6+frameCount*0.7f);
			  create(1,x,y,6-frameCount*0.7f,-6-frameCount*0.7f);
			  create(1,x,y,6+frameCount*0.7f,6-frameCount*0.7f);
			  
		  }
		  if(frameCount==20){
			  if(stage<5){
				  frameCount=0;
				  stage++;

			  }
			  else{
				  type=Math.abs(random.nextInt()%11);
				  frameCount=0;
				  stage=0;
			  }
		  }
		  break;
		
	  }
  }
  /**
   * Table index computed by pattern 4.
   */
  int phase=0;
  /**
   * Source for choosing the next pattern and the random indices in pattern 6.
   */
  Random random=new Random();
  /**
   * Count of finished rounds in the current pattern; it is reset to 0 whenever the type changes.
   */
  int stage=0;
	
}
