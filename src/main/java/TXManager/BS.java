/*
 * Plays a one-shot, two-layer bitmap animation while Player.BS is set, then removes the little
 * bosses. Init loads the 11 frames once and rewinds the counters. upDate advances the counters and
 * render draws the current frames at two fixed positions. When the top layer finishes, upDate
 * spawns a TXManager effect at each little boss unless GameData.Teach is set, nulls the boss slots
 * and rewinds itself.
 */
package TXManager;

import SyleTra.LittleBossManager;

import Player.Player;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import qy.leidian.com.GameData;

public class BS {
	Bitmap frames[];
	int frameIndex,overlayFrameIndex;
	int time;
	boolean is_start,is_start1;
	public void Init(){
		if (frames==null){
			frames=new Bitmap[11];
			frames[0]=ImageTools.readBitMap_name("tx/bs1");
			frames[1]=ImageTools.readBitMap_name("tx/bs2");
			frames[2]=ImageTools.readBitMap_name("tx/bs3");
			frames[3]=ImageTools.readBitMap_name("tx/bs4");
			frames[4]=ImageTools.readBitMap_name("tx/bs5");
			frames[5]=ImageTools.readBitMap_name("tx/bs6");
			frames[6]=ImageTools.readBitMap_name("tx/bs7");
			frames[7]=ImageTools.readBitMap_name("tx/bs8");
			frames[8]=ImageTools.readBitMap_name("tx/bs9");
			frames[9]=ImageTools.readBitMap_name("tx/bs10");
			frames[10]=ImageTools.readBitMap_name("tx/bs11");
		}
		overlayFrameIndex=0;
		frameIndex=0;
		time=0;
		is_start=true;
		is_start1=false;
	}
	public void render(Canvas canvas,Paint paint){
		// Only animates while Player.BS is set; upDate clears it when the sequence ends.
		if (Player.BS){
			if (is_start){
				canvas.drawBitmap(frames[frameIndex], -5, 340, paint);
			}
			if (is_start1){
				canvas.drawBitmap(frames[overlayFrameIndex], -5, -30, paint);
			}
		}
	}
	public void upDate(){
		if (Player.BS){
			time++;
			// time counts up to 3 and is zeroed below, so the animation advances one step every
			// three calls.
			if (time>2){
				frameIndex++;
				// The top layer joins from step 5 and reaches index 10 on step 14, so it shows its
				// frames 1 to 9 and the whole sequence lasts 42 calls.
				if (frameIndex>=5){
					is_start1=true;
					overlayFrameIndex++;
					if (overlayFrameIndex>=frames.length-1){
						if (!GameData.Teach){
						for (int i=0;i<LittleBossManager.littleBoss.length;i++){
							if (LittleBossManager.littleBoss[i]!=null){
								TXManager.create(1, LittleBossManager.littleBoss[i].x, LittleBossManager.littleBoss[i].y+20);
								LittleBossManager.littleBoss[i]=null;
							}
						}
						}
						// Reset so that the next time Player.BS is set, the effect replays from
						// the start.
						Player.BS=false;
						is_start1=false;
						is_start=true;
						frameIndex=0;
						overlayFrameIndex=0;
						time=0;
					}
					// The bottom layer stops drawing once its index reaches 10, so render never
					// reads past the last frame.
					if (frameIndex>=frames.length-1){
						is_start=false;
					}
				}
				time=0;
			}
		}
	}
	/**
	 * After release, the next Init sees frames as null and loads the bitmaps again.
	 */
	public void release(){
		if (frames!=null){
			frames=null;
		}
	}
}
