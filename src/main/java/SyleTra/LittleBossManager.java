/*
 * Manages a level's LittleBoss enemies in one static ten-slot array. Init loads up to two sprite
 * sheets, chosen by GameData.Teach and GameVeiw.GUAN_NUM. Each upDate tick runs the spawn script
 * (teach_ZL or ZL) only while no enemy is alive, moves every enemy, removes those past
 * GameVeiw.KF_SH and applies contact damage both ways. Kills raise BossManager.LITTLEBOSS and set
 * BossManager.SHOWBOSS or BOSS_COME. Init must run before render, upDate or Isnull, and release
 * empties the slots and the images.
 */
package SyleTra;

import BossManager.BossManager;

import Game_Background.Background;

import Player.Player;

import TXManager.TXManager;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

import qy.leidian.com.GameVeiw;
import qy.leidian.com.GameData;

public class LittleBossManager {
    /**
     * Shared by every manager and by Isnull; create fills the first null slot, and a full array
     * accepts no new enemy.
     */
    public static LittleBoss[] littleBoss;
    /**
     * In create, odd ids use index 0 and even ids use index 1.
     */
    Bitmap[] npc_im;
    /**
     * creat_time counts spawn-script ticks and is zeroed by Init; temp counts teach-mode ticks
     * with no enemy alive.
     */
    int creat_time,temp;
    Random ran = new Random();

