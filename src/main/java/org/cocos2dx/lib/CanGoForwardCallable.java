/*
 * Callable that reports whether the web view stored at index in Cocos2dxWebViewHelper.webViews can
 * go forward; an empty slot yields false.
 */
package org.cocos2dx.lib;

import java.util.concurrent.Callable;

class CanGoForwardCallable
  implements Callable<Boolean>
{
  final int index;
  
  CanGoForwardCallable(int paramInt)
  {
    this.index = paramInt;
  }
  
  public Boolean call()
    throws Exception
  {
    Cocos2dxWebView localCocos2dxWebView = Cocos2dxWebViewHelper.webViews.get(this.index);
    return localCocos2dxWebView != null && localCocos2dxWebView.canGoForward();
  }
}
