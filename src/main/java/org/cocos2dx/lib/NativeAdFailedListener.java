/*
 * Load failures of the native ad are only logged with their code; the manager argument is not kept
 * and nothing retries.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hms.ads.AdListener;

class NativeAdFailedListener extends AdListener {
    NativeAdFailedListener(ADInterstialManager manager) {}

    public void onAdFailed(int errorCode) {
        Log.i("native_map", "Native ad failed to load, errorCode is: " + errorCode);
    }
}
