package AlnoZa;

import android.graphics.Bitmap;

/** Bomb dropped at rest: it spins and falls by itself, like NZD10. */
public class NZD9 extends NZD {

	public NZD9(Bitmap image, float x, float y, float vx, float vy) {
		super(image, x, y, vx, vy, 1);
	}

	/**
	 * Ignores the given velocity: turns 40 and falls 10 per update.
	 */
	@Override
	public void upDate() {
		r += 40;
		if (r > 360)
			r = 0;
		y += 10;
	}
}
