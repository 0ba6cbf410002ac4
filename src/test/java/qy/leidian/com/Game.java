package qy.leidian.com;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ElreVo.ConfigUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/**
 * The host's part of a run in Robolectric: starts GameActivity as the launcher does, idles the
 * main looper as a device's UI thread would, and gives touches, the back key and shots.
 */
public class Game {
	public static GameActivity activity;
	public static ActivityController<GameActivity> controller;

	/** The saved game, as the program's own ConfigUtil reads it. */
	public static ConfigUtil config() {
		// The name must be "LeiDian", the store the program saves to; any other name opens an
		// empty store.
		return new ConfigUtil(RuntimeEnvironment.getApplication(), "LeiDian");
	}

	/** Starts the game and waits for the main menu, tapping the logo as a player would. */
	public static GameActivity toMenu() {
		start();
		assertTrue(waitScreen(GameVeiw.GAME_LOGO, 15000));
		tap(240, 400);
		assertTrue(waitScreen(GameVeiw.GAME_LOAD, 15000));
		pause(300);
		return activity;
	}

	/** Starts with the tutorial saved as done and goes from the menu to the level list. */
	public static void toLevelList() {
		// These are saved before start, so GameData loads them instead of seeding defaults. With
		// isLoad set, money loads as 0.
		config().saveBoolean("isLoad", true);
		config().saveBoolean("游戏教学", true);
		toMenu();
		tap(100, 490);
		assertTrue(waitScreen(GameVeiw.GAME_CHOSE_LEVELS, 5000));
	}

	/** Picks the level tile number n (1..8, unscrolled list) and presses its start button. */
	public static void pickAndStart(int n) {
		// Tiles start at y 90 and are 227 apart, so tile 2's top is 317. The tile is tapped at +80
		// and its start button at +180.
		float top = 90 + (n - 1) * 227;
		tap(200, top + 80);
		pause(200);
		tap(300, top + 180);
		pause(300);
	}

	/** From the story, a touch loads the level. */
	public static void storyToLevel() {
		assertTrue(waitScreen(GameVeiw.GAME_STORY, 20000));
		pause(1000);
		tap(240, 400);
		assertTrue(waitScreen(GameVeiw.GAME_START, 20000));
		pause(1000);
	}

	/** From plane choice with the first plane: go, the story, the level. */
	public static void planeToLevel() {
		assertTrue(waitScreen(GameVeiw.GAME_CHOSE_PLANE, 5000));
		pause(500);
		tap(240, 710);
		storyToLevel();
	}

	static SensorManager sensors() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	/** One accelerometer reading, as a device's sensor sends it to Player's listener. */
	public static void tilt(float x, float y) {
		Sensor accelerometer = sensors().getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { x, y, 0 }).build());
	}

	/** Starts GameActivity on a device with an accelerometer, as the launcher does. */
	public static GameActivity start() {
		// The sensor is added only when absent, so repeated starts in one run keep a single
		// accelerometer.
		if (sensors().getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
			shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		}
		// Every media source reports a 1000 ms duration and no preparation delay. Without a
		// provider, ShadowMediaPlayer rejects the sources the game loads.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		return activity;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits, idling the main looper, until the condition holds or ms have passed. */
	public static boolean waitFor(BooleanSupplier condition, long ms) {
		long end = System.currentTimeMillis() + ms;
		// The condition is checked before the deadline, so one that already holds returns true
		// even when ms is 0.
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			// Idling runs the main-thread work the game thread posted while it kept running.
			idle();
			pause(20);
		}
		return true;
	}

	public static boolean waitScreen(int index, long ms) {
		return waitFor(() -> GameVeiw.CANVASINDEX == index, ms);
	}

	public static void pause(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	static long downTime;

	static void touch(int action, float x, float y) {
		// Each event advances the main looper's clock 40 ms, so its uptime is later than the
		// previous event's.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
		long t = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN) {
			// MOVE and UP reuse the DOWN time, so the view sees one gesture.
			downTime = t;
		}
		MotionEvent e = MotionEvent.obtain(downTime, t, action, x, y, 0);
		activity.gameVeiw.dispatchTouchEvent(e);
		e.recycle();
		idle();
		// The sleep gives the game thread time to act on the touch before the next event.
		pause(120);
	}

	/** A finger's tap: down, a move at the same point, up. */
	public static void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_MOVE, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public static void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 5; i++) {
			// Five equal steps: from (0,0) to (100,0) the moves land at 20, 40, 60, 80 and 100.
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	public static void back() {
		// The key goes straight to the activity's handler and skips dispatch through the view.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		pause(120);
	}

	/**
	 * A copy of GameVeiw's back buffer, taken between two frames: the game thread draws into it
	 * unlocked, so two copies a few ms apart must agree.
	 */
	public static Bitmap frame() {
		Bitmap last = activity.gameVeiw.buf.copy(Bitmap.Config.ARGB_8888, false);
		for (int i = 0; i < 50; i++) {
			pause(4);
			Bitmap now = activity.gameVeiw.buf.copy(Bitmap.Config.ARGB_8888, false);
			// Matching copies mean no frame was being drawn between them.
			if (now.sameAs(last)) {
				return now;
			}
			last = now;
		}
		// After 50 tries without two matching copies, the last copy is returned anyway.
		return last;
	}

	/** Saves GameVeiw's 480x800 back buffer as target/shots/name.png. */
	public static File shot(String name) throws Exception {
		File f = new File("target/shots/" + name + ".png");
		// mkdirs creates target/shots on the first call; the PNG write fails without it.
		f.getParentFile().mkdirs();
		Bitmap copy = frame();
		try (FileOutputStream out = new FileOutputStream(f)) {
			copy.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f;
	}
}
