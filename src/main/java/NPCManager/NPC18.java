/*
 * Enemy with 100 life that enters from the side, turns through a half circle and exits sideways,
 * firing downward bursts sized by GameVeiw.GUAN_NUM. Each update first moves it at speed 10 along
 * the angle r, then the phase m (0 approach, 1 turn, 2 exit) updates r. A new r therefore applies
 * only from the next update.
 */
package NPCManager;

import Player.Player;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

/**
 * 移动 一串子弹
 * */

public class NPC18 extends NPC{
    int m;
    public NPC18(Bitmap im, float x, float y, float _vx, float _vy) {
        super(im, x, y, 0, 0, new int[][]{{0, 0, 1, 1}}, 92, 108,46,54);
        init_x=x;
        this.life=100;
        this.id=18;

        t=0;
        m=0;

    }
    float init_x;
    int t;
    @Override
    public void upDate(GameVeiw gameVeiw) {
        nextFrame();



        // r is in degrees. r = -90 gives vx = 10 and vy ≈ 0, r = 0 gives vy = 10 straight down,
        // and r = 90 gives vx = -10.
        float jiao = (float) (r * Math.PI / 180);
        vx = (float) (-10 * Math.sin(jiao));
        vy = (float) (10 * Math.cos(jiao));

        x+=vx;

        y+=vy;



        switch (m){
            case 0:
                if(init_x<240)
                {
                    r=-90;
                    // A left-side entrant starts turning once x reaches 150; a right-side one
                    // starts at 240.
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
                if(init_x<240)
                {
                    // r climbs 5 degrees per update from -90 to 90 in 36 updates, so a left
                    // entrant curves downward and ends heading left. The mirrored branch ends
                    // heading right.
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

        // Fires every 16 updates. t resets even when Player.BS blocks the shots, and a GUAN_NUM
        // outside 1 to 8 gives no bullets.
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



            t=0;
        }



    }
}
