/*
 * Loads the game's saved progress from GameVeiw.configUtil into static fields that the rest of the
 * program reads and writes directly. The settings are split into groups, and each group has its
 * own flag key. When a group's flag reads false, the constructor sets default values, saves them,
 * and then saves the flag as true. Otherwise it loads the saved values. GameVeiw.configUtil must
 * exist before a GameData is constructed, and constructing one again reloads every static from
 * storage.
 */
package qy.leidian.com;

public class GameData {
	
	public static boolean DUN_LOGO;
	public static boolean Teach; //游戏教学
	public static boolean FIVE; //五一活动
	public static int LIFE; //剩余生命
	public static boolean BS_LOGO; //显示必杀道具提示
	public static int BS_NUM; //必杀次数
	public static boolean LIFE_LOGO; //显示回血道具提示
	public static boolean ZD_LOGO; //显示子弹道具提示
	public static boolean BUY_SHOP1; //百分百
	public static boolean BUY_SHOP2; //双倍奖励道具
	public static boolean BUY_SHOP3; //幻象飞机
	public static boolean BUY_SHOP4; //终极幻象
	public static boolean[] Buy = new boolean[3]; //购买第二个飞机/第三个/所有关卡
	public static int [] Intensify = new int [5]; //强化
	public static int  KONPC;
	public static int MONEY;
	
