package org.cocos2dx.lib;

import java.util.TimerTask;

/**
 * Timer callback; the reset itself is handed to ZfcmResetTask.
 */
class ZfcmDelayedTask
  extends TimerTask
{
  final ZfcmJiSuanView view;
  
  ZfcmDelayedTask(ZfcmJiSuanView paramZfcmJiSuanView)
  {
    this.view = paramZfcmJiSuanView;
  }
  
  public void run()
  {
    // Runs the reset on the UI thread
    this.view.text2.post(new ZfcmResetTask(this));
  }
}
