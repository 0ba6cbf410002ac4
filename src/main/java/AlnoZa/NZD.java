package AlnoZa;

import Tools.MySprite;

import android.graphics.Bitmap;

/** Base of the enemy bullets; ID 3 can be shot down, ID 4 stays after hitting the player. */
public abstract class NZD extends MySprite {
	public int ID;
	float vx, vy;

	public NZD(Bitmap im, float x, float y, int fi, int fm, int[][] fs, int w, int h, int dx, int dy) {
		super(im, x, y, fi, fm, fs, w, h, dx, dy);
	}

	public abstract void upDate();
}
