/*
 * Click handler that calls the view's addNum with 4, but only while the view's __isClick flag is
 * true.
 */
package org.cocos2dx.lib;

import android.view.View;

class AddFourClickListener
  implements View.OnClickListener
{
  final ZfcmJiSuanView view;
  
  AddFourClickListener(ZfcmJiSuanView paramZfcmJiSuanView)
  {
    this.view = paramZfcmJiSuanView;
  }
  
  public void onClick(View paramView)
  {
    if (this.view.__isClick) {
      this.view.addNum(4);
    }
  }
}
