// Stand-in for the AnyThink SDK's ATInterstitial: an interstitial that stays up until the user closes it.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean served;
    private static ATInterstitial shown;
    private ATInterstitialListener listener;
    private boolean ready;

    /** Sets whether the next loads get an ad (default: no ad). */
    public static void serve(boolean fill) {
        served = fill;
    }

    /** The user closes the interstitial that is up, if any. */
    public static void close() {
        ATInterstitial ad = shown;
        shown = null;
        if (ad != null) MAIN.post(() -> ad.listener.onInterstitialAdClose(new ATAdInfo()));
    }

    /**
     * The placement id is ignored; every instance follows the static serve flag, unlike the SDK,
     * which loads per placement.
     */
    public ATInterstitial(Context context, String placementId) {}

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        boolean fill = served;
        MAIN.post(() -> {
            ready = fill;
            if (fill) listener.onInterstitialAdLoaded();
            else listener.onInterstitialAdLoadFail(new AdError("4001", "no fill"));
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        shown = this;
        MAIN.post(() -> listener.onInterstitialAdShow(new ATAdInfo()));
    }
}
