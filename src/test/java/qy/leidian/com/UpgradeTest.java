/*
 * Drives the upgrade screen from a saved purse of 700 coins. It makes two coin buys of row one, a
 * refused third buy, an SMS-paid upgrade, a coin pack, two refusals for rank and price, and a shop
 * item bought after three paid coin packs. Each purchase is checked in both GameData and the saved
 * config.
 */
package qy.leidian.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import Game_Background.Background;
import MainInterface.Equip_intensify;
import cn.game189.sms.SMS;

/** Jobs 6 and 16: upgrades bought with coins, too few coins, coin packs and SMS purchases. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpgradeTest {
	/**
	 * Selects row one, asserts that its buy prompt opened and then confirms it; callers assert on
	 * the result.
	 */
	static void buyRow1() {
		Game.tap(100, 100);
		Game.tap(380, 115);
		assertTrue(Equip_intensify.BUY);
		Game.tap(400, 436);
		Game.pause(200);
	}

	@Test
	public void upgradesAndShop() {
		Game.config().saveBoolean("isLoad", true);
		// With 700 coins the first buy costs 100 (leaving 600) and the second 600 (leaving 0), so
		// the third must be refused.
		Game.config().saveInt("money", 700);
		Game.config().saveBoolean("qianghua", true);
		Game.config().saveInt("jishenhujia", 1);
		Game.toMenu();
		Game.tap(300, 630);
		assertTrue(Game.waitScreen(GameVeiw.GAME_QH, 5000));
		buyRow1();
		assertEquals(1, GameData.Intensify[1]);
		assertEquals(600, GameData.MONEY);
		buyRow1();
		assertEquals(2, GameData.Intensify[1]);
		assertEquals(0, Game.config().loadInt("money"));
		assertEquals(2, Game.config().loadInt("zidanweili"));
		buyRow1();
		assertTrue("too few coins", Equip_intensify.Lost);
		assertEquals(2, GameData.Intensify[1]);

		// Without payNext the fee is answered smsFail, so the level stays 2; after payNext the
		// same tap raises it from 2 to 4 and closes the prompt.
		Game.tap(416, 367);
		Game.idle();
		assertEquals("unpaid grants nothing", 2, GameData.Intensify[1]);
		SMS.payNext("子弹威力");
		Game.tap(416, 367);
		Game.idle();
		assertEquals(4, GameData.Intensify[1]);
		assertEquals(4, Game.config().loadInt("zidanweili"));
		assertFalse(Equip_intensify.BUY);

		// The unpaid tap leaves 0 coins; the paid one adds exactly 500, both in memory and in the
		// config.
		Game.tap(100, 717);
		Game.idle();
		assertEquals(0, GameData.MONEY);
		SMS.payNext("购买500个金币");
		Game.tap(100, 717);
		Game.idle();
		assertEquals(500, GameData.MONEY);
		assertEquals(500, Game.config().loadInt("money"));

		// Refused even with 500 coins, because side wings need rank two first.
		Game.tap(100, 190);
		Game.tap(380, 205);
		Game.tap(400, 436);
		assertTrue("side wings need the second rank", Equip_intensify.Lost);
		assertEquals(0, GameData.Intensify[2]);
		Game.back();
		assertFalse(Equip_intensify.BUY);
		int life = Background.PLAYER_LIFE;
		Game.tap(100, 280);
		Game.tap(380, 295);
		Game.tap(400, 436);
		assertTrue("armour level 2 costs 600", Equip_intensify.Lost);
		assertEquals("a failed purchase adds no life", life, Background.PLAYER_LIFE);
		Game.back();
		assertEquals(GameVeiw.GAME_QH, GameVeiw.CANVASINDEX);

		// Rows sit 90 px apart from y=10 (row one at 100, row two at 190), so row 5 is at 460; the
		// 200 px drag moves it up to 260.
		Game.drag(240, 390, 240, 190);
		Game.tap(100, 5 * 90 - 200 + 10);
		Game.tap(380, 5 * 90 - 200 + 25);
		Game.tap(400, 436);
		assertTrue("a shop item costs 5000", Equip_intensify.Lost);
		// A second confirm tap closes the refusal without buying anything.
		Game.tap(400, 436);
		assertFalse(Equip_intensify.BUY);
		// Three paid 2000-coin packs take 500 to 6500; the 5000-coin item then leaves 1500.
		for (int i = 0; i < 3; i++) {
			SMS.payNext("购买2000个金币");
			Game.tap(380, 717);
			Game.idle();
		}
		assertEquals(6500, GameData.MONEY);
		Game.tap(380, 5 * 90 - 200 + 25);
		Game.tap(400, 436);
		assertTrue(GameData.BUY_SHOP1);
		assertEquals(1500, GameData.MONEY);
		assertTrue(Game.config().loadBoolean("百分百掉落"));
	}
}
