/*
 * Starts MoreGameServer before the game so that the plugin's query gets an answer. It then checks
 * the flag drawn on the menu, the intent a tap sends, and the browser activity built from that
 * intent.
 */
package qy.leidian.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.branovex.plugin.EgameBrowserActivity;

import egame.MoreGameServer;

/** Job 15: the plugin asks the server, the menu shows the flag, a tap opens the browser. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreGamesTest {
	@Test
	public void flagAndBrowser() throws Exception {
		MoreGameServer.start();
		Game.toMenu();
		// Waits for the pixel at (300, 512) to turn strongly red with little blue. Each read takes
		// a fresh, settled frame.
		assertTrue("the new flag", Game.waitFor(() -> Color.red(Game.frame().getPixel(300, 512)) > 200
				&& Color.blue(Game.frame().getPixel(300, 512)) < 80, 15000));
		Game.tap(257, 567);
		Intent intent = shadowOf(Game.activity).getNextStartedActivity();
		assertEquals(EgameBrowserActivity.class.getName(), intent.getComponent().getClassName());
		String url = intent.getStringExtra("url");
		assertTrue(url, url.startsWith("http://game.189.cn/recommendGame/index.html?id=1&gameName="));
		// The tap also adds one to count in the default shared preferences.
		assertEquals(1, android.preference.PreferenceManager.getDefaultSharedPreferences(Game.activity).getInt("count", 0));

		EgameBrowserActivity browser = Robolectric.buildActivity(EgameBrowserActivity.class, intent).setup().get();
		// The stop view's id is looked up by name through Resources, then clicked, and the browser
		// must finish.
		browser.findViewById(browser.getResources().getIdentifier("egame_iv_stop", "id", browser.getPackageName())).performClick();
		assertTrue(browser.isFinishing());
	}
}
