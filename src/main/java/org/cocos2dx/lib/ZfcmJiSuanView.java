/*
 * Runs an addition quiz as an overlay. show adds a screen-blocking background and a centred panel
 * with ten digit keys, two clear keys and a close key, then init shows a random sum and clears the
 * answer field. Each digit press goes to addNum, which builds the answer in text2 and checks it
 * once it has as many digits as the sum. A wrong answer shows the cross, and a right one schedules
 * a success task; both block taps for 350 ms. show and hide change views directly, so they must
 * run on the UI thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;
import java.util.Timer;

public class ZfcmJiSuanView {
    private String TAG="ZfcmJiSuanView";
    private int __width;
    private int __height;
    private int __x;
    private int __y;
    private int __z;
    TextView text2;
    ImageView cha;
    private TextView text;
    private FrameLayout.LayoutParams __layoutParams;
    /**
     * Static, so the activity given to any instance is used by all of them; setActivity must be
     * called before show.
     */
    private static Activity _activity;
    private View view,splash_bg_view;
    private boolean isTouchable=true;
    private boolean __isShow = false;
    /**
     * Set false by redX and success while their delayed task is pending; addNum itself does not
     * read it.
     */
    boolean __isClick=true;
    public void setActivity(Activity activity){
        _activity = activity;
    }
    public void hide(){
        if(!__isShow){
            return;
        }
        this.__isShow = false;
        // Both views were added through addContentView, so the panel's parent is also the
        // background's parent, and one ViewGroup removes both.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        viewGroup.removeView(view);

        viewGroup.removeView(splash_bg_view);
    }
    public void show(){
        if(__isShow){
            return;
        }
        this.__isShow = true;
        this.showView();
        this.init();
    }
    public void init(){

        Random r = new Random();
        // nextInt(69) gives 0 to 68, and % 60 folds 60 to 68 back onto 0 to 8, so x lies in 10 to
        // 69 and values 10 to 18 are twice as likely as the rest.
        this.__x= r.nextInt(69) % 60 + 10;
        // For x up to 69, 80-x is 11..70; the % folds nextInt's 0..(79-x) into 0..(69-x),
        // giving y in 10..(79-x) and a sum z never above 79; for example x=60 gives y in 10..19.
        this.__y= r.nextInt(80-this.__x) % ((80-this.__x) - 10) + 10;
        // With y at least 10 the sum is at least 20, so the answer always has exactly two digits.
        this.__z= this.__x+this.__y;
        this.text.setText(__x+"+"+__y+"=");
        this.text2.setText("");
    }
    public void showView(){
        __layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        );
        __layoutParams.gravity = Gravity.CENTER;
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT
        );

        splash_bg_view = View.inflate(_activity,R.layout.zfcm_bg,null);
        _activity.addContentView(splash_bg_view,flp);
        splash_bg_view.setVisibility(View.VISIBLE);
        splash_bg_view.setClickable(true);
        // The cast requires a Cocos2dxActivity; language "cn" selects zfcm_jisuan, and any other
        // value selects zfcm_jisuan_en.
        if( ((Cocos2dxActivity) _activity)._zfcmjiazhang.language.equals("cn")){
            view = View.inflate(_activity,R.layout.zfcm_jisuan,null);
        }else{
            view = View.inflate(_activity,R.layout.zfcm_jisuan_en,null);
        }

        _activity.addContentView(view, __layoutParams);

        view.setVisibility(View.VISIBLE);
        view.setClickable(true);
        text = view.findViewById(R.id.textView8);
        text2 = view.findViewById(R.id.textView9);
         cha = view.findViewById(R.id.imageView10);

        __isClick=true;
        ImageView button = view.findViewById(R.id.button);
        button.setOnClickListener(new ZfcmCloseClickListener(this));

        // b1, b2 and b3 are reassigned only after each key gets its listener, so button0 to
        // button9 enter digits 0 to 9, and button10 and button11 both clear the answer.
        ImageView b1 = view.findViewById(R.id.button0);
        b1.setOnClickListener(new AddZeroClickListener(this));
        ImageView b2 = view.findViewById(R.id.button1);
        b2.setOnClickListener(new AddOneClickListener(this));
        ImageView b3 = view.findViewById(R.id.button2);
        b3.setOnClickListener(new AddTwoClickListener(this));
         b1 = view.findViewById(R.id.button3);
        b1.setOnClickListener(new AddThreeClickListener(this));
         b2 = view.findViewById(R.id.button4);
        b2.setOnClickListener(new AddFourClickListener(this));
         b3 = view.findViewById(R.id.button5);
        b3.setOnClickListener(new AddFiveClickListener(this));
         b1 = view.findViewById(R.id.button6);
        b1.setOnClickListener(new AddSixClickListener(this));
         b2 = view.findViewById(R.id.button7);
        b2.setOnClickListener(new AddSevenClickListener(this));
         b3 = view.findViewById(R.id.button8);
        b3.setOnClickListener(new AddEightClickListener(this));
         b1 = view.findViewById(R.id.button9);
        b1.setOnClickListener(new AddNineClickListener(this));
         b2 = view.findViewById(R.id.button10);
        b2.setOnClickListener(new ZfcmClearTextClickListener(this));
         b3 = view.findViewById(R.id.button11);
        b3.setOnClickListener(new ZfcmClearTextClickListener(this));


    }
    public void addNum(int num){
        String str= String.valueOf(__z);
        if("".equals(text2.getText().toString())){
            // A leading 0 is rejected at once, because the sum is never below 20.
            if("0".equals(String.valueOf(num))){
                redX();
            }else{
                text2.setText(String.valueOf(num));
            }
        }else{
            String str2 = text2.getText() +String.valueOf(num);
            Log.i("Zfcm", "--"+str2+"-----"+str+"--");
            // Because the sum has two digits, the second press decides: for z=57, pressing 5 then
            // 7 gives "57" and success, while 5 then 4 gives "54" and redX; the first digit is not
            // checked by itself.
            if(str2.length()== str.length()){
                if(str.equals(str2)){
                    text2.setText(str2);
                    success();
                }else{
                    redX();
                }
            }else{
                text2.setText(str2);
            }
        }

    }
    public void redX(){
        // Full alpha shows the cross. The entry is wiped and taps are blocked until
        // ZfcmDelayedTask runs 350 ms later on a Timer thread.
        cha.setAlpha(1.0F);
        text2.setText("");
        __isClick=false;
        new Timer().schedule(new ZfcmDelayedTask(this), 350);
    }
    private void success(){
        // The correct answer stays on screen for 350 ms before ZfcmShowTask runs on a Timer
        // thread.
        __isClick=false;
        new Timer().schedule(new ZfcmShowTask(this), 350);
    }
}
