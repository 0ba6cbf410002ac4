package Tools;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Draw {
	/**
	 * Fills the rectangle with color at the given alpha; the paint's colour, alpha and style are
	 * restored afterwards.
	 */
	public static void drawFillRect(Canvas g, int color, int x, int y, int w, int h, int alpha, Paint paint) {
		int oldColor = paint.getColor();
		Paint.Style oldStyle = paint.getStyle();
		paint.setColor(color);
		// setAlpha must follow setColor, because setColor replaces the alpha with the colour's
		// own.
		paint.setAlpha(alpha);
		paint.setStyle(Paint.Style.FILL);
		g.drawRect(x, y, x + w, y + h, paint);
		// The alpha is part of the colour, so restoring the colour also restores the old alpha.
		paint.setColor(oldColor);
		paint.setStyle(oldStyle);
	}
}
