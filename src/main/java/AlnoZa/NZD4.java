/*
 * A two-frame NZD that advances its animation and moves by the given vx and vy on each update.
 */
package AlnoZa;

import android.graphics.Bitmap;

public class NZD4 extends NZD
{

	public NZD4(Bitmap image, float x, float y, float vx, float vy)
	{
		super(image, x, y, 0, 0, new int [][]{ {0, 1} }, 44, 654, 22, 327) ;
		ID = 4 ;
		this . vx = vx ;
		this . vy = vy ;
	}

	@Override
	public void upDate()
	{
		nextFrame();
		y += vy ;
		x += vx ;
	}	
	
}
