/*
 * Input and lifecycle calls arrive on the UI thread and are wrapped in small tasks queued with
 * queueEvent, so the renderer's native calls run on the GL thread. Of the touch events, only
 * cancels are forwarded; every other touch is consumed and dropped.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * The engine's GL view: queues pause/resume, keys, touch cancels and typed text for the renderer on
 * the GL thread.
 */
public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    Cocos2dxRenderer mCocos2dxRenderer;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }

    public void setCocos2dxRenderer(Cocos2dxRenderer renderer) {
        mCocos2dxRenderer = renderer;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        renderer.setScreenWidthAndHeight(dm.widthPixels, dm.heightPixels);
        // The context version and the screen size must be set before setRenderer, which starts the
        // GL thread and may be called only once per view.
        setEGLContextClientVersion(2);
        setRenderer(renderer);
    }

    @Override
    public void onResume() {
        super.onResume();
        queueEvent(new ResumeTask(this));
    }

    @Override
    public void onPause() {
        // The pause task is queued before super.onPause suspends the GL thread; onResume queues
        // its task only after super.onResume restarts it.
        queueEvent(new PauseTask(this));
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        queueEvent(new KeyDownTask(this, keyCode));
        // Returning true claims every key, including back, for the engine.
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        queueEvent(new KeyUpTask(this, keyCode));
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Copies each pointer's id and position into parallel arrays at the same index,
            // because the MotionEvent may be recycled after this method returns.
            int n = event.getPointerCount();
            int[] ids = new int[n];
            float[] xs = new float[n];
            float[] ys = new float[n];
            for (int i = 0; i < n; i++) {
                ids[i] = event.getPointerId(i);
                xs[i] = event.getX(i);
                ys[i] = event.getY(i);
            }
            queueEvent(new HandleActionCancelTask(this, ids, xs, ys));
        }
        // Returns true for every event, so the view keeps receiving the rest of the gesture.
        return true;
    }

    public void insertText(String text) {
        queueEvent(new InsertTextTask(this, text));
    }

    public void deleteBackward() {
        queueEvent(new DeleteBackwardTask(this));
    }
}
