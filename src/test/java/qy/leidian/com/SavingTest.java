/*
 * Writes a saved game through ConfigUtil before the start, then checks that GameData loads it. It
 * also checks that the saved level limits the list. Finally it checks that a levels purchase made
 * now is written back and read by a fresh GameData.
 */
package qy.leidian.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ElreVo.ConfigUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cn.game189.sms.SMS;

/** Job 14: what an earlier run saved comes back at the start, and a purchase saved now comes back next time. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavingTest {
	@Test
	public void savedGameComesBack() {
		ConfigUtil c = Game.config();
		for (String marker : new String[] { "必杀", "生命", "杀敌", "成就", "商店", "isLoad", "qianghua" }) {
			c.saveBoolean(marker, true);
		}
		c.saveInt("剩余必杀", 7);
		c.saveInt("剩余生命", 2);
		c.saveInt("杀敌个数", 350);
		c.saveBoolean("少尉", true);
		c.saveBoolean("中尉", true);
		c.saveInt("当前成就", 2);
		c.saveBoolean("双倍奖励", true);
		c.saveInt("money", 1234);
		c.saveBoolean("游戏教学", true);
		c.saveInt("zidanweili", 3);
		c.saveInt("jishenhujia", 2);
		c.saveInt("Level", 3);

		Game.toMenu();
		assertEquals(7, GameData.BS_NUM);
		assertEquals(2, GameData.LIFE);
		assertEquals(350, GameData.KONPC);
		assertTrue(GameData.cj[1]);
		assertFalse(GameData.cj[2]);
		assertEquals(2, GameData.CJ_num);
		assertTrue(GameData.BUY_SHOP2);
		assertFalse(GameData.BUY_SHOP1);
		assertEquals(1234, GameData.MONEY);
		assertTrue(GameData.Teach);
		// zidanweili 3 loads into Intensify[1], and jishenhujia 2 loads into Intensify[3].
		assertEquals(3, GameData.Intensify[1]);
		assertEquals(2, GameData.Intensify[3]);

		Game.tap(100, 490);
		assertTrue(Game.waitScreen(GameVeiw.GAME_CHOSE_LEVELS, 5000));
		// Tile 4 sits at y 90 + 3 * 227 + 80 = 851, and with Level 3 saved the pick stays at 1.
		Game.tap(200, 90 + 3 * 227 + 80);
		assertEquals("level 4 is locked", 1, GameVeiw.GUAN_NUM);
		Game.tap(200, 90 + 2 * 227 + 80);
		assertEquals(3, GameVeiw.GUAN_NUM);

		Game.pickAndStart(3);
		SMS.payNext("购买全部关卡");
		Game.tap(398, 388);
		Game.idle();
		// Clears the flag in memory, then builds a GameData. Only the saved value can set the flag
		// back.
		GameData.Buy[2] = false;
		new GameData();
		assertTrue("the purchase comes back at the next start", GameData.Buy[2]);
		// The 1234 saved coins plus the purchase's 600.
		assertEquals(1234 + 600, GameData.MONEY);
	}
}
