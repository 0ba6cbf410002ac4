/*
 * Keeps up to 100 player bullets in a fixed array and drives them each tick. create fills the
 * first empty slot with a bullet subclass chosen by id. upDate moves every bullet, then tests it
 * against enemy bullets, ordinary NPCs, little bosses and the boss, in that order, and render
 * draws the bullets that remain. Hits lower target life, and kills update the score, kill count,
 * item drops, explosion effects and boss flags, which are held as statics in other managers. The
 * constructor calls Init; after release, Init must run again to reload the images.
 */
package RalreRo;

import BossManager.Boss;
import BossManager.BossManager;

import Game_Background.Background;

import SyleTra.LittleBossManager;

import NPCManager.NPCManager;

import TXManager.TXManager;

import Tools.ImageTools;
import Tools.MySprite;
import Tools.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

import qy.leidian.com.GameVeiw;
import qy.leidian.com.SoundManager;
import qy.leidian.com.GameData;

/**
 * 此类为玩家发射子弹的管理类
 *
 */
public class ZDManager {
    /**
     * 用于储存显示所有子弹
     */
    public ZD[] zd;
    /**
     * 图片用于储存普通子弹样式
     */
    Bitmap[] im;
    public ZDManager() {
        this.Init();
    }

    /**
     * Allocates the slot array and loads the ten images only when they are null, so repeat calls
     * keep live bullets and loaded images; every call resets both teaching drop flags.
     */
    public void Init(){
        if(zd==null){
            zd=new ZD[100];
        }
        if(im==null){
            im=new Bitmap[10];
            im[0]= ImageTools.readBitMap_name("player_zd/zd2");
            im[1]= ImageTools.readBitMap_name("player_zd/zd1");
            im[2]= ImageTools.readBitMap_name("player_zd/ceyizd_1");
            im[3]= ImageTools.readBitMap_name("player_zd/ceyizd_2");
            im[4]= ImageTools.readBitMap_name("player_zd/zd3");
            im[5]= ImageTools.readBitMap_name("player_zd/zd4");
            im[6]= ImageTools.readBitMap_name("player_zd/zd5");
            im[7]= ImageTools.readBitMap_name("player_zd/zd6");
            im[8]= ImageTools.readBitMap_name("player_zd/zd7");
            im[9]= ImageTools.readBitMap_name("player_zd/zd8");
        }
        teachhz=false;
        teachzd=false;
    }

    /**
     * Draws live bullets in slot order with render_r; empty slots are skipped.
     */
    public void render(Canvas g, Paint paint){
        int i;
        for(i=0;i<zd.length;i++){
            if(zd[i] !=null){
                zd[i].render_r(g,paint);
            }
        }
    }

