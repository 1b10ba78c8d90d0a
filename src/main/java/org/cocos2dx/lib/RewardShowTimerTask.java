package org.cocos2dx.lib;

import com.huawei.hms.ads.reward.RewardAd;

import java.util.TimerTask;

class RewardShowTimerTask
  extends TimerTask
{
  final RewardAdLoadCallback owner;
  /** The held ad; counting stops once a reload or a show's next load replaces it. */
  final RewardAd ad;
  
  RewardShowTimerTask(RewardAdLoadCallback paramRewardAdLoadCallback)
  {
    this.owner = paramRewardAdLoadCallback;
    this.ad = paramRewardAdLoadCallback.manager.rewardAd;
  }
  
  /**
   * Runs on the Timer thread, each second. It counts seconds the loaded ad has been held.
   */
  public void run()
  {
    if (this.owner.manager.rewardAd != this.ad) {
      cancel();
      return;
    }
    this.owner.manager.second += 1;
    // Reload the ad once it has been held for too long
    if (this.owner.manager.second >= 300) {
      this.owner.manager.loadRewardVideo();
    }
  }
}
