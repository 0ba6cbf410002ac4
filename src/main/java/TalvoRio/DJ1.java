package TalvoRio;

import Player.Player;

import Tools.Tools;

import android.graphics.Bitmap;

/**
 * Pickup that falls straight down and is pulled toward the player when close; DJManager removes it
 * once y passes 800.
 */
public class DJ1 extends DJ {
	public DJ1(Bitmap im, float x, float y, int _vx, int _vy) {
		super(im, x, y, 0, 0, new int[][] { { 0, 1, 2, 3, 4, 5, 6, 7 } }, 44,
				44, 22, 22);
		vx = _vx;
		vy = _vy;
		id = 1;// ID号为碰撞做准备
	}

	@Override
	public void upDate() {
		nextFrame();// 动画帧循环播放

		y += 8;
		// == 靠近玩家时被吸向玩家
		if (Tools.PointInRound(x, y, Player.x + Player.w,
				Player.y + Player.h, 100) && Player.state!=3) {
			// Both coordinates are stepped 20 toward the player's point, from the y before the
			// move.
			float y0 = y;
			y = Tools.p2p((int) x, (int) y, Player.x + Player.w,
					Player.y + Player.h, 20).y;
			x = Tools.p2p((int) x, (int) y0, Player.x + Player.w,
					Player.y + Player.h, 20).x;
		}

	}

}
