/*
 * Runs the whole game on a background thread: each loop updates the screen chosen by CANVASINDEX,
 * draws it into a fixed 480x800 off-screen bitmap and stretches that bitmap onto the device
 * surface of GameActivity.SJ_SW x SJ_SH. Touches are scaled back into the same 480x800 space and
 * routed by action type to the active screen's object, while a GestureDetector turns swipes into
 * scroll flags for the level list and the plane picker. Many flags and managers are public static
 * so other game objects can read and change them, and loading is spread over frames by stepping
 * LODING_NUM through GAME_START_Init or Init_Menu. The loop stops once the activity is finishing,
 * which drawing the GAME_QUIT screen causes.
 */
package qy.leidian.com;

import BossManager.BossManager;

import TalvoRio.DJManager;

import Game_Background.Background;

import ElreVo.ConfigUtil;
import ElreVo.LevelsManager;

import SyleTra.LittleBossManager;

import Logo.Logo;

import MainInterface.Chose_plane;
import MainInterface.Equip_intensify;
import MainInterface.Game_Menu;

import NPCManager.NPCManager;

import AlnoZa.NZDManager;

import Player.Player;

import RalreRo.ZDManager;

import Story.Story;

import TXManager.BS;
import TXManager.TXManager;

import Tools.CountdownTimer;
import Tools.ImageTools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public class GameVeiw extends SurfaceView implements Runnable,GestureDetector.OnGestureListener,View.OnTouchListener{
	/**
	 * Design resolution: every draw call and every hit test in this class uses these coordinates,
	 * and buf is created at exactly this size.
	 */
	public static final int KF_SW = 480;
	public static final int KF_SH = 800;
	/**
	 * Screen ids held in CANVASINDEX; only their distinctness matters to the switches. Startup
	 * runs AIYOUXILOGO, then AIYOUXILOGO1, then GAME_LOGO, with each splash held for 70 loop
	 * iterations.
	 */
	public static final int GAME_LOGO = -1;
	public static final int GAME_LOAD = 1;
	public static final int GAME_HELP = 2;
	public static final int GAME_ABOUT = 3;
	public static final int GAME_SET = 4;
	public static final int GAME_LIST = 5;
	public static final int GAME_CHOSE_PLANE = 6;
	public static final int GAME_TEACH = 166;
	public static final int GAME_LOADING_BACK = 15;
	public static final int GAME_LOADING = 16;
	public static final int GAME_STORY = 17;
	public static final int GAME_QH = 18;
	public static final int GAME_CHOSE_LEVELS = 19;
	public static final int GAME_START = 20;
	public static final int GAME_QUIT = 42;
	public static final int AIYOUXILOGO = -3;
	public static final int AIYOUXILOGO1 = -2;
	/**
	 * Read every frame by run, Panit and the touch handlers. The switches made here are the two
	 * splash steps and the return from help or about to GAME_LOAD; it is public and static so
	 * screen objects can switch screens too.
	 */
	public static int CANVASINDEX;//画布索引
	Paint paint = new Paint();
	SurfaceHolder holder;
	public static Context context;
	public static CountdownTimer cTimer;
	
	public static ConfigUtil configUtil;
	
	/**
	 * Picks the control option on the settings screen: a tap on the icon at y 410 sets it true and
	 * one at y 570 sets it false, and Panit draws the off marker over the option not chosen.
	 */
	public static boolean ISTOUCH = true;//判断是否开启重力感应
	
	/**
	 * When false, run skips the per-screen update but still draws, so the screen freezes in place;
	 * in GAME_START it also pauses cTimer. Tutorial hints clear it and the touch that dismisses a
	 * hint sets it again.
	 */
	public static boolean isRUN = true;//是否刷新
	public static boolean isPaush = false;//是否暂停
	public static boolean isPlayMusic = true;//是否播放音效
	public static boolean SHAKE  = true;//是否震颤
	public static boolean GAME_LOST = false;//游戏失败
	public static boolean GAME_WIN  = false;//游戏胜利
	
	public static boolean AGAIN = false;//重新开始
	public static boolean REPALY = false;//游戏重玩
	public static boolean BUY_BS  = false;//是否购买了必杀技
	public static boolean BUY_LEVELS = false;//是否购买了关卡
	public static int GUAN_NUM = 1;//第几关
	public static int BUYLEVELS = 0;//购买第几关
	public static int NOWLEVEL =0;
	
	GestureDetector gd;
	/**
	 * Every screen renders into buf through buf_g, and run scales buf to the real surface in one
	 * blit, so no screen has to handle device size.
	 */
	Bitmap buf;//双缓冲
	Canvas buf_g;//双缓冲画布
	
	public Logo  logo;//Logo动画
	public Game_Menu game_Menu;//主界面
	public Chose_plane chose_plane;//选择飞机界面
	public Equip_intensify equip_intensify;//装备强化
	public Story story;//故事界面
	public static NPCManager npcManager;//敌机管理类
	public Loading loading;//加载界面
	public Background background;//游戏背景
	public Player player;//游戏玩家类
	public ZDManager zdManager;
	public NZDManager nzdManager;//敌机子弹
	public LittleBossManager littleBossManager;//小boss管理类
	public DJManager djManager;//道具管理器
	public Loading_Back loading_Back;//区域加载界面
	public TXManager txManager;//粒子管理器
	public BossManager bossManager;//boss管理器
	public BS bs;//必杀技特效
	public static int NOW_PLANE = 0;
	public static int LODING_NUM = 0;
	public static LevelsManager levelsManager;
	public static GameData gameData;
	public PayMain payMain;
	/**
	 * Images for the help, about, settings, achievement list and plane-picker backdrop, filled
	 * lazily by GAME_HELP_Init; slots 3, 11, 24 and 25 are never filled. After GAME_HELP_release
	 * it is null until GAME_HELP_Init runs again.
	 */
	public Bitmap []im;
	SoundManager sound;
	
	/**
	 * When true on finger-up in help or about, the view returns to the main menu and clears the
	 * flag.
	 */
	boolean back;//是否返回
	int help_y = 0;//帮助面板的各个坐标值
	/**
	 * touchLengthY is the live drag distance since ACTION_DOWN (measured from touch_y1); touch_yy
	 * is the committed scroll offset. The help text is drawn at y = 56 + touchLengthY + touch_yy.
	 */
	static float touchLengthY=0;//帮助面板的各个坐标值
	public static float touch_y1;//触碰的起始坐标
	int touch_yy;//各个坐标值
	int touch_y = 0;
	
	/**
	 * teach shows the intro panel; teach_start turns on once its button is tapped. For each hint
	 * below, teach_X means the hint is showing now and xsteach_X means it was already dismissed,
	 * which keeps it from showing again.
	 */
	public static boolean teach;
	public static boolean teach_start = false;
	
	
	public static boolean xsteach_zd = false;
	public static boolean teach_zd = false;
	
	public static boolean xsteach_jiguangdun = false;
	public static boolean teach_jiguangdun = false;
	
	public static boolean xsteach_ceyi  = false;
	public static boolean teach_ceyi = false;
	
	public static boolean xsteach_hujia= false;
	public static boolean teach_hujia = false;
	
	public static boolean xsteach_huanying = false;
	public static boolean teach_huanying = false;
	
	public static boolean xsteach_bisha = false;
	public static boolean teach_bisha = false;
	
	
	
	/**
	 * teach_t counts running GAME_START frames once LittleBossManager.teach is set, and reaching
	 * 150 raises the bisha hint. tx_fi is the arrow animation frame, 0 to 6, used as
	 * background.background[48 + tx_fi].
	 */
	int teach_t = 0;
	int tx_fi = 0;
	
	/**
	 * On the settings screen, a value of 1 makes the sound toggle act on the in-game tracks
	 * mp[0]/mp[1]; any other value makes it act on the menu track mp[3].
	 */
	public static int back_num = 0;
	
    /**
     * Cleared by a fling that starts a level-list or plane-picker scroll. The listener runs before
     * onTouchEvent, so while it is false the next ACTION_DOWN is not forwarded to equip_intensify;
     * that same ACTION_DOWN then sets it back to true.
     */
    public static boolean isEnter;
	///////////
	int t;
	int touch_t;
	int shouji_fi;
	int dj_t;
	int dj_fi;
	int touch_fi;
	int dj_t1;
	int dj_fi1;
	int temp = 0;
	int temp1;

	/**
	 * The steps run in this order so that buf, the stored config and all screen objects exist
	 * before the render thread starts. CANVASINDEX is set just before the thread starts so that
	 * the first frame shows the first splash.
	 */
	public GameVeiw(Context _context) {
		super(_context);
		isEnter = true;
		this.context = _context;
		holder = getHolder();//从父类获取holder对象
		this.setFocusable(true);//获取焦点和触摸事件
		this.setKeepScreenOn(true);//设置屏幕常亮
		this.setOnTouchListener(this);
		gd = new GestureDetector(this);
		gd.setIsLongpressEnabled(true);//允许长按
		// 480 x 800 pixels at 4 bytes each in ARGB_8888 is about 1.5 MB, kept for the life of the
		// view.
		buf = Bitmap.createBitmap(KF_SW, KF_SH, Bitmap.Config.ARGB_8888);
		buf_g = new Canvas(buf);
		configUtil = new ConfigUtil(context,"LeiDian");
		// When the stored "Level" reads 0, it is seeded to 1 so that level 1 counts as unlocked.
		if(configUtil.loadInt("Level") == 0) {
			configUtil.saveInt("Level", 1);
		}
		gameData = new GameData();
		Init();
		payMain = new PayMain(this);
		CANVASINDEX = AIYOUXILOGO;
		new Thread(this).start();//开启线程
	}
	/*
	* 初始化一些对象
	*/
	public void Init(){
		sound = new SoundManager();
		levelsManager = new LevelsManager(45.0F, 90.0F, 8, 1, 
				10, 0);
		logo = new Logo();
		game_Menu = new Game_Menu();
		chose_plane = new Chose_plane();
		equip_intensify = new Equip_intensify();
		story = new Story();
		loading = new Loading();
		background = new Background();
		player = new Player();
		zdManager = new ZDManager();
		npcManager = new NPCManager();
		littleBossManager = new LittleBossManager();
		djManager = new DJManager();
		loading_Back = new Loading_Back();
		txManager = new TXManager();
		nzdManager = new NZDManager();
		bossManager = new BossManager();
		bs = new BS();
		help_y = 0;
		// Starts the menu track; the settings screen pauses and resumes this same player when
		// back_num is not 1.
		SoundManager.mp[3].start();
		teach = true;
		teach_start = false;
		
		xsteach_zd = false;
		teach_zd = false;
		
		xsteach_jiguangdun = false;
		teach_jiguangdun = false;
		
		xsteach_ceyi  = false;
		teach_ceyi = false;
		
		xsteach_hujia= false;
		teach_hujia = false;
		
		xsteach_huanying = false;
		teach_huanying = false;
		
		xsteach_bisha = false;
		teach_bisha = false;
		
		teach_t = 0;
		tx_fi = 0;
		LODING_NUM = 0;
		temp = 0;
	}
	/*
	 * 初始化所有菜单
	 */
	public void Init_Menu1() {
		levelsManager.Init();
		game_Menu.Init();
		equip_intensify.Init();
		story.Init();
		GAME_HELP_Init();
		chose_plane.Init();
	}		
	/*
	 * 按加载进度逐个初始化菜单
	 */
	public void Init_Menu() {
		switch (LODING_NUM) {
		case 2:levelsManager.Init();break;
		case 3:game_Menu.Init();break;
		case 4:equip_intensify.Init();break;
		case 5:story.Init();break;
		case 6:GAME_HELP_Init();break;
		case 7:chose_plane.Init();break;
		default:
			break;
		}
	}	
	/*
	 * 销毁所有菜单
	 */
	public void Init_Menu_releas() {
		levelsManager.release();
		game_Menu.release();
		equip_intensify.release();
		story.release();
		GAME_HELP_release();
		chose_plane.release();
		System.gc();
	}	
	/*
	 * 加载游戏界面
	 */
	public void GAME_START_Init() {
		switch (LODING_NUM) {
		case 1:
			cTimer = new CountdownTimer(1000000000L);
			bs.Init();
			break;
		case 2:loading_Back.Init();break;
		case 3:background.Init();break;
		case 4:player.Init();break;
		case 5:npcManager.Init();break;
		case 6:littleBossManager.Init();break;
		case 7:djManager.Init();break;
		case 8:txManager.Init();break;
		case 9:nzdManager.Init();break;
		case 10:bossManager.Init();break;
		default:
			break;
		}
	}
	/*
	 * 销毁主游戏界面
	 */
	public void GAME_START_release() {
		background.release();
		player.release();	
		npcManager.release();
		littleBossManager.release();
		djManager.release();
		txManager.release();
		nzdManager.release();
		bossManager.release();
		bs.release();
		System.gc();
	}
	/*
	 * 加载帮助界面图片
	 */
	public void GAME_HELP_Init() {
		if(im == null) {
			 im = new Bitmap[40];
			 im[0] = ImageTools.readBitMap_name("Game_menu/bj");
			 im[1] = ImageTools.readBitMap_name("Game_menu/about");//关于	
			 im[2] = ImageTools.readBitMap_name("Game_menu/help");//帮助
			 im[4] = ImageTools.readBitMap_name("Game_menu/sound_on");
			 im[5] = ImageTools.readBitMap_name("Game_menu/zhen_on");
			 im[6] = ImageTools.readBitMap_name("Game_menu/off");
			 im[7] = ImageTools.readBitMap_name("Game_menu/back");
			 im[8] = ImageTools.readBitMap_name("Game_menu/back1");
			 im[9] = ImageTools.readBitMap_name("Game_menu/paihang");
			 im[10] = ImageTools.readBitMap_name("Game_menu/about_bj");
			 im[12] = ImageTools.readBitMap_name("chose_plane/plane_bj");
			 im[13] = ImageTools.readBitMap_name("Game_menu/help_bj");
			 im[14] = ImageTools.readBitMap_name("Game_menu/help_bj1");
			 im[15] = ImageTools.readBitMap_name("Game_menu/shouji1");
			 im[16] = ImageTools.readBitMap_name("Game_menu/shouji2");
			 im[17] = ImageTools.readBitMap_name("Game_menu/shouji3");
			 im[18] = ImageTools.readBitMap_name("Game_menu/touch1");
			 im[19] = ImageTools.readBitMap_name("Game_menu/touch2");
			 
			 im[20] = ImageTools.readBitMap_name("DJ/add_xue");
			 im[21] = ImageTools.readBitMap_name("DJ/add_shield");
			 im[22] = ImageTools.readBitMap_name("DJ/add_bs");
			 im[23] = ImageTools.readBitMap_name("DJ/add_zidan");
			 
			 im[26] =  ImageTools.readBitMap_name("Game_menu/set_bj");
			 
			 im[27] =  ImageTools.readBitMap_name("Game_menu/set_back");
			 im[28] =  ImageTools.readBitMap_name("Game_menu/set_back1");
			 
			 im[29] =  ImageTools.readBitMap_name("Game_menu/yihuode");
			 im[30] =  ImageTools.readBitMap_name("Game_menu/weihuode");
		}
	}	
	/*
	 * 销毁帮助界面图片
	 */
	public void GAME_HELP_release() {
		if(im != null) {
			im = null;
		}
		System.gc();
	}
	/**
	 * 绘图
	 * @param canvas
	 */
	public void Panit(Canvas canvas){
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		canvas.drawRect(0, 0,KF_SW, KF_SH, paint);
		switch (CANVASINDEX) {
		case AIYOUXILOGO:
			canvas.drawBitmap(logo.logoBitmap[5], 0, 0, paint);
			break;
		case AIYOUXILOGO1:
			canvas.drawBitmap(logo.logoBitmap[6], 0, 0, paint);
			break;
		case GAME_LOGO:
			logo.render(canvas, paint);//动画
			break;
		case GAME_LOAD:
			game_Menu.render(canvas,paint);
			break;
		case GAME_HELP:
			// The scrolling help body is clipped to the band y 57 to 750 below the fixed header.
			// For example, touch_yy = -300 with a live drag of +40 draws it at y = 56 + 40 - 300 =
			// -204.
			canvas.drawBitmap(im[13], 0, 0, paint);
			canvas.save();
			canvas.clipRect(0, 57, KF_SW,750);
			canvas.drawBitmap(im[14], 36, 56+touchLengthY+touch_yy, paint);
			canvas.restore();
			break;
		case GAME_SET:
			canvas.drawBitmap(im[26],0, 0, paint);
			// When sound is off, the same icon is drawn with the off mark from im[6] over it; the
			// vibration toggle below uses the same pattern.
			if (isPlayMusic) {
				canvas.drawBitmap(im[4], 103, 67, paint);
			} else {
				canvas.drawBitmap(im[4], 103, 67, paint);
				canvas.drawBitmap(im[6], 250, 97, paint);
			}
			if (SHAKE) {
				canvas.drawBitmap(im[5], 103, 225, paint);
			} else {
				canvas.drawBitmap(im[5], 103, 225, paint);
				canvas.drawBitmap(im[6], 250, 255, paint);
			}
			// im[16] is the static icon at y 410. The icon at y 570 cycles im[15..17] through
			// shouji_fi, and the hand im[18 + touch_fi] jumps between y 440 and 460 as touch_y
			// toggles.
			canvas.drawBitmap(im[16], 260, 410, paint);
			canvas.drawBitmap(im[15+shouji_fi], 260, 570, paint);
			canvas.drawBitmap(im[18+touch_fi], 270, 440+touch_y , paint);

			if(ISTOUCH) {
				canvas.drawBitmap(im[6], 250, 570, paint);
			}else{
				canvas.drawBitmap(im[6], 250, 410, paint);
			}
			break;
		case GAME_ABOUT:
			canvas.drawBitmap(im[10],0, 0, paint);
			break;
		case GAME_LIST:
			canvas.drawBitmap(im[9], 0, 0, paint);
			// One achievement row is drawn every 80 px starting at y = 125. Each row shows the
			// earned or unearned badge according to GameData.cj.
			for (int i = 0; i < GameData.cj.length; i++) {
				if(GameData.cj[i] == true) {
					canvas.drawBitmap(im[29], 330, 125+i*80, paint);
				}else{
					canvas.drawBitmap(im[30], 330, 125+i*80, paint);
				}
			}
			break;
		case GAME_CHOSE_PLANE:
			// The plane backdrop sits 100 px down, and bullets are drawn before the picker so that
			// the picker overlays them.
			canvas.drawBitmap(im[12], 0,100, paint);
			zdManager.render(canvas, paint);
			chose_plane.render(canvas, paint,this);
			break;
		case GAME_LOADING_BACK:
			loading_Back.render(canvas, paint);
			break;
		case GAME_LOADING:
			loading.render(canvas,paint);//加载界面/
			break;
		case GAME_STORY:
			story.render(canvas, paint);
			break;
		case GAME_QH:
			equip_intensify.render(canvas, paint,this);
			break;
		case GAME_CHOSE_LEVELS:
			levelsManager.render(canvas, paint);
			break;
		case GAME_START:
			// Drawn back to front: later calls cover earlier ones, so the player sits above
			// enemies and effects, and the frame border from render_kuang goes on top of
			// everything.
			background.render(canvas, paint);
			djManager.render(canvas, paint);
			nzdManager.render(canvas, paint);
			npcManager.render(canvas, paint);
			littleBossManager.render(canvas, paint);
			bossManager.render(canvas, paint,this);
			txManager.render(canvas, paint);
			zdManager.render(canvas, paint);
			player.render(canvas, paint,this);//玩家
			bs.render(canvas, paint);
			background.render_kuang(canvas, paint);
			// Tutorial overlays appear only while the tutorial is not yet finished
			// (GameData.Teach is false). Each hint shows while its teach_ flag is set and its
			// xsteach_ ("already shown") flag is not.
			if(!GameData.Teach&&teach) {
				canvas.drawBitmap(background.background[41], 9, 153, paint);
			}
			if(!GameData.Teach&&teach_start) {
				if(teach_zd&&!xsteach_zd) {
					canvas.drawBitmap(background.background[42], 0, 0, paint);
					canvas.drawBitmap(background.background[48+tx_fi], -50, 630, paint);
				}
				if(teach_jiguangdun&&!xsteach_jiguangdun) {
					canvas.drawBitmap(background.background[43], 0, 0, paint);
					canvas.drawBitmap(background.background[48+tx_fi],49, 630, paint);
				}
				if(teach_ceyi&&!xsteach_ceyi) {
					canvas.drawBitmap(background.background[44], 0, 0, paint);
					canvas.drawBitmap(background.background[48+tx_fi],0, 630, paint);
				}
				if(teach_hujia&&!xsteach_hujia) {
					canvas.drawBitmap(background.background[45], 0, 0, paint);
					canvas.drawBitmap(background.background[48+tx_fi],-10, 670, paint);
				}
				if(teach_huanying&&!xsteach_huanying) {
					canvas.drawBitmap(background.background[46], 0, 0, paint);
				}
				if(teach_bisha&&!xsteach_bisha) {
					canvas.drawBitmap(background.background[47], 0, 0, paint);
					canvas.drawBitmap(background.background[48+tx_fi],324, 640, paint);
				}
			}
			break;
		case GAME_QUIT:
			// Quitting is triggered from the draw step: reaching GAME_QUIT finishes the activity
			// on the next frame, and the game loop ends with it.
			GameActivity.activity.finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void run() {
		while(!GameActivity.activity.isFinishing()){
			try{
				long st = System.currentTimeMillis();	//st为刷新前的时间
				// The upgrade screen is updated here, outside the isRUN check, so it keeps
				// animating even while the game is paused.
				if(CANVASINDEX == GAME_QH) {
					equip_intensify.update(this);
					zdManager.upDate(this);
				}
				// tx_fi advances once temp1 passes 2, so with one hint showing the arrow frame
				// changes every third iteration and wraps from 6 back to 0.
				if(!GameData.Teach&&teach_start) {
					if(teach_zd&&!xsteach_zd) {
						temp1++;
						if(temp1>2) {
							tx_fi++;
							if(tx_fi>6) {
								tx_fi = 0;
								temp1 = 0;
							}temp1 = 0;
						}
					}
					if(teach_jiguangdun&&!xsteach_jiguangdun) {
						temp1++;
						if(temp1>2) {
							tx_fi++;
							if(tx_fi>6) {
								tx_fi = 0;
								temp1 = 0;
							}temp1 = 0;
						}
					}
					if(teach_ceyi&&!xsteach_ceyi) {
						temp1++;
						if(temp1>2) {
							tx_fi++;
							if(tx_fi>6) {
								tx_fi = 0;
								temp1 = 0;
							}temp1 = 0;
						}
					}
					if(teach_hujia&&!xsteach_hujia) {
						temp1++;
						if(temp1>2) {
							tx_fi++;
							if(tx_fi>6) {
								tx_fi = 0;
								temp1 = 0;
							}temp1 = 0;
						}
					}
					if(teach_bisha&&!xsteach_bisha) {
						temp1++;
						if(temp1>2) {
							tx_fi++;
							if(tx_fi>6) {
								tx_fi = 0;
								temp1 = 0;
							}temp1 = 0;
						}
					}
				}
				background.update1(this);
				///////////判断游戏成就
				if(!GameData.cj[0]&&GameData.KONPC>=100) {
					Background.cj_logo = true;
					Background.CJ_ID = 1;
					GameData.cj[0] = true;
					GameData.CJ_num = 1;
					configUtil.saveInt("当前成就", GameData.CJ_num);
					configUtil.saveBoolean("少尉", true);
				}
				if(!GameData.cj[1]&&GameData.KONPC>=300) {
					Background.cj_logo = true;
					Background.CJ_ID = 2;
					GameData.cj[1] = true;
					GameData.CJ_num = 2;
					configUtil.saveInt("当前成就", GameData.CJ_num);
					configUtil.saveBoolean("中尉", true);
				}
				if(!GameData.cj[2]&&GameData.KONPC>=500) {
					Background.cj_logo = true;
					Background.CJ_ID = 3;
					GameData.cj[2] = true;
					GameData.CJ_num = 3;
					configUtil.saveInt("当前成就", GameData.CJ_num);
					configUtil.saveBoolean("上尉", true);
				}
				if(!GameData.cj[3]&&GameData.KONPC>=1000) {
					Background.cj_logo = true;
					Background.CJ_ID = 4;
					GameData.cj[3] = true;
					GameData.CJ_num = 4;
					configUtil.saveInt("当前成就", GameData.CJ_num);
					configUtil.saveBoolean("少校", true);
				}
				if(!GameData.cj[4]&&GameData.KONPC>=3000) {
					Background.cj_logo = true;
					Background.CJ_ID = 5;
					GameData.cj[4] = true;
					GameData.CJ_num = 5;
					configUtil.saveInt("当前成就", GameData.CJ_num);
					configUtil.saveBoolean("中校", true);
				}
				if(!GameData.cj[5]&&GameData.KONPC>=5000) {
					Background.cj_logo = true;
					Background.CJ_ID = 6;
					GameData.cj[5] = true;
					GameData.CJ_num = 6;
					configUtil.saveInt("当前成就", GameData.CJ_num);
					configUtil.saveBoolean("上校", true);
				}
				if(!GameData.cj[6]&&GameData.KONPC>=10000) {
					Background.cj_logo = true;
					Background.CJ_ID = 7;
					GameData.cj[6] = true;
					GameData.CJ_num = 7;
					configUtil.saveInt("当前成就", GameData.CJ_num);
					configUtil.saveBoolean("大校", true);
				}
				if(!GameData.cj[7]&&GameData.KONPC>=20000) {
					Background.cj_logo = true;
					Background.CJ_ID = 8;
					GameData.cj[7] = true;
					GameData.CJ_num = 8;
					configUtil.saveInt("当前成就", GameData.CJ_num);
					configUtil.saveBoolean("将级", true);
				}
				
				
				if(isRUN) {
					switch (CANVASINDEX) {
					// Each splash lasts 70 iterations, about 3.5 s at the 50 ms pacing used on
					// larger screens.
					case AIYOUXILOGO:
						temp++;
						if(temp>=70) {
							CANVASINDEX = AIYOUXILOGO1;
							temp = 0;
						}
						break;
					case AIYOUXILOGO1:
						temp++;
						if(temp>=70) {
							CANVASINDEX = GAME_LOGO;
							temp = 0;
						}
						break;
					case GAME_LOAD:
						game_Menu.update();
						break;
					case GAME_SET:
						// The phone icon advances every 5 iterations and cycles frames 0 to 2. The
						// hand advances every 6 iterations, and its offset flips between 0 and 20
						// each time touch_fi wraps, which is every 12 iterations.
						t++;
						if(t > 4) {
							shouji_fi++;
							if(shouji_fi > 2) {
								shouji_fi = 0;
								t = 0;
							}t = 0;
						}
						touch_t++;
						if(touch_t > 5) {
							touch_fi++;
							if(touch_fi > 1) {
								touch_fi = 0;
								if(touch_y == 0) {
									touch_y = 20;
								}else{
									touch_y = 0;
								}touch_t = 0;
							}touch_t = 0;
						}
						break;
					case GAME_CHOSE_PLANE:
						chose_plane.update(this);
						zdManager.upDate(this);
						break;
					case GAME_LOGO:
						logo.update(this);//logo动画更新
						break;
					case GAME_LOADING_BACK:
						loading_Back.update(this);
						break;
					case GAME_LOADING:
						loading.update(this);
						break;
					case GAME_STORY:
						story.update(this);
						break;
					case GAME_CHOSE_LEVELS:
						levelsManager.update();
						break;
					case GAME_START:
						// start is called on every running frame and pause on every frozen frame,
						// so the countdown follows isRUN.
						cTimer.start();
						background.update();//背景更新
						player.update(this);//玩家
						zdManager.upDate(this);
						npcManager.upDate(this);
						littleBossManager.upDate(this);
						txManager.update();//爆炸效果
						djManager.upDate(this);
						nzdManager.update(this);
						bossManager.upDate(this);
						bs.upDate();
						// During the first tutorial play, once the little-boss phase is flagged,
						// 150 running frames later the bisha hint appears and updates freeze.
						if(LittleBossManager.teach&&!GameData.Teach) {
							teach_t++;
							if(teach_t>=150&&!xsteach_bisha) {
								teach_bisha = true;
								isRUN = false;
							}
						}
						break;
					default:
						break;
					}
				}else{
					switch (CANVASINDEX) {
					case GAME_START:
						cTimer.pause();
					break;
					default:
						break;}
				}
				//绘图
				Panit(buf_g);
				// lockCanvas returns null while the surface is unavailable, and that frame's blit
				// is skipped; the holder lock keeps surface access to one thread at a time.
				synchronized (holder) {
					Canvas c = holder.lockCanvas(null);
					if (c != null) {
						paint.reset();//缓冲区的图缩放后画到屏幕上
						// buf is stretched to the full device size without keeping the aspect
						// ratio.
						c.drawBitmap(buf, null, new Rect(0,0,GameActivity.SJ_SW,GameActivity.SJ_SH),paint);
						holder.unlockCanvasAndPost(c);
					}
				}
				long et = System.currentTimeMillis();
				// Surfaces no larger than 481x321 aim for 30 ms per frame and larger ones for 50
				// ms. For example, a 12 ms frame on a large screen then sleeps 38 ms.
				if(GameActivity.SJ_SW <=481&&GameActivity.SJ_SH<=321){
					if (et - st < 30) {
						Thread.sleep(30 - et + st);
					}
				}else{
					if(et - st < 50){
						Thread.sleep(50 - et + st);
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	/**
	 * 触摸屏事件
	 */
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		// Maps device pixels into the 480x800 design space; on a 720x1280 screen, a touch at (360,
		// 640) becomes (240, 400).
		float x = e.getX(), y = e.getY();
		x = KF_SW * x / GameActivity.SJ_SW;
		y = KF_SH * y / GameActivity.SJ_SH;
		if (e.getAction() == MotionEvent.ACTION_DOWN) {//按下事件
			switch (CANVASINDEX) {
			case GAME_LOAD:
				game_Menu.TochDown(x, y);
				break;
			case GAME_HELP:
				touch_y1 = y;
				break;
			case GAME_SET:
				// Each toggle is a rectangle the size of its icon, anchored where Panit draws it.
				if (x > 103 && y > 67 && x < im[4].getWidth() + 103
						&& y < im[4].getHeight() + 67) {
					if (isPlayMusic) {
						if (isPlayMusic) {
							SoundManager.player(7);
						}
						isPlayMusic = false;
						// With back_num 1, the track paused is mp[1] while a boss is coming and
						// mp[0] otherwise, and nothing is paused while the boss is shown; on other
						// screens the menu track mp[3] is paused.
						if (back_num == 1) {
							if (!BossManager.SHOWBOSS) {
								if (BossManager.BOSS_COMEING) {
									SoundManager.mp[1].pause();
								} else {
									SoundManager.mp[0].pause();
								}
							}
						} else {
							SoundManager.mp[3].pause();
						}
					} else {
						isPlayMusic = true;
						if (back_num == 1) {
							if (BossManager.SHOWBOSS) {
								SoundManager.player(4);
							} else {
								if (BossManager.BOSS_COMEING) {
									SoundManager.mp[1].start();
								} else {
									SoundManager.mp[0].start();
								}
							}
						} else {
							SoundManager.mp[3].start();
						}
					}
				}
				if (x > 103 && y > 225 && x < im[5].getWidth() + 103
						&& y < im[5].getHeight() + 225) {
					if (SHAKE) {
						if (isPlayMusic) {
							SoundManager.player(7);
						}
						SHAKE = false;
					} else {
						if (isPlayMusic) {
							SoundManager.player(7);
						}
						SHAKE = true;
					}
				}
				if (x > 260 && y > 410 && x < im[16].getWidth() + 260&& y < im[16].getHeight() + 410) {
					if(isPlayMusic){
						SoundManager.player(7);
					}
					ISTOUCH = true;
				}
				if (x > 260 && y > 570 && x < im[16].getWidth() + 260&& y < im[16].getHeight() + 570) {
					if(isPlayMusic){
						SoundManager.player(7);
					}
					ISTOUCH = false;
				}
				break;
			case GAME_CHOSE_PLANE:
				chose_plane.TouchDown(x, y);
				break;
			case GAME_CHOSE_LEVELS:
				levelsManager.touchDown(x, y,this);
				break;
			case GAME_START:
				if(!GameData.Teach) {
					// The intro panel's start button covers x 363 to 455 and y 552 to 597. Any
					// touch then dismisses whichever hint is showing and resumes play, and the
					// same touch still reaches player.TochDown.
					if(teach&&x > 363 && y > 552 && x < 455 && y < 597) {
						teach = false;
						teach_start = true;
						isRUN = true;
					}
					if(teach_zd) {
						teach_zd = false;
						xsteach_zd = true;
						isRUN = true;
					}
					if(teach_jiguangdun) {
						teach_jiguangdun = false;
						xsteach_jiguangdun = true;
						isRUN = true;
					}
					if(teach_ceyi) {
						teach_ceyi = false;
						xsteach_ceyi = true;
						isRUN = true;
						GameData.Intensify[2] = 4;
					}
					if(teach_hujia) {
						teach_hujia = false;
						xsteach_hujia = true;
						isRUN = true;
						// With armor level 4 set for the tutorial, life becomes 102 + 4 * 52 =
						// 310.
						GameData.Intensify[3] = 4;
						Background.PLAYER_LIFE = 102 + (GameData.Intensify[3]*52);
					}
					if(teach_huanying) {
						teach_huanying = false;
						xsteach_huanying = true;
						isRUN = true;
						GameData.BUY_SHOP4 = true;
						GameData.BUY_SHOP3 = true;
					}
				}
				player.TochDown(x, y);
				break;
			case GAME_QH:
				if(isEnter) {
					equip_intensify.TochDown(x, y,this);
				}
				break;
			default:
				break;
			}
			isEnter = true;
		} else if (e.getAction() == MotionEvent.ACTION_UP) {
			switch (CANVASINDEX) {
			case GAME_LOGO:
				logo.TochUp(x, y,this);
				break;
			case GAME_LOAD:
				game_Menu.TochUp(x, y,this);
				break;
			case GAME_HELP:
			case GAME_ABOUT:
				// On release, the drag is folded into the committed offset and clamped to the
				// range -660 to 0. For example, -600 plus a drag of -100 gives -700, which clamps
				// to -660.
				touch_yy = (int)(touch_yy + touchLengthY );
				touchLengthY = 0;
				if(touch_yy <= -660){
					touch_yy = -660;
				}
				if(touch_yy >= 0){
					touch_yy = 0;
				}
				if(back == true){
					if(isPlayMusic){
						SoundManager.player(7);
					}
					CANVASINDEX = GAME_LOAD;
					back = false;
				}
				break;
			case GAME_CHOSE_PLANE:
				chose_plane.TouchUp(x, y,this);
				break;
			case GAME_STORY:
				story.TochUp(x, y,this);
				break;
			case GAME_CHOSE_LEVELS:
				levelsManager.touchUp(x, y,this);
				break;
			case GAME_START:
				player.TochUp(x, y);
				background.TochUp(x, y,this);
				break;
			case GAME_QH:
				equip_intensify.TochUp(x, y,this);
				break;
			default:
				break;
			}
		}else if (e.getAction() == MotionEvent.ACTION_MOVE) {
			switch (CANVASINDEX) {
			case GAME_LOAD:
				// The menu treats a move as a repeated press, so the highlight follows the finger.
				game_Menu.TochDown(x, y);
				break;
			case GAME_HELP:
			case GAME_ABOUT:
				touchLengthY = y - touch_y1;
				break;
			case GAME_CHOSE_PLANE:
				chose_plane.TouchDown(x, y);
				break;
			case GAME_STORY:
				story.TochDown(x, y,this);
				break;
			case GAME_CHOSE_LEVELS:
				levelsManager.touchMove(x, y);
				break;
			case GAME_START:
				player.TochMove(x, y);
				background.TochDown(x, y,this);
				break;
			case GAME_QH:
				equip_intensify.TochMove(x, y,this);
				break;
			default:
				break;
			}
		}
		return true;
	}
	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Uses raw device coordinates, so these thresholds are device pixels. A vertical swipe
		// over 100 px with under 100 px of sideways drift sets LevelsManager.down (finger moving
		// down) or up, but only on the level screen and when no scroll is already running.
		if (Math.abs(e1.getX()-e2.getX()) < 100) {
			if (e1.getY() < e2.getY()) {
				if (Math.abs(e1.getY()-e2.getY()) > 100 && !LevelsManager.up&& !LevelsManager.down&& CANVASINDEX == GAME_CHOSE_LEVELS) {
					isEnter = false;
					LevelsManager.down = true;
				}
			} else {
				if (Math.abs(e1.getY()-e2.getY()) > 100 && !LevelsManager.up && !LevelsManager.down&& CANVASINDEX == GAME_CHOSE_LEVELS) {
					isEnter = false;
					LevelsManager.up = true;
				}
			}
		}
		if (Math.abs(e1.getY() - e2.getY()) < 100) {
			if (e1.getX() < e2.getX()) {
				// A horizontal swipe over 50 px with under 100 px of vertical drift starts a plane
				// scroll. Right is refused at plane_x 0 and left at plane_x -600, the two ends of
				// the list.
				if (Math.abs(e1.getX() - e2.getX()) > 50 && !chose_plane.left && !chose_plane.right && CANVASINDEX == GAME_CHOSE_PLANE&&chose_plane.plane_x != 0) {
					isEnter = false;
					chose_plane.right = true;
				}
			} else {
				if (Math.abs(e1.getX() - e2.getX()) > 50 && !chose_plane.left&& !chose_plane.right && CANVASINDEX == GAME_CHOSE_PLANE&&chose_plane.plane_x != -600) {
					isEnter = false;
					chose_plane.left = true;
				}
			}
		}
		// Returns false so the event is not reported as handled and onTouchEvent still sees the
		// ACTION_UP.
		return false;
	}
	@Override
	public void onLongPress(MotionEvent e) {
		
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {

		return false;
	}

	@Override
	public void onShowPress(MotionEvent arg0) {
		
	}

	@Override
	public boolean onSingleTapUp(MotionEvent arg0) {
		
		return false;
	}

	@Override
	public boolean onTouch(View V, MotionEvent event) {
		// Every listener runs first and feeds the detector. Since the callbacks above return
		// false, the detector reports these events unhandled, and Android then delivers them to
		// onTouchEvent as well.
		return gd.onTouchEvent(event);
	}

}
