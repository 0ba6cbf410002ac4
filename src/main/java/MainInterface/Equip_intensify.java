package MainInterface;

import Game_Background.Background;

import Player.Player;

import Tools.Draw;
import Tools.ImageTools;
import Tools.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.Toast;

import qy.leidian.com.GameVeiw;
import qy.leidian.com.SoundManager;
import qy.leidian.com.GameData;

public class Equip_intensify {
	/**
	 * Index 0 is never set or read. reset selects entry 1, and TochUp clears all eight through
	 * kuang before setting the tapped one, so at most one entry is true at a time.
	 */
	boolean Kuang[] = new boolean[9];//selected entry of the list (1-8)
	public static boolean BUY;//purchase dialog is open
	/**
	 * Set when a tap lands on the confirm area while BUY is true. The same TochUp call then reads
	 * it and, unless Lost is set, performs the purchase and clears it again.
	 */
	public static boolean ok;
	/**
	 * Set when a confirmed purchase fails. While it is true, render swaps the entry's dialog for
	 * buy_im1[9] or buy_im1[10], and TochUp answers only that dialog's buttons instead of running
	 * another purchase.
	 */
	public static boolean Lost;
	/**
	 * Init fills each array at fixed indexes, and render reads them by entry number or animation
	 * frame; slots Init does not fill stay null, such as index 0 of buy_im and cj.
	 */
	Bitmap im[],im1[],buy_im[],buy_im1[],shandian[],cj[];
	Bitmap hujia[],player_little[];
	Bitmap[] playerBitmaps;
	int x,y;//position of the preview plane
	/**
	 * Y of the last touch-down; TochMove measures the drag from it.
	 */
	public static float touch_y1;
	/**
	 * Scroll offset kept after a drag ends. It is added to every row's y, and TochUp clamps it to
	 * -360..0.
	 */
	int touch_y;
	/**
	 * Offset of the drag in progress, added on top of touch_y while the finger moves, then folded
	 * into touch_y and zeroed on release. update also uses it, at half scale, to move the scroll
	 * bar.
	 */
	static float touchLengthY;
	int gundongtiao_y,gundongtiao_py;//scroll bar position, scroll bar position at drag start
	int mode;
	/**
	 * Alpha of the blinking next armour pip. update lowers it by 5 while entry 3 is selected and
	 * wraps it from 0 back to 255, a cycle of 51 updates.
	 */
	int alpha;
	/**
	 * Half of playerBitmaps[0]'s height, used as the vertical offset of the side wings and of
	 * their bullets.
	 */
	int halfHeight;
	boolean touch;
	/**
	 * Which of entries 1 to 4 render last found selected. It picks cj[nowxuanzhong] for the info
	 * panel, so it must be set earlier in the same render call than that draw.
	 */
	int nowxuanzhong;
	/**
	 * Alternates 0 and 1 on each update. render adds 0, 2 or 4 for the current plane, so it picks
	 * one of two frames per plane from playerBitmaps.
	 */
	int frameIndex;
	int lost_num;//which upgrade could not be paid for
	int shan_t,shan_fi;//lightning animation timer and frame
	/**
	 * Frame counter for the side-wing preview volleys in update.
	 */
	int ceyi_time;
	/**
	 * Separate counter for plane 1 with a fire_type other than 0 at levels 1 to 4. It repeats the
	 * centre shot every 8 updates while fire_time runs the outer shots on its own 16-update cycle.
	 */
	int liaoji_firetime;
	/**
	 * Main-gun preview counter. Each branch counts it up and, after the last volley of a burst,
	 * sets it negative, so the next burst waits longer than the gaps inside a burst.
	 */
	int fire_time;
	/**
	 * Set by render when the Lost dialog is drawn: false for entries 1 to 4, true for 5 to 8.
	 * TochUp reads it to decide which button of that dialog responds.
	 */
	boolean singleBuy;
	
