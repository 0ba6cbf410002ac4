package NPCManager;

import Player.Player;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

/**
 * 小蜜蜂
 */
public class NPC1 extends NPC {


    public NPC1(Bitmap im, float x, float y, float _vx, float _vy) {
        super(im, x, y, 0, 0, new int[][]{{0, 0, 1, 1}}, 90, 93,45,46);
        this.vx = _vx;
        this.vy = _vy;
        this.life = 50;
        this.id = 1;
    }

    int t;

    @Override
    public void upDate(GameVeiw gameVeiw) {
        // Descends 8 units per frame regardless of vx and vy.
        nextFrame();
        t++;

        y += 8f;

        // Fires every 30 frames, offset 5 left, straight down at speed 15; skipped while
        // Player.BS is set.
        if (t == 30) {
            if(!Player.BS){
                gameVeiw.nzdManager.create(1, x-5, y, 0f, 15);
            }


            t = 0;
        }


    }


}
