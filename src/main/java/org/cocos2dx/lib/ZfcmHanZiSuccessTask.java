package org.cocos2dx.lib;

import java.util.TimerTask;

/**
 * Timer callback 350 ms after the third right pick: hides the gate as passed.
 */
class ZfcmHanZiSuccessTask extends TimerTask {
    final ZfcmHanZiView view;

    ZfcmHanZiSuccessTask(ZfcmHanZiView view) {
        this.view = view;
    }

    /**
     * Runs on the Timer's thread; true tells hide the gate was passed.
     */
    public void run() {
        view.hide(true);
    }
}
