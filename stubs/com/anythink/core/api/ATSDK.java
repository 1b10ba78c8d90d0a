// Stand-in for the AnyThink SDK's ATSDK: the SDK's start-up with the app's id and key.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    /**
     * Does nothing in this stub, unlike the AnyThink SDK, which starts up here.
     */
    public static void init(Context context, String appId, String appKey) {}
}
