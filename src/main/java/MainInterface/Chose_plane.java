/*
 * Runs the plane selection screen: Init loads any bitmaps still missing and resets the counters,
 * then the owner calls update each tick and render each frame, with TouchDown and TouchUp for
 * input. update slides the thumbnail strip, changes GameVeiw.NOW_PLANE, flips between two firing
 * phases and spawns demo shots through gv.zdManager. render reads the same counters to draw the
 * plane, its animated extras and the go or buy button. The static go and buy flags pass state from
 * TouchDown through render to TouchUp. After release the bitmaps are gone, so Init must run again
 * before render.
 */
package MainInterface;

import Tools.Draw;
import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import qy.leidian.com.GameVeiw;
import qy.leidian.com.SoundManager;
import qy.leidian.com.GameData;

public class Chose_plane {
	/**
	 * Slots used: 0 background, 1 orbit sprite, 3 full-screen layer drawn over the thumbnails, 4
	 * to 6 thumbnails, 7 and 8 purchase images.
	 */
	Bitmap[] im;//背景贴图
	Bitmap liaojiBitmaps;//残影贴图
	Bitmap djBitmaps;//龙吼弹夹
	/**
	 * Index 0 or 2 is the idle go or buy button; 1 or 3 is drawn while go or buy is set.
	 */
	Bitmap[] goBitmaps;
	/**
	 * Two frames per plane: 0-1 for plane 0, 2-3 for plane 1, 4-5 for plane 2, picked by adding fi
	 * to the pair's base.
	 */
	Bitmap[] playerBitmaps;
	int fi;//飞机上下浮动帧
	int x;
	int y;
	/**
	 * Counts update ticks during a slide; at 15 the slide ends and NOW_PLANE changes.
	 */
	public int temp;// 位移时间
	/**
	 * Strip offset: 15 ticks of 20 pixels move it 300, the spacing between thumbnails, so plane 1
	 * at 400 lands at 100.
	 */
	public int plane_x;// 位移
	public boolean left;//飞机往左
	public boolean right; //飞机往右
	/**
	 * Selects one of two firing phases in update and the matching extras in render; flips every 81
	 * updates.
	 */
	boolean shownow_zd;
	/**
	 * Set by pressing the button on an unbought plane; while true render shows the purchase image
	 * and TouchUp tests its two areas.
	 */
	public static boolean buy;
	int t;//龙虎切换时间
	/**
	 * Shared angle for the three orbit sprites, stepped by 4 and kept in 0 to 356.
	 */
	int a;
	int fire_time;//开火时间
	/**
	 * Two-frame index into the 27-pixel-wide side sprite strip.
	 */
	int liaoji_fi;
	/**
	 * Counts ticks between the paired type 7 shots of plane 1; one pair every 8 updates.
	 */
	int liaojifire;
	/**
	 * Five-frame index into the 48-pixel-wide clip strip.
	 */
	int zd_fi;
	public static boolean go;
	
