/*
 * Reacts to a rewarded ad's display events: onRewarded sets the manager's isComplete and calls
 * onRewardVideoCloseComplete, while a failed show, or a close before isComplete is set, calls
 * onRewardVideoClose.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

class RewardAdStatusCallback
  extends RewardAdStatusListener
{
  final ADRewardVideoManager manager;
  
  RewardAdStatusCallback(ADRewardVideoManager paramADRewardVideoManager)
  {
    this.manager = paramADRewardVideoManager;
  }
  
  public void onRewardAdClosed()
  {
    // The isComplete check keeps a close that follows a reward from also reporting
    // onRewardVideoClose.
    if (!this.manager.isComplete)
    {
      ADRewardVideoManager.onRewardVideoClose();
      Log.i("ads_reward", "激励广告任务未完成，不发放奖励");
    }
  }
  
  public void onRewardAdFailedToShow(int paramInt)
  {
    ADRewardVideoManager.onRewardVideoClose();
    Log.i("ads_reward", "激励广告展示失败");
  }
  
  public void onRewardAdOpened()
  {
    Log.i("ads_reward", "onRewardAdOpened");
  }
  
  public void onRewarded(Reward paramReward)
  {
    Log.i("ads_reward", "激励广告任务完成，发放奖励");
    this.manager.isComplete = true;
    ADRewardVideoManager.onRewardVideoCloseComplete();
  }
}
