// Stand-in for the Huawei AppUpdateClient: answers from one static state (no update unless a test sets one).
package com.huawei.hms.jos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.huawei.updatesdk.service.otaupdate.UpdateKey;
import com.huawei.updatesdk.service.otaupdate.UpdateStatusCode;

public class AppUpdateClient {
    private static ApkUpgradeInfo update;

    AppUpdateClient() {}

    /** Test hook: the update the store offers; null for none. */
    public static void setUpdate(ApkUpgradeInfo info) { update = info; }

    public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
        Intent answer = new Intent().putExtra(UpdateKey.STATUS,
                update == null ? UpdateStatusCode.NO_UPGRADE_INFO : UpdateStatusCode.HAS_UPGRADE_INFO);
        if (update != null) answer.putExtra(UpdateKey.INFO, update);
        // Answers synchronously here; the real client calls back after querying the store.
        callBack.onUpdateInfo(answer);
    }

    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
        new AlertDialog.Builder(context).setMessage("An update is available.")
                .setPositiveButton(android.R.string.ok, null).setCancelable(!forceUpdate).show();
    }
}
