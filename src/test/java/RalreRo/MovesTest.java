/*
 * Steps a ZD1 bullet and an NPC6 enemy by calling upDate directly and checks where their movement
 * rules take them.
 */
package RalreRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import NPCManager.NPC;
import NPCManager.NPC6;
import NPCManager.NPCManager;
import Player.Player;
import qy.leidian.com.GameVeiw;

/** How a homing bullet and a turning enemy move in a level. */
@RunWith(RobolectricTestRunner.class)
public class MovesTest {
	@Test
	public void homingBulletStepsStraightAtTheFirstLiveEnemy() {
		Bitmap im = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		GameVeiw.CANVASINDEX = GameVeiw.GAME_START;
		// The null first slot makes the bullet pass an empty slot before it reaches the enemy in
		// slot 1.
		NPCManager.npc = new NPC[] { null, new NPC6(im, 120, 400, 0, 0) };
		ZD1 z = new ZD1(im, 100, 520, 0, 0);
		for (int i = 0; i < 11; i++) {
			z.upDate(null);
		}
		// Eleven updates from y 520 end at 420, so the bullet climbs 100 before it turns to a
		// target.
		assertEquals("climbs 100 first", 420, z.y, 0);
		z.upDate(null);
		assertEquals("an empty slot before the enemy", 1, z.state);
		// From (100, 420) toward the enemy at (120, 400) the line is diagonal, so the x and y
		// steps match within 1.
		assertEquals("one step on the line to the enemy", z.x - 100, 420 - z.y, 1);
	}

	@Test
	public void enemyTurnsAwayFromTheMiddleAndLeaves() {
		Player.BS = true;
		NPC6 n = new NPC6(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888), 100, 290, 0, 0);
		for (int i = 0; i < 60; i++) {
			n.upDate(null);
			assertTrue("x " + n.x, n.x < 240);
		}
		assertEquals("heading back up", 180, n.r, 0);
	}
}
