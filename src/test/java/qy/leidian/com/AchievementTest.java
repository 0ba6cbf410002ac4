package qy.leidian.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 5: ranks are earned at their kill counts, saved, and each shows its badge. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AchievementTest {
	@Test
	public void ranksByKills() throws Exception {
		Game.toMenu();
		// The game thread saves each rank's flag last, after the rank itself.
		GameData.KONPC = 999;
		assertTrue(Game.waitFor(() -> Game.config().loadBoolean("上尉"), 3000));
		assertFalse(GameData.cj[3]);
		// 1000 kills earns 少校 and nothing above it.
		GameData.KONPC = 1000;
		assertTrue(Game.waitFor(() -> Game.config().loadBoolean("少校"), 3000));
		assertTrue(GameData.cj[3]);
		assertFalse(GameData.cj[4]);
		assertFalse(Game.config().loadBoolean("中校"));
		// cj[0..3] are earned, so the saved count is 4.
		assertEquals(4, Game.config().loadInt("当前成就"));

		Game.tap(430, 770);
		assertTrue(Game.waitScreen(GameVeiw.GAME_LIST, 5000));
		Game.pause(300);
		android.graphics.Bitmap shot = Game.frame();
		// Badge rows are 80 apart from y 125; row 3 is 少校 and row 4 is 中校. The extra 10 samples
		// inside each row.
		int earned = shot.getPixel(390, 125 + 3 * 80 + 10), locked = shot.getPixel(390, 125 + 4 * 80 + 10);
		// An earned badge reads as red, and a locked one does not.
		assertTrue(Color.red(earned) > 150 && Color.blue(earned) < 100);
		assertTrue(Color.red(locked) < 150);
	}
}
