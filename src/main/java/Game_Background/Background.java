/*
 * Draws the vertically scrolling level backdrop with a drifting cloud overlay, the in-game HUD and
 * the modal screens (pause menu, win and lost results, purchase dialogs), and turns touches on
 * them into game-state changes. Init fills an 80-slot bitmap array once per instance and resets
 * the per-level state; update advances the scroll, cloud, stamp-zoom and item-blink timers each
 * frame; render draws the backdrop and render_kuang paints everything above it. Touches take two
 * steps: TochDown only records which button lies under the finger in boolean flags, and TochUp
 * acts on those flags. Many fields are static and are shared with GameVeiw, Player and
 * BossManager.
 */
package Game_Background;

import BossManager.BossManager;

import Player.Player;

import Tools.Draw;
import Tools.ImageTools;
import Tools.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

import qy.leidian.com.GameVeiw;
import qy.leidian.com.SoundManager;
import qy.leidian.com.GameData;

public class Background {

	/**
	 * Set when the player leaves a win or lost screen through the left button. Init clears it.
	 */
	public static boolean return_choselevels=false;
	public static boolean replaye=false;
	/**
	 * Width in pixels of the visible part of the life bar, used as the clip width in render_kuang.
	 */
	public static int PLAYER_LIFE = 0;
	public static int SCORE = 0;
	/**
	 * True while the last TochDown landed on the pause button; TochUp turns it into
	 * GameVeiw.isPaush.
	 */
	public boolean paush;
	/**
	 * dj_logo is the current blink visibility of the item logo, t counts frames within a blink
	 * phase, and m counts completed on-phases.
	 */
	public static boolean  dj_logo=false;
	public static int t=0;
	public static int m=0;
	/**
	 * Keeps the achievement stamp on screen until update's zoom sequence reaches its last phase
	 * and clears it.
	 */
	public static boolean cj_logo=false;
	Random random = new Random();
	public boolean game_set,qianghua,return_menu,continue_game;
	/**
	 * background_y is the top of the first of two stacked 1600-pixel tiles and stays between -1600
	 * and -1, so the pair always covers 0 to 1600. bjwu_y is the top of the cloud overlay.
	 */
	int bjwu_y,background_y;
	/**
	 * Selects the overlay: -1 draws none, while 0, 1 and 2 draw bitmaps 38, 39 and 37.
	 */
	int cloud;
	int temp1;
	int clound_t;
	/**
	 * Scroll speed in pixels per frame during the boss speed-up, and the frame count since it last
	 * grew.
	 */
	int jiasu,jiasu_t;
	int zoomWidth;	
	int zoomHeight;
	/**
	 * Phase 0 to 3 of the stamp shrink animation; time counts frames inside a phase.
	 */
	int suofangstate;
	int time;
	
	public static boolean REPLAY=false;
	/**
	 * Item logo 1 to 4 maps to bitmaps 30 to 33. Achievement CJ_ID 1 to 8 maps to bitmaps 55 to
	 * 62.
	 */
	public static int ID=0;
	public static int CJ_ID=0;
	boolean clound_true;
	
