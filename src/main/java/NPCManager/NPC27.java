/*
 * Enemy with 200 life that slides right 10 units per update at a constant y and fires one type-2
 * bullet straight down every 20 updates.
 */
package NPCManager;

import Player.Player;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

/**
 * 向右平移 定时发射子弹
 * */

public class NPC27 extends NPC{


    public NPC27(Bitmap im, float x, float y, float _vx, float _vy) {
        super(im, x, y, 0, 0, new int[][]{{0,0}}, 104, 146,52,73);
        this.vx=_vx;
        this.vy=_vy;
        this.life=200;
        this.id=8;
    }

int t;

    @Override
    public void upDate(GameVeiw gameVeiw) {
        nextFrame();
t++;
        // The rightward step is fixed at 10, and y never changes here.
        this.x+=10;

        // One straight-down shot at speed 14 every 20 frames unless Player.BS.
        if(t==20){

            if(!Player.BS){
                gameVeiw.nzdManager.create(2,this.x,this.y,0,14);
            }


            t=0;
        }
    }
}
