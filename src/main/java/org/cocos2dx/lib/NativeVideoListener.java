/*
 * Logs the start, play and end of a native ad's video; the ADInterstialManager argument is not
 * stored, so these callbacks touch no manager state.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hms.ads.VideoOperator;

class NativeVideoListener extends VideoOperator.VideoLifecycleListener {
    NativeVideoListener(ADInterstialManager manager) {}

    public void onVideoStart() {
        Log.i("native_map", "onVideoStart");
    }

    public void onVideoPlay() {
        Log.i("native_map", "onVideoPlay");
    }

    public void onVideoEnd() {
        Log.i("native_map", "onVideoEnd");
    }
}