	public static boolean win=false;
	/**
	 * Slots are addressed by fixed index throughout the class; unassigned slots such as 1 to 3, 40
	 * and 68 to 79 stay null.
	 */
	public Bitmap[] background;
	public void Init() {
		// The null check makes repeated calls load nothing and reset nothing. Only after release()
		// does a call reload the images and reset the level state.
		if (background == null) {
			background = new Bitmap[80];
			// Tutorial images 41 to 54 load only in this branch, where slot 0 always gets the
			// second level's backdrop. Otherwise NOWLEVEL 0 to 7 picks the backdrop, and any other
			// value leaves slot 0 null.
			if(!GameData.Teach){
				background[0] = ImageTools.readBitMap_name_jpg("background/background_levels_2");
				background[41] = ImageTools.readBitMap_name("game/teach");
				background[42] = ImageTools.readBitMap_name("game/teach_zd");
				background[43] = ImageTools.readBitMap_name("game/teach_jiguagndun");
				background[44] = ImageTools.readBitMap_name("game/teach_ceyi");
				background[45] = ImageTools.readBitMap_name("game/teach_hujia");
				background[46] = ImageTools.readBitMap_name("game/teach_huanying");
				background[47] = ImageTools.readBitMap_name("game/teach_bisha");
				background[48] = ImageTools.readBitMap_name("game/tx1");
				background[49] = ImageTools.readBitMap_name("game/tx2");
				background[50] = ImageTools.readBitMap_name("game/tx3");
				background[51] = ImageTools.readBitMap_name("game/tx4");
				background[52] = ImageTools.readBitMap_name("game/tx5");
				background[53] = ImageTools.readBitMap_name("game/tx6");
				background[54] = ImageTools.readBitMap_name("game/tx7");
			}else{
				switch(GameVeiw.NOWLEVEL){
				case 0:
					background[0] = ImageTools.readBitMap_name_jpg("background/background_levels_1");
					break;
				case 1:
					background[0] = ImageTools.readBitMap_name_jpg("background/background_levels_2");
					break;
				case 2:
					background[0] = ImageTools.readBitMap_name_jpg("background/background_levels_3");
					break;
				case 3:
					background[0] = ImageTools.readBitMap_name_jpg("background/background_levels_4");
					break;
				case 4:
					background[0] = ImageTools.readBitMap_name_jpg("background/background_levels_5");
					break;
				case 5:
					background[0] = ImageTools.readBitMap_name_jpg("background/background_levels_6");
					break;
				case 6:
					background[0] = ImageTools.readBitMap_name_jpg("background/background_levels_7");
					break;
				case 7:
					background[0] = ImageTools.readBitMap_name_jpg("background/background_levels_8");
					break;
				}
			}
			background[4] = ImageTools.readBitMap_name("game/BS_touch");
			background[5] = ImageTools.readBitMap_name("game/xuetiao");
			background[6] = ImageTools.readBitMap_name("game/money");
			background[7] = ImageTools.readBitMap_name("game/paush");
			background[8] = ImageTools.readBitMap_name("game/xuetiao1");
			background[9] = ImageTools.readBitMap_name("background/money");
			background[10] = ImageTools.readBitMap_name("background/BS");
			background[11] = ImageTools.readBitMap_name("game/paush1");
			background[12] = ImageTools.readBitMap_name("game/continue");
			background[13] = ImageTools.readBitMap_name("game/continue1");
			background[14] = ImageTools.readBitMap_name("game/qianghua");
			background[15] = ImageTools.readBitMap_name("game/qianghua1");
			background[16] = ImageTools.readBitMap_name("game/back_mune");
			background[17] = ImageTools.readBitMap_name("game/back_mune1");
			background[18] = ImageTools.readBitMap_name("game/game_over");
			background[19] = ImageTools.readBitMap_name("game/game_win");
			background[20] = ImageTools.readBitMap_name("game/game_lost");
			background[21] = ImageTools.readBitMap_name("game/over_num");
			background[22] = ImageTools.readBitMap_name("game/dj_levels");
			background[23] = ImageTools.readBitMap_name("game/xuetiao2");
			background[24] = ImageTools.readBitMap_name("game/xuetiao3");
			background[25] = ImageTools.readBitMap_name("game/xuetiao4");
			background[26] = ImageTools.readBitMap_name("game/xuetiao5");
			background[27] = ImageTools.readBitMap_name("game/xuetiao6");
			background[28] = ImageTools.readBitMap_name("game/game_set");
			background[29] = ImageTools.readBitMap_name("game/game_set1");
			background[30] = ImageTools.readBitMap_name("DJ/zd_logo");
			background[31] = ImageTools.readBitMap_name("DJ/life_logo");
			background[32] = ImageTools.readBitMap_name("DJ/dun_logo");
			background[33] = ImageTools.readBitMap_name("DJ/bs_logo");
			background[34] = ImageTools.readBitMap_name("game/replay");
			background[35] = ImageTools.readBitMap_name("game/buy_bs");
			background[36] = ImageTools.readBitMap_name("game/buy_levels");
			
			background[37] = ImageTools.readBitMap_name("background/bj_wu");
			background[38] = ImageTools.readBitMap_name("background/cloud1");
			background[39] = ImageTools.readBitMap_name("background/cloud2");
			
			background[55] = ImageTools.readBitMap_name("qianghua/cj1");
			background[56] = ImageTools.readBitMap_name("qianghua/cj2");
			background[57] = ImageTools.readBitMap_name("qianghua/cj3");
			background[58] = ImageTools.readBitMap_name("qianghua/cj4");
			background[59] = ImageTools.readBitMap_name("qianghua/cj5");
			background[60] = ImageTools.readBitMap_name("qianghua/cj6");
			background[61] = ImageTools.readBitMap_name("qianghua/cj7");
			background[62] = ImageTools.readBitMap_name("qianghua/cj8");
			background[63] = ImageTools.readBitMap_name("DJ/cjts");
			background[64] = ImageTools.readBitMap_name("DJ/zhang");
			
			background[65] = ImageTools.readBitMap_name("game/next1");
			background[66] = ImageTools.readBitMap_name("game/return");
			background[67] = ImageTools.readBitMap_name("game/replay1");
			
			// At -1600 the tiles are drawn at -1600 and 0, so the screen is covered from the first
			// frame.
			bjwu_y=-1600;
			background_y=-1600;
			game_set=false;
			qianghua=false;
			return_menu=false;
			continue_game=false;
			paush = false;
			// One life upgrade level adds 52 pixels to a 102-pixel base. For example, Intensify[3]
			// = 2 gives 206.
			PLAYER_LIFE=GameData.Intensify[3]*52+102;
			SCORE=0;
			// No overlay is drawn until update first picks one at frame 80.
			cloud=-1;
			clound_t=0;
			clound_true=false;
			REPLAY=false;
			replaye=false;
			return_choselevels=false;
			// The speed-up starts from 5, the same speed as normal scrolling, so the change is
			// seamless.
			jiasu=5;
			jiasu_t=0;
			// The stamp starts at its full bitmap size; update shrinks these values.
			zoomWidth=background[64].getWidth();	
			zoomHeight=background[64].getHeight();
			suofangstate=0;
			time=0;
		}
	}

