package AlnoZa;

import android.graphics.Bitmap;

/** Bomb dropped at rest: it spins and falls by itself, like NZD10. */
public class NZD9 extends NZD {

	public NZD9(Bitmap image, float x, float y, float vx, float vy) {
		super(image, x, y, 0, 0, new int[][] { { 0 } }, image.getWidth(), image.getHeight(),
				image.getWidth() / 2, image.getHeight() / 2);
		this.vx = vx;
		this.vy = vy;
		ID = 1;
	}

	@Override
	public void upDate() {
		r += 40;
		if (r > 360)
			r = 0;
		y += 10;
	}
}
