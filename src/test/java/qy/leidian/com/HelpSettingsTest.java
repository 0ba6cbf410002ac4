/*
 * Checks the help page's scroll and the settings switches through Game's touch helpers, reading
 * GameVeiw's static fields after each gesture. Each switch is tapped twice, so both directions of
 * the switch are checked.
 */
package qy.leidian.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 3 and 4: the help page scrolls, clamped; settings switch music, vibration and steering. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpSettingsTest {
	@Test
	public void helpScrollsAndSettingsSwitch() {
		GameActivity a = Game.toMenu();
		Game.tap(130, 770);
		assertTrue(Game.waitScreen(GameVeiw.GAME_HELP, 5000));
		Game.drag(240, 600, 240, 300);
		// A 300-pixel upward drag, from y 600 to y 300, moves the offset by the same amount, to
		// -300.
		assertEquals(-300, a.gameVeiw.touch_yy);
		Game.drag(240, 700, 240, 100);
		// A further 600-pixel upward drag would give -900, but the offset stops at its lower bound
		// of -660.
		assertEquals(-660, a.gameVeiw.touch_yy);
		Game.drag(240, 100, 240, 700);
		Game.drag(240, 100, 240, 700);
		// Two 600-pixel downward drags from -660 would pass zero, but the offset stops at the top.
		assertEquals(0, a.gameVeiw.touch_yy);
		Game.back();
		assertTrue(Game.waitScreen(GameVeiw.GAME_LOAD, 5000));

		Game.tap(40, 770);
		assertTrue(Game.waitScreen(GameVeiw.GAME_SET, 5000));
		assertTrue(SoundManager.mp[3].isPlaying());
		Game.tap(200, 120);
		assertFalse(GameVeiw.isPlayMusic);
		assertFalse(SoundManager.mp[3].isPlaying());
		// Leaving and returning to the app goes through the activity's pause and resume.
		Game.controller.pause().resume();
		assertFalse("music stays off when the game comes back", SoundManager.mp[3].isPlaying());
		Game.tap(200, 120);
		assertTrue(GameVeiw.isPlayMusic);
		assertTrue(SoundManager.mp[3].isPlaying());
		Game.tap(200, 280);
		assertFalse(GameVeiw.SHAKE);
		Game.tap(200, 280);
		assertTrue(GameVeiw.SHAKE);
		Game.tap(330, 620);
		assertFalse(GameVeiw.ISTOUCH);
		Game.tap(330, 460);
		assertTrue(GameVeiw.ISTOUCH);
	}
}
