/*
 * Holds the player craft's position, animation, firing counters and control state, mostly in
 * static fields that other classes read and write directly; one instance loads the bitmaps and
 * owns the accelerometer listener. Init must run first: it loads the images, registers the
 * listener that fills mx, my and mz, and ends with creatGame, which resets every counter and reads
 * player_im[0]. Each update call advances one step for the current state: spawning through
 * gameView.zdManager on counter-driven cycles, moving by tilt or drag, or playing the dying and
 * flying-off sequences. render draws that same state. The TochDown, TochMove and TochUp handlers
 * supply the drag offsets and bank state, and release unregisters the listener and drops the
 * bitmaps.
 */
package Player;

import BossManager.BossManager;

import Game_Background.Background;

import Tools.ImageTools;
import Tools.Tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Random;

import qy.leidian.com.GameVeiw;
import qy.leidian.com.SoundManager;
import qy.leidian.com.GameData;

public class Player {
    /**
     * x and y are the craft's top-left drawing position. During play, update keeps them within
     * 0..380 and 0..700, except while BossManager.player_move lets the craft climb off the top. h
     * and w are half the height and width of player_im[0], set in creatGame and used to offset the
     * dying frames and the side sprites.
     */
    public static int x, y, h, w;
    /**
     * Flips between 0 and 1 once per render call and selects which 27 px wide frame of
     * liaojiBitmaps is cut out as the source rectangle.
     */
    static int liaojiFrame;
    /**
     * Anchor for touch dragging. During a drag, update sets x and y to px and py plus the total
     * drag offset. TochUp copies x and y back here so the next drag starts from where the craft
     * stopped. Tilt mode overwrites both on every update so the anchor stays current if control
     * switches to touch.
     */
    public static int px, py;
    /**
     * creatGame sets these to the start position; nothing else in this class reads or writes them.
     */
    public static int zhuanx, zhuany;
    /**
     * Screen point of the last accepted TochDown; TochMove measures the whole drag from this point
     * rather than from the previous move event.
     */
    public static float touch_x, touch_y;
    /**
     * Total drag offset since the finger went down. It is zeroed by TochUp and by creatGame, so a
     * stale offset cannot carry into the next drag or life.
     */
    static float touchLengthY, touchLengthX;
    /**
     * frameIndex alternates 0 and 1 for flight frames and counts through player_die while dying; t
     * paces the dying frames; little_fi picks the side sprite frame; shan_fi the shandian frame.
     * fire_time, HuanYfire_time and ceyi_time are the cycle counters for the craft's own spawns,
     * the trailing copy's spawns and the side sprites' bursts.
     */
    static int frameIndex, t, little_fi, shan_fi, fire_time, HuanYfire_time, ceyi_time;
    //state: 0 level, 1 banking left, 2 banking right, 3 dying, 4 flying off
    public static int huany, state;
    /**
     * huanx and huany place the trailing copy, which is drawn and spawns only when
     * GameData.BUY_SHOP3 is set. fire_type, 0 or 1, picks one of the two spawn tables in update
     * and also decides whether the plane-1 strip or the plane-2 rotating sprites are drawn;
     * creatGame resets it to 0.
     */
    public static int huanx, fire_type;
    /**
     * Alpha used only for the craft and its trailing copy. creatGame leaves it unchanged, and the
     * respawn path in update sets it to 100; this class never raises it back to 255.
     */
    public static int touming = 255;
    /**
     * BS and BS_NOW are raised together when TochUp spends one GameData.BS_NUM, and creatGame
     * lowers both. Player_Hood turns on the hood overlay; render clears it once Player_HoodLife
     * reaches zero or below.
     */
    public static boolean BS, BS_NOW, Player_Hood;
    /**
     * zlmove gates the trailing copy's follow in tilt mode and move gates it in drag mode; both
     * matter only with BUY_SHOP3. dieDropped makes the dying state create its four djManager
     * entries only once per death, and creatGame clears it.
     */
    static boolean zlmove, move, dieDropped;
    /**
     * creatGame seeds Player_Hood_m from GameData.Intensify[4] and turns levels 1 to 4 into a
     * Player_HoodLife of 30, 50, 70 or 100. render then rewrites the level from whatever life
     * remains.
     */
    public static int Player_Hood_m, Player_HoodLife;
    //player_hood_m: the level of hood
    int shan_t;
    //shan_t counts frames between lightning animation steps
    int temp = 0;
    /**
     * Angle-like counter for the rotating im[4] sprites on plane 2. update steps it by 4 and wraps
     * it to 0 at 360, so it runs 0, 4, ..., 356, one full turn every 90 updates. creatGame does
     * not reset it.
     */
    int r;
    /**
     * Separate cycle counter for the centre kind-7 spawns of plane 1 with fire_type 1 at
     * Intensify[1] levels 1 to 4. It keeps its own 9-update rhythm beside fire_time, which drives
     * the kind-9 spawns in the same branch. Only creatGame resets it.
     */
    static int liaoji_firetime;

    /**
     * Static, so every instance shares it. The six frames are laid out as one pair per plane, at
     * index NOW_PLANE * 2 plus frameIndex. creatGame and every spawn offset read player_im[0], and
     * release sets this field to null for all instances.
     */
    public static Bitmap[] player_im;
    /**
     * Same six-frame pair layout as player_im; drawn while state is 1.
     */
    public Bitmap[] player_im_left;
    /**
     * Same pair layout again; drawn while state is 2.
     */
    public Bitmap[] player_im_right;
    /**
     * Eight dying frames; update ends the sequence when frameIndex reaches its length minus one.
     */
    public Bitmap[] player_die;
    /**
     * Two frames that alternate by little_fi for the side sprites; render draws one as loaded and
     * one reversed.
     */
    public Bitmap[] player_little;
    /**
     * Three frames that cycle by shan_fi on top of the craft while the hood is on.
     */
    public Bitmap[] shandian;
    /**
     * Indices 0 to 3 hold the hood overlays, which render picks by remaining Player_HoodLife.
     * Index 4 is the sprite rotated around the craft on plane 2.
     */
    public Bitmap[] im;
    /**
     * A strip of 27 by 38 px frames; render cuts one out at source x liaojiFrame * 27.
     */
    Bitmap liaojiBitmaps;
    Random random = new Random();

    /**
     * Set only by Init and used by release to unregister lsn, so release needs Init to have run
     * first.
     */
    SensorManager sensorMgr;
    SensorEventListener lsn;
    /**
     * Latest accelerometer readings, written by the listener and read by update in tilt mode. my
     * is stored already shifted by -3.
     */
    public static float mx, my, mz;

    /**
     * Warm-up counter shared by both follow modes. The trailing copy starts closing in only after
     * move_t exceeds 7, and move_t is cleared only when the copy snaps onto the craft. Between
     * snaps, the copy therefore moves on every update after the first eight.
     */
    static int move_t;


