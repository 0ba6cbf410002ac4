/*
 * Runs the main menu screen. Init loads each button as a pair of bitmaps (index 0 up, index 1
 * pressed) only if it is missing, and resets the state; render draws the background, the two-frame
 * ship animation advanced by update, and each button in its up or pressed image. TochDown marks as
 * pressed the buttons whose rectangle holds the touch, and TochUp acts on those flags by playing
 * sound 7, switching GameVeiw.CANVASINDEX or calling the plugin, then clears them. While
 * GameActivity.FIVEDAY is set and GameData.FIVE is not, a popup covers the menu. Button presses
 * are then ignored, and TochUp handles the popup's two buttons instead.
 */
package MainInterface;

import Tools.ImageTools;
import Tools.Tools;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;

import com.branovex.plugin.EgamePlugin;

import qy.leidian.com.GameActivity;
import qy.leidian.com.GameVeiw;
import qy.leidian.com.SoundManager;
import qy.leidian.com.GameData;

public class Game_Menu {
	Bitmap  background;
	//更多游戏
	Bitmap[] button_more;
	//帮助
	Bitmap[] button_help;
	//排行
	Bitmap[] button_paihang;
	//关于
	Bitmap[] button_about;
	//设置
	Bitmap[] button_set;
	//强化
	Bitmap[] button_qianghua;
	//开始游戏
	Bitmap[] button_start;
	
	//飞船图片
	Bitmap[] feichuan;
	/**
	 * Current ship frame, 0 or 1, toggled by update.
	 */
	int fei_fi;
	/**
	 * Added to the ship's base y of 615 in render; Init sets it to 0.
	 */
	int feichuan_y;
	
	/**
	 * im is the icon drawn at (2, 320) and im1 the popup drawn at (0, 242), both only while
	 * FIVEDAY is set.
	 */
	Bitmap im,im1;
 	
	//按钮按下状态
	boolean qianghua;
	boolean start;
	boolean set;
	boolean about;
	boolean help;
	boolean paihang;
	boolean more;
	int t;
	int temp_t;
	
	/**
	 * 初始化
	 * */
 	public void Init(){
 		
 		// Each bitmap loads only if its field is null, so calling Init after release reloads what
 		// release cleared. Init must run before render or TochDown, which read these arrays
 		// without null checks.
 		if(background==null)	{
 			background=ImageTools.readBitMap_name("Game_menu/menu_bj");		
 		}
 		if(button_more==null){
 			button_more=new Bitmap[2];
 			button_more[0]=ImageTools.readBitMap_name("Game_menu/moregame");
 			button_more[1]=ImageTools.readBitMap_name("Game_menu/moregame1");
 		}
 		if(button_help==null){
 			button_help=new Bitmap[2];
 			button_help[0]=ImageTools.readBitMap_name("Game_menu/help");
 			button_help[1]=ImageTools.readBitMap_name("Game_menu/help1");
 		}
 		if(button_paihang==null){
 			button_paihang=new Bitmap[2];
 			button_paihang[0]=ImageTools.readBitMap_name("Game_menu/mune_paihang");
 			button_paihang[1]=ImageTools.readBitMap_name("Game_menu/mune_paihang1");
 		} 	
 		if(button_about==null){
 			button_about=new Bitmap[2];
 			button_about[0]=ImageTools.readBitMap_name("Game_menu/about");
 			button_about[1]=ImageTools.readBitMap_name("Game_menu/about1");
 		}	
 		if(button_set==null){
 			button_set=new Bitmap[2];
 			button_set[0]=ImageTools.readBitMap_name("Game_menu/menu_set");
 			button_set[1]=ImageTools.readBitMap_name("Game_menu/menu_set1");
 		}	
 		if(button_qianghua==null){
 			button_qianghua=new Bitmap[2];
 			button_qianghua[0]=ImageTools.readBitMap_name("Game_menu/menu_qianghua");
 			button_qianghua[1]=ImageTools.readBitMap_name("Game_menu/menu_qianghua1");
 		}
 		if(button_start==null){
 			button_start=new Bitmap[2];
 			button_start[0]=ImageTools.readBitMap_name("Game_menu/menu_start");
 			button_start[1]=ImageTools.readBitMap_name("Game_menu/menu_start1");
 		}	
 		if(im==null){
 			im=ImageTools.readBitMap_name("Game_menu/chaozhi");
 		}
 		if(im1==null){
 			im1=ImageTools.readBitMap_name("Game_menu/five");
 		}
 		if(feichuan==null){
 			feichuan=new Bitmap[2];
 			feichuan[0]=ImageTools.readBitMap_name("Game_menu/feichuan");
 			feichuan[1]=ImageTools.readBitMap_name("Game_menu/feichuan1");
 		}	 	
		// Only these five pressed flags are cleared here; more and paihang keep their values.
		t=0;
		feichuan_y=0;
 		qianghua=false;start=false;set=false;about=false;help=false;
 	}
 	