    /**
     * Set when teach_ZL spawns its enemy; it gates the Player.state 4 countdown in upDate.
     */
    public static boolean teach;

//初始化
    public void Init(){
        if (littleBoss==null){
            littleBoss=new LittleBoss[10];
        }
        // Images load only while npc_im is null, so release must run before Init can load another
        // level's images. With GameData.Teach false only index 1 is filled, which is the sheet
        // teach_ZL's id 4 uses; a GUAN_NUM outside 1–8 leaves both entries null.
        if(npc_im==null){
            npc_im=new Bitmap[2];
            if(!GameData.Teach){
                npc_im[1]=ImageTools.readBitMap_name("npc/2npc4");
            }else {
                switch (GameVeiw.GUAN_NUM){
                    case 1:
                    case 5:
                        npc_im[0]=ImageTools.readBitMap_name("npc/npc4");
                        npc_im[1]=ImageTools.readBitMap_name("npc/npc5");
                        break;
                    case 2:
                    case 6:
                        npc_im[0]=ImageTools.readBitMap_name("npc/2npc3");
                        npc_im[1]=ImageTools.readBitMap_name("npc/2npc4");
                        break;
                    case 3:
                    case 7:
                        npc_im[0]=ImageTools.readBitMap_name("npc/3npc2");
                        npc_im[1]=ImageTools.readBitMap_name("npc/3npc3");
                        break;
                    case 4:
                    case 8:
                        npc_im[0]=ImageTools.readBitMap_name("npc/4npc3");
                        npc_im[1]=ImageTools.readBitMap_name("npc/4npc4");
                        break;

                }
            }
        }
        creat_time=0;
        teach=false;
    }
//显示
    public void render(Canvas g, Paint paint){
        // If Init has not run, the array is null and this throws NullPointerException.
        for(int i=0;i<littleBoss.length;i++){
            if(littleBoss[i]!=null){
                littleBoss[i].render_littleboss(g,paint);
            }
        }

    }
//更新
    public void upDate(GameVeiw gameVeiw){
        // The spawn count advances only while no enemy is alive and the game isn't paused, so
        // later spawns are timed from the previous death. On level 2, id 3 appears at tick 1000,
        // the count freezes while it lives, and id 4 appears 1000 ticks after it is gone.
        if(Isnull() && !GameVeiw.isPaush){
            if(!GameData.Teach){
                teach_ZL();
            }else{
                ZL();
            }
        }
        // Checked after spawning, so the spawn tick doesn't count; each empty tick with teach set
        // adds 1 to temp, and temp reaching 50 sets Player.state to 4.
        if(Isnull()&&teach){
            temp++;
            if(temp==50){
                Player.state=4;

            }
        }
        //小boss与玩家碰撞
        for(int i=0;i<littleBoss.length;i++){
            if(littleBoss[i]!=null){
                littleBoss[i].upDate(gameVeiw);
                // The slot may now be null, hence the second null check below.
                if(littleBoss[i].y>=GameVeiw.KF_SH){
                    littleBoss[i]=null;
                }
                //贴图碰撞
                if(littleBoss[i]!=null){
                    // Contact needs a Player.state other than 3 and GameData.Teach set. It
                    // compares offsets with half the summed sizes, with the player's position
                    // shifted by its own w and h. Against LittleBoss1 (h 231) and a player h of
                    // 101, the vertical test passes while |boss.y - Player.y - 101| is under 166.
                    if (Player.state != 3 && GameData.Teach && Math.abs(littleBoss[i].y - Player.y- Player.h) < (littleBoss[i].h + Player.h)/2 && Math.abs(littleBoss[i].x - Player.x -Player.w) < (littleBoss[i].w + Player.w) / 2) {
                        //防护盾的判定
                        if (Player.Player_Hood) {
                            if(!GameData.Teach){
                                if(teach){
                                    Player.Player_HoodLife-=100;
                                    if(Player.Player_HoodLife<=0){
                                        Player.Player_Hood=false;
                                    }
                                }
                            }else {
                                // While shielded, each contact tick costs the shield 5 instead of
                                // life, and the shield turns off once its life is 0 or below.
                                Player.Player_HoodLife-=5;
                                if(Player.Player_HoodLife<=0){
                                    Player.Player_Hood=false;
                                }
                            }
                        } else {
                            if(!GameData.Teach){
                                if(teach){
                                    Background.PLAYER_LIFE -= 100;
                                    if (Background.PLAYER_LIFE <= 0&&Player.state!=4) {
                                        Player.state=3;
                                    }
                                }
                            }else {
                                // Unshielded contact also lowers GameData.Intensify[1] by 1 per
                                // tick, but not below the saved zidanweili value: from 5 with a
                                // floor of 3 it goes 4, 3, 3. Life then loses 5, and at 0 the
                                // player enters state 3, which ends contact tests.
                                GameData.Intensify[1]--;
                                if (GameData.Intensify[1] <= GameVeiw.configUtil.loadInt("zidanweili")) {
                                    GameData.Intensify[1] = GameVeiw.configUtil.loadInt("zidanweili");
                                }
                                Background.PLAYER_LIFE -= 5;
                                if (Background.PLAYER_LIFE <= 0) {
                                    Player.state = 3;
                                }
                            }
                        }
                        // The enemy takes 20 per contact tick whether or not the shield took the
                        // hit, so a 4000-life LittleBoss1 dies after 200 such ticks.
                        littleBoss[i].life -= 20;
                        if (littleBoss[i].life <= 0) {//判定boss死亡没有
                            BossManager.LITTLEBOSS++;
                            System.out.println("一共打了多少个小boos了：" + BossManager.LITTLEBOSS);

                            Background.SCORE += 20;//加分
                            gameVeiw.djManager.create(5,littleBoss[i].x,littleBoss[i].y+20);//生成道具
                            gameVeiw.djManager.create(4,littleBoss[i].x+40,littleBoss[i].y+40);//生成道具

                            TXManager.create(1, littleBoss[i].x, littleBoss[i].y + 20);//生成爆炸动画
                            littleBoss[i] = null;//干掉这个boos
                            // One kill is needed on level 1 and two elsewhere, matching how many
                            // enemies ZL schedules per level.
                            if (GameVeiw.GUAN_NUM == 1) {//如果是第一关的话
                                if (BossManager.LITTLEBOSS == 1) {//出一个大boss
                                    BossManager.SHOWBOSS = true;
                                }
                            } else if (BossManager.LITTLEBOSS == 2) {//出一个大boss
                                BossManager.SHOWBOSS = true;
                            }
                        }
                        // Leaves the loop after the first contact, so later slots are neither
                        // moved nor tested this tick.
                        break;
                    }
                }
            }
        }
        // With GameData.Teach set, Player.BS_NOW damages every live enemy with y above 10 at once,
        // skipping those still near the y=-200 spawn. It then nulls every slot of nzdManager.nzd.
        if(Player.BS_NOW){
            for(int i=0;i<littleBoss.length;i++) {
                if (littleBoss[i] != null&&littleBoss[i].y>10) {
                    if (GameData.Teach){
                        // Each use removes 400, so a 4000-life enemy needs ten; kills here set
                        // BOSS_COME, not SHOWBOSS.
                        littleBoss[i].life-=400;
                        if (littleBoss[i].life <= 0) {
                            BossManager.LITTLEBOSS++;
                            System.out.println("一共打了多少个小boos了：" + BossManager.LITTLEBOSS);

                            Background.SCORE += 20;//加分
                            gameVeiw.djManager.create(5, littleBoss[i].x, littleBoss[i].y + 20);//生成道具
                            gameVeiw.djManager.create(4, littleBoss[i].x + 40, littleBoss[i].y + 40);//生成道具

                            TXManager.create(1, littleBoss[i].x, littleBoss[i].y + 20);//生成爆炸动画
                            littleBoss[i] = null;//干掉这个boos
                            if (GameVeiw.GUAN_NUM == 1) {//如果是第一关的话
                                if (BossManager.LITTLEBOSS == 1) {//出一个大boss
                                    BossManager.BOSS_COME = true;
                                }
                            } else if (BossManager.LITTLEBOSS == 2) {//出一个大boss
                                BossManager.BOSS_COME = true;
                            }
                        }
                    }
                    // Cleared only if some live enemy has y above 10; otherwise BS_NOW stays set
                    // and the bullet wipe repeats next tick.
                    Player.BS_NOW=false;
                }
            }

            for(int i=0;i<gameVeiw.nzdManager.nzd.length;i++){
                if(gameVeiw.nzdManager.nzd[i]!=null){
                    gameVeiw.nzdManager.nzd[i]=null;
                }
            }
        }

    }
    /*
    ai生成
     */
    public void create(int id,int x,int y,int vx,int vy){
        // Fills the first null slot and stops; an id outside 1–8 still ends the search with
        // nothing created. The int arguments widen to float for the constructors.
        for(int i=0;i<littleBoss.length;i++){
            if(littleBoss[i]==null){
                switch (id){
                    case 1 :
                        littleBoss[i]=new LittleBoss1(npc_im[0],x,y,vx,vy);
                        break;
                    case 2 :
                        littleBoss[i]=new LittleBoss2(npc_im[1],x,y,vx,vy);
                        break;
                    case 3 :
                        littleBoss[i]=new LittleBoss3(npc_im[0],x,y,vx,vy);
                        break;
                    case 4 :
                        littleBoss[i]=new LittleBoss4(npc_im[1],x,y,vx,vy);
                        break;
                    case 5 :
                        littleBoss[i]=new LittleBoss5(npc_im[0],x,y,vx,vy);
                        break;
                    case 6 :
                        littleBoss[i]=new LittleBoss6(npc_im[1],x,y,vx,vy);
                        break;
                    case 7 :
                        littleBoss[i]=new LittleBoss7(npc_im[0],x,y,vx,vy);
                        break;
                    case 8 :
                        littleBoss[i]=new LittleBoss8(npc_im[1],x,y,vx,vy);
                        break;
                }
                break;
            }
        }
    }
    /*
    教学关逻辑
     */
    public void teach_ZL(){
        // On tick 2400 it sets teach and spawns one id-4 enemy. upDate stops calling this while
        // that enemy lives, so that tick is hit only once.
        creat_time++;
        switch (creat_time){
            case 2400:
                teach=true;
                create(4,230,-200,0,0);
                break;
        }

    }
    /*
    小boss出场顺序
     */
    public void ZL() {
        // Levels 2–4 and 6–8 spawn two ids at ticks 1000 and 2000, level 1 spawns one id at 1500,
        // and level 5 spawns ids 1 and 2 at 1500 and 2000, all at y=-200.
        creat_time++;
        switch (GameVeiw.GUAN_NUM) {
            case 1:
                switch (creat_time) {
                    case 1500:
                        create(1, 230, -200, 0, 0);
                        break;
                }
                break;
            case 2:
                switch (creat_time) {
                    case 1000:
                        create(3, 230, -200, 0, 0);
                        break;
                    case 2000:
                        create(4, 230, -200, 0, 0);
                        break;
                }
                break;
            case 3:
                switch (creat_time) {
                    case 1000:
                        create(5, 230, -200, 0, 0);
                        break;
                    case 2000:
                        create(6, 230, -200, 0, 0);
                        break;
                }
                break;
            case 4:
                switch (creat_time) {
                    case 1000:
                        create(7, 230, -200, 0, 0);
                        break;
                    case 2000:
                        create(8, 230, -200, 0, 0);
                        break;
                }
                break;
            case 5:
                switch (creat_time) {
                    case 1500:
                        create(1, 230, -200, 0, 0);
                        break;
                    case 2000:
                        create(2, 250, -200, 0, 0);
                        break;
                }
                break;
            case 6:
                switch (creat_time) {
                    case 1000:
                        create(3, 230, -200, 0, 0);
                        break;
                    case 2000:
                        create(4, 230, -200, 0, 0);
                        break;
                }
                break;
            case 7:
                switch (creat_time) {
                    case 1000:
                        create(5, 230, -200, 0, 0);
                        break;
                    case 2000:
                        create(6, 230, -200, 0, 0);
                        break;
                }
                break;
            case 8:
                switch (creat_time) {
                    case 1000:
                        create(7, 230, -200, 0, 0);
                        break;
                    case 2000:
                        create(8, 230, -200, 0, 0);
                        break;
                }
                break;
        }
    }
    //判断是否没有小boss存在
    public static boolean Isnull(){
        // Returns true when every slot is null, including right after release.
        for(int i=0;i<littleBoss.length;i++){
            if (littleBoss[i] != null) {
                return false;
            }
        }
        return true;
    }
    //释放资源
    public void release(){
        // Keeps the array itself, so a following Init reloads the images for the current GUAN_NUM.
        if( npc_im!=null){
            npc_im=null;
        }
        for(int i=0;i<littleBoss.length;i++){
            if(littleBoss[i]!=null){
                littleBoss[i]=null;
            }
        }
    }
}
