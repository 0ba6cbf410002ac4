/*
 * Straight-line bullet: each tick it adds its given velocity to its position, and it stores the
 * given angle r.
 */
package RalreRo;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

/**
 * 玩家子弹
 * 移动策略是,按给定的速度和角度直线移动.
 *
 */
public class ZD2 extends ZD {

    public ZD2(Bitmap im, float x, float y, float _vx, float _vy, float _r) {
        super(im, x, y, 0, 0, new int[][]{{0}},9,40,4,20);
        vx=_vx;
        vy=_vy;
        r=_r;
        id=2;
    }

    @Override
    public void upDate(GameVeiw context) {
        y+=vy;
        x+=vx;

    }

}
