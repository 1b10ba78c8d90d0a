// Stand-in for the Huawei IAP entry point: every client answers from IapClient's one static store state.
package com.huawei.hms.iap;

import android.app.Activity;

public class Iap {
    public static IapClient getIapClient(Activity activity) { return new IapClient(); }
}
