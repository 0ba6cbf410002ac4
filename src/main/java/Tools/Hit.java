package Tools;

public class Hit {
	/** Two rectangles, each given as left, top, width, height, overlap. */
	public static boolean isCollition(float x1, float y1, float w1, float h1,
			float x2, float y2, float w2, float h2) {
		// Strict comparisons: rectangles that only touch along an edge do not count as
		// overlapping.
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
	}
}
