/*
 * Runnable that reports a finished page load to Cocos2dxWebViewHelper._didFinishLoading, passing
 * the handler's web view tag and the captured url.
 */
package org.cocos2dx.lib;

class DidFinishLoadingTask
  implements Runnable
{
  final Cocos2dxWebView.WebViewEventHandler handler;
  final String url;
  
  DidFinishLoadingTask(Cocos2dxWebView.WebViewEventHandler paramWebViewEventHandler, String paramString)
  {
    this.handler = paramWebViewEventHandler;
    this.url = paramString;
  }
  
  public void run()
  {
    Cocos2dxWebViewHelper._didFinishLoading(this.handler.webView.mViewTag, this.url);
  }
}
