/*
 * Plays level one after paying for all levels, kills the boss and checks that the win saves level
 * 2 as unlocked and that the next button opens that level's story.
 */
package qy.leidian.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import BossManager.BossManager;
import cn.game189.sms.SMS;

/** Job 13: winning the newest level unlocks and saves the next; next goes on to its story. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UnlockTest {
	@Test
	public void winUnlocksNextLevel() {
		Game.toLevelList();
		Game.pickAndStart(1);
		// payNext makes only the next checkFee for this fee name report smsOK, so it must come
		// before the tap below, which is expected to request that fee.
		SMS.payNext("购买全部关卡");
		Game.tap(398, 388);
		Game.idle();
		Game.pickAndStart(1);
		Game.planeToLevel();
		BossManager.SHOWBOSS = true;
		// Boss[0] stays null until the forced boss spawns, so the wait needs both checks before
		// life is cut.
		assertTrue(Game.waitFor(() -> BossManager.Boss[0] != null && BossManager.Boss[0].state != 1, 20000));
		BossManager.Boss[0].life = 0.1f;
		assertTrue(Game.waitFor(() -> GameVeiw.GAME_WIN, 30000));
		Game.tap(394, 556);
		assertTrue(Game.waitScreen(GameVeiw.GAME_STORY, 20000));
		assertEquals(2, Game.config().loadInt("Level"));
		// NOWLEVEL reads 1 while GUAN_NUM reads 2, the same one-step gap seen after the last level
		// (7 and 8).
		assertEquals(1, GameVeiw.NOWLEVEL);
		assertEquals(2, GameVeiw.GUAN_NUM);
	}
}
