// Stand-in for the Huawei update SDK's ApkUpgradeInfo: the update on offer.
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
}
