/*
 * Enemy with 200 life that falls 8 units per update and fires a three-bullet spread through
 * gameVeiw.nzdManager: type-1 shots drifting sideways at 2 either way and a type-2 shot straight
 * down, all at speed 10.
 */
package NPCManager;

import Player.Player;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

/**
 * 蚊子侧飞3炮
 */
public class NPC10 extends NPC {


    public NPC10(Bitmap im, float x, float y, float _vx, float _vy) {
        super(im, x, y, 0, 0, new int[][]{{0, 0, 1, 1}}, 171, 122,85,61);
        this.vx = _vx;
        this.vy = _vy;
        this.life = 200;
        t = 0;
        this.id = 5;
    }

int t;
    @Override
    public void upDate(GameVeiw gameVeiw) {
        nextFrame();
        y += 8f;
        t++;
        // The volley fires once t passes 20, so one fires every 21 updates.
        if (t > 20) {
            // Only the left shot is suppressed by Player.BS; centre and right shots always fire.
            if(!Player.BS){
                gameVeiw.nzdManager.create(1, x-10, y, -2, 10);
            }
            gameVeiw.nzdManager.create(2, x, y, 0, 10);
            gameVeiw.nzdManager.create(1, x+10, y, 2, 10);
            t = 0;
        }

    }


}
