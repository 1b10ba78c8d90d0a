/*
 * Loads an AnyThink interstitial on init and shows it on request; when no ad is ready yet, a show
 * request only starts another load, so the ad appears on a later call.
 */
package org.cocos2dx.lib;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;

public class ADATInterstialManager {
    private static Activity _activity;
    ATInterstitial _interstitial = null;


    public void initInterstial()
    {
        _interstitial = new ATInterstitial(_activity, ADS_KEYS.ATinterstial_key);
        // Callbacks go to ATInterstitialAdListener, which gets this manager.
        _interstitial.setAdListener(new ATInterstitialAdListener(this));
        _interstitial.load();
    }


    public void setActivity(Activity a)
    {
        _activity = a;
    }

    public void showInterstial()
    {
        // Needs initInterstial first, since _interstitial starts null.
        if (_interstitial.isAdReady())
        {
            _interstitial.show(_activity);
        }
        else
        {
            _interstitial.load();
        }
    }
}
