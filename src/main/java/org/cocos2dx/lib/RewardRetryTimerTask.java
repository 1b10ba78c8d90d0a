/*
 * TimerTask that reloads the reward video through the callback's manager; RewardAdLoadCallback
 * schedules it after a failed load.
 */
package org.cocos2dx.lib;

import java.util.TimerTask;

class RewardRetryTimerTask
  extends TimerTask
{
  final RewardAdLoadCallback callback;
  
  RewardRetryTimerTask(RewardAdLoadCallback paramRewardAdLoadCallback)
  {
    this.callback = paramRewardAdLoadCallback;
  }
  
  public void run()
  {
    this.callback.manager.loadRewardVideo();
  }
}
