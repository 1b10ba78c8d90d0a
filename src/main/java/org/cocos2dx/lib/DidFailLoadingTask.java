/*
 * Runnable that reports a failed page load to Cocos2dxWebViewHelper._didFailLoading, passing the
 * handler's web view tag and the captured url.
 */
package org.cocos2dx.lib;

class DidFailLoadingTask
  implements Runnable
{
  final Cocos2dxWebView.WebViewEventHandler handler;
  final String url;
  
  DidFailLoadingTask(Cocos2dxWebView.WebViewEventHandler paramWebViewEventHandler, String paramString)
  {
    this.handler = paramWebViewEventHandler;
    this.url = paramString;
  }
  
  public void run()
  {
    Cocos2dxWebViewHelper._didFailLoading(this.handler.webView.mViewTag, this.url);
  }
}
