// Stand-in for the Huawei Ads SDK's Reward: what a watched RewardAd pays (nothing reads its details).
package com.huawei.hms.ads.reward;

public class Reward {
    Reward() {}
}
