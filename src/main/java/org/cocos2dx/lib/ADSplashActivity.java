package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

import com.anythink.core.api.ATSDK;
import com.anythink.splashad.api.ATSplashAd;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;

/**
 * The launcher: shows the Huawei splash, falls back to the AnyThink splash when it fails, and
 * then goes on to the main activity.
 */
public class ADSplashActivity extends Activity {
    /**
     * isATFail is set by ATSplashListener when AnyThink has no ad. ATSplashListener reads
     * isPPSFail to choose between showing its ad and leaving.
     */
    public boolean isPPSFail = false;
    public boolean isATFail = false;
    ATSplashAd atSplashAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Both splashes are requested here, AnyThink first, so it can already be loading when the
        // Huawei splash fails.
        ATSDK.init(this, ADS_KEYS.ATappid, ADS_KEYS.ATappKey);
        atSplashAd = new ATSplashAd(this, ADS_KEYS.ATsplash_key, new ATSplashListener(this));
        atSplashAd.loadAd();

        // Any orientation other than landscape requests a portrait splash.
        int orientation = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        SplashView splashView = findViewById(R.id.splash_ad_view);
        splashView.load(ADS_KEYS.splash_key, orientation, new AdParam.Builder().build(), new SplashListener(this));
    }

    /**
     * Shows the AnyThink splash when it is ready; else ATSplashListener shows it once it loads.
     */
    public void showSplash() {
        if (atSplashAd.isAdReady()) {
            atSplashAd.show(this, findViewById(R.id.splash_container));
        }
    }

    public void jumpToMainActivity() {
        startActivity(new Intent(this, Cocos2dxActivity.class));
        // finish() keeps the splash off the back stack, so Back in the game does not return to it.
        finish();
    }
}
