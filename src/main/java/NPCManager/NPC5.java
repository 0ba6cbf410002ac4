package NPCManager;

import Player.Player;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

public class NPC5 extends NPC
{
	int timer ;
	public NPC5(Bitmap image, float x, float y, float vx, float vy)
	{
		super(image, x, y, 0, 0, new int [][]{ {0, 0} }, 68, 74, 34, 37) ;
		this . vx = vx ;
		this . vy = vy ;
		life = 50 ;
		timer = 0 ;
		id = 5 ;
	}
	
	@Override
	public void upDate(GameVeiw gameView)
	{
		nextFrame();
		// Moves straight down 8 per frame; the stored vx and vy are not used.
		y+=8;
		timer++;
		// Fires every 25 frames; the left shot is skipped while Player.BS is set, the other two
		// always fire.
		if (timer == 25)
		{
			if (!Player.BS)
				gameView.nzdManager.create(1, x-10, y, -2, 15) ;
			gameView.nzdManager.create(2, x, y, 0, 15) ;
			gameView.nzdManager.create(1, x+10, y, 2, 15) ;
			timer = 0 ;
		}
	}
	
	
	
}
