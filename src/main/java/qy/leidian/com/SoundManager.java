/*
 * Builds the game's audio at construction: long tracks go into static MediaPlayer slots, and short
 * effects are loaded into one shared SoundPool. The constructor must run before player() is
 * called, because player() uses sPool and the sample IDs stored in yx.
 */
package qy.leidian.com;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class SoundManager {

    public static MediaPlayer mp[] = new MediaPlayer[10];
    public static int yx[] = new int[20];
    public static SoundPool sPool;

    public SoundManager() {
        mp[0] = MediaPlayer.create(GameVeiw.context, R.raw.gamebj_sound);
        mp[1] = MediaPlayer.create(GameVeiw.context, R.raw.boss_sound); 
        mp[2] = MediaPlayer.create(GameVeiw.context, R.raw.warn); 
        mp[3] = MediaPlayer.create(GameVeiw.context, R.raw.menu_sound); 
        
        // mp[2] is left non-looping, so the warning plays once, while the background, boss and
        // menu tracks repeat.
        mp[0].setLooping(true);
        mp[1].setLooping(true);
        mp[3].setLooping(true);

        // At most 5 effects can play at the same time on the music stream.
        sPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        
        // yx stores the sample IDs returned by load at indexes 1 to 8, and player() takes these
        // indexes.
        yx[1] = sPool.load(GameVeiw.context, R.raw.dj_sound, 0);
        yx[2] = sPool.load(GameVeiw.context, R.raw.bs_sound, 0);
        yx[3] = sPool.load(GameVeiw.context, R.raw.money_sound, 0);
        yx[4] = sPool.load(GameVeiw.context, R.raw.warn, 0);
        yx[5] = sPool.load(GameVeiw.context, R.raw.npcover_sound, 0);
        yx[6] = sPool.load(GameVeiw.context, R.raw.bossover_sound, 0);
        yx[7] = sPool.load(GameVeiw.context, R.raw.touch_sound, 0);
        yx[8] = sPool.load(GameVeiw.context, R.raw.fire_sound, 0);
        
    }
    
    /**
     * Plays the effect at full left and right volume, priority 0, with no repeat and at normal
     * speed; for example, player(7) plays touch_sound.
     */
    static public void player(int num){
        sPool.play(yx[num], 1, 1, 0, 0, 1);
    }
}
