/*
 * Enemy with 250 life that drops in to the line y = h, then patrols left and right, firing
 * downward. m holds the phase: 0 entry, 1 moving left, 2 moving right.
 */
package NPCManager;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

/**
 * 移动 且向玩家发射子弹
 * */

public class NPC16 extends NPC {


    public NPC16(Bitmap im, float x, float y, float _vx, float _vy) {
        super(im, x, y, 0, 0, new int[][]{{0, 0, 1, 1}}, 92, 108, 46, 54);
        this.vx = _vx;
        this.vy = _vy;
        this.life = 250;
        this.id= 16;
        t = 0;
        m = 0;
    }

    int t, m;

    @Override
    public void upDate(GameVeiw gameVeiw) {

        nextFrame();

        switch (m) {
            case 0:
                y += 5;
                // An overshoot is clamped back to h, so the patrol runs on exactly that line.
                if (y > h) {
                    y = h;
                    m = 1;
                }
                break;
            case 1:
                this.x -= 5;
                // It bounces between x = w / 2 and GameVeiw.KF_SW - w / 2, moving 5 units per
                // update.
                if (x <= (w / 2)) {
                    m = 2;
                }
                break;
            case 2:
                this.x += 5;
                if (x >= (GameVeiw.KF_SW - (w / 2))) {
                    m = 1;
                }
                break;

        }
        // No shots during entry. After that, one type-2 bullet at speed 15 every 20 updates, with
        // no Player.BS check.
        if (m != 0) {
            t++;
            if (t == 20) {
                gameVeiw.nzdManager.create(2, x, y, 0, 15);
                t = 0;
            }
        }

    }
}
