/*
 * Brings the third boss down 5 per tick to y 50. In state 2 it alternates frames 0 and 1 and fires
 * through gameVeiw.nzdManager unless Player.BS is set. Life starts at 204.
 */
package BossManager;

import Player.Player;

import Tools.Colormatrix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import qy.leidian.com.GameVeiw;

public class Boss3 extends Boss {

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
	public Boss3(Bitmap[] images, float x, float y) {
		super(images, x, y, 204, 135, 1);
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
			// frameTimer must reach 4 before the frame advances, so each frame shows for 4 ticks.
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

		switch (state) {
		case 2:
			// 武器发射代码
			if (Player.BS) {

			}
			else{
				// While life is strictly between 50 and 102, every 21st tick spawns two type 3
				// shots 150 either side of x + w, each given -4 and 14. npc_zd below still fires
				// every tick.
				if (life < 102&&life > 50) {
					shotTimer += 1;
					//子弹攻击
					if (shotTimer > 20) {
						gameVeiw.nzdManager.create(3, x + w -150f, y + h ,
								-4.0f, 14.0f);
						gameVeiw.nzdManager.create(3, x + w + 150f, y + h ,
								-4.0f, 14.0f);
						shotTimer = 0;
					}
				}
				gameVeiw.nzdManager.npc_zd(x + w, y + h);
			}
			break;
		}

	}

}
