/*
 * A seven-frame NPC that drops 20 per update until y reaches 100, holds there, then leaves
 * downward at 40 per update.
 */
package NPCManager;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

public class NPC333 extends NPC {
	//四波杂兵
	int timer;
	int phase;
public	NPC333(Bitmap image, float x, float y,
		float ZTx, float ZTy) {
	super(image, x, y, 0, 0, new int[][] { { 0, 1, 2, 3,4 ,5,6} }, 81,
			115, 40, 57);
	vx = ZTx;
	vy = ZTy;
	life = 50;
	id=4;
	timer=0;
	phase=0;
}
@Override
public void upDate(GameVeiw gameVeiw) {
	nextFrame();
		switch(phase){
		case 0:
			y+=20;
			if(y>=100){
				y=100;
				timer++;
				// timer only counts updates spent clamped at 100, so the hold lasts 21 updates.
				if(timer>20){
					phase=1;
					timer=0;
					
				}
			}
			break;
		case 1:
			y+=40;
			break;
		}
   }
}
