package TalvoRio;

import android.graphics.Bitmap;

/** Health pickup (加血). */
public class DJ2 extends DJ {
	public DJ2(Bitmap im, float x, float y, int _vx, int _vy) {
		super(im, x, y, 0, 0, new int[][] { { 0, 1, 2, 3, 4, 5, 6, 7 } }, 44,
				44, 22, 22);
		vx = _vx;
		vy = _vy;
		id = 2;
	}

	@Override
	public void upDate() {
		drift();
	}
}
