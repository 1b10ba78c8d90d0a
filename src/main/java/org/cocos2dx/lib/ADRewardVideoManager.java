package org.cocos2dx.lib;

import android.app.Activity;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.RewardAd;

import java.util.Timer;

/**
 * Huawei rewarded video. One load runs at a time; RewardAdLoadCallback retries failed loads and
 * RewardAdStatusCallback reports the outcome of a show to the engine.
 */
public class ADRewardVideoManager {
    /**
     * Static, so every instance shares the activity passed last to setActivity.
     */
    private static Activity _activity;
    RewardAd rewardAd = null;
    /** True while a load is running. */
    boolean isLoad = false;
    /** Set once the shown ad has paid its reward. */
    boolean isComplete = false;
    /** Seconds the loaded ad has been held. */
    int second = 0;
    /** Delay in seconds before a failed load is retried. */
    int wait_second = 2;

    public void setActivity(Activity a) {
        _activity = a;
    }

    public void loadRewardVideo() {
        // A call made while a load runs is dropped instead of starting a second RewardAd.
        if (isLoad) {
            return;
        }
        isLoad = true;
        // Each load makes a fresh RewardAd, which replaces the one held before.
        rewardAd = new RewardAd(_activity, ADS_KEYS.reward_key);
        rewardAd.loadAd(new AdParam.Builder().build(), new RewardAdLoadCallback(this));
    }

    /**
     * Shows the loaded ad and loads the next one a second later; with no ad loaded, only starts
     * a load.
     */
    public void showRewardVideo() {
        if (rewardAd != null && rewardAd.isLoaded()) {
            // Cleared before the show, so a reward from an earlier ad cannot count for this one.
            isComplete = false;
            rewardAd.show(_activity, new RewardAdStatusCallback(this));
            new Timer().schedule(new RewardLoadTimerTask(this), 1000L);
        } else {
            loadRewardVideo();
        }
    }

    /**
     * These are implemented in the engine's native library and report how a show ended.
     */
    public static native void onRewardVideoClose();

    public static native void onRewardVideoSuccess();

    public static native void onRewardVideoCloseComplete();
}
