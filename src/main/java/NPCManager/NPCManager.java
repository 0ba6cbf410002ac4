/*
 * Keeps the enemies of a level in a fixed array of 50 slots, shared through static fields. Each
 * frame upDate first lets ZL, or teach_ZL when GameData.Teach is clear, spawn the waves due at the
 * current creat_time. It then moves every enemy, drops those far off screen and handles the first
 * enemy found ramming the player. Init must run before render or upDate, since both index npc.
 */
package NPCManager;

import BossManager.BossManager;

import Game_Background.Background;

import Player.Player;

import SyleTra.LittleBossManager;

import TXManager.TXManager;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import qy.leidian.com.GameVeiw;
import qy.leidian.com.GameData;

/**
 * 敌机管理类: the enemy waves of each level. The waves of a level repeat every 600 frames of
 * creat_time and hold back while a mini-boss or the boss is on screen.
 */
public class NPCManager {
    /**
     * Static, so other classes and tests read and replace the slots directly; a null slot is free.
     */
    public static NPC[] npc;
    /**
     * Frame counter of the current level: Init sets it to 0 and each ZL call adds one.
     */
    public static int creat_time;
    /**
     * Small, middle and large enemy images, in the order WAVES' image column indexes them.
     */
    Bitmap[] npc_im;

    /** Enemy images of levels 1/5, 2/6 (and the tutorial), 3/7 and 4/8, named as LittleBossManager names its own. */
    static final String[][] IMAGES = {
            {"npc/npc1", "npc/npc2", "npc/npc3"},
            {"npc/2npc1", "npc/2npc2", "npc/2npc5"},
            {"npc/3npc1", "npc/3npc4", "npc/3npc5"},
            {"npc/4npc1", "npc/4npc2", "npc/4npc5"}};

    /**
     * One row a wave: frame in the 600-frame cycle, NPC class, image (0 small, 1 middle, 2 large),
     * count, first x, x step, y, vx, vy.
     */
    static final int[][][] WAVES = {
            {{40, 1, 0, 3, 120, 120, -50, 0, 0}, {100, 2, 1, 2, 100, 280, -60, 0, 5},
                    {160, 3, 0, 3, 80, 160, -40, 0, 6}, {220, 4, 0, 4, 60, 120, -40, 0, 0},
                    {300, 24, 1, 2, 140, 200, -60, 0, 5}, {360, 5, 0, 2, 120, 240, -40, 0, 0},
                    {420, 8, 2, 1, -40, 0, 150, 0, 0}, {480, 333, 1, 3, 100, 140, -60, 0, 0},
                    {540, 11, 0, 3, 100, 140, -50, 0, 0}},
            {{40, 9, 0, 3, 100, 140, -50, 0, 0}, {120, 66, 1, 3, 80, 160, -60, 0, 6},
                    {200, 12, 0, 1, 240, 0, -50, 0, 0}, {280, 6, 0, 2, 120, 240, -50, 0, 0},
                    {360, 13, 0, 3, 100, 140, -50, 0, 0}, {440, 27, 2, 1, -50, 0, 200, 0, 0},
                    {520, 15, 1, 2, -40, 560, 100, 0, 0}},
            {{40, 7, 0, 2, 140, 200, -50, 0, 0}, {120, 10, 2, 1, 240, 0, -70, 0, 0},
                    {200, 14, 1, 1, 240, 0, -60, 0, 0}, {280, 16, 1, 1, 240, 0, -60, 0, 0},
                    {360, 17, 1, 2, 120, 240, -60, 0, 0}, {440, 18, 1, 2, -40, 560, 120, 0, 0},
                    {520, 1, 0, 3, 120, 120, -50, 0, 0}},
            {{40, 19, 1, 2, -40, 560, 100, 0, 0}, {120, 33, 1, 2, -40, 560, 160, 0, 0},
                    {200, 5, 0, 3, 100, 140, -40, 0, 0}, {280, 3, 0, 3, 80, 160, -40, 0, 6},
                    {360, 8, 2, 1, -40, 0, 250, 0, 0}, {440, 11, 0, 3, 100, 140, -50, 0, 0},
                    {520, 4, 0, 4, 60, 120, -40, 0, 0}}};

