/*
 * A seven-frame NPC with 50 life that advances its animation and moves by the given vx and vy each
 * update.
 */
package NPCManager;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

public class NPC66 extends NPC {
//第三波杂兵
public	NPC66(Bitmap image, float x, float y,
		float ZTx, float ZTy) {
	super(image, x, y, 0, 0, new int[][] { { 0, 1, 2, 3,4 ,5,6} }, 84,
			115, 42, 57);
	vx = ZTx;
	vy = ZTy;
	life = 50;
	id=3;
}
@Override
public void upDate(GameVeiw gameVeiw) {
	nextFrame();
		x += vx;
		y += vy;
}
}
