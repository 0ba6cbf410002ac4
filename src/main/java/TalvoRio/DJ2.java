/*
 * Carries id 2; its motion and animation all come from DJ.
 */
package TalvoRio;

import android.graphics.Bitmap;

/** Health pickup (加血). */
public class DJ2 extends DJ {
	public DJ2(Bitmap im, float x, float y, int _vx, int _vy) {
		super(im, x, y, _vx, _vy, 2);
	}
}
