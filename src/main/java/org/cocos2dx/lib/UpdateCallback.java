package org.cocos2dx.lib;

import android.content.Intent;

import com.huawei.hms.jos.JosApps;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.huawei.updatesdk.service.otaupdate.UpdateKey;
import com.huawei.updatesdk.service.otaupdate.UpdateStatusCode;

import java.io.Serializable;

class UpdateCallback
  implements CheckUpdateCallBack
{
  final ADHuaWeiUpdateManager manager;
  
  UpdateCallback(ADHuaWeiUpdateManager paramADHuaWeiUpdateManager)
  {
    this.manager = paramADHuaWeiUpdateManager;
  }
  
  /**
   * The dialog is shown only when the status says an upgrade is there and the answer carries its
   * ApkUpgradeInfo. The dialog is not forced.
   */
  public void onUpdateInfo(Intent paramIntent)
  {
    // When no info is attached this is null, and it fails the instanceof test below.
    Serializable localSerializable = paramIntent.getSerializableExtra(UpdateKey.INFO);
    // A missing status reads as -1. Both checks must hold before the store's client is asked
    // again.
    if ((paramIntent.getIntExtra(UpdateKey.STATUS, -1) == UpdateStatusCode.HAS_UPGRADE_INFO) && ((localSerializable instanceof ApkUpgradeInfo))) {
      JosApps.getAppUpdateClient(this.manager._activity).showUpdateDialog(this.manager._activity, (ApkUpgradeInfo)localSerializable, false);
    }
  }
}