    /** The tutorial's waves, weak enemies only. */
    static final int[][] TEACH_WAVES = {
            {40, 1, 0, 3, 120, 120, -50, 0, 0}, {120, 2, 1, 2, 140, 200, -60, 0, 5},
            {200, 24, 1, 2, 100, 280, -60, 0, 5}, {280, 1, 0, 2, 160, 160, -50, 0, 0},
            {360, 2, 1, 3, 80, 160, -60, 0, 5}, {440, 24, 1, 2, 140, 200, -60, 0, 5},
            {520, 1, 0, 3, 120, 120, -50, 0, 0}};

    /**
     * Row of IMAGES and WAVES: with GameData.Teach set, GUAN_NUM 7 gives (7 - 1) % 4 = 2, the
     * third row; with it clear, the tutorial, row 1.
     */
    int group() {
        return GameData.Teach ? (GameVeiw.GUAN_NUM - 1) % 4 : 1;
    }

    /**
     * Slots and images are made only while null, so repeated calls keep them; the images chosen by
     * group() stay until release drops them, and only creat_time is reset every call.
     */
    public void Init() {
        if (npc == null) {
            npc = new NPC[50];
        }
        if (npc_im == null) {
            npc_im = new Bitmap[3];
            for (int i = 0; i < npc_im.length; i++) {
                npc_im[i] = ImageTools.readBitMap_name(IMAGES[group()][i]);
            }
        }
        creat_time = 0;
    }

    /**
     * Draws each live enemy rotated by its own r about its centre.
     */
    public void render(Canvas g, Paint paint) {
        for (int i = 0; i < npc.length; i++) {
            if (npc[i] != null) {
                npc[i].render_r(g, paint);
            }
        }
    }

    public void upDate(GameVeiw gameVeiw) {
        // While paused no waves spawn and creat_time stands still, yet the loop below still moves
        // the enemies already out.
        if (!GameVeiw.isPaush) {
            if (!GameData.Teach) {
                teach_ZL();
            } else {
                ZL(WAVES[group()]);
            }
        }
        for (int i = 0; i < npc.length; i++) {
            if (npc[i] != null) {
                npc[i].upDate(gameVeiw);
                // Some enter from the sides or turn back up, so only those well off screen go.
                if (npc[i].y > 900 || npc[i].y < -400 || npc[i].x < -200 || npc[i].x > 680) {
                    npc[i] = null;
                }
            }
            // A ram counts only with GameData.Teach set, the player not in state 3 and fully
            // opaque; on each axis the centre distance must be under half the summed sizes.
            if (npc[i] != null && GameData.Teach && Player.state != 3 && Player.touming == 255
                    && Math.abs(npc[i].y - Player.y - Player.h) < (npc[i].h + Player.h) / 2
                    && Math.abs(npc[i].x - Player.x - Player.w) < (npc[i].w + Player.w) / 2) {
                //防护盾的判定
                if (Player.Player_Hood) {
                    Player.Player_HoodLife -= 5;
                    if (Player.Player_HoodLife <= 0) {
                        Player.Player_Hood = false;
                    }
                } else {
                    // Without a shield a ram costs one bullet power level, never below the saved
                    // "zidanweili" value, and 5 life; reaching 0 life sets state 3.
                    GameData.Intensify[1]--;
                    if (GameData.Intensify[1] <= GameVeiw.configUtil.loadInt("zidanweili")) {
                        GameData.Intensify[1] = GameVeiw.configUtil.loadInt("zidanweili");
                    }
                    Background.PLAYER_LIFE -= 5;
                    if (Background.PLAYER_LIFE <= 0) {
                        Player.state = 3;
                    }
                }
                // The enemy takes 20 per ram; killed this way it scores 3 and leaves an explosion
                // 20 below its centre.
                npc[i].life -= 20;
                if (npc[i].life <= 0) {
                    Background.SCORE += 3;
                    TXManager.create(1, npc[i].x, npc[i].y + 20);
                    npc[i] = null;
                }
                // Leaves the whole loop, so slots after this one are neither moved nor checked
                // until the next frame.
                break;
            }
        }
    }

