/*
 * Walks the main menu's buttons, each one tapped and then left with back. It then checks the quit
 * dialog that back opens, both on the menu and in a level.
 */
package qy.leidian.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 2, and job 17 on the menu's screens: each button leads where it says; back asks to quit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
	/**
	 * Taps a button, waits for its screen, then checks that back returns to the menu, so each call
	 * starts and ends on the menu.
	 */
	static void go(float x, float y, int screen) {
		Game.tap(x, y);
		assertTrue("screen " + screen, Game.waitScreen(screen, 5000));
		Game.back();
		assertTrue(Game.waitScreen(GameVeiw.GAME_LOAD, 5000));
	}

	@Test
	public void buttonsAndQuit() {
		Game.toMenu();
		// y 797 lies just below the about button at y 770, so this tap must leave the menu as it
		// was.
		Game.tap(350, 797);
		Game.pause(300);
		assertEquals("below the about button", GameVeiw.GAME_LOAD, GameVeiw.CANVASINDEX);
		go(130, 770, GameVeiw.GAME_HELP);
		go(350, 770, GameVeiw.GAME_ABOUT);
		go(40, 770, GameVeiw.GAME_SET);
		go(430, 770, GameVeiw.GAME_LIST);
		go(300, 630, GameVeiw.GAME_QH);

		Game.back();
		AlertDialog quit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(quit.isShowing());
		// The negative button dismisses the dialog and keeps the menu.
		quit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Game.pause(300);
		assertEquals(GameVeiw.GAME_LOAD, GameVeiw.CANVASINDEX);

		Game.tap(100, 490);
		assertTrue(Game.waitScreen(GameVeiw.GAME_START, 10000));
		// From a level, back opens the dialog again, and its neutral button finishes the activity.
		Game.back();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		assertTrue(Game.waitFor(() -> Game.activity.isFinishing(), 5000));
		// Passes once no thread's stack holds a frame in GameVeiw.run, meaning the loop thread has
		// returned.
		assertTrue("the game loop ends", Game.waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> Arrays
				.stream(t.getStackTrace()).anyMatch(f -> f.getClassName().equals(GameVeiw.class.getName()) && f.getMethodName().equals("run"))), 3000));
	}
}
