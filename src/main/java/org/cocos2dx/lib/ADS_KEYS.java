/*
 * Holds the app ids, keys and ad placement ids that ad managers such as ADATInterstialManager and
 * ADInterstialManager read as compile-time constants.
 */
package org.cocos2dx.lib;

public class ADS_KEYS {
    /**
     * App-level id and key, separate from the per-placement ids below.
     */
    public static final String ATappid = "YOUR_AT_APP_ID";
    public static final String ATappKey = "YOUR_AT_APP_KEY";

    public static final String ATsplash_key = "YOUR_AT_SPLASH_KEY";//开屏广告位ID
    public static final String ATinterstial_key = "YOUR_AT_INTERSTITIAL_KEY";//插屏广告位ID

    public static final String splash_key = "YOUR_SPLASH_KEY";//华为开屏广告位ID
    public static final String native_interstial_key = "YOUR_NATIVE_INTERSTITIAL_KEY";//华为原生广告广告位ID
    public static final String banner_key = "YOUR_BANNER_KEY";//Banner广告位ID
    public static final String reward_key = "YOUR_REWARD_KEY";//激励视频广告位ID
    public static final String applaction_id = "YOUR_APPLICATION_ID";
    public static final String applaction_screct = "YOUR_APPLICATION_SECRET";


    public static final String UMeng_app_key = "YOUR_UMENG_APP_KEY";
}
