/*
 * Click handler tied to one ADInterstialManager; the page opens against the manager's static
 * _activity.
 */
package org.cocos2dx.lib;

import android.view.View;

/**
 * Opens the shown ad's why-this-ad page.
 */
class InterstitialWhyClickListener implements View.OnClickListener {
    final ADInterstialManager manager;

    InterstitialWhyClickListener(ADInterstialManager manager) {
        this.manager = manager;
    }

    public void onClick(View view) {
        // Reads nativeAD at click time, so it uses the ad that NativeAdLoadedListener stored last.
        manager.nativeAD.gotoWhyThisAdPage(ADInterstialManager._activity);
    }
}