    /**
     * Each live bullet moves once and is then checked against each kind of target in turn; a
     * bullet removed by one check is skipped by the later ones through the null guards. Hit tests
     * run only on the playing screen, but bullets that leave the screen are removed on any screen.
     */
    public void upDate(GameVeiw context){
        int i;

        for(i=0;i<zd.length;i++){
            if(zd[i] !=null){
                zd[i].upDate(context);
                // Bullets exactly at x=0 or y=0, or at the screen width or height, are removed
                // too.
                if(zd[i].x>=GameVeiw.KF_SW||zd[i].x<=0||zd[i].y>=GameVeiw.KF_SH||zd[i].y<=0){
                    zd[i]=null;
                }
            }

            if(zd[i] !=null){
                if(GameVeiw.CANVASINDEX==GameVeiw.GAME_START){
                    int k=0;
                    for(k=0;k<context.nzdManager.nzd.length;k++){
                        // Overlap test on centres: the gap must be under half the summed sizes.
                        // For example, widths 15 and 25 give a limit of 20, so an x gap of 19 hits
                        // and 20 misses.
                        if(context.nzdManager.nzd[k]!=null&&Math.abs(zd[i].x-context.nzdManager.nzd[k].x)<(zd[i].w+context.nzdManager.nzd[k].w)/2
                                &&Math.abs(zd[i].y-context.nzdManager.nzd[k].y)<(zd[i].h+context.nzdManager.nzd[k].h)/2){
                            // Only enemy bullets with ID 3 are destroyed, together with this
                            // bullet; any other overlapping enemy bullet ends the scan, and both
                            // bullets stay.
                            switch(context.nzdManager.nzd[k].ID){
                                case 3:

                                    context.nzdManager.nzd[k]=null;
                                    zd[i]=null;
                                    break;
                            }
                            break;
                        }
                    }
                }
            }
            if(zd[i]!=null){
                if(GameVeiw.CANVASINDEX==GameVeiw.GAME_START){
                    for(int j=0;j<NPCManager.npc.length;j++){
                        // NPCs outside the window 10<x<460, 30<y<780 cannot be hit, even when they
                        // overlap the bullet.
                        if(NPCManager.npc[j]!=null&&NPCManager.npc[j].y>30&&NPCManager.npc[j].y<780&&NPCManager.npc[j].x>10&&NPCManager.npc[j].x<460&&Math.abs(zd[i].x-NPCManager.npc[j].x)<(zd[i].w+NPCManager.npc[j].w)/2
                                &&Math.abs(zd[i].y-NPCManager.npc[j].y)<(zd[i].h+NPCManager.npc[j].h)/2){
                            // A bullet with kind number 9 passes through and can still hit later
                            // targets this tick; every other bullet is used up.
                            if(zd[i].id!=9){
                                zd[i]=null;
                            }

                            // Damage depends on the current plane: 10 for plane 0, 20 for planes 1
                            // and 2, and none for any other value.
                            switch(GameVeiw.NOW_PLANE){
                                case 0:
                                    NPCManager.npc[j].life-=10;//减少npc的生命值
                                    break;
                                case 1:
                                    NPCManager.npc[j].life-=20;//减少npc的生命值
                                    break;
                                case 2:
                                    NPCManager.npc[j].life-=20;//减少npc的生命值
                                    break;
                            }
                            if(NPCManager.npc[j].life<=0){//如果npc的生命值耗尽
                                GameData.KONPC++;
                                if(GameVeiw.isPlayMusic)
                                    SoundManager.player(5);
                                Background.SCORE+=3;
                                //设置每次删除一个NPC时所随机出现对应道具
                                if(GameData.Teach){
                                    // With GameData.Teach set, drops depend on shop purchases;
                                    // BUY_SHOP2 doubles each chance drop, placing the second copy
                                    // 10 units right and down.
                                    if(GameData.BUY_SHOP2){
                                        if(Tools.getRandom(1,3)){
                                            context.djManager.create(1,NPCManager.npc[j].x,NPCManager.npc[j].y);
                                            context.djManager.create(1,NPCManager.npc[j].x+10,NPCManager.npc[j].y+10);
                                        }
                                        if(Tools.getRandom(1,8)){
                                            // The type is 1 to 4: nextInt()%4 lies in -3..3, so
                                            // for -7, -7%4 = -3, abs gives 3, and plus one gives
                                            // 4.
                                            context.djManager.create(Math.abs(ran.nextInt()%4)+1,NPCManager.npc[j].x,NPCManager.npc[j].y);
                                            context.djManager.create(Math.abs(ran.nextInt()%4)+1,NPCManager.npc[j].x+10,NPCManager.npc[j].y+10);
                                        }
                                    }else{
                                        if(Tools.getRandom(1,3)){
                                            context.djManager.create(1,NPCManager.npc[j].x,NPCManager.npc[j].y);
                                        }
                                        if(Tools.getRandom(1,8)){
                                            context.djManager.create(Math.abs(ran.nextInt()%4)+1,NPCManager.npc[j].x,NPCManager.npc[j].y);
                                        }
                                    }
                                    // BUY_SHOP1 makes one type-1 drop certain, in addition to the
                                    // chance drops above.
                                    if(GameData.BUY_SHOP1){
                                        context.djManager.create(1,NPCManager.npc[j].x,NPCManager.npc[j].y);
                                    }else{
                                        if(Tools.getRandom(1,3)){
                                            context.djManager.create(1,NPCManager.npc[j].x,NPCManager.npc[j].y);
                                        }
                                    }
                                }else{
                                    if(!teachzd){//教学中首次掉落道具
                                        context.djManager.create(3,NPCManager.npc[j].x,NPCManager.npc[j].y);
                                        teachzd=true;
                                    }else{
                                        // After the first teaching drop, later kills drop type 1
                                        // by chance. Once per reset, a kill while creat_time is
                                        // between 640 and 800 (exclusive) drops type 4.
                                        if(Tools.getRandom(1,2)){
                                            context.djManager.create(1,NPCManager.npc[j].x,NPCManager.npc[j].y);
                                        }
                                        if(NPCManager.creat_time>640&&NPCManager.creat_time<800){
                                            if(!teachhz){
                                                context.djManager.create(4,NPCManager.npc[j].x,NPCManager.npc[j].y);
                                                teachhz=true;
                                            }else{
                                                if(Tools.getRandom(1,3)){
                                                    context.djManager.create(1,NPCManager.npc[j].x,NPCManager.npc[j].y);
                                                }
                                            }
                                        }
                                    }
                                }
                                //创建爆炸效果
                                TXManager.create(1,NPCManager.npc[j].x,NPCManager.npc[j].y+20);
                                //删除这个元素
                                NPCManager.npc[j]=null;
                            }
                            // One bullet damages at most one NPC per tick: the first overlapping
                            // one in slot order.
                            break;
                        }
                    }
                }
            }

            if(zd[i]!=null){
                if(GameVeiw.CANVASINDEX==GameVeiw.GAME_START){
                    for(int j=0;j<LittleBossManager.littleBoss.length;j++){
                        // Little bosses count only below y=10, and their width is reduced by 60 in
                        // the test: a bullet of width 15 and a boss of width 200 give a limit of
                        // 155/2.
                        if(LittleBossManager.littleBoss[j]!=null&&LittleBossManager.littleBoss[j].y>10&&Math.abs(zd[i].x-LittleBossManager.littleBoss[j].x)<(zd[i].w+LittleBossManager.littleBoss[j].w-60)/2&&Math.abs(zd[i].y-LittleBossManager.littleBoss[j].y)<(zd[i].h+LittleBossManager.littleBoss[j].h)/2){//子弹击中到了小Boss
                            //创建击打效果
                            TXManager.create(2, zd[i].x,zd[i].y-50);
                            // Writes the static field touming through MySprite; it is not a field
                            // of the boss that was hit.
                            MySprite.touming=130;

                            if(zd[i].id!=9){
                                zd[i]=null;
                            }
                            //判断当前飞机类型
                            switch(GameVeiw.NOW_PLANE){
                                case 0:
                                    LittleBossManager.littleBoss[j].life-=10;//减少Boss的生命值
                                    break;
                                case 1:
                                    LittleBossManager.littleBoss[j].life-=20;//减少Boss的生命值
                                    break;
                                case 2:
                                    LittleBossManager.littleBoss[j].life-=20;//减少Boss的生命值
                                    break;
                            }
                            if(LittleBossManager.littleBoss[j].life<=0){//如果小Boss的生命值耗尽
                                GameData.KONPC++;
                                if(GameVeiw.isPlayMusic)
                                    SoundManager.player(5);
                                // LITTLEBOSS counts little-boss kills and decides, below, when the
                                // boss arrives.
                                BossManager.LITTLEBOSS++;
                                System.out.println("一共打了多少个小boos了："+BossManager.LITTLEBOSS);
                                Background.SCORE+=20;
                                //必定掉落道具
                                context.djManager.create(5,LittleBossManager.littleBoss[j].x,LittleBossManager.littleBoss[j].y+20);
                                context.djManager.create(4,LittleBossManager.littleBoss[j].x+40,LittleBossManager.littleBoss[j].y+40);
                                //创建爆炸效果
                                TXManager.create(
                                        1, LittleBossManager.littleBoss[j].x,LittleBossManager.littleBoss[j].y+20);
                                LittleBossManager.littleBoss[j]=null;
                                // Level 1 calls the boss after the first little-boss kill, other
                                // levels after the second. The test is for equality, so only the
                                // kill that reaches that count sets BOSS_COME.
                                if(GameVeiw.GUAN_NUM==1){
                                    if(BossManager.LITTLEBOSS==1){
                                        //通过检测小Boss的总数动态检测boss是否出现
                                        BossManager.BOSS_COME=true;
                                    }
                                }else{
                                    if(BossManager.LITTLEBOSS==2){
                                        //通过检测小Boss的总数动态检测boss是否出现
                                        BossManager.BOSS_COME=true;
                                    }
                                }

                            }
                            break;
                        }
                    }
                }
            }





            if(zd[i]!=null){
                if(GameVeiw.CANVASINDEX==GameVeiw.GAME_START){
                    for(int j=0;j<BossManager.Boss.length;j++){
                        // The boss's hit centre is taken as (x+w, y+h), and a boss in state 1
                        // cannot be hit.
                        if(BossManager.Boss[j]!=null&&BossManager.Boss[j].state!=1&&Math.abs(zd[i].x-BossManager.Boss[j].x-BossManager.Boss[j].w)<(zd[i].w+BossManager.Boss[j].w)/2
                                &&Math.abs(zd[i].y-BossManager.Boss[j].y-BossManager.Boss[j].h)<(zd[i].h+BossManager.Boss[j].h)/2){


                            //创建击打效果
                            TXManager.create(2, zd[i].x,zd[i].y-50);
                            Boss.touming=130;
                            if(zd[i].id!=9){
                                zd[i]=null;
                            }

                            // Damage is a fixed 0.2 per hit whatever the plane, so each point of
                            // life takes five hits.
                            BossManager.Boss[j].life-=0.2f;//减少Boss的生命值


                            if(BossManager.Boss[j].life<=0){//如果Boss的生命值耗尽
                                // Unlike the other kills, a boss kill adds no score here, and
                                // sound 6 plays instead of 5.
                                GameData.KONPC++;
                                if(GameVeiw.isPlayMusic)
                                    SoundManager.player(6);
                                // Stores the same (x+w, y+h) centre used by the hit test before
                                // the slot is cleared.
                                BossManager.boss_x=BossManager.Boss[j].x+BossManager.Boss[j].w;
                                BossManager.boss_y=BossManager.Boss[j].y+BossManager.Boss[j].h;
                                //删除BOOS资源
                                BossManager.Boss[j]=null;
                                BossManager.BOSS_DIE=true;

                            }

                            break;
                        }
                    }
                }
            }



        }
    }