	/**
	 * Draws the backdrop twice, 1600 pixels apart, so the wrap in update shows no seam, then draws
	 * the cloud overlay on top.
	 */
	public void render(Canvas canvas, Paint paint) {
		
		// shake the background while the special attack is active
		if(Player.BS&&!GameVeiw.isPaush){
			// During the special attack, unless paused, the canvas moves by a fresh random offset
			// of getRandom(6) plus 10 on each axis every frame. It is translated back right after,
			// so the layers drawn later are not shifted.
			int x_r=Tools.getRandom(6)+10;
			int y_r=Tools.getRandom(6)+10;
			canvas.translate(x_r, y_r);
			for(int i=0;i<2;i++)
				canvas.drawBitmap(background[0], 0, background_y+i*1600, paint);
			canvas.translate(-x_r, -y_r);
		}else{
			
		for (int i = 0; i < 2; i++) {
			canvas.drawBitmap(background[0], 0, background_y+i*1600, paint);
		}
		}
		// Levels with GUAN_NUM 4 and 8 never show the cloud overlay.
		if(GameVeiw.GUAN_NUM!=4&&GameVeiw.GUAN_NUM!=8){
			switch (cloud) {
			case 0:
				canvas.drawBitmap(background[38], 165, bjwu_y, paint);
				break;
			case 1:
				canvas.drawBitmap(background[39], 0, bjwu_y, paint);
				break;
			case 2:
				canvas.drawBitmap(background[37], 0, bjwu_y, paint);
				break;

			default:
				break;
			}
		}		
	}

