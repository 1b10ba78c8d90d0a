/*
 * Shows or hides the edit box at index in Cocos2dxEditBoxHelper.mEditBoxArray by switching it
 * between VISIBLE and GONE; an empty slot is skipped.
 */
package org.cocos2dx.lib;

import android.view.View;
import android.widget.EditText;

class SetEditBoxVisibleTask
  implements Runnable
{
  final int index;
  final boolean visible;
  
  SetEditBoxVisibleTask(int paramInt, boolean paramBoolean)
  {
    this.index = paramInt;
    this.visible = paramBoolean;
  }
  
  public void run()
  {
    EditText localEditText = Cocos2dxEditBoxHelper.mEditBoxArray.get(this.index);
    if (localEditText != null)
    {
      // GONE also frees the box's layout space.
      if (this.visible) {
        localEditText.setVisibility(View.VISIBLE);
      } else {
        localEditText.setVisibility(View.GONE);
      }
    }
  }
}
