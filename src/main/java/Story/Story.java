/*
 * Plays a story screen chosen by GameVeiw.GUAN_NUM (cases 1 to 8): a zooming background map, a
 * series of dialogue panels that slide and fade, then a marker image that blinks. Init loads both
 * bitmap tables once and calls Init_num to reset every non-bitmap field. After that, update
 * advances those fields once per frame and render draws from them, so update alone decides what
 * render shows. story_m picks the current panel, while magnify, show, shanshou and flicker move
 * the screen through zoom, reveal and blinking. Any touch switches to the loading screen, and
 * release drops the bitmaps so render then draws nothing.
 */
package Story;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import qy.leidian.com.GameVeiw;
import qy.leidian.com.SoundManager;

//洞外场景类
public class Story {
	// 进参数
	/** 异步段第一行第一个坐标X */
	int x;
	/** 异步段第一行第一个坐标Y */
	int y;
	/** 异步段从第一个坐标X多少放大 */
	float magnify_x;
	/** 异步段从第一个坐标Y多少放大 */
	float magnify_y;
	/** 图片的原始长度 */
	float sx;
	/** 图片的原始宽度 */
	float sy;
	// 进图片
	/** 异步段图片 */
	Bitmap[] im;
	/** 剧情图 */
	Bitmap[] story_im;
	// 全局变量
	/** 异步段图片完成多少 */
	int line;
	int time;
	/** 闪烁多少次 */
	int flicker_num;
	/** 每次闪烁间隔 */
	int flicker_t1;
	/**
	 * Counts frames in the current blink cycle; once it passes 4, flicker turns on and flicker_t1
	 * starts counting.
	 */
	int flicker_t;
	/** 控制异步段什么时候开始放大 */
	boolean magnify;
	/** 控制异步段什么时候开始闪烁 */
	boolean flicker;
	/** 控制什么时候开始显示异步段主人说话 */
	boolean show;
	/** 控制什么时候开始闪烁异步段箭头 */
	boolean shanshou;
	/** 剧幕图 x 的位置 */
	int story_x;
	/** 剧情图透明度 */
	int story_touming;
	/** 剧情图流程 */
	int story_m;
	/**
	 * Gate for panel motion: false during the pause before each panel, true while the panel slides
	 * and fades.
	 */
	boolean story_start;
	/**
	 * Counts pause frames; reset to 0 when story_start turns on.
	 */
	int story_t;

