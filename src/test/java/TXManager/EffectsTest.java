/*
 * Runs one pickup flash through a TXManager of two slots and counts its frames until the slot
 * empties.
 */
package TXManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An effect plays each of its frames once and is removed after the last. */
@RunWith(RobolectricTestRunner.class)
public class EffectsTest {
	@Test
	public void effectEndsAfterItsLastFrame() {
		TXManager m = new TXManager();
		TXManager.tx = new TX[2];
		// Only index 2 is filled because create with type 3 reads im[2] alone.
		TXManager.im = new Bitmap[] { null, null, Bitmap.createBitmap(228, 56, Bitmap.Config.ARGB_8888) };
		TXManager.create(3, 10, 10);
		for (int i = 0; i < 3; i++) {
			m.update();
			assertNotNull("frame " + (i + 1), TXManager.tx[0]);
			assertEquals(i + 1, TXManager.tx[0].fi);
		}
		// On the fourth update the frame index reaches the effect's n, so update empties the slot.
		m.update();
		assertNull(TXManager.tx[0]);
	}

}
