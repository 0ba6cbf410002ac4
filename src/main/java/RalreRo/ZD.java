/*
 * Abstract base for the player's bullets: it holds the bullet kind number and velocity, and each
 * subclass defines its own per-tick movement in upDate.
 */
package RalreRo;

import Tools.MySprite;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

/**
 * 此类是玩家发射子弹的总类
 * 也是各种玩家子弹的父类
 *
 */
public abstract class ZD extends MySprite{

    /**
     * 子弹种类编号
     */
    int id;
    float vx,vy;
    public ZD(Bitmap im, float x, float y, int fi, int fm,
                        int[][] fs, int w, int h, int dx, int dy) {
        super(im, x, y, fi, fm, fs, w, h, dx, dy);
    }

    public abstract  void upDate(GameVeiw context);

}