    /**
     * Places a bullet in the first empty slot. If all 100 are taken, the request is dropped; an id
     * outside 1..10 leaves the slot empty and still ends the search. r is not passed to ZD1 or
     * ZD3.
     */
    public void create(int id,float x,float y,float vx,float vy,float r){
        int i;
        for(i=0;i<zd.length;i++){
            if(zd[i]==null){
                // The image index is id minus one; ids 3 and 4 both build ZD3, with different
                // images.
                switch(id){
                    case 1:
                        zd[i]=new ZD1(im[0],x,y,vx,vy);
                        break;
                    case 2:
                        zd[i]=new ZD2(im[1],x,y,vx,vy,r);
                        break;
                    case 3:
                        zd[i]=new ZD3(im[2],x,y,vx,vy);
                        break;
                    case 4:
                        zd[i]=new ZD3(im[3],x,y,vx,vy);
                        break;
                    case 5:
                        zd[i]=new ZD4(im[4],x,y,vx,vy,r);
                        break;
                    case 6:
                        zd[i]=new ZD5(im[5],x,y,vx,vy,r);
                        break;
                    case 7:
                        zd[i]=new ZD6(im[6],x,y,vx,vy,r);
                        break;
                    case 8:
                        zd[i]=new ZD7(im[7],x,y,vx,vy,r);
                        break;
                    case 9:
                        zd[i]=new ZD8(im[8],x,y,vx,vy,r);
                        break;
                    case 10:
                        zd[i]=new ZD9(im[9],x,y,vx,vy,r);
                        break;
                }
                break;
            }
        }
    }

    /**
     * 此方法用于清空所有子弹
     */
    public void clear(){
        // Empties every slot but keeps the images, so create works again right away.
        int i;
        for(i=0;i<zd.length;i++){
            if(zd[i] !=null){
                zd[i]=null;
            }
        }
    }

    /**
     * Drops the image references and all bullets; Init must run again before create, because it
     * reloads the images only when im is null.
     */
    public void release(){
        if(im !=null){
            im=null;
        }
        int i;
        for(i=0;i<zd.length;i++){
            if(zd[i] !=null){
                zd[i]=null;
            }
        }
    }

    /**
     * One-shot flags for the teaching drops: teachzd marks the first type-3 drop and teachhz the
     * type-4 drop; Init resets both.
     */
    boolean teachhz,teachzd;
    /**
     * Used only to pick the random drop type, 1 to 4.
     */
    Random ran=new Random();

}
