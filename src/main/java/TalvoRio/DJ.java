package TalvoRio;

import Tools.MySprite;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

/** Base of the pickups; id is the case DJManager handles when the player takes it. */
public abstract class DJ extends MySprite {
	public int id;
	float vx, vy;

	public DJ(Bitmap im, float x, float y, int fi, int fm, int[][] fs, int w, int h, int dx, int dy) {
		super(im, x, y, fi, fm, fs, w, h, dx, dy);
	}

	/** A pickup animated like DJ1: eight 44x44 frames. */
	DJ(Bitmap im, float x, float y, int vx, int vy, int id) {
		this(im, x, y, 0, 0, new int[][] { { 0, 1, 2, 3, 4, 5, 6, 7 } }, 44, 44, 22, 22);
		this.vx = vx;
		this.vy = vy;
		this.id = id;
	}

	/** Drifts by vx, vy and turns back at the screen's edges, so it stays until taken. */
	public void upDate() {
		nextFrame();
		x += vx;
		y += vy;
		// The direction checks flip only a pickup moving outward, so one already past an edge
		// turns back once instead of flipping every tick.
		if ((x < w / 2 && vx < 0) || (x > GameVeiw.KF_SW - w / 2 && vx > 0)) {
			vx = -vx;
		}
		if ((y < h / 2 && vy < 0) || (y > GameVeiw.KF_SH - h / 2 && vy > 0)) {
			vy = -vy;
		}
	}
}