 	/**
 	 *绘制
 	 * */
 	public void  render(Canvas canvas,Paint paint){
 		
	    canvas.drawBitmap(background, 0, 0, paint);
	    // The ship is drawn right after the background so the buttons sit on top of it.
	    canvas.drawBitmap(feichuan[fei_fi], 0, 615+feichuan_y, paint);
	    if(GameActivity.FIVEDAY){
	    	canvas.drawBitmap(im,2,320, paint);
	    }
	    
	    // Each button uses its pressed image (index 1) while its flag from TochDown is set, and
	    // otherwise index 0.
	    if(!start){
	    	canvas.drawBitmap(button_start[0],-16,455, paint);
	    }else{
	    	canvas.drawBitmap(button_start[1],-16,455, paint);
	    }
	    
	    if(!more){
	    	canvas.drawBitmap(button_more[0],137,532, paint);
	    }else{
	    	canvas.drawBitmap(button_more[1],137,532, paint);
	    }
	    
	    if(!qianghua){
	    	canvas.drawBitmap(button_qianghua[0],273,608, paint);
	    }else{
	    	canvas.drawBitmap(button_qianghua[1],273,608, paint);
	    }
	    
	    
	    
	    if(!help){
	    	canvas.drawBitmap(button_help[0],90,744, paint);
	    }else{
	    	canvas.drawBitmap(button_help[1],90,744, paint);
	    }
	    
	    if(!about){
	    	canvas.drawBitmap(button_about[0],313,744, paint);
	    }else{
	    	canvas.drawBitmap(button_about[1],313,744, paint);
	    }
	    
	    if(!set){
	    	canvas.drawBitmap(button_set[0],5,744, paint);
	    }else{
	    	canvas.drawBitmap(button_set[1],5,744, paint);
	    }
	    
	    if(!paihang){
	    	canvas.drawBitmap(button_paihang[0],400,744, paint);
	    }else{
	    	canvas.drawBitmap(button_paihang[1],400,744, paint);
	    }
 		

 		EgamePlugin.drawFlag(canvas, 300, 512);
	    if(GameActivity.FIVEDAY){
	    	// The popup is drawn last so it covers the menu until GameData.FIVE is set.
	    	if(!GameData.FIVE){
	    		canvas.drawBitmap(im1, 0, 242, paint);
	    	}
	    }
 	 }
 	
 	
 	public void update(){
 		// temp_t counts 1, 2, 3, and on the third call the frame flips, so the ship alternates
 		// between its two frames every three updates.
 		temp_t++;
 		if(temp_t>2){
 			fei_fi++;
	 		if(fei_fi>1){
	 			fei_fi=0;
	 			temp_t=0;
	 		}
	 		temp_t=0;
 		}
 	}
 	
