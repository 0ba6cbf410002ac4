package Tools;

import android.graphics.ColorMatrix;

public class Colormatrix {
	/** A colour matrix that adds r, g and b to each pixel's channels; 0, 0, 0 changes nothing. */
	public static float[] getColourRGB(float r, float g, float b) {
		// Row-major 4x5 matrix; the fifth column is added after the multiply, in 0..255 units, so
		// red 100 plus r 130 gives 230.
		return new float[] {
				1, 0, 0, 0, r,
				0, 1, 0, 0, g,
				0, 0, 1, 0, b,
				0, 0, 0, 1, 0 };
	}

	/** A saturation matrix: 0 is grey, 1 leaves the colours. */
	public static float[] getChroma(float s) {
		ColorMatrix m = new ColorMatrix();
		m.setSaturation(s);
		return m.getArray();
	}
}