	/**
	 * Paints the HUD in layers: the life bar, its frame and segment markers, the counters, the
	 * optional logos, the pause button, and then any modal screen, which dims everything below it.
	 */
	public void render_kuang(Canvas canvas, Paint paint) {
		// The bar bitmap depends on the life upgrade level 0 to 4 and is clipped to PLAYER_LIFE
		// pixels wide and 9 high. Any other level draws no bar.
		switch (GameData.Intensify[3]) {
		case 0:
			ImageTools.paintImage(canvas, background[8], 38, 770, 0, 0, PLAYER_LIFE, 9, paint);
			break;
		case 1:
			ImageTools.paintImage(canvas, background[24], 38, 770, 0, 0, PLAYER_LIFE, 9, paint);
			break;
		case 2:
			ImageTools.paintImage(canvas, background[25], 38, 770, 0, 0, PLAYER_LIFE, 9, paint);
			break;
		case 3:
			ImageTools.paintImage(canvas, background[26], 38, 770, 0, 0, PLAYER_LIFE, 9, paint);
			break;
		case 4:
			ImageTools.paintImage(canvas, background[27], 38, 770, 0, 0, PLAYER_LIFE, 9, paint);
			break; 

		}
		canvas.drawBitmap(background[4], 377, 704, paint);
		canvas.drawBitmap(background[5], -40, 706, paint);

		// Draws one divider per upgrade level at x 145, 198, 250 and 301, roughly following the
		// 52-pixel bar growth.
		switch (GameData.Intensify[3]) {
		case 1:
			canvas.drawBitmap(background[23], 145, 765, paint);
			break;
		case 2:
			canvas.drawBitmap(background[23], 145, 765, paint);
			canvas.drawBitmap(background[23], 145+53, 765, paint);
			break;
		case 3:
			canvas.drawBitmap(background[23], 145, 765, paint);
			canvas.drawBitmap(background[23], 145+53, 765, paint);
			canvas.drawBitmap(background[23], 145+53+52, 765, paint);
			break;
		case 4:
			canvas.drawBitmap(background[23], 145, 765, paint);
			canvas.drawBitmap(background[23], 145+53, 765, paint);
			canvas.drawBitmap(background[23], 145+53+52, 765, paint);
			canvas.drawBitmap(background[23], 145+53+52+51, 765, paint);
			break;

		}
		canvas.drawBitmap(background[6], 0, 0, paint);
		// Upgrade levels 1, 2 and 4 each get a row of pips 5 pixels apart. The groups start at x
		// 31, 80 and 130.
		for(int i=0;i<GameData.Intensify[1];i++)
		canvas.drawBitmap(background[22], 31+i*5, 751, paint);
		for(int i=0;i<GameData.Intensify[2];i++)
		canvas.drawBitmap(background[22], 31+49+i*5, 751, paint);
		for(int i=0;i<GameData.Intensify[4];i++)
		canvas.drawBitmap(background[22], 31+49+50+i*5, 751, paint);

		// Counters are drawn from digit-strip bitmaps with a digit count and digit width. For
		// example, LIFE shows 2 digits that are 16 pixels wide.
		ImageTools.paintNumber(canvas, background[9], GameData.LIFE, 27, 20, 2, 16,paint);
		ImageTools.paintNumber(canvas, background[9], GameData.KONPC, 27, 70, 5, 16,paint);
		ImageTools.paintNumber(canvas, background[9], GameData.MONEY, 27, 120, 5, 16,paint);
		ImageTools.paintNumber(canvas, background[10], GameData.BS_NUM, 399, 777, 2, 10,paint);
		// Achievement and item pop-ups appear only when GameData.Teach is true. The eight
		// achievement cases share one layout and differ only in the bitmap, 54 + CJ_ID, and the
		// stamp is scaled to the size update computes.
		if(GameData.Teach){
			switch(CJ_ID){
			case 1:
				if(cj_logo){
					canvas.drawBitmap(background[63], 55, 200, paint);
					canvas.drawBitmap(background[55], 220, 200, paint);
					ImageTools.paintZoom(canvas, background[64], 240, 180, zoomWidth, zoomHeight, paint);
				}
				break;
			case 2:
				if(cj_logo){
					canvas.drawBitmap(background[63], 55, 200, paint);
					canvas.drawBitmap(background[56], 220, 200, paint);
					ImageTools.paintZoom(canvas, background[64], 240, 180, zoomWidth, zoomHeight, paint);
				}
				break;
			case 3:
				if(cj_logo){
					canvas.drawBitmap(background[63], 55, 200, paint);
					canvas.drawBitmap(background[57], 220, 200, paint);
					ImageTools.paintZoom(canvas, background[64], 240, 180, zoomWidth, zoomHeight, paint);
				}
				break;
			case 4:
				if(cj_logo){
					canvas.drawBitmap(background[63], 55, 200, paint);
					canvas.drawBitmap(background[58], 220, 200, paint);
					ImageTools.paintZoom(canvas, background[64], 240, 180, zoomWidth, zoomHeight, paint);
				}
				break;
			case 5:
				if(cj_logo){
					canvas.drawBitmap(background[63], 55, 200, paint);
					canvas.drawBitmap(background[59], 220, 200, paint);
					ImageTools.paintZoom(canvas, background[64], 240, 180, zoomWidth, zoomHeight, paint);
				}
				break;
			case 6:
				if(cj_logo){
					canvas.drawBitmap(background[63], 55, 200, paint);
					canvas.drawBitmap(background[60], 220, 200, paint);
					ImageTools.paintZoom(canvas, background[64], 240, 180, zoomWidth, zoomHeight, paint);
				}
				break;
			case 7:
				if(cj_logo){
					canvas.drawBitmap(background[63], 55, 200, paint);
					canvas.drawBitmap(background[61], 220, 200, paint);
					ImageTools.paintZoom(canvas, background[64], 240, 180, zoomWidth, zoomHeight, paint);
				}
				break;
			case 8:
				if(cj_logo){
					canvas.drawBitmap(background[63], 55, 200, paint);
					canvas.drawBitmap(background[62], 220, 200, paint);
					ImageTools.paintZoom(canvas, background[64], 240, 180, zoomWidth, zoomHeight, paint);
				}
				break;
			}
			switch(ID){
			case 1:
				if(dj_logo)canvas.drawBitmap(background[30], 55, 200, paint);
				break;
			case 2:
				if(dj_logo)canvas.drawBitmap(background[31], 55, 200, paint);
				break;
			case 3:
				if(dj_logo)canvas.drawBitmap(background[32], 55, 200, paint);
				break;
			case 4:
				if(dj_logo)canvas.drawBitmap(background[33], 55, 200, paint);
				break;
			}
		}
		if (!paush)
			canvas.drawBitmap(background[7], 415, 20, paint);
		else
			canvas.drawBitmap(background[11], 415, 20, paint);
		// isRUN is forced to false on every frame the menu is open. A button shows its pressed
		// image while TochDown's matching flag is set.
		if (GameVeiw.isPaush) {
			GameVeiw.isRUN=false;
			Draw.drawFillRect(canvas, 0, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint);
			if (!continue_game)
				canvas.drawBitmap(background[12], 112, 136, paint);
			else
				canvas.drawBitmap(background[13], 112, 136, paint);
			if (!qianghua)
				canvas.drawBitmap(background[14], 112, 272, paint);
			else
				canvas.drawBitmap(background[15], 112, 272, paint);
			if (!return_menu)
				canvas.drawBitmap(background[16], 112, 418, paint);
			else
				canvas.drawBitmap(background[17], 112, 418, paint);
			if (!game_set)
				canvas.drawBitmap(background[28], 112, 564, paint);
			else
				canvas.drawBitmap(background[29], 112, 564, paint);
		}
		// Elapsed seconds, taking cTimer's remaining millis as counted down from 1,000,000,000.
		// For example, 999,925,000 left gives 75 seconds, shown as 1 and 15.
		int timer0=(int) (1000000000L - GameVeiw.cTimer.getSurplusMillis()) / 1000;
		// The lost and win screens differ only in the title bitmap (20 or 19) and the right button
		// (replay 67 or next 65). Both use the hit boxes in TochDown.
		if (GameVeiw.GAME_LOST) {
			Draw.drawFillRect(canvas, 0, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint);
			canvas.drawBitmap(background[18], 10, 152, paint);
			canvas.drawBitmap(background[20], 110, 195, paint);
			ImageTools.paintNumber(canvas, background[21], timer0/60, 260, 355, 2, 18,paint);
			ImageTools.paintNumber(canvas, background[21], timer0%60, 322, 355, 2, 18,paint);
			ImageTools.paintNumber(canvas, background[21], GameData.KONPC, 260, 440, 5, 18,paint);
			ImageTools.paintNumber(canvas, background[21], SCORE, 260, 510, 5, 18,paint);
			canvas.drawBitmap(background[67], 340, 530, paint);
			canvas.drawBitmap(background[66], 10, 530, paint);
		}
		if (GameVeiw.GAME_WIN) {
			Draw.drawFillRect(canvas, 0, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint);
			canvas.drawBitmap(background[18], 10, 152, paint);
			canvas.drawBitmap(background[19], 110, 195, paint);
			ImageTools.paintNumber(canvas, background[21], timer0/60, 260, 355, 2, 18,paint);
			ImageTools.paintNumber(canvas, background[21], timer0%60, 322, 355, 2, 18,paint);
			ImageTools.paintNumber(canvas, background[21], GameData.KONPC, 260, 440, 5, 18,paint);
			ImageTools.paintNumber(canvas, background[21], SCORE, 260, 510, 5, 18,paint);
			canvas.drawBitmap(background[65], 340, 530, paint);
			canvas.drawBitmap(background[66], 10, 530, paint);
		}
		// Each purchase dialog dims the screen and shows its panel. The buy and close regions are
		// in TochDown.
		if(GameVeiw.REPALY){
			Draw.drawFillRect(canvas, 0, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint);
			canvas.drawBitmap(background[34], 9, 153, paint);
		}
		if(GameVeiw.BUY_BS){
			Draw.drawFillRect(canvas, 0, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint);
			canvas.drawBitmap(background[35], 9, 153, paint);
		}
		if(GameVeiw.BUY_LEVELS){
			Draw.drawFillRect(canvas, 0, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint);
			canvas.drawBitmap(background[36], 9, 153, paint);
		}
	}
	
