/*
 * Runs the level-selection screen. Init loads the artwork once and calls Init_num, which resets
 * scroll and selection and has setLevel rebuild the row-by-col grid of open and locked cells from
 * the saved "Level" value. Each frame, update scrolls the looping background and render draws the
 * grid shifted by the committed scroll touch_y plus the live drag touchLengthY. touchDown stores
 * the drag origin and registers start-button presses, touchMove measures the drag, and touchUp
 * commits it and selects the cell under the finger. Nearly every field is static, so all instances
 * share this state.
 */
package ElreVo;

import Tools.Colormatrix;
import Tools.Draw;
import Tools.ImageTools;
import Tools.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import qy.leidian.com.GameVeiw;
import qy.leidian.com.SoundManager;
import qy.leidian.com.GameData;

//选关管理器
public class LevelsManager {

	static int w;// 图宽，高
	static int h;

	boolean start;

	static float x, y;// 起始坐标
	static int row, col;// 行，列
	static int Row_spacing, Col_spacing;// 选关的间距

	static int chose_Levels;
	static int background_y;
	static int nowLevels;

	static Levels[][] levels;
	/**
	 * 选关动画资源
	 */
	static Bitmap[] chose_levelsBitmaps;

	Bitmap[] background;
	public static float touchLengthY;// 滑动的触摸范围
	public static float touch_y, touch_y1;
	public static boolean up, down;// 滚动动画标志

	/**
	 * The constructor writes the shared static layout fields, so the last instance built sets the
	 * grid origin, size and spacing for all of them; Init must follow before render or any touch
	 * handling.
	 */
	public LevelsManager(float _x, float _y, int _row, int _col,
			int _Row_spacing, int _Col_spacing) {
		this.x = _x;
		this.y = _y;
		this.row = _row;
		this.col = _col;
		this.Row_spacing = _Row_spacing;
		this.Col_spacing = _Col_spacing;
	}

	@SuppressWarnings("static-access")
	public void Init() {

		// Bitmaps load only while the array is null, so a second Init reuses them; only release
		// forces a reload.
		if (chose_levelsBitmaps == null) {
			chose_levelsBitmaps = new Bitmap[30];

			chose_levelsBitmaps[0] = ImageTools
					.readBitMap_name("chose_levels/choselevels_bj");// 背景
			chose_levelsBitmaps[1] = ImageTools
					.readBitMap_name("chose_levels/choselevels_kuang");// 框
			chose_levelsBitmaps[2] = ImageTools
					.readBitMap_name("chose_levels/levels_close");// 关闭
			chose_levelsBitmaps[3] = ImageTools
					.readBitMap_name("chose_levels/levels_open");// 开启

			chose_levelsBitmaps[4] = ImageTools
					.readBitMap_name("chose_levels/game_levels_1");
			chose_levelsBitmaps[5] = ImageTools
					.readBitMap_name("chose_levels/game_levels_2");
			chose_levelsBitmaps[6] = ImageTools
					.readBitMap_name("chose_levels/game_levels_3");
			chose_levelsBitmaps[7] = ImageTools
					.readBitMap_name("chose_levels/game_levels_4");
			chose_levelsBitmaps[8] = ImageTools
					.readBitMap_name("chose_levels/game_levels_5");
			chose_levelsBitmaps[9] = ImageTools
					.readBitMap_name("chose_levels/game_levels_6");
			chose_levelsBitmaps[10] = ImageTools
					.readBitMap_name("chose_levels/game_levels_7");
			chose_levelsBitmaps[11] = ImageTools
					.readBitMap_name("chose_levels/game_levels_8");

			chose_levelsBitmaps[28] = ImageTools
					.readBitMap_name("chose_levels/chose_yes");
		}

		if (background == null) {
			background = new Bitmap[10];
			background[0] = ImageTools.readBitMap_name_jpg("background/background_levels_1");
			background[1] = ImageTools.readBitMap_name_jpg("background/background_levels_2");
			background[2] = ImageTools.readBitMap_name_jpg("background/background_levels_3");
			background[3] = ImageTools.readBitMap_name_jpg("background/background_levels_4");
			background[4] = ImageTools.readBitMap_name_jpg("background/background_levels_5");
			background[5] = ImageTools.readBitMap_name_jpg("background/background_levels_6");
			background[6] = ImageTools.readBitMap_name_jpg("background/background_levels_7");
			background[7] = ImageTools.readBitMap_name_jpg("background/background_levels_8");

			background[8] = ImageTools.readBitMap_name("game/buy_levels");//购买


		}

		Init_num();

	}

