/*
 * Walks through the menus with the Game helper, pressing back on each screen and waiting for the
 * screen expected next. Inside a level back pauses the game and shows a dialog, whose negative
 * button is pressed before the pause menu is tapped.
 */
package qy.leidian.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.game189.sms.SMS;

/** Job 17: the back key on the level list, plane choice, story, a level and its pause screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackKeyTest {
	/**
	 * Presses back, waits up to 5 seconds for the given screen, then pauses 300 ms before the next
	 * input.
	 */
	static void back(int screen) {
		Game.back();
		assertTrue("back to " + screen, Game.waitScreen(screen, 5000));
		Game.pause(300);
	}

	@Test
	public void backOnEveryScreen() {
		Game.toLevelList();
		back(GameVeiw.GAME_LOAD);
		Game.tap(100, 490);
		assertTrue(Game.waitScreen(GameVeiw.GAME_CHOSE_LEVELS, 5000));
		Game.pickAndStart(1);
		// Readies the SMS stub with the all-levels purchase before the tap at (398, 388); after
		// that, picking level 1 reaches plane choice.
		SMS.payNext("购买全部关卡");
		Game.tap(398, 388);
		Game.idle();
		Game.pickAndStart(1);
		assertTrue(Game.waitScreen(GameVeiw.GAME_CHOSE_PLANE, 5000));
		back(GameVeiw.GAME_LOAD);
		assertEquals(0, GameVeiw.NOW_PLANE);
		Game.tap(100, 490);
		assertTrue(Game.waitScreen(GameVeiw.GAME_CHOSE_LEVELS, 5000));
		Game.pickAndStart(1);
		assertTrue(Game.waitScreen(GameVeiw.GAME_CHOSE_PLANE, 5000));
		Game.pause(500);
		Game.tap(240, 710);
		assertTrue(Game.waitScreen(GameVeiw.GAME_STORY, 5000));
		back(GameVeiw.GAME_CHOSE_LEVELS);
		Game.pickAndStart(1);
		Game.planeToLevel();

		// The dialog's negative button closes it but leaves isPaush set, so the taps that follow
		// land on the pause menu.
		Game.back();
		assertTrue("back pauses the level", GameVeiw.isPaush);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Game.tap(240, 610);
		assertTrue(Game.waitScreen(GameVeiw.GAME_SET, 5000));
		back(GameVeiw.GAME_START);
		assertEquals(0, GameVeiw.back_num);
		Game.tap(240, 318);
		assertTrue(Game.waitScreen(GameVeiw.GAME_QH, 5000));
		back(GameVeiw.GAME_START);
		Game.tap(240, 180);
		// The tap at (240, 180) resumes play, which shows as isPaush clear and isRUN set.
		assertTrue(Game.waitFor(() -> !GameVeiw.isPaush && GameVeiw.isRUN, 5000));
	}
}