	/**
	 * For 91 calls after REPLAY or GameVeiw.AGAIN is set, this only counts. It then restores
	 * Player.touming to 255 and clears both flags, which ends the respawn window.
	 */
	public void update1(GameVeiw _gameVeiw) {

		if(REPLAY||GameVeiw.AGAIN){
			
			temp1++;
			if(temp1>90){
				Player.touming=255;
				REPLAY=false;
				GameVeiw.AGAIN=false;
				temp1=0;
			}
			
		}
	}
	/**
	 * Per-frame animation: the cloud cycle, background scroll with optional boss acceleration, the
	 * stamp shrink, and the item logo blink.
	 */
	public void update() {
		clound_t++;
		// clound_t keeps counting while the cloud moves but equals 80 only once per cycle. abs of
		// nextInt() % 3 is always 0, 1 or 2, because % keeps the dividend's sign.
		if(clound_t==80){
			cloud=Math.abs(random.nextInt()%3);
			clound_true=true;
		}		
		if(clound_true){
			bjwu_y+=20;
			if(bjwu_y>=GameVeiw.KF_SH){
				// Restarting at -3200 adds a pause before the next cloud appears, on top of the
				// 80-frame wait.
				bjwu_y=-3200;
				clound_true=false;
				clound_t=0;
			}		
		}	
		// While the boss speed-up is active, music track 0 is paused every frame. Every 21 frames
		// the speed grows by 2: 5, 7, 9, 11, 13, 15, 17, 19, then it is capped at 20. Only the odd
		// steps pass 15, so SHOWBOSS is set exactly once.
		if(BossManager.BJ_JIASU){
			SoundManager.mp[0].pause();
			jiasu_t++;
			if(jiasu_t>20){
				jiasu+=2;
				if(jiasu==15)
				BossManager.SHOWBOSS=true;
				if(jiasu>=20)jiasu=20;
				jiasu_t=0;
			}
			background_y += jiasu;
			// A step that reaches 0 or beyond snaps back to -1600, keeping the tile pair covering
			// the screen.
			if (background_y >=0) {
				background_y = -1600;
			}			
		}else{
			background_y += 5;
			if (background_y >=0) {
				background_y = -1600;
			}
		}
		// Stamp shrink, worked through: phase 0 waits 3 frames. In phase 1, time is not reset, so
		// from the second frame on the size shrinks by 25 by 15 every frame until the width is 250
		// or less. Phase 2 shrinks every frame until the width is 100 or less, then fixes the size
		// at 100 by 50. Phase 3 keeps counting time from 0 and hides the stamp at 20.
		switch(CJ_ID){
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
			// shrink the stamp image step by step, then hide the logo
			if(cj_logo){
				switch (suofangstate) {
				case 0:
					time++;
					if(time>=3){
						suofangstate=1;
						time=0;
					}
					break;
				case 1:
					time++;
					if(time>=2){
						zoomWidth-=25;	
						zoomHeight-=15;	
						if(zoomWidth<=250){
							suofangstate=2;
							time=0;
						}
					}
					break;
				case 2:
					time++;
					if(time>=1){
						zoomWidth-=25;	
						zoomHeight-=15;	
						if(zoomWidth<=100){
							zoomWidth=100;	
							zoomHeight=50;	
							suofangstate=3;
						}
					}
					break;
				case 3:
					time++;
					if(time>=20){
						cj_logo=false;
					}
					break;
				}	
			}else{
				zoomWidth=background[64].getWidth();	
				zoomHeight=background[64].getHeight();	
				suofangstate=0;
				time=0;
			}	
			break;
		}	
		// blink the item logo four times, then clear it
		switch(ID){
		case 1:
		case 2:
		case 3:
		case 4:if(!dj_logo){
			t++;
			if(t>10){
				t=0;
				dj_logo=true;
		}}else{
			t++;
			if(t>10){
				m++;
		        if(m<4){
				t=0;
				dj_logo=false;
				
		        }else{
		        	m=0;
		        	t=0;
		        	dj_logo=false;
		        	ID=0;
		        }}
		}
		}
	}
	/**
	 * Only hit-tests and records pressed flags; no action happens until TochUp. The pause button
	 * is live only with Teach true and no result or purchase screen open.
	 */
	public void TochDown(float _x, float _y, GameVeiw _gameVeiw) {

		if (!GameVeiw.GAME_LOST && !GameVeiw.GAME_WIN&&!GameVeiw.BUY_BS&&!GameVeiw.REPALY&&!GameVeiw.BUY_LEVELS) {
			if(GameData.Teach){
				if (_x >415 && _y> 20 && _x < 415+background[7].getWidth()
						&& _y < 20 + background[7].getHeight())
					paush = true;
				else
					paush = false;
			}
		}
		// Each touch while paused sets all four menu flags afresh, so at most one can be true.
		if (GameVeiw.isPaush) {

			if (_x > 112 && _y > 136 && _x < 112+background[12].getWidth()
					&& _y <136 + background[12].getHeight())
				continue_game = true;
			else
				continue_game = false;
			if (_x > 112 && _y > 272 && _x < 112+background[14].getWidth()
					&& _y < 272+background[14].getHeight())
				qianghua = true;
			else
				qianghua = false;
			if (_x > 112 && _y > 418 && _x < 112+background[16].getWidth()
					&& _y < 418+background[16].getHeight())
				return_menu = true;
			else
				return_menu = false;
			if (_x > 112 && _y > 564 && _x < 112+background[16].getWidth()
					&& _y < 564+background[16].getHeight())
				game_set = true;
			else
				game_set = false;
		}
		// Three 83 by 45 buy buttons at x 375 request 3, 8 or 12 lives through payMain. The close
		// box turns the dialog into the lost screen.
		if(GameVeiw.REPALY){										
			if(_x>375&&_y>293&&_x<375+83&&_y<293+45){
				_gameVeiw.payMain.checkFeeGet3Life();
			}
			if(_x>375&&_y>397&&_x<375+83&&_y<397+45){
				_gameVeiw.payMain.checkFeeGet8Life();
			}
			if(_x>375&&_y>507&&_x<375+83&&_y<507+45){
				_gameVeiw.payMain.checkFeeGet12Life();
			}
			if(_x>415&&_y>173&&_x<415+47&&_y<173+57){
				GameVeiw.REPALY=false;	
				GameVeiw.GAME_LOST=true;
			}
		}
		// The buy button zeroes GameVeiw.BUYLEVELS before the fee check. Closing resumes the game,
		// clears zdManager, stores false for three saved keys and switches to the loading-back
		// screen.
		if(GameVeiw.BUY_LEVELS){										
			if(_x>348&&_y>364&&_x<348+100&&_y<364+48){
				GameVeiw.BUYLEVELS=0;
				_gameVeiw.payMain.checkFeeBuyLevels();
				}
			if(_x>400&&_y>185&&_x<400+52&&_y<185+52){
				GameVeiw.BUY_LEVELS=false;	
				GameVeiw.isRUN=true;
				_gameVeiw.zdManager.clear();
				GameVeiw.configUtil.saveBoolean("商店", false);
				GameVeiw.configUtil.saveBoolean("qianghua", false);
				GameVeiw.configUtil.saveBoolean("isLoad", false);	
				GameVeiw.CANVASINDEX=GameVeiw.GAME_LOADING_BACK;
			}
		}
		// Same layout as the lives dialog, but the buttons buy 4, 10 or 15 special attacks and
		// closing only resumes the game.
		if(GameVeiw.BUY_BS){										
			if(_x>375&&_y>293&&_x<375+83&&_y<293+45){
				_gameVeiw.payMain.checkFeeGet4BS();
			}
			if(_x>375&&_y>397&&_x<375+83&&_y<397+45){
				_gameVeiw.payMain.checkFeeGet10BS();
			}
			if(_x>375&&_y>507&&_x<375+83&&_y<507+45){
				_gameVeiw.payMain.checkFeeGet15BS();
			}
			if(_x>415&&_y>173&&_x<415+47&&_y<173+57){
				GameVeiw.BUY_BS=false;	
				GameVeiw.isRUN=true;
			}
		}
		// Both result screens use 108 by 52 buttons at (340,530) and (10,530). Each clears
		// zdManager, restores isRUN and switches to GAME_LOADING_BACK. The left one also sets
		// return_choselevels, and replay on the lost screen sets replaye.
		if (GameVeiw.GAME_WIN) {
			if (Tools.onChick(340, 530, 108, 52, _x, _y)) {
				_gameVeiw.zdManager.clear();
				GameVeiw.CANVASINDEX = GameVeiw.GAME_LOADING_BACK;
				GameVeiw.isRUN=true;
			}
			if (Tools.onChick(10, 530, 108, 52, _x, _y)) {
				return_choselevels=true;
				_gameVeiw.zdManager.clear();
				GameVeiw.CANVASINDEX = GameVeiw.GAME_LOADING_BACK;
				GameVeiw.isRUN=true;
			}
		}
		if (GameVeiw.GAME_LOST) {
			if (Tools.onChick(340, 530, 108, 52, _x, _y)) {
				_gameVeiw.zdManager.clear();
				replaye=true;
				GameVeiw.CANVASINDEX = GameVeiw.GAME_LOADING_BACK;
				GameVeiw.isRUN=true;
			}
			if (Tools.onChick(10, 530, 108, 52, _x, _y)) {
				return_choselevels=true;
				_gameVeiw.zdManager.clear();
				GameVeiw.CANVASINDEX = GameVeiw.GAME_LOADING_BACK;
				GameVeiw.isRUN=true;
			}
		}
	}

