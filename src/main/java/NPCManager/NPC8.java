/*
 * An NPC with 200 life that moves x by a fixed 10 per update and fires downward every 20 updates.
 */
package NPCManager;

import Player.Player;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

public class NPC8 extends NPC
{
	int timer ;
	public NPC8(Bitmap image, float x, float y, float vx, float vy)
	{
		super(image, x, y, 0, 0, new int [][]{ {0, 0} }, 90, 139, 45, 69) ;
		this . vx = vx ;
		this . vy = vy ;
		life = 200 ;
		id = 8 ;
	}
	
	@Override
	public void upDate(GameVeiw gameView)
	{
		nextFrame();
		timer++;
		x += 10 ;
		// Fires one shot every 20 frames unless Player.BS is set.
		if (timer == 20)
		{
			if (!Player . BS)
			{
				gameView.nzdManager.create(2, x, y, 0, 14) ;
			}
			// timer resets whether or not the shot was held back, so the 20-update cadence holds
			// while Player.BS is set.
			timer = 0 ;
		}
	}
	
	
}
