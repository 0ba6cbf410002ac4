package AlnoZa;

import android.graphics.Bitmap;

/** Spiral bullet, flying by the velocity it is given. */
public class NZD8 extends NZD {

	public NZD8(Bitmap image, float x, float y, float vx, float vy) {
		super(image, x, y, 0, 0, new int[][] { { 0 } }, image.getWidth(), image.getHeight(),
				image.getWidth() / 2, image.getHeight() / 2);
		this.vx = vx;
		this.vy = vy;
		ID = 1;
	}

	@Override
	public void upDate() {
		x += vx;
		y += vy;
	}
}
