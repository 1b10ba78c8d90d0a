package org.cocos2dx.lib;

import java.util.TimerTask;

class RewardShowTimerTask
  extends TimerTask
{
  final RewardAdLoadCallback owner;
  
  RewardShowTimerTask(RewardAdLoadCallback paramRewardAdLoadCallback)
  {
    this.owner = paramRewardAdLoadCallback;
  }
  
  /**
   * Runs on the Timer thread. It counts seconds the loaded ad has been held.
   */
  public void run()
  {
    this.owner.manager.second += 1;
    // Reload the ad once it has been held for too long
    if (this.owner.manager.second >= 300) {
      this.owner.manager.loadRewardVideo();
    }
  }
}
