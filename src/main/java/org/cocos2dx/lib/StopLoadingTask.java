/*
 * Runnable that stops any loading in the web view stored at index, doing nothing if that slot
 * holds no view.
 */
package org.cocos2dx.lib;

class StopLoadingTask
  implements Runnable
{
  final int index;
  
  StopLoadingTask(int paramInt)
  {
    this.index = paramInt;
  }
  
  public void run()
  {
    Cocos2dxWebView localCocos2dxWebView = Cocos2dxWebViewHelper.webViews.get(this.index);
    if (localCocos2dxWebView != null) {
      localCocos2dxWebView.stopLoading();
    }
  }
}
