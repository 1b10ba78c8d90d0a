/*
 * Runs script text in the web view at index by loading it as a javascript: URL, so js "f()"
 * becomes "javascript:f()"; an empty slot does nothing.
 */
package org.cocos2dx.lib;

class EvaluateJsTask
  implements Runnable
{
  final int index;
  final String js;
  
  EvaluateJsTask(int paramInt, String paramString)
  {
    this.index = paramInt;
    this.js = paramString;
  }
  
  public void run()
  {
    Cocos2dxWebView localCocos2dxWebView = Cocos2dxWebViewHelper.webViews.get(this.index);
    if (localCocos2dxWebView != null) {
      localCocos2dxWebView.loadUrl("javascript:" + this.js);
    }
  }
}
