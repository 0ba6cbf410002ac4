/*
 * Keeps pickups in 100 fixed slots. create fills the first free slot, upDate moves each pickup,
 * drops id 1 pickups past the screen bottom, and on overlap with the player applies the effect
 * chosen by the pickup's own id and frees the slot. render draws the rest. Init must run first,
 * since the other methods index the arrays it creates.
 */
package TalvoRio;

import Game_Background.Background;

import Player.Player;

import TXManager.TXManager;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import qy.leidian.com.GameVeiw;
import qy.leidian.com.SoundManager;
import qy.leidian.com.GameData;

public class DJManager {
	/**
	 * 道具管理器
	 */
	DJ[] dj;
	Bitmap[] djim;// 道具图片

	public void Init() {

		if (dj == null) {
			dj = new DJ[100];
		}

		if (djim == null) {
			djim = new Bitmap[10];

			djim[0] = ImageTools.readBitMap_name("DJ/jinbi");// 金币
			djim[1] = ImageTools.readBitMap_name("DJ/add_xue");// 加血
			djim[2] = ImageTools.readBitMap_name("DJ/add_bs");// 必杀
			djim[3] = ImageTools.readBitMap_name("DJ/add_zidan");// 子弹
			djim[4] = ImageTools.readBitMap_name("DJ/add_shield");// 加护盾

		}
	}

	public void render(Canvas g, Paint paint) {

		for (int i = 0; i < dj.length; i++) {
			if (dj[i] != null) {
				this.dj[i].render(g, paint);

			}
		}

	}

