// Stand-in for the Huawei IAP ProductInfo.
package com.huawei.hms.iap.entity;

public class ProductInfo {
    private final String productId;
    private final String price;

    public ProductInfo(String productId, String price) {
        this.productId = productId;
        this.price = price;
    }

    public String getProductId() { return productId; }

    public String getPrice() { return price; }

    /** 0: the product is valid. */
    public int getStatus() { return 0; }
}
