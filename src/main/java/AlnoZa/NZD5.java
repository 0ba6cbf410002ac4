/*
 * Builds an NZD that moves a fixed 20 per update along the angle r given in degrees.
 */
package AlnoZa;

import android.graphics.Bitmap;

public class NZD5 extends NZD
{
	
	public NZD5(Bitmap image, float x, float y, float vx, float vy, float r)
	{
		super(image, x, y, 0, 0, new int [][]{ {0} }, 19, 19, 9, 9);
		this . vx = vx ;
		this . vy = vy ;
		this . r = r ;
		ID = 1 ;
		// This replaces the vx and vy passed in. With r=0 the step is (0,20); with r=90 it is
		// (-20,0).
		float r1 = (float) (r * 3.14159 / 180);
		this . vx = (float) (-20 * Math . sin(r1)) ;
		this . vy = (float) (20 * Math . cos(r1)) ;
	}

	@Override
	public void upDate()
	{
		x += vx ;
		y += vy ;
	}
	
	
	
}
