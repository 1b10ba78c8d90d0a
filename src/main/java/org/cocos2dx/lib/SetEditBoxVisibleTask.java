package org.cocos2dx.lib;

import android.widget.EditText;

/**
 * Shows or hides the edit box at index; an index with no box is ignored.
 */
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
      // 0 is View.VISIBLE; 8 is View.GONE, which also frees the box's layout space.
      if (this.visible) {
        localEditText.setVisibility(0);
      } else {
        localEditText.setVisibility(8);
      }
    }
  }
}
