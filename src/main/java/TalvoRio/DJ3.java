package TalvoRio;

import android.graphics.Bitmap;

/** Bomb pickup (必杀), drawn with the bomb image. */
public class DJ3 extends DJ {
	/**
	 * Created by DJManager id 5; pickup id 6 adds one BS_NUM.
	 */
	public DJ3(Bitmap im, float x, float y, int _vx, int _vy) {
		super(im, x, y, _vx, _vy, 6);
	}
}
