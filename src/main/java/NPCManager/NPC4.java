/*
 * A six-frame NPC that falls 20 per update to y=100, waits there, then drops away at 40 per
 * update.
 */
package NPCManager;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

public class NPC4 extends NPC {
	//四波杂兵
	int timer;
	int phase;
public	NPC4(Bitmap image, float x, float y,
		float ZTx, float ZTy) {
	super(image, x, y, 0, 0, new int[][] { { 0, 1, 2, 3,4 ,5} }, 50,
			72, 25, 36);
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
			// Clamping back to 100 cancels each +20 step, which keeps it parked while timer climbs
			// to 21.
			if(y>=100){
				y=100;
				timer++;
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
