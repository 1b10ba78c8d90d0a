package org.cocos2dx.lib;

import android.view.View;

class AddNineClickListener
  implements View.OnClickListener
{
  final ZfcmJiSuanView view;
  
  AddNineClickListener(ZfcmJiSuanView paramZfcmJiSuanView)
  {
    this.view = paramZfcmJiSuanView;
  }
  
  /**
   * Appends digit 9, only while __isClick is true.
   */
  public void onClick(View paramView)
  {
    ZfcmJiSuanView localZfcmJiSuanView = this.view;
    if (localZfcmJiSuanView.__isClick == true) {
      localZfcmJiSuanView.addNum(9);
    }
  }
}
