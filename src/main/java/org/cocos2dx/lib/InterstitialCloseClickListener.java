/*
 * Close-button handler that only delegates to ADInterstialManager.removeInterstitial; the clicked
 * view is ignored.
 */
package org.cocos2dx.lib;

import android.view.View;

class InterstitialCloseClickListener implements View.OnClickListener {
    final ADInterstialManager manager;

    InterstitialCloseClickListener(ADInterstialManager manager) {
        this.manager = manager;
    }

    public void onClick(View view) {
        manager.removeInterstitial();
    }
}