    /**
     * Loads each bitmap set only when its field is null, so repeated calls reuse images already
     * loaded. The static player_im survives across instances until release clears it. Init then
     * registers a new accelerometer listener through GameVeiw.context and ends with creatGame,
     * which needs player_im loaded.
     */
    public void Init() {
        if (player_im == null) {
            player_im = new Bitmap[6];
            player_im[0] = ImageTools.readBitMap_name("player/player");
            player_im[1] = ImageTools.readBitMap_name("player/player1");
            player_im[2] = ImageTools.readBitMap_name("player/pplayer1");
            player_im[3] = ImageTools.readBitMap_name("player/pplayer1_1");
            player_im[4] = ImageTools.readBitMap_name("player/ppplayer");
            player_im[5] = ImageTools.readBitMap_name("player/ppplayer1");
        }
        if (liaojiBitmaps == null) {
            liaojiBitmaps = ImageTools.readBitMap_name("player/liaoji");
        }
        if (player_im_left == null) {
            player_im_left = new Bitmap[6];
            player_im_left[0] = ImageTools.readBitMap_name("player/player_left");
            player_im_left[1] = ImageTools.readBitMap_name("player/player_left1");
            player_im_left[2] = ImageTools.readBitMap_name("player/pplayer1_left");
            player_im_left[3] = ImageTools.readBitMap_name("player/pplayer1_left1");
            player_im_left[4] = ImageTools.readBitMap_name("player/ppplayer1_left");
            player_im_left[5] = ImageTools.readBitMap_name("player/ppplayer1_left1");
        }
        if (player_im_right == null) {
            player_im_right = new Bitmap[6];
            player_im_right[0] = ImageTools.readBitMap_name("player/player_right");
            player_im_right[1] = ImageTools.readBitMap_name("player/player_right1");
            player_im_right[2] = ImageTools.readBitMap_name("player/pplayer1_right");
            player_im_right[3] = ImageTools.readBitMap_name("player/pplayer1_right1");
            player_im_right[4] = ImageTools.readBitMap_name("player/ppplayer1_right");
            player_im_right[5] = ImageTools.readBitMap_name("player/ppplayer1_right1");
        }
        if (im == null) {
            im = new Bitmap[6];
            im[0] = ImageTools.readBitMap_name("player/hujia1");
            im[1] = ImageTools.readBitMap_name("player/hujia2");
            im[2] = ImageTools.readBitMap_name("player/hujia3");
            im[3] = ImageTools.readBitMap_name("player/hujia4");
            im[4] = ImageTools.readBitMap_name("chose_plane/zd9");
            im[5] = ImageTools.readBitMap_name("story/teach1");
        }
        if (player_little == null) {
            player_little = new Bitmap[2];
            player_little[0] = ImageTools.readBitMap_name("player/player_1");
            player_little[1] = ImageTools.readBitMap_name("player/player_2");
        }
        if (player_die == null) {
            player_die = new Bitmap[8];
            player_die[0] = ImageTools.readBitMap_name("tx/wj_die1");
            player_die[1] = ImageTools.readBitMap_name("tx/wj_die2");
            player_die[2] = ImageTools.readBitMap_name("tx/wj_die3");
            player_die[3] = ImageTools.readBitMap_name("tx/wj_die4");
            player_die[4] = ImageTools.readBitMap_name("tx/wj_die5");
            player_die[5] = ImageTools.readBitMap_name("tx/wj_die6");
            player_die[6] = ImageTools.readBitMap_name("tx/wj_die7");
            player_die[7] = ImageTools.readBitMap_name("tx/wj_die8");
        }
        if (shandian == null) {
            shandian = new Bitmap[3];
            shandian[0] = ImageTools.readBitMap_name("player/shandian1");
            shandian[1] = ImageTools.readBitMap_name("player/shandian2");
            shandian[2] = ImageTools.readBitMap_name("player/shandian3");
        }

        // Each Init call creates and registers a new listener and stores it in lsn. release
        // unregisters whichever listener lsn holds at that moment.
        sensorMgr = (SensorManager) GameVeiw.context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        lsn = new SensorEventListener() {
            public void onSensorChanged(SensorEvent e) {//回调函数
                mx = e.values[SensorManager.DATA_X];
                // Shifting Y by 3 means the craft holds its vertical position when the device
                // reports about 3 on that axis, not 0. With a raw Y of 5, my is 2, and update
                // moves y down by 7 * 2 = 14 per update.
                my = e.values[SensorManager.DATA_Y] - 3;
                mz = e.values[SensorManager.DATA_Z];
            }

            public void onAccuracyChanged(Sensor s, int accuracy) {
            }
        };
        // Readings arrive at the platform's game rate, independent of how often update runs, so
        // each update uses whatever sample arrived last.
        sensorMgr.registerListener(lsn, sensor, SensorManager.SENSOR_DELAY_GAME);

        creatGame();
    }

    /**
     * Puts the craft at (150, 580) and aligns the drag anchor and trailing copy with it. It clears
     * every animation and firing counter and seeds the hood from GameData.Intensify[4]. The method
     * is static so the dying branch of update can call it on respawn. It reads player_im[0], so
     * Init must have loaded that array and release must not have cleared it.
     */
    public static void creatGame() {
        Player.x = 150;
        Player.y = 580;
        Player.px = Player.x;
        Player.py = Player.y;
        huanx = Player.x;
        huany = Player.y;
        Player.zhuanx = Player.x;
        Player.zhuany = Player.y;
        // Lowering BS lets TochUp's Teach branch accept the box again for the new life.
        BS = false;
        Player.dieDropped = false;
        Player.touchLengthY = 0;
        Player.touchLengthX = 0;
        move = false;
        // zlmove starts true, so in tilt mode the trailing copy's warm-up begins at once. move
        // starts false, so in drag mode the copy waits for the first TochMove.
        zlmove = true;
        // Integer halves; a 120 px wide frame gives w = 60. Dying frames are drawn at x - w, y -
        // h, and the side sprites sit at y + h.
        w = Player.player_im[0].getWidth() / 2;
        h = Player.player_im[0].getHeight() / 2;
        t = 0;
        little_fi = 0;
        frameIndex = 0;
        // Setting state 0 here also ends the dying state when creatGame is called for a respawn.
        state = 0;
        fire_type = 0;
        fire_time = 0;
        HuanYfire_time = 0;
        ceyi_time = 0;
        shan_fi = 0;
        BS_NOW = false;
        Player_Hood = false;
        // Values other than 1 to 4 fall to default and keep whatever Player_HoodLife held before,
        // because the field is static. Player_Hood itself stays false until other code sets it.
        Player_Hood_m = GameData.Intensify[4];
        switch (Player_Hood_m) {
            case 1:
                Player_HoodLife = 30;//Level1
                break;
            case 2:
                Player_HoodLife = 50;//Level2
                break;
            case 3:
                Player_HoodLife = 70;//Level3
                break;
            case 4:
                Player_HoodLife = 100;//Level4
                break;
            default:
                break;
        }
        liaoji_firetime = 0;
        liaojiFrame = 0;

    }

