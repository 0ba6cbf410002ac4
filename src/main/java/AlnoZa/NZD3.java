package AlnoZa;

import android.graphics.Bitmap;

/** Bullet that the player's bullets can shoot down. */
public class NZD3 extends NZD {

	public NZD3(Bitmap image, float x, float y, float vx, float vy) {
		// ID 3 is not 4, so a bomb still removes it.
		super(image, x, y, vx, vy, 3);
	}
}
