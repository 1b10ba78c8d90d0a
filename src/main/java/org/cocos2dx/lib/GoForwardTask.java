/*
 * Runnable that moves the web view at index forward one history step, doing nothing if no view is
 * stored there.
 */
package org.cocos2dx.lib;

class GoForwardTask
  implements Runnable
{
  final int index;
  
  GoForwardTask(int paramInt)
  {
    this.index = paramInt;
  }
  
  public void run()
  {
    Cocos2dxWebView localCocos2dxWebView = Cocos2dxWebViewHelper.webViews.get(this.index);
    if (localCocos2dxWebView != null) {
      localCocos2dxWebView.goForward();
    }
  }
}
