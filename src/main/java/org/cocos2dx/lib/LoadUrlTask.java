/*
 * Runnable that loads url into the web view stored at index, and does nothing if that slot holds
 * no view.
 */
package org.cocos2dx.lib;

class LoadUrlTask
  implements Runnable
{
  final int index;
  final String url;
  
  LoadUrlTask(int paramInt, String paramString)
  {
    this.index = paramInt;
    this.url = paramString;
  }
  
  public void run()
  {
    Cocos2dxWebView localCocos2dxWebView = Cocos2dxWebViewHelper.webViews.get(this.index);
    if (localCocos2dxWebView != null) {
      localCocos2dxWebView.loadUrl(this.url);
    }
  }
}
