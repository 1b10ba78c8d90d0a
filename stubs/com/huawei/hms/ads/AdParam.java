// Stand-in for the Huawei Ads SDK's AdParam: the request parameters of an ad load (none are set here).
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