	public void Init()
	{
		//背景
		if (im == null) {
			im = new Bitmap[10];
			im[0] = ImageTools.readBitMap_name("chose_plane/plane_bj1");
			im[1] = ImageTools.readBitMap_name("chose_plane/zd9");
			im[3] = ImageTools.readBitMap_name("chose_plane/plane_bj2");
			//飞机1
			im[4] = ImageTools.readBitMap_name("chose_plane/plane1");
			//飞机2
			im[5] = ImageTools.readBitMap_name("chose_plane/plane3");
			//飞机3
			im[6] = ImageTools.readBitMap_name("chose_plane/plane2");
			//闪电
			im[7] = ImageTools.readBitMap_name("chose_plane/buy_shandian");
			im[8] = ImageTools.readBitMap_name("chose_plane/buy_huanying");
		}
		//残影
		if (liaojiBitmaps == null) {
			liaojiBitmaps = ImageTools.readBitMap_name("player/liaoji");
		}
		//GO
		if (goBitmaps == null) {
			goBitmaps = new Bitmap[4];
			//go
			goBitmaps[0] = ImageTools.readBitMap_name("chose_plane/go");
			goBitmaps[1] = ImageTools.readBitMap_name("chose_plane/go1");
			//buy
			goBitmaps[2] = ImageTools.readBitMap_name("chose_plane/buy");
			goBitmaps[3] = ImageTools.readBitMap_name("chose_plane/buy1");
		}
		//飞机
		if (playerBitmaps == null) {
			playerBitmaps = new Bitmap[6];
			//魔兽
			playerBitmaps[0] = ImageTools.readBitMap_name("player/player");
			playerBitmaps[1] = ImageTools.readBitMap_name("player/player1");
			//龙吼基础
			playerBitmaps[2] = ImageTools.readBitMap_name("player/pplayer1");
			playerBitmaps[3] = ImageTools.readBitMap_name("player/pplayer1_1");
			//龙虎
			playerBitmaps[4] = ImageTools.readBitMap_name("player/ppplayer1");
			playerBitmaps[5] = ImageTools.readBitMap_name("player/ppplayer");
		}
		//子弹
		if (djBitmaps == null) {
			djBitmaps = ImageTools.readBitMap_name("DJ/add_zidan");
		}
		// Resets every counter so each visit starts on frame 0, phase one and the first thumbnail
		// position.
		shownow_zd  =false;
		buy = false;
		go = false;
		fire_time = 0;
		fi = 0;
		x = 180;
		y = 270;
		liaojifire = 0;
		liaoji_fi = 0;
		zd_fi = 0;
		plane_x = 0;
		right = false;
		left = false;
		temp = 0;
	}
	
	
	public void render(Canvas g,Paint p,GameVeiw gv)
	{
		//背景
		g.drawBitmap(im[0],0,0,p);
		// Plane 0 always shows go; planes 1 and 2 show go only once GameData.Buy holds true for
		// them, otherwise buy.
		switch (GameVeiw.NOW_PLANE) {
		case 0:
			if (!go) {
				g.drawBitmap(goBitmaps[0],175,680,p);
			}else{
				g.drawBitmap(goBitmaps[1],175,680,p);
				
			}
			break;
		case 1:
			if (GameData.Buy[0]) {//买了
				if (!go) {
					g.drawBitmap(goBitmaps[0],175,680,p);
				}else{
					g.drawBitmap(goBitmaps[1],175,680,p);
				}
			}else{
				if (!buy) {
					g.drawBitmap(goBitmaps[2],175,680,p);
				}else{
					g.drawBitmap(goBitmaps[3],175,680,p);
				}
			}
			break;
		case 2:
			if (GameData.Buy[1]) {
				if (!go) {
					g.drawBitmap(goBitmaps[0],175,680,p);
				}else{
					g.drawBitmap(goBitmaps[1],175,680,p);
				}
			}else{
				if (!buy) {
					g.drawBitmap(goBitmaps[2],175,680,p);
				}else{
					g.drawBitmap(goBitmaps[3],175,680,p);
				}
			}
		default:
			break;
		}
		// Advanced here rather than in update, so these two animations follow the frame rate.
		zd_fi++;
		if (zd_fi > 4) {
			zd_fi = 0;
		}
		liaoji_fi++;
		if (liaoji_fi > 1) {
			liaoji_fi= 0;
		}
		//飞机
		switch (GameVeiw.NOW_PLANE) {
		case 0:
			g.drawBitmap(playerBitmaps[fi],180,y,p);
			break;
		case 1:
			g.drawBitmap(playerBitmaps[fi+2],180,y,p);
			// Side sprites show only in the phase where update spawns type 9 shots at x-97, x-47,
			// x+53 and x+103 from centre; each is 13 pixels right of a sprite's left edge, about
			// half of the 27-pixel frame.
			if (!shownow_zd) {
				ImageTools.paintImage(g, liaojiBitmaps, x+playerBitmaps[0].getWidth() / 2 - 110, y + 70,
						liaoji_fi * 27, 0, 27, 38, p);
				ImageTools.paintImage(g, liaojiBitmaps, x+playerBitmaps[0].getWidth() / 2 - 60, y + 70,
						liaoji_fi * 27, 0, 27, 38, p);
				ImageTools.paintImage(g, liaojiBitmaps, x+playerBitmaps[0].getWidth() / 2 + 40, y + 70,
						liaoji_fi *27, 0, 27, 38, p);
				ImageTools.paintImage(g, liaojiBitmaps, x+playerBitmaps[0].getWidth() / 2 + 90, y + 70,
						liaoji_fi *27, 0, 27, 38, p);
			}			
			break;
		case 2:
			g.drawBitmap(playerBitmaps[fi+4],180,y,p);
			break;
		default:
			break;
		}
		
		// The third plane's orbiting sprites go over the plane, after the background.
		switch (GameVeiw.NOW_PLANE) {
		case 2:
			if (shownow_zd) {
				// All three sprites share the centre (180 + width/2, y + height/2) and the angle
				// a; they start to the right, left and above that centre.
				ImageTools.paintRXY(g,im[1], 180 + playerBitmaps[0].getWidth() , y + playerBitmaps[0].getHeight()/2, 180 + playerBitmaps[0].getWidth()/2 , y + playerBitmaps[0].getHeight()/2, a, p);
				ImageTools.paintRXY(g, im[1], 160, y + playerBitmaps[0].getHeight()/2, 180 + playerBitmaps[0].getWidth()/2 , y + playerBitmaps[0].getHeight()/2, a, p);
				ImageTools.paintRXY(g, im[1],160 + playerBitmaps[0].getWidth()/2 , y - 30, 180 + playerBitmaps[0].getWidth()/2 , y + playerBitmaps[0].getHeight()/2, a, p);
			}				
			break;
		default:
			break;
		}
		
		//子弹
		if (shownow_zd) {
			//龙虎
			ImageTools.paintImage(g, djBitmaps, 320, y, zd_fi*48, 0, 48, 25, p);
		}else{
			//龙吼
			ImageTools.paintImage(g, djBitmaps, 320, y, zd_fi*48 + 240, 0, 48, 25, p);
		}
		// Thumbnails sit 300 apart; at plane_x -600 the third one reaches x 100.
		g.drawBitmap(im[4],plane_x+100,500,p);
		g.drawBitmap(im[5],plane_x+400,500,p);
		g.drawBitmap(im[6],plane_x+700,500,p);
		g.drawBitmap(im[3],0,0,p);
		// Drawn last, so the purchase layer covers the whole screen including the button.
		if (buy) {
			switch (GameVeiw.NOW_PLANE) {
			case 1:
				Draw.drawFillRect(g,0,0,0,GameVeiw.KF_SW,GameVeiw.KF_SH, 150,p);
				g.drawBitmap(im[7],0,152,p);
				break;
			case 2:
				Draw.drawFillRect(g,0,0,0,GameVeiw.KF_SW,GameVeiw.KF_SH, 150,p);
				g.drawBitmap(im[8],0,152,p);
			default:
				break;
			}
		}
	}
	