	/**
	 * Each array is loaded only if it is null, so a second call reuses the bitmaps and a call
	 * after release reloads them. reset runs last because it needs playerBitmaps[0].
	 */
	public void Init(){
		if(hujia==null){hujia= new Bitmap[2];
		hujia[0] = ImageTools.readBitMap_name("qianghua/hujia");
		hujia[1] = ImageTools.readBitMap_name("qianghua/hujia1");}
		if(im1==null){im1= new Bitmap[5];
		im1[0] = ImageTools.readBitMap_name("player/hujia1");
		im1[1] = ImageTools.readBitMap_name("player/hujia2");
		im1[2] = ImageTools.readBitMap_name("player/hujia3");
		im1[3] = ImageTools.readBitMap_name("player/hujia4");}
		// Slot 0 stays null. render draws cj[GameData.CJ_num] only when CJ_num is above 0, and
		// draws cj[nowxuanzhong] with nowxuanzhong in 1..4.
		if(cj==null){cj= new Bitmap[9];
		cj[1] = ImageTools.readBitMap_name("qianghua/cj1");
		cj[2] = ImageTools.readBitMap_name("qianghua/cj2");
		cj[3] = ImageTools.readBitMap_name("qianghua/cj3");
		cj[4] = ImageTools.readBitMap_name("qianghua/cj4");
		cj[5] = ImageTools.readBitMap_name("qianghua/cj5");
		cj[6] = ImageTools.readBitMap_name("qianghua/cj6");
		cj[7] = ImageTools.readBitMap_name("qianghua/cj7");
		cj[8] = ImageTools.readBitMap_name("qianghua/cj8");}
		if(shandian==null){shandian= new Bitmap[3];
		shandian[0] = ImageTools.readBitMap_name("player/shandian1");
		shandian[1] = ImageTools.readBitMap_name("player/shandian2");
		shandian[2] = ImageTools.readBitMap_name("player/shandian3");}
		if(player_little==null){player_little= new Bitmap[2];
		player_little[0] = ImageTools.readBitMap_name("player/player_1");
		player_little[1] = ImageTools.readBitMap_name("player/player_2");}
		
		// Indexed by entry number 1 to 8 in render's row loop; slots 0 and 9 stay null.
		if(buy_im==null){buy_im= new Bitmap[10];
		buy_im[1] = ImageTools.readBitMap_name("qianghua/sj_zidan");
		buy_im[2] = ImageTools.readBitMap_name("qianghua/sj_ceyi");
		buy_im[3] = ImageTools.readBitMap_name("qianghua/sj_hujia");
		buy_im[4] = ImageTools.readBitMap_name("qianghua/sj_jiguangdun");
		buy_im[5] = ImageTools.readBitMap_name("qianghua/buy_1");
		buy_im[6] = ImageTools.readBitMap_name("qianghua/buy_2");
		buy_im[7] = ImageTools.readBitMap_name("qianghua/buy_3");
		buy_im[8] = ImageTools.readBitMap_name("qianghua/buy_4");
		}
		// Slots 1 to 8 are the purchase dialogs for each entry. Slot 9 is the Lost dialog for
		// entries 1 to 4 and slot 10 is the Lost dialog for entries 5 to 8.
		if(buy_im1==null){
		buy_im1= new Bitmap[20];
		buy_im1[1] = ImageTools.readBitMap_name("qianghua/buy_zidanweili");
		buy_im1[2] = ImageTools.readBitMap_name("qianghua/buy_ceyizidan");
		buy_im1[3] = ImageTools.readBitMap_name("qianghua/buy_hujia");
		buy_im1[4] = ImageTools.readBitMap_name("qianghua/buy_jiguangdun");
		buy_im1[5] = ImageTools.readBitMap_name("qianghua/buy_yilaoyongyi");
		buy_im1[6] = ImageTools.readBitMap_name("qianghua/buy_shuangbei");
		buy_im1[7] = ImageTools.readBitMap_name("qianghua/huy_huanxiang");
		buy_im1[8] = ImageTools.readBitMap_name("qianghua/buy_zhongji");
		buy_im1[9] = ImageTools.readBitMap_name("qianghua/buy_lost1");
		buy_im1[10] = ImageTools.readBitMap_name("qianghua/buy_lost2");
		}
		// Unfilled slots, such as 13 to 18, stay null, so any new draw of im[n] needs a matching
		// load here.
		if(im==null){
		im = new Bitmap[30];
		im[0] = ImageTools.readBitMap_name("qianghua/intensify_bj");
		im[1] = ImageTools.readBitMap_name("qianghua/sj_zidan");
		im[2] = ImageTools.readBitMap_name("qianghua/sj_ceyi");
		im[3] = ImageTools.readBitMap_name("qianghua/sj_hujia");
		im[4] = ImageTools.readBitMap_name("qianghua/sj_jiguangdun");
		im[5] = ImageTools.readBitMap_name("qianghua/sj_levels");
		im[6] = ImageTools.readBitMap_name("qianghua/sj_kuang");
		im[7] = ImageTools.readBitMap_name("qianghua/sj_num");
		im[8] = ImageTools.readBitMap_name("qianghua/a");
		im[9] = ImageTools.readBitMap_name("qianghua/buy_zidanweili");
		im[10] = ImageTools.readBitMap_name("qianghua/buy_ceyizidan");
		im[11] = ImageTools.readBitMap_name("qianghua/buy_hujia");
		im[12] = ImageTools.readBitMap_name("qianghua/buy_jiguangdun");
		im[19] = ImageTools.readBitMap_name("qianghua/intensify_bj1");
		im[20] = ImageTools.readBitMap_name("qianghua/kuang");
		im[21] = ImageTools.readBitMap_name("qianghua/kuang1");
		im[22] = ImageTools.readBitMap_name("qianghua/intensify_bj2");
		im[23] = ImageTools.readBitMap_name("qianghua/buy");
		im[24] = ImageTools.readBitMap_name("qianghua/intensify_bj3");
		im[25] = ImageTools.readBitMap_name("qianghua/money1");
		}
		// Two frames per plane, in pairs 0-1, 2-3 and 4-5. These match render's frameIndex,
		// frameIndex+2 and frameIndex+4 for NOW_PLANE 0, 1 and 2.
		if(playerBitmaps==null){playerBitmaps = new Bitmap[6];
		playerBitmaps[0] = ImageTools.readBitMap_name("player/player");
		playerBitmaps[1] = ImageTools.readBitMap_name("player/player1");
		playerBitmaps[2] = ImageTools.readBitMap_name("player/pplayer1");
		playerBitmaps[3] = ImageTools.readBitMap_name("player/pplayer1_1");
		playerBitmaps[4] = ImageTools.readBitMap_name("player/ppplayer1");
		playerBitmaps[5] = ImageTools.readBitMap_name("player/ppplayer");}
		
		reset();
	}
	/**
	 * Puts the screen back to its opening state: entry 1 selected, all dialogs closed, all
	 * animation and fire counters at 0, the preview plane at (180,450), and the list and scroll
	 * bar at the top. The static touchLengthY and touch_y1 are left as they are.
	 */
	public void reset(){
		Kuang[1] = true;
	    Kuang[2] = false;
		Kuang[3] = false;
		Kuang[4] = false;
		Kuang[5] = false;
		Kuang[6] = false;
		Kuang[7] = false;
		Kuang[8] = false;
		BUY=false;
		ok = false;
		Lost = false;
		frameIndex = 0;
		shan_t = 0;
		shan_fi = 0;
		ceyi_time = 0;
		liaoji_firetime = 0;
		fire_time = 0;
		x=180;y=450;
		// Fails if called before Init has loaded playerBitmaps or after release has set it to
		// null.
		halfHeight=playerBitmaps[0].getHeight()/2;
	    alpha = 255;
		// 82 is the top limit that update clamps the scroll bar to, matching touch_y 0.
		gundongtiao_y =82;
		gundongtiao_py=gundongtiao_y;
		mode = 1;
		touch_y = 0;
	    lost_num = 0;
	    touch = false;
	    singleBuy = false;
	    nowxuanzhong =1;
	}
	/**
	 * Draws in layers, later draws covering earlier ones. The order is: background, entry 1
	 * bullets, rows, covers on unselected rows, the overlays im[22], im[24] and im[8], entry 2
	 * bullets, the preview plane and its effects, prices, money, the info panel, the scroll bar,
	 * and last the dimmed dialog. It also writes nowxuanzhong and singleBuy, which later draws and
	 * TochUp read.
	 */
	public void render(Canvas canvas, Paint paint,GameVeiw gv){
		
		canvas.drawBitmap(im[0], 0, 0, paint);//background
		// For entry 1 the bullets are drawn before the rows, but for entry 2 they are drawn after
		// the overlays, so the two previews stack differently against the frame images.
		if(Kuang[1]){
		nowxuanzhong=1;
		gv.zdManager.render(canvas, paint);
		}
	    // Row i sits at y = i*90-20 plus both scroll offsets. For i=3 with touch_y -90 and no
	    // drag, that is 270-20-90 = 160. TochUp hit-tests rows with the same formula, so the two
	    // must change together.
	    for(int i=1;i<9;i++){
		canvas.drawBitmap(buy_im[i], 36, i*90-20+touchLengthY+touch_y, paint);
		if(i<5){
		// Draws the fixed maximum of 4 beside the current level drawn a few lines below.
		ImageTools.paintNumber(canvas, im[7], 4, 282, i*90+5+touchLengthY+touch_y, 1, 21, paint);//maximum level
		switch(i){
		case 1:
		GameData.Intensify[i] = GameData.Intensify[1];	
		break;
		case 2:
		GameData.Intensify[i] = GameData.Intensify[2];	
		break;
		case 3:
		GameData.Intensify[i] = GameData.Intensify[3];	
		break;
		case 4:
		GameData.Intensify[i] = GameData.Intensify[4];	
		break;	
		}
		// Current level of this upgrade, 0 to 4, drawn 32 pixels left of the maximum.
		ImageTools.paintNumber(canvas, im[7], GameData.Intensify[i], 250, i*90+5+touchLengthY+touch_y, 1, 21, paint);//current level
		}
		// Entries 5 to 8 have no level. im[23] is drawn over the row only once its BUY_SHOP flag
		// is set.
		switch(i){
		case 5:if(GameData.BUY_SHOP1){
		canvas.drawBitmap(im[23], 341, i*90-6+touchLengthY+touch_y, paint);}
		break;
		case 6:if(GameData.BUY_SHOP2){
		canvas.drawBitmap(im[23], 341, i*90-6+touchLengthY+touch_y, paint);}
		break;
		case 7:if(GameData.BUY_SHOP3){
		canvas.drawBitmap(im[23], 341, i*90-6+touchLengthY+touch_y, paint);}
		break;
		case 8:if(GameData.BUY_SHOP4){
		canvas.drawBitmap(im[23], 341, i*90-6+touchLengthY+touch_y, paint);}
		break;	
		}
	    }
		    // This second pass runs after every row is drawn, so the im[6] cover lies over each
		    // unselected row. The selected row stays bare, and its price and level step are drawn
		    // at y 430.
		    for(int i=1;i<9;i++){
		    if(!Kuang[i]){//cover the entries that are not selected
		    canvas.drawBitmap(im[6], 36, i*90-20+touchLengthY+touch_y, paint);
		    }else{
		    if(i<5){
		    // Prices 100, 600, 1100 and 1600 for levels 0 to 3 match what TochUp charges. Level 4
		    // has no case, so at the maximum no price or step is drawn. The sixth argument is 3
		    // for three-digit prices and 4 for four-digit ones, and the x moves from 330 to 320.
		    switch(GameData.Intensify[i]){
		    case 0:
		    ImageTools.paintNumber(canvas, im[7], 100, 330, 430, 3, 15, paint);
		    ImageTools.paintNumber(canvas, im[7], 0, 60, 430, 1, 15, paint);
		    ImageTools.paintNumber(canvas, im[7], 1, 100, 430, 1, 15, paint);
		    break;
		    case 1:
		    ImageTools.paintNumber(canvas, im[7], 600, 330, 430, 3, 15, paint);
		    ImageTools.paintNumber(canvas, im[7], 1, 60, 430, 1, 15, paint);
		    ImageTools.paintNumber(canvas, im[7], 2, 100, 430, 1, 15, paint);
		    break;
		    case 2:
		    	ImageTools.paintNumber(canvas, im[7], 1100, 320, 430, 4, 15, paint);
		    	ImageTools.paintNumber(canvas, im[7], 2, 60, 430, 1, 15, paint);
		    	ImageTools.paintNumber(canvas, im[7], 3, 100, 430, 1, 15, paint);
		    	break;
		    case 3:
		    	ImageTools.paintNumber(canvas, im[7], 1600, 320, 430, 4, 15, paint);
		    	ImageTools.paintNumber(canvas, im[7], 3, 60, 430, 1, 15, paint);
		    	ImageTools.paintNumber(canvas, im[7], 4, 100, 430, 1, 15, paint);
		    	break;
		    }
		    }
		    }
		    }
		    
		    // These full-screen images are drawn after the rows, so they cover any part of a row
		    // that falls under them.
		    canvas.drawBitmap(im[22], 0, 0, paint);
		    canvas.drawBitmap(im[24], 0, 0, paint);
		    canvas.drawBitmap(im[8], 0, 0, paint);
		    // cj[0] is null, so CJ_num 0 draws nothing.
		    if(GameData.CJ_num>0){
		    canvas.drawBitmap(cj[GameData.CJ_num], 37, 412, paint);
		    }
		    // Each selection test sets nowxuanzhong because the panel draw near the end of this
		    // call reads it.
		    if(Kuang[2]){nowxuanzhong=2;
			  gv.zdManager.render(canvas, paint);
			  }
		    if(Kuang[2]){//side wings
			    // Right wing at x+95 and a copy passed through ImageTools.reverse at x, both
			    // lowered by halfHeight. update fires the side shots from x+90 and x-10 at that
			    // height plus 15.
			    canvas.drawBitmap(player_little[0], x+95, y+halfHeight, paint);
			    canvas.drawBitmap(ImageTools.reverse(player_little[0], 0), x, y+halfHeight, paint);
		    }
		    // Draws one hujia[0] base, then a solid hujia[1] pip per owned level at x 189, 240,
		    // 292 and 342, and the next pip through ImageTools.Lucency at the current alpha. At
		    // level 2 that gives pips at 189 and 240 plus a blinking one at 292. Level 4 has no
		    // case and draws nothing.
		    if(Kuang[3]){//armour level display
		    	nowxuanzhong=3;
		    switch(GameData.Intensify[3]){
		    case 0:
		    canvas.drawBitmap(hujia[0], 80, 520, paint);
		    ImageTools.Lucency(canvas, hujia[1], 189, 526, alpha, paint);//blinking next level
		    break;
		    case 1:
		    canvas.drawBitmap(hujia[0], 80, 520, paint);
		    canvas.drawBitmap(hujia[1], 189, 526, paint);
		    ImageTools.Lucency(canvas, hujia[1], 240, 526, alpha, paint);
		    break;
		    case 2:
		    	canvas.drawBitmap(hujia[0], 80, 520, paint);
			    canvas.drawBitmap(hujia[1], 189, 526, paint);
			    canvas.drawBitmap(hujia[1], 240, 526, paint);
			    ImageTools.Lucency(canvas, hujia[1], 292, 526, alpha, paint);
			    break;
		    case 3:
		    	canvas.drawBitmap(hujia[0], 80, 520, paint);
			    canvas.drawBitmap(hujia[1], 189, 526, paint);
			    canvas.drawBitmap(hujia[1], 240, 526, paint);
			    canvas.drawBitmap(hujia[1], 292, 526, paint);
			    ImageTools.Lucency(canvas, hujia[1], 342, 526, alpha, paint);
			    break;
		    }
		    }
		    // Entry 3 shows the armour pips instead of the plane. The plane is drawn at the fixed
		    // point (180,450), the same x and y that reset sets, so bullets spawned from x and y
		    // line up with it.
		    if(Kuang[1]||Kuang[2]||Kuang[4]){
		    switch(GameVeiw.NOW_PLANE){
              	case 0:
              	canvas.drawBitmap(playerBitmaps[frameIndex], 180, 450, paint);
              	break;
              	case 1:
              	canvas.drawBitmap(playerBitmaps[frameIndex+2], 180, 450, paint);
              	break;
              	case 2:
              	canvas.drawBitmap(playerBitmaps[frameIndex+4], 180, 450, paint);
              	break;
              	}
		    }
		    // The shield picture depends on the level: levels 0 and 1 use im1[2], level 2 uses
		    // im1[3], level 3 uses im1[1] and level 4 uses im1[0], all at x+3, y-5.
		    if(Kuang[4]){//laser shield display
		    	nowxuanzhong=4;
		     switch(GameData.Intensify[4]){
		     case 0:
		     canvas.drawBitmap(im1[2], x+3, y-5, paint);
		     break;
		     case 1:
			 canvas.drawBitmap(im1[2], x+3, y-5, paint);
		     break;
		     case 2:
			 canvas.drawBitmap(im1[3], x+3, y-5, paint);
		     break;
		     case 3:
		     canvas.drawBitmap(im1[1], x+3, y-5, paint);
		     break;
		     case 4:
		     canvas.drawBitmap(im1[0], x+3, y-5, paint);
		     break;
		     }
		     // The lightning frame advances here in render, not in update. shan_t counts calls,
		     // and on every third call shan_fi moves on, so frames 0, 1 and 2 each show for three
		     // renders before wrapping to 0.
		     canvas.drawBitmap(shandian[shan_fi], x+5, y+3, paint);
		     shan_t++;
		     if(shan_t>2){
		     shan_fi++;
		     if(shan_fi>2){shan_fi=0;shan_t=0;}
		     shan_t=0;
		     }
		    }
		    // This third pass draws the selected entry's price again at y 460, with the level step
		    // as two digits at x 330 and 370, y 425. Level 4 again draws nothing.
		    for(int i=1;i<9;i++){
		    if(Kuang[i]){
		    if(i<5){
				 switch(GameData.Intensify[i]){
			 case 0:
			 ImageTools.paintNumber(canvas, im[7], 100, 330, 460, 3, 15, paint);
			 ImageTools.paintNumber(canvas, im[7], 0, 330, 425, 1, 15, paint);
			 ImageTools.paintNumber(canvas, im[7], 1, 370, 425, 1, 15, paint);
			 break;
			 case 1:
			 ImageTools.paintNumber(canvas, im[7], 600, 330, 460, 3, 15, paint);
			 ImageTools.paintNumber(canvas, im[7], 1, 330, 425, 1, 15, paint);
			 ImageTools.paintNumber(canvas, im[7], 2, 370, 425, 1, 15, paint);

			 break;
			 case 2:
			 	ImageTools.paintNumber(canvas, im[7], 1100, 330, 460, 4, 15, paint);
			 	ImageTools.paintNumber(canvas, im[7], 2, 330, 425, 1, 15, paint);
				ImageTools.paintNumber(canvas, im[7], 3, 370, 425, 1, 15, paint);
			 	break;
			 case 3:
			    ImageTools.paintNumber(canvas, im[7], 1600, 330, 460, 4, 15, paint);
			    ImageTools.paintNumber(canvas, im[7], 3, 330, 425, 1, 15, paint);
				ImageTools.paintNumber(canvas, im[7], 4, 370, 425, 1, 15, paint);
			    break;
			  }
			 }
			}
		    }
		    // Current money, drawn with 5 as the sixth argument beside the im[25] icon.
		    canvas.drawBitmap(im[25], 30, 560, paint);
		    ImageTools.paintNumber(canvas, im[7], GameData.MONEY, 60, 565, 5, 15, paint);//current money
		    canvas.drawBitmap(im[19], 0, 0, paint);
		    // Info panel for entries 1 to 4. The cj image is drawn at y 540 for entry 3 and at y
		    // 510 otherwise.
		    if(Kuang[1]||Kuang[2]||Kuang[4]||Kuang[3]){
		    canvas.drawBitmap(im[5], 300, 420, paint);
		    if(Kuang[3]){
		    canvas.drawBitmap(cj[nowxuanzhong], 300, 540, paint);
		    }else{
		    canvas.drawBitmap(cj[nowxuanzhong], 300, 510, paint);}}
		    
			canvas.drawBitmap(im[20], 35, 66, paint);//scroll bar background
			canvas.drawBitmap(im[21], 437, gundongtiao_y, paint);//scroll bar
			// While BUY is set, the screen is darkened with a black fill at alpha 150 and the
			// selected entry's dialog is drawn over it; once Lost is set, the Lost dialog for its
			// group is drawn instead. singleBuy is written here, so TochUp sees the group of the
			// dialog last drawn.
			if(BUY){
			for(int i=1;i<9;i++){
			if(Kuang[i]){
			Draw.drawFillRect(canvas, Color.BLACK, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint);	
			if(!Lost){
			canvas.drawBitmap(buy_im1[i], 0, 200, paint);	
			}else{
				if(i<5){singleBuy = false;
			    canvas.drawBitmap(buy_im1[9], 0, 200, paint);
				}else{singleBuy = true;
				canvas.drawBitmap(buy_im1[10], 0, 200, paint);
				}
			}
			}
			}
			}
	}
	