    /**
     * Draws in a fixed order: the craft with alpha touming and its trailing copy, then the side
     * sprites, then the plane-1 strip or the plane-2 rotating sprites, then the hood overlay and
     * shandian frame. It also advances liaojiFrame, shan_t and shan_fi. Those animations therefore
     * run at the render rate, while the flight frames and firing follow update.
     */
    public void render(Canvas canvas, Paint paint, GameVeiw gameView) {
        paint.setAlpha(touming);
        switch (state) {
            case 0:
                // The plane index picks the frame pair: plane 0 uses indices 0 and 1, plane 1 adds
                // 2, plane 2 adds 4. With NOW_PLANE 2 and frameIndex 1 the craft draws
                // player_im[5]. For a plane outside 0 to 2, nothing is drawn for the craft in this
                // state.
                switch (GameVeiw.NOW_PLANE) {
                    case 0:
                        canvas.drawBitmap(Player.player_im[frameIndex], x, y, paint);
                        if (GameData.BUY_SHOP3) {
                            // The trailing copy reuses the same frame at huanx, huany and is
                            // passed to ImageTools.Lucency with 150, so it always matches the
                            // craft's current bank and plane.
                            ImageTools.Lucency(canvas, Player.player_im[frameIndex], huanx, huany, 150, paint);
                        }
                        break;
                    case 1:
                        canvas.drawBitmap(Player.player_im[frameIndex + 2], x, y, paint);
                        if (GameData.BUY_SHOP3) {
                            ImageTools.Lucency(canvas, Player.player_im[frameIndex + 2], huanx, huany, 150, paint);
                        }

                        break;
                    case 2:
                        canvas.drawBitmap(Player.player_im[frameIndex + 4], x, y, paint);
                        if (GameData.BUY_SHOP3) {
                            ImageTools.Lucency(canvas, Player.player_im[frameIndex + 4], huanx, huany, 150, paint);
                        }
                        break;
                }
                break;
            case 1:
                switch (GameVeiw.NOW_PLANE) {
                    case 0:
                        canvas.drawBitmap(player_im_left[frameIndex], x, y, paint);
                        if (GameData.BUY_SHOP3) {
                            ImageTools.Lucency(canvas, player_im_left[frameIndex], huanx, huany, 150, paint);
                        }
                        break;
                    case 1:
                        canvas.drawBitmap(player_im_left[frameIndex + 2], x, y, paint);
                        if (GameData.BUY_SHOP3) {
                            ImageTools.Lucency(canvas, player_im_left[frameIndex + 2], huanx, huany, 150, paint);
                        }
                        break;
                    case 2:
                        canvas.drawBitmap(player_im_left[frameIndex + 4], x, y, paint);
                        if (GameData.BUY_SHOP3) {
                            ImageTools.Lucency(canvas, player_im_left[frameIndex + 4], huanx, huany, 150, paint);
                        }
                        break;
                }
                break;
            case 2:
                switch (GameVeiw.NOW_PLANE) {
                    case 0:
                        canvas.drawBitmap(player_im_right[frameIndex], x, y, paint);
                        if (GameData.BUY_SHOP3) {
                            ImageTools.Lucency(canvas, player_im_right[frameIndex], huanx, huany, 150, paint);
                        }
                        break;
                    case 1:
                        canvas.drawBitmap(player_im_right[frameIndex + 2], x, y, paint);
                        if (GameData.BUY_SHOP3) {
                            ImageTools.Lucency(canvas, player_im_right[frameIndex + 2], huanx, huany, 150, paint);
                        }
                        break;
                    case 2:
                        canvas.drawBitmap(player_im_right[frameIndex + 4], x, y, paint);
                        if (GameData.BUY_SHOP3) {
                            ImageTools.Lucency(canvas, player_im_right[frameIndex + 4], huanx, huany, 150, paint);
                        }
                        break;
                }
                break;
            case 3:
                // Dying frames are shifted up and left by w and h, half the flight sprite's size,
                // relative to where the flight sprite is drawn.
                canvas.drawBitmap(player_die[frameIndex], x - w, y - h, paint);
                break;
            case 4:
                // Flying off always uses the plane-0 pair, whatever NOW_PLANE holds.
                canvas.drawBitmap(player_im[frameIndex], x, y, paint);
                if (GameData.BUY_SHOP3) {
                    ImageTools.Lucency(canvas, player_im[frameIndex], huanx, huany, 150, paint);
                }
                break;
        }
        // Restores full alpha and then resets the paint to its defaults. Everything drawn after
        // this line therefore ignores touming, including after a respawn that set touming to 100.
        paint.setAlpha(255);
        paint.reset();

        // Side sprites appear only while flying or banking and once GameData.Intensify[2] is above
        // 0. The sprite is drawn at x + 95 and a reversed copy at x, both half the ship height
        // below y, where update also spawns the side bursts.
        if (state == 0 || state == 1 || state == 2) {
            if (GameData.Intensify[2] > 0) {
                canvas.drawBitmap(player_little[little_fi], x + 95, y + h, paint);
                canvas.drawBitmap(ImageTools.reverse(player_little[little_fi], 0), x, y + h, paint);
            }
        }

        // Advances on every render, even when the strip is not drawn, so its phase keeps running
        // between uses.
        liaojiFrame++;
        if (liaojiFrame > 1) {
            liaojiFrame = 0;
        }
        // The strip is drawn only on plane 1 with fire_type 1 and not while dying; this is the
        // same case in which update spawns the kind-9 objects.
        if (GameVeiw.NOW_PLANE == 1) {
            if (fire_type == 1) {
                if (state != 3) {
                    // Offsets are measured from the craft centre, x plus half of player_im[0]'s
                    // width. Level 1 draws two copies with left edges at -60 and +40; levels 2 to
                    // 4 draw four at -110, -60, +40 and +90. update spawns kind 9 at -47, +53, -97
                    // and +103, each 13 px right of a drawn left edge, near the middle of the 27
                    // px frame.
                    switch (GameData.Intensify[1]) {
                        case 1:
                            ImageTools.paintImage(canvas, liaojiBitmaps, x + Player.player_im[0].getWidth() / 2 - 60, y + 50, liaojiFrame * 27,
                                    0, 27, 38, paint);
                            ImageTools.paintImage(canvas, liaojiBitmaps, x + Player.player_im[0].getWidth() / 2 + 40, y + 50, liaojiFrame * 27,
                                    0, 27, 38, paint);
                            break;
                        case 2:
                            ImageTools.paintImage(canvas, liaojiBitmaps, x + Player.player_im[0].getWidth() / 2 - 110, y + 50, liaojiFrame * 27,
                                    0, 27, 38, paint);
                            ImageTools.paintImage(canvas, liaojiBitmaps, x + Player.player_im[0].getWidth() / 2 - 60, y + 50, liaojiFrame * 27,
                                    0, 27, 38, paint);
                            ImageTools.paintImage(canvas, liaojiBitmaps, x + Player.player_im[0].getWidth() / 2 + 40, y + 50, liaojiFrame * 27,
                                    0, 27, 38, paint);
                            ImageTools.paintImage(canvas, liaojiBitmaps, x + Player.player_im[0].getWidth() / 2 + 90, y + 50, liaojiFrame * 27,
                                    0, 27, 38, paint);
                            break;
                        case 3:
                        case 4:
                            ImageTools.paintImage(canvas, liaojiBitmaps, x + Player.player_im[0].getWidth() / 2 - 110, y + 50, liaojiFrame * 27,
                                    0, 27, 38, paint);
                            ImageTools.paintImage(canvas, liaojiBitmaps, x + Player.player_im[0].getWidth() / 2 - 60, y + 50, liaojiFrame * 27,
                                    0, 27, 38, paint);
                            ImageTools.paintImage(canvas, liaojiBitmaps, x + Player.player_im[0].getWidth() / 2 + 40, y + 50, liaojiFrame * 27,
                                    0, 27, 38, paint);
                            ImageTools.paintImage(canvas, liaojiBitmaps, x + Player.player_im[0].getWidth() / 2 + 90, y + 50, liaojiFrame * 27,
                                    0, 27, 38, paint);
                            break;
                    }
                }
            }
        }
        // Drawn only on plane 2 with fire_type 0 and not while dying, which is also the only case
        // where update advances r.
        if (GameVeiw.NOW_PLANE == 2) {
            if (fire_type == 0) {
                if (state != 3) {
                    // Every call passes the craft centre (x + W/2, y + H/2) as its second point,
                    // where W and H are player_im[0]'s full size, and r as the angle value. Level
                    // 1 starts from the right edge; level 2 adds the left edge; levels 3 and 4 add
                    // a point 30 px above y. An Intensify[1] of 0 draws none.
                    switch (GameData.Intensify[1]) {
                        case 1:
                            ImageTools.paintRXY(canvas, im[4], x + Player.player_im[0].getWidth(), y + Player.player_im[0].getHeight() / 2, x + Player.player_im[0]
                                    .getWidth() / 2, y + Player.player_im[0].getHeight() / 2, r, paint);
                            break;
                        case 2:
                            ImageTools.paintRXY(canvas, im[4], x + Player.player_im[0].getWidth(), y + Player.player_im[0].getHeight() / 2, x + Player.player_im[0]
                                    .getWidth() / 2, y + Player.player_im[0].getHeight() / 2, r, paint);
                            ImageTools.paintRXY(canvas, im[4], x, y + Player.player_im[0].getHeight() / 2, x + Player.player_im[0].getWidth() / 2, y +
                                    Player.player_im[0].getHeight() / 2, r, paint);
                            break;
                        case 3:
                        case 4:
                            ImageTools.paintRXY(canvas, im[4], x + Player.player_im[0].getWidth(), y + Player.player_im[0].getHeight() / 2, x + Player.player_im[0]
                                    .getWidth() / 2, y + Player.player_im[0].getHeight() / 2, r, paint);
                            ImageTools.paintRXY(canvas, im[4], x, y + Player.player_im[0].getHeight() / 2, x + Player.player_im[0].getWidth() / 2, y +
                                    Player.player_im[0].getHeight() / 2, r, paint);
                            ImageTools.paintRXY(canvas, im[4], x + Player.player_im[0].getWidth() / 2, y - 30, x + Player.player_im[0].getWidth() / 2, y +
                                    Player.player_im[0].getHeight() / 2, r, paint);
                            break;
                    }
                }
            }
        }


        // Picks the overlay from the remaining Player_HoodLife and rewrites Player_Hood_m to
        // match: 80 and up is im[0] at level 4, 60 to 79 is im[1] at level 3, 40 to 59 is im[3] at
        // level 2, 1 to 39 is im[2] at level 1. A fresh level-2 hood with life 50 therefore shows
        // im[3].
        if (Player_Hood) {
            if (state != 3) {
                if (Player_HoodLife >= 80) {
                    canvas.drawBitmap(im[0], x + 3, y, paint);
                    Player_Hood_m = 4;
                }
                if (Player_HoodLife >= 60 && Player_HoodLife < 80) {
                    canvas.drawBitmap(im[1], x + 3, y, paint);
                    Player_Hood_m = 3;
                }
                if (Player_HoodLife >= 40 && Player_HoodLife < 60) {
                    canvas.drawBitmap(im[3], x + 3, y, paint);
                    Player_Hood_m = 2;
                }
                if (Player_HoodLife > 0 && Player_HoodLife < 40) {
                    canvas.drawBitmap(im[2], x + 3, y, paint);
                    Player_Hood_m = 1;
                }

                // At zero or below the hood switches off, but the shandian frame below still draws
                // in this same call. From the next render neither is drawn, and shan_t stops
                // counting.
                if (Player_HoodLife <= 0) {
                    Player_Hood = false;
                }

                canvas.drawBitmap(shandian[shan_fi], x + 10, y + 7, paint);
            }
        }
        if (Player_Hood) {
            // With the threshold at 2, shan_fi moves on every third render, so each of the three
            // frames lasts three renders and a full cycle takes nine. shan_t is cleared in both
            // branches. creatGame does not reset shan_t but does zero shan_fi.
            shan_t++;
            if (shan_t > 2) {
                shan_fi++;//next lightning frame
                if (shan_fi > 2) {
                    shan_fi = 0;//back to the first lightning frame
                    shan_t = 0;
                }
                shan_t = 0;
            }
        }

    }

