/*
 * Connects the game to the cn.game189 SMS billing SDK. Each checkFee method starts a charge under
 * a fee name, and the SDK reports back through smsOK, smsFail or smsCancel on this listener. smsOK
 * picks the reward from both the current screen in GameVeiw.CANVASINDEX and the fee name. It then
 * writes into the shared static state of GameData, GameVeiw, Equip_intensify, Background and
 * Player, saving some values through GameVeiw.configUtil. The fee name is the only link between a
 * request and its reward, so the string passed to checkFee must equal the one tested in smsOK.
 */
package qy.leidian.com;

import Game_Background.Background;

import MainInterface.Equip_intensify;

import Player.Player;

import android.util.Log;
import android.widget.Toast;

import cn.game189.sms.SMS;
import cn.game189.sms.SMSListener;

/***
 * SMS 计费
 * 调试过程中，建议查看Log日志,Tag: "SMSListener"
 */
public class PayMain implements SMSListener {

	/**
	 * Supplies the Context for toasts; the checkFee calls hand GameActivity.activity, not this
	 * view, to the SDK.
	 */
	GameVeiw gameVeiw;
	/**
	 * Fee names for coins, revives and bombs are kept in fields so that the request and the equals
	 * test in smsOK share one string; editing the text changes both sides of the match.
	 */
	String Buy = "购买500个金币";
	String Buy1 = "购买1200个金币";
	String Buy2 = "购买2000个金币";
	String BuyLife3 = "购买3次复活";
	String BuyLife8 = "购买8次复活";
	String BuyLife12 = "购买12次复活";
	String BuyBS4 = "获得4枚必杀";
	String BuyBS10 = "获得10枚必杀";
	String BuyBS15 = "获得15枚必杀";

	public PayMain(GameVeiw gameVeiw) {
		this.gameVeiw = gameVeiw;
	}

