/*
 * Loads the data string into the web view at index using baseUrl as its base; mime type, encoding
 * and history url are all passed as null. An empty slot does nothing.
 */
package org.cocos2dx.lib;

class LoadDataTask
  implements Runnable
{
  final int index;
  final String baseUrl;
  final String data;
  
  LoadDataTask(int paramInt, String paramString1, String paramString2)
  {
    this.index = paramInt;
    this.baseUrl = paramString1;
    this.data = paramString2;
  }
  
  public void run()
  {
    Cocos2dxWebView localCocos2dxWebView = Cocos2dxWebViewHelper.webViews.get(this.index);
    if (localCocos2dxWebView != null) {
      localCocos2dxWebView.loadDataWithBaseURL(this.baseUrl, this.data, null, null, null);
    }
  }
}
