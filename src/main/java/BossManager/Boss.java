package BossManager;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import qy.leidian.com.GameVeiw;

/**
 * Base for every boss: subclasses fix w and h and start in state 1, the entry phase; upDate is
 * called once per tick and render draws images[fi], so fi must stay inside images.
 */
public abstract class Boss {
	Bitmap[] images;// Boss图片
	public int fi;// 图片索引
	public float x, y;// Boss X、Y坐标
	public int w, h;// Boss 宽、高
	public int state = 0;// Boss 状态
	public float life;

	/**
	 * Static, so one value tints every boss at once; render passes it as the red argument of
	 * getColourRGB.
	 */
	static public int touming = 0;

	/**
	 * @param images
	 *            图片
	 * @param x
	 *            x坐标
	 * @param y
	 *            y坐标
	 * @param w
	 *            宽
	 * @param h
	 *            高
	 * @param state
	 *            状态
	 */
	public Boss(Bitmap[] images, float x, float y, int w, int h, int state) {
		super();
		this.images = images;
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		this.state = state;

	}

	public abstract void render(Canvas canvas, Paint paint);

	public abstract void upDate(GameVeiw gameVeiw);
}
