// Stand-in for the Huawei Ads SDK's RewardAdStatusListener: the events of a shown RewardAd.
package com.huawei.hms.ads.reward;

public abstract class RewardAdStatusListener {
    public void onRewardAdClosed() {}

    public void onRewardAdFailedToShow(int errorCode) {}

    public void onRewardAdOpened() {}

    public void onRewarded(Reward reward) {}
}
