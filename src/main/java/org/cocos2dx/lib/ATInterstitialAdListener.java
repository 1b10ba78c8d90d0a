/*
 * Holds the ADATInterstialManager it is built with and reaches into its _interstitial field. A
 * failed load is only logged, so this listener starts no retry; only closing a shown ad leads to
 * the next load.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;

/**
 * AnyThink interstitial callbacks: logs load results, and loads the next ad once one is closed.
 */
class ATInterstitialAdListener implements ATInterstitialListener {
    final ADATInterstialManager manager;

    ATInterstitialAdListener(ADATInterstialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInterstitialAdLoaded() {
        Log.i("ads_at_interstitial", "onInterstitialAdLoaded");
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        Log.i("ads_at_interstitial", "onInterstitialAdLoadFail: " + adError.getCode() + " " + adError.getDesc());
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo adInfo) {}

    @Override
    public void onInterstitialAdClose(ATAdInfo adInfo) {
        // Calls load on whatever object manager._interstitial holds when the close arrives, so an
        // ad is loading before the next show.
        manager._interstitial.load();
    }
}
