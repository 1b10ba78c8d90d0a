// Stand-in for the Huawei Ads SDK's SplashView: a splash ad that is dismissed when its countdown ends.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;

public class SplashView extends FrameLayout {
    private static final int NO_AD = 3;
    private static final long COUNTDOWN_MS = 3000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean served;

    /** Sets whether the next loads get an ad (default: no ad). */
    public static void serve(boolean fill) {
        served = fill;
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The ad id, orientation and param are ignored here, unlike the SDK, which loads for that ad
     * slot.
     */
    public void load(String adId, int orientation, AdParam param, SplashAdLoadListener listener) {
        boolean fill = served;
        MAIN.post(() -> {
            if (!fill) {
                listener.onAdFailedToLoad(NO_AD);
                return;
            }
            listener.onAdLoaded();
            MAIN.postDelayed(listener::onAdDismissed, COUNTDOWN_MS);
        });
    }

    public static class SplashAdLoadListener {
        public void onAdLoaded() {}

        public void onAdFailedToLoad(int errorCode) {}

        public void onAdDismissed() {}
    }
}
