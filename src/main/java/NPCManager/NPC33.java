/*
 * Enemy with 200 life that approaches from the side, turns through a half circle and exits
 * sideways, firing downward bursts sized by GameVeiw.GUAN_NUM. Each update moves it at speed 10
 * along the angle r before the phase m changes r, so a change shows one update later. fi is
 * written directly, 3 during the turn and 0 otherwise, and nextFrame is not called here.
 */
package NPCManager;

import Player.Player;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

/**
 * 指挥机
 * */

public class NPC33 extends NPC{
    int m;
    public NPC33(Bitmap im, float x, float y, float _vx, float _vy) {
        super(im, x, y, 0, 0, new int[][]{{0, 0, 0,1, 1,1,2,2,2,3,3,3}}, 109, 74,54,37);
        this.vx=_vx;
        this.vy=_vy;
        this.init_x=x;
        this.life=200;
        t=0;
        m=0;
// id 19 is also used by NPC19.
this.id=19;
    }

    float init_x;
    int t;
    @Override
    public void upDate(GameVeiw gameVeiw) {
        // r is in degrees. r = -90 gives vx = 10 and vy ≈ 0, r = 0 gives straight down, and r = 90
        // gives vx = -10.
        float jiao =(float)( r*Math.PI/180);
        vx=(float)(-10*Math.sin(jiao));
        vy=(float)(10*Math.cos(jiao));
        x+=vx;
        y+=vy;
        switch (m){
            case 0:
                fi=0;
                if(init_x<240)
                {
                    r=-90;
                    // A left-side entrant leaves the approach at x >= 150; a right-side one leaves
                    // at x <= 240.
                    if(x>=150)m=1;
                }
                else
                {
                    r=90;
                    if(x<=240)
                        m=1;
                }
                break;
            case 1:
fi=3;
                if(init_x<240)
                {
                    // 5 degrees per update takes r from -90 to 90 in 36 updates, sweeping through
                    // straight down to leftward; the other branch mirrors this and ends heading
                    // right.
                    r+=5;
                    if(r>=90)
                    {
                        m=2;
                    }
                }
                else
                {
                    r-=5;
                    if(r<=-90)
                    {
                        m=2;
                    }
                }
                break;
            case 2:
                // Phase 2 pins r at ±90, so the sprite leaves horizontally with no vertical
                // motion.
                fi=0;
                if(init_x<240)
                {
                    r=90;
                }
                else{
                    r=-90;
                }
                break;


        }

        t++;

        // Every 16 frames; 1, 2 or 3 bullets by GUAN_NUM, none outside 1 to 8, none while
        // Player.BS.
        if(t>15){
            if(!Player.BS){
                switch (GameVeiw.GUAN_NUM){

                    case 1:
                        gameVeiw.nzdManager.create(2,x ,y,0,10);
                        break;
                    case 2:
                        gameVeiw.nzdManager.create(2,x ,y,0,10);
                        gameVeiw.nzdManager.create(2,x-10 ,y,0,10);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        gameVeiw.nzdManager.create(2,x-10 ,y,0,10);
                        gameVeiw.nzdManager.create(2,x ,y,0,10);
                        gameVeiw.nzdManager.create(2,x+10 ,y,0,10);
                        break;


                }
            }



            // The reset sits outside the Player.BS check, so a blocked volley still restarts the
            // 16-update count.
            t=0;
        }



    }
}
