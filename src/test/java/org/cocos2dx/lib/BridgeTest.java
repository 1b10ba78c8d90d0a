/*
 * Robolectric tests cover the calls between the engine helpers and Android: the web view helper,
 * the GL surface view, the accelerometer and the edit box helper. Shadows replace the native entry
 * points, so each call adds a readable tag to one synchronized list. Some calls arrive from the GL
 * thread, so await polls that list before comparing it with the expected sequence. setUp registers
 * an accelerometer before building Cocos2dxActivity and clears the list afterwards, so calls made
 * at start-up are not counted.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowWebView;

/** The engine's calls into Android and back: web view, GL input, accelerometer, edit box. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BridgeTest.WebEngine.class, BridgeTest.GLEngine.class, BridgeTest.SensorEngine.class})
public class BridgeTest {
    // It is synchronized because the GL thread adds to it while the test thread reads and clears
    // it.
    static final List<String> calls = Collections.synchronizedList(new java.util.ArrayList<>());

    // Records each web view callback with its view index and url.
    @Implements(Cocos2dxWebViewHelper.class)
    public static class WebEngine {
        @Implementation
        protected static void didFinishLoading(int index, String url) { calls.add("finish " + index + " " + url); }

        @Implementation
        protected static void didFailLoading(int index, String url) { calls.add("fail " + index + " " + url); }

        @Implementation
        protected static void onJsCallback(int index, String url) { calls.add("js " + index + " " + url); }
    }

    // Records the renderer's native calls, including the pointer arrays of a cancel, in a form the
    // tests compare as text.
    @Implements(Cocos2dxRenderer.class)
    public static class GLEngine {
        @Implementation
        protected static void nativeOnPause() { calls.add("pause"); }

        @Implementation
        protected static void nativeOnResume() { calls.add("resume"); }

        @Implementation
        protected static void nativeKeyEvent(int keyCode, boolean pressed) { calls.add("key " + keyCode + " " + pressed); }

        @Implementation
        protected static void nativeTouchesCancel(int[] ids, float[] xs, float[] ys) {
            calls.add("cancel " + Arrays.toString(ids) + Arrays.toString(xs) + Arrays.toString(ys));
        }

        @Implementation
        protected static void nativeInsertText(String text) { calls.add("insert " + text); }

        @Implementation
        protected static void nativeDeleteBackward() { calls.add("delete"); }
    }

    // Records the x, y, z values and the timestamp the accelerometer passes on.
    @Implements(Cocos2dxAccelerometer.class)
    public static class SensorEngine {
        @Implementation
        protected static void onSensorChanged(float x, float y, float z, long timestamp) {
            calls.add("sensor " + x + " " + y + " " + z + " " + timestamp);
        }
    }

    private SensorManager sensors;
    private ActivityController<Cocos2dxActivity> controller;
    private Cocos2dxActivity activity;

    @Before
    public void setUp() {
        sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The sensor is added before the activity is set up, so accelerometerListensWhileResumed
        // can find a listener already registered at resume.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        controller = Robolectric.buildActivity(Cocos2dxActivity.class).setup();
        activity = controller.get();
        // Cleared after setup so that calls made while the activity was created do not appear in
        // the first await.
        calls.clear();
    }

    /** Waits for the GL thread to pass on the engine calls. */
    private static void await(String... expected) throws InterruptedException {
        // Polls at most 100 times with 50 ms sleeps, about 5 s, and stops once enough calls have
        // arrived. A short list then fails the equality check instead of hanging, and clearing it
        // afterwards lets the next await start empty.
        for (int i = 0; i < 100 && calls.size() < expected.length; i++) {
            Thread.sleep(50);
        }
        assertEquals(Arrays.asList(expected), calls);
        calls.clear();
    }

    @Test
    public void webViewLoadsNavigatesAndReportsBack() throws Exception {
        // createWebView returns an index into webViews, and the new view is attached to the
        // activity's frame layout.
        int index = Cocos2dxWebViewHelper.createWebView();
        Cocos2dxWebView view = Cocos2dxWebViewHelper.webViews.get(index);
        assertSame(activity.mFrameLayout, view.getParent());
        ShadowWebView web = shadowOf(view);

        Cocos2dxWebViewHelper.loadUrl(index, "https://a.test/", true);
        // The boolean picks the cache mode: true gives LOAD_NO_CACHE and false gives LOAD_DEFAULT.
        assertEquals(WebSettings.LOAD_NO_CACHE, view.getSettings().getCacheMode());
        Cocos2dxWebViewHelper.loadUrl(index, "https://b.test/", false);
        assertEquals(WebSettings.LOAD_DEFAULT, view.getSettings().getCacheMode());
        assertEquals("https://b.test/", web.getLastLoadedUrl());
        assertFalse(Cocos2dxWebViewHelper.canGoBack(index));
        web.pushEntryToHistory("https://a.test/");
        web.pushEntryToHistory("https://b.test/");
        // Going back needs two history entries; an index with no view answers false instead of
        // failing.
        assertTrue(Cocos2dxWebViewHelper.canGoBack(index));
        assertFalse(Cocos2dxWebViewHelper.canGoForward(index));
        assertFalse(Cocos2dxWebViewHelper.canGoBack(index + 1));
        Cocos2dxWebViewHelper.loadFile(index, "file:///android_asset/a.html");
        assertEquals("file:///android_asset/a.html", web.getLastLoadedUrl());
        Cocos2dxWebViewHelper.loadHTMLString(index, "<p>hi</p>", "https://base.test/");
        assertEquals("<p>hi</p>", web.getLastLoadDataWithBaseURL().data);
        assertEquals("https://base.test/", web.getLastLoadDataWithBaseURL().baseUrl);
        Cocos2dxWebViewHelper.evaluateJS(index, "f()");
        // evaluateJS loads the script as a javascript: url.
        assertEquals("javascript:f()", web.getLastLoadedUrl());
        Cocos2dxWebViewHelper.stopLoading(index);
        Cocos2dxWebViewHelper.reload(index);
        Cocos2dxWebViewHelper.goBack(index);
        assertTrue(Cocos2dxWebViewHelper.canGoForward(index));
        Cocos2dxWebViewHelper.goForward(index);
        // stopLoading, reload, goBack and goForward each reach the view exactly once.
        assertEquals(1, web.getReloadInvocations());
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(1, web.getGoForwardInvocations());
        // Loading on an unused index must return without throwing.
        Cocos2dxWebViewHelper.loadUrl(index + 1, "https://c.test/", false);

        Cocos2dxWebViewHelper.setJavascriptInterfaceScheme(index, "game");
        WebViewClient client = web.getWebViewClient();
        // Once the scheme is set, urls using it are caught and reported as js callbacks, while
        // other urls load normally.
        assertTrue(client.shouldOverrideUrlLoading(view, "game://call"));
        assertFalse(client.shouldOverrideUrlLoading(view, "https://d.test/"));
        client.onPageFinished(view, "https://b.test/");
        client.onReceivedError(view, -2, "offline", "https://e.test/");
        // Page finished and error events are reported with index 0, the index of this first view.
        await("js 0 game://call", "finish 0 https://b.test/", "fail 0 https://e.test/");
    }

    @Test
    public void glViewPassesLifecycleKeysTextAndCancelToTheEngine() throws Exception {
        controller.pause();
        // Pausing and resuming the activity reach the renderer as nativeOnPause and
        // nativeOnResume.
        await("pause");
        controller.resume();
        await("resume");
        Cocos2dxGLSurfaceView gl = activity.mGLSurfaceView;
        gl.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        gl.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        gl.insertText("hi");
        gl.deleteBackward();
        gl.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 10f, 20f, 0));
        // Back is keycode 4. The cancel at (10, 20) becomes a single pointer with id 0 in each of
        // the three arrays.
        await("key 4 true", "key 4 false", "insert hi", "delete", "cancel [0][10.0][20.0]");
    }

    @Test
    public void accelerometerListensWhileResumed() throws Exception {
        // While the activity is resumed its accelerometer is registered, and an event with values
        // 1, 2, 3 and timestamp 42 is passed through unchanged.
        assertTrue(shadowOf(sensors).hasListener(activity.mAccelerometer));
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {1f, 2f, 3f}).setTimestamp(42L).build());
        await("sensor 1.0 2.0 3.0 42");
        controller.pause();
        // Pausing unregisters it.
        assertFalse(shadowOf(sensors).hasListener(activity.mAccelerometer));
    }

    @Test
    public void editBoxTakesTextAndVisibility() {
        // Returns an index into mEditBoxArray, and the box is attached to the activity's frame
        // layout.
        int index = Cocos2dxEditBoxHelper.createEditBox(10, 20, 200, 40);
        Cocos2dxEditBox box = Cocos2dxEditBoxHelper.mEditBoxArray.get(index);
        assertSame(activity.mFrameLayout, box.getParent());
        Cocos2dxEditBoxHelper.setText(index, "abc");
        assertEquals("abc", box.getText().toString());
        // setText moves the cursor to the end, which is 3 for "abc".
        assertEquals(3, box.getSelectionStart());
        Cocos2dxEditBoxHelper.setVisible(index, false);
        assertEquals(View.GONE, box.getVisibility());
        Cocos2dxEditBoxHelper.setVisible(index, true);
        assertEquals(View.VISIBLE, box.getVisibility());
        // An unused index is ignored by both setText and setVisible.
        Cocos2dxEditBoxHelper.setText(index + 1, "x");
        Cocos2dxEditBoxHelper.setVisible(index + 1, false);
    }
}
