package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hms.ads.reward.RewardAdLoadListener;

import java.util.Timer;

class RewardAdLoadCallback
  extends RewardAdLoadListener
{
  final ADRewardVideoManager manager;
  
  RewardAdLoadCallback(ADRewardVideoManager paramADRewardVideoManager)
  {
    this.manager = paramADRewardVideoManager;
  }
  
  public void onRewardAdFailedToLoad(int paramInt)
  {
    Log.i("ads_reward", "fail to load ad, errorCode is:" + paramInt);
    // isLoad is cleared on both failure and success.
    this.manager.isLoad = false;
    ADRewardVideoManager.onRewardVideoClose();
    // Retry after a delay that grows with each failure
    new Timer().schedule(new RewardRetryTimerTask(this), this.manager.wait_second * 1000);
    // Raised after scheduling, so each retry uses the old value: 2 s, then 4 s, then 6 s after a
    // success reset.
    this.manager.wait_second += 2;
  }
  
  public void onRewardedLoaded()
  {
    this.manager.isLoad = false;
    ADRewardVideoManager.onRewardVideoSuccess();
    Log.i("ads_reward", "onRewardVideoSuccess");
    this.manager.second = 0;
    // Resets the retry back-off to its 2 s start.
    this.manager.wait_second = 2;
    // Counts the seconds the ad is held, once a second, for RewardShowTimerTask to check against 300.
    new Timer().schedule(new RewardShowTimerTask(this), 1000L, 1000L);
  }
}
