package ElreVo;

import android.graphics.Bitmap;

/** One tile of the level list: number counts from 1, Touch marks the selected row. */
public class Levels {
	/**
	 * Shared by all tiles; update steps it between 0 and -240.
	 */
	public static int move_y;
	public float x, y;
	public boolean isLock, Touch;
	public int number;

	public Levels(Bitmap im, float x, float y, boolean isLock, int number) {
		this.x = x;
		this.y = y;
		this.isLock = isLock;
		this.number = number;
	}
}
