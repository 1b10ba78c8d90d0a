/*
 * A digit-key handler tied to one ZfcmJiSuanView; all of its work is done by that view's addNum.
 */
package org.cocos2dx.lib;

import android.view.View;

class AddNineClickListener
  implements View.OnClickListener
{
  /**
   * Gives both the __isClick gate and addNum; the clicked View is ignored.
   */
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
    if (this.view.__isClick) {
      this.view.addNum(9);
    }
  }
}
