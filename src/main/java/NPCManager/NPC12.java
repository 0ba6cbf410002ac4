/*
 * Enemy with 200 life that descends 8 units per update until it holds at y = 50, then hovers there
 * and fires a three-way spread every 20 updates.
 */
package NPCManager;

import Player.Player;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

/**
 * 侧飞机 3发  孙悟空
 * */

public class NPC12 extends NPC{


    public NPC12(Bitmap im, float x, float y, float _vx, float _vy) {
        super(im, x, y, 0, 0, new int[][]{{0, 0, 1, 1}}, 73, 99,36,49);
        this.vx=_vx;
        this.vy=_vy;
        this.life=200;
        t=0;
        this.id = 5;
    }

int t;
    @Override
    public void upDate(GameVeiw gameVeiw) {
       nextFrame();
        this.y+=8;
        // The clamp runs after the step. From y = 0 the updates give 8, 16 and so on up to 48,
        // then 56 is cut to 50, and every later step is cut back again.
        if(y>50) y=50;
        t++;
        // Every 20 frames a three-way spread; only the left shot obeys Player.BS.
        if(t==20){

            if(!Player.BS){
                gameVeiw.nzdManager.create(1,this.x-10,this.y,-2,10);
            }
            gameVeiw.nzdManager.create(2,this.x,this.y,0,10);
            gameVeiw.nzdManager.create(1,this.x+10,this.y,2,10);
            t=0;
        }

    }
}
