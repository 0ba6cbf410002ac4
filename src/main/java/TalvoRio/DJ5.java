/*
 * Carries id 4; its motion and animation all come from DJ.
 */
package TalvoRio;

import android.graphics.Bitmap;

/** Shield pickup (护盾). */
public class DJ5 extends DJ {
	public DJ5(Bitmap im, float x, float y, int _vx, int _vy) {
		super(im, x, y, _vx, _vy, 4);
	}
}
