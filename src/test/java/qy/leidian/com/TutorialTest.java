package qy.leidian.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import BossManager.Boss3;
import BossManager.BossManager_2;
import NPCManager.NPCManager_2;
import SyleTra.SyleTraManager;

/** Job 7: the tutorial, its hints, its own boss, and the end that saves it as done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TutorialTest {
	@Test
	public void tutorial() throws Exception {
		Game.toMenu();
		Game.tap(100, 490);
		assertTrue(Game.waitScreen(GameVeiw.GAME_START, 15000));
		Game.pause(500);
		assertTrue(GameVeiw.teach);
		Game.tap(400, 575);
		assertTrue(GameVeiw.teach_start);

		NPCManager_2.creat_time = 990;
		assertTrue("side-wing hint", Game.waitFor(() -> GameVeiw.teach_ceyi && !GameVeiw.isRUN, 5000));
		Game.tap(240, 400);
		assertEquals(4, Wertvorrat.Intensify[2]);
		assertTrue(GameVeiw.isRUN);

		BossManager_2.SHOWBOSS = true;
		assertTrue("the tutorial boss", Game.waitFor(() -> BossManager_2.Boss[0] != null, 15000));
		assertTrue(BossManager_2.Boss[0] instanceof Boss3);
		Game.pause(1000);
		// As when the tutorial's mini-boss is shot down: the plane flies off to the buy panel.
		SyleTraManager.teach = true;
		assertTrue("fly-off, buy panel", Game.waitFor(() -> GameVeiw.BUY_LEVELS, 20000));
		Game.shot("tutorial_end");
		assertFalse(Wertvorrat.Buy[2]);
		Game.tap(426, 211);
		assertTrue(Game.waitScreen(GameVeiw.GAME_CHOSE_LEVELS, 15000));
		assertTrue(Game.config().loadBoolean("游戏教学"));
	}
}
