package TalvoRio;

import android.graphics.Bitmap;

/** Shield pickup (护盾). */
public class DJ5 extends DJ {
	public DJ5(Bitmap im, float x, float y, int _vx, int _vy) {
		super(im, x, y, 0, 0, new int[][] { { 0, 1, 2, 3, 4, 5, 6, 7 } }, 44,
				44, 22, 22);
		vx = _vx;
		vy = _vy;
		id = 4;
	}

	@Override
	public void upDate() {
		drift();
	}
}
