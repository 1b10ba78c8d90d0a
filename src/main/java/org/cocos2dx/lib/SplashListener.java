/*
 * Receives Huawei splash ad events for ADSplashActivity and uses the activity's two failure flags
 * to decide between jumping to the main activity and calling showSplash.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hms.ads.splash.SplashView;

class SplashListener extends SplashView.SplashAdLoadListener {
    final ADSplashActivity activity;

    SplashListener(ADSplashActivity activity) {
        this.activity = activity;
    }

    //倒计时结束时回调该方法
    @Override
    public void onAdDismissed () {
        Log.i("ads_splash", "onAdDismissed");
        // A dismissal after this source has failed is ignored; the failure path has already chosen
        // what happens next.
        if (!activity.isPPSFail){
            activity.jumpToMainActivity();
        }
    }

    @Override
    public void onAdFailedToLoad ( int errorCode){
        Log.i("ads_splash", "onAdFailedToLoad: errorCode = " + errorCode);
        // 开屏广告拉取失败
        activity.isPPSFail = true;
        if (activity.isATFail){
            activity.jumpToMainActivity();
        }
        else {
            activity.showSplash();
        }

    }

    @Override
    public void onAdLoaded () {
        Log.i("ads_splash", "onAdLoaded");
        // 开屏广告拉取成功
    }
}
