/*
 * Static helpers that load bitmaps from the app assets and draw them onto a Canvas in several
 * ways: as sub-rectangles, digit strips, scaled, rotated, faded, clipped and mirrored images.
 * Loading goes through GameActivity.activity, so it must be set before any load call.
 * paintRotateImage and reverse reuse one static Matrix, so calls to them share its state.
 */
package Tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.IOException;
import java.io.InputStream;

import qy.leidian.com.GameActivity;

public class ImageTools {
	/**
	 * Shared by paintRotateImage and reverse, and each of them resets it before use.
	 */
	private static Matrix matrix=new Matrix();
	/**
	 * Opens fileName plus ".png" from the assets and decodes it at full size as ARGB_8888. Any
	 * IOException, including one thrown by close after a successful decode, recycles the bitmap
	 * and returns null.
	 */
	public static Bitmap createBitmapByStream(String fileName) {
		InputStream bis=null;
		String imPath=fileName+".png";
		Bitmap bmp=null;
		BitmapFactory.Options options=new BitmapFactory.Options();
		options.inJustDecodeBounds=false;
		options.inSampleSize=1;
		options.inPreferredConfig=Bitmap.Config.ARGB_8888;
		options.inPurgeable=true;
		options.inInputShareable=true;
		try{
			bis=GameActivity.activity.getAssets().open(imPath);
			bmp=BitmapFactory.decodeStream(bis, null, options);
			bis.close();
		}catch(IOException e){
			if (bmp!=null){
				bmp.recycle();
				bmp=null;
				System.gc();
			}	
		}
		return bmp;
	}
	/**
	 * Uses the same loading path as createBitmapByStream, and BS loads its frames through it.
	 */
	public static Bitmap readBitMap_name(String fileName) {
		InputStream bis=null;
		String imPath=fileName+".png";
		Bitmap bmp=null;
		BitmapFactory.Options options=new BitmapFactory.Options();
		options.inJustDecodeBounds=false;
		options.inSampleSize=1;
		options.inPreferredConfig=Bitmap.Config.ARGB_8888;
		options.inPurgeable=true;
		options.inInputShareable=true;
		try{
			bis=GameActivity.activity.getAssets().open(imPath);
			bmp=BitmapFactory.decodeStream(bis, null, options);
			bis.close();
		}catch(IOException e){
			if (bmp!=null){
				bmp.recycle();
				bmp=null;
				System.gc();
			}	
		}
		return bmp;
	}
	/**
	 * Same as readBitMap_name, except that it appends ".jpg" to the name.
	 */
	public static Bitmap readBitMap_name_jpg(String fileName) {
		InputStream bis=null;
		String imPath=fileName+".jpg";
		Bitmap bmp=null;
		BitmapFactory.Options options=new BitmapFactory.Options();
		options.inJustDecodeBounds=false;
		options.inSampleSize=1;
		options.inPreferredConfig=Bitmap.Config.ARGB_8888;
		options.inPurgeable=true;
		options.inInputShareable=true;
		try{
			bis=GameActivity.activity.getAssets().open(imPath);
			bmp=BitmapFactory.decodeStream(bis, null, options);
			bis.close();
		}catch(IOException e){
			if (bmp!=null){
				bmp.recycle();
				bmp=null;
				System.gc();
			}	
		}
		return bmp;
	}
	/**
	 * Treats image as a strip of ten equal glyphs for the digits 0 to 9 and draws the lowest count
	 * digits of num from right to left. Shorter values get zero padding and higher digits are
	 * dropped. Example: num=305, count=3, dy=20, x=0 draws 5 at x=80, 0 at 60 and 3 at 40.
	 */
	public static void paintNumber(Canvas canvas , Bitmap image ,int num , float x, float y ,int count , int dy,Paint paint) {
		canvas.save();
		int w = image.getWidth() / 10;
		int h = image.getHeight();
		for (int i = 0; i < count; i++) {
			paintImage(canvas, image, (count + 1) * dy + x - dy * i, y, num % 10
					* w, 0, w, h,paint);
			num = num / 10;
		}
		canvas.restore();
	}
	/**
	 * Same layout in base 5 with five glyphs. Example: num=7, count=2, dy=10, x=0 draws glyph 2 at
	 * x=30 and glyph 1 at 20.
	 */
	public static void paintNumber1(Canvas canvas , Bitmap image ,int num , float x, float y ,int count , int dy,Paint paint) {
		int w = image.getWidth() / 5;
		int h = image.getHeight();
		for (int i = 0; i < count; i++) {
			paintImage(canvas, image, (count + 1) * dy + x - dy * i, y, num % 5
					* w, 0, w, h,paint);
			num = num / 5;
		}
	}
	/**
	 * Stretches the whole image into an sx by sy rectangle centred on (x, y).
	 */
	public static void paintZoom(Canvas canvas , Bitmap image ,int x , int y, float sx, float sy,Paint paint){
			canvas.save();
		    canvas.drawBitmap(image, 
		    new Rect(0, 0,image.getWidth(), image.getHeight()), 
		    new RectF(x-sx/2,y-sy/2,x-sx/2+sx,y-sy/2+sy),paint);
		    canvas.restore();
		}

