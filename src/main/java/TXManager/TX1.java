/*
 * Gives TX a twelve-entry frame sequence and advances the inherited fi by one per update.
 */
package TXManager;

import android.graphics.Bitmap;

public class TX1 extends TX{
	int elapsed;
	public TX1(Bitmap image,float x,float y,int _fi,int _n){
		super(image,x,y,0,0,new int[][]{{0,1,2,3,4,5,6,7,8,9,10,11}},60,71,30,35);
		fi=_fi;
		n=_n;
	}
	@Override
	public void upDate(){
		fi++;
	}
}
