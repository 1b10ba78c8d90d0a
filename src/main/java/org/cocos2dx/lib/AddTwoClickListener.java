/*
 * Click handler that calls the view's addNum with 2, but only while the view's __isClick flag is
 * true.
 */
package org.cocos2dx.lib;

import android.view.View;

class AddTwoClickListener
  implements View.OnClickListener
{
  final ZfcmJiSuanView view;
  
  AddTwoClickListener(ZfcmJiSuanView paramZfcmJiSuanView)
  {
    this.view = paramZfcmJiSuanView;
  }
  
  public void onClick(View paramView)
  {
    if (this.view.__isClick) {
      this.view.addNum(2);
    }
  }
}
