package AlnoZa;

import android.graphics.Bitmap;

/** Round bullet flying by the velocity it is given. */
public class NZD1 extends NZD {

	public NZD1(Bitmap image, float x, float y, float vx, float vy) {
		// Registers as ID 1, so a player bomb clears it.
		super(image, x, y, vx, vy, 1);
	}
}
