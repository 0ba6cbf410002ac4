/*
 * Gives TX a four-entry frame sequence and advances the inherited fi by one per update.
 */
package TXManager;

import android.graphics.Bitmap;

public class TX3 extends TX{
	int elapsed;
	public TX3(Bitmap image,float x,float y,int _fi,int _n){
		super(image,x,y,0,0,new int[][]{{0,1,2,3}},57,56,28,28);
		fi=_fi;
		n=_n;
	}
	@Override
	public void upDate(){
		fi++;
	}
}
