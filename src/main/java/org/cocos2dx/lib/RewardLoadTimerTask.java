/*
 * TimerTask that calls the manager's loadRewardVideo when it fires, on the Timer's own thread.
 */
package org.cocos2dx.lib;

import java.util.TimerTask;

class RewardLoadTimerTask
  extends TimerTask
{
  final ADRewardVideoManager manager;
  
  RewardLoadTimerTask(ADRewardVideoManager paramADRewardVideoManager)
  {
    this.manager = paramADRewardVideoManager;
  }
  
  public void run()
  {
    this.manager.loadRewardVideo();
  }
}
