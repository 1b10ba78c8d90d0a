/*
 * GLSurfaceView calls the three Renderer callbacks on its GL thread, and the handle methods are
 * reached through tasks the view queues there. The native calls in this class therefore run on
 * that one thread. The screen size is stored from the UI thread before rendering starts and is
 * read at surface creation.
 */
package org.cocos2dx.lib;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/** Runs on the GL thread and passes surface, frame and input events to the engine. */
public class Cocos2dxRenderer implements GLSurfaceView.Renderer {
    private int mScreenWidth;
    private int mScreenHeight;

    /**
     * Must be called before setRenderer, so that onSurfaceCreated reads the real size instead of
     * the default 0.
     */
    void setScreenWidthAndHeight(int width, int height) {
        mScreenWidth = width;
        mScreenHeight = height;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // If the surface is created again later, nativeInit still receives the display size stored
        // at startup, not the current surface size.
        nativeInit(mScreenWidth, mScreenHeight);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // These are the surface's own dimensions, which can differ from the display metrics passed
        // to nativeInit.
        nativeOnSurfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        nativeRender();
    }

    void handleOnPause() {
        nativeOnPause();
    }

    void handleOnResume() {
        nativeOnResume();
    }

    void handleKeyDown(int keyCode) {
        // true marks a press and false a release; both go through the same native entry.
        nativeKeyEvent(keyCode, true);
    }

    void handleKeyUp(int keyCode) {
        nativeKeyEvent(keyCode, false);
    }

    void handleActionCancel(int[] ids, float[] xs, float[] ys) {
        nativeTouchesCancel(ids, xs, ys);
    }

    void handleInsertText(String text) {
        nativeInsertText(text);
    }

    void handleDeleteBackward() {
        nativeDeleteBackward();
    }

    private static native void nativeInit(int width, int height);
    private static native void nativeOnSurfaceChanged(int width, int height);
    private static native void nativeRender();
    private static native void nativeOnPause();
    private static native void nativeOnResume();
    private static native void nativeKeyEvent(int keyCode, boolean isPressed);
    private static native void nativeTouchesCancel(int[] ids, float[] xs, float[] ys);
    private static native void nativeInsertText(String text);
    private static native void nativeDeleteBackward();
}
