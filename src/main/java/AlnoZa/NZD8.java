package AlnoZa;

import android.graphics.Bitmap;

/** Spiral bullet, flying by the velocity it is given. */
public class NZD8 extends NZD {

	public NZD8(Bitmap image, float x, float y, float vx, float vy) {
		// Shares ID 1 with NZD1, so it is handled the same.
		super(image, x, y, vx, vy, 1);
	}
}
