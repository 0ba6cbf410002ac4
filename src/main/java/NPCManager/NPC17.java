/*
 * Enemy with 250 life that zigzags down the screen while firing. It falls straight for 5 updates,
 * then alternates 30-update legs away from and back toward its start, always falling 5 per update.
 * Each leg covers 150 units sideways, so x swings between init_x and a point 150 units further
 * from the line x = 240.
 */
package NPCManager;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

/**
 * 移动 且向玩家发射子弹
 * */

public class NPC17 extends NPC{


    public NPC17(Bitmap im, float x, float y, float _vx, float _vy) {
        super(im, x, y, 0, 0, new int[][]{{0, 0,0, 1, 1,1,2, 2,2}}, 110, 116,55,58);
        this.vx=_vx;
        this.vy=_vy;
        this.init_x=x;
        this.life=250;
        this.id=17;
        t1=0;
        t=0;
        m=0;
    }
/**
 * t counts updates within a phase and resets on each phase change. t1 runs on its own, so firing
 * keeps a steady 20-update rhythm across phases.
 */
int t1,t,m;
float init_x;

    @Override
    public void upDate(GameVeiw gameVeiw) {
        nextFrame();

        switch (m){
            case 0:
                this.y+=5;
                t++;
                if(t>=5){
                    m=1;
                    t=0;
                }
                break;
            case 1:
                // An entrant left of 240 first moves left, one at or right of 240 first moves
                // right; phase 2 reverses the direction.
                if(init_x<240)this.x-=5;
                else this.x+=5;
                this.y+=5;
                t++;
                if(t>=30){
                    m=2;
                    t=0;
                }
                break;
            case 2:
                if(init_x<240)this.x+=5;
                else this.x-=5;
                this.y+=5;
                t++;
                if(t>=30){
                    m=1;
                    t=0;
                }
                break;
        }






t1++;

// Fires one shot every 20 frames in every phase, with no Player.BS check.
if(t1==20){
    gameVeiw.nzdManager.create(2,x,y,0,15);
    t1=0;
}


    }
}
