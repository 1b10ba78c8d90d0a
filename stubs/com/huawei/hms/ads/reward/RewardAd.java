// Stand-in for the Huawei Ads SDK's RewardAd: one rewarded video, loaded once and shown once.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    private static final int NO_AD = 3, NOT_LOADED = 1;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Boolean served;
    private Boolean ad;
    private boolean used;

    /** Sets what the next loads get: null (the default) no ad, else an ad that pays its reward or not. */
    public static void serve(Boolean paysReward) {
        served = paysReward;
    }

    /**
     * The ad id is ignored here, unlike the SDK, which loads for that ad slot.
     */
    public RewardAd(Context context, String adId) {}

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        Boolean fill = used ? null : served;
        used = true;
        MAIN.post(() -> {
            ad = fill;
            if (fill == null) listener.onRewardAdFailedToLoad(NO_AD);
            else listener.onRewardedLoaded();
        });
    }

    public boolean isLoaded() {
        return ad != null;
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        Boolean pays = ad;
        ad = null;
        MAIN.post(() -> {
            if (pays == null) {
                listener.onRewardAdFailedToShow(NOT_LOADED);
                return;
            }
            listener.onRewardAdOpened();
            if (pays) listener.onRewarded(new Reward());
            listener.onRewardAdClosed();
        });
    }
}
