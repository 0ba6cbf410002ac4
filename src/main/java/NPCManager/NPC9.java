package NPCManager;

import Player.Player;

import android.graphics.Bitmap;

import qy.leidian.com.GameVeiw;

public class NPC9 extends NPC 
{
	int timer ;
	
	public NPC9(Bitmap image, float x, float y, float vx, float vy)
	{
		super(image, x, y, 0, 0, new int [][]{ {0, 0 , 1, 1} }, 74, 88, 37, 44) ;
		this . vx = vx ;
		this . vy = vy ;
		life = 100 ;
		id = 1 ;
	}
	
	@Override
	public void upDate(GameVeiw gameView)
	{
		nextFrame();
		timer++ ;
		// Falls 8 per frame and fires a single shot every 30 frames unless Player.BS is set.
		y += 8 ;
		if (timer == 30)
		{
			if (!Player . BS)
			{
				gameView.nzdManager.create(1, x, y, 0, 15) ;
			}
			timer = 0 ;
		}
	}
	
}
