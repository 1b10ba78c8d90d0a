/*
 * TimerTask that, on the Timer thread, posts HideZfcmTask through text2 so the hide runs on the UI
 * thread.
 */
package org.cocos2dx.lib;

import java.util.TimerTask;

class ZfcmShowTask
  extends TimerTask
{
  final ZfcmJiSuanView view;
  
  ZfcmShowTask(ZfcmJiSuanView paramZfcmJiSuanView)
  {
    this.view = paramZfcmJiSuanView;
  }
  
  public void run()
  {
    this.view.text2.post(new HideZfcmTask(this));
  }
}
