/*
 * Hosts the game. onCreate starts the plugin, sets up a full-screen portrait window and stores
 * into static fields the screen size and whether today is one of a fixed run of event days; it
 * then shows the GameVeiw. The back key is routed by GameVeiw.CANVASINDEX: title screens ask
 * before quitting, sub-screens reset their state and step back, and during play the game may pause
 * before the same prompt. onResume and onPause start and pause the music track that matches the
 * screen and boss state. onDestroy saves progress and ends the process.
 */
package qy.leidian.com;

import BossManager.BossManager;

import MainInterface.Chose_plane;
import MainInterface.Equip_intensify;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.branovex.plugin.EgamePlugin;

import java.util.Date;

public class GameActivity extends Activity {
	public static int SJ_SW;//屏幕宽度
	public static int SJ_SH;//屏幕高度
	/**
	 * Set in the constructor, so other classes reach the newest instance through this static
	 * field.
	 */
	public static GameActivity activity;
	public static boolean FIVEDAY;//是否为活动日
	GameVeiw gameVeiw;//游戏主控制视图
	/**
	 * Created in shock; onStop cancels it only if shock has run.
	 */
	Vibrator vibrator;
	public GameActivity(){
		activity=this;
	}
	/**
	 * Today's date as yyyy-MM-dd text, built by getCurrentDate.
	 */
	public static String fiveday;
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the view is built, so the plugin's query string and background request are
		// already under way.
		EgamePlugin.init(this);
		// requestWindowFeature must come before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		//获取屏幕的高度和宽度
		DisplayMetrics wh = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(wh);
        SJ_SW = wh.widthPixels;
        SJ_SH = wh.heightPixels;
        //获得当前日期判断今天是否是活动日
        fiveday=getCurrentDate();
        // Exact string match against a fixed run of consecutive days; any other date sets FIVEDAY
        // to false.
        if(fiveday.equals("2013-04-15")){
        	FIVEDAY=true;
        }else if(fiveday.equals("2013-04-16")){
        	FIVEDAY=true;
        }else if(fiveday.equals("2013-04-17")){
        	FIVEDAY=true;
        }else if(fiveday.equals("2013-04-18")){
        	FIVEDAY=true;
        }else if(fiveday.equals("2013-04-19")){
        	FIVEDAY=true;
        }else if(fiveday.equals("2013-04-20")){
        	FIVEDAY=true;
        }else if(fiveday.equals("2013-04-21")){
        	FIVEDAY=true;
        }else if(fiveday.equals("2013-04-22")){
        	FIVEDAY=true;
        }else if(fiveday.equals("2013-04-23")){
        	FIVEDAY=true;
        }else if(fiveday.equals("2013-04-24")){
        	FIVEDAY=true;
        }else if(fiveday.equals("2013-04-25")){
        	FIVEDAY=true;
        }else if(fiveday.equals("2013-04-26")){
        	FIVEDAY=true;
        }else if(fiveday.equals("2013-04-27")){
        	FIVEDAY=true;
        }else if(fiveday.equals("2013-04-28")){
        	FIVEDAY=true;
        }else if(fiveday.equals("2013-04-29")){
        	FIVEDAY=true;
        }else if(fiveday.equals("2013-04-30")){
        	FIVEDAY=true;
        }else if(fiveday.equals("2013-05-01")){
        	FIVEDAY=true;
        }else if(fiveday.equals("2013-05-02")){
        	FIVEDAY=true;
        }else if(fiveday.equals("2013-05-03")){
        	FIVEDAY=true;
        	}else{
        	FIVEDAY=false;
        }
        gameVeiw = new GameVeiw(this);//实例化主控制视图
		setContentView(gameVeiw);//视图显示
	}
	/**
	 * 获取当前日期以便判断是否到了活动日
	 * @return
	 */
	public static String getCurrentDate(){
        // The deprecated Date getters count years from 1900 and months from 0, hence the offsets;
        // single digits are padded to keep the yyyy-MM-dd shape. For example, getMonth 0 and
        // getDate 5 give month "01" and day "05".
        Date date = new Date();
        date.getTime(); 
        @SuppressWarnings("deprecation")
		int year=date.getYear()+1900;
        @SuppressWarnings("deprecation")
		int month=date.getMonth()+1;
        @SuppressWarnings("deprecation")
		int day=date.getDate();
        String monthStr="";
        String dayStr="";
       

        if(month<10){
        	monthStr="0"+month;
        }else{
        	monthStr=month+"";
        }
        if(day<10){
        	dayStr="0"+day;
        }else{
        	dayStr=day+"";
        }
        

        String today=year+"-"+monthStr+"-"+dayStr;
        return today;
    }
	/**
	 * Vibrates for 100 ms and keeps the service so onStop can cancel it.
	 */
	public void shock() {
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vibrator.vibrate(100);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Stays true for every handled screen so the key is consumed; other keys, and screens not
		// listed, fall through to the default handling.
		boolean result = true;  
		if(keyCode == KeyEvent.KEYCODE_BACK){ 
			switch (GameVeiw.CANVASINDEX) {
			// Both screens share the quit prompt: "no" does nothing and "yes" only switches
			// CANVASINDEX to GAME_QUIT.
			case GameVeiw.GAME_LOGO:
			case GameVeiw.GAME_LOAD:		
				new AlertDialog.Builder(GameVeiw.context)
				.setTitle("是否退出游戏？")
				.setMessage("是否退出？")
				.setNegativeButton("否",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {

							}
						})
				.setNeutralButton("是",
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog, int which) {
								GameVeiw.CANVASINDEX=GameVeiw.GAME_QUIT;
							}
						}).show();
				return result;
			// These screens simply return to GAME_LOAD.
			case GameVeiw.GAME_HELP:
			case GameVeiw.GAME_ABOUT:
			case GameVeiw.GAME_LIST:
				GameVeiw.CANVASINDEX=GameVeiw.GAME_LOAD;
				return result;
			case GameVeiw.GAME_SET:
				// back_num decides where back leads: 0 goes to GAME_LOAD; any other value releases
				// help resources, resumes GAME_START and resets back_num to 0.
				if(GameVeiw.back_num==0){
					GameVeiw.CANVASINDEX=GameVeiw.GAME_LOAD;
				}else{
					gameVeiw.GAME_HELP_release();
					GameVeiw.CANVASINDEX=GameVeiw.GAME_START;
					GameVeiw.back_num=0;
				}
				return result;
			case GameVeiw.GAME_CHOSE_PLANE:
				// While Chose_plane.buy is set, back only clears it; otherwise levels, bullets and
				// the plane selection are reset before returning to GAME_LOAD.
				if(Chose_plane.buy){
					Chose_plane.buy=false;
				}else{
				GameVeiw.levelsManager.Init_num();
				gameVeiw.zdManager.clear();//重置子弹
				GameVeiw.CANVASINDEX=GameVeiw.GAME_LOAD;
				GameVeiw.NOW_PLANE=0;
				gameVeiw.chose_plane.plane_x=0;
				gameVeiw.chose_plane.left=gameVeiw.chose_plane.right=false;
				gameVeiw.chose_plane.temp=0;
				}
				return result;
			case GameVeiw.GAME_STORY:
				gameVeiw.story.Init_num();
				GameVeiw.CANVASINDEX=GameVeiw.GAME_CHOSE_LEVELS;
				return result;
			case GameVeiw.GAME_QH:
				// While BUY is set, back only clears it along with Lost; otherwise bullets and the
				// upgrade screen are reset, and back_num picks GAME_LOAD or GAME_START as above.
				if(gameVeiw.equip_intensify.BUY){
					gameVeiw.equip_intensify.BUY=false;
					gameVeiw.equip_intensify.Lost=false;
				}else{
				if(GameVeiw.back_num==0){
					gameVeiw.zdManager.clear();
					gameVeiw.equip_intensify.reset();
					GameVeiw.CANVASINDEX=GameVeiw.GAME_LOAD;
				}else{
					gameVeiw.zdManager.clear();
					gameVeiw.equip_intensify.reset();
					gameVeiw.equip_intensify.release();
					GameVeiw.CANVASINDEX=GameVeiw.GAME_START;
					GameVeiw.back_num=0;
				}
				}
				return result;
			case GameVeiw.GAME_CHOSE_LEVELS:
				GameVeiw.levelsManager.Init_num();
				GameVeiw.CANVASINDEX=GameVeiw.GAME_LOAD;
				return result;
			case GameVeiw.GAME_START:{
				
				// Pauses only when Teach is set and no win, loss, replay or BUY_BS state is
				// active; in those states isPaush is left unchanged.
				if(GameData.Teach){
					if (!GameVeiw.GAME_WIN&&!GameVeiw.GAME_LOST) {
						if (!GameVeiw.REPALY) {
							if(!GameVeiw.BUY_BS){
								GameVeiw.isPaush = true;

							}
						}
					}
				}
				new AlertDialog.Builder(GameVeiw.context)
				.setTitle("是否退出游戏？")
				.setMessage("是否退出？")
				.setNegativeButton("否",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								
							}
						})
				.setNeutralButton("是",
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog, int which) {
								GameVeiw.CANVASINDEX=GameVeiw.GAME_QUIT;
							}
						}).show();
			}
				return result;
			default:
				break;
			}


		}

		result = super.onKeyDown(keyCode, event);

		return result; 
	}	
	@Override
	protected void onResume() {
		super.onResume();
		// Restarts music only if isPlayMusic is on: track 4 via player while the boss is shown,
		// mp[1] while it is coming, mp[0] in normal play, and mp[3] on every other screen.
		if(GameVeiw.CANVASINDEX==GameVeiw.GAME_START){
			if(BossManager.SHOWBOSS){
				if(GameVeiw.isPlayMusic)
				SoundManager.player(4);
			}else if(BossManager.BOSS_COMEING){
				if(GameVeiw.isPlayMusic)
			     SoundManager.mp[1].start();
			}else{
				if(GameVeiw.isPlayMusic)
			     SoundManager.mp[0].start();
			}
			}else{
				if(GameVeiw.isPlayMusic)
				SoundManager.mp[3].start();
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Pauses the track onResume would start, except that nothing is paused while
		// BossManager.SHOWBOSS is set.
		if(GameVeiw.CANVASINDEX==GameVeiw.GAME_START){
			if(!BossManager.SHOWBOSS){
			   if(BossManager.BOSS_COMEING){
			     SoundManager.mp[1].pause();
			   }else{
			      SoundManager.mp[0].pause();
			   }
			}
			}else{
				SoundManager.mp[3].pause();
		}
		// Leaving the app mid-game sets the pause flag under the same conditions as the back key
		// in GAME_START.
		if(GameVeiw.CANVASINDEX==GameVeiw.GAME_START){
		if (!GameVeiw.BUY_BS) {
			if(!GameVeiw.REPALY){
				if (!GameVeiw.GAME_LOST && !GameVeiw.GAME_WIN) {
				if (GameData.Teach) {
					GameVeiw.isPaush = true;
				}
				}
			}
		}
		}
	}
	@Override
	protected void onStop() {
		if (vibrator != null)
			vibrator.cancel();
		super.onStop();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Progress is saved through configUtil; BS_NUM is saved only when Teach is set.
		GameVeiw.configUtil.saveInt("money", GameData.MONEY);
		GameVeiw.configUtil.saveInt("杀敌个数", GameData.KONPC);
		GameVeiw.configUtil.saveInt("剩余生命",GameData.LIFE);//剩余生命
		if(GameData.Teach){
			GameVeiw.configUtil.saveInt("剩余必杀", GameData.BS_NUM);
		}
		// Ends the whole process, so all static game state is rebuilt on the next launch.
		System.exit(0);
	}
}
