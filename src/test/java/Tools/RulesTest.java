/*
 * Checks the shared helpers one at a time: MySprite's frame stepping and drawing, rectangle
 * overlap, both colour matrices, the fill helper, the countdown, saved values and two enemy bullet
 * moves. Native graphics mode draws real pixels, so the tests read colours back from bitmaps.
 */
package Tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import AlnoZa.NZD3;
import AlnoZa.NZD9;
import ElreVo.ConfigUtil;

/** The rules the jobs rest on, in the classes the build added. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RulesTest {
	/**
	 * Builds a 10-pixel-high strip of 10-wide cells, one per colour, laid out the way MySprite
	 * takes its frames.
	 */
	static Bitmap strip(int... colors) {
		Bitmap b = Bitmap.createBitmap(10 * colors.length, 10, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		Paint p = new Paint();
		for (int i = 0; i < colors.length; i++) {
			p.setColor(colors[i]);
			c.drawRect(i * 10, 0, i * 10 + 10, 10, p);
		}
		return b;
	}

	@Test
	public void spriteStepsFramesAndDrawsTheCellAroundItsCentre() {
		// Centre (50, 50) with offsets 5, 5 puts the 10 by 10 cell at 45 to 54 on each axis;
		// sequence {2, 1} draws blue first, then green.
		MySprite s = new MySprite(strip(Color.RED, Color.GREEN, Color.BLUE), 50, 50, 0, 0,
				new int[][] { { 2, 1 } }, 10, 10, 5, 5);
		Bitmap out = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(out);
		s.render(c, new Paint());
		assertEquals(Color.BLUE, out.getPixel(50, 50));
		// x 56 is past the cell's right edge at 54, so that pixel stays transparent 0.
		assertEquals(0, out.getPixel(56, 50));
		s.nextFrame();
		s.render(c, new Paint());
		assertEquals(Color.GREEN, out.getPixel(46, 54));
		s.nextFrame();
		// The sequence has two entries, so the step from index 1 goes back to 0.
		assertEquals("wraps", 0, s.fi);
	}

	@Test
	public void rectanglesOverlapOnlyWhenTheyShareArea() {
		assertTrue(Hit.isCollition(0, 0, 10, 10, 9, 9, 10, 10));
		// Sharing only the edge at x 10 is no overlap, as isCollition compares with strict
		// less-than.
		assertFalse("touching edges", Hit.isCollition(0, 0, 10, 10, 10, 0, 10, 10));
		assertTrue("one inside the other", Hit.isCollition(0, 0, 100, 100, 40, 40, 5, 5));
		assertFalse(Hit.isCollition(0, 0, 10, 10, 0, 20, 10, 10));
	}

	/**
	 * Allows 1 per channel for rounding in the colour filter; the failure message shows the actual
	 * colour in hex.
	 */
	static void near(int expected, int actual) {
		assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) <= 1
				&& Math.abs(Color.green(expected) - Color.green(actual)) <= 1
				&& Math.abs(Color.blue(expected) - Color.blue(actual)) <= 1);
	}

	@Test
	public void colourMatrices() {
		Bitmap b = strip(Color.rgb(100, 150, 200));
		Bitmap out = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		Paint p = new Paint();
		p.setColorFilter(new ColorMatrixColorFilter(Colormatrix.getColourRGB(0, 0, 0)));
		new Canvas(out).drawBitmap(b, 0, 0, p);
		near(Color.rgb(100, 150, 200), out.getPixel(5, 5));
		// Adding 130 to red turns 100 into 230, while green and blue stay.
		p.setColorFilter(new ColorMatrixColorFilter(Colormatrix.getColourRGB(130, 0, 0)));
		new Canvas(out).drawBitmap(b, 0, 0, p);
		near(Color.rgb(230, 150, 200), out.getPixel(5, 5));
		// With saturation 0 the three channels come out equal within 1.
		p.setColorFilter(new ColorMatrixColorFilter(Colormatrix.getChroma(0)));
		new Canvas(out).drawBitmap(b, 0, 0, p);
		int grey = out.getPixel(5, 5);
		assertTrue(Math.abs(Color.red(grey) - Color.blue(grey)) <= 1 && Math.abs(Color.red(grey) - Color.green(grey)) <= 1);
	}

	@Test
	public void fillLeavesThePaintAsItWas() {
		Paint p = new Paint();
		p.setColor(Color.YELLOW);
		Bitmap out = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		Draw.drawFillRect(new Canvas(out), Color.BLUE, 0, 0, 5, 5, 255, p);
		assertEquals(Color.BLUE, out.getPixel(2, 2));
		assertEquals(0, out.getPixel(7, 7));
		// Yellow is still set because drawFillRect restores the colour it changed; (7, 7) lies
		// outside the 5 by 5 fill.
		assertEquals(Color.YELLOW, p.getColor());
	}

	@Test
	public void countdownStopsWhilePaused() throws Exception {
		CountdownTimer t = new CountdownTimer(10000);
		assertEquals(10000, t.getSurplusMillis());
		t.start();
		Thread.sleep(100);
		// The second start does nothing while running, so the time already spent is kept.
		t.start();
		t.pause();
		long left = t.getSurplusMillis();
		// About 100 ms have passed, leaving at most 9900; the 9000 floor leaves room for a slow
		// sleep.
		assertTrue(left <= 9900 && left > 9000);
		Thread.sleep(100);
		// A pause while paused does nothing, so the remainder does not shrink over the sleep.
		t.pause();
		assertEquals(left, t.getSurplusMillis());
		t.start();
		Thread.sleep(50);
		assertTrue(t.getSurplusMillis() < left);
	}

	@Test
	public void savedValuesDefaultToZeroAndFalse() {
		// The key "none" is never saved, so both loads return the defaults.
		ConfigUtil c = new ConfigUtil(RuntimeEnvironment.getApplication(), "RulesTest");
		assertEquals(0, c.loadInt("none"));
		assertFalse(c.loadBoolean("none"));
		c.saveInt("n", 5);
		c.saveBoolean("b", true);
		// A second instance with the same name reads what the first committed.
		ConfigUtil again = new ConfigUtil(RuntimeEnvironment.getApplication(), "RulesTest");
		assertEquals(5, again.loadInt("n"));
		assertTrue(again.loadBoolean("b"));
	}

	@Test
	public void enemyBulletsMoveByTheirRules() {
		Bitmap im = strip(Color.RED, Color.RED);
		NZD9 bomb = new NZD9(im, 100, 100, 0, 0);
		bomb.upDate();
		// NZD9 ignores its zero velocity and falls 10 a frame.
		assertArrayEquals(new float[] { 100, 110 }, new float[] { bomb.x, bomb.y }, 0);
		NZD3 shootable = new NZD3(im, 100, 100, -4, 14);
		shootable.upDate();
		assertArrayEquals(new float[] { 96, 114 }, new float[] { shootable.x, shootable.y }, 0);
		assertEquals(3, shootable.ID);
		// The width comes from the 20-pixel strip of two 10-wide cells, since the one-frame
		// constructor takes the image's full width.
		assertEquals(20, shootable.w);
	}
}
