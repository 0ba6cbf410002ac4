/*
 * Turns an angle r given in degrees into a fixed step of length 15, then moves by that step each
 * update.
 */
package AlnoZa;

import android.graphics.Bitmap;

public class NZD2 extends NZD {
	int timer;

	public NZD2(Bitmap image, float x, float y, float vx, float vy, float r) {
		super(image, x, y, 0, 0, new int[][] { { 0 } }, 19, 19, 9, 9);
		// With r=0 the step is (0,-15); with r=90 it is (15,0).
		float r1 = (float) (r * 3.14159 / 180);
		this.vx = (float) (15 * Math.sin(r1));
		this.vy = (float) (-15 * Math.cos(r1));
		ID = 2;
	}
	@Override
	public void upDate() {
		x += vx;
		y += vy;
	}
}
