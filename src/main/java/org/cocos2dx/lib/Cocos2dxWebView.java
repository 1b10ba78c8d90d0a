/*
 * Each web view carries the tag the helper gave it. Its client turns finished loads, errors and
 * URLs that start with the registered scheme into tasks run on the GL thread, so the engine
 * receives them with that tag.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A web view of the engine's; tells the engine, on the GL thread, of loads, failures and page calls. */
public class Cocos2dxWebView extends WebView {
    int mViewTag;
    String mJsScheme;

    public Cocos2dxWebView(Context context, int viewTag) {
        super(context);
        mViewTag = viewTag;
        // Scripts are enabled for pages, but calls back to the engine go through URL navigation,
        // not through a JavaScript interface.
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewEventHandler(this));
    }

    /** Turns page events into engine calls run on the GL thread. */
    static class WebViewEventHandler extends WebViewClient {
        final Cocos2dxWebView webView;

        WebViewEventHandler(Cocos2dxWebView webView) {
            this.webView = webView;
        }

        private void runOnGLThread(Runnable task) {
            ((Cocos2dxActivity) webView.getContext()).runOnGLThread(task);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // mJsScheme stays null until setJavascriptInterfaceScheme runs; until then every
            // navigation loads normally.
            String scheme = webView.mJsScheme;
            if (scheme != null && url.startsWith(scheme)) {
                runOnGLThread(new JsCallbackTask(this, url));
                // Returning true cancels the navigation, so a callback URL is not loaded as a
                // page.
                return true;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            runOnGLThread(new DidFinishLoadingTask(this, url));
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The errorCode and description are dropped; only the failing URL reaches the engine.
            runOnGLThread(new DidFailLoadingTask(this, failingUrl));
        }
    }
}