	public void update(GameVeiw gv)
	{
		// Each slide lasts 15 ticks whatever the offset; the offset stops at -600 or 0, and
		// NOW_PLANE is clamped to 0..2, so extra swipes cannot leave the strip.
		if (left) {
			temp ++;
			if (plane_x > -600) {
				plane_x -= 20;
			}
			if (temp >= 15) {
				left = false;
				// Clearing shots and resetting the fire and phase counters makes the next plane
				// start its demo from phase one.
				gv.zdManager.clear();
				fire_time = 0;
				t = 0;
				shownow_zd = false;
				GameVeiw.NOW_PLANE += 1;
				if (GameVeiw.NOW_PLANE >= 2) {
					GameVeiw.NOW_PLANE = 2;
				}
				temp = 0;
			}
		}
		if (right) {
			temp++;
			if (plane_x < 0) {
				plane_x += 20;
			}
			if (temp >= 15) {
				right = false;
				gv.zdManager.clear();
				fire_time = 0;
				t = 0;
				shownow_zd = false;
				GameVeiw.NOW_PLANE -= 1;
				if (GameVeiw.NOW_PLANE <= 0) {
					GameVeiw.NOW_PLANE = 0;
				}
				temp = 0;
			}
		}
		// The orbit angle moves only while the orbit is drawn, a full turn taking 90 ticks.
		if (GameVeiw.NOW_PLANE == 2 && shownow_zd) {
			a += 4;
			if (a >= 360) {
				a = 0;
			}
		}
		
		fi ++;
		if (fi > 1) {
			fi = 0;
		}
		// t reaches 81 before it resets, so each phase lasts 81 updates.
		if (!shownow_zd) {
			t++;
			if (t > 80) {
				t = 0;
				shownow_zd = true;
			}
		}else{
			t++;
			if (t > 80) {
				t = 0;
				shownow_zd = false;
			}
		}
		//飞机选择
		switch (GameVeiw.NOW_PLANE) {
		// Volleys fire at fire_time 6, 8 and 10, then reset to -10, so a burst of three repeats
		// every 20 ticks.
		case 0:
			fire_time ++;
			if (shownow_zd) {//龙虎
				if (fire_time > 5) {
					if (fire_time == 6) {
						//子弹
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 + 30, y,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 + 15, y,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 , y - 10,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 - 15, y,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 - 30, y,0, -16, 0);
						//激光
						gv.zdManager.create(1,x + playerBitmaps[0].getWidth() / 2 - 15, y,0, 0, 0);
					}
					if (fire_time == 8) {
						//子弹
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 + 30, y,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 + 15, y,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 , y - 10,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 - 15, y,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 - 30, y,0, -16, 0);
					}
					if (fire_time == 10) {
						//子弹
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 + 30, y,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 + 15, y,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 , y - 10,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 - 15, y,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 - 30, y,0, -16, 0);
						fire_time = -10;
					}
				}
			}else{
				// Seven type 2 shots spaced 20 apart; their trailing values mirror in sign about
				// the centre shot, giving a symmetric spread.
				if (fire_time > 5) {
					if (fire_time == 6) {
						gv.zdManager.create(2, -60 + x+playerBitmaps[0].getWidth()/2, y,-3, -13, -6);
						gv.zdManager.create(2, -40 + x+playerBitmaps[0].getWidth()/2, y,-2, -14, -4);
						gv.zdManager.create(2, -20 + x+playerBitmaps[0].getWidth()/2, y,-1, -15, -2);
						gv.zdManager.create(2,  x+playerBitmaps[0].getWidth()/2, y, 0, -16, 0);
						gv.zdManager.create(2, 20 + x+playerBitmaps[0].getWidth()/2, y,1, -15, 2);
						gv.zdManager.create(2, 40 + x+playerBitmaps[0].getWidth()/2, y,2, -14, 4);
						gv.zdManager.create(2, 60 + x+playerBitmaps[0].getWidth()/2, y,3, -13, 6);
					}
					if (fire_time == 8) {
						gv.zdManager.create(2, -60 + x+playerBitmaps[0].getWidth()/2, y,-3, -13, -6);
						gv.zdManager.create(2, -40 + x+playerBitmaps[0].getWidth()/2, y,-2, -14, -4);
						gv.zdManager.create(2, -20 + x+playerBitmaps[0].getWidth()/2, y,-1, -15, -2);
						gv.zdManager.create(2,  x+playerBitmaps[0].getWidth()/2, y, 0, -16, 0);
						gv.zdManager.create(2, 20 + x+playerBitmaps[0].getWidth()/2, y,1, -15, 2);
						gv.zdManager.create(2, 40 + x+playerBitmaps[0].getWidth()/2, y,2, -14, 4);
						gv.zdManager.create(2, 60 + x+playerBitmaps[0].getWidth()/2, y,3, -13, 6);
					}
					if (fire_time == 10) {
						gv.zdManager.create(2, -60 + x+playerBitmaps[0].getWidth()/2, y,-3, -13, -6);
						gv.zdManager.create(2, -40 + x+playerBitmaps[0].getWidth()/2, y,-2, -14, -4);
						gv.zdManager.create(2, -20 + x+playerBitmaps[0].getWidth()/2, y,-1, -15, -2);
						gv.zdManager.create(2,  x+playerBitmaps[0].getWidth()/2, y, 0, -16, 0);
						gv.zdManager.create(2, 20 + x+playerBitmaps[0].getWidth()/2, y,1, -15, 2);
						gv.zdManager.create(2, 40 + x+playerBitmaps[0].getWidth()/2, y,2, -14, 4);
						gv.zdManager.create(2, 60 + x+playerBitmaps[0].getWidth()/2, y,3, -13, 6);
						fire_time = -10;
						
					}
				}
				
			}
			break;
		case 1:
			fire_time ++;
			// One volley at fire_time 6 then reset to -10, so it repeats every 16 ticks.
			if (shownow_zd) {//龙虎
				if (fire_time > 5) {
					if (fire_time == 6) {
						gv.zdManager.create(8,-70+x+playerBitmaps[0].getWidth() / 2, y + 20,-3, -14, -6);
						gv.zdManager.create(8,-50+x+playerBitmaps[0].getWidth() / 2, y + 10,-2, -13, -4);
						gv.zdManager.create(7,-10+x+playerBitmaps[0].getWidth() / 2, y,0, 0, 0);
						gv.zdManager.create(7,-30+x+playerBitmaps[0].getWidth() / 2, y,0, 0, 0);
						gv.zdManager.create(7,10+x+playerBitmaps[0].getWidth() / 2, y,0, 0, 0);
						gv.zdManager.create(7,30+x+playerBitmaps[0].getWidth() / 2, y,0, 0, 0);
						gv.zdManager.create(8,50+x+playerBitmaps[0].getWidth() / 2, y + 10, 2, -13, 4);
						gv.zdManager.create(8,70+x+playerBitmaps[0].getWidth() / 2, y + 20, 3, -14, 6);
						fire_time = -10;
					}
				}
			}else{
				//亮剑
				liaojifire ++;
				// liaojifire runs independently of fire_time, so these pairs keep their own 8-tick
				// rhythm.
				if (liaojifire > 7) {
					gv.zdManager.create( 7, x + -10 +playerBitmaps[0].getWidth()/2, y,0, 0, 0);
					gv.zdManager.create( 7, x + 10+playerBitmaps[0].getWidth()/2, y,0, 0, 0);
					liaojifire = 0;
				}
				if (fire_time > 5) {
					if (fire_time == 6) {
						gv.zdManager.create(9,x-97+playerBitmaps[0].getWidth()/2, y+70,0,0,0);
						gv.zdManager.create(9,x-47+playerBitmaps[0].getWidth()/2, y+70,0,0,0);
						gv.zdManager.create(9,x+53+playerBitmaps[0].getWidth()/2, y+70,0,0,0);
						gv.zdManager.create(9,x+103+playerBitmaps[0].getWidth()/2, y+70,0,0,0);
						fire_time = -10;
					}
				}
			}
			break;
		case 2:
			fire_time ++;
			if (shownow_zd) {//龙虎
				if (fire_time > 5) {
					if (fire_time == 6) {
						//子弹
						gv.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2 + 30, y,0, -16, 0);
						gv.zdManager.create(5,x + playerBitmaps[0].getWidth() / 2 + 15, y,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2, y - 10,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 - 15, y,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 - 30, y,0, -16, 0);
					}
					if (fire_time == 8) {
						//子弹
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 + 30, y,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 + 15, y,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 , y - 10,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 - 15, y,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 - 30, y,0, -16, 0);
					}
					if (fire_time == 10) {
						//子弹
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 + 30, y,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 + 15, y,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 , y - 10,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 - 15, y,0, -16, 0);
						gv.zdManager.create(5, x + playerBitmaps[0].getWidth() / 2 - 30, y,0, -16, 0);
						// The reset to -4 rather than -10 shortens this burst cycle to 14 ticks.
						fire_time = -4;
					}
				}
			}else{
				//心炸
				if (fire_time > 2) {
					gv.zdManager.create( 10, x + -60 + playerBitmaps[0].getWidth() / 2, y - 20,0, 0, 0);
					gv.zdManager.create( 10, x + -30 + playerBitmaps[0].getWidth() / 2, y + 10,0, 0, 0);
					gv.zdManager.create( 10, x + 0  + playerBitmaps[0].getWidth() / 2, y - 10,0, 0, 0);
					gv.zdManager.create( 10, x + 30 + playerBitmaps[0].getWidth() / 2, y + 10,0, 0, 0);
					gv.zdManager.create( 10, x + 60 + playerBitmaps[0].getWidth() / 2, y - 20,0, 0, 0);
					fire_time = -15;
				}
				
			}
			break;

		default:
			break;
		}
		
		
	}
	
	public void TouchDown(float _x,float _y)
	{
		switch (GameVeiw.NOW_PLANE) {
		case 0:
			// The button rectangle is sized from goBitmaps[0] for both go and buy; a press outside
			// clears go so releasing elsewhere does nothing.
			if (_x > 175 && _y > 680 && _x < 175 + goBitmaps[0].getWidth() && _y < 680 + goBitmaps[0].getHeight()) {
				go = true;
			}else{
				go = false;
			}
			break;
		case 1:
			if (GameData.Buy[0]) {
				if (_x > 175 && _y > 680 && _x < 175 + goBitmaps[0].getWidth() && _y < 680 + goBitmaps[0].getHeight()) {
					go = true;
				}else{
					go = false;
				}
			}else{
				// buy is only ever set here, not cleared; TouchUp clears it from the dialog areas.
				if (_x > 175 && _y > 680 && _x < 175 + goBitmaps[0].getWidth() && _y < 680 + goBitmaps[0].getHeight()) {
					buy = true;
				}
			}
			break;
		case 2:
			if (GameData.Buy[1]) {
				if (_x > 175 && _y > 680 && _x < 175 + goBitmaps[0].getWidth() && _y < 680 + goBitmaps[0].getHeight()) {
					go = true;
				}else{
					go = false;
				}
			}else{
				if (_x > 175 && _y > 680 && _x < 175 + goBitmaps[0].getWidth() && _y < 680 + goBitmaps[0].getHeight()) {
					buy = true;
				}
			}
		default:
			break;
		}
	}
	
	public void TouchUp(float _x,float _y,GameVeiw gv)
	{
		// go is cleared on every release, but the game starts only when no slide is running;
		// otherwise the press is dropped.
		if (go) {
			if (GameVeiw.isPlayMusic) {
				SoundManager.player(7);
			}
			go = false;
			if (left||right) {
				
			}else{
				//进入游戏
				gv.zdManager.clear();
				fire_time = 0;
				t = 0;
				shownow_zd = false;
				GameVeiw.CANVASINDEX = GameVeiw.GAME_STORY;
			}
		}
		
		
		if (buy) {
			switch (GameVeiw.NOW_PLANE) {
			case 1:
				// This area clears buy and calls the payMain check for the plane; the second area
				// only clears buy.
				if (_x > 348 && _y > 364 && _x < 448 && _y < 412) {
					buy = false;
					//购买
					gv.payMain.checkFeebuy_planeA();
				}
				if (_x > 400 && _y > 185 && _x < 452 && _y < 237) {
					buy = false;
				}
				break;
			case 2:
				if (_x > 348 && _y > 364 && _x < 448 && _y < 412) {
					buy = false;
					//购买
					gv.payMain.checkFeebuy_planeB();
				}
				if (_x > 400 && _y > 185 && _x < 452 && _y < 237) {
					buy = false;
				}
			default:
				break;
			}
		}
	}
	
	/**
	 * After this, render and the touch handlers would index null arrays until Init runs again.
	 */
	public void release()
	{
		if (liaojiBitmaps != null) {
			liaojiBitmaps = null;
		}
		if (playerBitmaps != null) {
			playerBitmaps = null;
		}
		if (djBitmaps != null) {
			djBitmaps = null;
		}
		if (im != null) {
			im = null;
		}
		if (goBitmaps != null) {
			goBitmaps = null;
		}
	}
}