	/**
	 * SMS计费成功的回调接口
	 *
	 * @param feeName   计费点名称
	 */
	@Override
	public void smsOK(String feeName) {
		Log.i("SMSListener", "模式" + feeName + "已计费完成,关卡已打开.");

		// A success counts only under the screen it belongs to: plane names on GAME_CHOSE_PLANE,
		// coins and upgrades on GAME_QH, bombs and revives on GAME_START. On any other screen
		// these names fall through and nothing is granted.
		switch (GameVeiw.CANVASINDEX) {
		case GameVeiw.GAME_CHOSE_PLANE:	
			if (feeName.equals("闪电战机")) {
				Toast.makeText(gameVeiw.getContext(), "购买" + feeName + "成功",Toast.LENGTH_SHORT).show();
				// Buy[0] and Buy[1] hold the two plane unlocks and are saved under their own keys
				// so they persist across launches.
				GameData.Buy[0] = true;
				GameVeiw.configUtil.saveBoolean("购买第二个飞机", GameData.Buy[0]);
			}else if (feeName.equals("幻影战机")) {
					Toast.makeText(gameVeiw.getContext(), "购买" + feeName + "成功",Toast.LENGTH_SHORT).show();
					GameData.Buy[1] = true;
					GameVeiw.configUtil.saveBoolean("购买第三个飞机", GameData.Buy[1]);
			}
			break;
		case GameVeiw.GAME_QH:
			// Coin packs add to the balance, so repeated buys stack: a balance of 300 becomes 800
			// after Buy.
			if (feeName.equals(Buy)) {
				Toast.makeText(gameVeiw.getContext(), "购买成功",Toast.LENGTH_SHORT).show();
				GameData.MONEY += 500;
				GameVeiw.configUtil.saveInt("money",  GameData.MONEY);
			}
			if (feeName.equals(Buy1)) {
				Toast.makeText(gameVeiw.getContext(), "购买成功",Toast.LENGTH_SHORT).show();
				GameData.MONEY += 1200;
				GameVeiw.configUtil.saveInt("money",  GameData.MONEY);
			}
			if (feeName.equals(Buy2)) {
				Toast.makeText(gameVeiw.getContext(), "购买成功",Toast.LENGTH_SHORT).show();
				GameData.MONEY += 2000;
				GameVeiw.configUtil.saveInt("money",  GameData.MONEY);
			}
			
			if (feeName.equals("子弹威力")) {
				Toast.makeText(gameVeiw.getContext(), "购买成功",Toast.LENGTH_SHORT).show();
				// Each upgrade purchase clears the three Equip_intensify flags, sets its own
				// Intensify slot (1 to 4, one per fee name) straight to 4, and saves only that
				// slot.
				Equip_intensify.Lost = false;
				Equip_intensify.BUY = false;
				Equip_intensify.ok = false;
				GameData.Intensify[1] = 4;
				GameVeiw.configUtil.saveInt("zidanweili", GameData.Intensify[1]);
			}
			if (feeName.equals("侧翼子弹")) {
				Toast.makeText(gameVeiw.getContext(), "购买成功",Toast.LENGTH_SHORT).show();
				Equip_intensify.Lost = false;
				Equip_intensify.ok = false;
				Equip_intensify.BUY = false;
				GameData.Intensify[2] = 4;
				GameVeiw.configUtil.saveInt("ceyizidan", GameData.Intensify[2]);
			}
			if (feeName.equals("机身护甲")) {
				Toast.makeText(gameVeiw.getContext(), "购买成功",Toast.LENGTH_SHORT).show();
				Equip_intensify.Lost = false;
				Equip_intensify.ok = false;
				Equip_intensify.BUY = false;
				GameData.Intensify[3] = 4;
				GameVeiw.configUtil.saveInt("jishenhujia", GameData.Intensify[3]);
			}
			if (feeName.equals("激光盾")) {
				Toast.makeText(gameVeiw.getContext(), "购买成功",Toast.LENGTH_SHORT).show();
				Equip_intensify.Lost = false;
				Equip_intensify.ok = false;
				Equip_intensify.BUY = false;
				GameData.Intensify[4] = 4;
				GameVeiw.configUtil.saveInt("jiguangdun", GameData.Intensify[4]);
			}
			break;
		case GameVeiw.GAME_START:
			if (feeName.equals(BuyBS4)) {
				Toast.makeText(gameVeiw.getContext(), "购买成功",Toast.LENGTH_SHORT).show();
				// Bomb packs overwrite BS_NUM rather than add to it, so buying 4 while holding 2
				// leaves 4; BUY_BS is then cleared and isRUN set.
				GameData.BS_NUM = 4;
				GameVeiw.BUY_BS = false;
				GameVeiw.isRUN = true;
			}
			if (feeName.equals(BuyBS10)) {
				Toast.makeText(gameVeiw.getContext(), "购买成功",Toast.LENGTH_SHORT).show();
				GameData.BS_NUM = 10;
				GameVeiw.BUY_BS = false;
				GameVeiw.isRUN = true;
			}
			if (feeName.equals(BuyBS15)) {
				Toast.makeText(gameVeiw.getContext(), "购买成功",Toast.LENGTH_SHORT).show();
				GameData.BS_NUM = 15;
				GameVeiw.BUY_BS = false;
				GameVeiw.isRUN = true;
			}
			if (feeName.equals(BuyLife3)) {
				Toast.makeText(gameVeiw.getContext(), "购买成功",Toast.LENGTH_SHORT).show();
				GameData.LIFE = 3;
				// Revive packs set LIFE outright and rebuild PLAYER_LIFE from the armor slot: with
				// Intensify[3] at 4, that is 102 + 4*52 = 310. They then call Player.creatGame,
				// clear REPALY and GAME_LOST, and add 200 coins. Only MONEY is saved; LIFE and
				// PLAYER_LIFE stay in memory.
				Background.PLAYER_LIFE = 102 + GameData.Intensify[3] * 52; 
				Player.creatGame();
				GameVeiw.REPALY =false;
				GameVeiw.GAME_LOST = false;
				GameVeiw.isRUN = true;
				Player.touming = 100;
				GameData.MONEY += 200;
				GameVeiw.configUtil.saveInt("money",  GameData.MONEY);
				Background.REPLAY = true;
			}
			if (feeName.equals(BuyLife8)) {
				Toast.makeText(gameVeiw.getContext(), "购买成功",Toast.LENGTH_SHORT).show();
				GameData.LIFE = 8;
				Background.PLAYER_LIFE = 102 + GameData.Intensify[3] * 52; 
				Player.creatGame();
				GameVeiw.REPALY =false;
				GameVeiw.GAME_LOST = false;
				GameVeiw.isRUN = true;
				Player.touming = 100;
				GameData.MONEY += 200;
				GameVeiw.configUtil.saveInt("money",  GameData.MONEY);
				Background.REPLAY = true;
			}
			if (feeName.equals(BuyLife12)) {
				Toast.makeText(gameVeiw.getContext(), "购买成功",Toast.LENGTH_SHORT).show();
				GameData.LIFE = 12;
				Background.PLAYER_LIFE = 102 + GameData.Intensify[3] * 52; 
				Player.creatGame();
				GameVeiw.REPALY =false;
				GameVeiw.GAME_LOST = false;
				GameVeiw.isRUN = true;
				Player.touming = 100;
				GameData.MONEY += 200;
				GameVeiw.configUtil.saveInt("money", GameData.MONEY);
				Background.REPLAY = true;
				
			}
			break;
		}

		// The level unlock is tested after the switch, so it is granted whatever screen is
		// showing.
		if (feeName.equals("购买全部关卡")) {
			Toast.makeText(gameVeiw.getContext(), "购买成功",Toast.LENGTH_SHORT).show();
			// With BUYLEVELS at 0, the unlock also clears zdManager, resets three saved flags and
			// moves the screen to GAME_LOADING_BACK. Otherwise only the unlock flag and the 600
			// coins are recorded, and the screen is left as it is.
			if (GameVeiw.BUYLEVELS == 0) {
				GameVeiw.BUY_LEVELS = false;
				GameVeiw.isRUN = true;
				gameVeiw.zdManager.clear();
				GameVeiw.configUtil.saveBoolean("商店", false);
				GameVeiw.configUtil.saveBoolean("qianghua", false);
				GameVeiw.configUtil.saveBoolean("isLoad", false);
				GameData.Buy[2] = true;
				GameVeiw.configUtil.saveBoolean("购买所有关卡", GameData.Buy[2]);
				GameData.MONEY += 600;
				GameVeiw.configUtil.saveInt("money",  GameData.MONEY);
				GameVeiw.CANVASINDEX = GameVeiw.GAME_LOADING_BACK;
			} else {
				GameVeiw.BUY_LEVELS = false;
				GameData.MONEY += 600;
				GameVeiw.configUtil.saveInt("money",  GameData.MONEY);
				GameData.Buy[2] = true;
				GameVeiw.configUtil.saveBoolean("购买所有关卡", GameData.Buy[2]);
			}
		}
	
	}

