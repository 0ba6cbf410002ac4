/*
 * Slides the seventh boss down 5 per tick until y is clamped at 50. It then plays an eight-frame
 * intro with each frame held 4 ticks, so the intro alone takes 32 ticks. After that, state 3 loops
 * frames 0 and 1.
 */
package BossManager;

import Player.Player;

import Tools.Colormatrix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import qy.leidian.com.GameVeiw;

public class Boss7 extends Boss {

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
	public Boss7(Bitmap[] images, float x, float y) {
		super(images, x, y, 185, 170, 1);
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
				if (fi > 7) {
					fi = 0;
					frameTimer = 0;
					state=3;
				}
				frameTimer = 0;
			}


			break;
			
		case 3:
			frameTimer++;
			if (frameTimer > 3) {
				fi++;
				if (fi > 1) {
					fi = 0;
					frameTimer = 0;
				}
				frameTimer = 0;
			}


			break;
		}

		// Fires through gameVeiw.nzdManager in states 2 and 3 unless Player.BS is true. npc_zd
		// fires every tick. While life is strictly between 50 and 102, y is also pinned at 20 and
		// a type 10 shot fires every 21st tick.
		switch (state) {
		case 2:
		case 3:
			// 武器发射代码
			if (Player.BS) {

			}
			else{
				if (life < 102&&life > 50) {
					y = 20;

					shotTimer += 1;
					//子弹攻击
					if (shotTimer > 20) {
						gameVeiw.nzdManager.create(10, x + w , y + h ,
								0f, 0f);
						shotTimer = 0;
					}
				}
				gameVeiw.nzdManager.npc_zd(x + w, y + h);
			}
			break;
		}

	}

}
