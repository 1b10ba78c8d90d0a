// Stand-in for the Huawei Ads SDK's AdListener: ad load events, no-ops until overridden.
package com.huawei.hms.ads;

public class AdListener {
    public void onAdFailed(int errorCode) {}
}
