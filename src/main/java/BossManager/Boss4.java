package BossManager;

import Player.Player;

import Tools.Colormatrix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import qy.leidian.com.GameVeiw;

public class Boss4 extends Boss {

	int shotTimer;// 子弹发射计时器
	int frameTimer;
	int phase;

	/**
	 * 构造函数
	 * 
	 * @param images
	 *            图片
	 * @param x
	 *            x坐标
	 * @param y
	 *            y坐标
	 * */
	public Boss4(Bitmap[] images, float x, float y) {
		super(images, x, y, 169, 138, 1);
		life = 204;
		shotTimer = 0;
		phase = 0;
		frameTimer = 0;
	}

	@Override
	public void render(Canvas canvas, Paint paint) {
		paint.setColorFilter(new ColorMatrixColorFilter(Colormatrix
				.getColourRGB(touming, 0, 0)));
		canvas.drawBitmap(images[fi], x, y, paint);
		paint.reset();
	}

	@Override
	public void upDate(GameVeiw gameVeiw) {
		switch (state) {
		case 1:
			// Boss出场
			y += 5f;
			if (y >= 50) {
				y = 50;
				// 如果boss画面完全出来之后，boss的出来状态判断为2，更新时执行另外分支
				state = 2;
			}
			break;
		case 2:

			frameTimer++;
			if (frameTimer > 3) {
				fi++;
				// Frames 0..4 play once, then state 3 loops fi between 4 and 5, so images needs
				// six frames.
				if (fi > 4) {
					state=3;
					fi = 4;
					frameTimer = 0;
				}
				frameTimer = 0;
			}


			break;
		case 3:
			
			frameTimer++;
			if (frameTimer > 3) {
				fi++;
				if (fi > 5) {
					fi = 4;
					frameTimer = 0;
				}
				frameTimer = 0;
			}


			break;
		}

		// Unlike the other bosses this one has no life threshold: it only fires npc_zd each tick
		// unless Player.BS is set.
		switch (state) {
		case 2:
		case 3:
			// 武器发射代码
			if (Player.BS) {

			}
			else{
				gameVeiw.nzdManager.npc_zd(x + w, y + h);
			}
			break;
		}

	}

}
