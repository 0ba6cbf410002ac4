/*
 * A level-list tile that also records whether it starts as the selected one.
 */
package ElreVo;

import android.graphics.Bitmap;

public class OpenLevels extends Levels {
	public OpenLevels(Bitmap im, float x, float y, boolean isLock, int number, boolean Touch) {
		super(im, x, y, isLock, number);
		this.Touch = Touch;
	}
}