	/**
	 * Loads bitmaps only while the arrays are null, so repeated calls skip loading and only reset
	 * the state. After release, the images are read again. im leaves slots 8, 9 and 19 onward
	 * empty, and render reads only filled slots.
	 */
	public void Init() {
		if (im == null) {
			im = new Bitmap[30];
			im[0] = ImageTools.readBitMap_name("story/story_map");
			im[1] = ImageTools.readBitMap_name("story/story_bj");
			im[2] = ImageTools.readBitMap_name("story/story_levels1");
			im[3] = ImageTools.readBitMap_name("story/story_levels2");
			im[4] = ImageTools.readBitMap_name("story/story_levels3");
			im[5] = ImageTools.readBitMap_name("story/story_levels4");
			im[6] = ImageTools.readBitMap_name("story/story_on");
			im[7] = ImageTools.readBitMap_name("story/story_off");

			// Slots 10 to 12 are passed to paintImage together with line, for level pairs 2/6, 3/7
			// and 4/8.
			im[10] = ImageTools.readBitMap_name("story/srory_2");
			im[11] = ImageTools.readBitMap_name("story/srory_3");
			im[12] = ImageTools.readBitMap_name("story/srory_4");

			// Portraits drawn with story_touming alpha: 13 beside bottom panels, 14 beside top
			// panels.
			im[13] = ImageTools.readBitMap_name("story/boy");
			im[14] = ImageTools.readBitMap_name("story/gril");

			im[15] = ImageTools.readBitMap_name("story/story_levels5");
			im[16] = ImageTools.readBitMap_name("story/story_levels6");
			im[17] = ImageTools.readBitMap_name("story/story_levels7");
			im[18] = ImageTools.readBitMap_name("story/story_levels8");
		}
		if (story_im == null) {
			// Filled level by level in story_m order: level 1 uses 0-3, 2 uses 4-8, 3 uses 9-11, 4
			// uses 12-16, 5 uses 17-20, 6 uses 21-25, 7 uses 26-28, 8 uses 29-33.
			story_im = new Bitmap[35];
			story_im[0] = ImageTools.readBitMap_name("story/level1_1");
			story_im[1] = ImageTools.readBitMap_name("story/level1_2");
			story_im[2] = ImageTools.readBitMap_name("story/level1_3");
			story_im[3] = ImageTools.readBitMap_name("story/level1_4");
			story_im[4] = ImageTools.readBitMap_name("story/level2_1");
			story_im[5] = ImageTools.readBitMap_name("story/level2_2");
			story_im[6] = ImageTools.readBitMap_name("story/level2_3");
			story_im[7] = ImageTools.readBitMap_name("story/level2_4");
			story_im[8] = ImageTools.readBitMap_name("story/level2_5");
			story_im[9] = ImageTools.readBitMap_name("story/level3_1");
			story_im[10] = ImageTools.readBitMap_name("story/level3_2");
			story_im[11] = ImageTools.readBitMap_name("story/level3_3");
			story_im[12] = ImageTools.readBitMap_name("story/level4_1");
			story_im[13] = ImageTools.readBitMap_name("story/level4_2");
			story_im[14] = ImageTools.readBitMap_name("story/level4_3");
			story_im[15] = ImageTools.readBitMap_name("story/level4_4");
			story_im[16] = ImageTools.readBitMap_name("story/level4_5");
			story_im[17] = ImageTools.readBitMap_name("story/level5_1");
			story_im[18] = ImageTools.readBitMap_name("story/level5_2");
			story_im[19] = ImageTools.readBitMap_name("story/level5_3");
			story_im[20] = ImageTools.readBitMap_name("story/level5_4");
			story_im[21] = ImageTools.readBitMap_name("story/level6_1");
			story_im[22] = ImageTools.readBitMap_name("story/level6_2");
			story_im[23] = ImageTools.readBitMap_name("story/level6_3");
			story_im[24] = ImageTools.readBitMap_name("story/level6_4");
			story_im[25] = ImageTools.readBitMap_name("story/level6_5");
			story_im[26] = ImageTools.readBitMap_name("story/level7_1");
			story_im[27] = ImageTools.readBitMap_name("story/level7_2");
			story_im[28] = ImageTools.readBitMap_name("story/level7_3");
			story_im[29] = ImageTools.readBitMap_name("story/level8_1");
			story_im[30] = ImageTools.readBitMap_name("story/level8_2");
			story_im[31] = ImageTools.readBitMap_name("story/level8_3");
			story_im[32] = ImageTools.readBitMap_name("story/level8_4");
			story_im[33] = ImageTools.readBitMap_name("story/level8_5");
		}
		/*
		 * 取异步段图片的长度与宽度，并初始化各数值
		 */
		Init_num();
	}

	/*
	 * 数值初始化
	 */
	public void Init_num() {
		// Needs im[0] already loaded, so Init must run first; after release this line meets a null
		// array.
		sx = im[0].getWidth();
		sy = im[0].getHeight();
		// Centre of the background at its natural size. The int cast applies before the division,
		// so a width of 301 gives x = 150. update later moves y down to 530.
		x = (int) sx / 2;
		y = (int) sy / 2;
		line = 0;
		time = 0;
		flicker_num = 0;
		flicker_t1 = 0;
		flicker_t = 0;
		magnify_y = 0;
		magnify_x = 0;
		// Starts in the zoom phase with every later phase flag off. update clears magnify when the
		// zoom ends, and only then can the blink branch run.
		magnify = true;
		flicker = false;
		show = false;
		shanshou = false;
		// Each panel starts fully opaque at its rest position, and story_start false makes it wait
		// 21 frames before moving.
		story_touming = 255;
		story_x = 0;
		story_m = 0;
		story_start = false;
		story_t = 0;
	}

