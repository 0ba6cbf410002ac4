/*
 * Plays the tutorial by forcing its events. Pickups are spawned on the plane,
 * NPCManager.creat_time is moved forward, and the boss and mini-boss are brought in by hand. Each
 * hint pauses the game until a tap, and the test reads what each hint grants from GameData.
 */
package qy.leidian.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import BossManager.Boss3;
import BossManager.BossManager;
import Game_Background.Background;
import NPCManager.NPCManager;
import Player.Player;
import SyleTra.LittleBossManager;

/** Job 7: the tutorial, its hints, its own boss, and the end that saves it as done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TutorialTest {
	/** Waits for a hint; pickups taken on the way raise their own, which a touch dismisses. */
	static boolean hint(BooleanSupplier raised) {
		// While the game is paused on some other hint, this taps to dismiss it. It passes only
		// when the wanted hint is raised with the game paused.
		return Game.waitFor(() -> {
			if (!GameVeiw.isRUN && !raised.getAsBoolean()) {
				Game.tap(240, 400);
			}
			return raised.getAsBoolean() && !GameVeiw.isRUN;
		}, 20000);
	}

	@Test
	public void tutorial() throws Exception {
		Game.toMenu();
		Game.tap(100, 490);
		assertTrue(Game.waitScreen(GameVeiw.GAME_START, 15000));
		Game.pause(500);
		assertTrue(GameVeiw.teach);
		// Taps the tutorial prompt's start button at (400, 575).
		Game.tap(400, 575);
		assertTrue(GameVeiw.teach_start);

		Game.activity.gameVeiw.djManager.create(3, Player.x + Player.w, Player.y + Player.h);
		assertTrue("bullet pickup hint", hint(() -> GameVeiw.teach_zd));
		Game.tap(240, 400);
		assertEquals(4, GameData.Intensify[1]);
		Game.activity.gameVeiw.djManager.create(3, Player.x + Player.w, Player.y + Player.h);
		Game.pause(500);
		assertTrue("a hint shown once does not stop the game again", GameVeiw.isRUN);
		Game.activity.gameVeiw.djManager.create(4, Player.x + Player.w, Player.y + Player.h);
		assertTrue("shield pickup hint", hint(() -> GameVeiw.teach_jiguangdun));
		Game.tap(240, 400);
		assertEquals(4, GameData.Intensify[4]);

		// Moves the tutorial's timer forward so the side-wing hint comes without waiting.
		NPCManager.creat_time = 990;
		assertTrue("side-wing hint", hint(() -> GameVeiw.teach_ceyi));
		Game.tap(240, 400);
		assertEquals(4, GameData.Intensify[2]);
		assertTrue(GameVeiw.isRUN);
		NPCManager.creat_time = 1490;
		assertTrue("armour hint", hint(() -> GameVeiw.teach_hujia));
		Game.tap(240, 400);
		assertEquals(310, Background.PLAYER_LIFE);
		NPCManager.creat_time = 1990;
		assertTrue("phantom plane hint", hint(() -> GameVeiw.teach_huanying));
		Game.tap(240, 400);
		assertTrue(GameData.BUY_SHOP3 && GameData.BUY_SHOP4);

		// Brings the boss in now, and the tutorial's boss must be a Boss3.
		BossManager.SHOWBOSS = true;
		assertTrue("the tutorial boss", Game.waitFor(() -> BossManager.Boss[0] != null, 15000));
		assertTrue(BossManager.Boss[0] instanceof Boss3);
		// The tutorial's mini-boss, as LittleBossManager.teach_ZL brings it at 2400: shot down, the
		// plane flies off to the buy panel.
		Game.activity.gameVeiw.littleBossManager.create(4, 230, 150, 0, 0);
		LittleBossManager.teach = true;
		assertTrue("bomb hint", hint(() -> GameVeiw.teach_bisha));
		Game.tap(427, 740);
		assertTrue(Player.BS);
		// With one life point left, the next hit downs the mini-boss. The wait then sees
		// BOSS_COME, and the mini-boss list is empty.
		LittleBossManager.littleBoss[0].life = 1;
		assertTrue("the mini-boss is shot down", Game.waitFor(() -> BossManager.BOSS_COME, 10000));
		assertTrue(LittleBossManager.Isnull());
		assertTrue("fly-off, buy panel", Game.waitFor(() -> GameVeiw.BUY_LEVELS, 20000));
		Game.shot("tutorial_end");
		// The panel opens unpaid. Closing it at (426, 211) still leads to the level list and saves
		// the tutorial as done.
		assertFalse(GameData.Buy[2]);
		Game.tap(426, 211);
		assertTrue(Game.waitScreen(GameVeiw.GAME_CHOSE_LEVELS, 15000));
		assertTrue(Game.config().loadBoolean("游戏教学"));
	}
}
