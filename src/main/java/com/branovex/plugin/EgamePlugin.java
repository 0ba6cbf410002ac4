/*
 * Collects app and device details into one shared URL query string when init runs, then starts
 * GetNewMoreGameTask, whose result arrives later through setUrl into mUrl. drawFlag draws a badge
 * bitmap only while that result is non-empty. onClickMoreGame opens a page chosen by that result
 * and appends the stored query string to its address. All state is static, so init must run first;
 * onClickMoreGame starts activities through the context that init saves.
 */
package com.branovex.plugin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.net.URLEncoder;

public class EgamePlugin{

	/**
	 * Saved by init and used by onClickMoreGame to read preferences and start activities.
	 */
	private static Context			mContext;
	/**
	 * Result from the background task: null or empty means none is pending, a value starting with
	 * "http" is opened as an address, and any other value sends the click to the in-app browser
	 * page.
	 */
	private static String            mUrl;
	/**
	 * Built once by init in "key=value&key=value" form and read by getParams for every outgoing
	 * address.
	 */
	private static StringBuffer        mParamBuf = new StringBuffer();
	private static Bitmap 			mNewBitmap;
	/**
	 * Time of the last accepted click, so clicks closer than one second apart are ignored.
	 */
	private static long mLastOnClickTime = 0;
	public static void init(Context context){
		mContext = context;
		try{
			// The badge is looked up by drawable name at runtime; if decoding fails the bitmap
			// stays null and drawFlag draws nothing.
			mNewBitmap = BitmapFactory.decodeResource(context.getResources(), context.getResources().getIdentifier("egame_new_moregame", "drawable", context.getPackageName()));
		}catch (Exception e) {
			e.printStackTrace();
		}
		//游戏信息
		try{
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			String gameName;
			PackageManager pm = context.getPackageManager();
			ApplicationInfo ai = null;
			try {
			    ai = pm.getApplicationInfo(context.getPackageName(), 0);
			} catch (final PackageManager.NameNotFoundException e) {
			    ai = null;
			}
			// Falls back to a fixed label when the package lookup fails, so the query still gets a
			// gameName value.
			final String applicationName = (String) (ai != null ? pm.getApplicationLabel(ai) : "(unknown)");
			gameName = applicationName;
			// Values are URL-encoded so spaces or symbols cannot break the query; the subscriber
			// ID below is appended unencoded, and a null ID becomes the text "null".
			mParamBuf.append("gameName=" + URLEncoder.encode(gameName));

			mParamBuf.append("&versionName=" + URLEncoder.encode(packageInfo.versionName));
			// 手机信息
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// Any exception here or below lands in the catch, and the fields after the failing
			// step are left out of the query.
			mParamBuf.append("&imis=" + tm.getSubscriberId());
			mParamBuf.append("&model=" + URLEncoder.encode(Build.MODEL));// 型号

			mParamBuf.append("&brand=" + URLEncoder.encode(Build.BRAND));// 品牌

			mParamBuf.append("&osVersion=" + URLEncoder.encode(Build.VERSION.RELEASE));// 系统版本

			mParamBuf.append("&os=" + URLEncoder.encode(Build.VERSION.SDK));// 系统SDK版本

			mParamBuf.append("&version="); // 终端版本为空


			mParamBuf.append("&ailas=TP_WVGA");
			mParamBuf.append("&vga=" + getVga(context));

		}catch(Exception e){
			e.printStackTrace();
		}
		// The task runs asynchronously, so mUrl is still null when init returns and stays null
		// until the request finishes.
		new GetNewMoreGameTask(context).execute();
	}
	
	/**
	 * Maps the real screen size to one of a fixed set of resolution labels, testing height bands
	 * first and width second, and keeps the default when no band matches. For example, 1280 high
	 * and 720 wide passes maxY > 1000 and maxX < 750, giving "720*1280"; 600 high matches no band
	 * and returns "480*800".
	 */
	private static String getVga(Context context){
		String vga = "480*800";
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int maxY = dm.heightPixels;
		int maxX = dm.widthPixels;
		if(maxY > 1000){
			if(maxX < 750)
				vga = "720*1280";
			else
				vga = "800*1280";
		}else if(maxY > 810 && maxY < 871){
			vga = "480*854";
		}else if(maxY > 870){
			if(maxX > 485)
				vga = "540*960";
			else
				vga = "480*960";
		}else if(maxY < 490 && maxY > 460){
			vga = "320*480";
		}else if(maxY < 360 && maxY > 300){
			vga = "240*320";
		}else if(maxY < 420 && maxY > 380){
			vga = "240*400";
		}
		return vga;
	}
	
	protected static String getParams(){
		return mParamBuf.toString();
	}
	
	
	/**
	 * Centres the badge on the given point, but only once the background task has delivered a
	 * non-empty result.
	 */
	public static void drawFlag(Canvas canvas, int centerX, int centerY){
		if(mNewBitmap != null && !TextUtils.isEmpty(mUrl))
			canvas.drawBitmap(mNewBitmap, centerX - mNewBitmap.getWidth() / 2, centerY - mNewBitmap.getHeight() / 2, null);
	}
	
	public static void onClickMoreGame(){
		long currTimestamp = System.currentTimeMillis();
		// Debounce: with clicks at 5000 and 5600 ms, only the first opens a page.
		if(currTimestamp - mLastOnClickTime >= 1000){
			mLastOnClickTime = currTimestamp;
			// With no result, opens a fixed external page in the system browser with the device
			// query appended.
			if(TextUtils.isEmpty(mUrl)){
				try{
					Uri data=Uri.parse("http://wapgame.189.cn/hd/yx?CAF=20110041&"+getParams()); 
					Intent intent = new Intent(Intent.ACTION_VIEW, data);
	
					mContext.startActivity(intent);
				}catch(Exception e){
					e.printStackTrace();
				}
			}else{
				if(mUrl.startsWith("http")){
					try{
					      String newurl;
					      // Picks the separator so the query joins correctly: an address that
					      // already contains "?" gets "&", otherwise "?".
					      if(mUrl.indexOf("?") > 0) {
					    	  newurl = mUrl + "&" + getParams();
					      } else {
					    	  newurl = mUrl + "?" + getParams();  	  
					      }
					      Uri data = Uri.parse(newurl);
					      Intent intent = new Intent(Intent.ACTION_VIEW, data);
					      mContext.startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					} 
				}else{
					// The message id stored by GetNewMoreGameTask under "count" becomes the id
					// parameter of the in-app page.
					int id = PreferenceManager.getDefaultSharedPreferences(mContext).getInt("count", 0);
					if(!mUrl.startsWith("http"))
						mUrl = "http://game.189.cn/recommendGame/index.html?id=" + id + "&" + getParams();
					try{
						Intent intent = new Intent(mContext, EgameBrowserActivity.class);
						intent.putExtra("url", mUrl);
						mContext.startActivity(intent);
					}catch(Exception e){
						e.printStackTrace();
					}
					// Clearing the result makes it one-shot: the badge disappears and the next
					// click falls back to the fixed page.
					mUrl = null;
				}
			}
		}
	}
	
	/**
	 * Called from GetNewMoreGameTask.onPostExecute on the UI thread; the value may be null or an
	 * empty string.
	 */
	protected static void setUrl(String url){
		mUrl = url;
	}
}