	public static int CJ_num; //成就数量
	public static boolean[] cj = new boolean[8];
	/**
	 * Each group is checked on its own, so one group can be filled with defaults while the others
	 * are loaded. The flag is saved only after that group's values, so if defaults are written
	 * only partly, the flag is still false and the whole group is written again next time.
	 */
	public GameData() {
 		if(!GameVeiw.configUtil.loadBoolean("必杀")){
			// Special-attack charges start at 3 the first time, while lives, kills and money all
			// start at 0.
			BS_NUM = 3; 
			GameVeiw.configUtil.saveInt("剩余必杀", BS_NUM);
			
			GameVeiw.configUtil.saveBoolean("必杀", true); 
		}else{//之后每次进入只需要获取数据
			// The saved count replaces the default, so any change to BS_NUM during play lasts only
			// if it is saved again under "剩余必杀".
			BS_NUM = GameVeiw.configUtil.loadInt("剩余必杀");
		}
		if(!GameVeiw.configUtil.loadBoolean("生命")){
			LIFE = 0; 
			GameVeiw.configUtil.saveInt("剩余生命", LIFE);
			
			GameVeiw.configUtil.saveBoolean("生命", true); 
		}else{//之后每次进入只需要获取数据
			LIFE = GameVeiw.configUtil.loadInt("剩余生命");
		}
		if(!GameVeiw.configUtil.loadBoolean("杀敌")){
			KONPC = 0; 
			GameVeiw.configUtil.saveInt("杀敌个数", KONPC);
			
			GameVeiw.configUtil.saveBoolean("杀敌", true); 
		}else{//之后每次进入只需要获取数据
			KONPC = GameVeiw.configUtil.loadInt("杀敌个数");
		}
 		// Indexes 0 to 7 of cj match the eight keys below in order. CJ_num is stored under its own
 		// key and is not counted from cj here, so code that unlocks an entry has to update both.
 		if(!GameVeiw.configUtil.loadBoolean("成就")){
			// The static array is cleared explicitly because it may still hold values from an
			// earlier construction in the same process.
			for(int i=0; i< cj.length;i++)
				cj[i] = false; 
			CJ_num = 0; //当前成就个数
			GameVeiw.configUtil.saveBoolean("少尉", cj[0]);
			GameVeiw.configUtil.saveBoolean("中尉", cj[1]);
			GameVeiw.configUtil.saveBoolean("上尉", cj[2]);
			GameVeiw.configUtil.saveBoolean("少校", cj[3]);
			GameVeiw.configUtil.saveBoolean("中校", cj[4]);
			GameVeiw.configUtil.saveBoolean("上校", cj[5]);
			GameVeiw.configUtil.saveBoolean("大校", cj[6]);
			GameVeiw.configUtil.saveBoolean("将级", cj[7]);
			GameVeiw.configUtil.saveInt("当前成就", CJ_num);

			GameVeiw.configUtil.saveBoolean("成就", true); 
		}else{//之后每次进入只需要获取数据
			cj[0] = GameVeiw.configUtil.loadBoolean("少尉");
			cj[1] = GameVeiw.configUtil.loadBoolean("中尉");
			cj[2] = GameVeiw.configUtil.loadBoolean("上尉");
			cj[3] = GameVeiw.configUtil.loadBoolean("少校");
			cj[4] = GameVeiw.configUtil.loadBoolean("中校");
			cj[5] = GameVeiw.configUtil.loadBoolean("上校");
			cj[6] = GameVeiw.configUtil.loadBoolean("大校");
			cj[7] = GameVeiw.configUtil.loadBoolean("将级");
			CJ_num = GameVeiw.configUtil.loadInt("当前成就");
		}
  		if(!GameVeiw.configUtil.loadBoolean("商店")){
			BUY_SHOP1 = false; 
			BUY_SHOP2 = false; 
			BUY_SHOP3 = false;
			BUY_SHOP4 = false;
			GameVeiw.configUtil.saveBoolean("百分百掉落", BUY_SHOP1);
			GameVeiw.configUtil.saveBoolean("双倍奖励", BUY_SHOP2);
			GameVeiw.configUtil.saveBoolean("幻象飞机", BUY_SHOP3);
			GameVeiw.configUtil.saveBoolean("终极幻象", BUY_SHOP4);
			
			GameVeiw.configUtil.saveBoolean("商店", true); 
		}else{//之后每次进入只需要获取数据
			BUY_SHOP1 = GameVeiw.configUtil.loadBoolean("百分百掉落");
			BUY_SHOP2 = GameVeiw.configUtil.loadBoolean("双倍奖励");
			BUY_SHOP3 = GameVeiw.configUtil.loadBoolean("幻象飞机");
			BUY_SHOP4 = GameVeiw.configUtil.loadBoolean("终极幻象");
		}
  		if(!GameVeiw.configUtil.loadBoolean("道具提示")){
			LIFE_LOGO = false;
			ZD_LOGO = false;
			DUN_LOGO = false;
			BS_LOGO = false;
			GameVeiw.configUtil.saveBoolean("加血道具", LIFE_LOGO);
			GameVeiw.configUtil.saveBoolean("子弹威力道具", ZD_LOGO);
			GameVeiw.configUtil.saveBoolean("防护盾道具", DUN_LOGO);
			GameVeiw.configUtil.saveBoolean("必杀道具", BS_LOGO);
			
			GameVeiw.configUtil.saveBoolean("道具提示", true); 
		}else{//之后每次进入只需要获取数据
			LIFE_LOGO = GameVeiw.configUtil.loadBoolean("加血道具");
			ZD_LOGO = GameVeiw.configUtil.loadBoolean("子弹威力道具");
			DUN_LOGO = GameVeiw.configUtil.loadBoolean("防护盾道具");
			BS_LOGO = GameVeiw.configUtil.loadBoolean("必杀道具");
		}
   		// Buy[0], Buy[1] and Buy[2] map in order to the second plane, the third plane and all
   		// stages.
   		if(!GameVeiw.configUtil.loadBoolean("购买")){
			Buy[0] = false;
			Buy[1] = false;
			Buy[2] = false;
			GameVeiw.configUtil.saveBoolean("购买第二个飞机", Buy[0]);
			GameVeiw.configUtil.saveBoolean("购买第三个飞机", Buy[1]);
			GameVeiw.configUtil.saveBoolean("购买所有关卡", Buy[2]);
			 
			
			GameVeiw.configUtil.saveBoolean("购买", true); 
		}else{//之后每次进入只需要获取数据
			Buy[0] = GameVeiw.configUtil.loadBoolean("购买第二个飞机");
			Buy[1] = GameVeiw.configUtil.loadBoolean("购买第三个飞机");
			Buy[2] = GameVeiw.configUtil.loadBoolean("购买所有关卡");
		}
   		
 		// The "isLoad" flag guards money, the tutorial flag and the May Day event flag together,
 		// so all three reset or load as one unit.
 		if(!GameVeiw.configUtil.loadBoolean("isLoad")){
			MONEY = 0;
			Teach = false;
			FIVE = false;
			GameVeiw.configUtil.saveInt("money", MONEY);
			GameVeiw.configUtil.saveBoolean("游戏教学", Teach);
			GameVeiw.configUtil.saveBoolean("五一活动", FIVE);
			GameVeiw.configUtil.saveBoolean("isLoad", true); 
		}else{//之后每次进入只需要获取数据
			MONEY = GameVeiw.configUtil.loadInt("money");
			Teach = GameVeiw.configUtil.loadBoolean("游戏教学");
			FIVE = GameVeiw.configUtil.loadBoolean("五一活动");
		} 
		if(!GameVeiw.configUtil.loadBoolean("qianghua")){
			// Only indexes 1 to 4 of Intensify are saved and loaded, each under its own key. Index
			// 0 is not touched by this constructor.
			Intensify[1] = 0;Intensify[2] = 0;Intensify[3] = 0;Intensify[4] = 0;
			GameVeiw.configUtil.saveInt("zidanweili" , Intensify[1]);
			GameVeiw.configUtil.saveInt("ceyizidan" , Intensify[2]);
			GameVeiw.configUtil.saveInt("jishenhujia" , Intensify[3]);
			GameVeiw.configUtil.saveInt("jiguangdun" , Intensify[4]);
			GameVeiw.configUtil.saveBoolean("qianghua", true); 
		}else{//之后每次进入只需要获取数据
			Intensify[1] = GameVeiw.configUtil.loadInt("zidanweili");
			Intensify[2] = GameVeiw.configUtil.loadInt("ceyizidan" );
			Intensify[3] = GameVeiw.configUtil.loadInt("jishenhujia" );
			Intensify[4] = GameVeiw.configUtil.loadInt("jiguangdun");
		} 
	}
}
