/*
 * Bullet that rises a fixed 25 units every tick, regardless of the velocity it stores; kind number
 * 8.
 */
package RalreRo;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

/**
 * 玩家子弹
 * 移动策略:直直的向上移动
 *
 */
public class ZD8 extends ZD {


    public ZD8(Bitmap im, float x, float y, float _vx, float _vy, float _r) {
        super(im, x, y, 0, 0,new int[][]{{0}},19,78,9,39);
        vx=_vx;
        vy=_vy;
        id=8;
    }
    @Override
    public void upDate(GameVeiw context) {
        y-=25;
    }


}
