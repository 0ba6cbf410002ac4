/*
 * Narrow straight-line bullet: it stores the given velocity and angle r and adds the velocity to
 * its position every tick, kind number 5.
 */
package RalreRo;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

/**
 * 玩家子弹
 * 移动策略,按给定的速度和角度直线移动.
 *
 */
public class ZD5 extends ZD{

    public ZD5(Bitmap im, float x, float y, float _vx, float _vy, float _r) {
        super(im, x, y, 0, 0,new int[][]{{0}},7,36,3,18);
        vx=_vx;
        vy=_vy;
        r=_r;
        id=5;

    }

    @Override
    public void upDate(GameVeiw context) {
        y+=vy;
        x+=vx;

    }

}
