/*
 * Runnable that passes the handler's web view tag and the captured url string to
 * Cocos2dxWebViewHelper._onJsCallback when run.
 */
package org.cocos2dx.lib;

class JsCallbackTask
  implements Runnable
{
  final Cocos2dxWebView.WebViewEventHandler handler;
  final String url;
  
  JsCallbackTask(Cocos2dxWebView.WebViewEventHandler paramWebViewEventHandler, String paramString)
  {
    this.handler = paramWebViewEventHandler;
    this.url = paramString;
  }
  
  public void run()
  {
    Cocos2dxWebViewHelper._onJsCallback(this.handler.webView.mViewTag, this.url);
  }
}
