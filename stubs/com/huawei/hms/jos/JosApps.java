// Stand-in for the Huawei JOS entry point to the app update client.
package com.huawei.hms.jos;

import android.app.Activity;

public class JosApps {
    public static AppUpdateClient getAppUpdateClient(Activity activity) { return new AppUpdateClient(); }
}
