/*
 * Abstract enemy sprite that adds a velocity pair, an id and a life count to MySprite; each
 * subclass moves and fires in upDate.
 */
package NPCManager;

import Tools.MySprite;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

public abstract class NPC extends MySprite {
    float vx,vy;
    public int id;
    public int life;
    public NPC(Bitmap im, float x, float y, int m, int fdong, int[][] fs, int w, int h,int dw,int dh) {
        super(im, x, y, m, fdong, fs, w, h,dw,dh);
    }
    public abstract void upDate(GameVeiw gameVeiw);
}
