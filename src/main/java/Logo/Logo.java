/*
 * Plays the start-up logo sequence and then drives the first loading steps. Three images each
 * slide across the screen, then cross-fade into the next by moving their alpha values 10 per
 * update, stepping state from 1 to 3. After the third image fades out, or as soon as TochUp is
 * called, next is set. The loading phase then frees the bitmaps, calls Init_Menu once for each
 * LODING_NUM from 1 to 7, and finally switches CANVASINDEX to GAME_LOAD. update and render share
 * the coordinate, alpha and flag fields, which Init sets up from the constructor.
 */
package Logo;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import qy.leidian.com.GameVeiw;

/**
 * 当系统启动的时候提供log的展示
 */
public class Logo {
    // logo 的图片
    
    public Bitmap[] logoBitmap = null;
    
    // 用来贮存 logo 的透明值
    int[] lucency = new int[4];
    
    //图片的坐标
    int cx1 ,cx2 ,cx3 ,cy1 ,cy2 , cy3;
    
     int logo_num;
    // 图片的所在的阶段
    int state;
    
    /**
     * Movement flags for the current stage: left drives a leftward slide (x decreasing by 3), and
     * down drives stage 2's slide of image 2 with cy2 decreasing by 3. Each is cleared once its
     * target coordinate is passed.
     */
    boolean left ,right ,up ,down;
    
    // 用来进行透明度的匹配运算
    boolean  hyaline;
    //是否显示跳过提示
    boolean tiaoguo;
    //跳过提示闪烁计时
    int time;
    
    //是否跳转
    boolean next;
    //屏幕计数
    int timer;
    // 第一张图片移动结束的标记
    boolean touch;
    /**
     * 构造函数
     */
    public Logo() {
        Init();
    }
    //-------------------------------------------
    // 初始化logo
    public void Init() {
        // Bitmaps load only while the array is null, so a repeat call resets the counters and
        // flags but reuses the array. Slots 1 to 3 hold the three animated images and slot 4 the
        // skip hint that render draws.
        if (logoBitmap == null) {
            logoBitmap = new Bitmap[7];
            logoBitmap[1] = ImageTools.readBitMap_name_jpg("Logo/logo2"); 
            logoBitmap[2] = ImageTools.readBitMap_name_jpg("Logo/logo3");
            logoBitmap[3] = ImageTools.readBitMap_name_jpg("Logo/logo4");
            logoBitmap[4] = ImageTools.readBitMap_name("Logo/next");
            logoBitmap[5] = ImageTools.readBitMap_name("Logo/logo");
            logoBitmap[6] = ImageTools.readBitMap_name("Logo/logo5");
        }
        
        // 一开始只有第一张图片的透明值是255, 其它的均为0；
        lucency[1] = 0xff;
        lucency[2] = 0;
        lucency[3] = 0;
        // state picks which stage update advances, from 1 to 3.
        state = 1;
        
        //左移标杆
        left = true;
        //跳过提示
        tiaoguo = false;
        //下一个屏幕切换
        next = false;
        
        
        // 右移标杆
        right = false;
        // 上移标杆
        up = false;
        // 下移标杆
        down = false;
        // 第一张图片移动结束的标记
        touch = false;
        
        
        // time counts updates for the skip-hint blink; timer counts the loading steps once next is
        // set.
        time = 0;
        timer = 0;
    }

    // 绘制Logo画面
    public void render(Canvas canvas, Paint paint) {
      canvas.save();
      
      // Image 3 is drawn first and image 1 last, so the top image fades out over the one that is
      // fading in beneath it.
      paint.setAlpha(lucency[3]);
      ImageTools.DrawBitmp(canvas, logoBitmap[3], cx3, cy3, paint);
      // reset clears the alpha so it does not carry over to the next draw.
      paint.reset();
      
      canvas.save();
      
      paint.setAlpha(lucency[2]);
      ImageTools.DrawBitmp(canvas, logoBitmap[2], cx2, cy2, paint);
      paint.reset();
      
      canvas.save();
      
      paint.setAlpha(lucency[1]);
      ImageTools.DrawBitmp(canvas, logoBitmap[1], cx1, cy1, paint);
      paint.reset();
      
    // Once next is set, a full-screen rect drawn with the reset paint covers the images before the
    // loading text is drawn.
    if (next) {
//      用默认画笔填满屏幕 并且 显示加载 提示
        canvas.drawRect(0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, paint);
        paint.setColor(Color.WHITE);
        String str = "加载中...";
        paint.setTextSize(50);
       
        // x is 240 minus half of four text sizes: 240 - (50 * 4) / 2 = 140.
        canvas.drawText(str, 240 - (paint.getTextSize() * 4) / 2, 400, paint);
    }else{
        if(tiaoguo){
            // The hint is drawn with its top edge 768 pixels above the screen height KF_SH.
            canvas.drawBitmap(logoBitmap[4], 0, GameVeiw.KF_SH-768, paint);   
        }

    }

    }
    
    
    
