package org.cocos2dx.lib;

import android.view.View;

/**
 * Deals a new puzzle, only while __isClick is true.
 */
class ZfcmHanZiRenewClickListener implements View.OnClickListener {
    final ZfcmHanZiView view;

    ZfcmHanZiRenewClickListener(ZfcmHanZiView view) {
        this.view = view;
    }

    /**
     * Taps while __isClick is false are dropped, not queued.
     */
    public void onClick(View v) {
        if (view.__isClick) {
            view.init();
        }
    }
}