	public void Init_num() {

		// Every cell takes its size from the first level picture, and w and h must be set before
		// setLevel uses them to place cells.
		w = chose_levelsBitmaps[4].getWidth();// 获得图宽
		h = chose_levelsBitmaps[4].getHeight();

		levels = new Levels[row][col];// 初始化管理数组

		setLevel();

		Levels.move_y = 0;

		down = false;
		up = false;
		chose_Levels = 0;
		background_y = -1600;
		touchLengthY = 0;

		touch_y = touch_y1 = 0;

	}

	public void render(Canvas g, Paint paint) {

		// Two copies 1600 apart are drawn while update moves background_y from -1600 toward 0;
		// NOWLEVEL picks which level's background is used.
		for (int i = 0; i < 2; i++) {
			g.drawBitmap(background[GameVeiw.NOWLEVEL], 0, background_y + i
					* 1600, paint);
		}

		Draw.drawFillRect(g, 0, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint); // 透明

		if (chose_levelsBitmaps != null) {
			g.drawBitmap(chose_levelsBitmaps[0], 0, 0, paint);// 菜单背景

			for (int i = 0; i < levels.length; i++) {
				for (int j = 0; j < levels[0].length; j++) {

					if (levels[i][j] != null) {

						if (!levels[i][j].isLock) {

							// Only open cells in the selected row have Touch and get the button at
							// offset (150, 155), showing image 28 normally and image 3 while a
							// press registered by touchDown is held.
							if (levels[i][j].Touch) {
								// 背景
								g.drawBitmap(chose_levelsBitmaps[4 + i],
										levels[i][j].x, levels[i][j].y
												+ touchLengthY + touch_y, paint);
								if (!start) {
									g.drawBitmap(chose_levelsBitmaps[28],
											levels[i][j].x + 150, levels[i][j].y
													+ touchLengthY + touch_y
													+ 155, paint);
								} else {
									g.drawBitmap(chose_levelsBitmaps[3],
											levels[i][j].x + 150, levels[i][j].y
													+ touchLengthY + touch_y
													+ 155, paint);
								}

							} else {
								// 背景
								g.drawBitmap(chose_levelsBitmaps[4 + i],
										levels[i][j].x, levels[i][j].y
												+ touchLengthY + touch_y, paint);
							}

						} else {
							// 背景
							paint.setColorFilter(new ColorMatrixColorFilter(Colormatrix.getChroma(0)));
							
							// Locked cells are drawn through a colour-matrix filter, and
							// paint.reset() clears it so the lock icon and later draws use plain
							// paint.
							g.drawBitmap(chose_levelsBitmaps[4 + i],
									levels[i][j].x, levels[i][j].y
											+ touchLengthY + touch_y, paint);
							paint.reset();

							// 关闭
							g.drawBitmap(chose_levelsBitmaps[2],
									levels[i][j].x, levels[i][j].y
											+ touchLengthY + touch_y, paint);
						}

						// 判断在那个关卡
						if (chose_Levels == i) {
							// Touch is set after drawing, so a change of chose_Levels in touchUp
							// shows on the next frame.
							levels[i][j].Touch = true;
						} else {
							levels[i][j].Touch = false;

						}

					}

				}
			}
			// 框
			g.drawBitmap(chose_levelsBitmaps[1], 0, 0, paint);
		}
		
		
		if (GameVeiw.BUY_LEVELS) {
			Draw.drawFillRect(g, 0, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint); // 透明
			g.drawBitmap(background[8], 9, 153, paint);
		}

	}

	public void touchDown(float _x, float _y, GameVeiw gameVeiw) {
		touch_y1 = _y;
		for (int i = 0; i < levels.length; i++) {
			for (int j = 0; j < levels[0].length; j++) {
				// Touches at y 750 or below skip the grid; a cell's hit box is its w by h picture
				// shifted by the same scroll sum render uses.
				if (_y < 750) {
					if (_x > levels[i][j].x
							&& _y > levels[i][j].y + touchLengthY + touch_y
							&& _x < levels[i][j].x + w
							&& _y < levels[i][j].y + h + touchLengthY + touch_y) {// 也就是说：如果现在所在的是开关那一行

						// The start button is a 108 by 52 box at (150, 155) inside the selected
						// open cell; a press elsewhere in that cell clears start.
						if (!levels[i][j].isLock && levels[i][j].Touch) {
							if (Tools.onChick(levels[i][j].x + 150, levels[i][j].y
									+ touchLengthY + touch_y + 155, 108, 52, _x,
									_y)) {
								start = true;
							} else {
								start = false;
							}

						}

					}

				}
			}
		}
		
		if (GameVeiw.BUY_LEVELS) {
			// The two boxes are fixed areas over the panel drawn at (9, 153): the first sets
			// BUYLEVELS to 1 and runs the fee check, the second closes the panel.
			if (_x > 348 && _y > 364 && _x < 448 && _y < 412) {
				GameVeiw.BUYLEVELS = 1;

				gameVeiw.payMain.checkFeeBuyLevels();

			}

			if (_x > 400 && _y > 185 && _x < 452 && _y < 237) {
				GameVeiw.BUY_LEVELS = false;
			}
		}

	}

