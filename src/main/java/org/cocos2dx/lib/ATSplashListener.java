package org.cocos2dx.lib;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdListener;

/**
 * AnyThink splash callbacks, the fallback of SplashListener: the app leaves once both sources
 * fail, or once this ad is dismissed.
 */
class ATSplashListener implements ATSplashAdListener {
    final ADSplashActivity activity;

    ATSplashListener(ADSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.i("ads_splash", "AT onAdLoaded");
        // The Huawei splash failed before this ad was ready, so its showSplash call found nothing.
        if (activity.isPPSFail) {
            activity.showSplash();
        }
    }

    @Override
    public void onNoAdError(AdError adError) {
        Log.i("ads_splash", "AT onNoAdError: " + adError.getCode() + " " + adError.getDesc());
        // This is recorded whether or not the Huawei splash has failed yet.
        activity.isATFail = true;
        // Otherwise SplashListener leaves once the Huawei splash fails or is dismissed.
        if (activity.isPPSFail) {
            activity.jumpToMainActivity();
        }
    }

    @Override
    public void onAdShow(ATAdInfo adInfo) {
        Log.i("ads_splash", "AT onAdShow");
    }

    @Override
    public void onAdDismiss(ATAdInfo adInfo) {
        Log.i("ads_splash", "AT onAdDismiss");
        // A dismissed ad always leaves, whatever isPPSFail holds.
        activity.jumpToMainActivity();
    }
}
