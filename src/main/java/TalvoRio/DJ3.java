package TalvoRio;

import android.graphics.Bitmap;

/** Bomb pickup (必杀), drawn with the bomb image. */
public class DJ3 extends DJ {
	public DJ3(Bitmap im, float x, float y, int _vx, int _vy) {
		super(im, x, y, 0, 0, new int[][] { { 0, 1, 2, 3, 4, 5, 6, 7 } }, 44,
				44, 22, 22);
		vx = _vx;
		vy = _vy;
		id = 6;
	}

	@Override
	public void upDate() {
		drift();
	}
}