	/**
	 * SMS计费失败的回调接口
	 *
	 * @param feeName   计费点名称
	 * @param errorCode 错误码
	 */
	@Override
	public void smsFail(String feeName, int errorCode) {
		// A failed charge is only logged; no game state changes.
		Log.e("SMSListener", "计费失败!计费点:" + feeName + " 错误码:" + errorCode);
	}

	/**
	 * SMS计费取消的回调接口
	 *
	 * @param feeName   计费点名称
	 * @param errorCode 错误码
	 */
	@Override
	public void smsCancel(String feeName, int errorCode) {
		Log.e("SMSListener", "用户点击取消!计费点:" + feeName + " 错误码:" + errorCode);
		// A cancel changes state only on GAME_START with GAME_WIN set: the win flag is dropped,
		// the screen goes to GAME_LOAD and isRUN is set. Every other cancel is just logged.
		if (GameVeiw.CANVASINDEX == GameVeiw.GAME_START) {
			if (GameVeiw.GAME_WIN) {
				GameVeiw.GAME_WIN = false;
				GameVeiw.CANVASINDEX =GameVeiw.GAME_LOAD;
				GameVeiw.isRUN = true;
			}
		}
	}

	public void checkFeebuy_planeA() {
		String s = "闪电战机";
		// When checkFee returns true this method only shows a toast; Buy[0] is set nowhere but in
		// smsOK.
		if (SMS.checkFee(s, GameActivity.activity, this,
							"YOUR_FEE_CODE_PLANE_A", "购买您将获得闪电战机，点击确定将会发送一条4元短信，不含通信费", "发送成功!已成功解锁!",false)) {
			Toast.makeText(gameVeiw.getContext(), "已计过费，直接进入关卡" + s,
						Toast.LENGTH_SHORT).show();
		}
	}

	public void checkFeebuy_planeB() {
		String s = "幻影战机";
		// Same pattern as plane A; the name must match the second plane test in smsOK, which sets
		// Buy[1].
		if (SMS.checkFee(s, GameActivity.activity, this,
							"YOUR_FEE_CODE_PLANE_B", "购买您将获得幻影战机，点击确定将会发送一条12元短信，不含通信费", "发送成功!已成功解锁!",false)) {
			Toast.makeText(gameVeiw.getContext(), "已计过费，直接进入关卡" + s,
						Toast.LENGTH_SHORT).show();
		}
	}

	public void checkFeeGet4BS() {
		// The returned boolean is ignored, so the bomb reward comes only from the smsOK callback,
		// which accepts it only while the screen is GAME_START.
		SMS.checkFee(BuyBS4, GameActivity.activity, this,
							"YOUR_FEE_CODE_4_BS", "购买您将获得4枚核弹，点击确定将会发送一条2元短信，不含通信费", "发送成功!已成功解锁!",true);
	}

