// Stand-in for the AnyThink SDK's ATSplashAd: a splash ad shown in a container, dismissed after its countdown.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATSplashAd {
    private static final long COUNTDOWN_MS = 5000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean served;
    private final ATSplashAdListener listener;
    private boolean ready;

    /** Sets whether the next loads get an ad (default: no ad). */
    public static void serve(boolean fill) {
        served = fill;
    }

    /**
     * The placement id is ignored; loads follow the static serve flag, unlike the SDK, which loads
     * per placement.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        boolean fill = served;
        MAIN.post(() -> {
            ready = fill;
            if (fill) listener.onAdLoaded();
            else listener.onNoAdError(new AdError("4001", "no fill"));
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready) return;
        ready = false;
        container.addView(new View(activity));
        MAIN.post(() -> listener.onAdShow(new ATAdInfo()));
        MAIN.postDelayed(() -> listener.onAdDismiss(new ATAdInfo()), COUNTDOWN_MS);
    }
}
