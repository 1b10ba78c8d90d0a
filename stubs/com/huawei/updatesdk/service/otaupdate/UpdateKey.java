// Stand-in for the Huawei update SDK's UpdateKey: extra names of an update check's answer.
package com.huawei.updatesdk.service.otaupdate;

public class UpdateKey {
    public static final String STATUS = "status";
    public static final String INFO = "updatesdk_update_info";
}
