/*
 * Abstract sprite type that adds a life total and two velocity fields; each concrete subclass
 * supplies its per-tick movement and firing by overriding upDate.
 */
package SyleTra;

import Tools.MySprite;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

public abstract class LittleBoss extends MySprite {
    public int life;
    float vx,vy;

    public LittleBoss(Bitmap im, float x, float y, int frameIndex, int frameCount, int[][] frames, int w, int h, int dx, int dy) {
        super(im, x, y, frameIndex, frameCount, frames, w, h, dx, dy);
    }


    //更新
    public abstract void upDate(GameVeiw gameVeiw);


}