	public void touchUp(float _x, float _y, GameVeiw gameVeiw) {
		if (start) {
			start = false;

			
			
			// Releasing after a start press enters plane choice only if GameData.Buy[2] is set;
			// otherwise the purchase panel opens.
			if (GameData.Buy[2]) {
				GameVeiw.CANVASINDEX = GameVeiw.GAME_CHOSE_PLANE;
			}else {
				GameVeiw.BUY_LEVELS = true;
			}
			

		}

		// == 累计滑动距离
		touch_y = (int) (touch_y + touchLengthY);
		touchLengthY = 0;

		// The drag is folded into touch_y and clamped to -1108..0; for example touch_y -1000 plus
		// a drag of -200 gives -1200, stored as -1108.
		if (touch_y >= 0) {
			touch_y = 0;
		}
		if (touch_y <= -1108) {
			touch_y = -1108;
		}

		// == 检测是否单击点中关卡
		for (int i = 0; i < levels.length; i++) {

			for (int j = 0; j < levels[0].length; j++) {
				// The release point is hit-tested with the committed offset, so any release over
				// an open cell, even ending a drag, selects its row, sets NOWLEVEL and GUAN_NUM,
				// and may play sound 7.
				if (_y < 750) {
					if (_x > levels[i][j].x
							&& _y > levels[i][j].y + touchLengthY + touch_y
							&& _x < levels[i][j].x + w
							&& _y < levels[i][j].y + h + touchLengthY + touch_y) {// 也就是说：如果现在所在的是开关那一行

						if (!levels[i][j].isLock) {

							GameVeiw.NOWLEVEL = i;

							chose_Levels = GameVeiw.NOWLEVEL;

							GameVeiw.GUAN_NUM = levels[i][j].number;

							if (GameVeiw.isPlayMusic) {
								SoundManager.player(7);
							}
						}

					}

				}
			}
		}

	}

	public void touchMove(float _x, float _y) {


		// The offset is measured from touch_y1, saved by touchDown, and only added to touch_y in
		// touchUp.
		if (!GameVeiw.BUY_LEVELS) {//购买的界面不可滑动
			// == 滑动时累计在y轴上偏移的长度
			touchLengthY = _y - touch_y1;
		}

	}

	public void update() {
		// At 5 per frame from -1600 the background reaches 0 after 320 frames and is set back to
		// -1600.
		background_y += 5;
		if (background_y >= 0) {
			background_y = -1600;
		}

		// up and down slide Levels.move_y 20 per frame between 0 and -240, 12 frames for a full
		// slide, and reaching either end clears both flags.
		if (up) {
			Levels.move_y -= 20;
			if (Levels.move_y <= -240) {
				Levels.move_y = -240;
				down = false;
				up = false;
			}
		}
		if (down) {
			Levels.move_y += 20;
			if (Levels.move_y >= 0) {
				Levels.move_y = 0;
				down = false;
				up = false;
			}
		}

	}

	public static void setLevel() {

		// ==读取游戏数据，获取当前关卡
		nowLevels = GameVeiw.configUtil.loadInt("Level");

		for (int i = 0; i < row; i++) {

			for (int j = 0; j < col; j++) {

				int tmpX = (int) (x + (w + Col_spacing) * j);

				int tmpY = (int) (y + (h + Row_spacing) * i);

				// Cells are indexed row-major as col*i+j; cells below the saved Level are open,
				// with number index+1, so with col 3 cell (1, 2) has number 6 and opens once Level
				// is at least 6.
				if (col * i + j < nowLevels) {
					levels[i][j] = new OpenLevels(chose_levelsBitmaps[3], tmpX,
							tmpY, false, col * i + j + 1, false);
				} else {
					levels[i][j] = new CloseLevels(chose_levelsBitmaps[2],
							tmpX, tmpY, true, col * i + j + 1);

				}

			}

		}
	}

	/**
	 * Dropping both arrays makes the next Init reload all bitmaps, while levels is rebuilt by
	 * Init_num.
	 */
	public void release() {
		if (chose_levelsBitmaps != null) {

			chose_levelsBitmaps = null;
		}

		if (background != null) {
			background = null;
		}

	}

}
