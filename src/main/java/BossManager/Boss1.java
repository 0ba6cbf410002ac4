/*
 * Moves the first boss onto the screen and then fires through gameVeiw.nzdManager each tick. State
 * 1 slides it down 5 per tick until y is clamped at -200 and state becomes 2. State 2 cycles
 * frames 0 to 3 every tick and picks an attack by life, which starts at 204.
 */
package BossManager;

import Tools.Colormatrix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import qy.leidian.com.GameVeiw;

public class Boss1 extends Boss {

	int shotTimer;// 子弹发射计时器
	int frameTimer;
	int phase;
	int time;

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
	public Boss1(Bitmap[] images, float x, float y) {
		super(images, x, y, 205, 212, 1);
		life = 204;
		time = 0;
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
			if (y >= -200) {
				y = -200;
				// 如果boss画面完全出来之后，boss的出来状态判断为2，更新时执行另外分支
				state = 2;
			}
			break;
		case 2:
			// 武器发射代码
			fi++;
			if (fi > 3) {
				fi = 0;
				frameTimer = 0;
			}
			// In this inclusive band the boss starts at y -200 and needs 44 ticks at 5 per tick to
			// reach 20, and it fires nothing meanwhile. Because time is never reset, from the 21st
			// tick at y 20 on, both missiles spawn every tick.
			if (life <= 102&&life >= 50) {
				y += 5f;
				if(y >= 20){
					y = 20;
					time+=1;
					if(time > 20)
					{
						//导弹
						gameVeiw.nzdManager.npc_zd_1(x + w -120, y + h - 70);
						gameVeiw.nzdManager.npc_zd_1(x + w + 100, y + h - 70);
					}
					shotTimer += 1;
					//子弹攻击
					if (shotTimer > 20) {
						gameVeiw.nzdManager.create(9, x + w - 5f, y + h + 70,
								0f, 0f);
						shotTimer = 0;
					}
				}
				
			} else {
				gameVeiw.nzdManager.npc_zd(x + w, y + h);
			}
			break;
		}

	}

}
