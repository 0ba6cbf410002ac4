/*
 * Straight-line bullet moved by its given velocity each tick; the manager builds it with either of
 * two images, as kinds 3 and 4.
 */
package RalreRo;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

/**
 * 玩家子弹
 * 移动策略,按给定的速度直线移动
 *
 */
public class ZD3 extends ZD {

    public ZD3(Bitmap im, float x, float y, float _vx, float _vy) {
        super(im, x, y, 0, 0,new int[][]{{0}},31,12,15,6);
        vx=_vx;
        vy=_vy;
        id=3;
    }

    @Override
    public void upDate(GameVeiw g) {
        x+=vx;
        y+=vy;
    }
}