	public void checkFeeGet10BS() {
		SMS.checkFee(BuyBS10, GameActivity.activity, this,
							"YOUR_FEE_CODE_10_BS", "购买您将获得10枚核弹，点击确定将会发送一条4元短信，不含通信费", "发送成功!已成功解锁!",true);
	}
	public void checkFeeGet15BS() {
		SMS.checkFee(BuyBS15, GameActivity.activity, this,
							"YOUR_FEE_CODE_15_BS", "购买您将获得15枚核弹，点击确定将会发送一条6元短信，不含通信费", "发送成功!已成功解锁!",true);
	}
	public void checkFeeGet3Life() {
		// Revive names are accepted in smsOK only on GAME_START, where they also restart the
		// player through Player.creatGame.
		SMS.checkFee(BuyLife3, GameActivity.activity, this,
							"YOUR_FEE_CODE_3_LIFE", "春哥附体，购买您将获得3次复活机会，并附赠200金币，点击确定将会发送一条2元短信，不含通信费", "发送成功!已成功解锁!",true);
	}
	public void checkFeeGet8Life() {
		SMS.checkFee(BuyLife8, GameActivity.activity, this,
					"YOUR_FEE_CODE_8_LIFE", "春哥附体，购买您将获得8次复活机会，并附赠200金币，点击确定将会发送一条4元短信，不含通信费", "发送成功!已成功解锁!",true);
	}
	public void checkFeeGet12Life() {
		SMS.checkFee(BuyLife12, GameActivity.activity, this,
							"YOUR_FEE_CODE_12_LIFE", "春哥附体，购买您将获得12次复活机会，并附赠200金币，点击确定将会发送一条6元短信，不含通信费", "发送成功!已成功解锁!",true);
	}
	public void checkFeeGet500Money() {
		// Coin pack names are accepted in smsOK only while the screen is GAME_QH.
		SMS.checkFee(Buy, GameActivity.activity, this,
							"YOUR_FEE_CODE_500_MONEY", "购买500金币，点击确定将会发送一条1元短信，不含通信费", "发送成功!已成功解锁!",true);
	}
	public void checkFeeGet1200Money() {
		SMS.checkFee(Buy1, GameActivity.activity, this,
							"YOUR_FEE_CODE_1200_MONEY", "购买1200金币，点击确定将会发送一条2元短信，不含通信费", "发送成功!已成功解锁!",true);
	}
	public void checkFeeGet2000Money() {
		SMS.checkFee(Buy2, GameActivity.activity, this,
							"YOUR_FEE_CODE_2000_MONEY", "购买2000金币，点击确定将会发送一条3元短信，不含通信费", "发送成功!已成功解锁!",true);
	}
	
	public void checkFeeBuyLevels() {
		String s = "购买全部关卡";
		// Unlike the other requests, this name is handled in smsOK on any screen, and BUYLEVELS
		// decides whether the screen changes.
		if (SMS.checkFee(s, GameActivity.activity, this,
							"YOUR_FEE_CODE_LEVELS", "恭喜您成功通关游戏试玩关卡，只需6元购买正版，更多给力关卡等待您的挑战；我们将会赠送您600金币以感谢您的支持，您的支持将是我们最大的动力。", "发送成功!已成功解锁!",false)) {
			Toast.makeText(gameVeiw.getContext(), "已计过费，直接进入关卡" + s,
						Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * 强化按钮计费
	 */
	public void zidanweili(){
		String s = "子弹威力";
		// The name must match the literal in the GAME_QH branch of smsOK, where it sets
		// Intensify[1] to 4.
		SMS.checkFee(s, GameActivity.activity, this, 
				"YOUR_FEE_CODE_ZIDANWEILI",
				"仅需2元，子弹威力升级至满级，点击确定将会发送一条2元短信，不含通信费不含通信费", "发送成功!已成功解锁!",true);
	}
	public void ceyizidan(){
		String s = "侧翼子弹";
		// Matches the GAME_QH test that sets Intensify[2] to 4.
		SMS.checkFee(s, GameActivity.activity, this, 
				"YOUR_FEE_CODE_CEYIZIDAN",
				"仅需2元，侧翼子弹升级至满级，点击确定将会发送一条2元短信，不含通信费不含通信费", "发送成功!已成功解锁!",true);
	}
	public void jishenhujia(){
		String s = "机身护甲";
		// Matches the GAME_QH test that sets Intensify[3] to 4, which also raises PLAYER_LIFE on
		// the next revive.
		SMS.checkFee(s, GameActivity.activity, this, 
				"YOUR_FEE_CODE_JISHENHUJIA",
				"仅需2元，机身护甲升级至满级，点击确定将会发送一条2元短信，不含通信费不含通信费", "发送成功!已成功解锁!",true);
	}
	public void jiguangdun(){
		String s = "激光盾";
		// Matches the GAME_QH test that sets Intensify[4] to 4.
		SMS.checkFee(s, GameActivity.activity, this, 
				"YOUR_FEE_CODE_JIGUANGDUN",
				"仅需2元，激光盾升级至满级，点击确定将会发送一条2元短信，不含通信费不含通信费", "发送成功!已成功解锁!",true);
	}
	
}
