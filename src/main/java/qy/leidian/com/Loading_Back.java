/*
 * Runs the loading screen shown between game states. Init loads three loading-screen images plus
 * the background for the current stage, and resets timer. render draws them, with the progress
 * strip and light tied to timer. update raises timer by 5 on each call and acts at fixed timer
 * values: it calls GAME_START_release at 100, then Init_Menu seven times with LODING_NUM 1 to 7.
 * At 305 it frees the images, picks the next screen from the tutorial, win and replay flags, and
 * saves progress. Init must run before render, because render reads images without null checks.
 */
package qy.leidian.com;

import Game_Background.Background;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**加载界面背景*/
public class Loading_Back  
{
 /**
  * Slots 0 to 2 hold loading-screen art and slot 3 holds the stage background; slots 4 to 6 are
  * never filled here.
  */
 Bitmap[]  		images;
 int 	timer;
	public void Init()
	{
		// Images load only while the array is null, so the stage background is fixed at first load
		// until release nulls the array and the next Init reloads it.
		if(images==null)
		{
			images=new Bitmap[7];
			images[0]=ImageTools.readBitMap_name("loading/loading");
			images[1]=ImageTools.readBitMap_name("loading/loading_time");
			images[2]=ImageTools.readBitMap_name("loading/loading_light");
			// Only GUAN_NUM values 1 to 8 fill slot 3; any other value leaves it null.
			switch(GameVeiw.GUAN_NUM)
			{
			case 1:
				images[3]=ImageTools.readBitMap_name_jpg("background/background_levels_1");
				break;
				case 2:
					images[3]=ImageTools.readBitMap_name_jpg("background/background_levels_2");
					break;
					case 3:
						images[3]=ImageTools.readBitMap_name_jpg("background/background_levels_3");
						break;
						case 4:
							images[3]=ImageTools.readBitMap_name_jpg("background/background_levels_4");
							break;
							case 5:
								images[3]=ImageTools.readBitMap_name_jpg("background/background_levels_5");
								break;
								case 6:
									images[3]=ImageTools.readBitMap_name_jpg("background/background_levels_6");
									break;
									case 7:
										images[3]=ImageTools.readBitMap_name_jpg("background/background_levels_7");
										break;
										case 8:
											images[3]=ImageTools.readBitMap_name_jpg("background/background_levels_8");
											break;
										
			}
		}
		// Reset even when images are cached, so every Init restarts the whole loading sequence.
		timer=0;
		
	}
	public void render(Canvas canvas,Paint paint)
	{
		canvas.drawBitmap(images[3], 0, 0, paint);
		canvas.drawBitmap(images[0], 0,0, paint);
		
		// timer is passed together with the fixed 21, so the drawn strip follows the loading
		// progress.
		ImageTools.paintImage(canvas, images[1],  86, 415, 0, 0,timer, 21, paint);
		// The light slides right with timer, e.g. timer 150 puts it at x 215.
		canvas.drawBitmap(images[2],65+timer, 400, paint);
	}
	public void update(GameVeiw gvi)
	{
		// Every case value is a multiple of 5, so timer hits each one exactly: 100 after 20 calls
		// and 305 after 61. Past 305 no case fires until Init resets timer.
		timer+=5;
		
		switch(timer)
		{
		case 100:
			gvi.GAME_START_release();
			break;
		case 200:
			GameVeiw.LODING_NUM=1;
			gvi.Init_Menu();
			break;
			case 210:
				GameVeiw.LODING_NUM=2;
				gvi.Init_Menu();
				break;
				case 220:
					GameVeiw.LODING_NUM=3;
					gvi.Init_Menu();
					break;
					case 230:
						GameVeiw.LODING_NUM=4;
						gvi.Init_Menu();
						break;
						case 240:
							GameVeiw.LODING_NUM=5;
							gvi.Init_Menu();
							break;
							// Steps 200 to 260 come every two calls, and each sets a distinct
							// LODING_NUM before Init_Menu.
							case 250:GameVeiw.LODING_NUM=6;
							gvi.Init_Menu();
							break;
							case 260:GameVeiw.LODING_NUM=7;
							gvi.Init_Menu();
							break;
		// Images are dropped first, then the branch runs on Teach: a win, a loss, or the first run
		// through the tutorial.
		case 305:
		
			release();
			if(GameData.Teach==true){
			if(Background.win==true)
			{
				//如果下一关和解锁的关卡数相同，那么解锁下一关
				if(GameVeiw.NOWLEVEL+1==(GameVeiw.configUtil.loadInt("Level")))
				{
					// Example: NOWLEVEL 2 and stored Level 3 give NOWLEVEL 3 and a saved Level of
					// 4. The stored Level only grows while NOWLEVEL is below 8, and NOWLEVEL is
					// capped at 7.
					GameVeiw.NOWLEVEL=GameVeiw.configUtil.loadInt("Level");
					if(GameVeiw.NOWLEVEL<8)
					{
						
						GameVeiw.configUtil.saveInt("Level", GameVeiw.configUtil.loadInt("Level")+1);
					}
					if(GameVeiw.NOWLEVEL>7)
					{
						GameVeiw.NOWLEVEL=7;
					}
				}
				else
				{
					GameVeiw.NOWLEVEL++;
					if(GameVeiw.NOWLEVEL>=7)
					{
						GameVeiw.NOWLEVEL=7;
					}
				}
				GameVeiw.levelsManager.setLevel();
				
				// Capped at 8, the highest stage that Init has a background for.
				GameVeiw.GUAN_NUM++;
				
				if(GameVeiw.GUAN_NUM>=8)
				{
					GameVeiw.GUAN_NUM=8;
				}
				if(GameVeiw.isPlayMusic)
				{
					SoundManager.mp[1].pause();
					SoundManager.mp[3].start();
				}
				if(Background.return_choselevels)
				{
					GameVeiw.CANVASINDEX = GameVeiw.GAME_CHOSE_LEVELS;
				}
				else
				{
					GameVeiw.CANVASINDEX = GameVeiw.GAME_STORY;
				}
				Background.win=false;
			}
			else 
			{
				// Loss path: the plane choice resets, and replaye decides between the load screen
				// and the story.
				if(GameVeiw.isPlayMusic)
				{
					SoundManager.mp[1].pause();
					SoundManager.mp[0].pause();
					SoundManager.mp[3].start();
				}
				GameVeiw.NOW_PLANE=0;
				
				if(!Background.replaye)
					GameVeiw.CANVASINDEX = GameVeiw.GAME_LOAD;
				else
				{
					GameVeiw.CANVASINDEX = GameVeiw.GAME_STORY;
				}
				
			}
			}
			else 
			{
				// First-run path. The flags "商店", "qianghua" and "isLoad" each record whether
				// defaults were saved: if a flag is false, the values are zeroed, saved, and the
				// flag is set; otherwise the stored values are loaded.
				GameVeiw.NOW_PLANE=0;
				if(GameVeiw.isPlayMusic)
				{
					SoundManager.mp[0].pause();
					SoundManager.mp[3].start();
				}
				if(GameVeiw.configUtil.loadBoolean("商店")==false)
				{
					GameData.BUY_SHOP1 = false;
					GameData.BUY_SHOP2 = false;
					GameData.BUY_SHOP3 = false;
					GameData.BUY_SHOP4 = false;
					GameVeiw.configUtil.saveBoolean("百分百掉落", GameData.BUY_SHOP1);
					GameVeiw.configUtil.saveBoolean("双倍奖励", GameData.BUY_SHOP2);
					GameVeiw.configUtil.saveBoolean("幻象飞机", GameData.BUY_SHOP3);
					GameVeiw.configUtil.saveBoolean("终极幻象", GameData.BUY_SHOP4);
					GameVeiw.configUtil.saveBoolean("商店", true);
				}
				else 
				{
					GameData.BUY_SHOP1 = GameVeiw.configUtil.loadBoolean("百分百掉落");
					GameData.BUY_SHOP2 = GameVeiw.configUtil.loadBoolean("双倍奖励");
					GameData.BUY_SHOP3 = GameVeiw.configUtil.loadBoolean("幻象飞机");
					GameData.BUY_SHOP4 = GameVeiw.configUtil.loadBoolean("终极幻象");
				}
				if(GameVeiw.configUtil.loadBoolean("qianghua")==false)
				{
					GameData.Intensify[1] = 0;
					GameData.Intensify[2] = 0;
					GameData.Intensify[3] = 0;
					GameData.Intensify[4] = 0;
					GameVeiw.configUtil.saveInt("zidanweili", GameData.Intensify[1]);
					GameVeiw.configUtil.saveInt("ceyizidan", GameData.Intensify[2]);
					GameVeiw.configUtil.saveInt("jishenhujia", GameData.Intensify[3]);
					GameVeiw.configUtil.saveInt("jiguangdun", GameData.Intensify[4]);
					GameVeiw.configUtil.saveBoolean("qianghua", true);
				}
				else 
				{
					GameData.Intensify[1] = GameVeiw.configUtil.loadInt("zidanweili");
					GameData.Intensify[2] = GameVeiw.configUtil.loadInt("ceyizidan");
					GameData.Intensify[3] = GameVeiw.configUtil.loadInt("jishenhujia");
					GameData.Intensify[4] = GameVeiw.configUtil.loadInt("jiguangdun");
				}
				if(GameVeiw.configUtil.loadBoolean("isLoad")==false)
				{
					GameData.LIFE = 0;
					GameVeiw.configUtil.saveInt("money", GameData.MONEY);
					GameVeiw.configUtil.saveInt("剩余生命", GameData.LIFE);
					GameVeiw.configUtil.saveBoolean("isLoad",true);
				}
				else 
				{
					GameData.MONEY = GameVeiw.configUtil.loadInt("money");
					GameData.LIFE = GameVeiw.configUtil.loadInt("剩余生命");
				}
				if(GameVeiw.isPlayMusic)
				{
					SoundManager.mp[0].pause();
					SoundManager.mp[3].start();
				}
				// Saving Teach as true sends every later 305 through the win or loss path.
				GameData.Teach = true;
				GameVeiw.configUtil.saveBoolean("游戏教学", GameData.Teach);
				boolean buyState = GameData.Buy[2];
				GameVeiw.BUY_LEVELS = false;
				GameVeiw.CANVASINDEX = GameVeiw.GAME_CHOSE_LEVELS;
			}
			// Runs after all three branches, so money, kills, lives and specials persist in every
			// case.
			GameVeiw.configUtil.saveInt("money", GameData.MONEY);
			GameVeiw.configUtil.saveInt("杀敌个数", GameData.KONPC);
			GameVeiw.configUtil.saveInt("剩余生命", GameData.LIFE);
			GameVeiw.configUtil.saveInt("剩余必杀", GameData.BS_NUM);
			GameVeiw.LODING_NUM=0;
			GameVeiw.GAME_WIN=false;
			GameVeiw.GAME_LOST=false;
			break;
		}
	}
	public void release()
	{
		// Only the reference is dropped; the bitmaps are not recycled here.
		if(images!=null)
		{
			images=null;
		}
	}
}
