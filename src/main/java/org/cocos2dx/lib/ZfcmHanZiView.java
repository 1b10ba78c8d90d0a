/*
 * Runs a character-matching puzzle as an overlay on the activity. show adds a full-screen
 * background and a centred panel, wires six tappable icons and three target slots, then calls
 * init, which picks six images and shows "_xu" variants of three of them in the slots. Each icon
 * tap goes to addNum. A tap that matches a slot fills that slot. A miss blanks every slot and
 * blocks taps until a delayed retry task runs. The third matching pick blocks taps and schedules a
 * success task. Image swaps go through changeImage, so they run on the UI thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;

public class ZfcmHanZiView {
    String TAG="ZfcmHanZiView";
    private FrameLayout.LayoutParams __layoutParams;
    /**
     * Static, so every instance uses the last activity passed to setActivity; it must be set
     * before show, which inflates views against it.
     */
    static Activity _activity;
    View view;
    View splash_bg_view;
    /**
     * Guards show and hide, so repeated calls neither stack a second overlay nor post a second
     * hide.
     */
    private boolean __isShow = false;
    boolean __isClick=true;
    /**
     * Entry k holds the icon number (1 to 6) that fills target slot k+1.
     */
    private ArrayList<Integer> targetArray = new ArrayList<>();
    /**
     * The distinct icon numbers tapped so far in this round.
     */
    private ArrayList<Integer> currentArray = new ArrayList<>();
    private ArrayList<ImageView> iconArray = new ArrayList<>();
    private ArrayList<ImageView> iconShowArray = new ArrayList<>();
    /**
     * Image numbers for icons 1 to 6 at indexes 0 to 5; image names are "zi_" plus the number.
     */
    private ArrayList<Integer> array = new ArrayList<>();
    public void setActivity(Activity activity){
        _activity = activity;
    }
    public void show(){
        if(__isShow){
            return;
        }
        this.__isShow = true;
        // showView must run before init, since init indexes iconArray and iconShowArray, which
        // stay empty until showView fills them.
        this.showView();
        this.init();
    }

    public void hide(boolean update){
        if(!__isShow){
            return;
        }
        this.__isShow = false;
        _activity.runOnUiThread(new HideHanZiTask(this, update));
    }

    public void addNum(int index){
        if( !__isClick){
            return;
        }
        // A repeat tap on an icon already recorded is ignored, so each icon counts once.
        for(Integer it: currentArray)
        {
            if( it == index){
                return;
            }
        }
        currentArray.add(index);
        int target=0;
        // target is 1-based, so 0 means no slot wants this icon; for targetArray [4,1,2], tapping
        // icon 4 gives target 1.
        for(int i=0;i<targetArray.size();i++){
            int it= targetArray.get(i);
            if( it == index){
                target= i+1;
            }
        }
        if( target != 0){
            changeImage(iconShowArray.get(target-1),"zi_"+ array.get(index-1));
            // Three distinct picks are recorded and this one matched, so the round is treated as
            // solved.
            if( currentArray.size() ==3){
                success();
            }
        }else{
            // On a miss every slot shows "zfcm_18" and taps stay blocked until ZfcmHanZiRetryTask
            // runs 350 ms later on a Timer thread.
            for( ImageView it:iconShowArray){
                changeImage(it,"zfcm_18");
            }
            __isClick=false;
            new Timer().schedule(new ZfcmHanZiRetryTask(this), 350);

        }
    }

    public void changeImage(ImageView target,String name){
        // Views may only be changed on the UI thread, so the swap is posted and this method can be
        // called from any thread.
        _activity.runOnUiThread(new ChangeImageTask(this, name,target));
    }

    public void init(){
        targetArray= new ArrayList<Integer>();
        currentArray= new ArrayList<Integer>();
        array= new ArrayList<Integer>();
        // The ceiling of Math.random times n gives 1 to n, so the six numbers come from the bands
        // 1-3, 4-6, 7-9, 10-13, 14-17 and 18-21, one band per icon.
        array.add(0+(int)Math.ceil(Math.random()*3));
        array.add(3+(int)Math.ceil(Math.random()*3));
        array.add(6+(int)Math.ceil(Math.random()*3));
        array.add(9+(int)Math.ceil(Math.random()*4));
        array.add(13+(int)Math.ceil(Math.random()*4));
        array.add(17+(int)Math.ceil(Math.random()*4));
        ArrayList<Integer> indexArray= new ArrayList<Integer>();
        indexArray.add(1);
        indexArray.add(2);
        indexArray.add(3);
        Collections.shuffle(indexArray);
        targetArray.add(0);
        targetArray.add(0);
        targetArray.add(0);
        // Pass i puts icon i or icon i+3, with equal chance, into slot indexArray[i-1]; for
        // example, a shuffle of [2,3,1] with the coin landing on +3 for i=1 puts 4 in slot 2,
        // which then shows "zi_" plus array[3] plus "_xu".
        for(int i=1;i<=3;i++){
            int i_=indexArray.get(i-1);
            int target= i;
            if(Math.random()<0.5){
                target += 3;
            }
            targetArray.set(i_-1,target);
            changeImage(iconShowArray.get(i_-1), "zi_"+array.get(target-1)+"_xu");
        }
        for(int i=1;i<=6;i++){
            int sw_target=array.get(i-1);
            changeImage(iconArray.get(i-1), "zi_"+sw_target);
        }
        __isClick=true;
    }
    public void showView(){
        __layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        );
        __layoutParams.gravity = Gravity.CENTER;
        FrameLayout.LayoutParams flp=new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        );
        splash_bg_view = View.inflate(_activity,R.layout.zfcm_bg,null);
        _activity.addContentView(splash_bg_view,flp);
        splash_bg_view.setVisibility(View.VISIBLE);
        splash_bg_view.setClickable(true);
        // The cast requires the activity to be a Cocos2dxActivity.
        if( ((Cocos2dxActivity) _activity)._zfcmjiazhang.language.equals("cn")){
            view = View.inflate(_activity,R.layout.zfcm_hanzi,null);
        }else{
            view = View.inflate(_activity,R.layout.zfcm_hanzi,null);
        }
        _activity.addContentView(view, __layoutParams);
        view.setVisibility(View.VISIBLE);
        view.setClickable(true);

        __isClick=true;
        ImageView button = view.findViewById(R.id.button);
        button.setOnClickListener(new ZfcmHanZiCloseClickListener(this));
        ImageView icon1 = view.findViewById(R.id.icon1);
        icon1.setOnClickListener(new ZfcmIconClickListener(this, 1));
        ImageView icon2 = view.findViewById(R.id.icon2);
        icon2.setOnClickListener(new ZfcmIconClickListener(this, 2));
        ImageView icon3 = view.findViewById(R.id.icon3);
        icon3.setOnClickListener(new ZfcmIconClickListener(this, 3));
        ImageView icon4 = view.findViewById(R.id.icon4);
        icon4.setOnClickListener(new ZfcmIconClickListener(this, 4));
        ImageView icon5 = view.findViewById(R.id.icon5);
        icon5.setOnClickListener(new ZfcmIconClickListener(this, 5));
        ImageView icon6 = view.findViewById(R.id.icon6);
        icon6.setOnClickListener(new ZfcmIconClickListener(this, 6));

        ImageView b1 = view.findViewById(R.id.button10);
        b1.setOnClickListener(new ZfcmHanZiRenewClickListener(this));


        // iconArray position i-1 is icon i, and iconShowArray position k is slot k+1, matching the
        // indexes init and addNum use.
        iconArray = new ArrayList<ImageView>();
        iconArray.add(icon1);
        iconArray.add(icon2);
        iconArray.add(icon3);
        iconArray.add(icon4);
        iconArray.add(icon5);
        iconArray.add(icon6);
        ImageView target1 = view.findViewById(R.id.target1);
        ImageView target2 = view.findViewById(R.id.target2);
        ImageView target3 = view.findViewById(R.id.target3);
        iconShowArray = new ArrayList<ImageView>();

        iconShowArray.add(target1);
        iconShowArray.add(target2);
        iconShowArray.add(target3);
    }
    public void removeView(){
        _activity.runOnUiThread(new RemoveHanZiTask(this));
    }
    private void success(){
        // Blocks taps and leaves the last slot image on screen for 350 ms before
        // ZfcmHanZiSuccessTask runs on a Timer thread.
        __isClick=false;
        new Timer().schedule(new ZfcmHanZiSuccessTask(this), 350);
    }
}