	/**
	 * Draws in a fixed order: the zoomed background, the level overlays, the current panel, then
	 * im[1] over all of them.
	 */
	public void render(Canvas c, Paint p) {
		// After release im is null, so nothing is drawn.
		if(im==null) return;
		// 缩放异步段背景
		ImageTools.paintZoom(c, im[0], x, y, sx + magnify_x, sy + magnify_y, p);
		// 判断异步段背景是否绘制完成，绘制完成时开始闪烁(判断是否闪烁)
		switch (GameVeiw.GUAN_NUM) {
		// Levels 1 and 5 have no line-driven overlay; their marker shows only while flicker is on.
		case 1:// 洞外初次见面1
			if (flicker) {
				c.drawBitmap(im[2], 80, 590, p);
				c.drawBitmap(im[6], 80 + 40, 590 + 34, p);
			}
			// Even story_m values draw a top panel and odd ones a bottom panel. Value 4, reached
			// when the panels end, matches no case, so no panel is drawn.
			switch (story_m) {
			case 0:
				// The panel is drawn before setAlpha, so it stays opaque and only slides with
				// story_x. Only the portrait fades with story_touming, and reset clears that alpha
				// before the next draw.
				c.drawBitmap(story_im[0], 70 + story_x, 117, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[14], 340, 109, p);
				p.reset();
				break;
			case 1:
				c.drawBitmap(story_im[1], 130 + story_x, 590, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[13], 24, 585, p);
				p.reset();
				break;
			case 2:
				c.drawBitmap(story_im[2], 70 + story_x, 117, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[14], 340, 109, p);
				p.reset();
				break;
			case 3:
				c.drawBitmap(story_im[3], 130 + story_x, 590, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[13], 24, 585, p);
				p.reset();
				break;
			}
			break;
		// Once show is set, these levels redraw with im[6] the marker the preceding case blinks.
		// Next comes the line-driven overlay, then this level's new marker blinking with im[7].
		case 2:// 洞外关于小水猴1
			if (show) {
				c.drawBitmap(im[2], 70, 590, p);
				c.drawBitmap(im[6], 70 + 40, 590 + 34, p);
			}
			// line stays 0 until update reaches the step after the last panel; it then rises by 6
			// per frame to a per-level cap.
			ImageTools.paintImage(c, im[10], 140, 490, 0, 0, line, 146, p);
			if (flicker) {
				c.drawBitmap(im[3], 353, 430, p);
				c.drawBitmap(im[7], 408, 462, p);
			}
			// Panel order here is top, top, bottom, top, bottom, matching the slide directions
			// update uses for story_m 0 to 4.
			switch (story_m) {
			case 0:
				c.drawBitmap(story_im[4], 70 + story_x, 117, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[14], 340, 109, p);
				p.reset();
				break;
			case 1:
				c.drawBitmap(story_im[5], 70 + story_x, 117, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[14], 340, 109, p);
				p.reset();
				break;
			case 2:
				c.drawBitmap(story_im[6], 130 + story_x, 590, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[13], 24, 585, p);
				p.reset();
				break;

			case 3:
				c.drawBitmap(story_im[7], 70 + story_x, 117, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[14], 340, 109, p);
				p.reset();
				break;
			case 4:
				c.drawBitmap(story_im[8], 130 + story_x, 590, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[13], 24, 585, p);
				p.reset();
				break;
			}
			break;
		case 3:// 洞外关于小水猴2
			if (show) {
				c.drawBitmap(im[3], 353, 430, p);
				c.drawBitmap(im[6], 408, 462, p);
			}
			ImageTools.paintImage(c, im[11], 159, 241, 0, 0, line, 219, p);
			if (flicker) {
				c.drawBitmap(im[4], 109, 184, p);
				c.drawBitmap(im[7], 155, 218, p);
			}
			switch (story_m) {
			case 0:
				c.drawBitmap(story_im[9], 130 + story_x, 590, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[13], 24, 585, p);
				p.reset();
				break;
			case 1:
				c.drawBitmap(story_im[10], 70 + story_x, 117, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[14], 340, 109, p);
				p.reset();
				break;
			case 2:
				c.drawBitmap(story_im[11], 130 + story_x, 590, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[13], 24, 585, p);
				p.reset();
				break;
			}

			break;
		// Same layout as level 3 one step on: im[4] is shown and im[5] blinks, with panels 12 to
		// 16.
		case 4:// 洞外看完关于小水猴2
			if (show) {
				c.drawBitmap(im[4], 109, 184, p);
				c.drawBitmap(im[6], 155, 218, p);
			}
			ImageTools.paintImage(c, im[12], 173, 132, 0, 0, line, 89, p);
			if (flicker) {
				c.drawBitmap(im[5], 356, 145, p);
				c.drawBitmap(im[7], 412, 173, p);
			}
			switch (story_m) {
			case 0:
				c.drawBitmap(story_im[12], 130 + story_x, 590, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[13], 24, 585, p);
				p.reset();
				break;
			case 1:
				c.drawBitmap(story_im[13], 70 + story_x, 117, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[14], 340, 109, p);
				p.reset();
				break;
			case 2:
				c.drawBitmap(story_im[14], 130 + story_x, 590, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[13], 24, 585, p);
				p.reset();
				break;
			case 3:
				c.drawBitmap(story_im[15], 70 + story_x, 117, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[14], 340, 109, p);
				p.reset();
				break;
			case 4:
				c.drawBitmap(story_im[16], 130 + story_x, 590, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[13], 24, 585, p);
				p.reset();
				break;
			}
			break;
		// Same sequence as level 1, with im[15] as the marker and panels 17 to 20.
		case 5:// 巢穴大局面1
			if (flicker) {
				c.drawBitmap(im[15], 80, 590, p);
				c.drawBitmap(im[6], 80 + 40, 590 + 34, p);
			}
			switch (story_m) {
			case 0:
				c.drawBitmap(story_im[17], 70 + story_x, 117, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[14], 340, 109, p);
				p.reset();
				break;
			case 1:
				c.drawBitmap(story_im[18], 130 + story_x, 590, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[13], 24, 585, p);
				p.reset();
				break;
			case 2:
				c.drawBitmap(story_im[19], 70 + story_x, 117, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[14], 340, 109, p);
				p.reset();
				break;
			case 3:
				c.drawBitmap(story_im[20], 130 + story_x, 590, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[13], 24, 585, p);
				p.reset();
				break;
			}
			break;
		// Mirrors level 2, with im[15] shown and im[16] blinking.
		case 6:// 巢穴关于小立猴2
			if (show) {
				c.drawBitmap(im[15], 70, 590, p);
				c.drawBitmap(im[6], 70 + 40, 590 + 34, p);
			}
			ImageTools.paintImage(c, im[10], 140, 490, 0, 0, line, 146, p);
			if (flicker) {
				c.drawBitmap(im[16], 353, 430, p);
				c.drawBitmap(im[7], 453 - 45, 462, p);
			}
			switch (story_m) {
			case 0:
				c.drawBitmap(story_im[21], 70 + story_x, 117, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[14], 340, 109, p);
				p.reset();
				break;
			case 1:
				c.drawBitmap(story_im[22], 70 + story_x, 117, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[14], 340, 109, p);
				p.reset();
				break;
			case 2:
				c.drawBitmap(story_im[23], 130 + story_x, 590, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[13], 24, 585, p);
				p.reset();
				break;
			case 3:
				c.drawBitmap(story_im[24], 70 + story_x, 117, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[14], 340, 109, p);
				p.reset();
				break;
			case 4:
				c.drawBitmap(story_im[25], 130 + story_x, 590, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[13], 24, 585, p);
				p.reset();
				break;
			}
			break;
		// Mirrors level 3, with im[16] shown and im[17] blinking.
		case 7:// 巢穴关于小立猴2
			if (show) {
				c.drawBitmap(im[16], 353, 430, p);
				c.drawBitmap(im[6], 408, 462, p);
			}
			ImageTools.paintImage(c, im[11], 159, 241, 0, 0, line, 219, p);
			if (flicker) {
				c.drawBitmap(im[17], 109, 184, p);
				c.drawBitmap(im[7], 155, 218, p);
			}
			switch (story_m) {
			case 0:
				c.drawBitmap(story_im[26], 130 + story_x, 590, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[13], 24, 585, p);
				p.reset();
				break;
			case 1:
				c.drawBitmap(story_im[27], 70 + story_x, 117, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[14], 340, 109, p);
				p.reset();
				break;
			case 2:
				c.drawBitmap(story_im[28], 130 + story_x, 590, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[13], 24, 585, p);
				p.reset();
				break;
			}
			break;
		// Mirrors level 4, with im[17] shown and im[18] blinking.
		case 8:// 巢穴关于小立猴2
			if (show) {
				c.drawBitmap(im[17], 109, 184, p);
				c.drawBitmap(im[6], 155, 218, p);
			}
			ImageTools.paintImage(c, im[12], 173, 132, 0, 0, line, 89, p);
			if (flicker) {
				c.drawBitmap(im[18], 356, 145, p);
				c.drawBitmap(im[7], 412, 173, p);
			}
			switch (story_m) {
			case 0:
				c.drawBitmap(story_im[29], 130 + story_x, 590, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[13], 24, 585, p);
				p.reset();
				break;
			case 1:
				c.drawBitmap(story_im[30], 70 + story_x, 117, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[14], 340, 109, p);
				p.reset();
				break;
			case 2:
				c.drawBitmap(story_im[31], 130 + story_x, 590, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[13], 24, 585, p);
				p.reset();
				break;
			case 3:
				c.drawBitmap(story_im[32], 70 + story_x, 117, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[14], 340, 109, p);
				p.reset();
				break;
			case 4:
				c.drawBitmap(story_im[33], 130 + story_x, 590, p);
				p.setAlpha(story_touming);
				c.drawBitmap(im[13], 24, 585, p);
				p.reset();
				break;
			}
			break;
		}

		// Drawn last, over the background and every overlay and panel.
		c.drawBitmap(im[1], 0, 0, p);

	}

