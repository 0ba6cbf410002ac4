/*
 * Tall bullet that rises a fixed 25 units every tick, regardless of its stored velocity; it
 * carries kind number 10, not 9.
 */
package RalreRo;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

/**
 * 玩家子弹
 * 移动策略就是直直的向上移动
 *
 */
public class ZD9 extends ZD {

    public ZD9(Bitmap im, float x, float y, float _vx, float _vy, float _r) {
        super(im, x, y, 0, 0,new int[][]{{0}},11,118,5,59);
        vx=_vx;
        vy=_vy;
        id=10;
    }
    @Override
    public void upDate(GameVeiw context) {
        y-=25;
    }


}