	/**
	 * Moves the pivot (dx, dy) to the origin, rotates by angle degrees, then translates to (x, y),
	 * so the pivot lands exactly at (x, y).
	 */
	public static void paintRotateImage(Canvas canvas,Bitmap image, float x, float y,float dx, float dy,float angle,Paint paint) {
		canvas.save();
		matrix.reset();
		matrix.postTranslate(-dx, -dy);
		matrix.postRotate(angle);
		matrix.postTranslate(x, y);
		canvas.drawBitmap(image, matrix,paint);
		canvas.restore();
	}
	/**
	 * Rotates the canvas by angle degrees about (x_hub, y_hub) and then draws at (x, y). The save
	 * and restore keep the rotation out of later draws.
	 */
	public static void paintRXY(Canvas canvas,Bitmap image,float x,float y,float x_hub,float y_hub,float angle,Paint paint ){
		canvas.save();
		canvas.rotate(angle, x_hub, y_hub);
		canvas.drawBitmap(image, x, y, paint);
		canvas.restore();	
	}
	/**
	 * paint.reset clears every setting on the caller's paint, not only the alpha, so any colour or
	 * filter set before this call is lost afterwards.
	 */
	public static void Lucency(Canvas canvas , Bitmap image ,float x,float y,int alpha,Paint paint) {
		canvas.save();
		paint.setAlpha(alpha);
		canvas.drawBitmap(image, x, y, paint);
		paint.reset();
		canvas.restore();
	}
	/**
	 * Copies the w by h source region at (ix, iy) unscaled to (x, y).
	 */
	public static void paintImage(Canvas canvas, Bitmap image, float x, float y,
			int ix, int iy, int w, int h,Paint paint) {
		canvas.save();
		canvas.drawBitmap(image, new Rect(ix, iy, ix + w, iy + h),new RectF(x, y, w + x, h + y), paint);
		canvas.restore();
	}
	/**
	 * Gets the same result as paintImage by clipping to the target rectangle and shifting the
	 * whole image so that (ix, iy) falls at (x, y).
	 */
	public static void paintImage1(Canvas canvas, Bitmap image, int x, int y,
			int ix, int iy, float w, int h,Paint paint) {
		canvas.save();
		canvas.clipRect(x, y, x + w, y + h);
		canvas.drawBitmap(image, x -ix, y - iy,paint);
		canvas.restore();
	}
	/**
	 * Flag 0 negates x for a left-right mirror and flag 1 negates y for an up-down mirror. Any
	 * other flag returns null. The result is a new bitmap built from bmp by Bitmap.createBitmap.
	 */
	public static Bitmap reverse(Bitmap bmp,int flag){
		float[] values=null;
		switch (flag) {
		case 0:
			values=new float[]{
				-1,0,0,
					0,1,0,
					0,0,1
			};
			break;
		case 1:
			values=new float[]{
					1,0,0,
					0,-1,0,
					0,0,1
				};
			break;
		}
		if (values!=null){
			matrix.reset();
			matrix.setValues(values);
			
		
			return Bitmap.createBitmap(bmp,0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
		}else{
			return null;
		}
	}
	// 画图方法
	
	public static void DrawBitmp(Canvas canvas, Bitmap image, int x, int y,Paint paint) {
		// A null image is skipped instead of drawn.
		if (image != null) {
			canvas.drawBitmap(image, x, y,paint);
		}
	}
}
