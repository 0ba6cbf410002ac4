/*
 * Starts the last level after paying for all levels and spends a single spare life to reach the
 * revive panel. It declines the panel into the lost screen and replays, then turns off touch in
 * the settings and steers by tilt. Finally it kills the boss and checks that next after the last
 * level keeps Level at 8 and NOWLEVEL at 7.
 */
package qy.leidian.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import BossManager.BossManager;
import Game_Background.Background;
import Player.Player;
import cn.game189.sms.SMS;

/**
 * Jobs 12 and 13 on the last level: death and respawn while lives last, the revive panel, the
 * lost panel and replay; then a win with tilt steering, and "next" after the last level.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WinLoseTest {
	/**
	 * Sets state 3 and waits until the player leaves it by respawning or until REPALY is raised.
	 */
	static void die() {
		Player.state = 3;
		assertTrue(Game.waitFor(() -> Player.state != 3 || GameVeiw.REPALY, 10000));
	}

	@Test
	public void loseThenWinLastLevel() throws Exception {
		Game.config().saveInt("Level", 8);
		Game.toLevelList();
		Game.pickAndStart(1);
		SMS.payNext("购买全部关卡");
		Game.tap(398, 388);
		Game.idle();
		assertTrue(GameData.Buy[2]);
		// Two full-height drags scroll the list down so the tap lands on entry 8.
		Game.drag(240, 740, 240, 40);
		Game.drag(240, 740, 240, 40);
		Game.tap(200, 651);
		assertEquals(8, GameVeiw.GUAN_NUM);
		Game.tap(250, 740);
		Game.planeToLevel();

		// With LIFE at 1, the first death spends it (1 to 0) and respawns the player; the second,
		// with no lives left, brings up the revive panel.
		GameData.LIFE = 1;
		die();
		assertEquals("respawn while lives last", 0, GameData.LIFE);
		assertFalse(GameVeiw.REPALY);
		Game.pause(500);
		die();
		assertTrue("out of lives: the revive panel", GameVeiw.REPALY);
		// No payNext here, so the revive fee fails and the panel stays.
		Game.tap(416, 315);
		Game.idle();
		assertTrue("unpaid: no revive", GameVeiw.REPALY);
		Game.tap(438, 200);
		assertTrue(GameVeiw.GAME_LOST);
		Game.tap(394, 556);
		Game.storyToLevel();
		assertFalse(GameVeiw.GAME_LOST);
		// Exactly one tilt listener remains after replay, so the earlier round's was removed.
		assertEquals("the last round's tilt listener is gone", 1, shadowOf(Game.sensors()).getListeners().size());

		Game.tap(440, 45);
		assertTrue(GameVeiw.isPaush);
		Game.tap(240, 610);
		assertTrue(Game.waitScreen(GameVeiw.GAME_SET, 5000));
		Game.tap(330, 620);
		assertFalse(GameVeiw.ISTOUCH);
		Game.back();
		assertTrue(Game.waitScreen(GameVeiw.GAME_START, 5000));
		Game.tap(240, 180);
		assertTrue(Game.waitFor(() -> !GameVeiw.isPaush, 5000));
		int x = Player.x;
		// A tilt of 2 must move the plane more than 50 px left within 5 s; tilt(0, 3) then stops
		// the drift before the boss fight.
		Game.tilt(2, 3);
		assertTrue("tilt steers", Game.waitFor(() -> Player.x < x - 50, 5000));
		Game.tilt(0, 3);
		BossManager.SHOWBOSS = true;
		assertTrue(Game.waitFor(() -> BossManager.Boss[0] != null && BossManager.Boss[0].state != 1, 20000));
		BossManager.Boss[0].life = 0.1f;
		assertTrue("the boss dies and the plane flies off", Game.waitFor(() -> GameVeiw.GAME_WIN, 30000));
		assertTrue("a tilt-steered win counts", Background.win);
		Game.shot("win");
		Game.tap(394, 556);
		assertTrue(Game.waitScreen(GameVeiw.GAME_STORY, 20000));
		// On the last level, next leaves NOWLEVEL at 7 and the saved Level at 8.
		assertEquals(7, GameVeiw.NOWLEVEL);
		assertEquals(8, Game.config().loadInt("Level"));
	}
}