	/**
	 * Acts on the flags set by TochDown, playing sound 7 when music is enabled. Each action clears
	 * its own flag, so the flags stay false once the menu is left.
	 */
	public void TochUp(float _x, float _y, GameVeiw _gameVeiw) {
		if (paush) {
			if(GameVeiw.isPlayMusic)
				SoundManager.player(7);
			paush = false;
			GameVeiw.isPaush = true;
	
		}
		if (GameVeiw.isPaush) {
				if (continue_game) {
					if(GameVeiw.isPlayMusic)
						SoundManager.player(7);
					// Resuming clears zdManager, then restores both isPaush and isRUN.
					_gameVeiw.zdManager.clear();
					GameVeiw.isPaush = false;
					GameVeiw.isRUN=true;
					continue_game = false;
			}
			// The upgrade and settings actions leave isPaush true and switch CANVASINDEX. Setting
			// back_num to 1 comes first, along with the target screen's Init.
			if (qianghua) {
				if(GameVeiw.isPlayMusic)
					SoundManager.player(7);
				_gameVeiw.zdManager.clear();
				GameVeiw.back_num=1;
				_gameVeiw.equip_intensify.Init();
				GameVeiw.CANVASINDEX = GameVeiw.GAME_QH;
				qianghua = false;
			}
			if (return_menu) {
				if(GameVeiw.isPlayMusic)
					SoundManager.player(7);
				_gameVeiw.zdManager.clear();
				
				GameVeiw.CANVASINDEX = GameVeiw.GAME_LOADING_BACK;
				GameVeiw.isRUN=true;
				GameVeiw.isPaush = false;
				return_menu = false;
			}
			if (game_set) {
				if(GameVeiw.isPlayMusic)
					SoundManager.player(7);
				game_set = false;
				GameVeiw.back_num=1;
				_gameVeiw.GAME_HELP_Init();
				GameVeiw.CANVASINDEX = GameVeiw.GAME_SET;
			}
		}
	}

	/**
	 * Only drops the array reference. The next Init then reloads every image and resets the level
	 * state.
	 */
	public void release() {
		if (background != null) {
			background = null;
		}
	}
}
