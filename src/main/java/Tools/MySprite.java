package Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Base of every animated sprite. x and y are the centre; the image is a horizontal strip of
 * w-wide frames, fs[fm] the frame sequence and fi the index into it.
 */
public class MySprite {
	/** Hit tint of the mini-bosses, the red offset render_littleboss draws them with. */
	public static int touming;
	public Bitmap im;
	public float x, y;
	public int fi, fm;
	public int[][] fs;
	public int w, h;
	public int dx, dy;
	/** Rotation in degrees about (x, y), used by render_r. */
	public float r;

	public MySprite(Bitmap im, float x, float y, int fi, int fm, int[][] fs,
			int w, int h, int dx, int dy) {
		this.im = im;
		this.x = x;
		this.y = y;
		this.fi = fi;
		this.fm = fm;
		this.fs = fs;
		this.w = w;
		this.h = h;
		this.dx = dx;
		this.dy = dy;
	}

	public void nextFrame() {
		fi++;
		// fs[fm] must not be empty; after the wrap, render reads fs[fm][0].
		if (fi >= fs[fm].length) {
			fi = 0;
		}
	}

	public void render(Canvas g, Paint paint) {
		// Frame k starts at k*w in the strip, and (x-dx, y-dy) is the top-left corner. With w 10,
		// dx 5 and x 50, frame 2 is read from source x 20 and drawn at x 45.
		ImageTools.paintImage(g, im, x - dx, y - dy, fs[fm][fi] * w, 0, w, h, paint);
	}

	public void render_r(Canvas g, Paint paint) {
		// save and restore keep the rotation off everything drawn later on this canvas.
		g.save();
		g.rotate(r, x, y);
		render(g, paint);
		g.restore();
	}

	public void render_littleboss(Canvas g, Paint paint) {
		// The filter goes on the shared paint for this one draw.
		paint.setColorFilter(new ColorMatrixColorFilter(Colormatrix.getColourRGB(touming, 0, 0)));
		render(g, paint);
		// reset clears every setting of the shared paint, not only the filter, so callers must set
		// their paint up again.
		paint.reset();
	}
}
