/*
 * Posted by ZfcmShowTask: hides the view, calls Cocos2dxHelper.ShowZfcmJiaZhang, then sets
 * __isClick so the click listeners act again.
 */
package org.cocos2dx.lib;

class HideZfcmTask
  implements Runnable
{
  final ZfcmShowTask task;
  
  HideZfcmTask(ZfcmShowTask paramZfcmShowTask)
  {
    this.task = paramZfcmShowTask;
  }
  
  public void run()
  {
    this.task.view.hide();
    Cocos2dxHelper.ShowZfcmJiaZhang();
    this.task.view.__isClick = true;
  }
}
