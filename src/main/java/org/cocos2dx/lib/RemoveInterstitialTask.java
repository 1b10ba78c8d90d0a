package org.cocos2dx.lib;

import android.view.View;
import android.view.ViewGroup;

/**
 * Runs on the UI thread: takes the overlay down, then reports the close to the engine.
 */
class RemoveInterstitialTask implements Runnable {
    final ADInterstialManager manager;

    RemoveInterstitialTask(ADInterstialManager manager) {
        this.manager = manager;
    }

    public void run() {
        ((ViewGroup) manager.nativeView.getParent()).removeView(manager.nativeView);
        // The overlay is removed, while the backdrop and loading views are only hidden and stay in
        // place for the next ad.
        manager.nativeBGView.setVisibility(View.GONE);
        manager.loadingView.setVisibility(View.GONE);
        ADInterstialManager.onInterstitialSuccess();
    }
}
