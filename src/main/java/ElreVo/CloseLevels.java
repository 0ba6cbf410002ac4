/*
 * A level-list tile that only passes its arguments on to Levels.
 */
package ElreVo;

import android.graphics.Bitmap;

public class CloseLevels extends Levels {
	public CloseLevels(Bitmap im, float x, float y, boolean isLock, int number) {
		super(im, x, y, isLock, number);
	}
}
