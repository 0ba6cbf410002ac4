package TXManager;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 粒子管理器: explosions (1), sparks of bullets on a boss (2) and the flash of a pickup taken (3).
 */
public class TXManager {
	/**
	 * Static, so create works without an instance; Init allocates the 100 slots once and release
	 * only empties them.
	 */
	static TX[] tx;
	static Bitmap[] im;

	public void Init() {
		if (tx == null) {
			tx = new TX[100];
		}
		if (im == null) {
			im = new Bitmap[3];
			im[0] = ImageTools.readBitMap_name("tx/npc_die");
			im[1] = ImageTools.readBitMap_name("tx/zd_hit");
			im[2] = ImageTools.readBitMap_name("tx/dj_get");
		}
	}

	/** Fills the first free slot; with all slots taken the effect is dropped. */
	public static void create(int type, float x, float y) {
		for (int i = 0; i < tx.length; i++) {
			if (tx[i] == null) {
				// Types other than 1..3 leave the found slot empty and end the search.
				switch (type) {
				case 1:
					tx[i] = new TX1(im[0], x, y, 0, 12);
					break;
				case 2:
					tx[i] = new TX2(im[1], x, y, 0, 8);
					break;
				case 3:
					tx[i] = new TX3(im[2], x, y, 0, 4);
					break;
				}
				break;
			}
		}
	}

	public void update() {
		for (int i = 0; i < tx.length; i++) {
			if (tx[i] != null) {
				tx[i].upDate();
				if (tx[i].fi >= tx[i].n) {
					tx[i] = null;
				}
			}
		}
	}

	public void render(Canvas g, Paint paint) {
		for (int i = 0; i < tx.length; i++) {
			if (tx[i] != null) {
				tx[i].render(g, paint);
			}
		}
	}

	public void release() {
		// With im null, the next Init reloads all three images.
		im = null;
		for (int i = 0; i < tx.length; i++) {
			tx[i] = null;
		}
	}
}
