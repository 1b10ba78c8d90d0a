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
  
  /**
   * Empties text2 only while __isClick is true; clicks are ignored otherwise.
   */
  public void onClick(View paramView)
  {
    ZfcmJiSuanView localZfcmJiSuanView = this.view;
    if (localZfcmJiSuanView.__isClick == true) {
      localZfcmJiSuanView.text2.setText("");
    }
  }
}
