/*
 * Moves 8 per update along r, in degrees, recomputing vx and vy from r on every update. Phase 0
 * falls straight down until y reaches 300. Phase 1 turns 5 degrees per update, in a direction
 * chosen by x against 240, until r passes ±180. Phase 2 holds r at 180, so it climbs.
 */
package NPCManager;

import Player.Player;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

public class NPC6 extends NPC
{
	int timer = 0 ;
	int phase = 0 ;
	public NPC6(Bitmap image, float x, float y, float vx, float vy)
	{
		super(image, x, y, 0, 0, new int [][]{ {0, 0 ,1 , 1} }, 90, 93, 45, 46) ;
		id = 6 ;
	}
	
	@Override
	public void upDate(GameVeiw gameView)
	{
		//为了控制旋转，由角度计算速度
		nextFrame();
		// The step uses the r left by the previous update, so changes made in the switch apply on
		// the next update.
		float x0 = (float) (r * Math . PI / 180) ;
		vx = (float) (-8 * Math . sin(x0)) ;
		vy = (float) (8 * Math . cos(x0)) ;
		x += vx ;
		y += vy ;
		switch (phase)
		{
			case 0:
				r = 0 ;
				if (y >= 300)
					phase = 1 ;
				break ;
			case 1:
				if (x >= 240)
				{
					r -= 5 ;
					if (r < -180)
						phase = 2 ;
				}
				else
				{
					r += 5 ;
					if (r >= 180)
						phase = 2 ;
				}
				break ;
			case 2:
				r = 180 ;
				break ;
		}
		timer++;
		if (timer == 20 && !Player.BS)
		{
			// A GUAN_NUM outside 1–8 fires nothing, but timer still resets.
			switch (GameVeiw.GUAN_NUM)
			{
			case 1:
				gameView.nzdManager.create(2, x, y, 0, 10) ;
				break ;
			case 2:
				gameView.nzdManager.create(2, x-20, y, 0, 10) ;
				gameView.nzdManager.create(2, x, y, 0, 10) ;
				break ;
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
				gameView.nzdManager.create(2, x-20, y, 0, 10) ;
				gameView.nzdManager.create(2, x, y, 0, 10) ;
				gameView.nzdManager.create(2, x+20, y, 0, 10) ;
				break ;
			}
			timer = 0 ;
		}
	}
	
}
