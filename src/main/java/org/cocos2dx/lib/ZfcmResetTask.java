/*
 * Posted by ZfcmDelayedTask: makes cha fully transparent, calls the view's init, then sets
 * __isClick so clicks act again.
 */
package org.cocos2dx.lib;

class ZfcmResetTask
  implements Runnable
{
  final ZfcmDelayedTask task;
  
  ZfcmResetTask(ZfcmDelayedTask paramZfcmDelayedTask)
  {
    this.task = paramZfcmDelayedTask;
  }
  
  public void run()
  {
    this.task.view.cha.setAlpha(0.0F);
    this.task.view.init();
    this.task.view.__isClick = true;
  }
}
