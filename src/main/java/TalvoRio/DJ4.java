/*
 * Carries id 3; its motion and animation all come from DJ.
 */
package TalvoRio;

import android.graphics.Bitmap;

/** Bullet pickup (子弹). */
public class DJ4 extends DJ {
	public DJ4(Bitmap im, float x, float y, int _vx, int _vy) {
		super(im, x, y, _vx, _vy, 3);
	}
}