    /**
     * Advances one step for the current state. In states 0 to 2 it runs the side-sprite,
     * trailing-copy and craft spawn cycles, then moves the craft by tilt or drag and clamps it.
     * State 3 plays the dying sequence and settles lives; state 4 lifts the craft off screen.
     * Every spawn calls gameView.zdManager.create with a kind, a position and three trailing
     * numbers, and the craft centre is written as x plus half of player_im[0]'s width.
     */
    public void update(GameVeiw gameView) {

        if (GameVeiw.NOW_PLANE == 2) {
            if (fire_type == 0) {
                // r only turns while the plane-2 rotating sprites are shown, so it resumes from
                // its last value after switching back.
                r += 4;
                if (r >= 360) {
                    r = 0;
                }
            }
        }

        switch (state) {
            case 0:
            case 1:
            case 2:
                //side wingmen animation and fire
                little_fi++;
                if (little_fi > 1) {
                    little_fi = 0;
                }
                if (GameData.Intensify[2] > 0) {
                    // Each level counts ceyi_time up once per update and fires a burst at 6, 8 and
                    // 10, then restarts at -4. A cycle is therefore 14 updates with three bursts,
                    // and after creatGame the first bursts come on updates 6, 8 and 10. Kind 3
                    // leaves from x + 120 with first trailing number 10, and kind 4 from x with
                    // -10, both at y + h + 15. The second number spreads the burst.
                    switch (GameData.Intensify[2]) {
                        // Level 1 puts one pair per side with second numbers -4 and 4, four spawns
                        // per burst and twelve per cycle.
                        case 1:
                            ceyi_time++;
                            if (ceyi_time >= 5) {
                                if (ceyi_time == 6) {
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, -4, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, -4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 4, 0);
                                }
                                if (ceyi_time == 8) {
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, -4, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, -4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 4, 0);
                                }
                                if (ceyi_time == 10) {
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, -4, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, -4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 4, 0);
                                    ceyi_time = -4;
                                }
                            }
                            break;
                        // Level 2 adds a 0 between the ±4 pair, six spawns per burst.
                        case 2:
                            ceyi_time++;
                            if (ceyi_time >= 5) {
                                if (ceyi_time == 6) {
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, -4, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 0, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, -4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 0, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 4, 0);
                                }
                                if (ceyi_time == 8) {
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, -4, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 0, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, -4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 0, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 4, 0);
                                }
                                if (ceyi_time == 10) {
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, -4, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 0, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, -4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 0, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 4, 0);
                                    ceyi_time = -4;
                                }
                            }
                            break;
                        // Level 3 spreads to -8, -4, 4 and 8 on each side, eight spawns per burst.
                        case 3:
                            ceyi_time++;
                            if (ceyi_time >= 5) {
                                if (ceyi_time == 6) {
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, -8, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, -4, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 4, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 8, 0);

                                    gameView.zdManager.create(4, x, y + h + 15, -10, -8, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, -4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 8, 0);
                                }
                                if (ceyi_time == 8) {
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, -8, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, -4, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 4, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 8, 0);

                                    gameView.zdManager.create(4, x, y + h + 15, -10, -8, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, -4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 8, 0);
                                }
                                if (ceyi_time == 10) {
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, -8, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, -4, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 4, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 8, 0);

                                    gameView.zdManager.create(4, x, y + h + 15, -10, -8, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, -4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 8, 0);
                                    ceyi_time = -4;
                                }
                            }
                            break;
                        // Level 4 uses -8, -4, 0, 4 and 8 on each side, ten per burst and thirty
                        // per 14-update cycle.
                        case 4:
                            ceyi_time++;
                            if (ceyi_time >= 5) {
                                if (ceyi_time == 6) {
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, -8, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, -4, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 0, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 4, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 8, 0);

                                    gameView.zdManager.create(4, x, y + h + 15, -10, -8, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, -4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 0, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 8, 0);
                                }
                                if (ceyi_time == 8) {
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, -8, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, -4, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 0, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 4, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 8, 0);

                                    gameView.zdManager.create(4, x, y + h + 15, -10, -8, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, -4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 0, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 8, 0);
                                }
                                if (ceyi_time == 10) {
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, -8, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, -4, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 0, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 4, 0);
                                    gameView.zdManager.create(3, x + 120, y + h + 15, 10, 8, 0);

                                    gameView.zdManager.create(4, x, y + h + 15, -10, -8, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, -4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 0, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 4, 0);
                                    gameView.zdManager.create(4, x, y + h + 15, -10, 8, 0);
                                    ceyi_time = -4;
                                }
                            }
                            break;
                    }
                }

                // fire_type picks the table. Within it, NOW_PLANE and then GameData.Intensify[1]
                // pick the pattern. An Intensify[1] value outside 0 to 4 spawns nothing from the
                // craft, though the trailing copy still fires.
                switch (fire_type) {
                    case 0:
                        switch (GameVeiw.NOW_PLANE) {
                            case 0:
                                // With BUY_SHOP3 the trailing copy fires every 5 updates:
                                // HuanYfire_time restarts at -2 after reaching 3, and after
                                // creatGame the first shot comes on the third update. BUY_SHOP4
                                // widens one centre spawn at huany - 10 into three at -15, 0 and
                                // +15, the same layout as the craft's level-0 volley.
                                if (GameData.BUY_SHOP3) {
                                    HuanYfire_time++;
                                    if (HuanYfire_time >= 3) {
                                        if (GameData.BUY_SHOP4) {
                                            gameView.zdManager.create(6, huanx + Player.player_im[0].getWidth() / 2 + 15, huany, 0, -25, 0);
                                            gameView.zdManager.create(6, huanx + Player.player_im[0].getWidth() / 2, huany - 10, 0, -25, 0);
                                            gameView.zdManager.create(6, huanx + Player.player_im[0].getWidth() / 2 - 15, huany, 0, -25, 0);
                                        } else {
                                            gameView.zdManager.create(6, huanx + Player.player_im[0].getWidth() / 2, huany - 10, 0, -25, 0);
                                        }
                                        HuanYfire_time = -2;
                                    }
                                }
                                // Plane 0 volleys at fire_time 3, 7 and 11 and then restarts at
                                // -5. A cycle is 16 updates: three volleys four updates apart,
                                // then eight updates from 11 back round to 3. Each volley plays
                                // sound 8 only when music is on and Tools.getRandom(1, 2) returns
                                // true.
                                switch (GameData.Intensify[1]) {
                                    case 0:
                                        fire_time++;
                                        if (fire_time == 3) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            // Level 0 spawns three kind 6: at centre +15 and -15
                                            // on y, and at the centre 10 px higher. All three use
                                            // trailing numbers (0, -25, 0).
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2 + 15, y, 0, -25, 0);
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2, y - 10, 0, -25, 0);
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2 - 15, y, 0, -25, 0);
                                        }
                                        if (fire_time == 7) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2 + 15, y, 0, -25, 0);
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2, y - 10, 0, -25, 0);
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2 - 15, y, 0, -25, 0);
                                        }
                                        if (fire_time == 11) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2 + 15, y, 0, -25, 0);
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2, y - 10, 0, -25, 0);
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2 - 15, y, 0, -25, 0);
                                            fire_time = -5;
                                        }
                                        break;
                                    // Level 1 keeps the same layout but swaps the centre spawn to
                                    // kind 5.
                                    case 1:
                                        fire_time++;
                                        if (fire_time == 3) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2 + 15, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2, y - 10, 0, -25, 0);
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2 - 15, y, 0, -25, 0);
                                        }
                                        if (fire_time == 7) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2 + 15, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2, y - 10, 0, -25, 0);
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2 - 15, y, 0, -25, 0);
                                        }
                                        if (fire_time == 11) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2 + 15, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2, y - 10, 0, -25, 0);
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2 - 15, y, 0, -25, 0);
                                            fire_time = -5;
                                        }
                                        break;
                                    // Level 2 makes the sides kind 5 and the centre kind 6. The
                                    // third volley of each cycle adds a kind 1 at centre -15 with
                                    // all trailing numbers 0, so it appears once per 16 updates.
                                    case 2:
                                        fire_time++;
                                        if (fire_time == 3) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 + 15, y, 0, -25, 0);
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2, y - 10, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 - 15, y, 0, -25, 0);
                                        }
                                        if (fire_time == 7) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 + 15, y, 0, -25, 0);
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2, y - 10, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 - 15, y, 0, -25, 0);
                                        }
                                        if (fire_time == 11) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 + 15, y, 0, -25, 0);
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2, y - 10, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 - 15, y, 0, -25, 0);
                                            gameView.zdManager.create(1, x + Player.player_im[0].getWidth() / 2 - 15, y, 0, 0, 0);
                                            fire_time = -5;
                                        }
                                        break;
                                    // Level 3 widens the volley to five: kind 6 at ±30, and kind 5
                                    // at ±15 and at the centre, with the same end-of-cycle kind 1.
                                    case 3:
                                        fire_time++;
                                        if (fire_time == 3) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2 + 30, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 + 15, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2, y - 10, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 - 15, y, 0, -25, 0);
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2 - 30, y, 0, -25, 0);
                                        }
                                        if (fire_time == 7) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2 + 30, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 + 15, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2, y - 10, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 - 15, y, 0, -25, 0);
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2 - 30, y, 0, -25, 0);
                                        }
                                        if (fire_time == 11) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2 + 30, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 + 15, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2, y - 10, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 - 15, y, 0, -25, 0);
                                            gameView.zdManager.create(6, x + Player.player_im[0].getWidth() / 2 - 30, y, 0, -25, 0);
                                            gameView.zdManager.create(1, x + Player.player_im[0].getWidth() / 2 - 15, y, 0, 0, 0);
                                            fire_time = -5;
                                        }
                                        break;
                                    // Level 4 makes all five spawns kind 5 and keeps the
                                    // end-of-cycle kind 1.
                                    case 4:
                                        fire_time++;
                                        if (fire_time == 3) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 + 30, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 + 15, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2, y - 10, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 - 15, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 - 30, y, 0, -25, 0);
                                        }
                                        if (fire_time == 7) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 + 30, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 + 15, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2, y - 10, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 - 15, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 - 30, y, 0, -25, 0);
                                        }
                                        if (fire_time == 11) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 + 30, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 + 15, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2, y - 10, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 - 15, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 - 30, y, 0, -25, 0);
                                            gameView.zdManager.create(1, x + Player.player_im[0].getWidth() / 2 - 15, y, 0, 0, 0);
                                            fire_time = -5;
                                        }
                                        break;
                                }
                                break;
                            // On plane 1 the trailing copy uses kind 7 on the same 5-update cycle.
                            case 1:
                                if (GameData.BUY_SHOP3) {
                                    HuanYfire_time++;
                                    if (HuanYfire_time >= 3) {
                                        if (GameData.BUY_SHOP4) {
                                            gameView.zdManager.create(7, huanx + Player.player_im[0].getWidth() / 2 + 15, huany, 0, -25, 0);
                                            gameView.zdManager.create(7, huanx + Player.player_im[0].getWidth() / 2, huany - 10, 0, -25, 0);
                                            gameView.zdManager.create(7, huanx + Player.player_im[0].getWidth() / 2 - 15, huany, 0, -25, 0);
                                        } else {
                                            gameView.zdManager.create(7, huanx + Player.player_im[0].getWidth() / 2, huany - 10, 0, -25, 0);
                                        }
                                        HuanYfire_time = -2;
                                    }
                                }
                                // Plane 1 fires one volley whenever fire_time reaches 4 and then
                                // restarts at -5, a 9-update cycle. After creatGame the first
                                // volley comes on the fourth update. All kind-7 spawns here use
                                // trailing numbers 0.
                                switch (GameData.Intensify[1]) {
                                    case 0:
                                        fire_time++;
                                        if (fire_time >= 4) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            // Level 0 spawns two kind 7 at centre -10 and +10.
                                            gameView.zdManager.create(7, x + Player.player_im[0].getWidth() / 2 - 10, y, 0, 0, 0);
                                            gameView.zdManager.create(7, x + Player.player_im[0].getWidth() / 2 + 10, y, 0, 0, 0);
                                            fire_time = -5;
                                        }
                                        break;
                                    case 1:
                                        fire_time++;
                                        if (fire_time >= 4) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            // Level 1 adds a kind-8 pair at ±50 and y + 10, with
                                            // trailing numbers mirrored by side: (-2, -28, -4) on
                                            // the left and (2, -28, 4) on the right.
                                            gameView.zdManager.create(8, x + Player.player_im[0].getWidth() / 2 - 50, y + 10, -2, -28, -4);
                                            gameView.zdManager.create(7, x + Player.player_im[0].getWidth() / 2 - 10, y, 0, 0, 0);
                                            gameView.zdManager.create(7, x + Player.player_im[0].getWidth() / 2 + 10, y, 0, 0, 0);
                                            gameView.zdManager.create(8, x + Player.player_im[0].getWidth() / 2 + 50, y + 10, 2, -28, 4);
                                            fire_time = -5;
                                        }
                                        break;
                                    case 2:
                                        fire_time++;
                                        // Level 2 adds a second kind-8 pair at ±70 and y + 20 with
                                        // (∓3, -29, ∓6). The sound check here calls
                                        // Tools.getRandom twice, so sound 8 plays only when both
                                        // calls return true.
                                        if (fire_time >= 4) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    if (Tools.getRandom(1, 2)) {
                                                        SoundManager.player(8);
                                                    }
                                                }
                                            }
                                            gameView.zdManager.create(8, x + Player.player_im[0].getWidth() / 2 - 70, y + 20, -3, -29, -6);
                                            gameView.zdManager.create(8, x + Player.player_im[0].getWidth() / 2 - 50, y + 10, -2, -28, -4);
                                            gameView.zdManager.create(7, x + Player.player_im[0].getWidth() / 2 - 10, y, 0, 0, 0);
                                            gameView.zdManager.create(7, x + Player.player_im[0].getWidth() / 2 + 10, y, 0, 0, 0);
                                            gameView.zdManager.create(8, x + Player.player_im[0].getWidth() / 2 + 50, y + 10, 2, -28, 4);
                                            gameView.zdManager.create(8, x + Player.player_im[0].getWidth() / 2 + 70, y + 20, 3, -29, 6);
                                            fire_time = -5;
                                        }
                                        break;
                                    // Levels 3 and 4 add kind 7 at ±30 to the centre pair, eight
                                    // spawns per volley.
                                    case 3:
                                    case 4:
                                        fire_time++;
                                        if (fire_time >= 4) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(8, x + Player.player_im[0].getWidth() / 2 - 70, y + 20, -3, -29, -6);
                                            gameView.zdManager.create(8, x + Player.player_im[0].getWidth() / 2 - 50, y + 10, -2, -28, -4);
                                            gameView.zdManager.create(7, x + Player.player_im[0].getWidth() / 2 - 10, y, 0, 0, 0);
                                            gameView.zdManager.create(7, x + Player.player_im[0].getWidth() / 2 - 30, y, 0, 0, 0);
                                            gameView.zdManager.create(7, x + Player.player_im[0].getWidth() / 2 + 10, y, 0, 0, 0);
                                            gameView.zdManager.create(7, x + Player.player_im[0].getWidth() / 2 + 30, y, 0, 0, 0);
                                            gameView.zdManager.create(8, x + Player.player_im[0].getWidth() / 2 + 50, y + 10, 2, -28, 4);
                                            gameView.zdManager.create(8, x + Player.player_im[0].getWidth() / 2 + 70, y + 20, 3, -29, 6);
                                            fire_time = -5;
                                        }
                                        break;
                                }
                                break;
                            // On plane 2 the trailing copy uses kind 5 on the same 5-update cycle.
                            case 2:
                                if (GameData.BUY_SHOP3) {
                                    HuanYfire_time++;
                                    if (HuanYfire_time >= 3) {
                                        if (GameData.BUY_SHOP4) {
                                            gameView.zdManager.create(5, huanx + Player.player_im[0].getWidth() / 2 + 15, huany, 0, -25, 0);
                                            gameView.zdManager.create(5, huanx + Player.player_im[0].getWidth() / 2, huany - 10, 0, -25, 0);
                                            gameView.zdManager.create(5, huanx + Player.player_im[0].getWidth() / 2 - 15, huany, 0, -25, 0);
                                        } else {
                                            gameView.zdManager.create(5, huanx + Player.player_im[0].getWidth() / 2, huany - 10, 0, -25, 0);
                                        }
                                        HuanYfire_time = -2;
                                    }
                                }
                                // All five levels share one pattern: five kind 5 at ±30, ±15 and
                                // the centre (the centre 10 px higher), on the 16-update 3/7/11
                                // cycle. Raising Intensify[1] therefore changes nothing on this
                                // plane with fire_type 0.
                                switch (GameData.Intensify[1]) {
                                    case 0:
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                        fire_time++;
                                        if (fire_time == 3) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 + 30, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 + 15, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2, y - 10, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 - 15, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 - 30, y, 0, -25, 0);
                                        }
                                        if (fire_time == 7) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 + 30, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 + 15, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2, y - 10, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 - 15, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 - 30, y, 0, -25, 0);
                                        }
                                        if (fire_time == 11) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 + 30, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 + 15, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2, y - 10, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 - 15, y, 0, -25, 0);
                                            gameView.zdManager.create(5, x + Player.player_im[0].getWidth() / 2 - 30, y, 0, -25, 0);
                                            fire_time = -5;
                                        }
                                        break;
                                }
                                break;
                        }
                        break;
                    // The trailing copy's kind-2 spawns run before the plane switch, so with
                    // fire_type 1 every plane uses kind 2 for it, on the same 5-update
                    // HuanYfire_time cycle.
                    case 1:
                        if (GameData.BUY_SHOP3) {
                            HuanYfire_time++;
                            if (HuanYfire_time >= 3) {
                                if (GameData.BUY_SHOP4) {
                                    gameView.zdManager.create(2, huanx + Player.player_im[0].getWidth() / 2 + 15, huany, 0, -25, 0);
                                    gameView.zdManager.create(2, huanx + Player.player_im[0].getWidth() / 2, huany - 10, 0, -25, 0);
                                    gameView.zdManager.create(2, huanx + Player.player_im[0].getWidth() / 2 - 15, huany, 0, -25, 0);
                                } else {
                                    gameView.zdManager.create(2, huanx + Player.player_im[0].getWidth() / 2, huany - 10, 0, -25, 0);
                                }
                                HuanYfire_time = -2;
                            }
                        }
                        switch (GameVeiw.NOW_PLANE) {
                            case 0:
                                // Uses the 16-update 3/7/11 cycle with kind-2 spawns at y. Higher
                                // levels fan out, and the first and third trailing numbers grow
                                // with distance from the centre: the centre spawn gets (0, -26, 0)
                                // and the +20 one (1, -25, 2).
                                switch (GameData.Intensify[1]) {
                                    case 0:
                                        fire_time++;
                                        if (fire_time == 3) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            // Level 0 is a single centre spawn with (0, -25, 0).
                                            gameView.zdManager.create(2, x + Player.player_im[0].getWidth() / 2, y, 0, -25, 0);
                                        }
                                        if (fire_time == 7) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(2, x + Player.player_im[0].getWidth() / 2, y, 0, -25, 0);
                                        }
                                        if (fire_time == 11) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(2, x + Player.player_im[0].getWidth() / 2, y, 0, -25, 0);
                                            fire_time = -5;
                                        }
                                        break;
                                    case 1:
                                        fire_time++;
                                        if (fire_time == 3) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(2, x - 20 + Player.player_im[0].getWidth() / 2, y, -1, -25, -2);
                                            gameView.zdManager.create(2, x + Player.player_im[0].getWidth() / 2, y, 0, -26, 0);
                                            gameView.zdManager.create(2, x + 20 + Player.player_im[0].getWidth() / 2, y, 1, -25, 2);
                                        }
                                        if (fire_time == 7) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(2, x - 20 + Player.player_im[0].getWidth() / 2, y, -1, -25, -2);
                                            gameView.zdManager.create(2, x + Player.player_im[0].getWidth() / 2, y, 0, -26, 0);
                                            gameView.zdManager.create(2, x + 20 + Player.player_im[0].getWidth() / 2, y, 1, -25, 2);
                                        }
                                        if (fire_time == 11) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(2, x - 20 + Player.player_im[0].getWidth() / 2, y, -1, -25, -2);
                                            gameView.zdManager.create(2, x + Player.player_im[0].getWidth() / 2, y, 0, -26, 0);
                                            gameView.zdManager.create(2, x + 20 + Player.player_im[0].getWidth() / 2, y, 1, -25, 2);
                                            fire_time = -5;
                                        }
                                        break;
                                    // Level 2 spawns five at -25, -20, 0, +20 and +40 from the
                                    // centre, the outer pair with (∓2, -24, ∓4).
                                    case 2:
                                        fire_time++;
                                        if (fire_time == 3) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(2, x - 25 + Player.player_im[0].getWidth() / 2, y, -2, -24, -4);
                                            gameView.zdManager.create(2, x - 20 + Player.player_im[0].getWidth() / 2, y, -1, -25, -2);
                                            gameView.zdManager.create(2, x + Player.player_im[0].getWidth() / 2, y, 0, -26, 0);
                                            gameView.zdManager.create(2, x + 20 + Player.player_im[0].getWidth() / 2, y, 1, -25, 2);
                                            gameView.zdManager.create(2, x + 40 + Player.player_im[0].getWidth() / 2, y, 2, -24, 4);
                                        }
                                        if (fire_time == 7) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(2, x - 25 + Player.player_im[0].getWidth() / 2, y, -2, -24, -4);
                                            gameView.zdManager.create(2, x - 20 + Player.player_im[0].getWidth() / 2, y, -1, -25, -2);
                                            gameView.zdManager.create(2, x + Player.player_im[0].getWidth() / 2, y, 0, -26, 0);
                                            gameView.zdManager.create(2, x + 20 + Player.player_im[0].getWidth() / 2, y, 1, -25, 2);
                                            gameView.zdManager.create(2, x + 40 + Player.player_im[0].getWidth() / 2, y, 2, -24, 4);
                                        }
                                        if (fire_time == 11) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(2, x - 25 + Player.player_im[0].getWidth() / 2, y, -2, -24, -4);
                                            gameView.zdManager.create(2, x - 20 + Player.player_im[0].getWidth() / 2, y, -1, -25, -2);
                                            gameView.zdManager.create(2, x + Player.player_im[0].getWidth() / 2, y, 0, -26, 0);
                                            gameView.zdManager.create(2, x + 20 + Player.player_im[0].getWidth() / 2, y, 1, -25, 2);
                                            gameView.zdManager.create(2, x + 40 + Player.player_im[0].getWidth() / 2, y, 2, -24, 4);
                                            fire_time = -5;
                                        }
                                        break;
                                    // Levels 3 and 4 spawn seven at -60, -30, -20, 0, +20, +40 and
                                    // +60, the outermost pair with (∓3, -23, ∓6).
                                    case 3:
                                    case 4:
                                        fire_time++;
                                        if (fire_time == 3) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(2, x - 60 + Player.player_im[0].getWidth() / 2, y, -3, -23, -6);
                                            gameView.zdManager.create(2, x - 30 + Player.player_im[0].getWidth() / 2, y, -2, -24, -4);
                                            gameView.zdManager.create(2, x - 20 + Player.player_im[0].getWidth() / 2, y, -1, -25, -2);
                                            gameView.zdManager.create(2, x + Player.player_im[0].getWidth() / 2, y, 0, -26, 0);
                                            gameView.zdManager.create(2, x + 20 + Player.player_im[0].getWidth() / 2, y, 1, -25, 2);
                                            gameView.zdManager.create(2, x + 40 + Player.player_im[0].getWidth() / 2, y, 2, -24, 4);
                                            gameView.zdManager.create(2, x + 60 + Player.player_im[0].getWidth() / 2, y, 3, -23, 6);
                                        }
                                        if (fire_time == 7) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(2, x - 60 + Player.player_im[0].getWidth() / 2, y, -3, -23, -6);
                                            gameView.zdManager.create(2, x - 30 + Player.player_im[0].getWidth() / 2, y, -2, -24, -4);
                                            gameView.zdManager.create(2, x - 20 + Player.player_im[0].getWidth() / 2, y, -1, -25, -2);
                                            gameView.zdManager.create(2, x + Player.player_im[0].getWidth() / 2, y, 0, -26, 0);
                                            gameView.zdManager.create(2, x + 20 + Player.player_im[0].getWidth() / 2, y, 1, -25, 2);
                                            gameView.zdManager.create(2, x + 40 + Player.player_im[0].getWidth() / 2, y, 2, -24, 4);
                                            gameView.zdManager.create(2, x + 60 + Player.player_im[0].getWidth() / 2, y, 3, -23, 6);
                                        }
                                        if (fire_time == 11) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(2, x - 60 + Player.player_im[0].getWidth() / 2, y, -3, -23, -6);
                                            gameView.zdManager.create(2, x - 30 + Player.player_im[0].getWidth() / 2, y, -2, -24, -4);
                                            gameView.zdManager.create(2, x - 20 + Player.player_im[0].getWidth() / 2, y, -1, -25, -2);
                                            gameView.zdManager.create(2, x + Player.player_im[0].getWidth() / 2, y, 0, -26, 0);
                                            gameView.zdManager.create(2, x + 20 + Player.player_im[0].getWidth() / 2, y, 1, -25, 2);
                                            gameView.zdManager.create(2, x + 40 + Player.player_im[0].getWidth() / 2, y, 2, -24, 4);
                                            gameView.zdManager.create(2, x + 60 + Player.player_im[0].getWidth() / 2, y, 3, -23, 6);
                                            fire_time = -5;
                                        }
                                        break;
                                }
                                break;
                            case 1:
                                switch (GameData.Intensify[1]) {
                                    // Level 0 spawns one kind 7 at the centre every 9 updates.
                                    case 0:
                                        fire_time++;
                                        if (fire_time >= 4) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(7, x + Player.player_im[0].getWidth() / 2, y, 0, 0, 0);
                                            fire_time = -5;
                                        }
                                        break;
                                    // Two counters run side by side. liaoji_firetime spawns the
                                    // centre kind 7 on its own 9-update cycle. fire_time spawns
                                    // kind 9 once it exceeds 5 and then restarts at -5, an
                                    // 11-update cycle whose first spawn comes on the sixth update.
                                    // The kind-9 spawns sit at centre -47 and +53, in line with
                                    // the two strip copies that render draws at level 1.
                                    case 1:
                                        liaoji_firetime++;
                                        if (liaoji_firetime >= 4) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(7, x + Player.player_im[0].getWidth() / 2, y, 0, 0, 0);
                                            liaoji_firetime = -5;
                                        }
                                        fire_time++;
                                        if (fire_time > 5) {
                                            if (fire_time >= 4) {
                                                if (GameVeiw.isPlayMusic) {
                                                    if (Tools.getRandom(1, 2)) {
                                                        SoundManager.player(8);
                                                    }
                                                }
                                                gameView.zdManager.create(9, x + Player.player_im[0].getWidth() / 2 - 47, y, 0, 0, 0);
                                                gameView.zdManager.create(9, x + Player.player_im[0].getWidth() / 2 + 53, y, 0, 0, 0);
                                                fire_time = -5;
                                            }
                                        }
                                        break;
                                    // Level 2 has the same two counters and cycles, with four kind
                                    // 9 at -97, -47, +53 and +103, matching render's four copies.
                                    case 2:
                                        liaoji_firetime++;
                                        if (liaoji_firetime >= 4) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(7, x + Player.player_im[0].getWidth() / 2, y, 0, 0, 0);
                                            liaoji_firetime = -5;
                                        }
                                        fire_time++;
                                        if (fire_time > 5) {
                                            if (fire_time >= 4) {
                                                if (GameVeiw.isPlayMusic) {
                                                    if (Tools.getRandom(1, 2)) {
                                                        SoundManager.player(8);
                                                    }
                                                }
                                                gameView.zdManager.create(9, x + Player.player_im[0].getWidth() / 2 - 97, y, 0, 0, 0);
                                                gameView.zdManager.create(9, x + Player.player_im[0].getWidth() / 2 - 47, y, 0, 0, 0);
                                                gameView.zdManager.create(9, x + Player.player_im[0].getWidth() / 2 + 53, y, 0, 0, 0);
                                                gameView.zdManager.create(9, x + Player.player_im[0].getWidth() / 2 + 103, y, 0, 0, 0);
                                                fire_time = -5;
                                            }
                                        }
                                        break;
                                    // Levels 3 and 4 spawn a centre pair of kind 7 at ±10. Here
                                    // fire_time fires at 4 or more, so the four kind-9 spawns come
                                    // every 9 updates instead of every 11.
                                    case 3:
                                    case 4:
                                        liaoji_firetime++;
                                        if (liaoji_firetime >= 4) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(7, x + Player.player_im[0].getWidth() / 2 - 10, y, 0, 0, 0);
                                            gameView.zdManager.create(7, x + Player.player_im[0].getWidth() / 2 + 10, y, 0, 0, 0);
                                            liaoji_firetime = -5;
                                        }
                                        fire_time++;
                                        if (fire_time >= 4) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            gameView.zdManager.create(9, x + Player.player_im[0].getWidth() / 2 - 97, y, 0, 0, 0);
                                            gameView.zdManager.create(9, x + Player.player_im[0].getWidth() / 2 - 47, y, 0, 0, 0);
                                            gameView.zdManager.create(9, x + Player.player_im[0].getWidth() / 2 + 53, y, 0, 0, 0);
                                            gameView.zdManager.create(9, x + Player.player_im[0].getWidth() / 2 + 103, y, 0, 0, 0);
                                            fire_time = -5;
                                        }
                                        break;
                                }
                                break;
                            case 2:
                                // Plane 2 spawns kind 10 with all trailing numbers 0 on the
                                // 9-update cycle (fire at 4, restart at -5).
                                switch (GameData.Intensify[1]) {
                                    case 0:
                                        fire_time++;
                                        if (fire_time >= 4) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            // Level 0 spawns a pair at ±30 and y + 10.
                                            gameView.zdManager.create(10, x + Player.player_im[0].getWidth() / 2 - 30, y + 10, 0, 0, 0);
                                            gameView.zdManager.create(10, x + Player.player_im[0].getWidth() / 2 + 30, y + 10, 0, 0, 0);
                                            fire_time = -5;
                                        }
                                        break;
                                    case 1:
                                        fire_time++;
                                        if (fire_time >= 4) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            // Level 1 adds a centre spawn 10 px above y.
                                            gameView.zdManager.create(10, x + Player.player_im[0].getWidth() / 2 - 30, y + 10, 0, 0, 0);
                                            gameView.zdManager.create(10, x + Player.player_im[0].getWidth() / 2, y - 10, 0, 0, 0);
                                            gameView.zdManager.create(10, x + Player.player_im[0].getWidth() / 2 + 30, y + 10, 0, 0, 0);
                                            fire_time = -5;
                                        }
                                        break;
                                    case 2:
                                        fire_time++;
                                        if (fire_time >= 4) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            // Level 2 spawns the ±30 pair at y + 10 and an outer
                                            // ±60 pair 20 px above y, with no centre spawn.
                                            gameView.zdManager.create(10, x + Player.player_im[0].getWidth() / 2 - 60, y - 20, 0, 0, 0);
                                            gameView.zdManager.create(10, x + Player.player_im[0].getWidth() / 2 - 30, y + 10, 0, 0, 0);
                                            gameView.zdManager.create(10, x + Player.player_im[0].getWidth() / 2 + 30, y + 10, 0, 0, 0);
                                            gameView.zdManager.create(10, x + Player.player_im[0].getWidth() / 2 + 60, y - 20, 0, 0, 0);
                                            fire_time = -5;
                                        }
                                        break;
                                    case 3:
                                    case 4:
                                        fire_time++;
                                        if (fire_time >= 4) {
                                            if (GameVeiw.isPlayMusic) {
                                                if (Tools.getRandom(1, 2)) {
                                                    SoundManager.player(8);
                                                }
                                            }
                                            // Levels 3 and 4 combine all five positions.
                                            gameView.zdManager.create(10, x + Player.player_im[0].getWidth() / 2 - 60, y - 20, 0, 0, 0);
                                            gameView.zdManager.create(10, x + Player.player_im[0].getWidth() / 2 - 30, y + 10, 0, 0, 0);
                                            gameView.zdManager.create(10, x + Player.player_im[0].getWidth() / 2, y - 10, 0, 0, 0);
                                            gameView.zdManager.create(10, x + Player.player_im[0].getWidth() / 2 + 30, y + 10, 0, 0, 0);
                                            gameView.zdManager.create(10, x + Player.player_im[0].getWidth() / 2 + 60, y - 20, 0, 0, 0);
                                            fire_time = -5;
                                        }
                                        break;
                                }
                                break;
                        }
                        break;
                }


                // Tilt control runs when GameVeiw.ISTOUCH is false, and drag control otherwise. In
                // both modes BossManager.player_move overrides input and carries the craft up 15
                // px per update until the win flags are raised.
                if (!GameVeiw.ISTOUCH) {
                    if (BossManager.player_move) {
                        y -= 15;
                        py -= 15;
                        // In tilt mode the win triggers at y <= -250. The touch branch below waits
                        // for -500. At 15 px per update from the start y of 580, that is about 56
                        // versus 72 updates.
                        if (y <= -250) {
                            GameVeiw.isRUN = false;
                            Background.win = true;
                            GameVeiw.GAME_WIN = true;
                        }
                    } else {
                        // Tilt sets the bank state from the sign of mx, overriding whatever the
                        // touch handlers set. A negative reading gives state 2, a positive one
                        // state 1, and only exactly 0 levels out, so any small reading keeps the
                        // craft banked.
                        if (mx < 0) {
                            state = 2;
                        } else if (mx > 0) {
                            state = 1;
                        } else {
                            state = 0;
                        }
                        frameIndex++;
                        if (frameIndex > 1) {
                            frameIndex = 0;
                        }
                        // The compound assignments narrow the float result back to int by
                        // truncating toward zero. With y = 580 and my = 0.5, y becomes 583 (583.5
                        // truncated). With x = 150 and mx = 1.2, x becomes 141 (150 - 8.4 =
                        // 141.6).
                        y += 7 * my;
                        x -= 7 * mx;
                        px = x;
                        py = y;
                        if (GameData.BUY_SHOP3) {
                            // After the warm-up, the copy closes a fifth of the gap on each axis
                            // per update through Tools.p2p; with huanx 150 and x 200 the step
                            // passed is 10. The y call already sees the updated huanx. Once both
                            // gaps are under 15 px it snaps onto the craft and clears zlmove and
                            // move_t. The next update only sets zlmove again, so tilt mode
                            // restarts the eight-update warm-up after every snap.
                            if (zlmove) {
                                move_t++;
                                if (move_t > 7) {
                                    huanx = Tools.p2p(huanx, huany, x, y, Math.abs(x - huanx) / 5).x;
                                    huany = Tools.p2p(huanx, huany, x, y, Math.abs(y - huany) / 5).y;
                                    if (Math.abs(huanx - x) < 15) {
                                        if (Math.abs(huany - y) < 15) {
                                            huanx = x;
                                            huany = y;
                                            zlmove = false;
                                            move_t = 0;
                                        }
                                    }
                                }
                            } else {
                                zlmove = true;
                            }
                        }
                    }
                } else {
                    // Drag mode animates the flight frames here but leaves the bank state to the
                    // touch handlers.
                    frameIndex++;
                    if (frameIndex > 1) {
                        frameIndex = 0;
                    }
                    if (BossManager.player_move) {
                        y -= 15;
                        py -= 15;
                        // huany rises with the craft here, so the trailing copy leaves the screen
                        // alongside it.
                        huany -= 15;
                        if (y <= -500) {
                            GameVeiw.isRUN = false;
                            Background.win = true;
                            GameVeiw.GAME_WIN = true;
                        }
                    } else {
                        // Position is the anchor plus the total drag offset. With px 150, a touch
                        // down at 200 and a move to 260, touchLengthX is 60 and x becomes 210. The
                        // cast truncates the float sum.
                        x = (int) (px + touchLengthX);
                        y = (int) (py + touchLengthY);
                        if (GameData.BUY_SHOP3) {
                            // The copy follows only while move is true, which TochMove sets when
                            // BUY_SHOP3 is on. After a snap, move stays false until the next
                            // TochMove, so a still finger leaves the copy parked on the craft.
                            if (move) {
                                move_t++;
                                if (move_t > 7) {
                                    huanx = Tools.p2p(huanx, huany, x, y, Math.abs(x - huanx) / 5).x;
                                    huany = Tools.p2p(huanx, huany, x, y, Math.abs(y - huany) / 5).y;
                                    if (Math.abs(huanx - x) < 15) {
                                        if (Math.abs(huany - y) < 15) {
                                            huanx = x;
                                            huany = y;
                                            move = false;
                                            move_t = 0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Keeps the craft within x 0..380 and y 0..700 during normal play. The clamp is
                // skipped while player_move carries the craft upward; otherwise y would be held at
                // 0 and could never reach the win thresholds. px and py are not clamped, so in
                // drag mode x returns to the edge on every update while the finger stays beyond
                // it.
                if (!BossManager.player_move) {
                    if (x < 0)
                        x = 0;
                    if (x > 380)
                        x = 380;
                    if (y < 0)
                        y = 0;
                    if (y > 700)
                        y = 700;
                }
                break;
            case 3:
                // dieDropped limits the four djManager.create calls, kinds 2 to 5 at the fixed
                // points (100,100), (150,150), (200,200) and (250,250), to the first dying update.
                // creatGame clears the flag for the next life.
                if (!Player.dieDropped) {
                    gameView.djManager.create(2, 100, 100);
                    gameView.djManager.create(3, 150, 150);
                    gameView.djManager.create(4, 200, 200);
                    gameView.djManager.create(5, 250, 250);
                    Player.dieDropped = true;
                }
                // t makes each dying frame last three updates. The sequence ends when frameIndex
                // reaches player_die.length - 1, which is 7, and frameIndex is reset in that same
                // update. render therefore shows frames up to 6, starting from wherever frameIndex
                // stood when dying began.
                t++;
                if (t > 2) {
                    frameIndex++;
                    if (frameIndex >= player_die.length - 1) {
                        GameVeiw.isRUN = false;
                        // Each completed sequence spends one life. Below 0, GameVeiw.REPALY is
                        // raised, the run stays stopped and the state stays 3. Otherwise the craft
                        // respawns: Background.PLAYER_LIFE becomes Intensify[3] * 52 + 102 (206 at
                        // level 2), creatGame resets position and counters, and touming drops to
                        // 100.
                        GameData.LIFE--;
                        if (GameData.LIFE < 0) {
                            GameVeiw.REPALY = true;
                        } else {
                            GameVeiw.AGAIN = true;
                            Background.PLAYER_LIFE = GameData.Intensify[3] * 52 + 102;
                            Player.creatGame();
                            GameVeiw.GAME_LOST = false;
                            GameVeiw.isRUN = true;
                            touming = 100;
                        }
                        frameIndex = 0;
                        t = 0;
                    }
                    // Clearing t in both branches restarts the three-update pacing for the next
                    // frame, or for the next death after a respawn.
                    t = 0;
                }
                break;
            case 4:
                // Flying off lifts the craft, trailing copy and anchor by 15 px per update, with
                // no spawning, clamping or input. Once y is at or below -250, GameVeiw.BUY_LEVELS
                // is set on this and every later update, because y keeps falling.
                little_fi++;
                if (little_fi > 1) {
                    little_fi = 0;
                }
                y -= 15;
                huany -= 15;
                py -= 15;
                if (y <= -250) {
                    GameVeiw.BUY_LEVELS = true;
                }
                break;
        }
    }

    //Finger movement
    public void TochDown(float _x, float _y) {
        // With GameData.Teach false, touches are ignored in states 3 and 4; with it true, only in
        // state 3. An accepted touch levels the craft and records the start point that TochMove
        // measures from.
        if (!GameData.Teach) {

            if (state != 3 && state != 4) {
                state = 0;
                touch_x = _x;
                touch_y = _y;
            }
        } else {
            if (state != 3) {
                state = 0;
                touch_x = _x;//remember where the touch started
                touch_y = _y;
            }
        }

    }

    public void TochMove(float _x, float _y) {
        if (!GameData.Teach) {
            if (state != 3 && state != 4) {
                state = 0;
                touchLengthX = _x - touch_x;//distance from the touch start
                touchLengthY = _y - touch_y;
                // The test _x > _x - touchLengthX holds exactly when touchLengthX is positive. A
                // finger right of its start therefore banks to state 2, left of it to state 1, and
                // back on the start column it levels to 0. Down at 100 and move to 130 gives 30
                // and state 2. In tilt mode, update overwrites this state on its next call.
                if (_x > _x - touchLengthX) {
                    state = 2;
                }
                if (_x < _x - touchLengthX) {
                    state = 1;
                }
                // Arms the trailing copy's follow in drag mode; update clears it again when the
                // copy snaps onto the craft.
                if (GameData.BUY_SHOP3) {
                    move = true;
                }
            }
        } else {
            // Same handling as above, but it is also accepted in state 4, and the two bank tests
            // are chained with else, which gives the same result.
            if (state != 3) {
                state = 0;
                touchLengthX = _x - touch_x;//distance from the touch start
                touchLengthY = _y - touch_y;
                if (_x > _x - touchLengthX) {
                    state = 2;
                } else if (_x < _x - touchLengthX) {
                    state = 1;
                }
                if (GameData.BUY_SHOP3) {
                    move = true;
                }
            }
        }
    }

    /**
     * Ends a drag by zeroing the offset and moving the anchor to the craft's current, already
     * clamped position. Without this, the next drag would place the craft at the old anchor plus
     * the new offset and it would jump.
     */
    public void TochUp(float _x, float _y) {
        if (!GameData.Teach) {
            if (state != 3 && state != 4) {
                state = 0;
                touchLengthX = 0;
                touchLengthY = 0;
                px = x;
                py = y;
                // The release point is tested against the box 392 < x < 462 and 710 < y < 770, 70
                // by 60 px. On this path it also needs GameVeiw.teach_bisha, and a press with
                // BS_NUM at 0 does nothing. A spend additionally raises GameVeiw.xsteach_bisha and
                // sets isRUN true.
                if (GameVeiw.teach_bisha) {
                    if (_x > 392 && _y > 710 && _x < 462 && _y < 770) {
                        if (GameData.BS_NUM > 0) {
                            if (GameVeiw.isPlayMusic) {
                                SoundManager.player(2);
                            }
                            GameVeiw.xsteach_bisha = true;
                            GameVeiw.isRUN = true;
                            BS = true;
                            BS_NOW = true;
                            GameData.BS_NUM = (GameData.BS_NUM - 1);
                        }

                    }
                }
            }
        } else {
            if (state != 3) {
                state = 0;
                touchLengthX = 0;
                touchLengthY = 0;
                px = x;
                py = y;
                // In this branch the box is ignored while BS is already set or the game is paused
                // or won. A spend therefore cannot repeat until BS is lowered, which creatGame
                // does. With BS_NUM at 0, the same press stops the run and raises GameVeiw.BUY_BS
                // instead.
                if (!BS && !GameVeiw.isPaush && !GameVeiw.GAME_WIN) {
                    if (_x > 392 && _y > 710 && _x < 462 && _y < 770) {
                        if (GameData.BS_NUM > 0) {
                            if (GameVeiw.isPlayMusic) {
                                SoundManager.player(2);
                            }
                            BS = true;
                            BS_NOW = true;
                            GameData.BS_NUM = (GameData.BS_NUM - 1);
                        } else {
                            GameVeiw.isRUN = false;
                            GameVeiw.BUY_BS = true;
                        }
                    }
                }
            }
        }

    }

    /**
     * Unregisters the listener held in lsn and drops every bitmap reference, including the static
     * player_im shared by all instances. Init must have run first, because sensorMgr is set only
     * there. creatGame cannot run after this until Init has reloaded player_im, since it reads
     * player_im[0].
     */
    public void release() {
        sensorMgr.unregisterListener(lsn);
        if (shandian != null) {
            shandian = null;
        }
        if (player_die != null) {
            player_die = null;
        }
        if (im != null) {
            im = null;
        }
        if (Player.player_im != null) {
            Player.player_im = null;
        }
        if (player_im_left != null) {
            player_im_left = null;
        }
        if (player_im_right != null) {
            player_im_right = null;
        }
        if (player_little != null) {
            player_little = null;
        }
        if (liaojiBitmaps != null) {
            liaojiBitmaps = null;
        }
    }

}
