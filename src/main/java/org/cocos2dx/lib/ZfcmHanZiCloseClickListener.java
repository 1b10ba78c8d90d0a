package org.cocos2dx.lib;

import android.view.View;

/**
 * Closes the character gate without passing it, only while __isClick is true.
 */
class ZfcmHanZiCloseClickListener implements View.OnClickListener {
    final ZfcmHanZiView view;

    ZfcmHanZiCloseClickListener(ZfcmHanZiView view) {
        this.view = view;
    }

    public void onClick(View v) {
        // A click while __isClick is false is dropped.
        if (view.__isClick) {
            view.hide(false);
        }
    }
}
