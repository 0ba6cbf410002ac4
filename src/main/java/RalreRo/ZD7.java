/*
 * Animated straight-line bullet: each tick it advances to the next of its two frames, then adds
 * the given velocity to its position.
 */
package RalreRo;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

/**
 * 玩家子弹
 * 移动策略:带帧动画,按给定的速度直线移动
 *
 */
public class ZD7 extends ZD {

    public ZD7(Bitmap im, float x, float y, float _vx, float _vy, float _r) {
        super(im, x, y, 0, 0,new int[][]{{0,1}},24,72,12,36);
        vx=_vx;
        vy=_vy;
        r=_r;
        id=7;

    }

    @Override
    public void upDate(GameVeiw context) {
        this.nextFrame();
        x+=vx;
        y+=vy;
    }

}
