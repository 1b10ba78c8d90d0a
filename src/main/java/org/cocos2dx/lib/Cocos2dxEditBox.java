package org.cocos2dx.lib;

import android.content.Context;
import android.widget.EditText;

/** The engine's text field; remembers whether its text was last set by code. */
public class Cocos2dxEditBox extends EditText {
    /**
     * False until it is set. Nothing in this class clears it.
     */
    boolean mChangedTextProgrammatically;

    public Cocos2dxEditBox(Context context) {
        super(context);
    }

    public void setChangedTextProgrammatically(boolean changed) {
        mChangedTextProgrammatically = changed;
    }
}
