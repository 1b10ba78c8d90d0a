/*
 * Click handler that empties the view's text2 field, but only while the view's __isClick flag is
 * true.
 */
package org.cocos2dx.lib;

import android.view.View;

class ZfcmClearTextClickListener
  implements View.OnClickListener
{
  final ZfcmJiSuanView view;
  
  ZfcmClearTextClickListener(ZfcmJiSuanView paramZfcmJiSuanView)
  {
    this.view = paramZfcmJiSuanView;
  }
  
  public void onClick(View paramView)
  {
    if (this.view.__isClick) {
      this.view.text2.setText("");
    }
  }
}