  // 更新数据
    public void update(GameVeiw gameVeiw) {
        
                // 根据当前logo的 阶段
                switch (state) {
                //第一阶段
                case 1:
                    // cx1 starts at 0 and drops by 3 per update, so it reaches -750 after 250
                    // updates; the cross-fade then starts.
                    if(left){
                        cx1 -= 3;
                    if(cx1<=-750){
                        touch=true;
                        left = false;
                        hyaline = true;
                    }
                    }
                    // 如果需要进行透明度切换
                    if (hyaline) {
                        //提高第二张图片的透明度
                        
                        lucency[1] -= 0xa;
                        // Each update moves 10 of alpha from image 1 to image 2. After 26 steps
                        // lucency[2] is 260, so both values are clamped to 255 and 0 (image 1
                        // would otherwise sit at -5).
                        lucency[2] += 0xa;
                        if (lucency[2] >= 255) {
                            lucency[1] = 0;
                            lucency[2] = 255;
                            state = 2;
                            // Image 1 now has alpha 0, so its bitmap reference is dropped, and its
                            // coordinates go back to 0.
                            logoBitmap[1] = null;
                            //重置图片的坐标
                            cy1=0;
                            cx1=0;
                            // 透明度切换完毕
                            hyaline = false;
                            // down starts stage 2 with the vertical slide of image 2.
                            down = true;
                           
                        }
                    }                                  
                    break;
                // 第二阶段        
                case 2:
                    // cy2 passes -250 after 84 updates (-252); the horizontal slide follows.
                    if(down){
                        cy2 -= 3;
                        if(cy2<=-250){
                            down =false;
                            left = true;
                        }
                    }
                    if(left){
                        cx2-=3;
                        // cx2 passes -1400 after 467 updates (-1401); the fade from image 2 into
                        // image 3 then starts.
                        if(cx2<=-1400){
                            left = false;
                            hyaline = true;
                            
                        }
                    }
                    // 如果需要进行透明度切换
                    if (hyaline) {
                        //提高第三张图片的透明度
                        
                        lucency[2] -= 0xa;
                        lucency[3] += 0xa;
                        if (lucency[3] >= 255) {
                            lucency[2] = 0;
                            lucency[3] = 255;
                            state = 3;
                            logoBitmap[2] = null;
                            //重置图片的坐标
                            cy2=0;
                            cx2=0;
                            // 透明度切换完毕
                            hyaline = false;
                            // left is set again so stage 3 starts by sliding image 3.
                            left = true;
                           
                        }
                    }                         
                    break;
                // 第三阶段
                case 3:
                    if(left){
                        cx3-=3;
                        // Once cx3 reaches -650 (217 updates, -651), left stays true, so the image
                        // keeps moving while it loses 10 of alpha per update.
                        if(cx3<=-650){
                        // 逐渐降低第三张图片的透明度                     
                        lucency[3] -= 0xa;
                        // From 255 the alpha reaches -5 after 26 updates. Setting next then starts
                        // the loading steps in this same update.
                        if (lucency[3] <= 0) {            
                            logoBitmap[3] = null;
                            // 动画结束，开始加载
                            next = true;
                            }
                        }
                    }
                
                    break;
                
                }
                
                
                if (next) {
                    // timer rises by 5 per update, so only every second update lands on a case,
                    // and the steps run at 10, 20 … 90.
                    timer += 5;                  
                    switch (timer) {
                    case 10:
                        // The second loading update drops every logo bitmap reference.
                        release();
                        break;
                    case 20:
                        // Each step sets which part the menu loader handles and calls Init_Menu,
                        // seven steps in all.
                        GameVeiw.LODING_NUM = 1;
                        gameVeiw.Init_Menu();
                        break;
                    case 30:
                        GameVeiw.LODING_NUM = 2;
                        gameVeiw.Init_Menu();
                        break;
                    case 40:
                        GameVeiw.LODING_NUM = 3;
                        gameVeiw.Init_Menu();
                        break;
                    case 50:
                        GameVeiw.LODING_NUM = 4;
                        gameVeiw.Init_Menu();
                        break;
                    case 60:
                        GameVeiw.LODING_NUM = 5;
                        gameVeiw.Init_Menu();
                        break;
                    case 70:
                        GameVeiw.LODING_NUM = 6;
                        gameVeiw.Init_Menu();
                        break;
                    case 80:
                        GameVeiw.LODING_NUM = 7;
                        gameVeiw.Init_Menu();
                        break;   
                    case 90:
                        next = false;
                        // The last step clears next and hands the screen over to GAME_LOAD.
                        GameVeiw.CANVASINDEX = GameVeiw.GAME_LOAD;
                        //完玩了以后需要恢复有默认值,方便以后的重复调用
                        timer = 0;
                        break;
                    }
                    
                }else{
                    // While not loading, tiaoguo flips every 15 updates, so the skip hint shows
                    // for 15 updates and hides for 15.
                    time ++;
                    if(tiaoguo){
                        if(time%15==0){
                            tiaoguo=false;   
                        }
                    }else{
                        if(time%15==0){
                            tiaoguo=true;   
                        }
                    }
                    
                }
        
        
    }
    
    
    /** 触屏监听函数 */
    public void TochUp(float _x, float _y ,GameVeiw gameVeiw) {
            // The touch position is ignored: any touch jumps straight to the loading steps,
            // skipping whatever animation is left.
            next=true;
    }   

    // 释放logo的资源
    public void release() {
        // Every slot, including ones already cleared by the stages, is set to null.
        for (int i = 0; i < logoBitmap.length; i++) {
            logoBitmap[i] = null;
        }
        
    }
}
