/*
 * Builds a single-frame NZD that, on each update, adds 40 to r and moves y down by 10.
 */
package AlnoZa;

import android.graphics.Bitmap;

public class NZD10 extends NZD
{

	public NZD10(Bitmap image, float x, float y, float vx, float vy)
	{
		super(image, x, y, 0, 0, new int [][]{ {0} }, 50, 51, 25, 25) ;
		this . vx = vx ;
		this . vy = vy ;
		ID = 1 ;
	}

	@Override
	public void upDate()
	{
		r += 40 ;
		// r runs 40, 80, …, 360 and is only reset once it reaches 400.
		if (r > 360)
			r = 0 ;
		y += 10 ;
	}	
	
}
