package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Holds the two parental gates of the main activity, so the engine can show either one on the
 * UI thread. language is "cn" on a Chinese device, else "en".
 */
public class ZfcmJiaZhang {
    public String language;
    public final ZfcmJiSuanView jiSuanView = new ZfcmJiSuanView();
    public final ZfcmHanZiView hanZiView = new ZfcmHanZiView();
    private final Activity activity;

    public ZfcmJiaZhang(Activity activity) {
        this.activity = activity;
        // Only the first locale counts, and every Chinese region reports "zh", so all of them get
        // "cn".
        String deviceLanguage = activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
        language = "zh".equals(deviceLanguage) ? "cn" : "en";
        jiSuanView.setActivity(activity);
        hanZiView.setActivity(activity);
    }

    /**
     * May be called off the UI thread; show itself always runs on it.
     */
    public void showJiSuan() {
        activity.runOnUiThread(jiSuanView::show);
    }

    public void showHanZi() {
        activity.runOnUiThread(hanZiView::show);
    }
}
