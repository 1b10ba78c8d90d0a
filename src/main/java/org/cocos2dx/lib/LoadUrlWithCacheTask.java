/*
 * Loads url into the web view at index after choosing its cache mode; an empty slot is skipped.
 */
package org.cocos2dx.lib;

import android.webkit.WebSettings;

class LoadUrlWithCacheTask
  implements Runnable
{
  final int index;
  final boolean cleanCachedData;
  final String url;
  
  LoadUrlWithCacheTask(int paramInt, boolean paramBoolean, String paramString)
  {
    this.index = paramInt;
    this.cleanCachedData = paramBoolean;
    this.url = paramString;
  }
  
  public void run()
  {
    Cocos2dxWebView localCocos2dxWebView = Cocos2dxWebViewHelper.webViews.get(this.index);
    if (localCocos2dxWebView != null)
    {
      // true picks LOAD_NO_CACHE so the page skips the cache, false picks LOAD_DEFAULT; the mode
      // stays on the view's settings for later loads too.
      localCocos2dxWebView.getSettings().setCacheMode(this.cleanCachedData ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_DEFAULT);
      localCocos2dxWebView.loadUrl(this.url);
    }
  }
}