    /** Spawns the waves that fall on this frame, unless a mini-boss or the boss is out. */
    void ZL(int[][] waves) {
        // Counted before the boss check, so the clock runs on while waves are held, and a wave
        // whose frame passes then is skipped rather than delayed.
        creat_time++;
        if (!LittleBossManager.Isnull() || BossManager.SHOWBOSS || BossManager.BOSS_COMEING) {
            return;
        }
        for (int[] w : waves) {
            // Each row fires once per 600-frame cycle: at creat_time 640, 640 % 600 = 40 matches
            // {40, 1, 0, 3, 120, 120, -50, 0, 0}, making three NPC1 with the small image at x 120,
            // 240 and 360, y -50.
            if (creat_time % 600 == w[0]) {
                for (int k = 0; k < w[3]; k++) {
                    create(w[1], npc_im[w[2]], w[4] + k * w[5], w[6], w[7], w[8]);
                }
            }
        }
    }

    /** 教学关: the tutorial's waves, and the hints that come before its mini-boss at 2400. */
    void teach_ZL() {
        // ZL advances creat_time first, so the switch sees this frame's count; each hint fires
        // once per Init, even while a boss holds the waves.
        ZL(TEACH_WAVES);
        switch (creat_time) {
            case 1000:
                GameVeiw.teach_ceyi = true;
                GameVeiw.isRUN = false;
                break;
            case 1500:
                GameVeiw.teach_hujia = true;
                GameVeiw.isRUN = false;
                break;
            case 2000:
                GameVeiw.teach_huanying = true;
                GameVeiw.isRUN = false;
                break;
        }
    }

    /** Fills the first free slot; with all slots taken the enemy is not made. */
    void create(int type, Bitmap im, float x, float y, float vx, float vy) {
        // Every call scans from slot 0, so the members of one wave take the lowest free slots in
        // turn.
        for (int i = 0; i < npc.length; i++) {
            if (npc[i] == null) {
                switch (type) {
                    case 1: npc[i] = new NPC1(im, x, y, vx, vy); break;
                    case 2: npc[i] = new NPC2(im, x, y, vx, vy); break;
                    case 3: npc[i] = new NPC3(im, x, y, vx, vy); break;
                    case 4: npc[i] = new NPC4(im, x, y, vx, vy); break;
                    case 5: npc[i] = new NPC5(im, x, y, vx, vy); break;
                    case 6: npc[i] = new NPC6(im, x, y, vx, vy); break;
                    case 7: npc[i] = new NPC7(im, x, y, vx, vy); break;
                    case 8: npc[i] = new NPC8(im, x, y, vx, vy); break;
                    case 9: npc[i] = new NPC9(im, x, y, vx, vy); break;
                    case 10: npc[i] = new NPC10(im, x, y, vx, vy); break;
                    case 11: npc[i] = new NPC11(im, x, y, vx, vy); break;
                    case 12: npc[i] = new NPC12(im, x, y, vx, vy); break;
                    case 13: npc[i] = new NPC13(im, x, y, vx, vy); break;
                    case 14: npc[i] = new NPC14(im, x, y, vx, vy); break;
                    case 15: npc[i] = new NPC15(im, x, y, vx, vy); break;
                    case 16: npc[i] = new NPC16(im, x, y, vx, vy); break;
                    case 17: npc[i] = new NPC17(im, x, y, vx, vy); break;
                    case 18: npc[i] = new NPC18(im, x, y, vx, vy); break;
                    case 19: npc[i] = new NPC19(im, x, y, vx, vy); break;
                    case 24: npc[i] = new NPC24(im, x, y, vx, vy); break;
                    case 27: npc[i] = new NPC27(im, x, y, vx, vy); break;
                    case 33: npc[i] = new NPC33(im, x, y, vx, vy); break;
                    case 66: npc[i] = new NPC66(im, x, y, vx, vy); break;
                    case 333: npc[i] = new NPC333(im, x, y, vx, vy); break;
                }
                // A type with no case leaves the free slot null but still ends the scan, so
                // nothing is made; every type WAVES and TEACH_WAVES use has a case.
                break;
            }
        }
    }

    /**
     * Keeps the 50-slot array but empties it, and drops the images so the next Init loads those of
     * the group current then.
     */
    public void release() {
        npc_im = null;
        for (int i = 0; i < npc.length; i++) {
            npc[i] = null;
        }
    }
}
