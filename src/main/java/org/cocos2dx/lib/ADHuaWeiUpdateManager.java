package org.cocos2dx.lib;

import android.app.Activity;

import com.huawei.hms.jos.JosApps;

public class ADHuaWeiUpdateManager {
    Activity _activity;

    /**
     * Asks the store's update client; UpdateCallback shows the store's update dialog when one is there.
     */
    public void checkUpdate(Activity activity) {
        // Set before the check starts, because UpdateCallback reads _activity to show the dialog.
        _activity = activity;
        JosApps.getAppUpdateClient(activity).checkAppUpdate(activity, new UpdateCallback(this));
    }
}
