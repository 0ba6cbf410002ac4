/*
 * Starts the game and waits through both splash screens to the logo, then taps it and waits for
 * the menu. Each wait fails once its limit passes.
 */
package qy.leidian.com;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 1: splashes, the logo, and a tap on it loads the menus. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
	@Test
	public void splashesThenLogoThenMenu() throws Exception {
		Game.start();
		assertTrue(Game.waitScreen(GameVeiw.AIYOUXILOGO, 5000));
		assertTrue(Game.waitScreen(GameVeiw.AIYOUXILOGO1, 15000));
		assertTrue(Game.waitScreen(GameVeiw.GAME_LOGO, 15000));
		Game.tap(240, 400);
		assertTrue(Game.waitScreen(GameVeiw.GAME_LOAD, 15000));
	}
}
