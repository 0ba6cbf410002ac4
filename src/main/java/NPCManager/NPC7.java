/*
 * Descends for 30 updates, hovers and fires for 100, then rises at 10 per update. r is recomputed
 * every update from the offset to Player and passed to both create_r calls.
 */
package NPCManager;

import Player.Player;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

public class NPC7 extends NPC
{
	int shotTimer, timer;
	int phase ;
	
	public NPC7(Bitmap image, float x, float y, float vx, float vy)
	{
		super(image, x, y, 0, 0, new int [][]{ {0, 0} }, 68, 74, 34, 37) ;
		life = 100 ;
		id = 7 ;
		shotTimer = 0 ;
		timer = 0 ;
		phase = 0 ;
	}
	
	@Override
	public void upDate(GameVeiw gameView)
	{
		nextFrame();
		float x0 = (float) Math . atan2(x - Player . x, Player . y - y) ;
		r = (int) (180 * x0 / Math . PI) ;
		// y moves by vy before the switch sets vy, so each phase's speed takes effect one update
		// late.
		y += vy ;
		switch (phase)
		{
		case 0:
			vy = 10 ;
			timer ++ ;
			if (timer >= 30)
			{
				phase = 1 ;
				timer = 0 ;
			}
			break ;
		case 1:
			vy = 0 ;
			vx = 0 ;
			timer ++ ;
			if (timer >= 100)
			{
				phase = 2 ;
				timer = 0 ;
			}
			// This recheck stops firing on the update where phase has just become 2. Phase 1
			// therefore fires on 99 updates, which is three volleys.
			if (phase == 1)
			{
				shotTimer++;
				if (shotTimer == 25)
				{
					if (!Player . BS)
					{
						// Only the left aimed shot is held back by Player.BS.
						gameView.nzdManager.create_r(5, x-15, y, -2, 10, r) ;
					}
					gameView.nzdManager.create(2, x, y, 0, 10) ;
					gameView.nzdManager.create_r(5, x+15, y, 2, 10, r) ;
					shotTimer = 0 ;
				}
			}
			break ;
		case 2:
			vy = -10 ;
			break ;
		}
	}
	
}
