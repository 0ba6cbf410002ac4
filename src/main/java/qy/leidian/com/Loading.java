/*
 * Shows the loading screen for the chosen level and spreads the level setup over frames. Init
 * loads the images, update advances timer by 5 each frame and fires setup steps at set values, and
 * render draws a bar that follows timer. At timer 305 it frees its images, switches music and
 * moves GameVeiw to GAME_START.
 */
package qy.leidian.com;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Loading {
	/**
	 * Slots 0 to 2 hold the screen art and slot 3 the level background; slots 4 to 6 are not
	 * filled here.
	 */
	Bitmap[] images;
	/**
	 * Frame counter that grows in steps of 5 and also sets how far the bar and its light have
	 * advanced.
	 */
	int timer;
	public Loading(){
	
		
	}
	public void Init() {
		// Images load only while the array is null, so a repeated Init before release keeps the
		// old background even if GUAN_NUM has changed.
		if(images==null){
		images = new Bitmap[7];
		images[0] = ImageTools.readBitMap_name("loading/loading");
		images[1] = ImageTools.readBitMap_name("loading/loading_time");
		images[2] = ImageTools.readBitMap_name("loading/loading_light");
		// A GUAN_NUM outside 1 to 8 leaves images[3] null.
		switch (GameVeiw.GUAN_NUM) {
		case 1:
			images[3] = ImageTools
					.readBitMap_name_jpg("background/background_levels_1");

			break;
		case 2:
			images[3] = ImageTools
			.readBitMap_name_jpg("background/background_levels_2");

			break;
		case 3:
			images[3] = ImageTools
			.readBitMap_name_jpg("background/background_levels_3");

			break;
		case 4:
			images[3] = ImageTools
			.readBitMap_name_jpg("background/background_levels_4");
			break;
		case 5:
			images[3] = ImageTools
			.readBitMap_name_jpg("background/background_levels_5");
			break;
		case 6:
			images[3] = ImageTools
			.readBitMap_name_jpg("background/background_levels_6");
			break;
		case 7:
			images[3] = ImageTools
			.readBitMap_name_jpg("background/background_levels_7");
			break;
		case 8:
			images[3] = ImageTools
			.readBitMap_name_jpg("background/background_levels_8");
			break;
		}
		}
		// Reset on every Init, even when the images are reused.
		timer=0;

		
	}
	public void render(Canvas canvas, Paint paint) {
		canvas.drawBitmap(images[3], 0, 0, paint);
		canvas.drawBitmap(images[0], 0, 0, paint);
		ImageTools.paintImage(canvas, images[1], 86,415, 0, 0, timer, 21, paint);
		// Offset by timer so the light moves right by 5 pixels each frame along with the bar.
		canvas.drawBitmap(images[2], 65+timer, 400, paint);
	}

	public void update(GameVeiw gameVeiw) {
		timer += 5;
		// Matches exact values: from 200 to 290, every 10 ticks sets LODING_NUM 1 to 10 and runs
		// that GAME_START_Init step, for example timer 230 sets LODING_NUM 4. Because timer starts
		// at 0 and grows by 5, each case fires once per Init.
		switch (timer) {
		case 100:
			gameVeiw.Init_Menu_releas();
			break;
		case 200:
			GameVeiw.LODING_NUM=1;
			gameVeiw.GAME_START_Init();
			break;
		case 210:
			GameVeiw.LODING_NUM=2;
			gameVeiw.GAME_START_Init();
			break;
		case 220:
			GameVeiw.LODING_NUM=3;
			gameVeiw.GAME_START_Init();
			break;
		case 230:
			GameVeiw.LODING_NUM=4;
			gameVeiw.GAME_START_Init();
			break;
		case 240:
			GameVeiw.LODING_NUM=5;
			gameVeiw.GAME_START_Init();
			break;
		case 250:
			GameVeiw.LODING_NUM=6;
			gameVeiw.GAME_START_Init();
			break;
		case 260:
			GameVeiw.LODING_NUM=7;
			gameVeiw.GAME_START_Init();
			break;
		case 270:
			GameVeiw.LODING_NUM=8;
			gameVeiw.GAME_START_Init();
			break;
		case 280:
			GameVeiw.LODING_NUM=9;
			gameVeiw.GAME_START_Init();
			break;
		case 290:
			GameVeiw.LODING_NUM=10;		
			gameVeiw.GAME_START_Init();
			break;
		case 305:
			release();
			if(GameVeiw.isPlayMusic){
				SoundManager.mp[3].pause();
			SoundManager.mp[0].start();
			}
			// Set back to 0 after the last setup step.
			GameVeiw.LODING_NUM=0;				
			// Without Teach, isRUN is cleared before play starts.
			if(!GameData.Teach){
				GameVeiw.isRUN=false;

			}
			GameVeiw.CANVASINDEX=GameVeiw.GAME_START;
			break;
		}
	}
	/**
	 * Dropping the array makes the next Init load fresh images for the current level.
	 */
	public void release() {
		if (images != null) {
			images = null;

		}
	}
}