 	/**触屏监听*/
 	public void TochDown(float _x,float _y){
 		//活动弹窗显示时菜单按钮不响应点击
 		if(GameActivity.FIVEDAY){
			// While the popup is showing, a press changes no flags, so TochUp finds none set
			// unless one was set before.
			if(!GameData.FIVE){
				
			}else{
				// Hit areas use the up image's size at the same coordinates render draws it. Each
				// flag is overwritten on every touch, so a press elsewhere clears it.
				if(Tools.onChick(-16, 455, button_start[0].getWidth(), button_start[0].getHeight(), _x, _y)){
					start=true;
				}else{
					start=false;
				}
				
				
				if(Tools.onChick(90, 744, button_help[0].getWidth(), button_help[0].getHeight(), _x, _y)){
					help=true;
				}else{
					help=false;
				}
				
				if(Tools.onChick(137, 532, button_more[0].getWidth(), button_more[0].getHeight(), _x, _y)){
					more=true;
				}else{
					more=false;
				}
				
				if(Tools.onChick(273, 608, button_qianghua[0].getWidth(), button_qianghua[0].getHeight(), _x, _y)){
					qianghua=true;
				}else{
					qianghua=false;
				}
				
				if(Tools.onChick(313, 744, button_about[0].getWidth(), button_about[0].getHeight(), _x, _y)){
					about=true;
				}else{
					about=false;
				}
				
				if(Tools.onChick(5, 744, button_set[0].getWidth(), button_set[0].getHeight(), _x, _y)){
					set=true;
				}else{
					set=false;
				}
				
				if(Tools.onChick(400, 744, button_paihang[0].getWidth(), button_paihang[0].getHeight(), _x, _y)){
					paihang=true;
				}else{
					paihang=false;
				}
			}
			
 		}else{
 			if(Tools.onChick(-16, 455, button_start[0].getWidth(), button_start[0].getHeight(), _x, _y)){
				start=true;
			}else{
				start=false;
			}
			
			
			if(Tools.onChick(90, 744, button_help[0].getWidth(), button_help[0].getHeight(), _x, _y)){
				help=true;
			}else{
				help=false;
			}
			
			if(Tools.onChick(137, 532, button_more[0].getWidth(), button_more[0].getHeight(), _x, _y)){
				more=true;
			}else{
				more=false;
			}
			
			if(Tools.onChick(273, 608, button_qianghua[0].getWidth(), button_qianghua[0].getHeight(), _x, _y)){
				qianghua=true;
			}else{
				qianghua=false;
			}
			
			if(Tools.onChick(313, 744, button_about[0].getWidth(), button_about[0].getHeight(), _x, _y)){
				about=true;
			}else{
				about=false;
			}
			
			if(Tools.onChick(5, 744, button_set[0].getWidth(), button_set[0].getHeight(), _x, _y)){
				set=true;
			}else{
				set=false;
			}
			
			if(Tools.onChick(400, 744, button_paihang[0].getWidth(), button_paihang[0].getHeight(), _x, _y)){
				paihang=true;
			}else{
				paihang=false;
			}
 		}
 		
 	}
 	/**触屏监听*/
 	public void TochUp(float _x,float _y, GameVeiw gameVeiw){
 		//活动弹窗上的两个按钮
 		if(GameActivity.FIVEDAY){
			if(!GameData.FIVE){
				// The popup's two buttons are 101 by 43 areas. Either one sets FIVE and saves it
				// under a fixed key, so the popup stays hidden after a restart if the config is
				// read back.
				if(Tools.onChick(36, 463, 101, 43, _x, _y)){
					GameData.FIVE=true;
					GameVeiw.configUtil.saveBoolean("五一活动", GameData.FIVE);
				}
					
				// This button also opens a web page through an ACTION_VIEW intent started from
				// GameActivity.activity.
				if(Tools.onChick(348, 462, 101, 43, _x, _y)){
					String url="http://game.189.cn/hd/qwyy51?Channelid=10010000";
					Intent intent=new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					GameActivity.activity.startActivity(intent);
					GameData.FIVE=true;
				    GameVeiw.configUtil.saveBoolean("五一活动", GameData.FIVE);
				}
			}
 		}
		
		if(GameActivity.FIVEDAY){
			// The icon is tested whenever FIVEDAY is set, whether or not the popup has been
			// dismissed.
			if(Tools.onChick(2, 320, im.getWidth(), im.getHeight(), _x, _y)){
				String url="http://game.189.cn/hd/qwyy51?Channelid=10010000";
				Intent intent=new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				GameActivity.activity.startActivity(intent);
				GameData.FIVE=true;
				GameVeiw.configUtil.saveBoolean("五一活动", GameData.FIVE);
			}
		}	
		// Actions depend only on the flags set by TochDown; where the finger lifts is not checked.
		// They run in this fixed order, so if several flags were set, the last CANVASINDEX
		// assignment wins.
		if(help){
			if(GameVeiw.isPlayMusic){
				SoundManager.player(7);
			}
			help=false;
			//帮助
			GameVeiw.CANVASINDEX=GameVeiw.GAME_HELP;
		}
		if(about){
			if(GameVeiw.isPlayMusic){
				SoundManager.player(7);
			}
			about=false;
			//关于
			GameVeiw.CANVASINDEX=GameVeiw.GAME_ABOUT;
		}
		if(set){
			if(GameVeiw.isPlayMusic){
				SoundManager.player(7);
			}
			set=false;
			//设置
			GameVeiw.CANVASINDEX=GameVeiw.GAME_SET;
		}
		// More games plays no sound and leaves the screen index unchanged; it only calls the
		// plugin.
		if(more){
			more=false;
			//更多游戏
			EgamePlugin.onClickMoreGame();
		}
		if(qianghua){
			if(GameVeiw.isPlayMusic){
				SoundManager.player(7);
			}
			qianghua=false;
			//强化
			GameVeiw.CANVASINDEX=GameVeiw.GAME_QH;
		}
		if(start){
			if(GameVeiw.isPlayMusic){
				SoundManager.player(7);
			}
			start=false;
			// If GameData.Teach is false, the loading screen is initialised and shown; otherwise
			// play goes straight to level selection.
			if(!GameData.Teach){
				gameVeiw.loading.Init();
				
				GameVeiw.CANVASINDEX=GameVeiw.GAME_LOADING;
			}else{
				GameVeiw.CANVASINDEX=GameVeiw.GAME_CHOSE_LEVELS;
			}
			
		}
		if(paihang){
			if(GameVeiw.isPlayMusic){
				SoundManager.player(7);
			}
			paihang=false;
			//排行
			GameVeiw.CANVASINDEX=GameVeiw.GAME_LIST;
		}

	}
	/**
	 * 释放资源
	 * */
	public void release(){
		
		// Only the button arrays, background and ship frames are cleared; Init reloads them on its
		// next call.
		if(button_help!=null){
			button_help=null;
		}
		if(button_about!=null){
			button_about=null;
		}
		if(button_paihang!=null){
			button_paihang=null;
		}
		if(button_set!=null){
			button_set=null;
		}
		if(button_qianghua!=null){
			button_qianghua=null;
		}
		if(button_start!=null){
			button_start=null;
		}
		if(background!=null){
			background=null;
		}
		if(feichuan!=null){
			feichuan=null;
		}
		
		if(button_more!=null){
			button_more=null;
		}
		
	}
}