	/**
	 * Per-frame logic: scroll bar, blink and frame counters, then the weapon previews. These
	 * create bullets through gv.zdManager at counter values chosen per plane, fire type and level.
	 */
	public void update(GameVeiw gv){
		// The bar moves opposite to the drag at half scale and is clamped to 82..262. With
		// gundongtiao_py 82 and a drag of -120, (int)(82+60) = 142. The 180-pixel bar range is
		// half the 360-pixel list range that TochUp allows.
		gundongtiao_y = (int)(gundongtiao_py-touchLengthY/2);//scroll bar follows the drag
		if(gundongtiao_y <= 82){
		gundongtiao_y  = 82;
		}
		if(gundongtiao_y >= 262){
		gundongtiao_y  = 262;
		}
		// The blink runs only while entry 3 is selected; otherwise alpha keeps its last value.
		if(Kuang[3]){
		alpha-=5;
		if(alpha<=0){alpha=255;}
		}
		frameIndex++;
	    if(frameIndex>1){
	    	frameIndex=0;}
	    // Entry 1 preview: GameVeiw.NOW_PLANE picks the plane, Player.fire_type picks between two
	    // patterns, and GameData.Intensify[1] picks the level. All positions are offsets from x
	    // plus half of playerBitmaps[0]'s width, whichever plane is shown.
	    if(Kuang[1]){//preview of the main gun for the current plane
    	switch(GameVeiw.NOW_PLANE){
              case 0:
            	// With fire_type 0, plane 0 fires three volleys at counts 3, 7 and 11, then
            	// fire_time drops to -5.
            	if(Player.fire_type==0){
            	switch(GameData.Intensify[1]){
            	case 0:
            	fire_time++;
            	if(fire_time==3){gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2+15, y,0 , -16, 0);
            	gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2, y-10,0 , -16, 0);
            	gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2-15, y,0 , -16, 0);}
            	if(fire_time==7){gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2+15, y,0 , -16, 0);
            	gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2, y-10,0 , -16, 0);
            	gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2-15, y,0 , -16, 0);}
            	if(fire_time==11){gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2+15, y,0 , -16, 0);
            	gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2, y-10,0 , -16, 0);
            	gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2-15, y,0 , -16, 0);
            	// From -5 the counter needs 8 increments to reach 3 again, so volleys inside a
            	// burst are 4 updates apart, bursts are 8 apart, and a full cycle is 16 updates.
            	fire_time = -5;}
            	break;
            	case 1:
            	fire_time++;
            	if(fire_time==3){gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2+15, y,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2, y-10,0 , -16, 0);
            	gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2-15, y,0 , -16, 0);
            	// From level 1 up, the first volley of each burst adds one kind-1 bullet with
            	// zeros in the later arguments. Higher levels also use kind 5 instead of kind 6 on
            	// more of the columns.
            	gv.zdManager.create(1, x+playerBitmaps[0].getWidth()/2-15, y,0 , 0, 0);}
            	if(fire_time==7){gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2+15, y,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2, y-10,0 , -16, 0);
            	gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2-15, y,0 , -16, 0);}
            	if(fire_time==11){gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2+15, y,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2, y-10,0 , -16, 0);
            	gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2-15, y,0 , -16, 0);
            	fire_time = -5;}
            	break;
            	case 2:
            	fire_time++;
            	if(fire_time==3){gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2+15, y,0 , -16, 0);
            	gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2, y-10,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2-15, y,0 , -16, 0);
            	gv.zdManager.create(1, x+playerBitmaps[0].getWidth()/2-15, y,0 , 0, 0);}
            	if(fire_time==7){gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2+15, y,0 , -16, 0);
            	gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2, y-10,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2-15, y,0 , -16, 0);}
            	if(fire_time==11){gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2+15, y,0 , -16, 0);
            	gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2, y-10,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2-15, y,0 , -16, 0);
            	fire_time = -5;}
            	break;
            	case 3:
            	fire_time++;
            	// Level 3 widens to five columns 15 pixels apart, with kind 6 on the outer pair;
            	// level 4 uses kind 5 on all five.
            	if(fire_time==3){gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2+30, y,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2+15, y,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2, y-10,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2-15, y,0 , -16, 0);
            	gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2-30, y,0 , -16, 0);
            	gv.zdManager.create(1, x+playerBitmaps[0].getWidth()/2-15, y,0 , 0, 0);}
            	if(fire_time==7){gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2+30, y,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2+15, y,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2, y-10,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2-15, y,0 , -16, 0);
            	gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2-30, y,0 , -16, 0);}
            	if(fire_time==11){gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2+30, y,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2+15, y,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2, y-10,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2-15, y,0 , -16, 0);
            	gv.zdManager.create(6, x+playerBitmaps[0].getWidth()/2-30, y,0 , -16, 0);
            	fire_time = -5;}
            	break;
            	case 4:
            	fire_time++;
            	if(fire_time==3){gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2+30, y,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2+15, y,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2, y-10,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2-15, y,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2-30, y,0 , -16, 0);
            	gv.zdManager.create(1, x+playerBitmaps[0].getWidth()/2-15, y,0 , 0, 0);}
            	if(fire_time==7){gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2+30, y,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2+15, y,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2, y-10,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2-15, y,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2-30, y,0 , -16, 0);}
            	if(fire_time==11){gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2+30, y,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2+15, y,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2, y-10,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2-15, y,0 , -16, 0);
            	gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2-30, y,0 , -16, 0);
            	fire_time = -5;}
            	break;
            	}
            	}else{
            	// The other fire_type on plane 0 uses kind 2 throughout, on the same 3/7/11
            	// timing. The arguments after y change with distance from the centre, so each
            	// level fans wider.
            	switch(GameData.Intensify[1]){
            	case 0:
      			fire_time++;
      	        if(fire_time==3){gv.zdManager.create(2, x+playerBitmaps[0].getWidth()/2-10, y,0 , -16, 0);
            	gv.zdManager.create(2, x+playerBitmaps[0].getWidth()/2, y,0 , -16, 0);
      		    gv.zdManager.create(2, x+playerBitmaps[0].getWidth()/2+10, y,0 , -16, 0);}
      		    if(fire_time==7){gv.zdManager.create(2, x+playerBitmaps[0].getWidth()/2-10, y,0 , -16, 0);
            	gv.zdManager.create(2, x+playerBitmaps[0].getWidth()/2, y,0 , -16, 0);
      		    gv.zdManager.create(2, x+playerBitmaps[0].getWidth()/2+10, y,0 , -16, 0);}
      		    if(fire_time==11){gv.zdManager.create(2, x+playerBitmaps[0].getWidth()/2-10, y,0 , -16, 0);
            	gv.zdManager.create(2, x+playerBitmaps[0].getWidth()/2, y,0 , -16, 0);
      		    gv.zdManager.create(2, x+playerBitmaps[0].getWidth()/2+10, y,0 , -16, 0);
      		    fire_time = -5;}
      		    break;
      	    case 1:
      	    fire_time++;
      	    // Level 1 has three bullets 20 pixels apart, the outer pair with mirrored arguments
      	    // -1,-15,-2 and 1,-15,2.
      	    if(fire_time==3){gv.zdManager.create(2, x-20+playerBitmaps[0].getWidth()/2, y,-1 , -15, -2);
        	gv.zdManager.create(2, x+playerBitmaps[0].getWidth()/2, y,0 , -16, 0);
  		    gv.zdManager.create(2, x+20+playerBitmaps[0].getWidth()/2, y,1 , -15, 2);}
  		    if(fire_time==7){gv.zdManager.create(2, x-20+playerBitmaps[0].getWidth()/2, y,-1 , -15, -2);
        	gv.zdManager.create(2, x+playerBitmaps[0].getWidth()/2, y,0 , -16, 0);
  		    gv.zdManager.create(2, x+20+playerBitmaps[0].getWidth()/2, y,1 , -15, 2);}
  		    if(fire_time==11){gv.zdManager.create(2, x-20+playerBitmaps[0].getWidth()/2, y,-1 , -15, -2);
        	gv.zdManager.create(2, x+playerBitmaps[0].getWidth()/2, y,0 , -16, 0);
  		    gv.zdManager.create(2, x+20+playerBitmaps[0].getWidth()/2, y,1 , -15, 2);
  		    fire_time = -5;}
      	    break;
      	    case 2:
          	fire_time++;
         	// Level 2 adds an outer pair at 40 pixels with -2,-14,-4 and 2,-14,4.
         	if(fire_time==3){gv.zdManager.create(2, x-40+playerBitmaps[0].getWidth()/2, y,-2 , -14, -4);
            gv.zdManager.create(2, x-20+playerBitmaps[0].getWidth()/2, y,-1 , -15, -2);
      	    gv.zdManager.create(2, x+playerBitmaps[0].getWidth()/2, y,0 , -16, 0);
      	    gv.zdManager.create(2, x+20+playerBitmaps[0].getWidth()/2, y,1 , -15, 2);
      	    gv.zdManager.create(2, x+40+playerBitmaps[0].getWidth()/2, y,2, -14, 4);}
      	    if(fire_time==7){gv.zdManager.create(2, x-40+playerBitmaps[0].getWidth()/2, y,-2 , -14, -4);
            gv.zdManager.create(2, x-20+playerBitmaps[0].getWidth()/2, y,-1 , -15, -2);
      	    gv.zdManager.create(2, x+playerBitmaps[0].getWidth()/2, y,0 , -16, 0);
      	    gv.zdManager.create(2, x+20+playerBitmaps[0].getWidth()/2, y,1 , -15, 2);
      	    gv.zdManager.create(2, x+40+playerBitmaps[0].getWidth()/2, y,2, -14, 4);}
      	    if(fire_time==11){gv.zdManager.create(2, x-40+playerBitmaps[0].getWidth()/2, y,-2 , -14, -4);
            gv.zdManager.create(2, x-20+playerBitmaps[0].getWidth()/2, y,-1 , -15, -2);
      	    gv.zdManager.create(2, x+playerBitmaps[0].getWidth()/2, y,0 , -16, 0);
      	    gv.zdManager.create(2, x+20+playerBitmaps[0].getWidth()/2, y,1 , -15, 2);
      	    gv.zdManager.create(2, x+40+playerBitmaps[0].getWidth()/2, y,2, -14, 4);
      	    fire_time = -5;}
      	    break;
      	    // Levels 3 and 4 share one seven-bullet fan at 20-pixel steps. The bullet k steps from
      	    // the centre gets k, -16+|k| and 2k, so the outermost at k=3 gets 3, -13 and 6.
      	    case 3:
      	    case 4:
      	    fire_time++;
      	    if(fire_time==3){gv.zdManager.create(2, x-3*20+playerBitmaps[0].getWidth()/2, y,-3 , -13, -6);
            gv.zdManager.create(2, x-2*20+playerBitmaps[0].getWidth()/2, y,-2 , -14, -4);
      	    gv.zdManager.create(2, x-20+playerBitmaps[0].getWidth()/2, y,-1 , -15, -2);
      	    gv.zdManager.create(2, x+playerBitmaps[0].getWidth()/2, y,0 , -16, 0);
      	    gv.zdManager.create(2, x+20+playerBitmaps[0].getWidth()/2, y,1 , -15, 2);
      	    gv.zdManager.create(2, x+2*20+playerBitmaps[0].getWidth()/2, y,2, -14, 4);
      	    gv.zdManager.create(2, x+3*20+playerBitmaps[0].getWidth()/2, y,3, -13, 6);}
      	    if(fire_time==7){gv.zdManager.create(2, x-3*20+playerBitmaps[0].getWidth()/2, y,-3 , -13, -6);
            gv.zdManager.create(2, x-2*20+playerBitmaps[0].getWidth()/2, y,-2 , -14, -4);
      	    gv.zdManager.create(2, x-20+playerBitmaps[0].getWidth()/2, y,-1 , -15, -2);
      	    gv.zdManager.create(2, x+playerBitmaps[0].getWidth()/2, y,0 , -16, 0);
      	    gv.zdManager.create(2, x+20+playerBitmaps[0].getWidth()/2, y,1 , -15, 2);
      	    gv.zdManager.create(2, x+2*20+playerBitmaps[0].getWidth()/2, y,2, -14, 4);
      	    gv.zdManager.create(2, x+3*20+playerBitmaps[0].getWidth()/2, y,3, -13, 6);}
      	    if(fire_time==11){gv.zdManager.create(2, x-3*20+playerBitmaps[0].getWidth()/2, y,-3 , -13, -6);
            gv.zdManager.create(2, x-2*20+playerBitmaps[0].getWidth()/2, y,-2 , -14, -4);
      	    gv.zdManager.create(2, x-20+playerBitmaps[0].getWidth()/2, y,-1 , -15, -2);
      	    gv.zdManager.create(2, x+playerBitmaps[0].getWidth()/2, y,0 , -16, 0);
      	    gv.zdManager.create(2, x+20+playerBitmaps[0].getWidth()/2, y,1 , -15, 2);
      	    gv.zdManager.create(2, x+2*20+playerBitmaps[0].getWidth()/2, y,2, -14, 4);
      	    gv.zdManager.create(2, x+3*20+playerBitmaps[0].getWidth()/2, y,3, -13, 6);
      	    fire_time = -5;
      	    }
      	    break;
      	    }
            	}
            	break;
              // With fire_type 0, plane 1 fires once per cycle: when fire_time reaches 6 the
              // volley goes out and the counter drops to -10, so there is one volley every 16
              // updates.
              case 1:
            	if(Player.fire_type==0){
            	switch(GameData.Intensify[1]){
            	case 0:
            	fire_time++;
            	if(fire_time>5&&fire_time==6){
            	gv.zdManager.create(7, x+playerBitmaps[0].getWidth()/2-10, y,0 , 0, 0);
            	gv.zdManager.create(7, x+playerBitmaps[0].getWidth()/2+10, y,0 , 0, 0);
            	fire_time = -10;
            	}
            	break;
            	case 1:
            	fire_time++;
            	if(fire_time>5&&fire_time==6){
            	// Level 1 adds a kind-8 pair 50 pixels out and 10 lower, with mirrored arguments;
            	// level 2 adds another pair 70 out and 20 lower.
            	gv.zdManager.create(8, x+playerBitmaps[0].getWidth()/2-50, y+10,-2 , -13, -4);
            	gv.zdManager.create(7, x+playerBitmaps[0].getWidth()/2-10, y,0 , 0, 0);
            	gv.zdManager.create(7, x+playerBitmaps[0].getWidth()/2+10, y,0 , 0, 0);
            	gv.zdManager.create(8, x+playerBitmaps[0].getWidth()/2+50, y+10,2 , -13, 4);
            	fire_time = -10;
            	}
            	break;
            	case 2:
            	fire_time++;
            	if(fire_time>5&&fire_time==6){
            	gv.zdManager.create(8, x+playerBitmaps[0].getWidth()/2-70, y+20,-3 , -14, -6);
            	gv.zdManager.create(8, x+playerBitmaps[0].getWidth()/2-50, y+10,-2 , -13, -4);
            	gv.zdManager.create(7, x+playerBitmaps[0].getWidth()/2-10, y,0 , 0, 0);
            	gv.zdManager.create(7, x+playerBitmaps[0].getWidth()/2+10, y,0 , 0, 0);
            	gv.zdManager.create(8, x+playerBitmaps[0].getWidth()/2+50, y+10,2 , -13, 4);
            	gv.zdManager.create(8, x+playerBitmaps[0].getWidth()/2+70, y+20,3 , -14, 6);
            	fire_time = -10;
            	}
            	break;
            	case 3:
            	case 4:
            	fire_time++;
            	if(fire_time>5&&fire_time==6){
            	gv.zdManager.create(8, x+playerBitmaps[0].getWidth()/2-70, y+20,-3 , -14, -6);
            	gv.zdManager.create(8, x+playerBitmaps[0].getWidth()/2-50, y+10,-2 , -13, -4);
            	gv.zdManager.create(7, x+playerBitmaps[0].getWidth()/2-10, y,0 , 0, 0);
            	gv.zdManager.create(7, x+playerBitmaps[0].getWidth()/2-30, y,0 , 0, 0);
            	gv.zdManager.create(7, x+playerBitmaps[0].getWidth()/2+10, y,0 , 0, 0);
            	gv.zdManager.create(7, x+playerBitmaps[0].getWidth()/2+30, y,0 , 0, 0);
            	gv.zdManager.create(8, x+playerBitmaps[0].getWidth()/2+50, y+10,2 , -13, 4);
            	gv.zdManager.create(8, x+playerBitmaps[0].getWidth()/2+70, y+20,3 , -14, 6);
            	fire_time = -10;
            	}
            	break;
            	}
            	}else{
            	// The other fire_type on plane 1 at level 0 fires one kind-7 shot every 8 updates,
            	// as the counter runs from 1 to 8 and then resets to 0. Higher levels add kind-9
            	// side shots every 16 updates from fire_time, while liaoji_firetime keeps the
            	// 8-update centre shot.
            	switch(GameData.Intensify[1]){
            	case 0:
            		fire_time++;
              	    if(fire_time>7){
              		gv.zdManager.create(7, x+playerBitmaps[0].getWidth()/2, y,0 , 0, 0);
              		fire_time = 0;
              	    }
            		break;
            	case 1:
            		liaoji_firetime++;
              		if(liaoji_firetime>7){
              		gv.zdManager.create(7, x+playerBitmaps[0].getWidth()/2, y,0 , 0, 0);
              		liaoji_firetime = 0;
                  	}
            	fire_time++;
              	if(fire_time>5&&fire_time==6){
              		gv.zdManager.create(9, x+playerBitmaps[0].getWidth()/2-47, y,0 , 0, 0);
              		gv.zdManager.create(9, x+playerBitmaps[0].getWidth()/2+53, y,0 , 0, 0);	
              		fire_time = -10;	
              	}
            	break;
            	case 2:
            		liaoji_firetime++;
              		if(liaoji_firetime>7){
              		gv.zdManager.create(7, x+playerBitmaps[0].getWidth()/2, y,0 , 0, 0);
              		liaoji_firetime = 0;
                  	}
            		fire_time++;
                  	if(fire_time>5&&fire_time==6){
                  	gv.zdManager.create(9, x+playerBitmaps[0].getWidth()/2-97, y,0 , 0, 0);
                  	gv.zdManager.create(9, x+playerBitmaps[0].getWidth()/2-47, y,0 , 0, 0);
			   		gv.zdManager.create(9, x+playerBitmaps[0].getWidth()/2+53, y,0 , 0, 0);
			   		gv.zdManager.create(9, x+playerBitmaps[0].getWidth()/2+103, y,0 , 0, 0);
                  	fire_time = -10;
                  	}
            	    break;
            	case 3:
            	case 4:
            		liaoji_firetime++;
              		if(liaoji_firetime>7){
              		gv.zdManager.create(7, x+playerBitmaps[0].getWidth()/2-10, y,0 , 0, 0);
              		gv.zdManager.create(7, x+playerBitmaps[0].getWidth()/2+10, y,0 , 0, 0);
              		liaoji_firetime = 0;
                  	}
            		fire_time++;
                  	if(fire_time>5&&fire_time==6){
                  	gv.zdManager.create(9, x+playerBitmaps[0].getWidth()/2-97, y,0 , 0, 0);
                  	gv.zdManager.create(9, x+playerBitmaps[0].getWidth()/2-47, y,0 , 0, 0);
			   		gv.zdManager.create(9, x+playerBitmaps[0].getWidth()/2+53, y,0 , 0, 0);
			   		gv.zdManager.create(9, x+playerBitmaps[0].getWidth()/2+103, y,0 , 0, 0);
                  	fire_time = -10;
                  	}
            	    break;
            	}
            	}
            	break;
              // With fire_type 0, plane 2 uses one five-column pattern at every level. Volleys
              // come at 6, 8 and 10, then the counter drops to -4, giving a burst of three every
              // 14 updates.
              case 2:
            	if(Player.fire_type==0){
            	switch(GameData.Intensify[1]){
            	case 0:case 1:case 2:case 3:case 4:
            		fire_time++;
                  	if(fire_time>5){
                  		if(fire_time ==6){
                  		gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2+30, y, 0, -16, 0);
                  		gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2+15, y, 0, -16, 0);
                  		gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2, y-10, 0, -16, 0);
                  		gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2-15, y, 0, -16, 0);
                  		gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2-30, y, 0, -16, 0);
                  		}
                  		if(fire_time ==8){
                  		gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2+30, y, 0, -16, 0);
                  		gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2+15, y, 0, -16, 0);
                  		gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2, y-10, 0, -16, 0);
                  		gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2-15, y, 0, -16, 0);
                  		gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2-30, y, 0, -16, 0);
                  		}
                  		if(fire_time ==10){
                  		gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2+30, y, 0, -16, 0);
                  		gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2+15, y, 0, -16, 0);
                  		gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2, y-10, 0, -16, 0);
                  		gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2-15, y, 0, -16, 0);
                  		gv.zdManager.create(5, x+playerBitmaps[0].getWidth()/2-30, y, 0, -16, 0);
                  		fire_time = -4;
                  		}
                  	}
            	break;
            	}
            	}else{
            	// The other fire_type on plane 2 fires one volley once fire_time passes 2, then
            	// drops it to -15, so there is a volley every 18 updates. The levels add kind-10
            	// shots at ±30, then the centre, then ±60.
            	switch(GameData.Intensify[1]){
            	case 0:
            		fire_time++;
           	    if(fire_time>2){
           	    gv.zdManager.create(10, x+playerBitmaps[0].getWidth()/2-30, y+10, 0, 0, 0);
           		gv.zdManager.create(10, x+playerBitmaps[0].getWidth()/2+30, y+10, 0, 0, 0);
           		fire_time = -15;
           	    }
           	    break;
            	case 1:
            		fire_time++;
           	    if(fire_time>2){
           	    gv.zdManager.create(10, x+playerBitmaps[0].getWidth()/2-30, y+10, 0, 0, 0);
           		gv.zdManager.create(10, x+playerBitmaps[0].getWidth()/2, y-10, 0, 0, 0);
           		gv.zdManager.create(10, x+playerBitmaps[0].getWidth()/2+30, y+10, 0, 0, 0);
           		fire_time = -15;
           	    }
           	    break;
            	case 2:
            		fire_time++;
           	    if(fire_time>2){
           	    gv.zdManager.create(10, x+playerBitmaps[0].getWidth()/2-60, y-20, 0, 0, 0);
           		gv.zdManager.create(10, x+playerBitmaps[0].getWidth()/2-30, y+10, 0, 0, 0);
           		gv.zdManager.create(10, x+playerBitmaps[0].getWidth()/2+30, y+10, 0, 0, 0);
           		gv.zdManager.create(10, x+playerBitmaps[0].getWidth()/2+60, y-20, 0, 0, 0);
           		fire_time = -15;
           	    }
           	    break;
            	case 3:
            	case 4:
            		fire_time++;
           	    if(fire_time>2){
           	    gv.zdManager.create(10, x+playerBitmaps[0].getWidth()/2-60, y-20, 0, 0, 0);
           	    gv.zdManager.create(10, x+playerBitmaps[0].getWidth()/2-30, y+10, 0, 0, 0);
           		gv.zdManager.create(10, x+playerBitmaps[0].getWidth()/2, y-10, 0, 0, 0);
           		gv.zdManager.create(10, x+playerBitmaps[0].getWidth()/2+30, y+10, 0, 0, 0);
           		gv.zdManager.create(10, x+playerBitmaps[0].getWidth()/2+60, y-20, 0, 0, 0);
           		fire_time = -15;
           	    }
           	    break;
            	}
            	}
            	break;
            	}
    }
		
		// Entry 2 preview from the wings, shown only at level 1 or above. Volleys come at
		// ceyi_time 6, 8 and 10, then the counter drops to -4, a 14-update cycle. Each volley
		// sends kind 3 right from x+90 and kind 4 left from x-10, at y+halfHeight+15, and level n
		// sends n+1 shots to each side.
		if(Kuang[2]&&GameData.Intensify[2]>0){//preview of the side wing shots
            switch(GameData.Intensify[2]){
            case 1:
        	ceyi_time++;
           	if(ceyi_time>=5){
           	if(ceyi_time ==6){
           	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 2, 0);//to the right
           	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, -2, 0);
           	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 2, 0);//to the left
           	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, -2, 0);
           	}
           	if(ceyi_time ==8){
               	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 2, 0);
               	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, -2, 0);
               	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 2, 0);
               	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, -2, 0);
           	}
           	if(ceyi_time ==10){
               	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 2, 0);
               	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, -2, 0);
               	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 2, 0);
               	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, -2, 0);
           	// Resetting to -4 makes the gap after the third volley 10 updates, against 2 inside
           	// the burst.
           	ceyi_time = -4;
           	}
           	}
            	break;
            case 2:
        	ceyi_time++;
           	if(ceyi_time>=5){
           	if(ceyi_time ==6){
           	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 2, 0);
           	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, -2, 0);
           	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 0, 0);
           	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 2, 0);
           	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, -2, 0);
           	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 0, 0);
           	}
           	if(ceyi_time ==8){
               	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 2, 0);
               	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, -2, 0);
               	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 0, 0);
               	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 2, 0);
               	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, -2, 0);
               	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 0, 0);
           	}
           	if(ceyi_time ==10){
               	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 2, 0);
               	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, -2, 0);
               	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 0, 0);
               	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 2, 0);
               	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, -2, 0);
               	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 0, 0);
           	ceyi_time = -4;
           	}
           	}
            	break;
            case 3:
            	ceyi_time++;
           	if(ceyi_time>=5){
           	if(ceyi_time ==6){
           	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 2, 0);
           	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, -2, 0);
           	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 4, 0);
           	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 0, 0);
           	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 2, 0);
           	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, -2, 0);
           	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 4, 0);
           	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 0, 0);
           	}
           	if(ceyi_time ==8){
               	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 2, 0);
               	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, -2, 0);
               	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 4, 0);
               	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 0, 0);
               	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 2, 0);
               	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, -2, 0);
               	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 4, 0);
               	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 0, 0);
           	}
           	if(ceyi_time ==10){
               	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 2, 0);
               	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, -2, 0);
               	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 4, 0);
               	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 0, 0);
               	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 2, 0);
               	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, -2, 0);
               	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 4, 0);
               	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 0, 0);
           	ceyi_time = -4;
           	}
           	}
            	break;
            case 4:
            	ceyi_time++;
            	if(ceyi_time>=5){
            	if(ceyi_time ==6){
            	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 2, 0);
            	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, -2, 0);
            	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 4, 0);
            	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 6, 0);
            	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 0, 0);
            	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 2, 0);
            	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, -2, 0);
            	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 4, 0);
            	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 6, 0);
            	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 0, 0);
            	}
            	if(ceyi_time ==8){
                	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 2, 0);
                	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, -2, 0);
                	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 4, 0);
                	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 6, 0);
                	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 0, 0);
                	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 2, 0);
                	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, -2, 0);
                	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 4, 0);
                	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 6, 0);
                	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 0, 0);
            	}
            	if(ceyi_time ==10){
                	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 2, 0);
                	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, -2, 0);
                	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 4, 0);
                	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 6, 0);
                	gv.zdManager.create(3, x+69+21, y+halfHeight+15, 10, 0, 0);
                	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 2, 0);
                	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, -2, 0);
                	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 4, 0);
                	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 6, 0);
                	gv.zdManager.create(4, x-10, y+halfHeight+15, -10, 0, 0);
            	ceyi_time = -4;
            	}
            	}
             	break;
            }	
		}
	}
	/**
	 * Only the start y is recorded; scrolling does not use the x of the touch.
	 */
	public void TochDown(float _x, float _y,GameVeiw gv){
		touch_y1 = _y;
	}
	/**
	 * The drag updates only while the finger is in the band 0..400 and no dialog is open. Outside
	 * that band touchLengthY keeps its last value, which TochUp then commits.
	 */
	public void TochMove(float _x, float _y,GameVeiw gv){
	    if(_y>0&&_y<400&&!BUY){
		touchLengthY = _y-touch_y1;
		}
	}
	
	/**
	 * Clears all eight selection flags; TochUp calls it just before setting the newly tapped
	 * entry.
	 */
	public void kuang(){
		for(int i=1;i<9;i++){
		    Kuang[i]=false;
	    }
	}
	/**
	 * The order matters: the drag is committed and clamped first, so the row and button hit tests
	 * below use the settled list position rather than the drag in progress.
	 */
	public void TochUp(float _x, float _y,GameVeiw gv){
		// For example, touch_y -90 plus a drag of -400 gives -490, which is clamped to -360. At
		// -360, row 8 sits at 8*90-20-360 = 340, inside the 0..400 band.
		touch_y = (int) (touch_y+touchLengthY);
		touchLengthY =0;
		// The bar's current clamped position becomes the base for the next drag in update.
		gundongtiao_py = gundongtiao_y;
		if(touch_y >= 0){
	    touch_y = 0;
		}
		if(touch_y <= -360){
	    touch_y = -360;
		}
	// With no dialog open, a tap can select a row, open the buy dialog or hit one of the three pay
	// buttons. With the dialog open, only the confirm area at x 346..452, y 411..461 responds
	// here.
	if(!BUY){	
		if( _y>0&&_y<400){
		// Tapping a row that is already selected does nothing, so the click sound plays only when
		// the selection changes. The hit box starts at x 36 and the row's y, with 300 and 63 as
		// the remaining arguments to Tools.onChick.
		for(int i=1;i<9;i++){//select an entry
		if(!Kuang[i]&&Tools.onChick(36, 
				i*90-20+touchLengthY+touch_y, 300, 63, _x, _y)){
		
		if(GameVeiw.isPlayMusic)SoundManager.player(7);
			kuang();
		Kuang[i]=true;
		}
		}
		// The buy button sits at x 347 and y i*90, 20 below the row's own y, and it responds only
		// for the selected row.
		for(int i=1;i<9;i++){//buy button of the selected entry
		if(Kuang[i]&&Tools.onChick(347,
				i*90+touchLengthY+touch_y, 76, 58, _x, _y)){
			// A levelled upgrade opens the dialog only below level 4. A one-time entry opens it
			// only while its BUY_SHOP flag is false, and without the click sound.
			if(i<5){
				if(GameData.Intensify[i]<4){
			if(GameVeiw.isPlayMusic)SoundManager.player(7);
			BUY = true;
				}
			}else{
			switch(i){
			case 5:if(!GameData.BUY_SHOP1){BUY = true;}
			break;
			case 6:if(!GameData.BUY_SHOP2){BUY = true;}
			break;
			case 7:if(!GameData.BUY_SHOP3){BUY = true;}
			break;
			case 8:if(!GameData.BUY_SHOP4){BUY = true;}
			break;
			}
			}
			}
		}
		}
		// The three pay buttons along y 695..739 call the gv.payMain checkFee methods, whatever
		// row is selected.
		if(_x>50&&_y>695&&_x<152&&_y<739){
			gv.payMain.checkFeeGet500Money();
		}
		if(_x>188&&_y>695&&_x<290&&_y<739){
			gv.payMain.checkFeeGet1200Money();
		}
		if(_x>330&&_y>695&&_x<432&&_y<739){
			gv.payMain.checkFeeGet2000Money();
		}
	}else{
		// Sets ok, which the code further down in this same call reads.
		if(_x>346&&_y>411&&_x<452&&_y<461){
		ok = true;	
		}
	}
		// Runs on every tap, whether a dialog is open or not. With Lost set, entries 1 to 4 get a
		// button at x 378..455, y 349..386 that calls the gv.payMain method matching lost_num.
		// Entries 5 to 8 instead get a close button on the confirm area.
		if(Lost){//not enough money
		if(!singleBuy){
		if(_x>378&&_y>349&&_x<455&&_y<386){
		if(GameVeiw.isPlayMusic)SoundManager.player(7);
		switch(lost_num){
		case 1:
		gv.payMain.zidanweili();
		break;
		case 2:
		gv.payMain.ceyizidan();
		break;
		case 3:
		gv.payMain.jishenhujia();
		break;
		case 4:
		gv.payMain.jiguangdun();
		break;
		}
		}
		}else{
		// This same tap also set ok just above, because BUY was still true, so ok is cleared along
		// with Lost and BUY to close the dialog without buying.
		if(_x>346&&_y>411&&_x<452&&_y<461){
		if(GameVeiw.isPlayMusic)SoundManager.player(7);
		ok = false;
		Lost = false;
		BUY = false;
		}
		}
		}else{
	    // Reached only when Lost was not set, so a tap on confirm in a fresh dialog buys at once
	    // in the same call. Each success sets BUY false. Each failure leaves BUY true and sets
	    // Lost, so the next render shows the Lost dialog.
	    if(ok){//purchase confirmed
		if(GameVeiw.isPlayMusic)SoundManager.player(7);
		ok = false;	
	   // Only the one selected entry is processed, since at most one Kuang flag is true.
	   for(int i=1;i<9;i++){
	   if(Kuang[i]){
		switch(i){
		case 1:{
		switch(GameData.Intensify[i]){
		case 0:if(GameData.MONEY>=100){
			// Money is saved right after it is deducted, so the stored balance matches
			// GameData.MONEY before the level changes.
			GameData.MONEY -=100;GameVeiw.configUtil.saveInt("money",GameData.MONEY);
		       GameData.Intensify[i]++;BUY = false;}else{lost_num=1;Lost = true;}break;
		// Each level costs 500 more than the last: 100, 600, 1100 and 1600. Level 4 has no case,
		// but the buy button does not open the dialog at level 4.
		case 1:if(GameData.MONEY>=600){
			GameData.MONEY -=600;GameVeiw.configUtil.saveInt("money",GameData.MONEY);
		       GameData.Intensify[i]++;BUY = false;}else{lost_num=1;Lost = true;}
			break;
		case 2:if(GameData.MONEY>=1100){
			GameData.MONEY -=1100;GameVeiw.configUtil.saveInt("money",GameData.MONEY);	
		       GameData.Intensify[i]++;BUY = false;}else{lost_num=1;Lost = true;}
			break;
		case 3:if(GameData.MONEY>=1600){
			GameData.MONEY -=1600;GameVeiw.configUtil.saveInt("money",GameData.MONEY);	
			GameData.Intensify[i]++;BUY = false;}else{lost_num=1;Lost = true;}	
			break;
		}
		// Runs whether the purchase worked or not; after a failure it stores the unchanged level.
		GameVeiw.configUtil.saveInt("zidanweili",GameData.Intensify[i]);
		}
		break;
		case 2:{
		switch(GameData.Intensify[i]){
		// At level 0, upgrades 2, 3 and 4 also need GameData.cj[1], cj[2] and cj[3]
		// respectively. If that flag is false, the same Lost dialog appears as for missing money,
		// even when MONEY is enough.
		case 0:if(GameData.MONEY>=100&&GameData.cj[1]){
			GameData.MONEY -=100;	GameVeiw.configUtil.saveInt("money",GameData.MONEY);
		       GameData.Intensify[i]++;BUY = false;}else{lost_num=2;Lost = true;}break;
		// From level 1 up, only money is checked.
		case 1:if(GameData.MONEY>=600){
			GameData.MONEY -=600; GameVeiw.configUtil.saveInt("money",GameData.MONEY);	
		       GameData.Intensify[i]++;BUY = false;}else{lost_num=2;Lost = true;}
			break;
		case 2:if(GameData.MONEY>=1100){
			GameData.MONEY -=1100;GameVeiw.configUtil.saveInt("money",GameData.MONEY);	
		       GameData.Intensify[i]++;BUY = false;}else{lost_num=2;Lost = true;}
			break;
		case 3:if(GameData.MONEY>=1600){
			GameData.MONEY -=1600;	GameVeiw.configUtil.saveInt("money",GameData.MONEY);
			GameData.Intensify[i]++;BUY = false;}else{lost_num=2;Lost = true;}	
			break;
		}
		// As with the other upgrades, the level is saved after the switch, on success or failure.
		GameVeiw.configUtil.saveInt("ceyizidan",GameData.Intensify[i]);
		}
		break;
		case 3:{
		switch(GameData.Intensify[i]){
		case 0:
			if(GameData.MONEY>=100&&GameData.cj[2]){
			GameData.MONEY -=100;	GameVeiw.configUtil.saveInt("money",GameData.MONEY);	
		       GameData.Intensify[i]++;BUY = false;}else{lost_num=3;Lost = true;}break;
		case 1:if(GameData.MONEY>=600){
			GameData.MONEY -=600;GameVeiw.configUtil.saveInt("money",GameData.MONEY);	
		       GameData.Intensify[i]++;BUY = false;}else{lost_num=3;Lost = true;}
			break;
		case 2:if(GameData.MONEY>=1100){
			GameData.MONEY -=1100;	GameVeiw.configUtil.saveInt("money",GameData.MONEY);
		       GameData.Intensify[i]++;BUY = false;}else{lost_num=3;Lost = true;}
			break;
		case 3:if(GameData.MONEY>=1600){
			GameData.MONEY -=1600;	GameVeiw.configUtil.saveInt("money",GameData.MONEY);
			GameData.Intensify[i]++;BUY = false;}else{lost_num=3;Lost = true;}	
			break;
		}
		// Saved under its own key like the others, on success or failure.
		GameVeiw.configUtil.saveInt("jishenhujia",GameData.Intensify[i]);
		// This runs only when the purchase went through. Level 0 sets the life to 102. Levels 1 to
		// 4 add 52, 104, 156 and 208 to the current value. For example, level 2 adds 52*2 = 104.
		if(!Lost)switch(GameData.Intensify[3]){
		case 0:Background.PLAYER_LIFE = 51*2;break;
		case 1:Background.PLAYER_LIFE +=26*2;break;
		case 2:Background.PLAYER_LIFE += 52*2;break;
		case 3:Background.PLAYER_LIFE +=78*2;break;
		case 4:Background.PLAYER_LIFE += 104*2;break;
		}
		}
		break;
		case 4:{
		// Shield upgrade: same prices and level-0 flag check as entries 2 and 3, but with
		// GameData.cj[3].
		switch(GameData.Intensify[i]){
		case 0:if(GameData.MONEY>=100&&GameData.cj[3]){
			GameData.MONEY -=100;GameVeiw.configUtil.saveInt("money",GameData.MONEY);
			GameData.Intensify[i]++;BUY = false;}else{lost_num=4;Lost = true;}break;
		case 1:if(GameData.MONEY>=600){
			GameData.MONEY -=600;	GameVeiw.configUtil.saveInt("money",GameData.MONEY);
		       GameData.Intensify[i]++;BUY = false;}else{lost_num=4;Lost = true;}
			break;
		case 2:if(GameData.MONEY>=1100){
			GameData.MONEY -=1100;	GameVeiw.configUtil.saveInt("money",GameData.MONEY);
		       GameData.Intensify[i]++;BUY = false;}else{lost_num=4;Lost = true;}
			break;
		case 3:if(GameData.MONEY>=1600){
			GameData.MONEY -=1600;	GameVeiw.configUtil.saveInt("money",GameData.MONEY);
			GameData.Intensify[i]++;BUY = false;}else{lost_num=4;Lost = true;}	
			break;
		}
		GameVeiw.configUtil.saveInt("jiguangdun",GameData.Intensify[i]);	
		// Unlike the armour step above, this runs even after a failed purchase. It sets
		// Player.Player_HoodLife from the resulting level, 30 at level 1 up to 90 at level 4 in
		// steps of 20, and leaves it alone at level 0.
		switch(GameData.Intensify[4]){
		case 1:Player.Player_HoodLife =  30;
		break;
		case 2:Player.Player_HoodLife =  50;
		break;
		case 3:Player.Player_HoodLife =  70;
		break;
		case 4:Player.Player_HoodLife =  90;
		break;
		}
		}
		break;
		// One-time entries cost 5000, 5000, 6000 and 10000. Each success saves the money, then
		// sets and saves its BUY_SHOP flag and shows a short Toast through GameVeiw.context.
		case 5:
		if(GameData.MONEY>=5000){
		GameData.MONEY -=5000;GameVeiw.configUtil.saveInt("money",GameData.MONEY);
		GameData.BUY_SHOP1 = true;GameVeiw.configUtil.saveBoolean("\u767e\u5206\u767e\u6389\u843d",GameData.BUY_SHOP1);BUY= false;
        Toast.makeText(GameVeiw.context, "\u8d2d\u4e70\u6210\u529f", Toast.LENGTH_SHORT).show();
		}else{Toast.makeText(GameVeiw.context, "\u91d1\u5e01\u4e0d\u8db3\uff01", Toast.LENGTH_SHORT).show();
		// Failure leaves BUY true and sets Lost without changing lost_num. render then draws
		// buy_im1[10] with singleBuy true, and TochUp closes it from the confirm area.
		Lost = true;
        }
		break;
		case 6:
		if(GameData.MONEY>=5000){
		GameData.MONEY -=5000;GameVeiw.configUtil.saveInt("money",GameData.MONEY);
		GameData.BUY_SHOP2 = true;GameVeiw.configUtil.saveBoolean("\u53cc\u500d\u5956\u52b1", GameData.BUY_SHOP2);
		Toast.makeText(GameVeiw.context, "\u8d2d\u4e70\u6210\u529f", Toast.LENGTH_SHORT).show();
        BUY= false;	
		}else{
		Toast.makeText(GameVeiw.context, "\u91d1\u5e01\u4e0d\u8db3\uff01", Toast.LENGTH_SHORT).show();
		        Lost = true;
	        }	
		break;	
		case 7:
		if(GameData.MONEY>=6000){
		GameData.MONEY -=6000;GameVeiw.configUtil.saveInt("money",GameData.MONEY);
		GameData.BUY_SHOP3 = true;
		GameVeiw.configUtil.saveBoolean("\u5e7b\u8c61\u98de\u673a", GameData.BUY_SHOP3);
		Toast.makeText(GameVeiw.context, "\u8d2d\u4e70\u6210\u529f", Toast.LENGTH_SHORT).show();
        BUY= false;
		}else{Toast.makeText(GameVeiw.context, "\u91d1\u5e01\u4e0d\u8db3\uff01", Toast.LENGTH_SHORT).show();
		         Lost = true;
	        }
		break;
		case 8:
		if(GameData.MONEY>=10000){
		// Enough money is not sufficient on its own: entry 8 also needs BUY_SHOP3, which entry 7
		// sets.
		if(GameData.BUY_SHOP3){//needs the plane of entry 7 first
		GameData.MONEY -=10000;GameVeiw.configUtil.saveInt("money",GameData.MONEY);
		GameData.BUY_SHOP4 = true;GameVeiw.configUtil.saveBoolean("\u7ec8\u6781\u5e7b\u8c61", GameData.BUY_SHOP4);
        Toast.makeText(GameVeiw.context, "\u8d2d\u4e70\u6210\u529f", Toast.LENGTH_SHORT).show();
        BUY = false;
		}else{Toast.makeText(GameVeiw.context, "\u672a\u8d2d\u4e70\u5e7b\u8c61\u6218\u673a\uff01", Toast.LENGTH_SHORT).show();
			    BUY= false;
		    }
		}else{Toast.makeText(GameVeiw.context, "\u91d1\u5e01\u4e0d\u8db3\uff01", Toast.LENGTH_SHORT).show();
			Lost = true;	
		 }
		break;	
		}
		}
	   }
	   }
	  }
	}
	/**
	 * Only drops the references. The next Init reloads every array, and calling reset or render
	 * before that would hit null arrays.
	 */
	public void release(){
		if(buy_im!=null)buy_im = null;
		if(buy_im1!=null)buy_im1 = null;
		if(shandian!=null)shandian = null;
		if(hujia!=null)hujia = null;
		if(player_little!=null)player_little = null;
		if(im!=null)im = null;
		if(im1!=null)im1 = null;
		if(playerBitmaps!=null)playerBitmaps = null;
		if(cj!=null)cj = null;
	}
}
