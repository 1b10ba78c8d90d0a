/*
 * Each instance binds one icon view to its fixed index and passes a tap to the hanzi view's addNum
 * with that index.
 */
package org.cocos2dx.lib;

import android.view.View;

/**
 * Picks character icon 1..6, only while __isClick is true.
 */
class ZfcmIconClickListener implements View.OnClickListener {
    final ZfcmHanZiView view;
    final int index;

    ZfcmIconClickListener(ZfcmHanZiView view, int index) {
        this.view = view;
        this.index = index;
    }

    public void onClick(View v) {
        if (view.__isClick) {
            view.addNum(index);
        }
    }
}
