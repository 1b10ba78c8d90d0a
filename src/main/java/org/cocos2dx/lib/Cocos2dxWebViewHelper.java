/*
 * Engine calls return at once: each is wrapped in a task posted to the UI thread, where web views
 * are created, stored by tag and changed. The two queries must answer synchronously, so they wait
 * on a FutureTask. Page events flow the other way, from Cocos2dxWebView through the underscore
 * methods into native code. All state is static, so the helper last built in
 * Cocos2dxActivity.onCreate owns it.
 */
package org.cocos2dx.lib;

import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** Puts the engine's web views on the game layout, drives them on the UI thread, reports back. */
public class Cocos2dxWebViewHelper {
    static SparseArray<Cocos2dxWebView> webViews;
    private static FrameLayout mLayout;
    private static Cocos2dxActivity mActivity;
    /**
     * Tags start at 0 and only grow, so the same tag is not handed out twice in one process, even
     * after the map is replaced.
     */
    private static int viewTag = 0;

    public Cocos2dxWebViewHelper(FrameLayout layout) {
        mLayout = layout;
        mActivity = (Cocos2dxActivity) layout.getContext();
        webViews = new SparseArray<>();
    }

    public static int createWebView() {
        // The tag is taken on the calling thread and returned at once; UI tasks run in posting
        // order, so later calls with this tag find the view stored.
        int index = viewTag++;
        mActivity.runOnUiThread(() -> {
            Cocos2dxWebView webView = new Cocos2dxWebView(mActivity, index);
            mLayout.addView(webView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            webViews.put(index, webView);
        });
        return index;
    }

    public static void setJavascriptInterfaceScheme(int index, String scheme) {
        mActivity.runOnUiThread(() -> {
            // For a tag that is not in the map, this does nothing instead of throwing.
            Cocos2dxWebView webView = webViews.get(index);
            if (webView != null) {
                webView.mJsScheme = scheme;
            }
        });
    }

    public static void loadUrl(int index, String url, boolean cleanCachedData) {
        // The task takes the cache flag before the URL, the reverse of this method's order.
        mActivity.runOnUiThread(new LoadUrlWithCacheTask(index, cleanCachedData, url));
    }

    public static void loadFile(int index, String filePath) {
        mActivity.runOnUiThread(new LoadUrlTask(index, filePath));
    }

    public static void loadHTMLString(int index, String data, String baseUrl) {
        // The task takes baseUrl before data, the reverse of this method's order.
        mActivity.runOnUiThread(new LoadDataTask(index, baseUrl, data));
    }

    public static void stopLoading(int index) {
        mActivity.runOnUiThread(new StopLoadingTask(index));
    }

    public static void reload(int index) {
        mActivity.runOnUiThread(new ReloadTask(index));
    }

    public static void goBack(int index) {
        mActivity.runOnUiThread(new GoBackTask(index));
    }

    public static void goForward(int index) {
        mActivity.runOnUiThread(new GoForwardTask(index));
    }

    public static void evaluateJS(int index, String js) {
        mActivity.runOnUiThread(new EvaluateJsTask(index, js));
    }

    /**
     * Blocks the calling thread until the UI thread answers.
     */
    public static boolean canGoBack(int index) {
        return callInMainThread(new CanGoBackCallable(index));
    }

    public static boolean canGoForward(int index) {
        return callInMainThread(new CanGoForwardCallable(index));
    }

    /** runOnUiThread runs the task at once when already on the UI thread, so get() cannot wait on itself. */
    private static boolean callInMainThread(Callable<Boolean> callable) {
        FutureTask<Boolean> task = new FutureTask<>(callable);
        mActivity.runOnUiThread(task);
        try {
            // get waits with no timeout, so a busy UI thread holds up the caller for as long as it
            // is busy.
            return task.get();
        } catch (Exception e) {
            // Any failure, whether the callable throws or the wait is interrupted, is answered as
            // false, the same as a real negative answer.
            return false;
        }
    }

    /**
     * Public entry points that only forward to the private native methods of the same names.
     */
    public static void _didFinishLoading(int index, String url) {
        didFinishLoading(index, url);
    }

    public static void _didFailLoading(int index, String url) {
        didFailLoading(index, url);
    }

    public static void _onJsCallback(int index, String message) {
        onJsCallback(index, message);
    }

    private static native void didFinishLoading(int index, String url);
    private static native void didFailLoading(int index, String url);
    private static native void onJsCallback(int index, String message);
}
