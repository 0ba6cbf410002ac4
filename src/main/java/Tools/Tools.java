/*
 * Static helpers for hit tests, random numbers, bitmap release and stepping one point toward
 * another. A single Random and a single Point are shared across all calls.
 */
package Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import java.util.Random;

public class Tools{
	private static Random random=new Random();
	private static Point retp=new Point();
	/**
	 * Points on the edges count as inside.
	 */
	public static boolean onChick(float s_x,float s_y,float s_w,float s_h,float _px,float _py){
		return _px>=s_x&&_px<=s_x+s_w
		     &&_py>=s_y&&_py<=s_y+s_h;
	}
	/**
	 * System.gc runs even when _im is null.
	 */
	public static void release(Bitmap _im){
		if (_im!=null){
			_im.recycle();
		}
		System.gc();
	}
	/**
	 * The remainder lies between -(max-1) and max-1, so the result is 0 to max-1. A max of 0
	 * throws ArithmeticException.
	 */
	public static int getRandomInt(int max){
		return Math.abs(random.nextInt()%max);
	}
	/**
	 * The result can be negative, from -(max-1) to max-1.
	 */
	public static int getRandom(int max){
		return random.nextInt()%max;
	}
	/**
	 * Returns false when n and d have opposite signs. Otherwise it is true with a chance of about
	 * |n|/|d|; for example, n=1 and d=4 is true roughly one call in four.
	 */
	public static final boolean getRandom(int n,int d){
		if (n*d<0){
			return false;
		}
		return Math.abs(random.nextInt())%d<Math.abs(n);
	}
	/**
	 * The test is strict, so a point exactly radius away returns false.
	 */
	public static boolean PointInRound(float sx,float sy,float tx,float ty,int radius){
		return (sx-tx)*(sx-tx)+(sy-ty)*(sy-ty)<(radius*radius);
	}
	/**
	 * Returns the point _s units from (_sx, _sy) toward (_ox, _oy), truncated to ints, and a
	 * larger _s passes the target. Example: (0,0) toward (3,4) with _s=5 gives (3,4). Except for
	 * equal points, the result is the shared retp, so copy it before calling again.
	 */
	public static Point p2p(int _sx,int _sy,int _ox,int _oy,int _s){
		if (_sx==_ox&&_sy==_oy){
			return new Point(_sx,_sy);
		}
		double dis=Math.hypot(_sx-_ox,_sy-_oy);
		double randian;
		if (_sx>_ox){
			if (_sy>_oy){
				randian=-Math.acos((_sx-_ox)/dis);
				retp.x=(int) (_sx-Math.cos(randian)*_s);
				retp.y=(int) (_sy+Math.sin(randian)*_s);
			}else{
				randian=-Math.acos((_sx-_ox)/dis);
				retp.x=(int) (_sx-Math.cos(randian)*_s);
				retp.y=(int) (_sy-Math.sin(randian)*_s);
			}
		}else{
			if (_sy>_oy){
				randian=-Math.asin((_sy-_oy)/dis);
				retp.x=(int) (_sx+Math.cos(randian)*_s);
				retp.y=(int) (_sy+Math.sin(randian)*_s);
			}else{
				randian=-Math.asin((_sy-_oy)/dis);
				retp.x=(int) (Math.cos(randian)*_s+_sx);
				retp.y=(int) (Math.sin(randian)*_s+_sy);
			}
		}
		return retp;
	}
	public static void DrawBitmp(Canvas canvas, Bitmap image, int x, int y,Paint paint) {
		if (image != null) {
			canvas.drawBitmap(image, x, y,paint);
		}
	}
}
