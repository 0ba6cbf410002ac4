/*
 * Runs one 6000-life enemy through the descend, hold and sweep phases on every upDate, stepping
 * its animation first. The phase switch is evaluated before the firing switch, so firing follows
 * the phase just chosen. t is static and reset by the constructor, so all instances of this class
 * share it.
 */
package SyleTra;

import Player.Player;

import android.graphics.Bitmap;

import java.util.Random;

import qy.leidian.com.GameVeiw;

public class LittleBoss5 extends LittleBoss{
    public static int t;
    Random random=new Random();
    int phase; //0下移    1左移     2右移       3回到中间
    public LittleBoss5(Bitmap im, float x, float y,float _vx,float _vy) {
        super(im, x, y, 0, 0, new int[][]{{0,0,1,1}}, 171, 122, 85, 61);
        vx=_vx;
        vy=_vy;
        phase=0;
        t=0;
        life=6000;
    }
    @Override
    public void upDate(GameVeiw gameVeiw) {
        nextFrame();
        switch (phase){
            case 0:
                y+=5;
                if(y>=200){
                    y=200;
                    t++;
                    if(t>200){
                        phase=1;
                        t=0;
                    }
                }
                break;
            case 1:
                x-=10;
                if(x<=82){
                    phase=2;
                }
                break;
            case 2:
                x+=10;
                // Starting from 80 after the left sweep, 35 steps of 10 give 430, the first x
                // above 420.
                if(x>420){
                    phase=3;
                }
                break;
            case 3:
                x-=10;
                if(x<=230){
                    x=230;
                    phase=0;
                }
                break;
        }
        switch (phase){
            case 0:
                if(!Player.BS){
                    gameVeiw.nzdManager.npc_zd(x,y);
                }
                break;
        }
    }
}
