/*
 * Straight-line bullet: it stores the given velocity and angle r and adds the velocity to its
 * position every tick, with kind number 4.
 */
package RalreRo;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

/**
 * 玩家子弹
 * 移动策略,按给定的速度和角度直线移动
 *
 */
public class ZD4 extends ZD{

    public ZD4(Bitmap im, float x, float y, float _vx, float _vy, float _r) {
        super(im, x, y, 0, 0,new int[][]{{0}},13,36,6,18);
        vx=_vx;
        vy=_vy;
        r=_r;
        id=4;
    }

    @Override
    public void upDate(GameVeiw context) {
        y+=vy;
        x+=vx;

    }

}
