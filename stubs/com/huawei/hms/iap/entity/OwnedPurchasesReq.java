// Stand-in for the Huawei IAP owned-purchases request (the price type is not kept).
package com.huawei.hms.iap.entity;

public class OwnedPurchasesReq {
    public void setPriceType(int priceType) {}
}
