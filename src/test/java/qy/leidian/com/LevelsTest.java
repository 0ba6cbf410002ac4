/*
 * Plays one run from the level list into level 2. Each step is checked through the static fields
 * of GameVeiw, GameData, Player and the managers. Later steps steer the plane and push enemies
 * onto it. They also spawn pickups and bullets by hand, and stop the loop through isRUN to run one
 * bullet update on the test thread.
 */
package qy.leidian.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Vibrator;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import AlnoZa.NZD3;
import Game_Background.Background;
import MainInterface.Chose_plane;
import NPCManager.NPC;
import NPCManager.NPCManager;
import Player.Player;
import RalreRo.ZD1;
import cn.game189.sms.SMS;

/**
 * Jobs 8 to 11 and 16 in one run: the level list opens saved levels only and starting needs the
 * buy-all-levels purchase; plane choice, whose second plane needs its own; the story; the level.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelsTest {
	/**
	 * True once any slot of NPCManager's enemy array holds an enemy, since empty slots are null.
	 */
	static boolean enemies() {
		for (Object n : NPCManager.npc) {
			if (n != null) return true;
		}
		return false;
	}

	/**
	 * Scans every pixel of the frame for one exact ARGB value, so a colour that was blended on the
	 * way does not match.
	 */
	static boolean shows(Bitmap frame, int colour) {
		int[] pixels = new int[frame.getWidth() * frame.getHeight()];
		frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
		return Arrays.stream(pixels).anyMatch(c -> c == colour);
	}

	@Test
	public void levelListPlaneStoryAndPlay() throws Exception {
		// With level 2 saved as reached, tiles 1 and 2 open and tile 3 stays locked.
		Game.config().saveInt("Level", 2);
		Game.toLevelList();
		// This is tile 3's point: top 90 + 2 * 227 = 544, plus 80, gives y 624, the same point
		// pickAndStart(3) taps.
		Game.tap(200, 90 + 2 * 227 + 80);
		assertEquals("a locked tile is not picked", 1, GameVeiw.GUAN_NUM);
		Game.pickAndStart(2);
		assertEquals(2, GameVeiw.GUAN_NUM);
		assertTrue("starting asks to buy all levels", GameVeiw.BUY_LEVELS);

		int money = GameData.MONEY;
		// The panel's buy button. No payment is arranged for this first tap, so Buy[2] and the
		// money must stay as they were.
		Game.tap(398, 388);
		Game.idle();
		assertFalse("unpaid grants nothing", GameData.Buy[2]);
		assertEquals(money, GameData.MONEY);
		SMS.payNext("购买全部关卡");
		Game.tap(398, 388);
		Game.idle();
		assertTrue(GameData.Buy[2]);
		// The levels purchase also adds 600 coins.
		assertEquals(money + 600, GameData.MONEY);
		assertTrue(Game.config().loadBoolean("购买所有关卡"));
		assertFalse(GameVeiw.BUY_LEVELS);

		Game.shot("level_list");
		Game.pickAndStart(2);
		assertTrue(Game.waitScreen(GameVeiw.GAME_CHOSE_PLANE, 5000));
		Game.pause(500);
		Game.shot("plane_choice");
		// A 300-pixel right-to-left swipe moves to the next plane. The wait also needs the slide
		// flag left to clear, so the check runs only once the slide has finished.
		Game.drag(400, 500, 100, 500);
		assertTrue(Game.waitFor(() -> GameVeiw.NOW_PLANE == 1 && !Game.activity.gameVeiw.chose_plane.left, 5000));
		Game.tap(240, 710);
		assertTrue("the second plane asks to be bought", Chose_plane.buy);
		Game.tap(398, 388);
		Game.idle();
		assertFalse("unpaid: the plane stays locked", GameData.Buy[0]);
		Game.tap(240, 710);
		assertTrue(Chose_plane.buy);
		Game.back();
		assertFalse("back closes the buy panel", Chose_plane.buy);
		assertEquals(GameVeiw.GAME_CHOSE_PLANE, GameVeiw.CANVASINDEX);
		Game.drag(400, 500, 100, 500);
		assertTrue(Game.waitFor(() -> GameVeiw.NOW_PLANE == 2 && !Game.activity.gameVeiw.chose_plane.left, 5000));
		// Reads one pixel, at (10, 20), of the third plane's orbiting sprite from the assets, then
		// looks for that exact colour in the drawn frame.
		int orbiting = BitmapFactory.decodeStream(Game.activity.getAssets().open("chose_plane/zd9.png")).getPixel(10, 20);
		assertTrue("the third plane's orbiting sprites show", Game.waitFor(() -> shows(Game.frame(), orbiting), 10000));
		Game.drag(100, 500, 400, 500);
		assertTrue(Game.waitFor(() -> GameVeiw.NOW_PLANE == 1 && !Game.activity.gameVeiw.chose_plane.right, 5000));
		Game.drag(100, 500, 400, 500);
		assertTrue(Game.waitFor(() -> GameVeiw.NOW_PLANE == 0 && !Game.activity.gameVeiw.chose_plane.right, 5000));

		Game.tap(240, 710);
		assertTrue(Game.waitScreen(GameVeiw.GAME_STORY, 5000));
		Game.pause(1000);
		Game.shot("story");
		Game.tap(240, 400);
		assertTrue(Game.waitScreen(GameVeiw.GAME_START, 20000));

		assertTrue("enemy waves come", Game.waitFor(LevelsTest::enemies, 15000));
		assertTrue("the plane fires", Game.waitFor(() -> {
			for (Object z : Game.activity.gameVeiw.zdManager.zd) if (z != null) return true;
			return false;
		}, 5000));
		int x = Player.x;
		Game.drag(240, 600, 140, 600);
		// The drag moves the finger 100 pixels left, and the plane must move more than 50 of them.
		assertTrue("a drag steers", Game.waitFor(() -> Player.x < x - 50, 3000));
		assertNotNull(Game.shot("level2"));

		assertTrue(Game.waitFor(() -> Player.touming == 255 && enemies(), 15000));
		int life = Background.PLAYER_LIFE;
		Player.Player_HoodLife = 1000;
		Player.Player_Hood = true;
		// Every 60 ms, for at most 20 rounds, all enemies are moved to the plane's x + w, y + h
		// corner, until the shield's life first drops below 1000.
		for (int i = 0; i < 20 && Player.Player_HoodLife == 1000; i++) {
			for (NPC n : NPCManager.npc) {
				if (n != null) {
					n.x = Player.x + Player.w;
					n.y = Player.y + Player.h;
				}
			}
			Game.pause(60);
		}
		assertTrue("an enemy's contact takes the shield first", Player.Player_HoodLife < 1000);
		assertEquals(life, Background.PLAYER_LIFE);

		Vibrator vibrator = (Vibrator) Game.activity.getSystemService(Context.VIBRATOR_SERVICE);
		// Creates a type 1 enemy bullet at an offset of (55, 35) from the plane's position. A hit
		// must set a 100 ms vibration.
		Game.activity.gameVeiw.nzdManager.create(1, Player.x + 55, Player.y + 35, 0, 0);
		assertTrue("a hit vibrates", Game.waitFor(() -> shadowOf(vibrator).getMilliseconds() == 100, 3000));

		GameVeiw gv = Game.activity.gameVeiw;
		// Halts the loop's updates and gives it 200 ms. The bullet arrays can then be cleared and
		// filled on this thread, and one update run by hand.
		GameVeiw.isRUN = false;
		Game.pause(200);
		Arrays.fill(gv.zdManager.zd, null);
		Arrays.fill(gv.nzdManager.nzd, null);
		Bitmap im = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		gv.zdManager.zd[0] = new ZD1(im, 50, 100, 0, 0);
		gv.zdManager.zd[1] = new ZD1(im, 300, 300, 0, 0);
		gv.nzdManager.nzd[0] = new NZD3(im, 300, 300, 0, 0);
		// Player bullet zd[1] sits on the enemy bullet's point (300, 300), while zd[0] is far
		// away.
		gv.nzdManager.update(gv);
		assertNull("any player bullet shoots a type 3 bullet down", gv.nzdManager.nzd[0]);
		GameVeiw.isRUN = true;

		Background.PLAYER_LIFE = 50;
		int coins = GameData.MONEY;
		Game.activity.gameVeiw.djManager.create(2, Player.x + Player.w, Player.y + Player.h);
		Game.activity.gameVeiw.djManager.create(1, Player.x + Player.w, Player.y + Player.h);
		assertTrue("health and a coin are taken", Game.waitFor(
				() -> Background.PLAYER_LIFE >= 55 && GameData.MONEY == coins + 1, 3000));

		int bombs = GameData.BS_NUM;
		Game.tap(427, 740);
		assertTrue("the bomb", Player.BS);
		assertEquals(bombs - 1, GameData.BS_NUM);
		assertTrue(Game.waitFor(() -> !Player.BS, 15000));
		// With no bombs, the same button opens the bomb panel instead. An unpaid buy at (416, 315)
		// leaves the count at 0, and (438, 200) closes the panel.
		GameData.BS_NUM = 0;
		Game.tap(427, 740);
		assertTrue("no bombs left: the bomb panel", GameVeiw.BUY_BS);
		Game.tap(416, 315);
		Game.idle();
		assertEquals(0, GameData.BS_NUM);
		Game.tap(438, 200);
		assertFalse(GameVeiw.BUY_BS);
	}
}
