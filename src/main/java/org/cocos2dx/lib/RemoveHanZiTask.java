package org.cocos2dx.lib;

import android.view.ViewGroup;

/**
 * Removes the character gate and its backdrop from their parent.
 */
class RemoveHanZiTask implements Runnable {
    final ZfcmHanZiView view;

    RemoveHanZiTask(ZfcmHanZiView view) {
        this.view = view;
    }

    public void run() {
        ViewGroup parent = (ViewGroup) view.view.getParent();
        parent.removeView(view.view);
        // The backdrop is removed from the gate's parent, so both views must share that parent.
        parent.removeView(view.splash_bg_view);
    }
}
