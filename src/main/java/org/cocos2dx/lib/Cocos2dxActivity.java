/*
 * onCreate loads the native library, then builds a full-screen FrameLayout holding the GL view. It
 * hands that layout to the web-view and edit-box helpers, so their views stack above the game. It
 * then creates the parental gate and the four managers; each is given this activity before its
 * init or load call. The sensor and the GL view pause and resume together with the activity, and
 * purchase results come back through onActivityResult.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The game's main activity: hosts the engine's GL view and its Java helpers, the parental gates
 * and the ad and purchase managers.
 */
public class Cocos2dxActivity extends Activity {
    /** Request code the purchase screen answers with. */
    static final int PAY_REQUEST_CODE = 6667;

    /**
     * The manager fields are static so other classes reach them without holding the activity; each
     * onCreate replaces them with new instances.
     */
    public ZfcmJiaZhang _zfcmjiazhang;
    public static ADPayManager payManager;
    public static ADInterstialManager interstialManager;
    public static ADATInterstialManager atInterstialManager;
    public static ADRewardVideoManager rewardVideoManager;

    protected FrameLayout mFrameLayout;
    protected Cocos2dxGLSurfaceView mGLSurfaceView;
    protected Cocos2dxWebViewHelper mWebViewHelper;
    protected Cocos2dxEditBoxHelper mEditBoxHelper;
    protected Cocos2dxAccelerometer mAccelerometer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before any view is built, because the renderer and helpers call native methods
        // from this library.
        System.loadLibrary("cocos2dcpp");

        mFrameLayout = new FrameLayout(this);
        mGLSurfaceView = new Cocos2dxGLSurfaceView(this);
        // The renderer is set before the view is added, since setCocos2dxRenderer also fixes the
        // screen size and the GL ES 2 context.
        mGLSurfaceView.setCocos2dxRenderer(new Cocos2dxRenderer());
        mFrameLayout.addView(mGLSurfaceView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(mFrameLayout);

        mWebViewHelper = new Cocos2dxWebViewHelper(mFrameLayout);
        mEditBoxHelper = new Cocos2dxEditBoxHelper(mFrameLayout);
        mAccelerometer = new Cocos2dxAccelerometer(this);

        _zfcmjiazhang = new ZfcmJiaZhang(this);

        payManager = new ADPayManager();
        payManager.setActivity(this);
        payManager.initPay();

        interstialManager = new ADInterstialManager();
        interstialManager.setActivity(this);
        interstialManager.initInterstial();

        atInterstialManager = new ADATInterstialManager();
        atInterstialManager.setActivity(this);
        atInterstialManager.initInterstial();

        rewardVideoManager = new ADRewardVideoManager();
        rewardVideoManager.setActivity(this);
        // Starts the first rewarded load at once; later, showRewardVideo loads again only when no
        // ad is ready.
        rewardVideoManager.loadRewardVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAccelerometer.enable();
        mGLSurfaceView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAccelerometer.disable();
        mGLSurfaceView.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are passed only to super.
        if (requestCode == PAY_REQUEST_CODE) {
            payManager.pay_result(data);
        }
    }

    /**
     * The runnable runs later on the renderer's thread, in queue order, so callers must not expect
     * the work to be done when this returns.
     */
    public void runOnGLThread(Runnable runnable) {
        mGLSurfaceView.queueEvent(runnable);
    }
}
