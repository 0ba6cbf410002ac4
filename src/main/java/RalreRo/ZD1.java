/*
 * Homing bullet that climbs for ten ticks, then each tick turns toward the first live NPC in the
 * shared NPC array and steps 20 units at it. A small state machine in upDate tracks the phase: 0
 * climbing, 1 chasing, 2 no NPC found. Off the playing screen it just rises 10 per tick.
 */
package RalreRo;

import NPCManager.NPCManager;

import Tools.Tools;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

/**
 * 追踪子弹
 * 移动策略是,先向上直直的移动一段时间,
 * 然后追踪找到的第一个NPC.
 *
 */
public class ZD1 extends ZD{

    int t;//向上移动阶段的计时
    float randin;//定义角出来的角度是弧度.
    int  npcX,npcY;
    int num;
    float vx1,vy1;
    int state;
    public ZD1(Bitmap im, float x, float y, float _vx, float _vy) {
        super(im, x, y, 0, 0, new int[][]{{0,1}},15,44,7,22);
        // Velocity comes from the sprite angle r in degrees: for r=0, jiao is 0, giving vx=0 and
        // vy=20.
        float jiao=(float) (r*3.14159/180.0);

        vx=(float) (-20.0*Math.sin(jiao));
        vy=(float) (20.0*Math.cos(jiao));
        state=0;
        id=1;
    }

    @Override
    public void upDate(GameVeiw g) {
        this.nextFrame();
        if(GameVeiw.CANVASINDEX==GameVeiw.GAME_START){
            switch(state){
                case 0:
                    t++;
                    // t runs 1 to 10 while the bullet rises 10 units each tick; the eleventh tick
                    // only switches to chasing, without moving.
                    if(t<=10){
                        y-=10;
                    }else{
                        state=1;
                        t=0;

                    }
                    break;
                case 1:
                    for(int i=0;i<NPCManager.npc.length;i++){
                        if(NPCManager.npc[i]!=null){
                            // atan2 of the offset from NPC to bullet, negated into degrees, sets
                            // the angle: an NPC straight above gives 0, and one directly to the
                            // left gives -90.
                            randin=(float) Math.atan2(x-NPCManager.npc[i].x,y-NPCManager.npc[i].y);
                            r=(float) (randin*(-180)/3.14159);
                            // Both steps start from the same point: x is computed from the y
                            // before the move.
                            float y0=y;
                            y= Tools.p2p((int)x,(int)y,(int)NPCManager.npc[i].x,(int)NPCManager.npc[i].y,20).y;
                            x= Tools.p2p((int)x,(int)y0,(int)NPCManager.npc[i].x,(int)NPCManager.npc[i].y,20).x;
                            // Only the first live NPC in slot order is chased.
                            break;
                        }else if(i==NPCManager.npc.length-1){
                            // State 2 only when no slot holds a live NPC.
                            state=2;
                        }
                    }



                    break;
                case 2:
                    if(randin!=0){
                        randin=(float) Math.atan2(x-npcX,y-npcY);
                        r=(float) (randin*(-180)/3.14159);
                        float y0=y;
                        y= Tools.p2p((int)x,(int)y,npcX,npcY,20).y;
                        x= Tools.p2p((int)x,(int)y0,npcX,npcY,20).x;
                    }else{
                        y-=10;
                    }
                    break;
            }

        }else{
            y-=10;
        }
    }

}
