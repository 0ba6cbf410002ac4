package AlnoZa;

import android.graphics.Bitmap;

/** Bullet that the player's bullets can shoot down. */
public class NZD3 extends NZD {

	public NZD3(Bitmap image, float x, float y, float vx, float vy) {
		super(image, x, y, 0, 0, new int[][] { { 0 } }, image.getWidth(), image.getHeight(),
				image.getWidth() / 2, image.getHeight() / 2);
		this.vx = vx;
		this.vy = vy;
		ID = 3;
	}

	@Override
	public void upDate() {
		x += vx;
		y += vy;
	}
}
