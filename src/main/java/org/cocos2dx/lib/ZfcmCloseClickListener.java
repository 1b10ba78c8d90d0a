/*
 * While __isClick is true, a click calls SetZfcmJiSuan(false), hides the view, then calls
 * ChangeZfcmJiaZhang, in that order.
 */
package org.cocos2dx.lib;

import android.view.View;

class ZfcmCloseClickListener
  implements View.OnClickListener
{
  final ZfcmJiSuanView view;
  
  ZfcmCloseClickListener(ZfcmJiSuanView paramZfcmJiSuanView)
  {
    this.view = paramZfcmJiSuanView;
  }
  
  public void onClick(View paramView)
  {
    if (this.view.__isClick)
    {
      Cocos2dxHelper.SetZfcmJiSuan(false);
      this.view.hide();
      Cocos2dxHelper.ChangeZfcmJiaZhang();
    }
  }
}
