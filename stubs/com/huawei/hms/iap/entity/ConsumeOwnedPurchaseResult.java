// Stand-in for the Huawei IAP consume result; callers read nothing from it.
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseResult {
}
