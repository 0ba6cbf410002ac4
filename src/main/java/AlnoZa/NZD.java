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

	/** A one-frame bullet sized from its image. */
	NZD(Bitmap im, float x, float y, float vx, float vy, int ID) {
		// Frame size is the whole image and the offsets are half of it, e.g. a 20x10 image gives
		// offsets 10 and 5.
		this(im, x, y, 0, 0, new int[][] { { 0 } }, im.getWidth(), im.getHeight(), im.getWidth() / 2, im.getHeight() / 2);
		this.vx = vx;
		this.vy = vy;
		this.ID = ID;
	}

	/** Flies by the velocity it was given. */
	public void upDate() {
		// Velocity is in pixels per update call, not per second.
		x += vx;
		y += vy;
	}
}
