/*
 * Calls every fee method on PayMain from the menu, where no shop screen is open, and compares a
 * snapshot of GameData before and after. Each unpaid call must log one failure under SMSListener.
 * A call that is paid must still change nothing here.
 */
package qy.leidian.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import cn.game189.sms.SMS;

/** Job 16: every fee point reaches the billing stand-in; unpaid, or paid on another screen, grants nothing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchaseTest {
	/**
	 * Joins money, lives, bombs, purchases and upgrades into one string, so a change in any of
	 * them breaks equality.
	 */
	static String state() {
		return GameData.MONEY + " " + GameData.LIFE + " " + GameData.BS_NUM + " " + Arrays.toString(GameData.Buy)
				+ Arrays.toString(GameData.Intensify);
	}

	@Test
	public void unpaidGrantsNothing() {
		GameActivity a = Game.toMenu();
		PayMain pay = a.gameVeiw.payMain;
		String before = state();
		Runnable[] fees = { pay::checkFeebuy_planeA, pay::checkFeebuy_planeB, pay::checkFeeGet4BS, pay::checkFeeGet10BS,
				pay::checkFeeGet15BS, pay::checkFeeGet3Life, pay::checkFeeGet8Life, pay::checkFeeGet12Life,
				pay::checkFeeGet500Money, pay::checkFeeGet1200Money, pay::checkFeeGet2000Money, pay::checkFeeBuyLevels,
				pay::zidanweili, pay::ceyizidan, pay::jishenhujia, pay::jiguangdun };
		for (Runnable fee : fees) {
			fee.run();
		}
		// Runs whatever the calls posted to the main looper before the logs are counted.
		Game.idle();
		long failures = ShadowLog.getLogsForTag("SMSListener").stream().filter(l -> l.msg.startsWith("计费失败")).count();
		// There must be one failure per fee method, 16 in all.
		assertEquals(fees.length, failures);
		assertEquals(before, state());

		SMS.payNext("购买500个金币");
		pay.checkFeeGet500Money();
		Game.idle();
		assertEquals("paid, but not on the shop's screen", before, state());
		// The log shows the payment completed, yet the state is unchanged.
		assertTrue(ShadowLog.getLogsForTag("SMSListener").stream().anyMatch(l -> l.msg.contains("购买500个金币") && l.msg.contains("已计费完成")));
		assertArrayEquals(new boolean[3], GameData.Buy);
	}
}
