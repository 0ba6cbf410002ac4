/*
 * Enemy with 50 life that moves in a straight line, adding the constructor's vx and vy to x and y
 * on every update.
 */
package NPCManager;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

/**
 *
 * 大飞碟
 * */

public class NPC3 extends NPC{


    public NPC3(Bitmap im, float x, float y, float _vx, float _vy) {
        super(im, x, y, 0, 0, new int[][]{{0,  0,  0,  1,  1,  1,  2,  2,  2, 3,3,3, 4,4,4, 5,5,5}}, 60, 72,30,36);
        this.vx=_vx;
        this.vy=_vy;
        this.life=50;
        this.id=3;
    }

    @Override
    public void upDate(GameVeiw gameVeiw) {
nextFrame();
x += vx;
y += vy;


    }
}
