package org.cocos2dx.lib;

import java.util.TimerTask;

/**
 * Timer callback 350 ms after a wrong pick: deals a new puzzle, which lets picks in again.
 */
class ZfcmHanZiRetryTask extends TimerTask {
    final ZfcmHanZiView view;

    ZfcmHanZiRetryTask(ZfcmHanZiView view) {
        this.view = view;
    }

    /**
     * Runs on the Timer's own thread, not the UI thread.
     */
    public void run() {
        view.init();
    }
}
