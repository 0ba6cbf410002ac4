/*
 * Enemy with 50 life that moves in a straight line, adding the constructor's vx and vy to x and y
 * on every update.
 */
package NPCManager;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

/**
 * 杠天线飞机
 */
public class NPC24 extends NPC {


    public NPC24(Bitmap im, float x, float y, float _vx, float _vy) {
        super(im, x, y, 0, 0, new int[][]{{0, 0, 1, 1}}, 86, 106, 43, 53);
        this.vx = _vx;
        this.vy = _vy;
        this.life = 50;
        // id 2 is also used by NPC2.
        this.id = 2;
    }


    @Override
    public void upDate(GameVeiw gameVeiw) {
        nextFrame();
        x += vx;
        y += vy;
    }
}
