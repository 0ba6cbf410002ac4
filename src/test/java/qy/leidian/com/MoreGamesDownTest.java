/*
 * Reaches the menu without starting MoreGameServer. The more-games flag then stays off, and a tap
 * on the entry sends an ACTION_VIEW intent instead of opening the plugin's browser.
 */
package qy.leidian.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 15 with the server down: no flag, and a tap opens the plugin's fallback address. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreGamesDownTest {
	@Test
	public void noFlagFallback() {
		Game.toMenu();
		// Waits a second and idles before reading the pixel, so a late flag would already be
		// drawn.
		Game.pause(1000);
		Game.idle();
		assertTrue(Color.blue(Game.frame().getPixel(300, 512)) > 60);
		Game.tap(257, 567);
		Intent intent = shadowOf(Game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertTrue(intent.getDataString().startsWith("http://wapgame.189.cn/hd/yx?CAF=20110041&gameName="));
	}
}
