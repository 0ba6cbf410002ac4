package TXManager;

import Tools.MySprite;

import android.graphics.Bitmap;

/** An effect that plays its frames once; n is its frame count, after which it is removed. */
public abstract class TX extends MySprite {
	public int n;

	public TX(Bitmap im, float x, float y, int fi, int fm, int[][] fs, int w, int h, int dx, int dy) {
		super(im, x, y, fi, fm, fs, w, h, dx, dy);
	}

	/**
	 * Called once per TXManager.update, before that method's removal check.
	 */
	public abstract void upDate();
}
