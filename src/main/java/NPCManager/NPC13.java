/*
 * Enemy with 150 life that falls 8 units per update and, every 30 updates, fires one type-1 bullet
 * straight down from its own x at speed 15.
 */
package NPCManager;

import Player.Player;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

/**
 * 小蜜蜂2
 */
public class NPC13 extends NPC {


    public NPC13(Bitmap im, float x, float y, float _vx, float _vy) {
        super(im, x, y, 0, 0, new int[][]{{0, 0, 1, 1}}, 90, 93,45,46);
        this.vx = _vx;
        this.vy = _vy;
        this.life = 150;
        // id 1 is also used by NPC1 and NPC11.
        this.id = 1;
    }

    int t;

    @Override
    public void upDate(GameVeiw gameVeiw) {
        nextFrame();

        t++;

        y += 8f;

        // Fires one straight-down shot every 30 frames unless Player.BS is set.
        if (t == 30) {

            if(!Player.BS){
                gameVeiw.nzdManager.create(1, x, y, 0f, 15);
            }

            t = 0;
        }


    }


}
