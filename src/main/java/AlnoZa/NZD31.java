package AlnoZa;

import Player.Player;

import Tools.Tools;

import android.graphics.Bitmap;

public class NZD31 extends NZD
{
	int timer ;
	float randin;
	public NZD31(Bitmap image, float x, float y, float vx, float vy)
	{
		super(image, x, y, 0, 0, new int [][]{ {0, 0, 1, 1} }, 15, 63, 7, 31) ;
		float r1 = (float) (r * 3.14159 / 180) ;
		this . vx = (float) (15 * Math . sin(r1)) ;
		this . vy = (float) (-15 * Math . cos(r1)) ;
		ID = 3 ;
	}

	@Override
	public void upDate()
	{
		super.nextFrame();
		// Chases the player's position plus w and h each frame, moving 15 per step, and stops
		// chasing while Player.state is 3.
		if (Player.state != 3)
		{
			randin = (float) Math.atan2(x - Player.x - Player.w, y
					- Player.y);
			r = (float) (randin * -180 / 3.14159);// 将弧度制的值转换成角度制
			// y is updated before x is computed, so the second p2p call works from the new y.
			y = Tools.p2p((int) x, (int) y, Player.x + Player.w,
					Player.y + Player.h, 15).y;// 根据目标点控制精灵的位置
			x = Tools.p2p((int) x, (int) y, Player.x + Player.w,
					Player.y + Player.h, 15).x;// 根据目标点控制精灵的位置
		}
	}
	
}