	public void upDate(GameVeiw mc) {

		for (int i = 0; i < dj.length; i++) {
			if (dj[i] != null) {
				this.dj[i].upDate();

				// Only id 1 is removed for leaving the screen, once its y passes KF_SH.
				if (dj[i].id==1 && dj[i].y>GameVeiw.KF_SH) {
					dj[i]=null;
				}
			}

			// == 碰撞检测
			if (dj[i] != null && Player.state != 3 && Player.state != 4) {
				// Overlap is tested against the point (Player.x + Player.w, Player.y + Player.h),
				// the point DJ1 is pulled toward, using half the summed sizes; in player state 3
				// or 4 nothing is collected.
				if (Math.abs(dj[i].y - Player.y-Player.h)<(dj[i].h+Player.h)/2&&
						Math.abs(dj[i].x - Player.x-Player.w)<(dj[i].w+Player.w)/2) {

						switch (dj[i].id) {
						case 1:
							if (GameVeiw.isPlayMusic) {
								SoundManager.player(3);
							}
							// 粒子管理器
							TXManager.create(3, dj[i].x, dj[i].y);
							// The effect is spawned before the slot is nulled because it reads the
							// pickup's position; every case keeps this order.
							dj[i] = null;
							// 特效触发
							GameData.MONEY++;

							break;
						case 2:
							// 帮助
							if (!GameData.LIFE_LOGO) {
								Background.t = 0;
								Background.dj_logo = false;
								Background.m = 0;
								Background.ID = 2;
								GameData.LIFE_LOGO = true;
								GameVeiw.configUtil.saveBoolean("加血道具",
										GameData.LIFE_LOGO);
							}

							if (GameVeiw.isPlayMusic) {
								SoundManager.player(1);
							}
							// 粒子管理器
							TXManager.create(3, dj[i].x, dj[i].y);
							dj[i] = null;
							// 特效触发

							Background.PLAYER_LIFE += 10;

							// Health rises by 10, capped at Intensify[3]*52+102; with Intensify[3]
							// at 2 the cap is 206.
							if (Background.PLAYER_LIFE >= (GameData.Intensify[3]) * 52 + 102) {
								Background.PLAYER_LIFE = (GameData.Intensify[3]) * 52 + 102;
							}

							break;
						case 3:
							if (GameVeiw.isPlayMusic) {
								SoundManager.player(1);
							}
							// Without GameData.Teach, this pickup pauses the game through isRUN
							// and sets teach_zd unless xsteach_zd is set.
							if (!GameData.Teach&&!GameVeiw.xsteach_zd) {
								GameVeiw.teach_zd = true;
								GameVeiw.isRUN=false;
							}


							if (!GameData.ZD_LOGO) {
								Background.t = 0;
								Background.dj_logo = false;
								Background.m = 0;
								Background.ID = 1;
								GameData.ZD_LOGO = true;
								GameVeiw.configUtil.saveBoolean("子弹威力道具",
										GameData.ZD_LOGO);
							}

							// 粒子管理器
							TXManager.create(3, dj[i].x, dj[i].y);
							dj[i] = null;

							// Without Teach the level goes straight to 4; otherwise a pickup
							// matching fire_type (1 here, 0 in case 5) raises Intensify[1] up to
							// 4, and a mismatch only switches fire_type.
							if (!GameData.Teach) {
								GameData.Intensify[1] = 4;
							} else {
								if (Player.fire_type==1) {
									GameData.Intensify[1]++;
									if (GameData.Intensify[1] >= 4) {
										GameData.Intensify[1] = 4;
									}	
								}else {
									Player.fire_type=1;
								}
								
							}

							break;
						case 4:
							if (GameVeiw.isPlayMusic) {
								SoundManager.player(1);
							}
							if (!GameData.Teach&&!GameVeiw.xsteach_jiguangdun) {
								GameVeiw.teach_jiguangdun = true;
								GameVeiw.isRUN=false;
							}

							if (!GameData.DUN_LOGO) {
								Background.t = 0;
								Background.dj_logo = false;
								Background.m = 0;
								Background.ID = 3;
								GameData.DUN_LOGO = true;
								GameVeiw.configUtil.saveBoolean("防护盾道具",
										GameData.DUN_LOGO);
							}
							// 粒子管理器
							TXManager.create(3, dj[i].x, dj[i].y);
							dj[i] = null;
							// 特效触发
							Player.Player_Hood = true;

							// Without Teach, Intensify[4] becomes 4 and Player_Hood_m is
							// unchanged; otherwise Player_Hood_m rises by one up to 4.
							if (!GameData.Teach) {
								GameData.Intensify[4] = 4;
							} else {
								Player.Player_Hood_m++;
								if (Player.Player_Hood_m >= 4) {
									Player.Player_Hood_m = 4;
								}
							}

							// Shield life is 10 + 20 per level (30 to 90); a level outside 1..4
							// leaves Player_HoodLife unchanged.
							switch (Player.Player_Hood_m) {
							case 1:
								Player.Player_HoodLife = 30;
								break;
							case 2:
								Player.Player_HoodLife = 50;
								break;
							case 3:
								Player.Player_HoodLife = 70;
								break;
							case 4:
								Player.Player_HoodLife = 90;
								break;

							}

							break;
						case 5:
							if (GameVeiw.isPlayMusic) {
								SoundManager.player(1);
							}
							if (!GameData.Teach&&!GameVeiw.xsteach_zd) {
								GameVeiw.teach_zd = true;
								GameVeiw.isRUN=false;
							}

							if (!GameData.ZD_LOGO) {
								Background.t = 0;
								Background.dj_logo = false;
								Background.m = 0;
								Background.ID = 1;
								GameData.ZD_LOGO = true;
								GameVeiw.configUtil.saveBoolean("子弹威力道具",
										GameData.ZD_LOGO);
							}

							// 粒子管理器
							TXManager.create(3, dj[i].x, dj[i].y);
							dj[i] = null;

							if (!GameData.Teach) {
								GameData.Intensify[1] = 4;
							} else {
								if (Player.fire_type==0) {
									GameData.Intensify[1]++;
									if (GameData.Intensify[1] >= 4) {
										GameData.Intensify[1] = 4;
									}
								}else {
									Player.fire_type=0;
								}
								
							}

							break;
						case 6:
							if (GameVeiw.isPlayMusic) {
								SoundManager.player(1);
							}

							if (!GameData.BS_LOGO) {
								Background.t = 0;
								Background.dj_logo = false;
								Background.m = 0;
								Background.ID = 4;
								GameData.BS_LOGO = true;
								GameVeiw.configUtil.saveBoolean(
										"必杀道具", GameData.BS_LOGO);
							}

							// 粒子管理器
							TXManager.create(3, dj[i].x, dj[i].y);
							dj[i] = null;
							// 特效触发

							GameData.BS_NUM++;

							break;
						}
					}

			}

		}

	}

	public void create(int id, float x, float y) {

		for (int i = 0; i < dj.length; i++) {
			if (dj[i] == null) {

				// The requested kind differs from the class: kind 3 builds DJ4 and kind 5 builds
				// DJ3; each starts at speed (5, 5).
				switch (id) {
				case 1:
					dj[i] = new DJ1(djim[0], x, y, 5, 5);
					break;
				case 2:
					dj[i] = new DJ2(djim[1], x, y, 5, 5);
					break;
				case 3:
					dj[i] = new DJ4(djim[3], x, y, 5, 5);
					break;
				case 4:
					dj[i] = new DJ5(djim[4], x, y, 5, 5);
					break;
				case 5:
					dj[i] = new DJ3(djim[2], x, y, 5, 5);
					break;
					
				}

				// The loop stops at the first free slot even for an unknown kind, leaving it
				// empty; with all slots taken nothing is created.
				break;
			}
		}
	}

	public void release() {

		if (djim != null) {

			djim = null;

		}

		for (int i = 0; i < dj.length; i++) {
			if (dj[i] != null) {

				dj[i] = null;
			}

		}
	}
}
