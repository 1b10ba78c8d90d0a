package org.cocos2dx.lib;

import android.view.View;

import com.huawei.hms.ads.nativead.NativeAd;

/**
 * Shows each loaded ad. onShow raises the backdrop before the ad, so it stands behind it.
 */
class NativeAdLoadedListener implements NativeAd.NativeAdLoadedListener {
    final ADInterstialManager manager;

    NativeAdLoadedListener(ADInterstialManager manager) {
        this.manager = manager;
    }

    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Stored before onShow, so any use of nativeAD from here on sees this ad.
        manager.nativeAD = nativeAd;
        manager.onShow();
        // Only when onShow put up a template.
        if (manager.nativeView != null) {
            manager.nativeBGView.setVisibility(View.VISIBLE);
        }
    }
}
