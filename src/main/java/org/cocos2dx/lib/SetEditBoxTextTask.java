/*
 * Sets the text of the edit box at index in Cocos2dxEditBoxHelper.mEditBoxArray and moves the
 * caret to the end; an empty slot is skipped.
 */
package org.cocos2dx.lib;

class SetEditBoxTextTask
  implements Runnable
{
  final int index;
  final String text;
  
  SetEditBoxTextTask(int paramInt, String paramString)
  {
    this.index = paramInt;
    this.text = paramString;
  }
  
  public void run()
  {
    Cocos2dxEditBox localCocos2dxEditBox = Cocos2dxEditBoxHelper.mEditBoxArray.get(this.index);
    if (localCocos2dxEditBox != null)
    {
      // The flag is set before setText, so it is already on when the text changes; the caret then
      // goes after the last char, e.g. "abc" puts it at 3.
      localCocos2dxEditBox.setChangedTextProgrammatically(true);
      localCocos2dxEditBox.setText(this.text);
      localCocos2dxEditBox.setSelection(localCocos2dxEditBox.getText().length());
    }
  }
}
