/*
 * Bounces a shield pickup for 500 frames and checks the ids DJ5 and DJ3 carry; the bounds 22 to
 * 458 and 22 to 778 are half the 44-pixel size inside a 480 by 800 screen.
 */
package TalvoRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pickups other than coins stay on screen, turning at its edges, until taken. */
@RunWith(RobolectricTestRunner.class)
public class PickupTest {
	@Test
	public void pickupsTurnAtTheEdges() {
		Bitmap im = Bitmap.createBitmap(352, 44, Bitmap.Config.ARGB_8888);
		DJ shield = new DJ5(im, 440, 760, 5, 5);
		assertEquals(4, shield.id);
		for (int i = 0; i < 500; i++) {
			shield.upDate();
			// DJ reverses velocity only after a step has crossed the edge, so the centre can
			// overshoot by one step of 5 on either side.
			assertTrue(shield.x >= 22 - 5 && shield.x <= 458 + 5);
			assertTrue(shield.y >= 22 - 5 && shield.y <= 778 + 5);
		}
		assertEquals(6, new DJ3(im, 0, 0, 5, 5).id);
	}
}