	/**
	 * Advances one frame for the current level. Each level pair runs three timelines in the same
	 * call: the zoom (magnify), the panel sequence (story_m with story_start and story_t), and the
	 * blinking (shanshou, flicker). The pairs differ only in panel count, slide directions and
	 * what follows the last panel.
	 */
	public void update(GameVeiw gameview) {
		switch (GameVeiw.GUAN_NUM) {
		case 1:// 洞外初次见面1
		case 5://巢穴大局面1
			// The drawn size grows by 5 per frame in each axis. After 24 frames magnify_x reaches
			// 120, and y also moves down 5 per frame until it passes 530, which ends the zoom. The
			// size keeps growing while y moves.
			if (magnify) {
				magnify_x += 5;
				magnify_y += 5;
				if (magnify_x >= 120) {
					y += 5;
					if (y > 530){
						magnify = false;
					}
				}
			} else if (shanshou) {
				// 这时异步段背景绘制完成，开始绘制闪烁异步点 且异步段主人说话
				flicker_t++;
				// Blink cycle traced: for flicker_t 1 to 4, flicker stays off. From the 5th frame
				// flicker is on while flicker_t1 counts 1 to 4. On the 9th frame flicker_t1
				// reaches 5, flicker goes off and both counters reset. Each cycle is therefore 4
				// frames on and 5 off.
				if (flicker_t > 4) {
					flicker = true;
					flicker_t1++;
					if (flicker_t1 > 4) {
						flicker = false;
						flicker_t = 0;
						flicker_t1 = 0;
						flicker_num++;
						// After 10 cycles, flicker is set back on at each reset and the step above
						// keeps it on, so the marker stays lit.
						if (flicker_num >= 10) {
							flicker = true;
						}
					}
				}
			}
			// Pause before each panel: after 21 frames story_start lets the current panel move.
			// Every panel change sets story_start false again, so each panel gets this pause.
			if (story_start == false) {
				story_t++;
				if (story_t > 20) {
					story_start = true;
					story_t = 0;
				}
			}
			// A panel slides 20 pixels per frame until it is clamped at ±400. The fade starts on
			// the frame that hits the clamp: 255, 215, 175, 135, 95, 55, 15, -25. At -25, the 26th
			// moving frame, story_m advances.
			switch (story_m) {
			case 0:
				if (story_start) {
					story_x += 20;
					if (story_x >= 400) {
						story_x = 400;
					}
					// The equality holds because 400 is a multiple of 20 and the clamp above
					// absorbs any overshoot.
					if (story_x == 400) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
							// Resets position, alpha and the pause before render draws the next
							// panel.
							story_m = 1;
							story_x = 0;
							story_touming = 255;
							story_start = false;
						}
					}
				}

				break;
			case 1:
				if (story_start) {
					story_x -= 20;
					if (story_x <= -400) {
						story_x = -400;
					}
					if (story_x == -400) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
							story_m = 2;
							story_x = 0;
							story_touming = 255;
							story_start = false;
						}
					}
				}
				break;
			case 2:
				if (story_start) {
					story_x += 20;
					if (story_x >= 400) {
						story_x = 400;
					}
					if (story_x == 400) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
							story_m = 3;
							story_x = 0;
							story_touming = 255;
							story_start = false;
						}
					}
				}

				break;
			case 3:
				if (story_start) {
					story_x -= 20;
					if (story_x <= -400) {
						story_x = -400;
					}
					if (story_x == -400) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
							story_m = 4;
							story_x = 0;
							story_touming = 255;
							story_start = false;
						}
					}
				}
				break;
			// After four panels, levels 1 and 5 enable blinking. Blinking still waits for magnify
			// to turn false, because the blink branch sits in the else of the zoom test.
			case 4:
				shanshou = true;
				break;
			}
			break;
		case 2:// 洞外关于小水猴1
		case 6:
			// Growth stops once show is set, but y keeps moving while magnify is true and is
			// clamped at 530.
			if (magnify) {
				if (!show) {
					magnify_x += 5;
					magnify_y += 5;
				}
				if (magnify_x >= 120) {
					y += 5;
					if (y > 530) {
						y = 530;
						magnify = false;
					}
				}
			} else if (shanshou) {
				// 这时异步段背景绘制完成，开始绘制闪烁异步点 且异步段主人说话
				flicker_t++;
				if (flicker_t > 4) {
					flicker = true;
					flicker_t1++;
					if (flicker_t1 > 4) {
						flicker = false;
						flicker_t = 0;
						flicker_t1 = 0;
						flicker_num++;
						if (flicker_num >= 10) {
							flicker = true;
						}
					}
				}
			}
			if (story_start == false) {
				story_t++;
				if (story_t > 20) {
					story_start = true;
					story_t = 0;
				}
			}
			// Five panels: story_m 0, 1 and 3 slide right to +400, and 2 and 4 slide left to -400,
			// matching the top and bottom panels render draws.
			switch (story_m) {
			case 0:
				if (story_start) {
					story_x += 20;
					if (story_x >= 400) {
						story_x = 400;
					}
					if (story_x == 400) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
							story_m = 1;
							story_x = 0;
							story_touming = 255;
							story_start = false;
						}
					}
				}

				break;
			case 1:
				if (story_start) {
					story_x += 20;
					if (story_x >= 400) {
						story_x = 400;
					}
					if (story_x == 400) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
							story_m = 2;
							story_x = 0;
							story_touming = 255;
							story_start = false;
						}
					}
				}
				break;
			case 2:
				if (story_start) {
					story_x -= 20;
					if (story_x <= -400) {
						story_x = -400;
					}
					if (story_x == -400) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
							story_m = 3;
							story_x = 0;
							story_touming = 255;
							story_start = false;
						}
					}
				}
				break;
			case 3:
				if (story_start) {
					story_x += 20;
					if (story_x >= 400) {
						story_x = 400;
					}
					if (story_x == 400) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
							story_m = 4;
							story_x = 0;
							story_touming = 255;
							story_start = false;
						}
					}
				}
				break;
			case 4:
				if (story_start) {
					story_x -= 20;
					if (story_x <= -400) {
						story_x = -400;
					}
					if (story_x == -400) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
							story_m = 5;
							story_x = 0;
							story_touming = 255;
							story_start = false;
						}
					}
				}
				break;
			// After the panels, show turns on the earlier marker and line grows 6 per frame. 47
			// frames give 282, the 48th gives 288, which is clamped to 286; only then is blinking
			// enabled.
			case 5:
				show = true;
				line += 6;
				if (line >= 286) {
					line = 286;
					shanshou = true;
				}
				break;
			}
			break;
		// Three panels: story_m 0 and 2 slide left and 1 slides right.
		case 3:// 洞外关于小水猴2
		case 7:
			if (magnify) {
				if (!show) {
					magnify_x += 5;
					magnify_y += 5;
				}
				if (magnify_x >= 120) {
					y += 5;
					if (y > 530) {
						y = 530;
						magnify = false;
					}
				}
			} else if (shanshou) {
				// 这时异步段背景绘制完成，开始绘制闪烁异步点 且异步段主人说话
				flicker_t++;
				if (flicker_t > 4) {
					flicker = true;
					flicker_t1++;
					if (flicker_t1 > 4) {
						flicker = false;
						flicker_t = 0;
						flicker_t1 = 0;
						flicker_num++;
						if (flicker_num >= 10) {
							flicker = true;
						}
					}
				}
			}
			if (story_start == false) {
				story_t++;
				if (story_t > 20) {
					story_start = true;
					story_t = 0;
				}
			}
			switch (story_m) {
			case 0:
				if (story_start) {
					story_x -= 20;
					if (story_x <= -400) {
						story_x = -400;
					}
					if (story_x == -400) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
							story_m = 1;
							story_x = 0;
							story_touming = 255;
							story_start = false;
						}
					}
				}

				break;
			case 1:
				if (story_start) {
					story_x += 20;
					if (story_x >= 400) {
						story_x = 400;
					}
					if (story_x == 400) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
							story_m = 2;
							story_x = 0;
							story_touming = 255;
							story_start = false;
						}
					}
				}
				break;
			case 2:
				if (story_start) {
					story_x -= 20;
					if (story_x <= -400) {
						story_x = -400;
					}
					if (story_x == -400) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
							story_m = 3;
							story_x = 0;
							story_touming = 255;
							story_start = false;
						}
					}
				}
				break;
			// line caps at 253: 42 frames give 252, and the 43rd clamps 258 to 253.
			case 3:
				show = true;
				line += 6;
				if (line >= 253) {
					line = 253;
					shanshou = true;
				}
				break;
			}
			break;

		// Same five-panel pattern as levels 2 and 6, but starting with a left slide.
		case 4:// 洞外看完关于小水猴2
		case 8:
			if (magnify) {
				if (!show) {
					magnify_x += 5;
					magnify_y += 5;
				}
				if (magnify_x >= 120) {
					y += 5;
					if (y > 530) {
						y = 530;
						magnify = false;
					}
				}
			} else if (shanshou) {
				// 这时异步段背景绘制完成，开始绘制闪烁异步点 且异步段主人说话
				flicker_t++;
				if (flicker_t > 4) {
					flicker = true;
					flicker_t1++;
					if (flicker_t1 > 4) {
						flicker = false;
						flicker_t = 0;
						flicker_t1 = 0;
						flicker_num++;
						if (flicker_num >= 10) {
							flicker = true;
						}
					}
				}
			}
			if (story_start == false) {
				story_t++;
				if (story_t > 20) {
					story_start = true;
					story_t = 0;
				}
			}
			switch (story_m) {
			case 0:
				if (story_start) {
					story_x -= 20;
					if (story_x <= -400) {
						story_x = -400;
					}
					if (story_x == -400) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
							story_m = 1;
							story_x = 0;
							story_touming = 255;
							story_start = false;
						}
					}
				}

				break;
			case 1:
				if (story_start) {
					story_x += 20;
					if (story_x >= 400) {
						story_x = 400;
					}
					if (story_x == 400) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
							story_m = 2;
							story_x = 0;
							story_touming = 255;
							story_start = false;
						}
					}
				}
				break;
			case 2:
				if (story_start) {
					story_x -= 20;
					if (story_x <= -400) {
						story_x = -400;
					}
					if (story_x == -400) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
							story_m = 3;
							story_x = 0;
							story_touming = 255;
							story_start = false;
						}
					}
				}
				break;
			case 3:
				if (story_start) {
					story_x += 20;
					if (story_x >= 400) {
						story_x = 400;
					}
					if (story_x == 400) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
							story_m = 4;
							story_x = 0;
							story_touming = 255;
							story_start = false;
						}
					}
				}
				break;
			case 4:
				if (story_start) {
					story_x -= 20;
					if (story_x <= -400) {
						story_x = -400;
					}
					if (story_x == -400) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
							story_m = 5;
							story_x = 0;
							story_touming = 255;
							story_start = false;
						}
					}
				}
				break;
			// line caps at 239: 39 frames give 234, and the 40th clamps 240. This case also clears
			// magnify, so the zoom stops here and blinking can start even if y had not reached
			// 530.
			case 5:
				show = true;
				line += 6;
				if (line >= 239) {
					line = 239;
					magnify = false;
					shanshou = true;
				}
				break;
			}
			break;
		}
	}

	/**
	 * Any touch, at any point in the animation and whatever its coordinates, leaves the story. It
	 * plays sound 7 if music is on, re-initialises the loading screen, then switches CANVASINDEX
	 * to it.
	 */
	public void TochDown(float _x, float _y, GameVeiw context) {
		if (GameVeiw.isPlayMusic) {
			SoundManager.player(7);
		}
		context.loading.Init();
		GameVeiw.CANVASINDEX = GameVeiw.GAME_LOADING;
	}

	/**
	 * Releasing a touch does nothing; the screen change happens on press.
	 */
	public void TochUp(float _x, float _y, GameVeiw context) {

	}

	/**
	 * Drops both bitmap tables. render then returns early, and Init reloads them because it checks
	 * for null.
	 */
	public void release() {
		if (im != null) {
			im = null;
		}
		if (story_im != null) {
			story_im = null;
		}
	}
	
}
